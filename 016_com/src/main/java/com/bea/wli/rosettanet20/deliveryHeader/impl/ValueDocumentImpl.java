/*
 * Binds the delivery-header Value element, a single string child, to XMLBeans accessors in two
 * forms: plain String through getValue and setValue, and the schema-typed ValueType through
 * xgetValue and xsetValue. Each method locks the document monitor and checks the object is still
 * attached. Setters overwrite the first Value child and create it only when it is missing.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.ValueDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML Value(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is a complex type.
 */
public class ValueDocumentImpl extends XmlComplexContentImpl implements ValueDocument
{
    
    public ValueDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName VALUE = new QName(
        "http://www.bea.com/wli/rosettanet20/DeliveryHeader",
        "Value");
    
    
    /**
     * Gets the "Value" element
     */
    public java.lang.String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Value child viewed as a SimpleValue; null when absent, which getValue returns
            // instead of text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Value" element
     */
    public com.bea.wli.rosettanet20.deliveryHeader.ValueType xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.deliveryHeader.ValueType target = null;
            // Typed child or null. The returned object is live, so changes through it reach the
            // document.
            target = (com.bea.wli.rosettanet20.deliveryHeader.ValueType)get_store().find_element_user(VALUE, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Value" element
     */
    public void setValue(java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing Value child, so repeated sets keep one element and replace its
            // text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE);
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(com.bea.wli.rosettanet20.deliveryHeader.ValueType value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet20.deliveryHeader.ValueType target = null;
            target = (com.bea.wli.rosettanet20.deliveryHeader.ValueType)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet20.deliveryHeader.ValueType)get_store().add_element_user(VALUE);
            }
            // Copies the typed argument's content into the stored child, leaving the argument
            // detached.
            target.set(value);
        }
    }
}
