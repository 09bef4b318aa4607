/*
 * Exposes the single BusinessActivityIdentifier element of a document either as a Java String or
 * as its schema type. Every read and write goes through the XMLBeans store under the lock from
 * monitor(). The get and set pair converts through SimpleValue text, while the xget and xset pair
 * works with BusinessActivityIdentifierType directly. All four act on the first matching child
 * only, and the setters add that child when it is missing.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * A document containing one BusinessActivityIdentifier element.
 *
 * This is a complex type.
 */
public class BusinessActivityIdentifierDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierDocument
{
    
    public BusinessActivityIdentifierDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName BUSINESSACTIVITYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "BusinessActivityIdentifier");
    
    
    /**
     * Gets the "BusinessActivityIdentifier" element
     */
    public java.lang.String getBusinessActivityIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 is the first matching child; when none exists, the method returns null
            // rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BusinessActivityIdentifier" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType xgetBusinessActivityIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType target = null;
            // Returns null when the element is absent, so callers of the typed form need the same
            // null check as callers of getBusinessActivityIdentifier.
            target = (com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "BusinessActivityIdentifier" element
     */
    public void setBusinessActivityIdentifier(java.lang.String businessActivityIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
            if (target == null)
            {
                // The child is appended only if it is missing. Calling with "x" and then "y"
                // leaves one element whose text is "y".
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUSINESSACTIVITYIDENTIFIER$0);
            }
            target.setStringValue(businessActivityIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BusinessActivityIdentifier" element
     */
    public void xsetBusinessActivityIdentifier(com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType businessActivityIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType)get_store().find_element_user(BUSINESSACTIVITYIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType)get_store().add_element_user(BUSINESSACTIVITYIDENTIFIER$0);
            }
            // set writes the typed value's content into the existing or newly added child,
            // skipping the String conversion used by the plain setter.
            target.set(businessActivityIdentifier);
        }
    }
}
