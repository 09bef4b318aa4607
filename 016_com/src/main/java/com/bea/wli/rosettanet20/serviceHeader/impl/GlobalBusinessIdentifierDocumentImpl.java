/*
 * Wraps a document whose root element, GlobalBusinessIdentifier, holds a value of the restricted
 * GlobalBusinessIdentifierType string. Accessors lock the document monitor, confirm the object is
 * still attached, and then use the XMLBeans store. The String pair converts the element's text,
 * while the x-prefixed pair returns or copies the typed node. Both setters reuse the first element
 * and create one only when absent.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalBusinessIdentifier(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class GlobalBusinessIdentifierDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument
{
    
    /**
     * Forwards the runtime's schema type to the base and sets up nothing further.
     */
    public GlobalBusinessIdentifierDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the root element in the ServiceHeader namespace; only an exact match is
     * found.
     */
    private static final QName GLOBALBUSINESSIDENTIFIER$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessIdentifier");
    
    
    /**
     * Gets the "GlobalBusinessIdentifier" element
     */
    public String getGlobalBusinessIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first matching element; null is returned when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalBusinessIdentifier" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType target = null;
            // Returns the store's typed node, or null, so changes made through it appear in the
            // document.
            target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "GlobalBusinessIdentifier" element
     */
    public void setGlobalBusinessIdentifier(String globalBusinessIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
            if (target == null)
            {
                // Added only on first use. Setting one identifier and then another leaves a single
                // element with the second value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$0);
            }
            // Writes the text through the generic SimpleValue view of the typed node.
            target.setStringValue(globalBusinessIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalBusinessIdentifier" element
     */
    public void xsetGlobalBusinessIdentifier(com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType globalBusinessIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType)get_store().find_element_user(GLOBALBUSINESSIDENTIFIER$0, 0);
            if (target == null)
            {
                // Same find-then-add order as setGlobalBusinessIdentifier, so both setters update
                // the same element.
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType)get_store().add_element_user(GLOBALBUSINESSIDENTIFIER$0);
            }
            // Copies the typed argument's value in; the argument object itself is not attached.
            target.set(globalBusinessIdentifier);
        }
    }
}
