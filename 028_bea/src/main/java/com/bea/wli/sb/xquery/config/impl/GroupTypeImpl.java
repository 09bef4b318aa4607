/*
 * XML Type:  groupType
 * Namespace: http://www.bea.com/wli/sb/xquery/config
 * Java type: com.bea.wli.sb.xquery.config.GroupType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.xquery.config.impl;
/**
 * An XML groupType(@http://www.bea.com/wli/sb/xquery/config).
 *
 * This is a complex type.
 */
public class GroupTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xquery.config.GroupType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans runtime calls this with the schema type being bound; the function children and
     * id attribute live in the store that the base class manages, not in fields of this class.
     */
    public GroupTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every function accessor below looks up its elements in the store by this one name, so
     * changing it changes which elements all of them see; the name carries the config namespace,
     * so unqualified function elements are not matched.
     */
    private static final javax.xml.namespace.QName FUNCTION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "function");
    /**
     * The id attribute is looked up with an empty namespace, so it matches only an unqualified id
     * attribute, not one carrying the config namespace.
     */
    private static final javax.xml.namespace.QName ID$2 = 
        new javax.xml.namespace.QName("", "id");
    
    
    /**
     * Gets array of all "function" elements
     */
    public com.bea.wli.sb.xquery.config.FunctionType[] getFunctionArray()
    {
        // Holding the monitor keeps the store from changing while the elements are collected, and
        // check_orphaned runs first so that an object detached from its document is rejected
        // before the store is read.
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills a plain list, which is then copied into a typed array of the same
            // size; with no function children the result is an empty array, never null, and
            // writing into the returned array does not change the XML.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FUNCTION$0, targetList);
            com.bea.wli.sb.xquery.config.FunctionType[] result = new com.bea.wli.sb.xquery.config.FunctionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "function" element
     */
    public com.bea.wli.sb.xquery.config.FunctionType getFunctionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xquery.config.FunctionType target = null;
            // A missing element at index i, for example i = 2 when only two exist, comes back as
            // null and is reported as IndexOutOfBoundsException; sizeOfFunctionArray gives the
            // valid range.
            target = (com.bea.wli.sb.xquery.config.FunctionType)get_store().find_element_user(FUNCTION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "function" element
     */
    public int sizeOfFunctionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts in the store directly, without building the array that getFunctionArray
            // creates.
            return get_store().count_elements(FUNCTION$0);
        }
    }
    
    /**
     * Sets array of all "function" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setFunctionArray(com.bea.wli.sb.xquery.config.FunctionType[] functionArray)
    {
        check_orphaned();
        // Replaces the whole set of function children, so afterwards their count equals the length
        // of the given array.
        arraySetterHelper(functionArray, FUNCTION$0);
    }
    
    /**
     * Sets ith "function" element
     */
    public void setFunctionArray(int i, com.bea.wli.sb.xquery.config.FunctionType function)
    {
        // The array-item kind tells the base helper to set the existing element at index i, rather
        // than treat function as a single element.
        generatedSetterHelperImpl(function, FUNCTION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "function" element
     */
    public com.bea.wli.sb.xquery.config.FunctionType insertNewFunction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xquery.config.FunctionType target = null;
            // Elements already at index i and after move up by one: with two functions,
            // insertNewFunction(0) puts the new empty one first and the old ones at 1 and 2. The
            // returned object is live, so filling it edits the document.
            target = (com.bea.wli.sb.xquery.config.FunctionType)get_store().insert_element_user(FUNCTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "function" element
     */
    public com.bea.wli.sb.xquery.config.FunctionType addNewFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xquery.config.FunctionType target = null;
            // Equivalent to inserting at index sizeOfFunctionArray(); the new element is returned
            // live and empty.
            target = (com.bea.wli.sb.xquery.config.FunctionType)get_store().add_element_user(FUNCTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "function" element
     */
    public void removeFunction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later function elements move down by one, so removing while counting indexes upward
            // skips entries; removing from the highest index down avoids that.
            get_store().remove_element(FUNCTION$0, i);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
            // A null result means the attribute is absent, and the caller gets null rather than an
            // exception.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    public org.apache.xmlbeans.XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed attribute object itself with no value conversion, or null when the
            // attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$2);
            return target;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
            // Find-then-add keeps at most one id attribute: it is created only on the first set,
            // and later calls overwrite its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$2);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$2);
            // Same find-or-create order as setId, but the value is copied in from another
            // XmlString through set instead of from a plain string.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ID$2);
            }
            target.set(id);
        }
    }
}
