/*
 * An XML document type.
 * Localname: jcaEntry
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.JcaEntryDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * A document containing one jcaEntry(@http://www.bea.com/wli/sb/resources/config) element.
 *
 * This is a complex type.
 */
public class JcaEntryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.config.JcaEntryDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The runtime calls this with the document's schema type, and the constructor passes it to the
     * base class.
     */
    public JcaEntryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The single root element that this document type wraps.
     */
    private static final javax.xml.namespace.QName JCAENTRY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "jcaEntry");
    
    
    /**
     * Gets the "jcaEntry" element
     */
    public com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry getJcaEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry target = null;
            // Returns the first jcaEntry, or null when the document has no root element yet.
            target = (com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry)get_store().find_element_user(JCAENTRY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "jcaEntry" element
     */
    public void setJcaEntry(com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry jcaEntry)
    {
        // Replaces the jcaEntry at index 0, or creates it when the document is empty.
        generatedSetterHelperImpl(jcaEntry, JCAENTRY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jcaEntry" element
     */
    public com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry addNewJcaEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry target = null;
            // Adds a new, empty jcaEntry and returns it so that the caller can fill in its
            // children.
            target = (com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry)get_store().add_element_user(JCAENTRY$0);
            return target;
        }
    }
    /**
     * An XML jcaEntry(@http://www.bea.com/wli/sb/resources/config).
     *
     * This is a complex type.
     */
    public static class JcaEntryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The runtime calls this with the jcaEntry schema type when it binds a store node to
         * JcaEntryImpl.
         */
        public JcaEntryImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the entry's three children. Of these, only jca has no isSet or unset accessor
         * in this class.
         */
        private static final javax.xml.namespace.QName DESCRIPTION$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "description");
        private static final javax.xml.namespace.QName JCA$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "jca");
        private static final javax.xml.namespace.QName JCADEPENDENCY$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "jcaDependency");
        
        
        /**
         * Gets the "description" element
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first description. When there is none, null is returned, which
                // keeps an absent description apart from an empty one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content as a plain string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "description" element
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString itself, or null. No element is created when it is
                // missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "description" element
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count above zero reads as set.
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }
        
        /**
         * Sets the "description" element
         */
        public void setDescription(java.lang.String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps a single element. For example, setDescription("a") followed
                // by setDescription("b") leaves one description whose text is b.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$0);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "description" element
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$0);
                }
                // Sets the existing or new element from the typed value, so no second description
                // is added.
                target.set(description);
            }
        }
        
        /**
         * Unsets the "description" element
         */
        public void unsetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first description. After this, getDescription returns null unless
                // another one exists.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }
        
        /**
         * Gets the "jca" element
         */
        public java.lang.String getJca()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // jca has no isSet accessor in this class, but the getter still returns null when
                // the store has no jca element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JCA$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the text content of the first jca element.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "jca" element
         */
        public org.apache.xmlbeans.XmlString xgetJca()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JCA$2, 0);
                // Returns the typed jca element, or null when it is absent. Nothing is created.
                return target;
            }
        }
        
        /**
         * Sets the "jca" element
         */
        public void setJca(java.lang.String jca)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JCA$2, 0);
                if (target == null)
                {
                    // Creates jca only on the first set. Later calls update the same element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JCA$2);
                }
                target.setStringValue(jca);
            }
        }
        
        /**
         * Sets (as xml) the "jca" element
         */
        public void xsetJca(org.apache.xmlbeans.XmlString jca)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JCA$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JCA$2);
                }
                // Same find-or-create rule as setJca, but it takes a typed value.
                target.set(jca);
            }
        }
        
        /**
         * Gets the "jcaDependency" element
         */
        public com.bea.wli.sb.resources.config.JcaDependenciesType getJcaDependency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.resources.config.JcaDependenciesType target = null;
                // Returns the first jcaDependency, or null when there is none.
                target = (com.bea.wli.sb.resources.config.JcaDependenciesType)get_store().find_element_user(JCADEPENDENCY$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "jcaDependency" element
         */
        public boolean isSetJcaDependency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count above zero means the entry has a dependency block.
                return get_store().count_elements(JCADEPENDENCY$4) != 0;
            }
        }
        
        /**
         * Sets the "jcaDependency" element
         */
        public void setJcaDependency(com.bea.wli.sb.resources.config.JcaDependenciesType jcaDependency)
        {
            // Replaces the jcaDependency at index 0, or creates it when absent.
            generatedSetterHelperImpl(jcaDependency, JCADEPENDENCY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "jcaDependency" element
         */
        public com.bea.wli.sb.resources.config.JcaDependenciesType addNewJcaDependency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.resources.config.JcaDependenciesType target = null;
                // Always appends a new, empty jcaDependency, which the caller then fills through
                // its own accessors.
                target = (com.bea.wli.sb.resources.config.JcaDependenciesType)get_store().add_element_user(JCADEPENDENCY$4);
                return target;
            }
        }
        
        /**
         * Unsets the "jcaDependency" element
         */
        public void unsetJcaDependency()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first jcaDependency only.
                get_store().remove_element(JCADEPENDENCY$4, 0);
            }
        }
    }
}
