/*
 * Binds one XSLT test result to an XML store: an optional single "error" element and two repeated
 * lists, "xml" and "primitive". Every accessor takes the monitor() lock, calls check_orphaned,
 * then reads or changes child nodes by QName through get_store(); the store is the only state.
 * Each list has string and typed views: string forms convert each node through SimpleValue, while
 * the x-prefixed forms return or set typed nodes. Indexed reads and indexed sets throw
 * IndexOutOfBoundsException when no node sits at that position; insert and add calls are the ways
 * to grow a list.
 */
package com.bea.wli.sb.test.config.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML XsltInvocationResultType.
 *
 * This is a complex type.
 */
public class XsltInvocationResultTypeImpl extends InvocationResultTypeImpl implements com.bea.wli.sb.test.config.XsltInvocationResultType
{
    private static final long serialVersionUID = 1L;
    
    public XsltInvocationResultTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names in the test-config namespace; each accessor locates its nodes through
     * one of these.
     */
    private static final QName ERROR_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "error");
    private static final QName XML_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "xml");
    private static final QName PRIMITIVE_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "primitive");
    
    
    /**
     * Gets the "error" element
     */
    public java.lang.String getError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first "error" child is used; when none exists getError returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "error" element
     */
    public org.apache.xmlbeans.XmlString xgetError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "error" element
     */
    public boolean isSetError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only: an "error" element with empty text still counts as set.
            return get_store().count_elements(ERROR_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "error" element
     */
    public void setError(java.lang.String error)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so setError adds the element once and later calls replace its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR_QNAME);
            }
            target.setStringValue(error);
        }
    }
    
    /**
     * Sets (as xml) the "error" element
     */
    public void xsetError(org.apache.xmlbeans.XmlString error)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERROR_QNAME);
            }
            target.set(error);
        }
    }
    
    /**
     * Unsets the "error" element
     */
    public void unsetError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index 0 clears the single "error" child if present, so isSetError then
            // returns false.
            get_store().remove_element(ERROR_QNAME, 0);
        }
    }
    
    /**
     * Gets array of all "xml" elements
     */
    public java.lang.String[] getXmlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Nodes come back in document order and each is read as text through SimpleValue; for
            // example two "xml" children give a String array of length 2 in that order, and none
            // gives an empty array.
            get_store().find_all_element_users(XML_QNAME, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "xml" element
     */
    public java.lang.String getXmlArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Positions with no node, such as i = 2 when only two "xml" children exist, raise
            // IndexOutOfBoundsException rather than returning null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "xml" elements
     */
    public com.bea.wli.sb.test.config.XmlDataType[] xgetXmlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(XML_QNAME, targetList);
            // Same collection step as getXmlArray, but the typed nodes themselves fill the array
            // instead of their text.
            com.bea.wli.sb.test.config.XmlDataType[] result = new com.bea.wli.sb.test.config.XmlDataType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetXmlArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "xml" element
     */
    public int sizeOfXmlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count comes straight from the store, so it changes with every add, insert or
            // remove.
            return get_store().count_elements(XML_QNAME);
        }
    }
    
    /**
     * Sets array of all "xml" element
     */
    public void setXmlArray(java.lang.String[] xmlArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole "xml" list is rewritten by the inherited arraySetterHelper while the lock
            // is held.
            arraySetterHelper(xmlArray, XML_QNAME);
        }
    }
    
    /**
     * Sets ith "xml" element
     */
    public void setXmlArray(int i, java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike setError, the indexed setter never creates a node: setXmlArray(2, s) with
            // only two elements throws, so addXml or insertXml must be used to grow the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(xml);
        }
    }
    
    /**
     * Sets (as xml) array of all "xml" element
     */
    public void xsetXmlArray(com.bea.wli.sb.test.config.XmlDataType[] xmlArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(xmlArray, XML_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "xml" element
     */
    public void xsetXmlArray(int i, com.bea.wli.sb.test.config.XmlDataType xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Same bounds rule as setXmlArray(int, String), but the typed value is assigned
            // through set.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(xml);
        }
    }
    
    /**
     * Inserts the value as the ith "xml" element
     */
    public void insertXml(int i, java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A new node is inserted at position i and then given its text; for example with
            // children a and b, insertXml(1, "c") leaves a, c, b.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(XML_QNAME, i);
            target.setStringValue(xml);
        }
    }
    
    /**
     * Appends the value as the last "xml" element
     */
    public void addXml(java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last "xml" child and sets its text, so the new value is at index
            // sizeOfXmlArray() minus one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML_QNAME);
            target.setStringValue(xml);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType insertNewXml(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Returns the new empty typed node so the caller can fill it; nothing is written into
            // it here.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().insert_element_user(XML_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType addNewXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "xml" element
     */
    public void removeXml(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "xml" children shift down by one place after the removal.
            get_store().remove_element(XML_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "primitive" elements
     */
    public java.lang.String[] getPrimitiveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Mirrors getXmlArray for "primitive": each node in document order is read as text,
            // and no children give an empty array.
            get_store().find_all_element_users(PRIMITIVE_QNAME, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "primitive" element
     */
    public java.lang.String getPrimitiveArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing position throws IndexOutOfBoundsException; this method never returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "primitive" elements
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType[] xgetPrimitiveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PRIMITIVE_QNAME, targetList);
            // Fills a typed PrimitiveDataType array in document order, sized exactly to the number
            // of "primitive" children.
            com.bea.wli.sb.test.config.PrimitiveDataType[] result = new com.bea.wli.sb.test.config.PrimitiveDataType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "primitive" element
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType xgetPrimitiveArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "primitive" element
     */
    public int sizeOfPrimitiveArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Read live from the store on each call.
            return get_store().count_elements(PRIMITIVE_QNAME);
        }
    }
    
    /**
     * Sets array of all "primitive" element
     */
    public void setPrimitiveArray(java.lang.String[] primitiveArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every "primitive" child through the inherited arraySetterHelper under the
            // lock.
            arraySetterHelper(primitiveArray, PRIMITIVE_QNAME);
        }
    }
    
    /**
     * Sets ith "primitive" element
     */
    public void setPrimitiveArray(int i, java.lang.String primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Requires an existing node at i; past the end it throws instead of appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(primitive);
        }
    }
    
    /**
     * Sets (as xml) array of all "primitive" element
     */
    public void xsetPrimitiveArray(com.bea.wli.sb.test.config.PrimitiveDataType[] primitiveArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(primitiveArray, PRIMITIVE_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "primitive" element
     */
    public void xsetPrimitiveArray(int i, com.bea.wli.sb.test.config.PrimitiveDataType primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            // Typed counterpart of setPrimitiveArray(int, String) with the same bounds check.
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(primitive);
        }
    }
    
    /**
     * Inserts the value as the ith "primitive" element
     */
    public void insertPrimitive(int i, java.lang.String primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts at position i and then sets the text; with children p and q,
            // insertPrimitive(0, "r") leaves r, p, q.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PRIMITIVE_QNAME, i);
            target.setStringValue(primitive);
        }
    }
    
    /**
     * Appends the value as the last "primitive" element
     */
    public void addPrimitive(java.lang.String primitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends as the last "primitive" child and writes its text in the same locked step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIMITIVE_QNAME);
            target.setStringValue(primitive);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "primitive" element
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType insertNewPrimitive(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            // Hands back a new empty typed node at position i for the caller to fill.
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().insert_element_user(PRIMITIVE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "primitive" element
     */
    public com.bea.wli.sb.test.config.PrimitiveDataType addNewPrimitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.PrimitiveDataType target = null;
            // The new node lands at index sizeOfPrimitiveArray() minus one once added.
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().add_element_user(PRIMITIVE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "primitive" element
     */
    public void removePrimitive(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the "primitive" child at i; later ones move down one place.
            get_store().remove_element(PRIMITIVE_QNAME, i);
        }
    }
}
