/*
 * Reads and writes one property entry in an Apache XMLBeans store: a string propertyName child and
 * a value child of the complex DataTypeSerializedValueType. Each call locks the document monitor,
 * checks that the node is still attached, and works on the first child with the given qualified
 * name. Getters return null when a child is missing. setValue and the name setters find or append
 * the first child, and addNewValue always appends an empty value child for the caller to fill in.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.PropertyValueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PropertyValueTypeImpl extends XmlComplexContentImpl implements PropertyValueType
{
    
    public PropertyValueTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child names share one namespace, and lookups match namespace and local name together.
     */
    private static final QName PROPERTY_NAME = new QName("http://www.bea.com/wli/worklist/xml", "propertyName");
    private static final QName VALUE = new QName("http://www.bea.com/wli/worklist/xml", "value");
    
    
    /**
     * Gets the "propertyName" element
     */
    public java.lang.String getPropertyName()
    {
        // Text of the first propertyName child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_NAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "propertyName" element
     */
    public org.apache.xmlbeans.XmlString xgetPropertyName()
    {
        // Returns the live propertyName node, or null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_NAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "propertyName" element
     */
    public void setPropertyName(java.lang.String propertyName)
    {
        // Appends a propertyName child only when none exists, so repeated calls overwrite one
        // child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_NAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_NAME);
            }
            target.setStringValue(propertyName);
        }
    }
    
    /**
     * Sets (as xml) the "propertyName" element
     */
    public void xsetPropertyName(org.apache.xmlbeans.XmlString propertyName)
    {
        // Copies the value of the given XmlString into the first propertyName child, creating it
        // first if needed.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_NAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_NAME);
            }
            target.set(propertyName);
        }
    }
    
    /**
     * Gets the "value" element
     */
    public com.bea.wli.worklist.xml.DataTypeSerializedValueType getValue()
    {
        // Returns the live value node, so fields set on it with setDataTypeName or
        // setValueAsString are written into this document; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.DataTypeSerializedValueType target = null;
            target = (com.bea.wli.worklist.xml.DataTypeSerializedValueType)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "value" element
     */
    public void setValue(com.bea.wli.worklist.xml.DataTypeSerializedValueType value)
    {
        // Find-or-add on the first value child, then target.set replaces its contents with those
        // of the argument.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.DataTypeSerializedValueType target = null;
            target = (com.bea.wli.worklist.xml.DataTypeSerializedValueType)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                target = (com.bea.wli.worklist.xml.DataTypeSerializedValueType)get_store().add_element_user(VALUE);
            }
            target.set(value);
        }
    }
    
    /**
     * Appends and returns a new empty "value" element
     */
    public com.bea.wli.worklist.xml.DataTypeSerializedValueType addNewValue()
    {
        // Always appends a new empty value child, even when one already exists; getValue keeps
        // returning the first one.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.DataTypeSerializedValueType target = null;
            target = (com.bea.wli.worklist.xml.DataTypeSerializedValueType)get_store().add_element_user(VALUE);
            return target;
        }
    }
}
