/*
 * Maps an error description with two optional children: 'message', a plain string, and 'fault', a
 * complex FaultType from the context package. 'message' has the converting and x-prefixed accessor
 * pairs used for simple content. 'fault' follows the complex pattern, with addNewFault and a
 * base-class setter. Each method that reaches the store itself locks monitor(), calls
 * check_orphaned(), and works on the first matching child.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.context.FaultType;
import com.bea.wli.sb.test.config.ServiceInvocationErrorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link ServiceInvocationErrorType} XML type (http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ServiceInvocationErrorTypeImpl extends XmlComplexContentImpl implements ServiceInvocationErrorType
{
    private static final long serialVersionUID = 1L;
    
    public ServiceInvocationErrorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both elements are qualified with the config namespace; a 'fault' in the context namespace
     * would not match this name.
     */
    private static final QName MESSAGE_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "message");
    private static final QName FAULT_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "fault");
    
    /**
     * Gets the "message" element
     */
    public java.lang.String getMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing 'message' returns null rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(MESSAGE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "message" element
     */
    public org.apache.xmlbeans.XmlString xgetMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString object for 'message', or null, without creating it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "message" element
     */
    public boolean isSetMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more 'message' children exist.
            return get_store().count_elements(MESSAGE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "message" element
     */
    public void setMessage(java.lang.String message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add: 'message' is created on the first call and overwritten on later calls.
            target = (SimpleValue)get_store().find_element_user(MESSAGE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MESSAGE_QNAME);
            }
            target.setStringValue(message);
        }
    }
    
    /**
     * Sets (as xml) the "message" element
     */
    public void xsetMessage(org.apache.xmlbeans.XmlString message)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGE_QNAME);
            }
            // Replaces the element content with that of the given XmlString.
            target.set(message);
        }
    }
    
    /**
     * Unsets the "message" element
     */
    public void unsetMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first 'message'; 'fault' is left as it is.
            get_store().remove_element(MESSAGE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "fault" element
     */
    public FaultType getFault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FaultType target = null;
            // Returns the first 'fault' child, or null when there is none.
            target = (FaultType)(Object)get_store().find_element_user(FAULT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "fault" element
     */
    public boolean isSetFault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count of 'fault' children above zero.
            return get_store().count_elements(FAULT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "fault" element
     */
    public void setFault(FaultType fault)
    {
        // The base-class helper writes index 0, so the first 'fault' is the one set.
        generatedSetterHelperImpl(fault, FAULT_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "fault" element
     */
    public FaultType addNewFault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FaultType target = null;
            // Appends even when a 'fault' exists, and getFault still returns the first one.
            target = (FaultType)(Object)get_store().add_element_user(FAULT_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "fault" element
     */
    public void unsetFault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first 'fault' child.
            get_store().remove_element(FAULT_QNAME, 0);
        }
    }
}
