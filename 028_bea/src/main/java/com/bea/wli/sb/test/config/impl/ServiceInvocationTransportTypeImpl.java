/*
 * XML Type:  ServiceInvocationTransportType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.ServiceInvocationTransportType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML ServiceInvocationTransportType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ServiceInvocationTransportTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.ServiceInvocationTransportType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only records the schema type; all element content is reached later through get_store().
     */
    public ServiceInvocationTransportTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names are qualified by the test-config namespace, and the store matches on namespace
     * plus local name, so a header element in any other namespace is invisible to every header
     * accessor here.
     */
    private static final javax.xml.namespace.QName HEADER$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "header");
    private static final javax.xml.namespace.QName METADATA$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "metadata");
    /**
     * Security is a single optional child, unlike header and metadata, which repeat and are
     * addressed by index.
     */
    private static final javax.xml.namespace.QName SECURITY$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "security");
    
    
    /**
     * Gets array of all "header" elements
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header[] getHeaderArray()
    {
        // Every read and write holds monitor() so a multi-step lookup sees one consistent element
        // list, and check_orphaned() rejects use of this object after it has been detached from
        // its document.
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the matching elements into a list, then copies them into an array sized
            // from it, so with no header elements the result is a zero-length array, never null;
            // later inserts or removals do not change the returned array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(HEADER$0, targetList);
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header[] result = new com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "header" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header getHeaderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header target = null;
            // The store returns null when fewer than i+1 header elements exist, and that null
            // becomes IndexOutOfBoundsException; with two headers, index 1 returns the second and
            // index 2 throws.
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header)get_store().find_element_user(HEADER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "header" element
     */
    public int sizeOfHeaderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count bounds the indexed accessors: valid indexes run from 0 to this value
            // minus one.
            return get_store().count_elements(HEADER$0);
        }
    }
    
    /**
     * Sets array of all "header" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setHeaderArray(com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header[] headerArray)
    {
        // The helper replaces the whole header list so that afterwards the header count equals the
        // array length; only the orphan check runs before it, outside monitor().
        check_orphaned();
        arraySetterHelper(headerArray, HEADER$0);
    }
    
    /**
     * Sets ith "header" element
     */
    public void setHeaderArray(int i, com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header header)
    {
        // KIND_SETTERHELPER_ARRAYITEM writes into an existing header, so i must already be below
        // sizeOfHeaderArray(); it does not append a new element.
        generatedSetterHelperImpl(header, HEADER$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "header" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header insertNewHeader(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header target = null;
            // The new empty header takes position i and those at i and above move up one;
            // inserting at 1 among three headers makes the old second header index 2 and the count
            // four.
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header)get_store().insert_element_user(HEADER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "header" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header addNewHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header target = null;
            // Appends after the existing headers; with two present, the returned element is index
            // 2 and sizeOfHeaderArray() becomes 3. Attributes set on the returned object are
            // written into this element.
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header)get_store().add_element_user(HEADER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "header" element
     */
    public void removeHeader(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later headers shift down one index, so deleting several by increasing index in a
            // forward loop skips every other element; removing from the highest index down avoids
            // that.
            get_store().remove_element(HEADER$0, i);
        }
    }
    
    /**
     * Gets array of all "metadata" elements
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata[] getMetadataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same snapshot pattern as getHeaderArray; header and metadata are indexed separately,
            // so index 0 here is the first metadata element however many headers precede it.
            get_store().find_all_element_users(METADATA$2, targetList);
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata[] result = new com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "metadata" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata getMetadataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata target = null;
            // A null from the store means i is past the last metadata element, reported as
            // IndexOutOfBoundsException.
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata)get_store().find_element_user(METADATA$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "metadata" element
     */
    public int sizeOfMetadataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid metadata indexes run from 0 to this count minus one.
            return get_store().count_elements(METADATA$2);
        }
    }
    
    /**
     * Sets array of all "metadata" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setMetadataArray(com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata[] metadataArray)
    {
        check_orphaned();
        // Replaces all metadata elements so their count matches the array length; header elements
        // are untouched.
        arraySetterHelper(metadataArray, METADATA$2);
    }
    
    /**
     * Sets ith "metadata" element
     */
    public void setMetadataArray(int i, com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata metadata)
    {
        // Overwrites an existing metadata element, so i must already be below
        // sizeOfMetadataArray().
        generatedSetterHelperImpl(metadata, METADATA$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "metadata" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata insertNewMetadata(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata target = null;
            // Inserting at i moves the metadata at i and above up one index.
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata)get_store().insert_element_user(METADATA$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "metadata" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata addNewMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata target = null;
            // The returned element's index equals the metadata count before the call.
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata)get_store().add_element_user(METADATA$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "metadata" element
     */
    public void removeMetadata(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Metadata after position i shift down one index.
            get_store().remove_element(METADATA$2, i);
        }
    }
    
    /**
     * Gets the "security" element
     */
    public com.bea.wli.sb.test.config.SecurityType getSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SecurityType target = null;
            // Reads position 0 only; when absent, the null from the store is returned as is, so
            // callers test for null or call isSetSecurity first.
            target = (com.bea.wli.sb.test.config.SecurityType)get_store().find_element_user(SECURITY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "security" element
     */
    public boolean isSetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test: any count above zero reports true.
            return get_store().count_elements(SECURITY$4) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(com.bea.wli.sb.test.config.SecurityType security)
    {
        // KIND_SETTERHELPER_SINGLETON writes into the security element at position 0, creating it
        // when absent, so repeated calls still leave a single element.
        generatedSetterHelperImpl(security, SECURITY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "security" element
     */
    public com.bea.wli.sb.test.config.SecurityType addNewSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SecurityType target = null;
            // Always adds a new element, even when one exists; getSecurity reads only the first,
            // so call this only when isSetSecurity() is false and use setSecurity to replace an
            // existing value.
            target = (com.bea.wli.sb.test.config.SecurityType)get_store().add_element_user(SECURITY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "security" element
     */
    public void unsetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at position 0, the same one getSecurity returns.
            get_store().remove_element(SECURITY$4, 0);
        }
    }
    /**
     * An XML header(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class HeaderImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.ServiceInvocationTransportType.Header
    {
        private static final long serialVersionUID = 1L;
        
        public HeaderImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Attribute names use the empty namespace, so they match only unprefixed name and value
         * attributes; giving them the test-config namespace would stop them matching.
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
                // A missing attribute yields null, so null means unset rather than empty text;
                // otherwise the attribute's text is returned.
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
                // Typed XmlString view of the same attribute, null when absent.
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
                // Creates the attribute on first use; later calls find it and overwrite the text,
                // so an element never carries two name attributes.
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
                // Same find-or-create step as setName, but the value comes from the given
                // XmlString instead of a plain string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                }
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
                // Null when the value attribute is absent, so unset and empty text stay
                // distinguishable.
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
         * Sets the "value" attribute
         */
        public void setValue(java.lang.String value)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the value attribute if missing, then overwrites its text; calling twice
                // leaves one attribute holding the second value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$2);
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
                // Find-or-create as in setValue, taking the value from the given XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VALUE$2);
                }
                target.set(value);
            }
        }
    }
    /**
     * An XML metadata(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class MetadataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.ServiceInvocationTransportType.Metadata
    {
        private static final long serialVersionUID = 1L;
        
        public MetadataImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same unqualified name and value attributes as HeaderImpl; the two nested classes share
         * layout but are separate types, one under header elements and one under metadata.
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
                // Returns null when the name attribute is absent, otherwise its text.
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
                // Adds the name attribute only if missing, so repeated calls overwrite in place.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                }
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
                // Returns null when the value attribute is absent.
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
         * Sets the "value" attribute
         */
        public void setValue(java.lang.String value)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the value attribute only if missing, then overwrites its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$2);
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
    }
}
