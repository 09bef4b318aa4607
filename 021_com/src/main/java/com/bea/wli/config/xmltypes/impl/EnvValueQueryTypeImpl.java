/*
 * XML Type:  EnvValueQueryType
 * Namespace: http://www.bea.com/wli/config/xmltypes
 * Java type: com.bea.wli.config.xmltypes.EnvValueQueryType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.xmltypes.impl;
/**
 * An XML EnvValueQueryType(@http://www.bea.com/wli/config/xmltypes).
 *
 * This is a complex type.
 */
public class EnvValueQueryTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.EnvValueQueryType
{
    private static final long serialVersionUID = 1L;
    
    public EnvValueQueryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child names for three repeating lists (ResourceTypes, EnvValueTypes, RefsToSearch) and three
     * single values; note that these names start with an upper-case letter, unlike those of the
     * diagnostics types.
     */
    private static final javax.xml.namespace.QName RESOURCETYPES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "ResourceTypes");
    private static final javax.xml.namespace.QName ENVVALUETYPES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "EnvValueTypes");
    private static final javax.xml.namespace.QName REFSTOSEARCH$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "RefsToSearch");
    private static final javax.xml.namespace.QName INCLUDEONLYMODIFIEDRESOURCES$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "IncludeOnlyModifiedResources");
    private static final javax.xml.namespace.QName SEARCHSTRING$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "SearchString");
    private static final javax.xml.namespace.QName ISCOMPLETEMATCH$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "IsCompleteMatch");
    
    
    /**
     * Gets array of all "ResourceTypes" elements
     */
    public java.lang.String[] getResourceTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every ResourceTypes node in document order, then converts each to its text.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCETYPES$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // With children "A" and "B" this yields the array {"A", "B"}; with no children it
            // yields an empty array, not null.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "ResourceTypes" element
     */
    public java.lang.String getResourceTypesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position i counts only ResourceTypes children, starting at 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCETYPES$0, i);
            if (target == null)
            {
                // An index at or beyond the count throws here instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "ResourceTypes" elements
     */
    public com.bea.wli.config.xmltypes.NonEmptyString[] xgetResourceTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The XML-typed variant returns the stored NonEmptyString nodes themselves, in
            // document order, inside a newly created array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCETYPES$0, targetList);
            com.bea.wli.config.xmltypes.NonEmptyString[] result = new com.bea.wli.config.xmltypes.NonEmptyString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "ResourceTypes" element
     */
    public com.bea.wli.config.xmltypes.NonEmptyString xgetResourceTypesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().find_element_user(RESOURCETYPES$0, i);
            if (target == null)
            {
                // Same bounds rule as the string form: a position with no element throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ResourceTypes" element
     */
    public int sizeOfResourceTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts ResourceTypes children; use this as the upper bound for index-based access.
            return get_store().count_elements(RESOURCETYPES$0);
        }
    }
    
    /**
     * Sets array of all "ResourceTypes" element
     */
    public void setResourceTypesArray(java.lang.String[] resourceTypesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole ResourceTypes list while the lock is held; setting {"x", "y"}
            // when three entries exist leaves exactly two.
            arraySetterHelper(resourceTypesArray, RESOURCETYPES$0);
        }
    }
    
    /**
     * Sets ith "ResourceTypes" element
     */
    public void setResourceTypesArray(int i, java.lang.String resourceTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting a position only overwrites an existing element; it never appends.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCETYPES$0, i);
            if (target == null)
            {
                // With two entries, i = 2 throws here; use addResourceTypes to extend the list.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(resourceTypes);
        }
    }
    
    /**
     * Sets (as xml) array of all "ResourceTypes" element
     */
    public void xsetResourceTypesArray(com.bea.wli.config.xmltypes.NonEmptyString[]resourceTypesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-list replacement as setResourceTypesArray, but it takes typed
            // NonEmptyString values.
            arraySetterHelper(resourceTypesArray, RESOURCETYPES$0);
        }
    }
    
    /**
     * Sets (as xml) ith "ResourceTypes" element
     */
    public void xsetResourceTypesArray(int i, com.bea.wli.config.xmltypes.NonEmptyString resourceTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            // Overwrites the existing node at position i with the given value; a missing position
            // throws just below.
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().find_element_user(RESOURCETYPES$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(resourceTypes);
        }
    }
    
    /**
     * Inserts the value as the ith "ResourceTypes" element
     */
    public void insertResourceTypes(int i, java.lang.String resourceTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts a new node at position i, shifting later entries up by one, and fills it
            // while the lock is still held, so no other thread sees it empty.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(RESOURCETYPES$0, i);
            target.setStringValue(resourceTypes);
        }
    }
    
    /**
     * Appends the value as the last "ResourceTypes" element
     */
    public void addResourceTypes(java.lang.String resourceTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a new node and sets its text under the same lock; after the call the new
            // value is the last entry.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESOURCETYPES$0);
            target.setStringValue(resourceTypes);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResourceTypes" element
     */
    public com.bea.wli.config.xmltypes.NonEmptyString insertNewResourceTypes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            // Returns the inserted node empty; the caller fills it through the returned object.
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().insert_element_user(RESOURCETYPES$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResourceTypes" element
     */
    public com.bea.wli.config.xmltypes.NonEmptyString addNewResourceTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            // Appends an empty node for the caller to fill; its index equals the count before the
            // call.
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().add_element_user(RESOURCETYPES$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ResourceTypes" element
     */
    public void removeResourceTypes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i shifts later ResourceTypes entries down by one.
            get_store().remove_element(RESOURCETYPES$0, i);
        }
    }
    
    /**
     * Gets array of all "EnvValueTypes" elements
     */
    public java.lang.String[] getEnvValueTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // EnvValueTypes follows the same list pattern as ResourceTypes, with its own element
            // name; the two lists never mix.
            get_store().find_all_element_users(ENVVALUETYPES$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each stored node is converted to its text, in document order; with no EnvValueTypes
            // the result is an empty array.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "EnvValueTypes" element
     */
    public java.lang.String getEnvValueTypesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An index beyond the last EnvValueTypes entry throws rather than returning null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENVVALUETYPES$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "EnvValueTypes" elements
     */
    public com.bea.wli.config.xmltypes.NonEmptyString[] xgetEnvValueTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Returns the typed nodes themselves in a new array; resizing the array does not
            // change the document.
            get_store().find_all_element_users(ENVVALUETYPES$2, targetList);
            com.bea.wli.config.xmltypes.NonEmptyString[] result = new com.bea.wli.config.xmltypes.NonEmptyString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "EnvValueTypes" element
     */
    public com.bea.wli.config.xmltypes.NonEmptyString xgetEnvValueTypesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            // Same bounds rule for the typed single-item read.
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().find_element_user(ENVVALUETYPES$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "EnvValueTypes" element
     */
    public int sizeOfEnvValueTypesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of EnvValueTypes children only; it is independent of the other lists.
            return get_store().count_elements(ENVVALUETYPES$2);
        }
    }
    
    /**
     * Sets array of all "EnvValueTypes" element
     */
    public void setEnvValueTypesArray(java.lang.String[] envValueTypesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every EnvValueTypes entry with the array's values while holding the lock.
            arraySetterHelper(envValueTypesArray, ENVVALUETYPES$2);
        }
    }
    
    /**
     * Sets ith "EnvValueTypes" element
     */
    public void setEnvValueTypesArray(int i, java.lang.String envValueTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing position only; it never grows the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENVVALUETYPES$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(envValueTypes);
        }
    }
    
    /**
     * Sets (as xml) array of all "EnvValueTypes" element
     */
    public void xsetEnvValueTypesArray(com.bea.wli.config.xmltypes.NonEmptyString[]envValueTypesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Whole-list replacement from typed values, performed under the lock.
            arraySetterHelper(envValueTypesArray, ENVVALUETYPES$2);
        }
    }
    
    /**
     * Sets (as xml) ith "EnvValueTypes" element
     */
    public void xsetEnvValueTypesArray(int i, com.bea.wli.config.xmltypes.NonEmptyString envValueTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            // Copies the given value into the node already at position i; a position with no node
            // throws just below.
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().find_element_user(ENVVALUETYPES$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(envValueTypes);
        }
    }
    
    /**
     * Inserts the value as the ith "EnvValueTypes" element
     */
    public void insertEnvValueTypes(int i, java.lang.String envValueTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserting at position i shifts later EnvValueTypes up by one, and the text is set
            // before the lock is released.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ENVVALUETYPES$2, i);
            target.setStringValue(envValueTypes);
        }
    }
    
    /**
     * Appends the value as the last "EnvValueTypes" element
     */
    public void addEnvValueTypes(java.lang.String envValueTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends at the end and sets the text in one locked step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENVVALUETYPES$2);
            target.setStringValue(envValueTypes);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EnvValueTypes" element
     */
    public com.bea.wli.config.xmltypes.NonEmptyString insertNewEnvValueTypes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            // Returns the new node empty for the caller to fill.
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().insert_element_user(ENVVALUETYPES$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EnvValueTypes" element
     */
    public com.bea.wli.config.xmltypes.NonEmptyString addNewEnvValueTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.NonEmptyString target = null;
            // Appends an empty typed node; its position is the previous count.
            target = (com.bea.wli.config.xmltypes.NonEmptyString)get_store().add_element_user(ENVVALUETYPES$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "EnvValueTypes" element
     */
    public void removeEnvValueTypes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i shifts later EnvValueTypes down by one.
            get_store().remove_element(ENVVALUETYPES$2, i);
        }
    }
    
    /**
     * Gets array of all "RefsToSearch" elements
     */
    public com.bea.wli.config.xmltypes.RefType[] getRefsToSearchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // RefsToSearch entries are complex RefType nodes, so they are returned as stored
            // rather than converted to strings.
            get_store().find_all_element_users(REFSTOSEARCH$4, targetList);
            com.bea.wli.config.xmltypes.RefType[] result = new com.bea.wli.config.xmltypes.RefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RefsToSearch" element
     */
    public com.bea.wli.config.xmltypes.RefType getRefsToSearchArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.RefType target = null;
            // Position i counts RefsToSearch children only.
            target = (com.bea.wli.config.xmltypes.RefType)get_store().find_element_user(REFSTOSEARCH$4, i);
            if (target == null)
            {
                // A missing position throws; with one entry, i = 1 fails.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RefsToSearch" element
     */
    public int sizeOfRefsToSearchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of RefsToSearch children; use it to bound the index-based methods.
            return get_store().count_elements(REFSTOSEARCH$4);
        }
    }
    
    /**
     * Sets array of all "RefsToSearch" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRefsToSearchArray(com.bea.wli.config.xmltypes.RefType[] refsToSearchArray)
    {
        check_orphaned();
        // Replaces the whole RefsToSearch list with the array's contents, so the new count equals
        // the array length.
        arraySetterHelper(refsToSearchArray, REFSTOSEARCH$4);
    }
    
    /**
     * Sets ith "RefsToSearch" element
     */
    public void setRefsToSearchArray(int i, com.bea.wli.config.xmltypes.RefType refsToSearch)
    {
        // Array-item mode replaces the RefType already at position i; it does not append a new
        // one.
        generatedSetterHelperImpl(refsToSearch, REFSTOSEARCH$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RefsToSearch" element
     */
    public com.bea.wli.config.xmltypes.RefType insertNewRefsToSearch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.RefType target = null;
            // Inserts an empty RefType at i, shifting later entries up by one; the caller fills in
            // the returned node.
            target = (com.bea.wli.config.xmltypes.RefType)get_store().insert_element_user(REFSTOSEARCH$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RefsToSearch" element
     */
    public com.bea.wli.config.xmltypes.RefType addNewRefsToSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.RefType target = null;
            // Appends an empty RefType after the last entry.
            target = (com.bea.wli.config.xmltypes.RefType)get_store().add_element_user(REFSTOSEARCH$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "RefsToSearch" element
     */
    public void removeRefsToSearch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i shifts later RefsToSearch entries down by one.
            get_store().remove_element(REFSTOSEARCH$4, i);
        }
    }
    
    /**
     * Gets the "IncludeOnlyModifiedResources" element
     */
    public boolean getIncludeOnlyModifiedResources()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // IncludeOnlyModifiedResources is a single boolean child, read from index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCLUDEONLYMODIFIEDRESOURCES$6, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false;
                // xgetIncludeOnlyModifiedResources returns null only in the absent case.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "IncludeOnlyModifiedResources" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIncludeOnlyModifiedResources()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The typed node, or null when absent, is the only way here to tell "not set" from
            // false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INCLUDEONLYMODIFIEDRESOURCES$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "IncludeOnlyModifiedResources" element
     */
    public void setIncludeOnlyModifiedResources(boolean includeOnlyModifiedResources)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one IncludeOnlyModifiedResources child; a second call
            // overwrites the first value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCLUDEONLYMODIFIEDRESOURCES$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INCLUDEONLYMODIFIEDRESOURCES$6);
            }
            target.setBooleanValue(includeOnlyModifiedResources);
        }
    }
    
    /**
     * Sets (as xml) the "IncludeOnlyModifiedResources" element
     */
    public void xsetIncludeOnlyModifiedResources(org.apache.xmlbeans.XmlBoolean includeOnlyModifiedResources)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INCLUDEONLYMODIFIEDRESOURCES$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(INCLUDEONLYMODIFIEDRESOURCES$6);
            }
            // Copies the XmlBoolean's value into the single stored node, creating that node first
            // if needed.
            target.set(includeOnlyModifiedResources);
        }
    }
    
    /**
     * Gets the "SearchString" element
     */
    public java.lang.String getSearchString()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SearchString is a single text child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEARCHSTRING$8, 0);
            if (target == null)
            {
                // An absent SearchString reads as null, which differs from an empty search string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SearchString" element
     */
    public org.apache.xmlbeans.XmlString xgetSearchString()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored XmlString node, or null when SearchString is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEARCHSTRING$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "SearchString" element
     */
    public void setSearchString(java.lang.String searchString)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEARCHSTRING$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEARCHSTRING$8);
            }
            // Overwrites the existing SearchString or appends one when none exists; it never
            // creates a second one.
            target.setStringValue(searchString);
        }
    }
    
    /**
     * Sets (as xml) the "SearchString" element
     */
    public void xsetSearchString(org.apache.xmlbeans.XmlString searchString)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEARCHSTRING$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEARCHSTRING$8);
            }
            // Copies the typed value into the one SearchString node.
            target.set(searchString);
        }
    }
    
    /**
     * Gets the "IsCompleteMatch" element
     */
    public boolean getIsCompleteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // IsCompleteMatch is a single boolean child, read from index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISCOMPLETEMATCH$10, 0);
            if (target == null)
            {
                // An absent IsCompleteMatch reads as false, so an unset value and an explicit
                // false look the same through this getter.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "IsCompleteMatch" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsCompleteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null only when IsCompleteMatch is absent, so use it to check presence.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISCOMPLETEMATCH$10, 0);
            return target;
        }
    }
    
    /**
     * Sets the "IsCompleteMatch" element
     */
    public void setIsCompleteMatch(boolean isCompleteMatch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISCOMPLETEMATCH$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISCOMPLETEMATCH$10);
            }
            // Find-or-create: only one IsCompleteMatch element is kept, and later calls overwrite
            // its value.
            target.setBooleanValue(isCompleteMatch);
        }
    }
    
    /**
     * Sets (as xml) the "IsCompleteMatch" element
     */
    public void xsetIsCompleteMatch(org.apache.xmlbeans.XmlBoolean isCompleteMatch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISCOMPLETEMATCH$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISCOMPLETEMATCH$10);
            }
            // Copies the XmlBoolean's value into the single IsCompleteMatch node, creating that
            // node first if needed.
            target.set(isCompleteMatch);
        }
    }
}
