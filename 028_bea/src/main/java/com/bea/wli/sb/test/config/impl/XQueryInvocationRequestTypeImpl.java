/*
 * XML Type:  XQueryInvocationRequestType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.XQueryInvocationRequestType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML XQueryInvocationRequestType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class XQueryInvocationRequestTypeImpl extends com.bea.wli.sb.test.config.impl.InvocationRequestTypeImpl implements com.bea.wli.sb.test.config.XQueryInvocationRequestType
{
    /**
     * Fixed at 1, so Java serialization treats instances as compatible for as long as this
     * constant stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public XQueryInvocationRequestTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type goes up to InvocationRequestTypeImpl unchanged.
        super(sType);
    }
    
    /**
     * The QName matches the configuration type's variable element, but these elements bind to this
     * type's own Variable, whose content is different.
     */
    private static final javax.xml.namespace.QName VARIABLE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "variable");
    
    
    /**
     * Gets array of all "variable" elements
     */
    public com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable[] getVariableArray()
    {
        // Each accessor locks the shared monitor and then calls check_orphaned. This stops the
        // store changing mid-lookup and rejects a detached object.
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are gathered into a list first because their number is only known after the
            // search.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VARIABLE$0, targetList);
            // The array is sized from the list and is empty when there are no variable children.
            // It is a snapshot of the current elements, so later structural changes do not alter
            // it.
            com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable[] result = new com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "variable" element
     */
    public com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable getVariableArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable target = null;
            // Zero-based among variable children only. With three variables, i = 3 returns null
            // from the store, which is turned into IndexOutOfBoundsException.
            target = (com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable)get_store().find_element_user(VARIABLE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "variable" element
     */
    public int sizeOfVariableArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only children with the variable QName are counted.
            return get_store().count_elements(VARIABLE$0);
        }
    }
    
    /**
     * Sets array of all "variable" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setVariableArray(com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable[] variableArray)
    {
        check_orphaned();
        // The helper makes the variable elements match the array, so the resulting count equals
        // its length.
        arraySetterHelper(variableArray, VARIABLE$0);
    }
    
    /**
     * Sets ith "variable" element
     */
    public void setVariableArray(int i, com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable variable)
    {
        // This replaces the element already at index i rather than inserting. No lock or orphan
        // check is taken here; the helper is relied on for both.
        generatedSetterHelperImpl(variable, VARIABLE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "variable" element
     */
    public com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable insertNewVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable target = null;
            // The new empty element takes position i and later ones move up. With two variables,
            // inserting at 0 makes the old first element index 1.
            target = (com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable)get_store().insert_element_user(VARIABLE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "variable" element
     */
    public com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable addNewVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable target = null;
            // The element is appended after the last variable and returned empty, so the caller
            // sets its name and value through the returned object.
            target = (com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable)get_store().add_element_user(VARIABLE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "variable" element
     */
    public void removeVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one. Removing index 1 of three makes the old element 2
            // index 1.
            get_store().remove_element(VARIABLE$0, i);
        }
    }
    /**
     * An XML variable(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class VariableImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.XQueryInvocationRequestType.Variable
    {
        private static final long serialVersionUID = 1L;
        
        public VariableImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The schema type passes to XmlComplexContentImpl unchanged.
            super(sType);
        }
        
        /**
         * The primitive and xml children are namespace-qualified, while the name attribute below
         * uses the empty namespace.
         */
        private static final javax.xml.namespace.QName PRIMITIVE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "primitive");
        private static final javax.xml.namespace.QName XML$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "xml");
        private static final javax.xml.namespace.QName NAME$4 = 
            new javax.xml.namespace.QName("", "name");
        
        
        /**
         * Gets the "primitive" element
         */
        public java.lang.String getPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first primitive child, index 0, is ever read. An absent element returns
                // null rather than throwing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The element's text comes back as a plain string, whatever PrimitiveDataType says
                // about its form.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "primitive" element
         */
        public com.bea.wli.sb.test.config.PrimitiveDataType xgetPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.PrimitiveDataType target = null;
                // This returns the live typed element or null, without converting its content to a
                // string.
                target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "primitive" element
         */
        public boolean isSetPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test, so it is true as soon as one primitive element exists.
                return get_store().count_elements(PRIMITIVE$0) != 0;
            }
        }
        
        /**
         * Sets the "primitive" element
         */
        public void setPrimitive(java.lang.String primitive)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on index 0: the element is added only when missing, so repeated
                // calls overwrite one element instead of appending more. Any xml element stays in
                // place; this setter never touches it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIMITIVE$0);
                }
                target.setStringValue(primitive);
            }
        }
        
        /**
         * Sets (as xml) the "primitive" element
         */
        public void xsetPrimitive(com.bea.wli.sb.test.config.PrimitiveDataType primitive)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.PrimitiveDataType target = null;
                // Same find-or-create order as setPrimitive, but the value is assigned from the
                // given typed object.
                target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().add_element_user(PRIMITIVE$0);
                }
                target.set(primitive);
            }
        }
        
        /**
         * Unsets the "primitive" element
         */
        public void unsetPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed, which empties the slot that getPrimitive and
                // isSetPrimitive read.
                get_store().remove_element(PRIMITIVE$0, 0);
            }
        }
        
        /**
         * Gets the "xml" element
         */
        public java.lang.String getXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first xml child is read. Its content comes back as a string, or null
                // when the element is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "xml" element
         */
        public com.bea.wli.sb.test.config.XmlDataType xgetXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.XmlDataType target = null;
                // This returns the live XmlDataType element or null, without converting it.
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "xml" element
         */
        public boolean isSetXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once at least one xml element exists; it does not depend on whether a
                // primitive element is also present.
                return get_store().count_elements(XML$2) != 0;
            }
        }
        
        /**
         * Sets the "xml" element
         */
        public void setXml(java.lang.String xml)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on index 0 keeps a single xml element. The primitive element is
                // left as it is, so both can be present after separate calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML$2);
                }
                target.setStringValue(xml);
            }
        }
        
        /**
         * Sets (as xml) the "xml" element
         */
        public void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.XmlDataType target = null;
                // Same lookup-then-add order as setXml, with the value assigned from the typed
                // argument.
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, 0);
                if (target == null)
                {
                    target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML$2);
                }
                target.set(xml);
            }
        }
        
        /**
         * Unsets the "xml" element
         */
        public void unsetXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the element at index 0; afterwards isSetXml is false when no other
                // xml child existed.
                get_store().remove_element(XML$2, 0);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public javax.xml.namespace.QName getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing name attribute returns null before any QName conversion is attempted.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    return null;
                }
                // The attribute text is resolved into a QName, namespace part included.
                return target.getQNameValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" attribute
         */
        public org.apache.xmlbeans.XmlQName xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlQName target = null;
                // This returns the live typed attribute or null.
                target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(NAME$4);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(javax.xml.namespace.QName name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is created only when absent, so the element keeps a single name
                // attribute. This class has no unset for name, unlike the primitive and xml
                // elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
                }
                target.setQNameValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(org.apache.xmlbeans.XmlQName name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlQName target = null;
                // Same find-or-create order as setName, assigning from the typed XmlQName
                // argument.
                target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlQName)get_store().add_attribute_user(NAME$4);
                }
                target.set(name);
            }
        }
    }
}
