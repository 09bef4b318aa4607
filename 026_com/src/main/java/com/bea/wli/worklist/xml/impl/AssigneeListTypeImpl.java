/*
 * XML Type:  assigneeListType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.AssigneeListType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML assigneeListType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class AssigneeListTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.AssigneeListType
{
    private static final long serialVersionUID = 1L;
    
    public AssigneeListTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeating child element; all accessors below count, find, insert and
     * remove children by it, and indexes count only elements of this name.
     */
    private static final javax.xml.namespace.QName ASSIGNEEDEFINITION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "assigneeDefinition");
    
    
    /**
     * Gets a List of "assigneeDefinition" elements
     */
    public java.util.List<com.bea.wli.worklist.xml.AssigneeDefinitionType> getAssigneeDefinitionList()
    {
        // A live view over the store: it keeps no elements of its own, and every call goes back to
        // the indexed accessors of this object, so document changes show up at once and writes
        // through the list land in the document.
        final class AssigneeDefinitionList extends java.util.AbstractList<com.bea.wli.worklist.xml.AssigneeDefinitionType>
        {
            @Override
            public com.bea.wli.worklist.xml.AssigneeDefinitionType get(int i)
                { return AssigneeListTypeImpl.this.getAssigneeDefinitionArray(i); }
            
            @Override
            public com.bea.wli.worklist.xml.AssigneeDefinitionType set(int i, com.bea.wli.worklist.xml.AssigneeDefinitionType o)
            {
                // The old element is fetched before being overwritten so it can be returned as
                // List.set requires; the two calls take the lock one after the other, not
                // together.
                com.bea.wli.worklist.xml.AssigneeDefinitionType old = AssigneeListTypeImpl.this.getAssigneeDefinitionArray(i);
                AssigneeListTypeImpl.this.setAssigneeDefinitionArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.bea.wli.worklist.xml.AssigneeDefinitionType o)
                { AssigneeListTypeImpl.this.insertNewAssigneeDefinition(i).set(o); }
            
            @Override
            public com.bea.wli.worklist.xml.AssigneeDefinitionType remove(int i)
            {
                // Read before removing, since afterwards index i refers to the element that
                // followed.
                com.bea.wli.worklist.xml.AssigneeDefinitionType old = AssigneeListTypeImpl.this.getAssigneeDefinitionArray(i);
                AssigneeListTypeImpl.this.removeAssigneeDefinition(i);
                return old;
            }
            
            @Override
            public int size()
                { return AssigneeListTypeImpl.this.sizeOfAssigneeDefinitionArray(); }
            
        }
        
        // Only the creation of the view is locked; each later list call locks inside the accessor
        // it uses.
        synchronized (monitor())
        {
            check_orphaned();
            return new AssigneeDefinitionList();
        }
    }
    
    /**
     * Gets array of all "assigneeDefinition" elements
     * @deprecated
     */
    @Deprecated
    public com.bea.wli.worklist.xml.AssigneeDefinitionType[] getAssigneeDefinitionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.bea.wli.worklist.xml.AssigneeDefinitionType> targetList = new java.util.ArrayList<com.bea.wli.worklist.xml.AssigneeDefinitionType>();
            // Collects every current child into a new array, a snapshot whose length does not
            // change when children are later added or removed, though its elements are the live
            // objects.
            get_store().find_all_element_users(ASSIGNEEDEFINITION$0, targetList);
            com.bea.wli.worklist.xml.AssigneeDefinitionType[] result = new com.bea.wli.worklist.xml.AssigneeDefinitionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "assigneeDefinition" element
     */
    public com.bea.wli.worklist.xml.AssigneeDefinitionType getAssigneeDefinitionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeDefinitionType target = null;
            target = (com.bea.wli.worklist.xml.AssigneeDefinitionType)get_store().find_element_user(ASSIGNEEDEFINITION$0, i);
            // The store returns null for an index past the end, and that becomes
            // IndexOutOfBoundsException; with two children, i = 2 fails.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "assigneeDefinition" element
     */
    public int sizeOfAssigneeDefinitionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ASSIGNEEDEFINITION$0);
        }
    }
    
    /**
     * Sets array of all "assigneeDefinition" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAssigneeDefinitionArray(com.bea.wli.worklist.xml.AssigneeDefinitionType[] assigneeDefinitionArray)
    {
        check_orphaned();
        // Replaces the whole run of children with the array's contents, so the count afterwards
        // equals the array length.
        arraySetterHelper(assigneeDefinitionArray, ASSIGNEEDEFINITION$0);
    }
    
    /**
     * Sets ith "assigneeDefinition" element
     */
    public void setAssigneeDefinitionArray(int i, com.bea.wli.worklist.xml.AssigneeDefinitionType assigneeDefinition)
    {
        // The array-item kind copies the value into the existing ith child rather than adding a
        // new one.
        generatedSetterHelperImpl(assigneeDefinition, ASSIGNEEDEFINITION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "assigneeDefinition" element
     */
    public com.bea.wli.worklist.xml.AssigneeDefinitionType insertNewAssigneeDefinition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeDefinitionType target = null;
            // Creates an empty child at position i; with three children, inserting at 1 moves the
            // old children 1 and 2 to 2 and 3.
            target = (com.bea.wli.worklist.xml.AssigneeDefinitionType)get_store().insert_element_user(ASSIGNEEDEFINITION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "assigneeDefinition" element
     */
    public com.bea.wli.worklist.xml.AssigneeDefinitionType addNewAssigneeDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeDefinitionType target = null;
            // Appends an empty child after the current last one; the caller fills it through the
            // returned object.
            target = (com.bea.wli.worklist.xml.AssigneeDefinitionType)get_store().add_element_user(ASSIGNEEDEFINITION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "assigneeDefinition" element
     */
    public void removeAssigneeDefinition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so removing index 0 from three children leaves the
            // old 1 and 2 at 0 and 1.
            get_store().remove_element(ASSIGNEEDEFINITION$0, i);
        }
    }
}
