/*
 * Gives string and typed access to a single VersionIdentifier element in an Apache XMLBeans store.
 * Every accessor locks the store monitor and checks that the object is still attached to its
 * document before using the first element with the matching qualified name. The typed accessors
 * here work with XMLBeans' built-in XmlString. Setters create the element only when it is absent,
 * so repeated calls overwrite one value.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.VersionIdentifierDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML VersionIdentifier(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class VersionIdentifierDocumentImpl extends XmlComplexContentImpl implements VersionIdentifierDocument
{
    public VersionIdentifierDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both the namespace URI and the local name must match for an element to be found.
     */
    private static final QName VERSIONIDENTIFIER$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "VersionIdentifier");
    
    
    /**
     * Gets the "VersionIdentifier" element
     */
    public java.lang.String getVersionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when no VersionIdentifier element exists; otherwise returns its text.
            target = (SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "VersionIdentifier" element
     */
    public XmlString xgetVersionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live element viewed as an XmlString, so changing it changes the
            // document; the result is null when the element is missing.
            target = (XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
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
            SimpleValue target = null;
            // Doing the find and the append under the same lock keeps concurrent setters from
            // adding two elements.
            target = (SimpleValue)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(VERSIONIDENTIFIER$0);
            }
            target.setStringValue(versionIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "VersionIdentifier" element
     */
    public void xsetVersionIdentifier(XmlString versionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VERSIONIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(VERSIONIDENTIFIER$0);
            }
            // Copies the XmlString's contents into the store element rather than linking the
            // argument object into the document.
            target.set(versionIdentifier);
        }
    }
}
