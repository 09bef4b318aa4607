/*
 * XML Type:  XQueryInvocationResultType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.XQueryInvocationResultType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML XQueryInvocationResultType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class XQueryInvocationResultTypeImpl extends com.bea.wli.sb.test.config.impl.InvocationResultTypeImpl implements com.bea.wli.sb.test.config.XQueryInvocationResultType
{
    /**
     * A fixed serialVersionUID keeps serialized instances compatible with this class for as long
     * as the value stays 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to InvocationResultTypeImpl, which supplies the store, the
     * lock and the orphan check that every accessor below inherits and uses.
     */
    public XQueryInvocationResultTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each accessor selects its child elements by one of these three qualified names. If a
     * namespace URI or local name differs from the document's markup, lookups find nothing:
     * getters return null or empty arrays and setters append new elements.
     */
    private static final javax.xml.namespace.QName ERROR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "error");
    private static final javax.xml.namespace.QName XML$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "xml");
    private static final javax.xml.namespace.QName PRIMITIVE$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "primitive");
    
    
    /**
     * Gets the "error" element
     */
    public java.lang.String getError()
    {
        // Each accessor locks on the shared monitor for the whole lookup-and-modify sequence, so a
        // find followed by an add cannot interleave with another thread working on the same
        // document.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access so that an object detached from its
            // document fails at once instead of reading or writing stale content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first "error" child. When there is none the cast yields null,
            // and the getter returns null rather than an empty string, so callers can tell a
            // missing element from an empty one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR$0, 0);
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
            // The element object itself is returned, not its text, so callers can work with the
            // typed XmlString value; the result is null when no "error" child exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR$0, 0);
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
            // Presence is judged by counting elements, so an "error" element with empty text still
            // counts as set.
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
            // This is find-or-create: the first existing "error" element is reused and a new one
            // is appended only when none exists, so repeated calls keep a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR$0, 0);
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
            // This follows the same find-or-create order as setError, but the new content comes
            // from an XmlString object through set instead of from a plain string.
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
            // Only the first "error" element, at index 0, is removed.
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
            // All "xml" children are gathered in document order and each one's text is copied into
            // a new array. Three "xml" elements give an array of length 3; none gives an empty
            // array, never null.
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
            // The index counts only "xml" elements. With two present, i = 2 finds nothing, and
            // that null is turned into an IndexOutOfBoundsException below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, i);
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
            // The presized XmlDataType array is filled with the element objects found in the
            // store, in document order, rather than with their text.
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
            // The count covers only "xml" children and is the upper bound for the indexed getters
            // and setters.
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
            // The inherited helper replaces the whole run of "xml" elements so that it holds one
            // element per array entry, in array order.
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
            // Indexed setters only overwrite an existing element. They never grow the list, so i
            // must be below sizeOfXmlArray(); insertXml or addXml extends it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, i);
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
    public void xsetXmlArray(com.bea.wli.sb.test.config.XmlDataType[]xmlArray)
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
            // The new element is placed at position i and later ones shift up. With xml elements
            // [a, b], insertXml(1, "c") leaves [a, c, b].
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
            // Unlike setError, adding never reuses an existing element, so each call raises
            // sizeOfXmlArray() by one.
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
            // The new element is returned empty so the caller can fill it through the XmlDataType
            // interface.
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
            // After removal, later "xml" elements move down one index, so removing in a loop by
            // rising index skips elements.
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
            java.util.List targetList = new java.util.ArrayList();
            // This works like getXmlArray but for "primitive" children: texts are returned in
            // document order, as an empty array when there are none.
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
            // A null for an index past the last "primitive" element becomes an
            // IndexOutOfBoundsException instead of a null return.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$4, i);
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
            // The array holds the PrimitiveDataType element objects themselves, in document order.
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
            // This counts "primitive" elements only; "xml" and "error" children are not included.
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
            // This replaces every "primitive" element with one per entry of the given array.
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
            // An existing ith "primitive" element is required; this never appends.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$4, i);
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
    public void xsetPrimitiveArray(com.bea.wli.sb.test.config.PrimitiveDataType[]primitiveArray)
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
            // The new "primitive" element goes in at position i, so later ones shift up by one.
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
            // Each call appends another "primitive" element and leaves existing ones untouched.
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
            // The new, empty PrimitiveDataType is returned at position i for the caller to
            // populate.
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
            // Later "primitive" elements shift down one index after this removal.
            get_store().remove_element(PRIMITIVE$4, i);
        }
    }
}
