/*
 * Reads and writes two string child elements of a serialized-value XML node, dataTypeName and
 * valueAsString, in an Apache XMLBeans store. Each accessor takes the document monitor, checks
 * that the node is still attached, and looks up the child by qualified name at index 0. Plain
 * getters return the text, or null when the child is absent, and x-getters return the live
 * XmlString node. Setters overwrite the first child or append one when none exists. There are no
 * isSet or unset methods, so a missing element shows only as a null result.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.DataTypeSerializedValueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataTypeSerializedValueTypeImpl extends XmlComplexContentImpl implements DataTypeSerializedValueType
{
    
    public DataTypeSerializedValueTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names share one namespace, and lookups match namespace and local name together.
     */
    private static final QName DATA_TYPE_NAME = new QName("http://www.bea.com/wli/worklist/xml", "dataTypeName");
    private static final QName VALUE_AS_STRING = new QName("http://www.bea.com/wli/worklist/xml", "valueAsString");
    
    
    /**
     * Gets the "dataTypeName" element
     */
    public java.lang.String getDataTypeName()
    {
        // Reads only the first dataTypeName child, and an absent child gives null rather than an
        // empty string.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATA_TYPE_NAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dataTypeName" element
     */
    public org.apache.xmlbeans.XmlString xgetDataTypeName()
    {
        // Returns the stored XmlString node itself, so changes through it appear in the document,
        // or null if the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATA_TYPE_NAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "dataTypeName" element
     */
    public void setDataTypeName(java.lang.String dataTypeName)
    {
        // Find-or-add: the first call on an empty node appends a dataTypeName child, and later
        // calls overwrite that same child, so the count stays at one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATA_TYPE_NAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATA_TYPE_NAME);
            }
            target.setStringValue(dataTypeName);
        }
    }
    
    /**
     * Sets (as xml) the "dataTypeName" element
     */
    public void xsetDataTypeName(org.apache.xmlbeans.XmlString dataTypeName)
    {
        // Replaces the first dataTypeName child's value with that of the given XmlString,
        // appending a child first if none exists.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATA_TYPE_NAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATA_TYPE_NAME);
            }
            target.set(dataTypeName);
        }
    }
    
    /**
     * Gets the "valueAsString" element
     */
    public java.lang.String getValueAsString()
    {
        // Same lookup as getDataTypeName, applied to the first valueAsString child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE_AS_STRING, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "valueAsString" element
     */
    public org.apache.xmlbeans.XmlString xgetValueAsString()
    {
        // Live valueAsString node, or null when the element has never been set.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE_AS_STRING, 0);
            return target;
        }
    }
    
    /**
     * Sets the "valueAsString" element
     */
    public void setValueAsString(java.lang.String valueAsString)
    {
        // Appends valueAsString only when absent; otherwise the text of the first child is
        // replaced.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE_AS_STRING, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE_AS_STRING);
            }
            target.setStringValue(valueAsString);
        }
    }
    
    /**
     * Sets (as xml) the "valueAsString" element
     */
    public void xsetValueAsString(org.apache.xmlbeans.XmlString valueAsString)
    {
        // Writes the argument's value into the first valueAsString child instead of attaching the
        // argument node itself.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE_AS_STRING, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VALUE_AS_STRING);
            }
            target.set(valueAsString);
        }
    }
}
