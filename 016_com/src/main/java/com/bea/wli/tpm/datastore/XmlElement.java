package com.bea.wli.tpm.datastore;

/**
 * An XML element object.
 * 
 */
public interface XmlElement extends RepositoryObject {

    /**
     * Returns the text value of this object.
     * 
     * @return  The text value.
     * 
     * @see #setText(String) 
     */
    public String getText();

    /**
     * Sets the text value of this object.
     * 
     * @param text  The text value.
     * 
     * @see #getText() 
     */
    public void setText(String text);

    /**
     * @return The ExtendedPropertySet
     * @throws RepositoryException
     */
    public ExtendedPropertySet retrieveExtendedPropertySet() throws RepositoryException;

    /**
     * Returns the parent of this object.<p>
     * 
     * Note:  The parent of the XmlElement object is a XmlElement.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException 
     */
    public XmlElement retrieveXmlElement() throws RepositoryException;

    /**
     * Creates a new XML element without registering it in the repository.<p>
     * 
     * Note:  Call addXmlElement(XmlElement) to register the xml element in the repository.
     * 
     * @param namespacePrefix
     * @param localName
     * 
     * @return  The XmlElement created.
     * 
     * @throws RepositoryException 
     */
    public XmlElement addXmlElement(String namespacePrefix, String localName) throws RepositoryException;

    /**
     * Adds the xml element to the repository.
     * 
     * @param xmlElement  The xml element to be registered in the repository.
     * 
     * @return  The xml element that was registered.
     * 
     * @throws RepositoryException
     */
    public XmlElement addXmlElement(XmlElement xmlElement) throws RepositoryException;

    /**
     * Removes the xml element from the repository.
     * 
     * @param xmlElement  The xml element to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeXmlElement(XmlElement xmlElement) throws RepositoryException;

    /**
     * Removes all the xml elements from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllXmlElements() throws RepositoryException;

    /**
     * Returns all the xml elements registered in the repository for this xml element.
     * 
     * @return The XmlElement[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllXmlElements() throws RepositoryException;

    /**
     * Returns the number of xml elements registered in the repository for this xml element.
     * 
     * @return  The number of xml elements in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveXmlElementCount() throws RepositoryException;

    /**
     * Returns the xml element with the specified name.
     * 
     * @param name  The name of the xml element to be returned.
     * 
     * @return  The xml element with the specified name.
     * 
     * @throws RepositoryException
     */
    public XmlElement retrieveXmlElementByName(String name) throws RepositoryException;

    /**
     * Creates a new xml attribute without registering it in the repository.<p>
     * 
     * Note:  Call addXmlAttribute(XmlAttribute) to register the xml attribute in the repository.
     * 
     * @param name
     * @param value
     * 
     * @return  The XmlAttribute created.
     * 
     * @throws RepositoryException 
     */
    public XmlAttribute addXmlAttribute(String name, String value) throws RepositoryException;

    /**
     * Adds the xml attribute to the repository.
     * 
     * @param xmlAttribute  The xml attribute to be registered in the repository.
     * 
     * @return  The xml attribute that was registered.
     * 
     * @throws RepositoryException
     */
    public XmlAttribute addXmlAttribute(XmlAttribute xmlAttribute) throws RepositoryException;

    /**
     * Removes the xml attribute from the repository.
     * 
     * @param xmlAttribute  The xml attribute to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeXmlAttribute(XmlAttribute xmlAttribute) throws RepositoryException;

    /**
     * Removes all the xml attributes from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllXmlAttributes() throws RepositoryException;

    /**
     * Returns all the xml attributes registered in the repository for this xml element.
     * 
     * @return The XmlAttribute[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllXmlAttributes() throws RepositoryException;

    /**
     * Returns the number of xml attributes registered in the repository for this xml element.
     * 
     * @return  The number of xml attributes in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveXmlAttributeCount() throws RepositoryException;

    /**
     * Returns the xml attribute with the specified name.
     * 
     * @param name  The name of the xml attribute to be returned.
     * 
     * @return  The xml attribute with the specified name.
     * 
     * @throws RepositoryException
     */
    public XmlAttribute retrieveXmlAttributeByName(String name) throws RepositoryException;

}
