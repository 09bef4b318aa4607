/*
 * An XML document type.
 * Localname: server-certificate
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.ServerCertificateDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * A document containing one server-certificate(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class ServerCertificateDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.ServerCertificateDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The base class keeps this schema type and uses it to type the document's content.
     */
    public ServerCertificateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the tpm namespace, used by all three document-level accessors below.
     */
    private static final javax.xml.namespace.QName SERVERCERTIFICATE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "server-certificate");
    
    
    /**
     * Gets the "server-certificate" element
     */
    public com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate getServerCertificate()
    {
        // Reads under the store's shared monitor after check_orphaned, which fails if this object
        // no longer belongs to a store.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate target = null;
            // The first server-certificate child, or null when the document has none.
            target = (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate)get_store().find_element_user(SERVERCERTIFICATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "server-certificate" element
     */
    public void setServerCertificate(com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate serverCertificate)
    {
        // Singleton mode writes into the first root, creating it if there is none, so repeated
        // calls never add a second root.
        generatedSetterHelperImpl(serverCertificate, SERVERCERTIFICATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "server-certificate" element
     */
    public com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate addNewServerCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate target = null;
            // Appends a new empty root without checking for an existing one; the getter keeps
            // returning the first.
            target = (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate)get_store().add_element_user(SERVERCERTIFICATE$0);
            return target;
        }
    }
    /**
     * An XML server-certificate(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class ServerCertificateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate
    {
        private static final long serialVersionUID = 1L;
        
        public ServerCertificateImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Hands the schema type to the base class; the accessors below read and write the
            // children and attributes held in its store.
            super(sType);
        }
        
        /**
         * KeyInfo is matched in the XML Signature namespace, unlike name and password-alias, which
         * are unqualified attributes.
         */
        private static final javax.xml.namespace.QName KEYINFO$0 = 
            new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo");
        /**
         * Unqualified name attribute, read and written as text.
         */
        private static final javax.xml.namespace.QName NAME$2 = 
            new javax.xml.namespace.QName("", "name");
        /**
         * Unqualified password-alias attribute, also handled as text.
         */
        private static final javax.xml.namespace.QName PASSWORDALIAS$4 = 
            new javax.xml.namespace.QName("", "password-alias");
        
        
        /**
         * Gets the "KeyInfo" element
         */
        public org.w3.x2000.x09.xmldsig.KeyInfoType getKeyInfo()
        {
            // First KeyInfo child, or null when this element has none.
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.x2000.x09.xmldsig.KeyInfoType target = null;
                target = (org.w3.x2000.x09.xmldsig.KeyInfoType)get_store().find_element_user(KEYINFO$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "KeyInfo" element
         */
        public boolean isSetKeyInfo()
        {
            // Counts KeyInfo children instead of relying on a single lookup, because elements can
            // repeat. After two addNewKeyInfo calls the count is 2, and this stays true even after
            // one unsetKeyInfo.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(KEYINFO$0) != 0;
            }
        }
        
        /**
         * Sets the "KeyInfo" element
         */
        public void setKeyInfo(org.w3.x2000.x09.xmldsig.KeyInfoType keyInfo)
        {
            // Writes into the KeyInfo at index 0, creating it when absent, so this never adds a
            // second KeyInfo.
            generatedSetterHelperImpl(keyInfo, KEYINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "KeyInfo" element
         */
        public org.w3.x2000.x09.xmldsig.KeyInfoType addNewKeyInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.x2000.x09.xmldsig.KeyInfoType target = null;
                // Adds a new empty KeyInfo at the end even when one already exists; getKeyInfo
                // still returns the first.
                target = (org.w3.x2000.x09.xmldsig.KeyInfoType)get_store().add_element_user(KEYINFO$0);
                return target;
            }
        }
        
        /**
         * Unsets the "KeyInfo" element
         */
        public void unsetKeyInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the KeyInfo at index 0. Any later KeyInfo children stay, and the
                // next one becomes index 0.
                get_store().remove_element(KEYINFO$0, 0);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName()
        {
            // Returns the name text, or null when the attribute is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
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
            // Returns the typed name attribute, or null when it is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name)
        {
            // Finds or creates the name attribute before writing, so the value is replaced rather
            // than duplicated.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(org.apache.xmlbeans.XmlString name)
        {
            // Same find-or-create step, after which the value is taken from the given XmlString.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
                }
                target.set(name);
            }
        }
        
        /**
         * Gets the "password-alias" attribute
         */
        public java.lang.String getPasswordAlias()
        {
            // Returns null when password-alias is absent, so null and the empty string differ:
            // password-alias="" gives "".
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PASSWORDALIAS$4);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "password-alias" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPasswordAlias()
        {
            // The typed password-alias attribute, or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PASSWORDALIAS$4);
                return target;
            }
        }
        
        /**
         * True if has "password-alias" attribute
         */
        public boolean isSetPasswordAlias()
        {
            // True whenever the attribute exists, even when its value is empty.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(PASSWORDALIAS$4) != null;
            }
        }
        
        /**
         * Sets the "password-alias" attribute
         */
        public void setPasswordAlias(java.lang.String passwordAlias)
        {
            // Creates password-alias on the first call and overwrites its text afterwards.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PASSWORDALIAS$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PASSWORDALIAS$4);
                }
                target.setStringValue(passwordAlias);
            }
        }
        
        /**
         * Sets (as xml) the "password-alias" attribute
         */
        public void xsetPasswordAlias(org.apache.xmlbeans.XmlString passwordAlias)
        {
            // Takes the value from an XmlString after the same find-or-create step.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PASSWORDALIAS$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PASSWORDALIAS$4);
                }
                target.set(passwordAlias);
            }
        }
        
        /**
         * Unsets the "password-alias" attribute
         */
        public void unsetPasswordAlias()
        {
            // Removes password-alias; getPasswordAlias then returns null and isSetPasswordAlias
            // returns false.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(PASSWORDALIAS$4);
            }
        }
    }
}
