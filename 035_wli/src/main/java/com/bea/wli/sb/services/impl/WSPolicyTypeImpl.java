/*
 * Maps a web-service policy XML structure onto three nested classes backed by an XmlBeans store.
 * The outer object holds one binding-mode value and an optional policies child. PoliciesImpl holds
 * an optional service-level policy and an ordered, repeatable list of operation children.
 * OperationImpl holds three optional policy-reference children and a name attribute. Every
 * accessor takes the document's shared monitor and checks that the node is still attached before
 * it reads or edits the store by qualified name. Single-valued getters return null when the child
 * is absent, set methods create it on demand, addNew methods always append, and unset methods
 * remove the first match.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.WSPolicyType;

/**
 * An XML wsPolicyType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class WSPolicyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements WSPolicyType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the schema type that describes it; all child lookups below go through
     * the store that the base class attaches to this node.
     */
    public WSPolicyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names for the child elements, both in the services namespace; every store call for
     * a child is keyed by one of these, so the namespace and local name must match the schema
     * exactly.
     */
    private static final javax.xml.namespace.QName BINDINGMODE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "binding-mode");
    private static final javax.xml.namespace.QName POLICIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "policies");
    
    
    /**
     * Gets the value of the "binding-mode" element
     */
    public com.bea.wli.sb.services.PolicyBindingModeType.Enum getBindingMode()
    {
        // The monitor is shared by the whole document, so a read here cannot interleave with a
        // write to any other node of the same tree.
        synchronized (monitor())
        {
            // Rejects the call if this object's node has been removed from its document, instead
            // of reading from a detached store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first binding-mode child; the type treats it as a single value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINDINGMODE$0, 0);
            // An absent element yields null rather than a default enum constant, so callers must
            // handle null.
            if (target == null)
            {
                return null;
            }
            // The store returns the enum constant for the element's text; the cast relies on the
            // schema binding this element to PolicyBindingModeType.
            return (com.bea.wli.sb.services.PolicyBindingModeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the value of the "binding-mode" element
     */
    public com.bea.wli.sb.services.PolicyBindingModeType xgetBindingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.PolicyBindingModeType target = null;
            // Returns the XML-typed node itself, or null when absent, so a caller can inspect or
            // validate the raw value rather than only the enum.
            target = (com.bea.wli.sb.services.PolicyBindingModeType)get_store().find_element_user(BINDINGMODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the value of the "binding-mode" element
     */
    public void setBindingMode(com.bea.wli.sb.services.PolicyBindingModeType.Enum bindingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element when there is one and creates it only when missing, so
            // repeated set calls never add a second binding-mode element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINDINGMODE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BINDINGMODE$0);
            }
            // Passing null here goes straight to the store's setEnumValue; the element is created
            // first either way.
            target.setEnumValue(bindingMode);
        }
    }
    
    /**
     * Sets (as xml) the value of the "binding-mode" element
     */
    public void xsetBindingMode(com.bea.wli.sb.services.PolicyBindingModeType bindingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.PolicyBindingModeType target = null;
            target = (com.bea.wli.sb.services.PolicyBindingModeType)get_store().find_element_user(BINDINGMODE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.PolicyBindingModeType)get_store().add_element_user(BINDINGMODE$0);
            }
            // Unlike setBindingMode, this assigns from another XML object of the same schema type
            // rather than from an enum constant.
            target.set(bindingMode);
        }
    }
    
    /**
     * Gets the "policies" element
     */
    public com.bea.wli.sb.services.WSPolicyType.Policies getPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.WSPolicyType.Policies target = null;
            target = (com.bea.wli.sb.services.WSPolicyType.Policies)get_store().find_element_user(POLICIES$2, 0);
            // Null means no policies element exists; use isSetPolicies to test presence without
            // fetching.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "policies" element
     */
    public boolean isSetPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting policies children, so any count above zero reports
            // true.
            return get_store().count_elements(POLICIES$2) != 0;
        }
    }
    
    /**
     * Sets the "policies" element
     */
    public void setPolicies(com.bea.wli.sb.services.WSPolicyType.Policies policies)
    {
        // The singleton helper works on the element at index 0, creating it when absent, so this
        // never appends a second policies element.
        generatedSetterHelperImpl(policies, POLICIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "policies" element
     */
    public com.bea.wli.sb.services.WSPolicyType.Policies addNewPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.WSPolicyType.Policies target = null;
            // Appends without checking whether a policies element already exists, so calling this
            // twice leaves two policies children; use setPolicies or unsetPolicies first when one
            // may be present.
            target = (com.bea.wli.sb.services.WSPolicyType.Policies)get_store().add_element_user(POLICIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "policies" element
     */
    public void unsetPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first policies element, index 0.
            get_store().remove_element(POLICIES$2, 0);
        }
    }
    /**
     * An XML policies(@http://www.bea.com/wli/sb/services).
     *
     * This is a complex type.
     */
    public static class PoliciesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements WSPolicyType.Policies
    {
        private static final long serialVersionUID = 1L;
        
        public PoliciesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child names for the policies element: one service-policy and a repeatable operation
         * list, both in the services namespace.
         */
        private static final javax.xml.namespace.QName SERVICEPOLICY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "service-policy");
        private static final javax.xml.namespace.QName OPERATION$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "operation");
        
        
        /**
         * Gets the "service-policy" element
         */
        public com.bea.wli.sb.services.PolicyReferencesType getServicePolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.PolicyReferencesType target = null;
                // First service-policy child, or null below when there is none.
                target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().find_element_user(SERVICEPOLICY$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "service-policy" element
         */
        public boolean isSetServicePolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once at least one service-policy child exists.
                return get_store().count_elements(SERVICEPOLICY$0) != 0;
            }
        }
        
        /**
         * Sets the "service-policy" element
         */
        public void setServicePolicy(com.bea.wli.sb.services.PolicyReferencesType servicePolicy)
        {
            // Works on index 0 as a singleton, creating the element if needed instead of
            // appending.
            generatedSetterHelperImpl(servicePolicy, SERVICEPOLICY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "service-policy" element
         */
        public com.bea.wli.sb.services.PolicyReferencesType addNewServicePolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.PolicyReferencesType target = null;
                // Always appends a fresh, empty service-policy element, even if one is already
                // present.
                target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().add_element_user(SERVICEPOLICY$0);
                return target;
            }
        }
        
        /**
         * Unsets the "service-policy" element
         */
        public void unsetServicePolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first service-policy child.
                get_store().remove_element(SERVICEPOLICY$0, 0);
            }
        }
        
        /**
         * Gets array of all "operation" elements
         */
        public com.bea.wli.sb.services.WSPolicyType.Policies.Operation[] getOperationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every operation child in document order into the list; with none
                // present the list stays empty.
                get_store().find_all_element_users(OPERATION$2, targetList);
                // The array is sized from the list, e.g. three operation children give a length-3
                // array; it is a snapshot, so later adds or removes do not resize it.
                com.bea.wli.sb.services.WSPolicyType.Policies.Operation[] result = new com.bea.wli.sb.services.WSPolicyType.Policies.Operation[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "operation" element
         */
        public com.bea.wli.sb.services.WSPolicyType.Policies.Operation getOperationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.WSPolicyType.Policies.Operation target = null;
                // Looks up the operation at position i among operation children only, ignoring
                // other element kinds.
                target = (com.bea.wli.sb.services.WSPolicyType.Policies.Operation)get_store().find_element_user(OPERATION$2, i);
                if (target == null)
                {
                    // Unlike the singleton getters, a missing entry is an error here: with two
                    // operations, asking for i = 2 throws instead of returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "operation" element
         */
        public int sizeOfOperationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count is also the valid upper bound for index-based calls: indexes run from
                // 0 to this value minus one.
                return get_store().count_elements(OPERATION$2);
            }
        }
        
        /**
         * Sets array of all "operation" element
         */
        public void setOperationArray(com.bea.wli.sb.services.WSPolicyType.Policies.Operation[] operationArray)
        {
            check_orphaned();
            // Replaces the whole operation sequence with the array's contents, so entries not in
            // the array are lost.
            arraySetterHelper(operationArray, OPERATION$2);
        }
        
        /**
         * Sets ith "operation" element
         */
        public void setOperationArray(int i, com.bea.wli.sb.services.WSPolicyType.Policies.Operation operation)
        {
            // The array-item helper targets the existing operation at position i rather than
            // appending one.
            generatedSetterHelperImpl(operation, OPERATION$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "operation" element
         */
        public com.bea.wli.sb.services.WSPolicyType.Policies.Operation insertNewOperation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.WSPolicyType.Policies.Operation target = null;
                // Inserts before the current i-th operation and shifts the rest, e.g. with
                // operations A and B, inserting at 1 gives A, new, B.
                target = (com.bea.wli.sb.services.WSPolicyType.Policies.Operation)get_store().insert_element_user(OPERATION$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "operation" element
         */
        public com.bea.wli.sb.services.WSPolicyType.Policies.Operation addNewOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.WSPolicyType.Policies.Operation target = null;
                // Adds the new operation after all existing ones, so it gets index
                // sizeOfOperationArray() minus one.
                target = (com.bea.wli.sb.services.WSPolicyType.Policies.Operation)get_store().add_element_user(OPERATION$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "operation" element
         */
        public void removeOperation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later operations shift down by one, e.g. removing index 0 from A, B, C leaves B
                // at 0 and C at 1, so indexes held from before the call become stale.
                get_store().remove_element(OPERATION$2, i);
            }
        }
        /**
         * An XML operation(@http://www.bea.com/wli/sb/services).
         *
         * This is a complex type.
         */
        public static class OperationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements WSPolicyType.Policies.Operation
        {
            private static final long serialVersionUID = 1L;
            
            public OperationImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Three policy-reference children in the services namespace, plus a name attribute
             * whose empty namespace makes it unqualified on the operation element.
             */
            private static final javax.xml.namespace.QName OPERATIONPOLICY$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "operation-policy");
            private static final javax.xml.namespace.QName REQUESTPOLICY$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "request-policy");
            private static final javax.xml.namespace.QName RESPONSEPOLICY$4 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "response-policy");
            private static final javax.xml.namespace.QName NAME$6 = 
                new javax.xml.namespace.QName("", "name");
            
            
            /**
             * Gets the "operation-policy" element
             */
            public com.bea.wli.sb.services.PolicyReferencesType getOperationPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.sb.services.PolicyReferencesType target = null;
                    // Index 0 treats operation-policy as a single child; null below signals it is
                    // absent.
                    target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().find_element_user(OPERATIONPOLICY$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "operation-policy" element
             */
            public boolean isSetOperationPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Reports presence by count, so it stays true while any operation-policy child
                    // remains.
                    return get_store().count_elements(OPERATIONPOLICY$0) != 0;
                }
            }
            
            /**
             * Sets the "operation-policy" element
             */
            public void setOperationPolicy(com.bea.wli.sb.services.PolicyReferencesType operationPolicy)
            {
                // Replaces or creates the first operation-policy child; it never appends a second
                // one.
                generatedSetterHelperImpl(operationPolicy, OPERATIONPOLICY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "operation-policy" element
             */
            public com.bea.wli.sb.services.PolicyReferencesType addNewOperationPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.sb.services.PolicyReferencesType target = null;
                    // Appends unconditionally, so a second call adds another operation-policy
                    // element.
                    target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().add_element_user(OPERATIONPOLICY$0);
                    return target;
                }
            }
            
            /**
             * Unsets the "operation-policy" element
             */
            public void unsetOperationPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(OPERATIONPOLICY$0, 0);
                }
            }
            
            /**
             * Gets the "request-policy" element
             */
            public com.bea.wli.sb.services.PolicyReferencesType getRequestPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.sb.services.PolicyReferencesType target = null;
                    // Same single-child lookup as operation-policy, keyed by the request-policy
                    // name.
                    target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().find_element_user(REQUESTPOLICY$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "request-policy" element
             */
            public boolean isSetRequestPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(REQUESTPOLICY$2) != 0;
                }
            }
            
            /**
             * Sets the "request-policy" element
             */
            public void setRequestPolicy(com.bea.wli.sb.services.PolicyReferencesType requestPolicy)
            {
                // Singleton write at index 0, creating request-policy only when it is missing.
                generatedSetterHelperImpl(requestPolicy, REQUESTPOLICY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "request-policy" element
             */
            public com.bea.wli.sb.services.PolicyReferencesType addNewRequestPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.sb.services.PolicyReferencesType target = null;
                    // Appends a new request-policy even when one is already there.
                    target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().add_element_user(REQUESTPOLICY$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "request-policy" element
             */
            public void unsetRequestPolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(REQUESTPOLICY$2, 0);
                }
            }
            
            /**
             * Gets the "response-policy" element
             */
            public com.bea.wli.sb.services.PolicyReferencesType getResponsePolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.sb.services.PolicyReferencesType target = null;
                    // Returns the first response-policy child, or null when none exists.
                    target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().find_element_user(RESPONSEPOLICY$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "response-policy" element
             */
            public boolean isSetResponsePolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(RESPONSEPOLICY$4) != 0;
                }
            }
            
            /**
             * Sets the "response-policy" element
             */
            public void setResponsePolicy(com.bea.wli.sb.services.PolicyReferencesType responsePolicy)
            {
                // Singleton write at index 0, creating response-policy only when it is missing.
                generatedSetterHelperImpl(responsePolicy, RESPONSEPOLICY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "response-policy" element
             */
            public com.bea.wli.sb.services.PolicyReferencesType addNewResponsePolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.wli.sb.services.PolicyReferencesType target = null;
                    // Appends a new response-policy even when one is already there.
                    target = (com.bea.wli.sb.services.PolicyReferencesType)get_store().add_element_user(RESPONSEPOLICY$4);
                    return target;
                }
            }
            
            /**
             * Unsets the "response-policy" element
             */
            public void unsetResponsePolicy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(RESPONSEPOLICY$4, 0);
                }
            }
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attribute lookup takes no index because an element carries a given attribute
                    // at most once.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
                    if (target == null)
                    {
                        return null;
                    }
                    // Absent attribute yields null above; otherwise its text is returned as a
                    // plain string.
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$6);
                    // Returns the attribute as a typed XML string, or null when the attribute is
                    // not set.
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
                    // Creates the attribute only when it is missing, so setName overwrites rather
                    // than duplicates.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$6);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$6);
                    }
                    // Assigns from another XML string object instead of from a Java string.
                    target.set(name);
                }
            }
        }
    }
}
