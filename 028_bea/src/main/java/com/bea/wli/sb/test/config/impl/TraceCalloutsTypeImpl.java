/*
 * Manages two repeating lists of trace callout records inside one XML element: "publish" children
 * and "wscallout" children, both of the same callout type. Each list gets the same operations:
 * whole-array read and replace, indexed read and replace, size, insert at an index, append, and
 * remove, all resolved by element name through the XMLBeans store. Indexes count only the children
 * with that name, in document order. Publish index 0 is therefore the first publish element,
 * however many wscallout elements surround it. Most methods hold the monitor() lock and call
 * check_orphaned() before touching the store.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TraceCalloutsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML traceCalloutsType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class TraceCalloutsTypeImpl extends XmlComplexContentImpl implements TraceCalloutsType
{
    private static final long serialVersionUID = 1L;
    
    public TraceCalloutsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The two lists share one record type and are told apart only by these qualified names.
     */
    private static final QName PUBLISH$0 = 
        new QName("http://www.bea.com/wli/sb/test/config", "publish");
    private static final QName WSCALLOUT$2 = 
        new QName("http://www.bea.com/wli/sb/test/config", "wscallout");
    
    
    /**
     * Gets array of all "publish" elements
     */
    public com.bea.wli.sb.test.config.TraceCalloutType[] getPublishArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every publish child into the list in document order. With no publish
            // children the result is a zero-length array, never null.
            get_store().find_all_element_users(PUBLISH$0, targetList);
            com.bea.wli.sb.test.config.TraceCalloutType[] result = new com.bea.wli.sb.test.config.TraceCalloutType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "publish" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutType getPublishArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            // The lookup returns null when i is at or past the count. For example, with two
            // publish children getPublishArray(2) gets null and throws IndexOutOfBoundsException.
            target = (com.bea.wli.sb.test.config.TraceCalloutType)get_store().find_element_user(PUBLISH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "publish" element
     */
    public int sizeOfPublishArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only publish children; wscallout children are not included.
            return get_store().count_elements(PUBLISH$0);
        }
    }
    
    /**
     * Sets array of all "publish" element
     */
    public void setPublishArray(com.bea.wli.sb.test.config.TraceCalloutType[] publishArray)
    {
        check_orphaned();
        // arraySetterHelper makes the publish children match the given array, one element per
        // entry, and leaves the wscallout children alone.
        arraySetterHelper(publishArray, PUBLISH$0);
    }
    
    /**
     * Sets ith "publish" element
     */
    public void setPublishArray(int i, com.bea.wli.sb.test.config.TraceCalloutType publish)
    {
        // The array-item setter helper overwrites the existing i-th publish child and never
        // appends, so i must be below sizeOfPublishArray().
        generatedSetterHelperImpl(publish, PUBLISH$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "publish" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutType insertNewPublish(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            // Inserts the new child before the current i-th publish child and shifts it and later
            // ones up by one. With [A, B], insertNewPublish(1) gives [A, new, B].
            target = (com.bea.wli.sb.test.config.TraceCalloutType)get_store().insert_element_user(PUBLISH$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "publish" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutType addNewPublish()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            // Appends after the last publish child and returns the new empty record for the caller
            // to fill.
            target = (com.bea.wli.sb.test.config.TraceCalloutType)get_store().add_element_user(PUBLISH$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "publish" element
     */
    public void removePublish(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later publish children shift down by one, so any index taken before the call may now
            // point at a different element.
            get_store().remove_element(PUBLISH$0, i);
        }
    }
    
    /**
     * Gets array of all "wscallout" elements
     */
    public com.bea.wli.sb.test.config.TraceCalloutType[] getWscalloutArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects all wscallout children in document order. With none present the result is a
            // zero-length array.
            get_store().find_all_element_users(WSCALLOUT$2, targetList);
            com.bea.wli.sb.test.config.TraceCalloutType[] result = new com.bea.wli.sb.test.config.TraceCalloutType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "wscallout" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutType getWscalloutArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            target = (com.bea.wli.sb.test.config.TraceCalloutType)get_store().find_element_user(WSCALLOUT$2, i);
            // A null lookup means i is at or past the wscallout count, and the method throws
            // instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "wscallout" element
     */
    public int sizeOfWscalloutArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSCALLOUT$2);
        }
    }
    
    /**
     * Sets array of all "wscallout" element
     */
    public void setWscalloutArray(com.bea.wli.sb.test.config.TraceCalloutType[] wscalloutArray)
    {
        check_orphaned();
        // Rewrites only the wscallout children to match the array; the publish children are left
        // alone.
        arraySetterHelper(wscalloutArray, WSCALLOUT$2);
    }
    
    /**
     * Sets ith "wscallout" element
     */
    public void setWscalloutArray(int i, com.bea.wli.sb.test.config.TraceCalloutType wscallout)
    {
        // Overwrites the existing i-th wscallout child. An index at or past the count is an error
        // and does not append.
        generatedSetterHelperImpl(wscallout, WSCALLOUT$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "wscallout" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutType insertNewWscallout(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            // Inserts before the current i-th wscallout child: with [A, B], insertNewWscallout(0)
            // gives [new, A, B].
            target = (com.bea.wli.sb.test.config.TraceCalloutType)get_store().insert_element_user(WSCALLOUT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "wscallout" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutType addNewWscallout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutType target = null;
            target = (com.bea.wli.sb.test.config.TraceCalloutType)get_store().add_element_user(WSCALLOUT$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "wscallout" element
     */
    public void removeWscallout(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later wscallout children shift down by one after the removal.
            get_store().remove_element(WSCALLOUT$2, i);
        }
    }
}
