/*
 * An XML document type.
 * Localname: rosettanet-service-defaults
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * A document containing one rosettanet-service-defaults(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class RosettanetServiceDefaultsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The base class keeps this schema type and uses it to type the document's content.
     */
    public RosettanetServiceDefaultsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element. Unlike the attribute names of the nested type, it
     * carries the tpm namespace.
     */
    private static final javax.xml.namespace.QName ROSETTANETSERVICEDEFAULTS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "rosettanet-service-defaults");
    
    
    /**
     * Gets the "rosettanet-service-defaults" element
     */
    public com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults getRosettanetServiceDefaults()
    {
        // The shared monitor orders this read with writers on the same store, and check_orphaned
        // rejects a detached object before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults target = null;
            // Index 0 selects the first root of that name; if there is none, the result is null
            // and is returned unchanged.
            target = (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults)get_store().find_element_user(ROSETTANETSERVICEDEFAULTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "rosettanet-service-defaults" element
     */
    public void setRosettanetServiceDefaults(com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults rosettanetServiceDefaults)
    {
        // Singleton mode replaces the content of the first root, or creates that root when absent,
        // so this call never gives the document a second root.
        generatedSetterHelperImpl(rosettanetServiceDefaults, ROSETTANETSERVICEDEFAULTS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "rosettanet-service-defaults" element
     */
    public com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults addNewRosettanetServiceDefaults()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults target = null;
            // Always appends, even when a root already exists. After two calls the document holds
            // two roots, and the getter reads only the first.
            target = (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults)get_store().add_element_user(ROSETTANETSERVICEDEFAULTS$0);
            return target;
        }
    }
    /**
     * An XML rosettanet-service-defaults(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class RosettanetServiceDefaultsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Takes the schema type that describes this element; the attribute accessors below work on
         * the store that the base class manages.
         */
        public RosettanetServiceDefaultsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The four attribute names use the empty namespace, so they match only unqualified
         * attributes; a namespace-qualified service-content-schema attribute would not be found.
         */
        private static final javax.xml.namespace.QName SERVICECONTENTSCHEMA$0 = 
            new javax.xml.namespace.QName("", "service-content-schema");
        /**
         * Attribute behind the use-dtd-validation accessors; the plain getter reads a missing
         * attribute as false.
         */
        private static final javax.xml.namespace.QName USEDTDVALIDATION$2 = 
            new javax.xml.namespace.QName("", "use-dtd-validation");
        /**
         * Attribute behind the validate-service-content accessors; as with the other flags, the
         * plain getter treats absence as false.
         */
        private static final javax.xml.namespace.QName VALIDATESERVICECONTENT$4 = 
            new javax.xml.namespace.QName("", "validate-service-content");
        /**
         * Attribute behind the validate-service-header accessors.
         */
        private static final javax.xml.namespace.QName VALIDATESERVICEHEADER$6 = 
            new javax.xml.namespace.QName("", "validate-service-header");
        
        
        /**
         * Gets the "service-content-schema" attribute
         */
        public java.lang.String getServiceContentSchema()
        {
            // Reads the attribute under the shared monitor. A missing attribute gives null, so
            // null tells the caller it is unset, while an empty string means the attribute is
            // present but empty.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICECONTENTSCHEMA$0);
                if (target == null)
                {
                    return null;
                }
                // The text comes back as a plain Java string; for example,
                // service-content-schema="a.xsd" yields "a.xsd".
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "service-content-schema" attribute
         */
        public org.apache.xmlbeans.XmlString xgetServiceContentSchema()
        {
            // Returns the typed attribute object itself, or null when the attribute is absent.
            // Changes made through the returned object act on this element's attribute.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICECONTENTSCHEMA$0);
                return target;
            }
        }
        
        /**
         * True if has "service-content-schema" attribute
         */
        public boolean isSetServiceContentSchema()
        {
            // Tests presence only: an attribute holding the empty string still counts as set.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(SERVICECONTENTSCHEMA$0) != null;
            }
        }
        
        /**
         * Sets the "service-content-schema" attribute
         */
        public void setServiceContentSchema(java.lang.String serviceContentSchema)
        {
            // Finds the attribute, or creates it on first use, and then writes the text. A second
            // call overwrites the value instead of adding another attribute.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SERVICECONTENTSCHEMA$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SERVICECONTENTSCHEMA$0);
                }
                target.setStringValue(serviceContentSchema);
            }
        }
        
        /**
         * Sets (as xml) the "service-content-schema" attribute
         */
        public void xsetServiceContentSchema(org.apache.xmlbeans.XmlString serviceContentSchema)
        {
            // Same find-or-create order as the string setter, but the value comes from the given
            // XmlString rather than from a Java string.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICECONTENTSCHEMA$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SERVICECONTENTSCHEMA$0);
                }
                target.set(serviceContentSchema);
            }
        }
        
        /**
         * Unsets the "service-content-schema" attribute
         */
        public void unsetServiceContentSchema()
        {
            // Drops the attribute from the store; afterwards the getter returns null and
            // isSetServiceContentSchema returns false.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(SERVICECONTENTSCHEMA$0);
            }
        }
        
        /**
         * Gets the "use-dtd-validation" attribute
         */
        public boolean getUseDtdValidation()
        {
            // Reads use-dtd-validation as a boolean. Absence and an explicit "false" both give
            // false, so isSetUseDtdValidation is needed to tell them apart.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USEDTDVALIDATION$2);
                if (target == null)
                {
                    return false;
                }
                // XML Schema boolean rules apply, so both "true" and "1" give true.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "use-dtd-validation" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetUseDtdValidation()
        {
            // Typed view of the attribute, null when it is absent, unlike the plain getter, which
            // turns absence into false.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(USEDTDVALIDATION$2);
                return target;
            }
        }
        
        /**
         * True if has "use-dtd-validation" attribute
         */
        public boolean isSetUseDtdValidation()
        {
            // The only way to tell an explicit false from a missing attribute.
            // use-dtd-validation="false" gives true here, and no attribute at all gives false.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(USEDTDVALIDATION$2) != null;
            }
        }
        
        /**
         * Sets the "use-dtd-validation" attribute
         */
        public void setUseDtdValidation(boolean useDtdValidation)
        {
            // Creates the attribute on the first call and reuses it afterwards. Setting false
            // writes the attribute rather than removing it, so isSetUseDtdValidation stays true.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USEDTDVALIDATION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(USEDTDVALIDATION$2);
                }
                target.setBooleanValue(useDtdValidation);
            }
        }
        
        /**
         * Sets (as xml) the "use-dtd-validation" attribute
         */
        public void xsetUseDtdValidation(org.apache.xmlbeans.XmlBoolean useDtdValidation)
        {
            // Same find-or-create step as the plain setter, after which the value is taken from
            // the given XmlBoolean.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(USEDTDVALIDATION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(USEDTDVALIDATION$2);
                }
                target.set(useDtdValidation);
            }
        }
        
        /**
         * Unsets the "use-dtd-validation" attribute
         */
        public void unsetUseDtdValidation()
        {
            // After removal, getUseDtdValidation falls back to false and xgetUseDtdValidation
            // returns null.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(USEDTDVALIDATION$2);
            }
        }
        
        /**
         * Gets the "validate-service-content" attribute
         */
        public boolean getValidateServiceContent()
        {
            // validate-service-content defaults to false when missing; an element with no
            // attributes gives false from all three boolean getters.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATESERVICECONTENT$4);
                if (target == null)
                {
                    return false;
                }
                // Converts the attribute text by XML Schema boolean rules, so "0" and "false" both
                // yield false.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "validate-service-content" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetValidateServiceContent()
        {
            // Returns the attribute object or null, so callers must check for null before reading
            // it.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VALIDATESERVICECONTENT$4);
                return target;
            }
        }
        
        /**
         * True if has "validate-service-content" attribute
         */
        public boolean isSetValidateServiceContent()
        {
            // Checks presence only, regardless of the value the attribute holds.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(VALIDATESERVICECONTENT$4) != null;
            }
        }
        
        /**
         * Sets the "validate-service-content" attribute
         */
        public void setValidateServiceContent(boolean validateServiceContent)
        {
            // Looks the attribute up first so repeated calls rewrite a single attribute; only the
            // first call adds it.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATESERVICECONTENT$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALIDATESERVICECONTENT$4);
                }
                target.setBooleanValue(validateServiceContent);
            }
        }
        
        /**
         * Sets (as xml) the "validate-service-content" attribute
         */
        public void xsetValidateServiceContent(org.apache.xmlbeans.XmlBoolean validateServiceContent)
        {
            // Works like the boolean setter, but takes its value from an XmlBoolean.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VALIDATESERVICECONTENT$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VALIDATESERVICECONTENT$4);
                }
                target.set(validateServiceContent);
            }
        }
        
        /**
         * Unsets the "validate-service-content" attribute
         */
        public void unsetValidateServiceContent()
        {
            // Removes the attribute, after which the plain getter reports false again.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(VALIDATESERVICECONTENT$4);
            }
        }
        
        /**
         * Gets the "validate-service-header" attribute
         */
        public boolean getValidateServiceHeader()
        {
            // Follows the same pattern as the other flags: a missing validate-service-header reads
            // as false.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATESERVICEHEADER$6);
                if (target == null)
                {
                    return false;
                }
                // Parses by XML Schema boolean rules, so "1" and "true" give true.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "validate-service-header" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetValidateServiceHeader()
        {
            // Null means the element has no validate-service-header attribute.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VALIDATESERVICEHEADER$6);
                return target;
            }
        }
        
        /**
         * True if has "validate-service-header" attribute
         */
        public boolean isSetValidateServiceHeader()
        {
            // A presence test that does not look at the value.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(VALIDATESERVICEHEADER$6) != null;
            }
        }
        
        /**
         * Sets the "validate-service-header" attribute
         */
        public void setValidateServiceHeader(boolean validateServiceHeader)
        {
            // Finds or creates the attribute and then writes it, so repeated calls update the same
            // single attribute.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATESERVICEHEADER$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALIDATESERVICEHEADER$6);
                }
                target.setBooleanValue(validateServiceHeader);
            }
        }
        
        /**
         * Sets (as xml) the "validate-service-header" attribute
         */
        public void xsetValidateServiceHeader(org.apache.xmlbeans.XmlBoolean validateServiceHeader)
        {
            // Takes the value from an XmlBoolean after the same find-or-create step.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VALIDATESERVICEHEADER$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VALIDATESERVICEHEADER$6);
                }
                target.set(validateServiceHeader);
            }
        }
        
        /**
         * Unsets the "validate-service-header" attribute
         */
        public void unsetValidateServiceHeader()
        {
            // Once the attribute is removed, getValidateServiceHeader and
            // isSetValidateServiceHeader both return false.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(VALIDATESERVICEHEADER$6);
            }
        }
    }
}
