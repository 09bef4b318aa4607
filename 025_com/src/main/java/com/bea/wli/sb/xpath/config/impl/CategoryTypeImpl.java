/*
 * XML Type:  categoryType
 * Namespace: http://www.bea.com/wli/sb/xpath/config
 * Java type: com.bea.wli.sb.xpath.config.CategoryType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.xpath.config.impl;
/**
 * An XML categoryType(@http://www.bea.com/wli/sb/xpath/config).
 *
 * This is a complex type.
 */
public class CategoryTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xpath.config.CategoryType
{
    /**
     * Fixed serialization version; this class keeps no per-instance fields, since all element data
     * is held in the store that get_store() returns.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type unchanged to the base class; everything else this object exposes is
     * read from and written to the store.
     */
    public CategoryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys for the three kinds of child element. Every lookup below matches namespace and local
     * name together, so a "group" child in any other namespace is never counted, returned or
     * removed.
     */
    private static final javax.xml.namespace.QName GROUP$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "group");
    private static final javax.xml.namespace.QName FUNCTION$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "function");
    private static final javax.xml.namespace.QName ID$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xpath/config", "id");
    
    
    /**
     * Gets array of all "group" elements
     */
    public com.bea.wli.sb.xpath.config.GroupType[] getGroupArray()
    {
        // Every read and write of the store runs under the lock from monitor(), so a lookup, count
        // or add here cannot interleave with another thread that uses the same lock.
        synchronized (monitor())
        {
            // Fails if this object has been detached from its document, rather than working on a
            // store it no longer belongs to.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every "group" child, in document order, into targetList; "function" and
            // "id" children are skipped because they have other keys.
            get_store().find_all_element_users(GROUP$0, targetList);
            // The array is sized from the list, so toArray fills it exactly; with no group
            // children the result is a zero-length array, never null.
            com.bea.wli.sb.xpath.config.GroupType[] result = new com.bea.wli.sb.xpath.config.GroupType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "group" element
     */
    public com.bea.wli.sb.xpath.config.GroupType getGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.GroupType target = null;
            // Index i counts "group" children only: if the children are group, function, group,
            // then index 1 is the second group, not the function.
            target = (com.bea.wli.sb.xpath.config.GroupType)get_store().find_element_user(GROUP$0, i);
            // No i-th group exists, for example i = 2 when sizeOfGroupArray() is 2, so the null
            // lookup result becomes an IndexOutOfBoundsException instead of being returned.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "group" element
     */
    public int sizeOfGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is exact only while the lock is held; another thread may add or remove
            // groups before the caller uses it as an index.
            return get_store().count_elements(GROUP$0);
        }
    }
    
    /**
     * Sets array of all "group" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setGroupArray(com.bea.wli.sb.xpath.config.GroupType[] groupArray)
    {
        // No lock is taken here. arraySetterHelper makes the "group" children match groupArray in
        // order, and a zero-length array leaves no group children at all.
        check_orphaned();
        arraySetterHelper(groupArray, GROUP$0);
    }
    
    /**
     * Sets ith "group" element
     */
    public void setGroupArray(int i, com.bea.wli.sb.xpath.config.GroupType group)
    {
        // The base helper overwrites the existing i-th group with a copy of group and does its own
        // locking and orphan check; it never appends, so i must already name an existing group.
        generatedSetterHelperImpl(group, GROUP$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "group" element
     */
    public com.bea.wli.sb.xpath.config.GroupType insertNewGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.GroupType target = null;
            // The new empty group goes to position i among the groups: with groups at 0, 1 and 2,
            // insertNewGroup(1) puts it at 1 and moves the old 1 and 2 to 2 and 3. The returned
            // object is live, so filling it edits the document.
            target = (com.bea.wli.sb.xpath.config.GroupType)get_store().insert_element_user(GROUP$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "group" element
     */
    public com.bea.wli.sb.xpath.config.GroupType addNewGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.GroupType target = null;
            // The new group comes after the last existing one, so its index equals the count taken
            // just before the call.
            target = (com.bea.wli.sb.xpath.config.GroupType)get_store().add_element_user(GROUP$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "group" element
     */
    public void removeGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later groups move down one place, so a loop that removes by rising index skips
            // elements; removing from the highest index down avoids this.
            get_store().remove_element(GROUP$0, i);
        }
    }
    
    /**
     * Gets array of all "function" elements
     */
    public com.bea.wli.sb.xpath.config.FunctionType[] getFunctionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same steps as the group list, keyed by FUNCTION$2, so only function children are
            // returned, in document order.
            get_store().find_all_element_users(FUNCTION$2, targetList);
            com.bea.wli.sb.xpath.config.FunctionType[] result = new com.bea.wli.sb.xpath.config.FunctionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "function" element
     */
    public com.bea.wli.sb.xpath.config.FunctionType getFunctionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.FunctionType target = null;
            // Index i counts only function children; a missing one becomes
            // IndexOutOfBoundsException, never null.
            target = (com.bea.wli.sb.xpath.config.FunctionType)get_store().find_element_user(FUNCTION$2, i);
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
            return get_store().count_elements(FUNCTION$2);
        }
    }
    
    /**
     * Sets array of all "function" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setFunctionArray(com.bea.wli.sb.xpath.config.FunctionType[] functionArray)
    {
        // Same unlocked whole-list replace as setGroupArray, acting only on function children;
        // groups and id are left untouched.
        check_orphaned();
        arraySetterHelper(functionArray, FUNCTION$2);
    }
    
    /**
     * Sets ith "function" element
     */
    public void setFunctionArray(int i, com.bea.wli.sb.xpath.config.FunctionType function)
    {
        // Overwrites the existing i-th function with a copy of function; no element is ever added,
        // so i must be below sizeOfFunctionArray().
        generatedSetterHelperImpl(function, FUNCTION$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "function" element
     */
    public com.bea.wli.sb.xpath.config.FunctionType insertNewFunction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.FunctionType target = null;
            // Same shifting rule as insertNewGroup: functions at i and later move up one index.
            target = (com.bea.wli.sb.xpath.config.FunctionType)get_store().insert_element_user(FUNCTION$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "function" element
     */
    public com.bea.wli.sb.xpath.config.FunctionType addNewFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xpath.config.FunctionType target = null;
            target = (com.bea.wli.sb.xpath.config.FunctionType)get_store().add_element_user(FUNCTION$2);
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
            // Later functions move down one place, as in removeGroup.
            get_store().remove_element(FUNCTION$2, i);
        }
    }
    
    /**
     * Gets the "id" element
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first "id" child is read; if the content held a second one,
            // these accessors never see it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$4, 0);
            if (target == null)
            {
                // An absent id reads as null, so null means the element is missing rather than
                // empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" element
     */
    public org.apache.xmlbeans.XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored XmlString itself, or null when absent, so a caller can read its
            // typed form or change it in place.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "id" element
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding, under one lock, means the first call creates the id
            // element and later calls overwrite it; a second id is never added here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$4);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" element
     */
    public void xsetId(org.apache.xmlbeans.XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same create-on-first-use step as setId, but set copies the whole value of the given
            // XmlString into the stored element instead of a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ID$4);
            }
            target.set(id);
        }
    }
}
