/*
 * An XML document type.
 * Localname: ServiceBrokerControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one ServiceBrokerControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class ServiceBrokerControlPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument
{
    private static final long serialVersionUID = 1L;
    
    public ServiceBrokerControlPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root element. Store lookups in the outer class match on both
     * this namespace and the local name, so an element with the same local name in another
     * namespace is never found by these accessors.
     */
    private static final javax.xml.namespace.QName SERVICEBROKERCONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "ServiceBrokerControlProperties");
    
    
    /**
     * Gets the "ServiceBrokerControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties getServiceBrokerControlProperties()
    {
        // Every accessor here takes the lock returned by monitor(). XmlBeans hands out that lock
        // for the node's document, so reads and writes on nodes of one document from several
        // threads do not interleave.
        synchronized (monitor())
        {
            // check_orphaned rejects use of this object once its node has been detached from its
            // document. It runs before any store access, so a stale reference fails early instead
            // of reading or writing a node that is no longer reachable.
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties target = null;
            // find_element_user with index 0 returns the first child element carrying this name,
            // or null when there is none; later duplicates are never reached through this getter.
            target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties)get_store().find_element_user(SERVICEBROKERCONTROLPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ServiceBrokerControlProperties" element
     */
    public void setServiceBrokerControlProperties(com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties serviceBrokerControlProperties)
    {
        // With KIND_SETTERHELPER_SINGLETON the base class writes the given value into the first
        // root element of this name, creating it if absent. Repeated calls therefore keep one
        // element instead of stacking new ones.
        generatedSetterHelperImpl(serviceBrokerControlProperties, SERVICEBROKERCONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ServiceBrokerControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties addNewServiceBrokerControlProperties()
    {
        // Unlike the setter, this path never looks for an existing element before writing.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties target = null;
            // add_element_user always appends. If a root element is already present, a second one
            // is added, and getServiceBrokerControlProperties still returns only the first;
            // callers that want a single root should check with the getter first.
            target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties)get_store().add_element_user(SERVICEBROKERCONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML ServiceBrokerControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class ServiceBrokerControlPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The SchemaType argument tells the XmlBeans base class which schema type this node holds,
         * and thus which child elements and values it accepts.
         */
        public ServiceBrokerControlPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names for this complex type. All four share the outer document's
         * namespace, and each accessor pair below reads and writes only children matching its own
         * name.
         */
        private static final javax.xml.namespace.QName ENDPOINT$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "endpoint");
        private static final javax.xml.namespace.QName PROTOCOL$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "protocol");
        private static final javax.xml.namespace.QName CLIENTCERTIFICATE$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "clientCertificate");
        private static final javax.xml.namespace.QName BASICAUTHENTICATION$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "basicAuthentication");
        
        
        /**
         * Gets the "endpoint" element
         */
        public java.lang.String getEndpoint()
        {
            // Returns the text of the first endpoint child, or null when no endpoint child exists.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The child is read through the untyped SimpleValue view, which is enough to pull
                // its lexical text out as a Java String.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDPOINT$0, 0);
                if (target == null)
                {
                    // An absent element yields null, while an endpoint element that is present but
                    // has no text yields an empty string. Callers can thus tell "not given" from
                    // "given empty".
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "endpoint" element
         */
        public org.apache.xmlbeans.XmlString xgetEndpoint()
        {
            // Returns the endpoint node itself as an XmlString rather than a copy of its text, so
            // later changes made through the returned object show up in this document. The result
            // is null when the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENDPOINT$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "endpoint" element
         */
        public boolean isSetEndpoint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every endpoint child, so this is true whether one or several are present,
                // and false only for zero.
                return get_store().count_elements(ENDPOINT$0) != 0;
            }
        }
        
        /**
         * Sets the "endpoint" element
         */
        public void setEndpoint(java.lang.String endpoint)
        {
            // Find-or-create pattern that keeps a single endpoint. On the first call the element
            // is appended; on a second call the text of that same element is overwritten, so the
            // document still holds exactly one endpoint.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDPOINT$0, 0);
                if (target == null)
                {
                    // Only reached when no endpoint child exists yet; appending here gives the
                    // following setStringValue a node to write into.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDPOINT$0);
                }
                target.setStringValue(endpoint);
            }
        }
        
        /**
         * Sets (as xml) the "endpoint" element
         */
        public void xsetEndpoint(org.apache.xmlbeans.XmlString endpoint)
        {
            // Typed counterpart of setEndpoint. It takes an XmlString so a value already held in
            // another XML object can be written in without first turning it into a Java String.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENDPOINT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENDPOINT$0);
                }
                // XmlObject.set copies the value of the argument into the existing node; the
                // argument object itself is not inserted into this document and stays independent
                // of it.
                target.set(endpoint);
            }
        }
        
        /**
         * Unsets the "endpoint" element
         */
        public void unsetEndpoint()
        {
            // After this call isSetEndpoint turns false when exactly one endpoint existed, and
            // getEndpoint returns null.
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first endpoint child (index 0); if the document somehow held
                // two, one would remain and become the new first.
                get_store().remove_element(ENDPOINT$0, 0);
            }
        }
        
        /**
         * Gets the "protocol" element
         */
        public com.bea.wli.control.dynamicProperties.ProtocolType.Enum getProtocol()
        {
            // Returns the protocol as a member of the ProtocolType enumeration, or null when the
            // element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROTOCOL$2, 0);
                if (target == null)
                {
                    return null;
                }
                // getEnumValue maps the element's text to the matching enumeration constant of the
                // node's schema type; the cast narrows that result to ProtocolType.Enum, which
                // callers compare by identity or switch on.
                return (com.bea.wli.control.dynamicProperties.ProtocolType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "protocol" element
         */
        public com.bea.wli.control.dynamicProperties.ProtocolType xgetProtocol()
        {
            // The typed ProtocolType node lets a caller inspect or validate the raw value against
            // the enumeration, which the plain getter cannot show when the text is outside it.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.ProtocolType target = null;
                target = (com.bea.wli.control.dynamicProperties.ProtocolType)get_store().find_element_user(PROTOCOL$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "protocol" element
         */
        public boolean isSetProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same presence rule as for endpoint: any count other than zero counts as set.
                return get_store().count_elements(PROTOCOL$2) != 0;
            }
        }
        
        /**
         * Sets the "protocol" element
         */
        public void setProtocol(com.bea.wli.control.dynamicProperties.ProtocolType.Enum protocol)
        {
            // Writes an enumeration constant, creating the protocol element first when none
            // exists, so the document keeps one protocol child.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROTOCOL$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROTOCOL$2);
                }
                // setEnumValue stores the constant's string form as the element's text, so the
                // value read back by getProtocol is the same constant.
                target.setEnumValue(protocol);
            }
        }
        
        /**
         * Sets (as xml) the "protocol" element
         */
        public void xsetProtocol(com.bea.wli.control.dynamicProperties.ProtocolType protocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.ProtocolType target = null;
                target = (com.bea.wli.control.dynamicProperties.ProtocolType)get_store().find_element_user(PROTOCOL$2, 0);
                if (target == null)
                {
                    target = (com.bea.wli.control.dynamicProperties.ProtocolType)get_store().add_element_user(PROTOCOL$2);
                }
                // Copies the value of the given ProtocolType into the existing or freshly appended
                // node, leaving the caller's object untouched.
                target.set(protocol);
            }
        }
        
        /**
         * Unsets the "protocol" element
         */
        public void unsetProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first protocol child only; afterwards getProtocol returns null when
                // that was the only one.
                get_store().remove_element(PROTOCOL$2, 0);
            }
        }
        
        /**
         * Gets the "clientCertificate" element
         */
        public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate getClientCertificate()
        {
            // Returns the live clientCertificate child, so calling its setters changes this
            // document directly. The result is null when the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate target = null;
                target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate)get_store().find_element_user(CLIENTCERTIFICATE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "clientCertificate" element
         */
        public boolean isSetClientCertificate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This is the way to learn whether certificate settings are present without
                // risking a null from getClientCertificate.
                return get_store().count_elements(CLIENTCERTIFICATE$4) != 0;
            }
        }
        
        /**
         * Sets the "clientCertificate" element
         */
        public void setClientCertificate(com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate clientCertificate)
        {
            // Replaces the content of the first clientCertificate child with the given value, or
            // creates that child when missing, via the base class singleton helper.
            generatedSetterHelperImpl(clientCertificate, CLIENTCERTIFICATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "clientCertificate" element
         */
        public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate addNewClientCertificate()
        {
            // Use this to build certificate settings in place: the returned child is empty and its
            // own setters fill in keyAlias, keystoreLocation and the rest.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate target = null;
                // add_element_user appends unconditionally. Calling this twice leaves two
                // clientCertificate children, and getClientCertificate and unsetClientCertificate
                // only ever reach the first.
                target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate)get_store().add_element_user(CLIENTCERTIFICATE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "clientCertificate" element
         */
        public void unsetClientCertificate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the clientCertificate child drops all of its nested key and keystore
                // elements along with it.
                get_store().remove_element(CLIENTCERTIFICATE$4, 0);
            }
        }
        
        /**
         * Gets the "basicAuthentication" element
         */
        public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication getBasicAuthentication()
        {
            // Returns the live basicAuthentication child, whose username and password setters
            // write straight into this document; null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication target = null;
                target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication)get_store().find_element_user(BASICAUTHENTICATION$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "basicAuthentication" element
         */
        public boolean isSetBasicAuthentication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one basicAuthentication child exists, regardless of whether
                // it contains a username or password yet.
                return get_store().count_elements(BASICAUTHENTICATION$6) != 0;
            }
        }
        
        /**
         * Sets the "basicAuthentication" element
         */
        public void setBasicAuthentication(com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication basicAuthentication)
        {
            // Writes the given value into the first basicAuthentication child, creating the child
            // when it is missing, so at most one is produced by this path.
            generatedSetterHelperImpl(basicAuthentication, BASICAUTHENTICATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "basicAuthentication" element
         */
        public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication addNewBasicAuthentication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication target = null;
                // Appends a new, empty basicAuthentication child even if one already exists. The
                // caller must fill it through setUsername and setPassword before it carries any
                // credentials.
                target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication)get_store().add_element_user(BASICAUTHENTICATION$6);
                return target;
            }
        }
        
        /**
         * Unsets the "basicAuthentication" element
         */
        public void unsetBasicAuthentication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first basicAuthentication child together with its username and
                // password children.
                get_store().remove_element(BASICAUTHENTICATION$6, 0);
            }
        }
        /**
         * An XML clientCertificate(@http://www.bea.com/wli/control/dynamicProperties).
         *
         * This is a complex type.
         */
        public static class ClientCertificateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * The SchemaType argument ties this node to the clientCertificate schema type, which
             * fixes the five child elements handled below.
             */
            public ClientCertificateImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Child names for the certificate settings. keyAlias and keyPassword get get, xget,
             * set and xset only, while the three keystore names also get isSet and unset.
             */
            private static final javax.xml.namespace.QName KEYALIAS$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "keyAlias");
            private static final javax.xml.namespace.QName KEYPASSWORD$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "keyPassword");
            private static final javax.xml.namespace.QName KEYSTORELOCATION$4 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "keystoreLocation");
            private static final javax.xml.namespace.QName KEYSTOREPASSWORD$6 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "keystorePassword");
            private static final javax.xml.namespace.QName KEYSTORETYPE$8 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "keystoreType");
            
            
            /**
             * Gets the "keyAlias" element
             */
            public java.lang.String getKeyAlias()
            {
                // Returns the text of the first keyAlias child, or null when it is absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYALIAS$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "keyAlias" element
             */
            public org.apache.xmlbeans.XmlString xgetKeyAlias()
            {
                // No isSet method exists for keyAlias, so a null result here or from getKeyAlias
                // is the only sign that the element is missing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYALIAS$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "keyAlias" element
             */
            public void setKeyAlias(java.lang.String keyAlias)
            {
                // Overwrites the first keyAlias child, or appends one when none exists; repeated
                // calls never add a second keyAlias.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYALIAS$0, 0);
                    if (target == null)
                    {
                      // Appending here is what creates keyAlias the first time; without it,
                      // setStringValue would have no node to write to.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYALIAS$0);
                    }
                    target.setStringValue(keyAlias);
                }
            }
            
            /**
             * Sets (as xml) the "keyAlias" element
             */
            public void xsetKeyAlias(org.apache.xmlbeans.XmlString keyAlias)
            {
                // Copies an existing XmlString value into keyAlias, creating the element first
                // when it is absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYALIAS$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEYALIAS$0);
                    }
                    target.set(keyAlias);
                }
            }
            
            /**
             * Gets the "keyPassword" element
             */
            public java.lang.String getKeyPassword()
            {
                // Returns the keyPassword text as stored in the document, or null when the element
                // is absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYPASSWORD$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "keyPassword" element
             */
            public org.apache.xmlbeans.XmlString xgetKeyPassword()
            {
                // Returns the keyPassword node itself; it is null when absent, since this class
                // provides no separate presence check for keyPassword.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYPASSWORD$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "keyPassword" element
             */
            public void setKeyPassword(java.lang.String keyPassword)
            {
                // Same find-or-create pattern as setKeyAlias, applied to keyPassword.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYPASSWORD$2, 0);
                    if (target == null)
                    {
                      // Only runs when no keyPassword exists; it appends the element so the value
                      // written next has somewhere to go.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYPASSWORD$2);
                    }
                    target.setStringValue(keyPassword);
                }
            }
            
            /**
             * Sets (as xml) the "keyPassword" element
             */
            public void xsetKeyPassword(org.apache.xmlbeans.XmlString keyPassword)
            {
                // The XmlString argument's value is copied into this document's keyPassword node;
                // the argument object stays detached from the document.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYPASSWORD$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEYPASSWORD$2);
                    }
                    target.set(keyPassword);
                }
            }
            
            /**
             * Gets the "keystoreLocation" element
             */
            public java.lang.String getKeystoreLocation()
            {
                // Returns the keystoreLocation text as written, with no path or URL handling
                // applied here; null when absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTORELOCATION$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "keystoreLocation" element
             */
            public org.apache.xmlbeans.XmlString xgetKeystoreLocation()
            {
                // Live XmlString view of keystoreLocation, or null when the element is missing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYSTORELOCATION$4, 0);
                    return target;
                }
            }
            
            /**
             * True if has "keystoreLocation" element
             */
            public boolean isSetKeystoreLocation()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts keystoreLocation children and reports true for any count above zero.
                    return get_store().count_elements(KEYSTORELOCATION$4) != 0;
                }
            }
            
            /**
             * Sets the "keystoreLocation" element
             */
            public void setKeystoreLocation(java.lang.String keystoreLocation)
            {
                // Writes keystoreLocation, creating the element on first use and overwriting its
                // text afterwards.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTORELOCATION$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYSTORELOCATION$4);
                    }
                    target.setStringValue(keystoreLocation);
                }
            }
            
            /**
             * Sets (as xml) the "keystoreLocation" element
             */
            public void xsetKeystoreLocation(org.apache.xmlbeans.XmlString keystoreLocation)
            {
                // Typed setter for keystoreLocation; creates the element when it is missing, then
                // copies the given value into it.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYSTORELOCATION$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEYSTORELOCATION$4);
                    }
                    target.set(keystoreLocation);
                }
            }
            
            /**
             * Unsets the "keystoreLocation" element
             */
            public void unsetKeystoreLocation()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first keystoreLocation child; afterwards getKeystoreLocation
                    // returns null if that was the only one.
                    get_store().remove_element(KEYSTORELOCATION$4, 0);
                }
            }
            
            /**
             * Gets the "keystorePassword" element
             */
            public java.lang.String getKeystorePassword()
            {
                // Returns the keystorePassword text, or null when that element is absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTOREPASSWORD$6, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "keystorePassword" element
             */
            public org.apache.xmlbeans.XmlString xgetKeystorePassword()
            {
                // Returns the keystorePassword node itself rather than a copy of its text; null
                // when absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYSTOREPASSWORD$6, 0);
                    return target;
                }
            }
            
            /**
             * True if has "keystorePassword" element
             */
            public boolean isSetKeystorePassword()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when one or more keystorePassword children are present.
                    return get_store().count_elements(KEYSTOREPASSWORD$6) != 0;
                }
            }
            
            /**
             * Sets the "keystorePassword" element
             */
            public void setKeystorePassword(java.lang.String keystorePassword)
            {
                // Sets keystorePassword, appending the element the first time and rewriting the
                // same element on later calls.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTOREPASSWORD$6, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYSTOREPASSWORD$6);
                    }
                    target.setStringValue(keystorePassword);
                }
            }
            
            /**
             * Sets (as xml) the "keystorePassword" element
             */
            public void xsetKeystorePassword(org.apache.xmlbeans.XmlString keystorePassword)
            {
                // Copies the value of the given XmlString into keystorePassword, creating the
                // element when needed.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYSTOREPASSWORD$6, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEYSTOREPASSWORD$6);
                    }
                    target.set(keystorePassword);
                }
            }
            
            /**
             * Unsets the "keystorePassword" element
             */
            public void unsetKeystorePassword()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first keystorePassword child found.
                    get_store().remove_element(KEYSTOREPASSWORD$6, 0);
                }
            }
            
            /**
             * Gets the "keystoreType" element
             */
            public java.lang.String getKeystoreType()
            {
                // Returns the keystoreType text as stored; no check against known keystore formats
                // happens in this class. Null when absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTORETYPE$8, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "keystoreType" element
             */
            public org.apache.xmlbeans.XmlString xgetKeystoreType()
            {
                // Returns the keystoreType XmlString node, or null when the element is missing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYSTORETYPE$8, 0);
                    return target;
                }
            }
            
            /**
             * True if has "keystoreType" element
             */
            public boolean isSetKeystoreType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for keystoreType: any nonzero count is reported as set.
                    return get_store().count_elements(KEYSTORETYPE$8) != 0;
                }
            }
            
            /**
             * Sets the "keystoreType" element
             */
            public void setKeystoreType(java.lang.String keystoreType)
            {
                // Find-or-create setter for keystoreType, so repeated calls overwrite one element
                // instead of adding more.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTORETYPE$8, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYSTORETYPE$8);
                    }
                    target.setStringValue(keystoreType);
                }
            }
            
            /**
             * Sets (as xml) the "keystoreType" element
             */
            public void xsetKeystoreType(org.apache.xmlbeans.XmlString keystoreType)
            {
                // Typed setter for keystoreType; the argument's value is copied into the existing
                // or newly appended node.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYSTORETYPE$8, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEYSTORETYPE$8);
                    }
                    target.set(keystoreType);
                }
            }
            
            /**
             * Unsets the "keystoreType" element
             */
            public void unsetKeystoreType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first keystoreType child; isSetKeystoreType becomes false when
                    // it was the only one.
                    get_store().remove_element(KEYSTORETYPE$8, 0);
                }
            }
        }
        /**
         * An XML basicAuthentication(@http://www.bea.com/wli/control/dynamicProperties).
         *
         * This is a complex type.
         */
        public static class BasicAuthenticationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * The SchemaType argument binds this node to the basicAuthentication schema type,
             * which covers the username and password children.
             */
            public BasicAuthenticationImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Child names for the credentials. Neither has isSet or unset accessors here, so
             * absence shows only as null from the getters.
             */
            private static final javax.xml.namespace.QName USERNAME$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "username");
            private static final javax.xml.namespace.QName PASSWORD$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "password");
            
            
            /**
             * Gets the "username" element
             */
            public java.lang.String getUsername()
            {
                // Returns the username text of the first username child, or null when it is
                // absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "username" element
             */
            public org.apache.xmlbeans.XmlString xgetUsername()
            {
                // Returns the live username node; edits through it change this document, and the
                // result is null when the element is missing.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "username" element
             */
            public void setUsername(java.lang.String username)
            {
                // Overwrites the first username child, or appends one when there is none, keeping
                // a single username element.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERNAME$0);
                    }
                    target.setStringValue(username);
                }
            }
            
            /**
             * Sets (as xml) the "username" element
             */
            public void xsetUsername(org.apache.xmlbeans.XmlString username)
            {
                // Copies the value of the given XmlString into username, creating the element
                // first if it does not exist.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERNAME$0);
                    }
                    target.set(username);
                }
            }
            
            /**
             * Gets the "password" element
             */
            public java.lang.String getPassword()
            {
                // Returns the password text exactly as stored in the document, or null when no
                // password element exists.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "password" element
             */
            public org.apache.xmlbeans.XmlString xgetPassword()
            {
                // Returns the password node itself rather than its text; null when the element is
                // absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "password" element
             */
            public void setPassword(java.lang.String password)
            {
                // Find-or-create setter for password. The first call appends the element, and
                // later calls replace its text in place.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
                    if (target == null)
                    {
                      // Appends the password element only when the lookup above found none, so the
                      // following write always has a target.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSWORD$2);
                    }
                    target.setStringValue(password);
                }
            }
            
            /**
             * Sets (as xml) the "password" element
             */
            public void xsetPassword(org.apache.xmlbeans.XmlString password)
            {
                // Typed setter for password; the value of the argument is copied in, and the
                // caller's XmlString is not attached to this document.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD$2);
                    }
                    target.set(password);
                }
            }
        }
    }
}
