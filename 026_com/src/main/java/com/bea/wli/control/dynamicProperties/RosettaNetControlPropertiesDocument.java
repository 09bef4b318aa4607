package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface RosettaNetControlPropertiesDocument extends XmlObject {
    /**
     * Resolved once, when this interface is first initialized. The lookup uses the type system
     * named here and goes through this interface's own class loader. The handle must match an
     * entry in that type system. If the lookup fails, initialization fails, and so does every
     * later use of this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RosettaNetControlPropertiesDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("rosettanetcontrolproperties9072doctype");

    /**
     * Gets the RosettaNetControlProperties
     */
    RosettaNetControlPropertiesDocument.RosettaNetControlProperties getRosettaNetControlProperties();

    /**
     * Sets the RosettaNetControlProperties
     */
    void setRosettaNetControlProperties(RosettaNetControlPropertiesDocument.RosettaNetControlProperties rosettaNetControlProperties);

    /**
     * Appends and returns a new empty RosettaNetControlProperties
     */
    RosettaNetControlPropertiesDocument.RosettaNetControlProperties addNewRosettaNetControlProperties();

    /**
     * An XML RosettaNetControlProperties.
     *
     * This is a complex type.
     */
    public interface RosettaNetControlProperties extends XmlObject {
        /**
         * Same lookup, here for the type of the root element. Every property below is an optional
         * string element with isSet and unset. Its getter returns null while the element is
         * absent, so callers must check before use. Debug mode is held as free text, not a
         * boolean, so any string is accepted when it is set.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RosettaNetControlProperties.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("rosettanetcontrolproperties4461elemtype");

        /**
         * Gets the from value
         */
        java.lang.String getFrom();

        /**
         * Gets (as xml) the from value
         */
        org.apache.xmlbeans.XmlString xgetFrom();

        /**
         * True if the from value is set
         */
        boolean isSetFrom();

        /**
         * Sets the from value
         */
        void setFrom(java.lang.String from);

        /**
         * Sets (as xml) the from value
         */
        void xsetFrom(org.apache.xmlbeans.XmlString from);

        /**
         * Unsets the from value
         */
        void unsetFrom();

        /**
         * Gets the to value
         */
        java.lang.String getTo();

        /**
         * Gets (as xml) the to value
         */
        org.apache.xmlbeans.XmlString xgetTo();

        /**
         * True if the to value is set
         */
        boolean isSetTo();

        /**
         * Sets the to value
         */
        void setTo(java.lang.String to);

        /**
         * Sets (as xml) the to value
         */
        void xsetTo(org.apache.xmlbeans.XmlString to);

        /**
         * Unsets the to value
         */
        void unsetTo();

        /**
         * Gets the pip value
         */
        java.lang.String getPip();

        /**
         * Gets (as xml) the pip value
         */
        org.apache.xmlbeans.XmlString xgetPip();

        /**
         * True if the pip value is set
         */
        boolean isSetPip();

        /**
         * Sets the pip value
         */
        void setPip(java.lang.String pip);

        /**
         * Sets (as xml) the pip value
         */
        void xsetPip(org.apache.xmlbeans.XmlString pip);

        /**
         * Unsets the pip value
         */
        void unsetPip();

        /**
         * Gets the pip version
         */
        java.lang.String getPipVersion();

        /**
         * Gets (as xml) the pip version
         */
        org.apache.xmlbeans.XmlString xgetPipVersion();

        /**
         * True if the pip version is set
         */
        boolean isSetPipVersion();

        /**
         * Sets the pip version
         */
        void setPipVersion(java.lang.String pipVersion);

        /**
         * Sets (as xml) the pip version
         */
        void xsetPipVersion(org.apache.xmlbeans.XmlString pipVersion);

        /**
         * Unsets the pip version
         */
        void unsetPipVersion();

        /**
         * Gets the from role
         */
        java.lang.String getFromRole();

        /**
         * Gets (as xml) the from role
         */
        org.apache.xmlbeans.XmlString xgetFromRole();

        /**
         * True if the from role is set
         */
        boolean isSetFromRole();

        /**
         * Sets the from role
         */
        void setFromRole(java.lang.String fromRole);

        /**
         * Sets (as xml) the from role
         */
        void xsetFromRole(org.apache.xmlbeans.XmlString fromRole);

        /**
         * Unsets the from role
         */
        void unsetFromRole();

        /**
         * Gets the to role
         */
        java.lang.String getToRole();

        /**
         * Gets (as xml) the to role
         */
        org.apache.xmlbeans.XmlString xgetToRole();

        /**
         * True if the to role is set
         */
        boolean isSetToRole();

        /**
         * Sets the to role
         */
        void setToRole(java.lang.String toRole);

        /**
         * Sets (as xml) the to role
         */
        void xsetToRole(org.apache.xmlbeans.XmlString toRole);

        /**
         * Unsets the to role
         */
        void unsetToRole();

        /**
         * Gets the global usage code
         */
        java.lang.String getGlobalUsageCode();

        /**
         * Gets (as xml) the global usage code
         */
        org.apache.xmlbeans.XmlString xgetGlobalUsageCode();

        /**
         * True if the global usage code is set
         */
        boolean isSetGlobalUsageCode();

        /**
         * Sets the global usage code
         */
        void setGlobalUsageCode(java.lang.String globalUsageCode);

        /**
         * Sets (as xml) the global usage code
         */
        void xsetGlobalUsageCode(org.apache.xmlbeans.XmlString globalUsageCode);

        /**
         * Unsets the global usage code
         */
        void unsetGlobalUsageCode();

        /**
         * Gets the business activity identifier
         */
        java.lang.String getBusinessActivityIdentifier();

        /**
         * Gets (as xml) the business activity identifier
         */
        org.apache.xmlbeans.XmlString xgetBusinessActivityIdentifier();

        /**
         * True if the business activity identifier is set
         */
        boolean isSetBusinessActivityIdentifier();

        /**
         * Sets the business activity identifier
         */
        void setBusinessActivityIdentifier(java.lang.String businessActivityIdentifier);

        /**
         * Sets (as xml) the business activity identifier
         */
        void xsetBusinessActivityIdentifier(org.apache.xmlbeans.XmlString businessActivityIdentifier);

        /**
         * Unsets the business activity identifier
         */
        void unsetBusinessActivityIdentifier();

        /**
         * Gets the from service
         */
        java.lang.String getFromService();

        /**
         * Gets (as xml) the from service
         */
        org.apache.xmlbeans.XmlString xgetFromService();

        /**
         * True if the from service is set
         */
        boolean isSetFromService();

        /**
         * Sets the from service
         */
        void setFromService(java.lang.String fromService);

        /**
         * Sets (as xml) the from service
         */
        void xsetFromService(org.apache.xmlbeans.XmlString fromService);

        /**
         * Unsets the from service
         */
        void unsetFromService();

        /**
         * Gets the to service
         */
        java.lang.String getToService();

        /**
         * Gets (as xml) the to service
         */
        org.apache.xmlbeans.XmlString xgetToService();

        /**
         * True if the to service is set
         */
        boolean isSetToService();

        /**
         * Sets the to service
         */
        void setToService(java.lang.String toService);

        /**
         * Sets (as xml) the to service
         */
        void xsetToService(org.apache.xmlbeans.XmlString toService);

        /**
         * Unsets the to service
         */
        void unsetToService();

        /**
         * Gets the from supply chain
         */
        java.lang.String getFromSupplyChain();

        /**
         * Gets (as xml) the from supply chain
         */
        org.apache.xmlbeans.XmlString xgetFromSupplyChain();

        /**
         * True if the from supply chain is set
         */
        boolean isSetFromSupplyChain();

        /**
         * Sets the from supply chain
         */
        void setFromSupplyChain(java.lang.String fromSupplyChain);

        /**
         * Sets (as xml) the from supply chain
         */
        void xsetFromSupplyChain(org.apache.xmlbeans.XmlString fromSupplyChain);

        /**
         * Unsets the from supply chain
         */
        void unsetFromSupplyChain();

        /**
         * Gets the to supply chain
         */
        java.lang.String getToSupplyChain();

        /**
         * Gets (as xml) the to supply chain
         */
        org.apache.xmlbeans.XmlString xgetToSupplyChain();

        /**
         * True if the to supply chain is set
         */
        boolean isSetToSupplyChain();

        /**
         * Sets the to supply chain
         */
        void setToSupplyChain(java.lang.String toSupplyChain);

        /**
         * Sets (as xml) the to supply chain
         */
        void xsetToSupplyChain(org.apache.xmlbeans.XmlString toSupplyChain);

        /**
         * Unsets the to supply chain
         */
        void unsetToSupplyChain();

        /**
         * Gets the from partner classification code
         */
        java.lang.String getFromPartnerClassificationCode();

        /**
         * Gets (as xml) the from partner classification code
         */
        org.apache.xmlbeans.XmlString xgetFromPartnerClassificationCode();

        /**
         * True if the from partner classification code is set
         */
        boolean isSetFromPartnerClassificationCode();

        /**
         * Sets the from partner classification code
         */
        void setFromPartnerClassificationCode(java.lang.String fromPartnerClassificationCode);

        /**
         * Sets (as xml) the from partner classification code
         */
        void xsetFromPartnerClassificationCode(org.apache.xmlbeans.XmlString fromPartnerClassificationCode);

        /**
         * Unsets the from partner classification code
         */
        void unsetFromPartnerClassificationCode();

        /**
         * Gets the to partner classification code
         */
        java.lang.String getToPartnerClassificationCode();

        /**
         * Gets (as xml) the to partner classification code
         */
        org.apache.xmlbeans.XmlString xgetToPartnerClassificationCode();

        /**
         * True if the to partner classification code is set
         */
        boolean isSetToPartnerClassificationCode();

        /**
         * Sets the to partner classification code
         */
        void setToPartnerClassificationCode(java.lang.String toPartnerClassificationCode);

        /**
         * Sets (as xml) the to partner classification code
         */
        void xsetToPartnerClassificationCode(org.apache.xmlbeans.XmlString toPartnerClassificationCode);

        /**
         * Unsets the to partner classification code
         */
        void unsetToPartnerClassificationCode();

        /**
         * Gets the service content control action code
         */
        java.lang.String getServiceContentControlActionCode();

        /**
         * Gets (as xml) the service content control action code
         */
        org.apache.xmlbeans.XmlString xgetServiceContentControlActionCode();

        /**
         * True if the service content control action code is set
         */
        boolean isSetServiceContentControlActionCode();

        /**
         * Sets the service content control action code
         */
        void setServiceContentControlActionCode(java.lang.String serviceContentControlActionCode);

        /**
         * Sets (as xml) the service content control action code
         */
        void xsetServiceContentControlActionCode(org.apache.xmlbeans.XmlString serviceContentControlActionCode);

        /**
         * Unsets the service content control action code
         */
        void unsetServiceContentControlActionCode();

        /**
         * Gets the debug mode
         */
        java.lang.String getDebugMode();

        /**
         * Gets (as xml) the debug mode
         */
        org.apache.xmlbeans.XmlString xgetDebugMode();

        /**
         * True if the debug mode is set
         */
        boolean isSetDebugMode();

        /**
         * Sets the debug mode
         */
        void setDebugMode(java.lang.String debugMode);

        /**
         * Sets (as xml) the debug mode
         */
        void xsetDebugMode(org.apache.xmlbeans.XmlString debugMode);

        /**
         * Unsets the debug mode
         */
        void unsetDebugMode();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Builds a detached, empty element with default options. No child element is present
             * yet, so every isSet method returns false on the new instance.
             */
            public static RosettaNetControlPropertiesDocument.RosettaNetControlProperties newInstance() {
                // The cast relies on the context type loader mapping this type to a class from the
                // same loader that loaded this interface. If the thread context class loader sees
                // a second copy of these classes, the returned object belongs to that copy and the
                // cast throws ClassCastException.
                return (RosettaNetControlPropertiesDocument.RosettaNetControlProperties)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RosettaNetControlProperties.type, null);
            }

            /**
             * Behaves like the no-argument form, applying the given options to the new instance
             * only. Passing null gives the defaults.
             */
            public static RosettaNetControlPropertiesDocument.RosettaNetControlProperties newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (RosettaNetControlPropertiesDocument.RosettaNetControlProperties)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RosettaNetControlProperties.type, options);
            }

            /**
             * The private constructor keeps this holder of static methods from being instantiated.
             * This element type has no parse methods. To read one from XML, parse the enclosing
             * document and call getRosettaNetControlProperties.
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
         * Creates an empty document with no root element. getRosettaNetControlProperties returns
         * null until setRosettaNetControlProperties or addNewRosettaNetControlProperties adds one.
         */
        public static RosettaNetControlPropertiesDocument newInstance() {
            // Every factory method goes through the type loader of the calling thread's context
            // class loader, so the result depends on that loader. The type constant itself was
            // resolved through this interface's loader.
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static RosettaNetControlPropertiesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is XML text, not a file name or URL. The root element must be the one
            // this document type declares. A different root element, or malformed text, throws
            // XmlException.
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RosettaNetControlPropertiesDocument.type, null);
        }

        /**
         * The options apply to this parse only. Passing null behaves like the single-argument
         * form.
         */
        public static RosettaNetControlPropertiesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static RosettaNetControlPropertiesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is opened and read here. A missing or unreadable file throws IOException,
            // while readable content that is not this document throws XmlException.
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * The loader opens and reads the URL, so a remote address can block the calling thread.
         * Fetch failures surface as IOException, not XmlException.
         */
        public static RosettaNetControlPropertiesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * The parser reads raw bytes and works out the character encoding from them and from the
         * XML declaration.
         */
        public static RosettaNetControlPropertiesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * The characters are already decoded, so an encoding named in the XML declaration does not
         * change how the text is read.
         */
        public static RosettaNetControlPropertiesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * Only XmlException is declared, so checked read failures from the StAX reader cannot
         * reach the caller as IOException or javax.xml.stream exceptions.
         */
        public static RosettaNetControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * The node, typically a DOM document or element, must still carry the root element this
         * document type declares. Otherwise XmlException is thrown.
         */
        public static RosettaNetControlPropertiesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream API rather than StAX. Its failures arrive as the
         * XMLBeans XMLStreamException declared here, which is a different class from the
         * javax.xml.stream one.
         */
        public static RosettaNetControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RosettaNetControlPropertiesDocument.type, null);
        }

        public static RosettaNetControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RosettaNetControlPropertiesDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * Builds no document. Returns a stream that checks the events of xis against this document
         * type as they are read, so invalid content is reported during reading, not before it
         * starts.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, RosettaNetControlPropertiesDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, RosettaNetControlPropertiesDocument.type, options);
        }

        /**
         * Never instantiated; every member is static.
         */
        private Factory() {
            // No instance.
        }
    }
}
