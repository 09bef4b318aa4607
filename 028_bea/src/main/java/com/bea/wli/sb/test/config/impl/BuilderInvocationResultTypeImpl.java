package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.BuilderInvocationResultType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * Accessors for the error, xml and primitive children of a builder invocation result; the rest of
 * the content comes from InvocationResultTypeImpl. Every accessor reads and writes the backing XML
 * store, so no field here holds a copy of a value.
 */
public class BuilderInvocationResultTypeImpl extends InvocationResultTypeImpl implements BuilderInvocationResultType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed through unchanged; it decides which element names and child types
     * the store accepts.
     */
    public BuilderInvocationResultTypeImpl(SchemaType st)
    {
        super(st);
    }
    
    /**
     * All three element names share one namespace; a child under any other namespace or local name
     * is not seen by these accessors.
     */
    private static final QName ERROR$0 = 
        new QName("http://www.bea.com/wli/sb/test/config", "error");
    private static final QName XML$2 = 
        new QName("http://www.bea.com/wli/sb/test/config", "xml");
    private static final QName PRIMITIVE$4 = 
        new QName("http://www.bea.com/wli/sb/test/config", "primitive");
    
    
    /**
     * Gets the "error" element
     */
    public java.lang.String getError()
    {
        // The monitor is held for the whole lookup-then-read or lookup-then-write sequence, so
        // another thread cannot add or remove the element between the lookup and its use.
        synchronized (monitor())
        {
            // Checked before the store is touched, so an object detached from its document fails
            // here instead of reading a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR$0, 0);
            // An absent error element yields null, never an empty string; isSetError tells an
            // absent element from one with empty text.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR$0, 0);
            // The store's null for a missing element is returned as is.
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
            // Any count above zero counts as set, while the setter and unsetter only ever touch
            // the first occurrence at index 0.
            return get_store().count_elements(ERROR$0) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR$0, 0);
            // Creates the element only when it is missing, so repeated calls overwrite one element
            // instead of appending copies.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR$0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERROR$0);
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
            // Removes only the first error element.
            get_store().remove_element(ERROR$0, 0);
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
            // A fresh array is built on every call; changing it does not change the document, and
            // with no xml elements the result has length 0.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(XML$2, targetList);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, i);
            // A negative index or one at or past the count finds nothing and is reported as
            // IndexOutOfBoundsException rather than null. With two xml elements, index 2 throws.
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
            get_store().find_all_element_users(XML$2, targetList);
            com.bea.wli.sb.test.config.XmlDataType[] result = new com.bea.wli.sb.test.config.XmlDataType[targetList.size()];
            // The array is sized exactly, so toArray fills it in place; its entries are the
            // objects held in the document, so setting one changes the document.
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
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, i);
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
            return get_store().count_elements(XML$2);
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
            // Replaces all xml elements with the given values, in array order.
            arraySetterHelper(xmlArray, XML$2);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, i);
            // Unlike setError, an indexed set never creates an element; the list grows only
            // through addXml, insertXml and the new-element methods.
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
            arraySetterHelper(xmlArray, XML$2);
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
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, i);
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
            // The new element takes position i and later ones shift up: inserting "b" at 1 into a,
            // c gives a, b, c.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(XML$2, i);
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
            // Always appends after the last xml element, whatever the current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML$2);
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
            // The returned object is already part of the document and stays empty until the caller
            // fills it.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().insert_element_user(XML$2, i);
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
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML$2);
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
            // Every later xml element moves down one place after removal.
            get_store().remove_element(XML$2, i);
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
            // Same rule as getXmlArray: a new array per call, length 0 when there are no primitive
            // elements.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PRIMITIVE$4, targetList);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$4, i);
            // An index outside 0 to count minus 1 throws instead of returning null.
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
            get_store().find_all_element_users(PRIMITIVE$4, targetList);
            com.bea.wli.sb.test.config.PrimitiveDataType[] result = new com.bea.wli.sb.test.config.PrimitiveDataType[targetList.size()];
            // Entries are the primitive elements held in the document; setting one writes into the
            // document.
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
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$4, i);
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
            return get_store().count_elements(PRIMITIVE$4);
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
            arraySetterHelper(primitiveArray, PRIMITIVE$4);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$4, i);
            // No element at i means an exception; this setter never appends.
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
            arraySetterHelper(primitiveArray, PRIMITIVE$4);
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
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$4, i);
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
            // The primitive at i and all after it shift up by one.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PRIMITIVE$4, i);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIMITIVE$4);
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
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().insert_element_user(PRIMITIVE$4, i);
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
            target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().add_element_user(PRIMITIVE$4);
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
            // Every later primitive moves down one place.
            get_store().remove_element(PRIMITIVE$4, i);
        }
    }
}
