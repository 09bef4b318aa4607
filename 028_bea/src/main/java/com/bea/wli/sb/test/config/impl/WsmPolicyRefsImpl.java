/*
 * XML Type:  WsmPolicyRefs
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.WsmPolicyRefs
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML WsmPolicyRefs(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class WsmPolicyRefsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.WsmPolicyRefs
{
    /**
     * Serialization version for this container of policy references.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The policy references are kept as repeated child elements in the backing store.
     */
    public WsmPolicyRefsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Repeated child element in the config namespace; the position index used by the array methods
     * counts only elements with this name.
     */
    private static final javax.xml.namespace.QName OWSMPOLICYREF$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "owsm-policy-ref");
    
    
    /**
     * Gets array of all "owsm-policy-ref" elements
     */
    public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef[] getOwsmPolicyRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the live element nodes in document order into a fresh list.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(OWSMPOLICYREF$0, targetList);
            // The array is sized to the list, so it is empty, not null, when there are no
            // references.
            com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef[] result = new com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot: adding or removing references later does not change it, but
            // its entries are live nodes, so editing one changes the document.
            return result;
        }
    }
    
    /**
     * Gets ith "owsm-policy-ref" element
     */
    public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef getOwsmPolicyRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef target = null;
            // The index counts only "owsm-policy-ref" elements, from 0.
            target = (com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef)get_store().find_element_user(OWSMPOLICYREF$0, i);
            if (target == null)
            {
                // A null lookup means no element at that position, which is reported as an
                // out-of-range index instead of returning null; for 2 references, i = 2 throws.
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
            // Counts the current elements; valid indexes for the get, set and remove methods run
            // from 0 to this value minus 1.
            return get_store().count_elements(OWSMPOLICYREF$0);
        }
    }
    
    /**
     * Sets array of all "owsm-policy-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOwsmPolicyRefArray(com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef[] owsmPolicyRefArray)
    {
        // Fails at once on a detached object, before any elements are changed.
        check_orphaned();
        // The helper makes the children match the array: with 3 existing references and an array
        // of 2, the third is removed and the first two take the array's values.
        arraySetterHelper(owsmPolicyRefArray, OWSMPOLICYREF$0);
    }
    
    /**
     * Sets ith "owsm-policy-ref" element
     */
    public void setOwsmPolicyRefArray(int i, com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef owsmPolicyRef)
    {
        // KIND_SETTERHELPER_ARRAYITEM makes the helper write into the existing ith element rather
        // than add one, so i must lie between 0 and sizeOfOwsmPolicyRefArray() minus 1.
        generatedSetterHelperImpl(owsmPolicyRef, OWSMPOLICYREF$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "owsm-policy-ref" element
     */
    public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef insertNewOwsmPolicyRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef target = null;
            // The new empty element goes in at position i and later ones shift up: with A, B, C,
            // inserting at 1 gives A, new, B, C, and index 2 then returns B.
            target = (com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef)get_store().insert_element_user(OWSMPOLICYREF$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "owsm-policy-ref" element
     */
    public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef addNewOwsmPolicyRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef target = null;
            // Appended after the existing references and returned empty, so the caller fills in
            // its keys and ID afterwards.
            target = (com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef)get_store().add_element_user(OWSMPOLICYREF$0);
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
            // Later references shift down by one: after removing index 0 from A, B, C, index 0
            // returns B.
            get_store().remove_element(OWSMPOLICYREF$0, i);
        }
    }
    /**
     * An XML owsm-policy-ref(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class OwsmPolicyRefImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef
    {
        /**
         * Serialization version for the nested reference bean.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Each reference keeps its repeated key elements and its ID attribute in the store.
         */
        public OwsmPolicyRefImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The key children are qualified with the config namespace.
         */
        private static final javax.xml.namespace.QName KEY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "key");
        /**
         * The ID attribute is unqualified, unlike the key elements.
         */
        private static final javax.xml.namespace.QName ID$2 = 
            new javax.xml.namespace.QName("", "ID");
        
        
        /**
         * Gets array of all "key" elements
         */
        public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key[] getKeyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers every "key" child of this reference, in document order.
                get_store().find_all_element_users(KEY$0, targetList);
                com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key[] result = new com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key[targetList.size()];
                targetList.toArray(result);
                // A copied array of live key nodes; it is empty, not null, when the reference has
                // no keys.
                return result;
            }
        }
        
        /**
         * Gets ith "key" element
         */
        public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key getKeyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key target = null;
                // Looks up the ith key of this reference only, not keys of other references.
                target = (com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key)get_store().find_element_user(KEY$0, i);
                if (target == null)
                {
                    // Out-of-range positions throw instead of returning null; for a reference with
                    // one key, i = 1 throws.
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
                // The key count of this reference alone.
                return get_store().count_elements(KEY$0);
            }
        }
        
        /**
         * Sets array of all "key" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setKeyArray(com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key[] keyArray)
        {
            check_orphaned();
            // Replaces this reference's keys so their number and values match the array; an empty
            // array leaves no keys.
            arraySetterHelper(keyArray, KEY$0);
        }
        
        /**
         * Sets ith "key" element
         */
        public void setKeyArray(int i, com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key key)
        {
            // Writes into the existing ith key, so i must already be a valid position.
            generatedSetterHelperImpl(key, KEY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "key" element
         */
        public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key insertNewKey(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key target = null;
                // Inserts an empty key before the current ith one, shifting later keys up by one.
                target = (com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key)get_store().insert_element_user(KEY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "key" element
         */
        public com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key addNewKey()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key target = null;
                // Appends an empty key; its name and value attributes are unset until the caller
                // fills them.
                target = (com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key)get_store().add_element_user(KEY$0);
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
                // Later keys shift down, so indexes held from before the removal may then point at
                // a different key.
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
                // The ID is looked up as an attribute, so no index is involved.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
                if (target == null)
                {
                    // A reference with no ID attribute gives null.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$2);
                // Null when the attribute is absent; the returned node is live.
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
                if (target == null)
                {
                    // Added only on first use, so an element never carries two ID attributes.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ID$2);
                }
                // The argument's value is copied into this reference's ID attribute.
                target.set(id);
            }
        }
        /**
         * An XML key(@http://www.bea.com/wli/sb/test/config).
         *
         * This is a complex type.
         */
        public static class KeyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.WsmPolicyRefs.OwsmPolicyRef.Key
        {
            /**
             * Serialization version for the key bean.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * A key holds only two attributes and no child elements.
             */
            public KeyImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Both key attributes are unqualified, so only "name" and "value" with no namespace
             * are matched.
             */
            private static final javax.xml.namespace.QName NAME$0 = 
                new javax.xml.namespace.QName("", "name");
            private static final javax.xml.namespace.QName VALUE$2 = 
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
                    // Read directly from this key's attributes.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      // A key without a name gives null, so callers matching keys by name must
                      // handle that case.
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    // Null when the name attribute is absent.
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
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      // Added only when missing, so repeated calls keep one name attribute.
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                    }
                    // Copies the given value into this key's name attribute.
                    target.set(name);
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
                    // Read independently of the name; a key may carry one attribute without the
                    // other.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$2);
                    if (target == null)
                    {
                      // A missing value gives null rather than an empty string.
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$2);
                    // Live node for the value attribute, or null when it is absent.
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
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$2);
                    if (target == null)
                    {
                      // Created on first use and overwritten afterwards.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$2);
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VALUE$2);
                    }
                    // Copies the argument's value into the key's value attribute; the argument
                    // node stays separate.
                    target.set(value);
                }
            }
        }
    }
}
