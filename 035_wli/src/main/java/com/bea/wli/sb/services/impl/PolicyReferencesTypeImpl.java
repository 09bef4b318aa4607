/*
 * XML Type:  PolicyReferencesType
 * Namespace: http://www.bea.com/wli/sb/services
 * Java type: com.bea.wli.sb.services.PolicyReferencesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.impl;
/**
 * An XML PolicyReferencesType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class PolicyReferencesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.PolicyReferencesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class; the three repeated child lists below are kept only
     * in its store.
     */
    public PolicyReferencesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The three element names share the services namespace. Lookups are per name, so index 0 of
     * predefined-policy and index 0 of policy-ref are unrelated positions even though all of them
     * sit under one parent.
     */
    private static final javax.xml.namespace.QName PREDEFINEDPOLICY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "predefined-policy");
    private static final javax.xml.namespace.QName POLICYREF$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "policy-ref");
    /**
     * Names the complex owsm-policy-ref children, which are handled as OwsmPolicyRef objects
     * rather than as plain strings.
     */
    private static final javax.xml.namespace.QName OWSMPOLICYREF$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "owsm-policy-ref");
    
    
    /**
     * Gets array of all "predefined-policy" elements
     */
    public java.lang.String[] getPredefinedPolicyArray()
    {
        // Holds the document monitor for the whole collection step, so the list is gathered and
        // read as one unit while other threads wait.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every predefined-policy child in document order; an empty result gives a
            // zero-length array, never null.
            get_store().find_all_element_users(PREDEFINEDPOLICY$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each node's text is copied into a fresh array whose length is fixed at call time;
            // elements added later do not appear in it.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "predefined-policy" element
     */
    public java.lang.String getPredefinedPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th predefined-policy child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREDEFINEDPOLICY$0, i);
            if (target == null)
            {
                // A missing node means i is past the end. Example: with two elements, index 2
                // finds nothing and throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "predefined-policy" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetPredefinedPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PREDEFINEDPOLICY$0, targetList);
            // Returns the typed nodes rather than their strings; the array is sized from the list
            // before toArray fills it.
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "predefined-policy" element
     */
    public org.apache.xmlbeans.XmlString xgetPredefinedPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same per-index lookup as getPredefinedPolicyArray(int), but it returns the typed
            // node.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PREDEFINEDPOLICY$0, i);
            if (target == null)
            {
                // Out-of-range indices throw here too, rather than returning null as the
                // single-value xget methods in this package do.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "predefined-policy" element
     */
    public int sizeOfPredefinedPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only predefined-policy children, so the other two lists do not affect the
            // result.
            return get_store().count_elements(PREDEFINEDPOLICY$0);
        }
    }
    
    /**
     * Sets array of all "predefined-policy" element
     */
    public void setPredefinedPolicyArray(java.lang.String[] predefinedPolicyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole array to the base class helper, which makes the predefined-policy
            // children match the array in order, so a shorter array leaves fewer elements.
            arraySetterHelper(predefinedPolicyArray, PREDEFINEDPOLICY$0);
        }
    }
    
    /**
     * Sets ith "predefined-policy" element
     */
    public void setPredefinedPolicyArray(int i, java.lang.String predefinedPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing element only; unlike the single-value setters, it never
            // creates one, so an index equal to the size throws instead of appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREDEFINEDPOLICY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(predefinedPolicy);
        }
    }
    
    /**
     * Sets (as xml) array of all "predefined-policy" element
     */
    public void xsetPredefinedPolicyArray(org.apache.xmlbeans.XmlString[]predefinedPolicyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-list replacement as setPredefinedPolicyArray, driven by typed XmlString
            // values.
            arraySetterHelper(predefinedPolicyArray, PREDEFINEDPOLICY$0);
        }
    }
    
    /**
     * Sets (as xml) ith "predefined-policy" element
     */
    public void xsetPredefinedPolicyArray(int i, org.apache.xmlbeans.XmlString predefinedPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Finds the i-th element as an XmlString node before writing into it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PREDEFINEDPOLICY$0, i);
            if (target == null)
            {
                // The index must already exist; use insertNewPredefinedPolicy or
                // addNewPredefinedPolicy to grow the list.
                throw new IndexOutOfBoundsException();
            }
            target.set(predefinedPolicy);
        }
    }
    
    /**
     * Inserts the value as the ith "predefined-policy" element
     */
    public void insertPredefinedPolicy(int i, java.lang.String predefinedPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates a new element at position i among the predefined-policy siblings, and later
            // ones move up by one. Example: inserting at 1 into [a, b] gives [a, new, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PREDEFINEDPOLICY$0, i);
            target.setStringValue(predefinedPolicy);
        }
    }
    
    /**
     * Appends the value as the last "predefined-policy" element
     */
    public void addPredefinedPolicy(java.lang.String predefinedPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last predefined-policy child, then stores the text, so the new
            // value ends up at index sizeOfPredefinedPolicyArray() - 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PREDEFINEDPOLICY$0);
            target.setStringValue(predefinedPolicy);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "predefined-policy" element
     */
    public org.apache.xmlbeans.XmlString insertNewPredefinedPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the new empty node so the caller can fill it; until then the element has no
            // text.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(PREDEFINEDPOLICY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "predefined-policy" element
     */
    public org.apache.xmlbeans.XmlString addNewPredefinedPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The appended node is returned empty, ready for the caller to set.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PREDEFINEDPOLICY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "predefined-policy" element
     */
    public void removePredefinedPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th element; later predefined-policy elements shift down one index.
            get_store().remove_element(PREDEFINEDPOLICY$0, i);
        }
    }
    
    /**
     * Gets array of all "policy-ref" elements
     */
    public java.lang.String[] getPolicyRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every policy-ref child in document order into a new array; no children gives
            // an empty array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(POLICYREF$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "policy-ref" element
     */
    public java.lang.String getPolicyRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th policy-ref child; a null result means the index is past the end.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICYREF$2, i);
            if (target == null)
            {
                // Example: with three policy-ref elements, valid indices are 0 to 2, and index 3
                // throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "policy-ref" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetPolicyRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(POLICYREF$2, targetList);
            // Sized from the collected list and filled with the typed nodes in document order.
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "policy-ref" element
     */
    public org.apache.xmlbeans.XmlString xgetPolicyRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed per-index lookup; it never returns null because an absent node throws below.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLICYREF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "policy-ref" element
     */
    public int sizeOfPolicyRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only policy-ref children.
            return get_store().count_elements(POLICYREF$2);
        }
    }
    
    /**
     * Sets array of all "policy-ref" element
     */
    public void setPolicyRefArray(java.lang.String[] policyRefArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole policy-ref list so that it matches the array in length and order.
            arraySetterHelper(policyRefArray, POLICYREF$2);
        }
    }
    
    /**
     * Sets ith "policy-ref" element
     */
    public void setPolicyRefArray(int i, java.lang.String policyRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Writes only into an existing element and throws instead of appending when i is out
            // of range.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICYREF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(policyRef);
        }
    }
    
    /**
     * Sets (as xml) array of all "policy-ref" element
     */
    public void xsetPolicyRefArray(org.apache.xmlbeans.XmlString[]policyRefArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Whole-list replacement from typed XmlString values.
            arraySetterHelper(policyRefArray, POLICYREF$2);
        }
    }
    
    /**
     * Sets (as xml) ith "policy-ref" element
     */
    public void xsetPolicyRefArray(int i, org.apache.xmlbeans.XmlString policyRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The target must already exist at index i.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLICYREF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(policyRef);
        }
    }
    
    /**
     * Inserts the value as the ith "policy-ref" element
     */
    public void insertPolicyRef(int i, java.lang.String policyRef)
    {
        synchronized (monitor())
        {
            // Inserts at position i and shifts later policy-ref elements up by one before setting
            // the text.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(POLICYREF$2, i);
            target.setStringValue(policyRef);
        }
    }
    
    /**
     * Appends the value as the last "policy-ref" element
     */
    public void addPolicyRef(java.lang.String policyRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a new last policy-ref element and stores the text in it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POLICYREF$2);
            target.setStringValue(policyRef);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "policy-ref" element
     */
    public org.apache.xmlbeans.XmlString insertNewPolicyRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the newly inserted empty node for the caller to fill.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(POLICYREF$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "policy-ref" element
     */
    public org.apache.xmlbeans.XmlString addNewPolicyRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the newly appended empty node.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(POLICYREF$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "policy-ref" element
     */
    public void removePolicyRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th policy-ref; the following ones shift down one index.
            get_store().remove_element(POLICYREF$2, i);
        }
    }
    
    /**
     * Gets array of all "owsm-policy-ref" elements
     */
    public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef[] getOwsmPolicyRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the complex owsm-policy-ref children in document order; nothing is
            // converted, the nodes themselves are returned.
            get_store().find_all_element_users(OWSMPOLICYREF$4, targetList);
            com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef[] result = new com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "owsm-policy-ref" element
     */
    public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef getOwsmPolicyRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef target = null;
            // Returns the i-th OwsmPolicyRef node, or throws when there is none at that index.
            target = (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef)get_store().find_element_user(OWSMPOLICYREF$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "owsm-policy-ref" element
     */
    public int sizeOfOwsmPolicyRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only owsm-policy-ref children.
            return get_store().count_elements(OWSMPOLICYREF$4);
        }
    }
    
    /**
     * Sets array of all "owsm-policy-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOwsmPolicyRefArray(com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef[] owsmPolicyRefArray)
    {
        check_orphaned();
        // Makes the owsm-policy-ref children match the given array in length and order through the
        // base class helper.
        arraySetterHelper(owsmPolicyRefArray, OWSMPOLICYREF$4);
    }
    
    /**
     * Sets ith "owsm-policy-ref" element
     */
    public void setOwsmPolicyRefArray(int i, com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef owsmPolicyRef)
    {
        // Delegates to the base class helper with the array-item kind, which targets the existing
        // i-th owsm-policy-ref element and sets it from the given object; this method takes no
        // lock of its own.
        generatedSetterHelperImpl(owsmPolicyRef, OWSMPOLICYREF$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "owsm-policy-ref" element
     */
    public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef insertNewOwsmPolicyRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef target = null;
            // Inserts an empty OwsmPolicyRef at position i; the caller adds its key children and
            // ID afterwards.
            target = (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef)get_store().insert_element_user(OWSMPOLICYREF$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "owsm-policy-ref" element
     */
    public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef addNewOwsmPolicyRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef target = null;
            // Appends an empty OwsmPolicyRef for the caller to populate.
            target = (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef)get_store().add_element_user(OWSMPOLICYREF$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "owsm-policy-ref" element
     */
    public void removeOwsmPolicyRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th owsm-policy-ref along with its key children and ID attribute.
            get_store().remove_element(OWSMPOLICYREF$4, i);
        }
    }
    /**
     * An XML owsm-policy-ref(@http://www.bea.com/wli/sb/services).
     *
     * This is a complex type.
     */
    public static class OwsmPolicyRefImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef
    {
        /**
         * Nested implementation of one owsm-policy-ref element: a repeated key child list plus an
         * ID attribute, all reached through the same store-backed pattern.
         */
        private static final long serialVersionUID = 1L;
        
        public OwsmPolicyRefImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * key is a qualified element in the services namespace, while ID is an unqualified
         * attribute with an empty namespace.
         */
        private static final javax.xml.namespace.QName KEY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "key");
        private static final javax.xml.namespace.QName ID$2 = 
            new javax.xml.namespace.QName("", "ID");
        
        
        /**
         * Gets array of all "key" elements
         */
        public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key[] getKeyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers the key children of this one OwsmPolicyRef in document order; other
                // owsm-policy-ref elements keep their own keys.
                get_store().find_all_element_users(KEY$0, targetList);
                com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key[] result = new com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "key" element
         */
        public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key getKeyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key target = null;
                // The i-th key of this element, or an exception when the index is past the end.
                target = (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key)get_store().find_element_user(KEY$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "key" element
         */
        public int sizeOfKeyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the key children of this OwsmPolicyRef only.
                return get_store().count_elements(KEY$0);
            }
        }
        
        /**
         * Sets array of all "key" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setKeyArray(com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key[] keyArray)
        {
            check_orphaned();
            // Replaces this element's key list so that it matches the array in order and length.
            arraySetterHelper(keyArray, KEY$0);
        }
        
        /**
         * Sets ith "key" element
         */
        public void setKeyArray(int i, com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key key)
        {
            // Delegates to the base class array-item helper to set the existing i-th key from the
            // given Key.
            generatedSetterHelperImpl(key, KEY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "key" element
         */
        public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key insertNewKey(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key target = null;
                // Inserts an empty key at position i, shifting later keys up by one; its
                // attributes start unset.
                target = (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key)get_store().insert_element_user(KEY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "key" element
         */
        public com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key addNewKey()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key target = null;
                // Appends an empty key; name, editable and value stay absent until they are set.
                target = (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key)get_store().add_element_user(KEY$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "key" element
         */
        public void removeKey(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th key; later keys shift down.
                get_store().remove_element(KEY$0, i);
            }
        }
        
        /**
         * Gets the "ID" attribute
         */
        public java.lang.String getID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
                if (target == null)
                {
                    // A missing ID reads as null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ID" attribute
         */
        public org.apache.xmlbeans.XmlString xgetID()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed ID attribute node, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$2);
                return target;
            }
        }
        
        /**
         * Sets the "ID" attribute
         */
        public void setID(java.lang.String id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so one ID attribute is kept however often this is called.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$2);
                }
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "ID" attribute
         */
        public void xsetID(org.apache.xmlbeans.XmlString id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-create on the typed node, then the given XmlString value is written into
                // it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ID$2);
                }
                target.set(id);
            }
        }
        /**
         * An XML key(@http://www.bea.com/wli/sb/services).
         *
         * This is a complex type.
         */
        public static class KeyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key
        {
            /**
             * Nested implementation of a single key element, made of three unqualified attributes:
             * name, editable and value.
             */
            private static final long serialVersionUID = 1L;
            
            public KeyImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * All three attribute names have an empty namespace, so they match only unqualified
             * attributes.
             */
            private static final javax.xml.namespace.QName NAME$0 = 
                new javax.xml.namespace.QName("", "name");
            private static final javax.xml.namespace.QName EDITABLE$2 = 
                new javax.xml.namespace.QName("", "editable");
            private static final javax.xml.namespace.QName VALUE$4 = 
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attribute lookup by name, with no index.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      // A missing name reads as null.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "name" attribute
             */
            public org.apache.xmlbeans.XmlString xgetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed name node, or null when absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    return target;
                }
            }
            
            /**
             * Sets the "name" attribute
             */
            public void setName(java.lang.String name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Creates the name attribute only if it is missing, then overwrites its text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
                    }
                    target.setStringValue(name);
                }
            }
            
            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(org.apache.xmlbeans.XmlString name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Find-or-create before the given XmlString value is written in.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                    }
                    target.set(name);
                }
            }
            
            /**
             * Gets the "editable" attribute
             */
            public boolean getEditable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EDITABLE$2);
                    if (target == null)
                    {
                      // A missing editable attribute reads as false, the same as an explicit
                      // false.
                      return false;
                    }
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "editable" attribute
             */
            public org.apache.xmlbeans.XmlBoolean xgetEditable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    // Returns null when editable is absent, unlike getEditable, which returns
                    // false.
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(EDITABLE$2);
                    return target;
                }
            }
            
            /**
             * Sets the "editable" attribute
             */
            public void setEditable(boolean editable)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Adds the attribute only when missing, so toggling this repeatedly keeps a
                    // single editable attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EDITABLE$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EDITABLE$2);
                    }
                    target.setBooleanValue(editable);
                }
            }
            
            /**
             * Sets (as xml) the "editable" attribute
             */
            public void xsetEditable(org.apache.xmlbeans.XmlBoolean editable)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    // Find-or-create on the XmlBoolean node before the given value is written in.
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(EDITABLE$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(EDITABLE$2);
                    }
                    target.set(editable);
                }
            }
            
            /**
             * Gets the "value" attribute
             */
            public java.lang.String getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$4);
                    if (target == null)
                    {
                      // A missing value attribute reads as null.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public org.apache.xmlbeans.XmlString xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed value node, or null when absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$4);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(java.lang.String value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Creates the value attribute only when it is missing, then stores the string.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$4);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$4);
                    }
                    target.setStringValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(org.apache.xmlbeans.XmlString value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Find-or-create on the typed node, then writes the given XmlString into it.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$4);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VALUE$4);
                    }
                    target.set(value);
                }
            }
        }
    }
}
