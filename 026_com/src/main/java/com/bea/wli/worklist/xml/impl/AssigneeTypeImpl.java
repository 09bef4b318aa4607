/*
 * XML Type:  assigneeType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.AssigneeType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML assigneeType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class AssigneeTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.AssigneeType
{
    private static final long serialVersionUID = 1L;
    
    public AssigneeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeating user child; the user accessors below find, count, insert and
     * remove by this name alone, so indexes count only user elements, never group or algorithm
     * ones.
     */
    private static final javax.xml.namespace.QName USER$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "user");
    /**
     * Qualified name of the repeating group child, used the same way by the group accessors, with
     * its own independent index sequence.
     */
    private static final javax.xml.namespace.QName GROUP$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "group");
    /**
     * Qualified name of the optional single algorithm child, which the accessors below always
     * address at index 0.
     */
    private static final javax.xml.namespace.QName ALGORITHM$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "algorithm");
    
    
    /**
     * Gets a List of "user" elements
     */
    public java.util.List<java.lang.String> getUserList()
    {
        // A live String view of the user children: it stores nothing itself and routes each call
        // to the indexed accessors, so each read converts the current element text.
        final class UserList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return AssigneeTypeImpl.this.getUserArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Reads the old text first so it can be returned, then overwrites it; each step
                // takes the lock separately.
                java.lang.String old = AssigneeTypeImpl.this.getUserArray(i);
                AssigneeTypeImpl.this.setUserArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { AssigneeTypeImpl.this.insertUser(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Captured before removal, because index i then refers to the following user.
                java.lang.String old = AssigneeTypeImpl.this.getUserArray(i);
                AssigneeTypeImpl.this.removeUser(i);
                return old;
            }
            
            @Override
            public int size()
                { return AssigneeTypeImpl.this.sizeOfUserArray(); }
            
        }
        
        // Only creating the view is locked and checked; the view's own calls lock later, one
        // accessor at a time.
        synchronized (monitor())
        {
            check_orphaned();
            return new UserList();
        }
    }
    
    /**
     * Gets array of all "user" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getUserArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            // Gathers all user elements, then converts each one to its text, so the returned array
            // holds plain strings that no longer change with the document.
            get_store().find_all_element_users(USER$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "user" element
     */
    public java.lang.String getUserArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the ith user; a null from the store means the index is past the end, and
            // that becomes IndexOutOfBoundsException, e.g. i = 3 with three users.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "user" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetUserList()
    {
        // Same live view as getUserList, but it hands out the XmlString element objects themselves
        // instead of their text.
        final class UserList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            @Override
            public org.apache.xmlbeans.XmlString get(int i)
                { return AssigneeTypeImpl.this.xgetUserArray(i); }
            
            @Override
            public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {
                // Fetched before the overwrite so that List.set can return it as the previous
                // element.
                org.apache.xmlbeans.XmlString old = AssigneeTypeImpl.this.xgetUserArray(i);
                AssigneeTypeImpl.this.xsetUserArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, org.apache.xmlbeans.XmlString o)
                { AssigneeTypeImpl.this.insertNewUser(i).set(o); }
            
            @Override
            public org.apache.xmlbeans.XmlString remove(int i)
            {
                // Taken before removal, while index i still names this user.
                org.apache.xmlbeans.XmlString old = AssigneeTypeImpl.this.xgetUserArray(i);
                AssigneeTypeImpl.this.removeUser(i);
                return old;
            }
            
            @Override
            public int size()
                { return AssigneeTypeImpl.this.sizeOfUserArray(); }
            
        }
        
        // As in getUserList, the lock covers only building the view.
        synchronized (monitor())
        {
            check_orphaned();
            return new UserList();
        }
    }
    
    /**
     * Gets array of all "user" elements
     * @deprecated
     */
    @Deprecated
    public org.apache.xmlbeans.XmlString[] xgetUserArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            // Collects the live user element objects into an array; the array is a snapshot whose
            // length stays fixed, though each element still reads and writes the document.
            get_store().find_all_element_users(USER$0, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "user" element
     */
    public org.apache.xmlbeans.XmlString xgetUserArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live ith element, or throws IndexOutOfBoundsException when the store has
            // no element at i.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "user" element
     */
    public int sizeOfUserArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only user elements; group and algorithm children are not included.
            return get_store().count_elements(USER$0);
        }
    }
    
    /**
     * Sets array of all "user" element
     */
    public void setUserArray(java.lang.String[] userArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all user elements with one per array entry, in array order, so the count
            // afterwards equals the array length; it runs inside the lock as a single step.
            arraySetterHelper(userArray, USER$0);
        }
    }
    
    /**
     * Sets ith "user" element
     */
    public void setUserArray(int i, java.lang.String user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the single-value setters there is no find-or-create here: an index without an
            // element throws IndexOutOfBoundsException, so this only rewrites an existing user and
            // cannot append one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(user);
        }
    }
    
    /**
     * Sets (as xml) array of all "user" element
     */
    public void xsetUserArray(org.apache.xmlbeans.XmlString[]userArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as setUserArray, but it takes XmlString values whose content is
            // copied into the new elements.
            arraySetterHelper(userArray, USER$0);
        }
    }
    
    /**
     * Sets (as xml) ith "user" element
     */
    public void xsetUserArray(int i, org.apache.xmlbeans.XmlString user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Looks up the existing ith user and copies the given value's content into it; a
            // missing index throws instead of appending.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(user);
        }
    }
    
    /**
     * Inserts the value as the ith "user" element
     */
    public void insertUser(int i, java.lang.String user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts a new element at i and then writes the text, so afterwards getUserArray(i)
            // returns user; with users a, b, calling insertUser(1, x) gives the order a, x, b.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(USER$0, i);
            target.setStringValue(user);
        }
    }
    
    /**
     * Appends the value as the last "user" element
     */
    public void addUser(java.lang.String user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last user and writes the text; with two users the new one gets
            // index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USER$0);
            target.setStringValue(user);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "user" element
     */
    public org.apache.xmlbeans.XmlString insertNewUser(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Inserts an empty user element at i and returns it unfilled; the caller writes its
            // value through the returned object.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(USER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "user" element
     */
    public org.apache.xmlbeans.XmlString addNewUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Appends an empty user element and returns it for the caller to fill.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "user" element
     */
    public void removeUser(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith user; later users move down one index, so removing 0 from a, b, c
            // leaves b, c.
            get_store().remove_element(USER$0, i);
        }
    }
    
    /**
     * Gets a List of "group" elements
     */
    public java.util.List<java.lang.String> getGroupList()
    {
        // Live String view of the group children, built exactly like the user view but bound to
        // the group accessors, so it never sees user elements.
        final class GroupList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return AssigneeTypeImpl.this.getGroupArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read before setGroupArray overwrites it, so the view can return
                // it.
                java.lang.String old = AssigneeTypeImpl.this.getGroupArray(i);
                AssigneeTypeImpl.this.setGroupArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { AssigneeTypeImpl.this.insertGroup(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read first, because after removeGroup the index i refers to the next group.
                java.lang.String old = AssigneeTypeImpl.this.getGroupArray(i);
                AssigneeTypeImpl.this.removeGroup(i);
                return old;
            }
            
            @Override
            public int size()
                { return AssigneeTypeImpl.this.sizeOfGroupArray(); }
            
        }
        
        // The lock and the orphan check cover only the creation of the view.
        synchronized (monitor())
        {
            check_orphaned();
            return new GroupList();
        }
    }
    
    /**
     * Gets array of all "group" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            // Copies every group's text into a fresh String array, a snapshot that later changes
            // to the document do not update.
            get_store().find_all_element_users(GROUP$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "group" element
     */
    public java.lang.String getGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null from the store for index i means there are at most i groups, and this is
            // reported as IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "group" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetGroupList()
    {
        // Element-level counterpart of getGroupList, returning the XmlString objects rather than
        // their text.
        final class GroupList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            @Override
            public org.apache.xmlbeans.XmlString get(int i)
                { return AssigneeTypeImpl.this.xgetGroupArray(i); }
            
            @Override
            public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {
                // Fetched first so the previous element can be returned, then xsetGroupArray
                // copies o into position i.
                org.apache.xmlbeans.XmlString old = AssigneeTypeImpl.this.xgetGroupArray(i);
                AssigneeTypeImpl.this.xsetGroupArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, org.apache.xmlbeans.XmlString o)
                { AssigneeTypeImpl.this.insertNewGroup(i).set(o); }
            
            @Override
            public org.apache.xmlbeans.XmlString remove(int i)
            {
                // Taken while index i still names this group, before it is removed.
                org.apache.xmlbeans.XmlString old = AssigneeTypeImpl.this.xgetGroupArray(i);
                AssigneeTypeImpl.this.removeGroup(i);
                return old;
            }
            
            @Override
            public int size()
                { return AssigneeTypeImpl.this.sizeOfGroupArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new GroupList();
        }
    }
    
    /**
     * Gets array of all "group" elements
     * @deprecated
     */
    @Deprecated
    public org.apache.xmlbeans.XmlString[] xgetGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            // Array of the live group element objects at the moment of the call; its length does
            // not follow later inserts or removals.
            get_store().find_all_element_users(GROUP$2, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "group" element
     */
    public org.apache.xmlbeans.XmlString xgetGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the ith group element itself, throwing IndexOutOfBoundsException when the
            // index has no element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUP$2, i);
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
            // Counts group elements only, independent of how many users there are.
            return get_store().count_elements(GROUP$2);
        }
    }
    
    /**
     * Sets array of all "group" element
     */
    public void setGroupArray(java.lang.String[] groupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the full set of group elements with the array's entries under one lock, so
            // the count becomes the array length.
            arraySetterHelper(groupArray, GROUP$2);
        }
    }
    
    /**
     * Sets ith "group" element
     */
    public void setGroupArray(int i, java.lang.String group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rewrites an existing group only; there is no find-or-create, so an index equal to
            // the current count throws rather than appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(group);
        }
    }
    
    /**
     * Sets (as xml) array of all "group" element
     */
    public void xsetGroupArray(org.apache.xmlbeans.XmlString[]groupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all groups with copies of the given XmlString values, under the same lock
            // as the other writers.
            arraySetterHelper(groupArray, GROUP$2);
        }
    }
    
    /**
     * Sets (as xml) ith "group" element
     */
    public void xsetGroupArray(int i, org.apache.xmlbeans.XmlString group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Copies the given value into the existing ith group; a missing index throws
            // IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(group);
        }
    }
    
    /**
     * Inserts the value as the ith "group" element
     */
    public void insertGroup(int i, java.lang.String group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates the element at i before writing its text; with groups g1, g2, calling
            // insertGroup(0, x) gives x, g1, g2.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(GROUP$2, i);
            target.setStringValue(group);
        }
    }
    
    /**
     * Appends the value as the last "group" element
     */
    public void addGroup(java.lang.String group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a group after the last one and writes its text; the new group's index equals
            // the old count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUP$2);
            target.setStringValue(group);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "group" element
     */
    public org.apache.xmlbeans.XmlString insertNewGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Creates an empty group at i and returns it for the caller to fill; later groups
            // shift up.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(GROUP$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "group" element
     */
    public org.apache.xmlbeans.XmlString addNewGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Appends an empty group and returns it unfilled.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GROUP$2);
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
            // Removes the ith group; later groups move down one index.
            get_store().remove_element(GROUP$2, i);
        }
    }
    
    /**
     * Gets the "algorithm" element
     */
    public com.bea.wli.worklist.xml.AlgorithmType.Enum getAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The algorithm element is optional: when none is present the result is null, which is
            // how callers tell absence apart from a set value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALGORITHM$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to its AlgorithmType.Enum constant; the cast
            // relies on the element having that enumeration type.
            return (com.bea.wli.worklist.xml.AlgorithmType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "algorithm" element
     */
    public com.bea.wli.worklist.xml.AlgorithmType xgetAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AlgorithmType target = null;
            // Returns the live algorithm element, or null when it is not set.
            target = (com.bea.wli.worklist.xml.AlgorithmType)get_store().find_element_user(ALGORITHM$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "algorithm" element
     */
    public boolean isSetAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of zero means the optional algorithm is absent; any other count reports it
            // as set.
            return get_store().count_elements(ALGORITHM$4) != 0;
        }
    }
    
    /**
     * Sets the "algorithm" element
     */
    public void setAlgorithm(com.bea.wli.worklist.xml.AlgorithmType.Enum algorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing algorithm element is reused and one is appended only
            // when absent, so these setters never make a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALGORITHM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALGORITHM$4);
            }
            // setEnumValue writes the string form of the constant as the element text.
            target.setEnumValue(algorithm);
        }
    }
    
    /**
     * Sets (as xml) the "algorithm" element
     */
    public void xsetAlgorithm(com.bea.wli.worklist.xml.AlgorithmType algorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AlgorithmType target = null;
            // Same find-or-create as setAlgorithm, then copies the given value's content into the
            // element.
            target = (com.bea.wli.worklist.xml.AlgorithmType)get_store().find_element_user(ALGORITHM$4, 0);
            if (target == null)
            {
                target = (com.bea.wli.worklist.xml.AlgorithmType)get_store().add_element_user(ALGORITHM$4);
            }
            target.set(algorithm);
        }
    }
    
    /**
     * Unsets the "algorithm" element
     */
    public void unsetAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the algorithm element at index 0; when a single one was present,
            // isSetAlgorithm then reports false and getAlgorithm returns null.
            get_store().remove_element(ALGORITHM$4, 0);
        }
    }
}
