/*
 * Gives string and typed access to a single Value element in an Apache XMLBeans store. Each
 * accessor locks the store monitor, checks that the object is still attached to its document, and
 * then works on the first element named Value in the ServiceHeader namespace. Setters add that
 * element only when it is missing, so repeated writes overwrite one element.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ValueDocument;
import com.bea.wli.rosettanet20.serviceHeader.ValueType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML Value(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class ValueDocumentImpl extends XmlComplexContentImpl implements ValueDocument
{
    public ValueDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lookups need both this namespace URI and the local name Value to match.
     */
    private static final QName VALUE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "Value");
    
    
    /**
     * Gets the "Value" element
     */
    public java.lang.String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing element makes the getter return null; otherwise the element's text is
            // returned.
            target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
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
    public ValueType xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValueType target = null;
            // Returns the live ValueType element, so changes made on it go straight into the
            // document. Returns null when absent.
            target = (ValueType)get_store().find_element_user(VALUE$0, 0);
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
            SimpleValue target = null;
            // Lookup and append happen under one lock, so concurrent setters cannot each create a
            // Value element.
            target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(VALUE$0);
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(ValueType value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValueType target = null;
            target = (ValueType)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                target = (ValueType)get_store().add_element_user(VALUE$0);
            }
            // Copies the argument's contents into the store element instead of attaching the
            // argument object.
            target.set(value);
        }
    }
}
