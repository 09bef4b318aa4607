/*
 * XMLBeans binding for a type that holds a repeated "value" element of strings. It exposes those
 * elements as plain strings and as XmlString objects, with whole-array and indexed get and set,
 * insert, append, remove and count. Each method runs under the object's monitor and first checks
 * that the object has not been orphaned from its document, so all access to the shared element
 * store is serialized.
 */
package com.bea.wli.sb.transports.http.impl;

import com.bea.wli.sb.transports.http.CookieValuesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CookieValuesType(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class CookieValuesTypeImpl extends XmlComplexContentImpl implements CookieValuesType
{
    private static final long serialVersionUID = 1L;
    
    public CookieValuesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every method targets children with this name in the http transport namespace.
     */
    private static final QName VALUE$0 = 
        new QName("http://www.bea.com/wli/sb/transports/http", "value");
    
    /**
     * Gets array of all "value" elements
     */
    public String[] getValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every matching child in document order, then copies each text value into
            // the result array.
            List targetList = new ArrayList();
            get_store().find_all_element_users(VALUE$0, targetList);
            String[] result = new String[targetList.size()];
            int len = targetList.size();
            for (int i = 0 ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "value" element
     */
    public String getValueArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An index past the last element yields null from the store, which becomes an
            // IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(VALUE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "value" elements
     */
    public XmlString[] xgetValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(VALUE$0, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // Returns the live XmlString objects, so changes made through them alter the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "value" element
     */
    public XmlString xgetValueArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "value" element
     */
    public int sizeOfValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only the "value" children, which makes it the valid bound for the indexed
            // methods.
            return get_store().count_elements(VALUE$0);
        }
    }
    
    /**
     * Sets array of all "value" element
     */
    public void setValueArray(String[] valueArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper replaces the whole sequence, so the element count afterwards equals the
            // array length.
            arraySetterHelper(valueArray, VALUE$0);
        }
    }
    
    /**
     * Sets ith "value" element
     */
    public void setValueArray(int i, String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only an existing element can be overwritten here; for example, with 2 elements,
            // index 2 throws instead of appending.
            target = (SimpleValue)get_store().find_element_user(VALUE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) array of all "value" element
     */
    public void xsetValueArray(XmlString[] valueArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(valueArray, VALUE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "value" element
     */
    public void xsetValueArray(int i, XmlString value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given XML value's content into the existing element at that position.
            target.set(value);
        }
    }
    
    /**
     * Inserts the value as the ith "value" element
     */
    public void insertValue(int i, String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserting at i shifts the existing element at i and every later one back by one
            // position.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(VALUE$0, i);
            target.setStringValue(value);
        }
    }
    
    /**
     * Appends the value as the last "value" element
     */
    public void addValue(String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Always appends after the last existing "value" element.
            target = (SimpleValue)get_store().add_element_user(VALUE$0);
            target.setStringValue(value);
        }
    }
    
    /**
     * Inserts and returns a new empty value as the ith "value" element
     */
    public XmlString insertNewValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the new empty element so the caller can set its content afterwards.
            target = (XmlString)get_store().insert_element_user(VALUE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value as the last "value" element
     */
    public XmlString addNewValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(VALUE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "value" element
     */
    public void removeValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move forward by one after the removal.
            get_store().remove_element(VALUE$0, i);
        }
    }
}
