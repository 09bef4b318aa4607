/*
 * Wraps a document whose root element, GlobalBusinessServiceCode, holds a value of the restricted
 * GlobalBusinessServiceCodeType string. Every accessor locks the document monitor and checks that
 * the object is still attached before using the XMLBeans store. The String accessors convert the
 * element's text, while the x-prefixed ones return or copy the typed node. Both setters reuse the
 * first element and add one only when it is missing.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalBusinessServiceCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class GlobalBusinessServiceCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument
{
    
    /**
     * Hands the schema type to the base unchanged; no other state is created.
     */
    public GlobalBusinessServiceCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root element; it uses the same namespace and local name as the child read by
     * FromServiceImpl.
     */
    private static final QName GLOBALBUSINESSSERVICECODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessServiceCode");
    
    
    /**
     * Gets the "GlobalBusinessServiceCode" element
     */
    public String getGlobalBusinessServiceCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks only at the first matching element; null when the document has none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalBusinessServiceCode" element
     */
    public com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType xgetGlobalBusinessServiceCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType target = null;
            // The result is the store's own typed node, so edits through it change the document;
            // null when absent.
            target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "GlobalBusinessServiceCode" element
     */
    public void setGlobalBusinessServiceCode(String globalBusinessServiceCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
            if (target == null)
            {
                // Reached only when no element exists, so repeated setGlobalBusinessServiceCode
                // calls keep a single element holding the last value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
            }
            // Stores the text through the generic SimpleValue view of the node.
            target.setStringValue(globalBusinessServiceCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalBusinessServiceCode" element
     */
    public void xsetGlobalBusinessServiceCode(com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType globalBusinessServiceCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType target = null;
            target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType)get_store().find_element_user(GLOBALBUSINESSSERVICECODE$0, 0);
            if (target == null)
            {
                // Same lookup-then-add order as the String setter, so both setters write the same
                // first element.
                target = (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType)get_store().add_element_user(GLOBALBUSINESSSERVICECODE$0);
            }
            // Copies the typed argument's value into the node rather than attaching the argument
            // itself.
            target.set(globalBusinessServiceCode);
        }
    }
}
