package com.bea.wli.tpm.datastore;

/**
 * An XML attribute object.
 * 
 */
public interface XmlAttribute extends RepositoryObject {

    /**
     * Returns the value value of this object.
     * 
     * @return  The value value.
     * 
     * @see #setValue(String) 
     */
    public String getValue();

    /**
     * Sets the value value of this object.
     * 
     * @param value  The value value.
     * 
     * @see #getValue() 
     */
    public void setValue(String value);

    /**
     * Returns the parent of this object.<p>
     * 
     * Note:  The parent of the XmlAttribute object is a XmlElement.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException 
     */
    public XmlElement retrieveXmlElement() throws RepositoryException;

}
