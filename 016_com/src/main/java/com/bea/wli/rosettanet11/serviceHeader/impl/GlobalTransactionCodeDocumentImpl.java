/*
 * Offers access to the single string-valued root element of a document, backed by the XMLBeans
 * store. Each call locks the store's monitor, verifies that the object is still attached, and
 * searches for the first element with a fixed qualified name. When the element is missing, getters
 * return null. Setters add the element, then write text or an XmlString value into it.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalTransactionCode element.
 *
 * This is a complex type.
 */
public class GlobalTransactionCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument
{
    
    /**
     * Hands the schema type to the base class, which interprets this instance's content against
     * it.
     */
    public GlobalTransactionCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Fixed namespace and local name shared by every accessor. A lookup succeeds only on an exact
     * match of both.
     */
    private static final QName GLOBALTRANSACTIONCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalTransactionCode");
    
    
    /**
     * Gets the "GlobalTransactionCode" element
     */
    public java.lang.String getGlobalTransactionCode()
    {
        synchronized (monitor())
        {
            // Refuses to work on an object that no longer belongs to a live XML tree.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONCODE$0, 0);
            if (target == null)
            {
                // An absent element gives null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalTransactionCode" element
     */
    public XmlString xgetGlobalTransactionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALTRANSACTIONCODE$0, 0);
            // Passes back the node found, or null when there is none.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalTransactionCode" element
     */
    public void setGlobalTransactionCode(java.lang.String globalTransactionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONCODE$0, 0);
            // Checking first keeps repeated calls from appending more than one element.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALTRANSACTIONCODE$0);
            }
            target.setStringValue(globalTransactionCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalTransactionCode" element
     */
    public void xsetGlobalTransactionCode(XmlString globalTransactionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALTRANSACTIONCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALTRANSACTIONCODE$0);
            }
            // The element receives a copy of the given value, whether it was found or just
            // appended.
            target.set(globalTransactionCode);
        }
    }
}
