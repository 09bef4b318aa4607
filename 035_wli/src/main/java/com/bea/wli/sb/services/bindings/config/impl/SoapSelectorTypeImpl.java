/*
 * XML Type:  SoapSelectorType
 * Namespace: http://www.bea.com/wli/sb/services/bindings/config
 * Java type: com.bea.wli.sb.services.bindings.config.SoapSelectorType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.bindings.config.impl;
/**
 * An XML SoapSelectorType(@http://www.bea.com/wli/sb/services/bindings/config).
 *
 * This is a complex type.
 */
public class SoapSelectorTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.bindings.config.SoapSelectorType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XmlBeans loader and passes it to the complex-content base
     * class, which keeps it.
     */
    public SoapSelectorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Mapping is a child element qualified with the bindings config namespace, so only elements in
     * that namespace count as mappings.
     */
    private static final javax.xml.namespace.QName MAPPING$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "mapping");
    /**
     * The type and locator QNames use the empty namespace, so they match unqualified attributes on
     * this element, unlike the namespaced mapping children.
     */
    private static final javax.xml.namespace.QName TYPE$2 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName LOCATOR$4 = 
        new javax.xml.namespace.QName("", "locator");
    
    
    /**
     * Gets array of all "mapping" elements
     */
    public com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping[] getMappingArray()
    {
        // Every accessor locks monitor() before touching the store and calls check_orphaned, so an
        // object removed from its document fails instead of reading stale data.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every mapping child in document order into a temporary list, which is then
            // sized exactly into the returned array.
            get_store().find_all_element_users(MAPPING$0, targetList);
            // The array is a fresh snapshot: with no mappings it is empty, not null, and resizing
            // or replacing its slots leaves the document unchanged, while the Mapping objects
            // inside it are the live element views.
            com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping[] result = new com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "mapping" element
     */
    public com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping getMappingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping target = null;
            // Index i counts only mapping children, in document order, starting at 0.
            target = (com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping)get_store().find_element_user(MAPPING$0, i);
            // A missing element becomes an exception, not null; for example, with two mappings, i
            // = 2 finds nothing and throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "mapping" element
     */
    public int sizeOfMappingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers only mapping children, so it is the exclusive upper bound for the
            // indexed getter, setter, insert and remove.
            return get_store().count_elements(MAPPING$0);
        }
    }
    
    /**
     * Sets array of all "mapping" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setMappingArray(com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping[] mappingArray)
    {
        check_orphaned();
        // The array helper makes the mapping children match the given array as a whole, replacing
        // the existing sequence rather than merging with it.
        arraySetterHelper(mappingArray, MAPPING$0);
    }
    
    /**
     * Sets ith "mapping" element
     */
    public void setMappingArray(int i, com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping mapping)
    {
        // The array-item helper overwrites the existing mapping at position i; unlike
        // insertNewMapping it never shifts other elements.
        generatedSetterHelperImpl(mapping, MAPPING$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mapping" element
     */
    public com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping insertNewMapping(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping target = null;
            // Inserts before the current ith mapping, shifting later ones up; for example, with
            // three mappings, inserting at 1 makes the new element index 1 and moves the old index
            // 1 to 2.
            target = (com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping)get_store().insert_element_user(MAPPING$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mapping" element
     */
    public com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping addNewMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping target = null;
            // Appends after the last mapping, so the new element's index equals the count before
            // the call.
            target = (com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping)get_store().add_element_user(MAPPING$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "mapping" element
     */
    public void removeMapping(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later mappings shift down by one after removal, so looping forward over indices
            // while removing skips every element that follows a removed one.
            get_store().remove_element(MAPPING$0, i);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public com.bea.wli.sb.transports.SoapSelectorChoice.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attribute lookup returns null when type is absent, and the null check turns that
            // into a null enum result instead of an exception.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the attribute's text to the SoapSelectorChoice constant, so
            // callers compare constants rather than strings.
            return (com.bea.wli.sb.transports.SoapSelectorChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public com.bea.wli.sb.transports.SoapSelectorChoice xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.SoapSelectorChoice target = null;
            // Returns the typed attribute object itself, or null when absent, which lets callers
            // validate it or read it as XML rather than as an enum.
            target = (com.bea.wli.sb.transports.SoapSelectorChoice)get_store().find_attribute_user(TYPE$2);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(com.bea.wli.sb.transports.SoapSelectorChoice.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            // Creates the type attribute on first use, so setType works whether or not the
            // attribute is already present.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
            }
            // Stores the enum constant as the attribute's text.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(com.bea.wli.sb.transports.SoapSelectorChoice type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.SoapSelectorChoice target = null;
            target = (com.bea.wli.sb.transports.SoapSelectorChoice)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                // Like setType, this creates the attribute when missing and then copies the given
                // XML value into it with set.
                target = (com.bea.wli.sb.transports.SoapSelectorChoice)get_store().add_attribute_user(TYPE$2);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "locator" attribute
     */
    public java.lang.String getLocator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCATOR$4);
            if (target == null)
            {
                // An absent locator gives null, which keeps a missing attribute distinct from an
                // empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "locator" attribute
     */
    public org.apache.xmlbeans.XmlString xgetLocator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed view of the locator attribute, or null when absent; unlike getLocator it
            // returns the attribute object rather than its string value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCATOR$4);
            return target;
        }
    }
    
    /**
     * True if has "locator" attribute
     */
    public boolean isSetLocator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by attribute lookup rather than by count, because an element
            // holds at most one attribute with a given name.
            return get_store().find_attribute_user(LOCATOR$4) != null;
        }
    }
    
    /**
     * Sets the "locator" attribute
     */
    public void setLocator(java.lang.String locator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single locator attribute, so repeated calls overwrite its
            // value rather than adding another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCATOR$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOCATOR$4);
            }
            target.setStringValue(locator);
        }
    }
    
    /**
     * Sets (as xml) the "locator" attribute
     */
    public void xsetLocator(org.apache.xmlbeans.XmlString locator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create step as setLocator, but it copies an XmlString value in with set
            // instead of assigning text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCATOR$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LOCATOR$4);
            }
            target.set(locator);
        }
    }
    
    /**
     * Unsets the "locator" attribute
     */
    public void unsetLocator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the locator attribute so that isSetLocator reports false and getLocator
            // returns null afterwards.
            get_store().remove_attribute(LOCATOR$4);
        }
    }
    /**
     * An XML mapping(@http://www.bea.com/wli/sb/services/bindings/config).
     *
     * This is a complex type.
     */
    public static class MappingImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type for a single mapping element from the XmlBeans loader and
         * passes it to the complex-content base class.
         */
        public MappingImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both attribute names are unqualified, using the empty namespace, to match attributes
         * written without a prefix.
         */
        private static final javax.xml.namespace.QName OPERATION$0 = 
            new javax.xml.namespace.QName("", "operation");
        private static final javax.xml.namespace.QName VALUE$2 = 
            new javax.xml.namespace.QName("", "value");
        
        
        /**
         * Gets the "operation" attribute
         */
        public java.lang.String getOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns null when the operation attribute is absent, and its text otherwise.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "operation" attribute
         */
        public org.apache.xmlbeans.XmlString xgetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed view of the operation attribute, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATION$0);
                return target;
            }
        }
        
        /**
         * Sets the "operation" attribute
         */
        public void setOperation(java.lang.String operation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
                // Creates the operation attribute on first set; later calls overwrite it in place.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION$0);
                }
                target.setStringValue(operation);
            }
        }
        
        /**
         * Sets (as xml) the "operation" attribute
         */
        public void xsetOperation(org.apache.xmlbeans.XmlString operation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATION$0);
                // Finds or creates the operation attribute, then copies the given XmlString into
                // it.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(OPERATION$0);
                }
                target.set(operation);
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
                // Returns null when the value attribute is absent, and its text otherwise.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$2);
                if (target == null)
                {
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
                // Typed view of the value attribute, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$2);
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
                // Creates the value attribute on first set; later calls overwrite it in place.
                if (target == null)
                {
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
                // Finds or creates the value attribute, then copies the given XmlString into it.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VALUE$2);
                }
                target.set(value);
            }
        }
    }
}
