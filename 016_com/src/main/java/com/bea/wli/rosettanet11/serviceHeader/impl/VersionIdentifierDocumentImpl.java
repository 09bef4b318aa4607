/*
 * Binds a document whose content is a single VersionIdentifier element of the ServiceHeader
 * namespace, holding plain text, through XMLBeans. It offers String and XmlString forms of get and
 * set. Each method locks monitor(), checks that the object is still attached, and works on the
 * first VersionIdentifier child in the store, creating that child on set when it is missing.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

/**
 * A document containing one VersionIdentifier(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class VersionIdentifierDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument
{
    
    public VersionIdentifierDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the qualified name all four accessors use to locate the VersionIdentifier child.
     */
    private static final javax.xml.namespace.QName VERSIONIDENTIFIER$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "VersionIdentifier");
    
    
    /**
     * Gets the "VersionIdentifier" element
     */
    public java.lang.String getVersionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads the first VersionIdentifier, and a missing element yields null instead
            // of an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            // The element's text is returned unchanged. For example, text 1.1 comes back as the
            // String "1.1".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "VersionIdentifier" element
     */
    public org.apache.xmlbeans.XmlString xgetVersionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This returns the stored XmlString node or null, and needs no check because the cast
            // result is returned directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "VersionIdentifier" element
     */
    public void setVersionIdentifier(java.lang.String versionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A set on a document without VersionIdentifier appends one first. Later sets
            // overwrite that same element's text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSIONIDENTIFIER$0);
            }
            target.setStringValue(versionIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "VersionIdentifier" element
     */
    public void xsetVersionIdentifier(org.apache.xmlbeans.XmlString versionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This uses the same find-or-create step as setVersionIdentifier, then copies the
            // given XmlString's value onto the element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSIONIDENTIFIER$0);
            }
            target.set(versionIdentifier);
        }
    }
}
