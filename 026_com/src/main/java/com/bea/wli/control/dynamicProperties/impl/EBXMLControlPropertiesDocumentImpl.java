/*
 * An XML document type.
 * Localname: EBXMLControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one EBXMLControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class EBXMLControlPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument
{
    /**
     * Fixed serialization id; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that the base class uses to type and validate the children this
     * document holds.
     */
    public EBXMLControlPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root child. The getter, setter and adder all look the element
     * up by this name, so both the namespace and the local part must match the schema exactly, or
     * every lookup finds nothing.
     */
    private static final javax.xml.namespace.QName EBXMLCONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "EBXMLControlProperties");
    
    
    /**
     * Gets the "EBXMLControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties getEBXMLControlProperties()
    {
        // Locks on the object's monitor so that a concurrent writer cannot add or remove the child
        // between the lookup and the return.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its backing store, before any store
            // access is attempted.
            check_orphaned();
            com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties target = null;
            // Index 0 selects the first child with this name, which is the only one the document
            // is expected to hold.
            target = (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties)get_store().find_element_user(EBXMLCONTROLPROPERTIES$0, 0);
            // Null means no root element exists yet; callers create one with
            // addNewEBXMLControlProperties.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EBXMLControlProperties" element
     */
    public void setEBXMLControlProperties(com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties ebxmlControlProperties)
    {
        // Singleton mode treats the element as occurring once at index 0, so the call replaces an
        // existing element instead of appending a second one.
        generatedSetterHelperImpl(ebxmlControlProperties, EBXMLCONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EBXMLControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties addNewEBXMLControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties target = null;
            // add_element_user always appends and does not check for an existing element. If one
            // already exists, this call leaves two root children, and the getter keeps returning
            // the first of them.
            target = (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties)get_store().add_element_user(EBXMLCONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML EBXMLControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class EBXMLControlPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties
    {
        /**
         * Same constant serialization id as the outer class, kept separately for this nested type.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type of the properties element, which is the complex type holding
         * the optional From and To children.
         */
        public EBXMLControlPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two child elements, in the same namespace as the root. Every From and To
         * accessor below uses these names to reach its element.
         */
        private static final javax.xml.namespace.QName FROM$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "From");
        private static final javax.xml.namespace.QName TO$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "To");
        
        
        /**
         * Gets the "From" element
         */
        public java.lang.String getFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first From child through its SimpleValue view so that its text can be
                // converted to a string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$0, 0);
                if (target == null)
                {
                    // An absent element yields null. This is distinct from an empty string, which
                    // means the element is present but has no text.
                    return null;
                }
                // Returns the element's text content, converted to a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "From" element
         */
        public org.apache.xmlbeans.XmlString xgetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString with no string conversion, so callers can inspect
                // its schema-level value. It is null when the element is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "From" element
         */
        public boolean isSetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests for presence, not content. For example, a From element with no text gives
                // true here while getFrom returns an empty string.
                return get_store().count_elements(FROM$0) != 0;
            }
        }
        
        /**
         * Sets the "From" element
         */
        public void setFrom(java.lang.String from)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds or creates the element, so repeated calls overwrite one From element
                // instead of appending new ones.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROM$0);
                }
                target.setStringValue(from);
            }
        }
        
        /**
         * Sets (as xml) the "From" element
         */
        public void xsetFrom(org.apache.xmlbeans.XmlString from)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROM$0);
                }
                // Writes the argument's value into the element that was found or created just
                // above.
                target.set(from);
            }
        }
        
        /**
         * Unsets the "From" element
         */
        public void unsetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first From child, at index 0, which is the one every accessor
                // here reads and writes.
                get_store().remove_element(FROM$0, 0);
            }
        }
        
        /**
         * Gets the "To" element
         */
        public java.lang.String getTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as getFrom, applied to the To element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TO$2, 0);
                if (target == null)
                {
                    // Null signals an absent To element, while an empty string means the element
                    // is present with no text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "To" element
         */
        public org.apache.xmlbeans.XmlString xgetTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString for To, or null when the element is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TO$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "To" element
         */
        public boolean isSetTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts To children, so a To element with empty text still reports true.
                return get_store().count_elements(TO$2) != 0;
            }
        }
        
        /**
         * Sets the "To" element
         */
        public void setTo(java.lang.String to)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-create pattern as setFrom, which keeps at most one To element
                // written through this method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TO$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TO$2);
                }
                target.setStringValue(to);
            }
        }
        
        /**
         * Sets (as xml) the "To" element
         */
        public void xsetTo(org.apache.xmlbeans.XmlString to)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TO$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TO$2);
                }
                // Writes the argument's XmlString value into the To element that was found or
                // created above.
                target.set(to);
            }
        }
        
        /**
         * Unsets the "To" element
         */
        public void unsetTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first To child only; any From element is left untouched.
                get_store().remove_element(TO$2, 0);
            }
        }
    }
}
