/*
 * An XML document type.
 * Localname: WebServiceSecurityFault
 * Namespace: http://www.bea.com/wli/sb/errors
 * Java type: com.bea.wli.sb.errors.WebServiceSecurityFaultDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.errors.impl;
/**
 * A document containing one WebServiceSecurityFault(@http://www.bea.com/wli/sb/errors) element.
 *
 * This is a complex type.
 */
public class WebServiceSecurityFaultDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.errors.WebServiceSecurityFaultDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructed with the document schema type; the single root element is reached only through
     * the accessors below.
     */
    public WebServiceSecurityFaultDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the root element; getWebServiceSecurityFault finds it and
     * addNewWebServiceSecurityFault creates it under this exact namespace and local name.
     */
    private static final javax.xml.namespace.QName WEBSERVICESECURITYFAULT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/errors", "WebServiceSecurityFault");
    
    
    /**
     * Gets the "WebServiceSecurityFault" element
     */
    public com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault getWebServiceSecurityFault()
    {
        synchronized (monitor())
        {
            // Fails fast on an object already detached from its document instead of returning
            // stale content.
            check_orphaned();
            com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault target = null;
            target = (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault)get_store().find_element_user(WEBSERVICESECURITYFAULT$0, 0);
            if (target == null)
            {
                // Null means the document holds no root element yet; a caller building a new fault
                // calls addNewWebServiceSecurityFault first.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "WebServiceSecurityFault" element
     */
    public void setWebServiceSecurityFault(com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault webServiceSecurityFault)
    {
        // The singleton kind makes the helper write into the first root element, creating it when
        // absent, so the document keeps one root rather than gaining another.
        generatedSetterHelperImpl(webServiceSecurityFault, WEBSERVICESECURITYFAULT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "WebServiceSecurityFault" element
     */
    public com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault addNewWebServiceSecurityFault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault target = null;
            // Adds without first looking for an existing root, so a second call leaves two roots
            // while the getter keeps returning the first.
            target = (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault)get_store().add_element_user(WEBSERVICESECURITYFAULT$0);
            return target;
        }
    }
    /**
     * An XML WebServiceSecurityFault(@http://www.bea.com/wli/sb/errors).
     *
     * This is a complex type.
     */
    public static class WebServiceSecurityFaultImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built with the schema type of the fault element; faultcode, faultstring and detail are
         * its children, handled through the accessors below.
         */
        public WebServiceSecurityFaultImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names, all in the errors namespace; faultcode and faultstring have no
         * isSet or unset methods here, while detail has both.
         */
        private static final javax.xml.namespace.QName FAULTCODE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/errors", "faultcode");
        private static final javax.xml.namespace.QName FAULTSTRING$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/errors", "faultstring");
        private static final javax.xml.namespace.QName DETAIL$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/errors", "detail");
        
        
        /**
         * Gets the "faultcode" element
         */
        public javax.xml.namespace.QName getFaultcode()
        {
            // Holds the document lock for the whole lookup so the child list cannot change
            // mid-read.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAULTCODE$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The element text is a prefixed name such as p:Client; getQNameValue resolves the
                // prefix against the namespace declarations in scope and returns the full QName.
                return target.getQNameValue();
            }
        }
        
        /**
         * Gets (as xml) the "faultcode" element
         */
        public org.apache.xmlbeans.XmlQName xgetFaultcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlQName target = null;
                target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(FAULTCODE$0, 0);
                // Returns the live XmlQName or null; unlike getFaultcode it exposes the element
                // itself, so changes made through it land in the document.
                return target;
            }
        }
        
        /**
         * Sets the "faultcode" element
         */
        public void setFaultcode(javax.xml.namespace.QName faultcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add keeps at most one faultcode element created by this method: the
                // first match is updated and a new one is added only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAULTCODE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FAULTCODE$0);
                }
                target.setQNameValue(faultcode);
            }
        }
        
        /**
         * Sets (as xml) the "faultcode" element
         */
        public void xsetFaultcode(org.apache.xmlbeans.XmlQName faultcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlQName target = null;
                target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(FAULTCODE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlQName)get_store().add_element_user(FAULTCODE$0);
                }
                // Same find-or-add as setFaultcode, but the value arrives already typed as
                // XmlQName instead of a Java QName.
                target.set(faultcode);
            }
        }
        
        /**
         * Gets the "faultstring" element
         */
        public java.lang.String getFaultstring()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAULTSTRING$2, 0);
                if (target == null)
                {
                    // Null only when faultstring is absent; a present but empty element gives an
                    // empty string instead.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "faultstring" element
         */
        public org.apache.xmlbeans.XmlString xgetFaultstring()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FAULTSTRING$2, 0);
                // Null when absent, otherwise the live element, which callers can validate or edit
                // in place.
                return target;
            }
        }
        
        /**
         * Sets the "faultstring" element
         */
        public void setFaultstring(java.lang.String faultstring)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAULTSTRING$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FAULTSTRING$2);
                }
                // Updates the first faultstring element, or adds one when none exists, so repeated
                // calls do not pile up duplicates.
                target.setStringValue(faultstring);
            }
        }
        
        /**
         * Sets (as xml) the "faultstring" element
         */
        public void xsetFaultstring(org.apache.xmlbeans.XmlString faultstring)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FAULTSTRING$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FAULTSTRING$2);
                }
                // The XmlString form lets a caller pass a value that already carries schema
                // typing, through the same find-or-add path.
                target.set(faultstring);
            }
        }
        
        /**
         * Gets the "detail" element
         */
        public com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail getDetail()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail target = null;
                target = (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail)get_store().find_element_user(DETAIL$4, 0);
                if (target == null)
                {
                    // Null when the fault carries no detail; check isSetDetail when only presence
                    // matters.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "detail" element
         */
        public boolean isSetDetail()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every detail child, so this is true for one or more; the getters and
                // unsetDetail act only on the first.
                return get_store().count_elements(DETAIL$4) != 0;
            }
        }
        
        /**
         * Sets the "detail" element
         */
        public void setDetail(com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail detail)
        {
            // Writes into the first detail element, adding it if missing, so setDetail never
            // creates a second one.
            generatedSetterHelperImpl(detail, DETAIL$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "detail" element
         */
        public com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail addNewDetail()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail target = null;
                // Always adds, even when a detail already exists; after two calls there are two
                // detail children and getDetail still returns the first.
                target = (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail)get_store().add_element_user(DETAIL$4);
                return target;
            }
        }
        
        /**
         * Unsets the "detail" element
         */
        public void unsetDetail()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first detail; if addNewDetail ran twice, one remains and
                // isSetDetail still returns true.
                get_store().remove_element(DETAIL$4, 0);
            }
        }
        /**
         * An XML detail(@http://www.bea.com/wli/sb/errors).
         *
         * This is a complex type.
         */
        public static class DetailImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * DetailImpl declares no child accessors, so whatever the detail element holds is read
             * and written through the base-class XML object API.
             */
            public DetailImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            
        }
    }
}
