/*
 * XML Type:  XQueryConfigurationType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.XQueryConfigurationType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML XQueryConfigurationType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class XQueryConfigurationTypeImpl extends com.bea.wli.sb.test.config.impl.ConfigurationTypeImpl implements com.bea.wli.sb.test.config.XQueryConfigurationType
{
    /**
     * Fixed at 1, so Java serialization treats instances as compatible for as long as this
     * constant stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public XQueryConfigurationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type is passed up unchanged to ConfigurationTypeImpl, which binds this
        // instance to it.
        super(sType);
    }
    
    /**
     * The repeated child element is namespace-qualified. The attribute names in VariableImpl use
     * the empty namespace, so a variable element in no namespace would not match here.
     */
    private static final javax.xml.namespace.QName VARIABLE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "variable");
    
    
    /**
     * Gets array of all "variable" elements
     */
    public com.bea.wli.sb.test.config.XQueryConfigurationType.Variable[] getVariableArray()
    {
        // Every accessor locks the shared monitor and then runs check_orphaned. The lock keeps the
        // store from changing during the lookup, and the check rejects an object that is no longer
        // attached to its document.
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are collected into a plain list first because the count is unknown until the
            // store has been searched.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VARIABLE$0, targetList);
            // The array is sized from the list, so it is empty when there are no variable
            // children. It is a snapshot: later adds or removes do not change it, though each
            // entry is still a live element.
            com.bea.wli.sb.test.config.XQueryConfigurationType.Variable[] result = new com.bea.wli.sb.test.config.XQueryConfigurationType.Variable[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "variable" element
     */
    public com.bea.wli.sb.test.config.XQueryConfigurationType.Variable getVariableArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XQueryConfigurationType.Variable target = null;
            // The index counts only variable children and starts at zero. With two variables, i =
            // 2 finds nothing and gets null back, which becomes the IndexOutOfBoundsException
            // below.
            target = (com.bea.wli.sb.test.config.XQueryConfigurationType.Variable)get_store().find_element_user(VARIABLE$0, i);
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
            // Only elements with the variable QName are counted; other children of this
            // configuration element are ignored.
            return get_store().count_elements(VARIABLE$0);
        }
    }
    
    /**
     * Sets array of all "variable" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setVariableArray(com.bea.wli.sb.test.config.XQueryConfigurationType.Variable[] variableArray)
    {
        check_orphaned();
        // The helper replaces the whole run of variable elements with the array's items, so
        // afterwards the count equals the array length.
        arraySetterHelper(variableArray, VARIABLE$0);
    }
    
    /**
     * Sets ith "variable" element
     */
    public void setVariableArray(int i, com.bea.wli.sb.test.config.XQueryConfigurationType.Variable variable)
    {
        // This overwrites the existing element at index i rather than inserting one. Unlike the
        // other accessors, it takes no lock and runs no orphan check here, leaving both to the
        // helper.
        generatedSetterHelperImpl(variable, VARIABLE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "variable" element
     */
    public com.bea.wli.sb.test.config.XQueryConfigurationType.Variable insertNewVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XQueryConfigurationType.Variable target = null;
            // The new empty element goes in at position i and shifts later ones up. With three
            // variables, inserting at 1 leaves the old element 1 at index 2.
            target = (com.bea.wli.sb.test.config.XQueryConfigurationType.Variable)get_store().insert_element_user(VARIABLE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "variable" element
     */
    public com.bea.wli.sb.test.config.XQueryConfigurationType.Variable addNewVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XQueryConfigurationType.Variable target = null;
            // The new element is appended after the last variable and returned empty. The caller
            // fills in its name and type attributes through the returned object.
            target = (com.bea.wli.sb.test.config.XQueryConfigurationType.Variable)get_store().add_element_user(VARIABLE$0);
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
            // Later elements shift down. Removing index 0 of three makes the old element 1 the new
            // element 0.
            get_store().remove_element(VARIABLE$0, i);
        }
    }
    /**
     * An XML variable(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class VariableImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.XQueryConfigurationType.Variable
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type is handed to XmlComplexContentImpl unchanged.
         */
        public VariableImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both attribute names use the empty namespace, unlike the qualified variable element that
         * holds them.
         */
        private static final javax.xml.namespace.QName NAME$0 = 
            new javax.xml.namespace.QName("", "name");
        private static final javax.xml.namespace.QName TYPE$2 = 
            new javax.xml.namespace.QName("", "type");
        
        
        /**
         * Gets the "name" attribute
         */
        public javax.xml.namespace.QName getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An absent attribute gives null rather than an exception, so a null return means
                // either unset or never written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    return null;
                }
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
                // Unlike getName, this returns the live typed attribute object or null, without
                // converting its value.
                target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(NAME$0);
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
                // Find-or-create: the attribute is added only when missing, so repeated calls
                // update one attribute instead of creating duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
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
                // This uses the same find-or-create order as setName, but assigns from the given
                // typed value instead of a plain QName.
                target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlQName)get_store().add_attribute_user(NAME$0);
                }
                target.set(name);
            }
        }
        
        /**
         * Gets the "type" attribute
         */
        public com.bea.wli.sb.test.config.ParamType.Enum getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing type attribute yields null before any enum conversion is tried.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
                if (target == null)
                {
                    return null;
                }
                // The stored value is read as an enum and cast to ParamType.Enum, the enumeration
                // this attribute's schema type defines.
                return (com.bea.wli.sb.test.config.ParamType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" attribute
         */
        public com.bea.wli.sb.test.config.ParamType xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.ParamType target = null;
                // This returns the attribute as a typed ParamType, or null when it is absent.
                target = (com.bea.wli.sb.test.config.ParamType)get_store().find_attribute_user(TYPE$2);
                return target;
            }
        }
        
        /**
         * True if has "type" attribute
         */
        public boolean isSetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This only checks presence; it never reads or parses the value.
                return get_store().find_attribute_user(TYPE$2) != null;
            }
        }
        
        /**
         * Sets the "type" attribute
         */
        public void setType(com.bea.wli.sb.test.config.ParamType.Enum type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is created on first use and updated afterwards, so only one type
                // attribute ever exists on the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
                }
                target.setEnumValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(com.bea.wli.sb.test.config.ParamType type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.ParamType target = null;
                target = (com.bea.wli.sb.test.config.ParamType)get_store().find_attribute_user(TYPE$2);
                if (target == null)
                {
                    target = (com.bea.wli.sb.test.config.ParamType)get_store().add_attribute_user(TYPE$2);
                }
                target.set(type);
            }
        }
        
        /**
         * Unsets the "type" attribute
         */
        public void unsetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this runs, getType and xgetType return null and isSetType returns false.
                // Only type has isSet and unset accessors here; name has neither.
                get_store().remove_attribute(TYPE$2);
            }
        }
    }
}
