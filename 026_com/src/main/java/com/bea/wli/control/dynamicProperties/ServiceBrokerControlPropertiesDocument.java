/*
 * Typed XML binding for a document whose root element holds service broker control properties: an
 * endpoint string, a protocol value of ProtocolType, and two optional nested elements, one for a
 * client certificate and one for basic authentication. The document, the properties element and
 * both nested elements each carry a static SchemaType resolved from the compiled schema type
 * system, and each has a Factory that hands that type to XmlBeans' context type loader to build or
 * parse instances. Callers normally parse or create the document, then reach the properties
 * element through getServiceBrokerControlProperties or addNewServiceBrokerControlProperties, and
 * then read or write its fields. Optional values are tested with an isSet method and removed with
 * an unset method; nested elements are created in place with the addNew methods.
 */
package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface ServiceBrokerControlPropertiesDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized: the compiled schema type system is loaded
     * by name through this interface's own class loader, and the type is then looked up by a fixed
     * handle string, so that resource must be reachable through the same loader. Every method of
     * the outer Factory passes this value, which is why parse results and new instances are bound
     * to the document type and not to the inner element type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceBrokerControlPropertiesDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("servicebrokercontrolproperties67c3doctype");

    /**
     * Gets the ServiceBrokerControlProperties
     */
    ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties getServiceBrokerControlProperties();

    /**
     * Sets the ServiceBrokerControlProperties
     */
    void setServiceBrokerControlProperties(ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties serviceBrokerControlProperties);

    /**
     * Appends and returns a new empty ServiceBrokerControlProperties
     */
    ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties addNewServiceBrokerControlProperties();

    /**
     * An XML ServiceBrokerControlProperties.
     *
     * This is a complex type.
     */
    public interface ServiceBrokerControlProperties extends XmlObject {
        /**
         * The element type is resolved the same way under its own handle. The inner Factory uses
         * it to make free-standing element instances, while the document's addNew method creates
         * one already placed under the document root.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceBrokerControlProperties.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("servicebrokercontrolproperties2021elemtype");

        /**
         * Gets the endpoint
         */
        java.lang.String getEndpoint();

        /**
         * Gets (as xml) the endpoint
         */
        org.apache.xmlbeans.XmlString xgetEndpoint();

        /**
         * True if the endpoint is set
         */
        boolean isSetEndpoint();

        /**
         * Sets the endpoint
         */
        void setEndpoint(java.lang.String endpoint);

        /**
         * Sets (as xml) the endpoint
         */
        void xsetEndpoint(org.apache.xmlbeans.XmlString endpoint);

        /**
         * Unsets the endpoint
         */
        void unsetEndpoint();

        /**
         * Gets the protocol
         */
        ProtocolType.Enum getProtocol();

        /**
         * Gets (as xml) the protocol
         */
        ProtocolType xgetProtocol();

        /**
         * True if the protocol is set
         */
        boolean isSetProtocol();

        /**
         * Sets the protocol
         */
        void setProtocol(ProtocolType.Enum protocol);

        /**
         * Sets (as xml) the protocol
         */
        void xsetProtocol(ProtocolType protocol);

        /**
         * Unsets the protocol
         */
        void unsetProtocol();

        /**
         * Gets the client certificate
         */
        ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate getClientCertificate();

        /**
         * True if the client certificate is set
         */
        boolean isSetClientCertificate();

        /**
         * Sets the client certificate
         */
        void setClientCertificate(ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate clientCertificate);

        /**
         * Appends and returns a new empty client certificate
         */
        ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate addNewClientCertificate();

        /**
         * Unsets the client certificate
         */
        void unsetClientCertificate();

        /**
         * Gets the basic authentication
         */
        ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication getBasicAuthentication();

        /**
         * True if the basic authentication is set
         */
        boolean isSetBasicAuthentication();

        /**
         * Sets the basic authentication
         */
        void setBasicAuthentication(ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication basicAuthentication);

        /**
         * Appends and returns a new empty basic authentication
         */
        ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication addNewBasicAuthentication();

        /**
         * Unsets the basic authentication
         */
        void unsetBasicAuthentication();

        /**
         * An XML ClientCertificate.
         *
         * This is a complex type.
         */
        public interface ClientCertificate extends XmlObject {
            /**
             * The keystore location, password and type fields each have isSet and unset methods,
             * but the key alias and key password have only plain and XML getters and setters. This
             * interface therefore cannot test those two for presence or remove them one at a time;
             * that is only possible for the whole element, through isSetClientCertificate and
             * unsetClientCertificate.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ClientCertificate.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("clientcertificate51e9elemtype");

            /**
             * Gets the key alias
             */
            java.lang.String getKeyAlias();

            /**
             * Gets (as xml) the key alias
             */
            org.apache.xmlbeans.XmlString xgetKeyAlias();

            /**
             * Sets the key alias
             */
            void setKeyAlias(java.lang.String keyAlias);

            /**
             * Sets (as xml) the key alias
             */
            void xsetKeyAlias(org.apache.xmlbeans.XmlString keyAlias);

            /**
             * Gets the key password
             */
            java.lang.String getKeyPassword();

            /**
             * Gets (as xml) the key password
             */
            org.apache.xmlbeans.XmlString xgetKeyPassword();

            /**
             * Sets the key password
             */
            void setKeyPassword(java.lang.String keyPassword);

            /**
             * Sets (as xml) the key password
             */
            void xsetKeyPassword(org.apache.xmlbeans.XmlString keyPassword);

            /**
             * Gets the keystore location
             */
            java.lang.String getKeystoreLocation();

            /**
             * Gets (as xml) the keystore location
             */
            org.apache.xmlbeans.XmlString xgetKeystoreLocation();

            /**
             * True if the keystore location is set
             */
            boolean isSetKeystoreLocation();

            /**
             * Sets the keystore location
             */
            void setKeystoreLocation(java.lang.String keystoreLocation);

            /**
             * Sets (as xml) the keystore location
             */
            void xsetKeystoreLocation(org.apache.xmlbeans.XmlString keystoreLocation);

            /**
             * Unsets the keystore location
             */
            void unsetKeystoreLocation();

            /**
             * Gets the keystore password
             */
            java.lang.String getKeystorePassword();

            /**
             * Gets (as xml) the keystore password
             */
            org.apache.xmlbeans.XmlString xgetKeystorePassword();

            /**
             * True if the keystore password is set
             */
            boolean isSetKeystorePassword();

            /**
             * Sets the keystore password
             */
            void setKeystorePassword(java.lang.String keystorePassword);

            /**
             * Sets (as xml) the keystore password
             */
            void xsetKeystorePassword(org.apache.xmlbeans.XmlString keystorePassword);

            /**
             * Unsets the keystore password
             */
            void unsetKeystorePassword();

            /**
             * Gets the keystore type
             */
            java.lang.String getKeystoreType();

            /**
             * Gets (as xml) the keystore type
             */
            org.apache.xmlbeans.XmlString xgetKeystoreType();

            /**
             * True if the keystore type is set
             */
            boolean isSetKeystoreType();

            /**
             * Sets the keystore type
             */
            void setKeystoreType(java.lang.String keystoreType);

            /**
             * Sets (as xml) the keystore type
             */
            void xsetKeystoreType(org.apache.xmlbeans.XmlString keystoreType);

            /**
             * Unsets the keystore type
             */
            void unsetKeystoreType();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached, empty certificate element through the loader tied to the
                 * current thread's context class loader. To create one already inside a properties
                 * element, use addNewClientCertificate instead.
                 */
                public static ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate newInstance() {
                    // The cast holds because the loader is asked for ClientCertificate.type and
                    // returns the generated implementation of that type; the null argument selects
                    // default XmlOptions.
                    return (ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate)
                            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ClientCertificate.type, null);
                }

                /**
                 * This overload takes caller-supplied XmlOptions and passes them to the loader
                 * unchanged; the overload above sends null in their place.
                 */
                public static ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate)
                            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ClientCertificate.type, options);
                }

                /**
                 * A private constructor keeps Factory a holder of static methods that is never
                 * instantiated.
                 */
                private Factory() {
                    // No instance.
                }
            }
        }

        /**
         * An XML BasicAuthentication.
         *
         * This is a complex type.
         */
        public interface BasicAuthentication extends XmlObject {
            /**
             * The username and password have only plain and XML getters and setters, with no isSet
             * or unset. Whether credentials are present at all is therefore decided by the
             * enclosing element's isSetBasicAuthentication, and unsetBasicAuthentication removes
             * them together.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BasicAuthentication.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("basicauthenticationec2felemtype");

            /**
             * Gets the username
             */
            java.lang.String getUsername();

            /**
             * Gets (as xml) the username
             */
            org.apache.xmlbeans.XmlString xgetUsername();

            /**
             * Sets the username
             */
            void setUsername(java.lang.String username);

            /**
             * Sets (as xml) the username
             */
            void xsetUsername(org.apache.xmlbeans.XmlString username);

            /**
             * Gets the password
             */
            java.lang.String getPassword();

            /**
             * Gets (as xml) the password
             */
            org.apache.xmlbeans.XmlString xgetPassword();

            /**
             * Sets the password
             */
            void setPassword(java.lang.String password);

            /**
             * Sets (as xml) the password
             */
            void xsetPassword(org.apache.xmlbeans.XmlString password);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Builds a detached, empty authentication element from BasicAuthentication.type
                 * using the context type loader. Its username and password stay unset until the
                 * setters are called.
                 */
                public static ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication newInstance() {
                    // The downcast depends on the loader returning an instance of the schema type
                    // named in the call, so the type argument and the cast target must be changed
                    // together.
                    return (ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication)
                            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BasicAuthentication.type, null);
                }

                /**
                 * This is the same as the no-argument form except that the caller's XmlOptions
                 * replace the default null.
                 */
                public static ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication)
                            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BasicAuthentication.type, options);
                }

                /**
                 * Not instantiable; only the static creators above are meant to be used.
                 */
                private Factory() {
                    // No instance.
                }
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a properties element that is not attached to any document; none of its
             * optional children or values exist until they are set or added.
             */
            public static ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties newInstance() {
                // Uses ServiceBrokerControlProperties.type, not the document type, so the result
                // is the bare element and cannot be cast to the document interface.
                return (ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServiceBrokerControlProperties.type, null);
            }

            /**
             * This is the options-taking variant of the creator above; the caller's XmlOptions go
             * to the loader as given.
             */
            public static ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServiceBrokerControlProperties.type, options);
            }

            /**
             * A private constructor so that the class only groups static creators.
             */
            private Factory() {
                // No instance.
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns an empty document of the outer type. It holds no properties element until
         * addNewServiceBrokerControlProperties or setServiceBrokerControlProperties is called, so
         * getServiceBrokerControlProperties should not be relied on before then.
         */
        public static ServiceBrokerControlPropertiesDocument newInstance() {
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The options are forwarded unchanged; with null, as in the overload above, the loader
            // uses its defaults.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ServiceBrokerControlPropertiesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the string as XML and binds the result to the document type. XmlException is
            // thrown when the text is not well-formed or cannot be bound to that type, and no
            // partial object is returned.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceBrokerControlPropertiesDocument.type, null);
        }

        /**
         * This is the same parse with caller-chosen XmlOptions passed through to the loader, which
         * lets parsing behaviour be adjusted without another method.
         */
        public static ServiceBrokerControlPropertiesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ServiceBrokerControlPropertiesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the file itself. Failures while reading show up as
            // IOException, kept apart from XmlException for content that does not parse or bind.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is parsed as in the overload above, but with the given XmlOptions instead
            // of null.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * The loader fetches the content from the URL, so failures to connect or read surface as
         * IOException before any XML checking happens.
         */
        public static ServiceBrokerControlPropertiesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is read and bound as above, with the caller's options forwarded.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * Reads XML bytes from the caller's stream. The stream is consumed by the read, so it
         * cannot be parsed a second time without being reopened.
         */
        public static ServiceBrokerControlPropertiesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The byte-stream parse runs with the caller's XmlOptions.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * Parses from a character source instead of bytes. Both I/O errors from the reader and XML
         * errors are declared.
         */
        public static ServiceBrokerControlPropertiesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The character-source parse runs with caller-supplied options.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * Binds from a StAX reader, which advances as events are consumed. Only XmlException is
         * declared, because the reading happens through the StAX reader and no file or network
         * access is made here.
         */
        public static ServiceBrokerControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The StAX-based parse runs with the caller's options.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServiceBrokerControlPropertiesDocument.type, options);
        }

        public static ServiceBrokerControlPropertiesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds an existing DOM node to the document type. The input is already in memory, so
            // no IOException can arise.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The DOM-based parse runs with the caller's options passed along.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServiceBrokerControlPropertiesDocument.type, options);
        }

        public static ServiceBrokerControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XmlBeans XMLInputStream; errors raised by the stream itself come out
            // as XMLStreamException, separate from binding errors.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static ServiceBrokerControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The XMLInputStream parse runs with caller-supplied XmlOptions.
            return (ServiceBrokerControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * This does not build a document. It returns a stream wrapping the given one that checks
         * the events passing through it against the document type, so validation takes place as
         * the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, ServiceBrokerControlPropertiesDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This is the validating wrapper again, with the caller's XmlOptions given to the
            // loader instead of null.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, ServiceBrokerControlPropertiesDocument.type, options);
        }

        /**
         * Private so that the outer Factory is used only through its static methods.
         */
        private Factory() {
            // No instance.
        }
    }
}
