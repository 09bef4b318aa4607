/*
 * Wraps a document whose root element, GlobalBusinessActionCode, is a plain string in the
 * ServiceHeader namespace. Each accessor locks the document monitor and checks attachment before
 * touching the XMLBeans store. The String getter and setter convert the element's text. The
 * x-prefixed pair work on the node as a built-in XmlString. Both setters reuse the first element
 * and add one only when it is missing.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalBusinessActionCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class GlobalBusinessActionCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument
{
    
    /**
     * Passes the schema type through to the base; nothing else is initialised.
     */
    public GlobalBusinessActionCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root element; a different namespace or spelling would make the getters return
     * null.
     */
    private static final QName GLOBALBUSINESSACTIONCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessActionCode");
    
    
    /**
     * Gets the "GlobalBusinessActionCode" element
     */
    public String getGlobalBusinessActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first matching element at index 0; null when none is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalBusinessActionCode" element
     */
    public org.apache.xmlbeans.XmlString xgetGlobalBusinessActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Cast to the built-in XmlString type and returned as the store's own node, so edits
            // through the result change the document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "GlobalBusinessActionCode" element
     */
    public void setGlobalBusinessActionCode(String globalBusinessActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            if (target == null)
            {
                // Created only when the lookup found nothing, so repeated
                // setGlobalBusinessActionCode calls overwrite one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$0);
            }
            target.setStringValue(globalBusinessActionCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalBusinessActionCode" element
     */
    public void xsetGlobalBusinessActionCode(org.apache.xmlbeans.XmlString globalBusinessActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            if (target == null)
            {
                // Same find-or-add order as the String setter, so both setters target the same
                // first element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$0);
            }
            // Copies the argument's value into the stored node; the caller's object stays outside
            // the document.
            target.set(globalBusinessActionCode);
        }
    }
}
