/*
 * XML Type:  InstanceParmsEntry
 * Namespace: http://www.bea.com/wli/sb/uddi
 * Java type: com.bea.wli.sb.uddi.InstanceParmsEntry
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.uddi.impl;
/**
 * An XML InstanceParmsEntry(@http://www.bea.com/wli/sb/uddi).
 *
 * This is a complex type.
 */
public class InstanceParmsEntryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.uddi.InstanceParmsEntry
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that the XmlBeans runtime passes when it makes this instance.
     */
    public InstanceParmsEntryImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated child element. Every property-array accessor finds, counts,
     * inserts and removes children by this name, so it must match the schema's namespace exactly.
     */
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/uddi", "property");
    
    
    /**
     * Gets array of all "property" elements
     */
    public com.bea.wli.sb.uddi.InstanceParmsEntry.Property[] getPropertyArray()
    {
        // Each accessor locks on monitor(), so it reads or changes the store under the same lock
        // as other XmlBeans calls on this document.
        synchronized (monitor())
        {
            // Fails when this object is no longer attached to a document, before the store is
            // touched.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects all property children, in document order, into targetList.
            get_store().find_all_element_users(PROPERTY$0, targetList);
            // The array is sized to the list so that toArray fills it in place. An entry with no
            // properties gives an empty array, never null.
            com.bea.wli.sb.uddi.InstanceParmsEntry.Property[] result = new com.bea.wli.sb.uddi.InstanceParmsEntry.Property[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    public com.bea.wli.sb.uddi.InstanceParmsEntry.Property getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.uddi.InstanceParmsEntry.Property target = null;
            target = (com.bea.wli.sb.uddi.InstanceParmsEntry.Property)get_store().find_element_user(PROPERTY$0, i);
            // find_element_user returns null for an index past the end, and that null is turned
            // into IndexOutOfBoundsException. For example, with two properties, i = 2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "property" element
     */
    public int sizeOfPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is only reliable while the lock is held. An index taken from it can be
            // stale once another thread changes the children.
            return get_store().count_elements(PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "property" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPropertyArray(com.bea.wli.sb.uddi.InstanceParmsEntry.Property[] propertyArray)
    {
        // Only the orphan check runs here; no lock is taken. The helper replaces the whole list of
        // property children with the array's entries.
        check_orphaned();
        arraySetterHelper(propertyArray, PROPERTY$0);
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, com.bea.wli.sb.uddi.InstanceParmsEntry.Property property)
    {
        // Delegates without taking the lock or checking for orphaning here. The ARRAYITEM kind
        // tells the helper to set the element at index i of the array.
        generatedSetterHelperImpl(property, PROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public com.bea.wli.sb.uddi.InstanceParmsEntry.Property insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.uddi.InstanceParmsEntry.Property target = null;
            // The new empty element takes position i, and the properties after it move up by one
            // index.
            target = (com.bea.wli.sb.uddi.InstanceParmsEntry.Property)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public com.bea.wli.sb.uddi.InstanceParmsEntry.Property addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.uddi.InstanceParmsEntry.Property target = null;
            // The returned object is live, so setting its name and value afterwards edits the
            // document.
            target = (com.bea.wli.sb.uddi.InstanceParmsEntry.Property)get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "property" element
     */
    public void removeProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The properties after index i move down by one index once this one is removed.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
    /**
     * An XML property(@http://www.bea.com/wli/sb/uddi).
     *
     * This is a complex type.
     */
    public static class PropertyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.uddi.InstanceParmsEntry.Property
    {
        private static final long serialVersionUID = 1L;
        
        public PropertyImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both attribute QNames have an empty namespace, so name and value are unqualified
         * attributes on the property element.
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
                // find_attribute_user returns null when the attribute is absent, and getName then
                // returns null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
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
                // Unlike getName there is no null branch: the typed attribute, or null when it is
                // absent, is returned as is.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                return target;
            }
        }
        
        /**
         * True if has "name" attribute
         */
        public boolean isSetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A presence test only, so an attribute that exists with empty text still counts
                // as set.
                return get_store().find_attribute_user(NAME$0) != null;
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
                // Find-or-add: the attribute is created only when it is absent, so repeated calls
                // never add a second name attribute.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                }
                // Sets the value from the XmlString's typed value rather than from a Java string.
                target.set(name);
            }
        }
        
        /**
         * Unsets the "name" attribute
         */
        public void unsetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getName returns null and isSetName returns false.
                get_store().remove_attribute(NAME$0);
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
                // The same find-and-null pattern as getName, applied to VALUE$2.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$2);
                return target;
            }
        }
        
        /**
         * True if has "value" attribute
         */
        public boolean isSetValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // As with isSetName, empty text still counts as set.
                return get_store().find_attribute_user(VALUE$2) != null;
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
                // Find-or-add as in setName, so there is only ever one value attribute.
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
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VALUE$2);
                }
                target.set(value);
            }
        }
        
        /**
         * Unsets the "value" attribute
         */
        public void unsetValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getValue returns null and isSetValue returns false.
                get_store().remove_attribute(VALUE$2);
            }
        }
    }
}
