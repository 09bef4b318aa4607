/*
 * Gives string and typed access to a single UniversalResourceIdentifier element kept in an Apache
 * XMLBeans store. Every accessor first locks the store monitor and checks that this object is
 * still attached to its document. It then works on the first element with the matching qualified
 * name. Getters never create elements, and setters append one only when none exists, so writing
 * twice overwrites instead of duplicating.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument;
import com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML UniversalResourceIdentifier(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class UniversalResourceIdentifierDocumentImpl extends XmlComplexContentImpl implements UniversalResourceIdentifierDocument
{
    public UniversalResourceIdentifierDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both the namespace URI and the local name must match for the store to find this element.
     */
    private static final QName UNIVERSALRESOURCEIDENTIFIER$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "UniversalResourceIdentifier");
    
    
    /**
     * Gets the "UniversalResourceIdentifier" element
     */
    public java.lang.String getUniversalResourceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first matching element. A missing element makes the getter return
            // null rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UniversalResourceIdentifier" element
     */
    public UniversalResourceIdentifierType xgetUniversalResourceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UniversalResourceIdentifierType target = null;
            // Returns the live typed element, so changing it alters the document directly. Callers
            // must expect null when the element is absent.
            target = (UniversalResourceIdentifierType)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "UniversalResourceIdentifier" element
     */
    public void setUniversalResourceIdentifier(java.lang.String universalResourceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Doing the lookup and the append under one lock stops two threads from both seeing
            // null and each adding an element.
            target = (SimpleValue)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(UNIVERSALRESOURCEIDENTIFIER$0);
            }
            // The value passes through the element's SimpleValue, so it is stored as that
            // element's schema type.
            target.setStringValue(universalResourceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "UniversalResourceIdentifier" element
     */
    public void xsetUniversalResourceIdentifier(UniversalResourceIdentifierType universalResourceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UniversalResourceIdentifierType target = null;
            target = (UniversalResourceIdentifierType)get_store().find_element_user(UNIVERSALRESOURCEIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (UniversalResourceIdentifierType)get_store().add_element_user(UNIVERSALRESOURCEIDENTIFIER$0);
            }
            // XmlObject.set copies the argument's contents, so the argument object stays
            // independent of this document.
            target.set(universalResourceIdentifier);
        }
    }
}
