package com.bea.wli.control.rosettanetContext;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one rosettaNetContext(@) element.
 *
 * This is a complex type.
 */
public interface RosettaNetContextDocument extends XmlObject
{

    /**
     * Resolved once, when this interface is first initialized, from the schema type system class
     * named here, found through this interface's own class loader. The handle must name a type in
     * that compiled type system, so the string has to change together with any rebuild that
     * renames it. The cast is needed because resolveHandle returns a SchemaComponent, not a
     * SchemaType.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RosettaNetContextDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("rosettanetcontexte645doctype");

    /**
     * Gets the "rosettaNetContext" element
     */
    RosettaNetContext getRosettaNetContext();

    /**
     * Sets the "rosettaNetContext" element
     */
    void setRosettaNetContext(RosettaNetContext rosettaNetContext);

    /**
     * Appends and returns a new empty "rosettaNetContext" element
     */
    RosettaNetContext addNewRosettaNetContext();

    /**
     * An XML rosettaNetContext(@).
     *
     * This is a complex type.
     */
    public interface RosettaNetContext extends XmlObject
    {

        /**
         * Same lookup as the document type, but for the content type of the rosettaNetContext
         * element itself. The two handles name different types, so swapping them would make the
         * factories below build the wrong kind of object.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RosettaNetContext.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("rosettanetcontext38d5elemtype");

        /**
         * Gets the "from" element
         */
        java.lang.String getFrom();

        /**
         * Gets (as xml) the "from" element
         */
        org.apache.xmlbeans.XmlString xgetFrom();

        /**
         * True if has "from" element
         */
        boolean isSetFrom();

        /**
         * Sets the "from" element
         */
        void setFrom(java.lang.String from);

        /**
         * Sets (as xml) the "from" element
         */
        void xsetFrom(org.apache.xmlbeans.XmlString from);

        /**
         * Unsets the "from" element
         */
        void unsetFrom();

        /**
         * Gets the "to" element
         */
        java.lang.String getTo();

        /**
         * Gets (as xml) the "to" element
         */
        org.apache.xmlbeans.XmlString xgetTo();

        /**
         * True if has "to" element
         */
        boolean isSetTo();

        /**
         * Sets the "to" element
         */
        void setTo(java.lang.String to);

        /**
         * Sets (as xml) the "to" element
         */
        void xsetTo(org.apache.xmlbeans.XmlString to);

        /**
         * Unsets the "to" element
         */
        void unsetTo();

        /**
         * Gets the "pip" element
         */
        java.lang.String getPip();

        /**
         * Gets (as xml) the "pip" element
         */
        org.apache.xmlbeans.XmlString xgetPip();

        /**
         * True if has "pip" element
         */
        boolean isSetPip();

        /**
         * Sets the "pip" element
         */
        void setPip(java.lang.String pip);

        /**
         * Sets (as xml) the "pip" element
         */
        void xsetPip(org.apache.xmlbeans.XmlString pip);

        /**
         * Unsets the "pip" element
         */
        void unsetPip();

        /**
         * Gets the "pipVersion" element
         */
        java.lang.String getPipVersion();

        /**
         * Gets (as xml) the "pipVersion" element
         */
        org.apache.xmlbeans.XmlString xgetPipVersion();

        /**
         * True if has "pipVersion" element
         */
        boolean isSetPipVersion();

        /**
         * Sets the "pipVersion" element
         */
        void setPipVersion(java.lang.String pipVersion);

        /**
         * Sets (as xml) the "pipVersion" element
         */
        void xsetPipVersion(org.apache.xmlbeans.XmlString pipVersion);

        /**
         * Unsets the "pipVersion" element
         */
        void unsetPipVersion();

        /**
         * Gets the "fromRole" element
         */
        java.lang.String getFromRole();

        /**
         * Gets (as xml) the "fromRole" element
         */
        org.apache.xmlbeans.XmlString xgetFromRole();

        /**
         * True if has "fromRole" element
         */
        boolean isSetFromRole();

        /**
         * Sets the "fromRole" element
         */
        void setFromRole(java.lang.String fromRole);

        /**
         * Sets (as xml) the "fromRole" element
         */
        void xsetFromRole(org.apache.xmlbeans.XmlString fromRole);

        /**
         * Unsets the "fromRole" element
         */
        void unsetFromRole();

        /**
         * Gets the "toRole" element
         */
        java.lang.String getToRole();

        /**
         * Gets (as xml) the "toRole" element
         */
        org.apache.xmlbeans.XmlString xgetToRole();

        /**
         * True if has "toRole" element
         */
        boolean isSetToRole();

        /**
         * Sets the "toRole" element
         */
        void setToRole(java.lang.String toRole);

        /**
         * Sets (as xml) the "toRole" element
         */
        void xsetToRole(org.apache.xmlbeans.XmlString toRole);

        /**
         * Unsets the "toRole" element
         */
        void unsetToRole();

        /**
         * Gets the "failureReportAdministrator" element
         */
        java.lang.String getFailureReportAdministrator();

        /**
         * Gets (as xml) the "failureReportAdministrator" element
         */
        org.apache.xmlbeans.XmlString xgetFailureReportAdministrator();

        /**
         * True if has "failureReportAdministrator" element
         */
        boolean isSetFailureReportAdministrator();

        /**
         * Sets the "failureReportAdministrator" element
         */
        void setFailureReportAdministrator(java.lang.String failureReportAdministrator);

        /**
         * Sets (as xml) the "failureReportAdministrator" element
         */
        void xsetFailureReportAdministrator(org.apache.xmlbeans.XmlString failureReportAdministrator);

        /**
         * Unsets the "failureReportAdministrator" element
         */
        void unsetFailureReportAdministrator();

        /**
         * Gets the "globalUsageCode" element
         */
        java.lang.String getGlobalUsageCode();

        /**
         * Gets (as xml) the "globalUsageCode" element
         */
        org.apache.xmlbeans.XmlString xgetGlobalUsageCode();

        /**
         * True if has "globalUsageCode" element
         */
        boolean isSetGlobalUsageCode();

        /**
         * Sets the "globalUsageCode" element
         */
        void setGlobalUsageCode(java.lang.String globalUsageCode);

        /**
         * Sets (as xml) the "globalUsageCode" element
         */
        void xsetGlobalUsageCode(org.apache.xmlbeans.XmlString globalUsageCode);

        /**
         * Unsets the "globalUsageCode" element
         */
        void unsetGlobalUsageCode();

        /**
         * Gets the "debugMode" element
         */
        java.lang.String getDebugMode();

        /**
         * Gets (as xml) the "debugMode" element
         */
        org.apache.xmlbeans.XmlString xgetDebugMode();

        /**
         * True if has "debugMode" element
         */
        boolean isSetDebugMode();

        /**
         * Sets the "debugMode" element
         */
        void setDebugMode(java.lang.String debugMode);

        /**
         * Sets (as xml) the "debugMode" element
         */
        void xsetDebugMode(org.apache.xmlbeans.XmlString debugMode);

        /**
         * Unsets the "debugMode" element
         */
        void unsetDebugMode();

        /**
         * Gets the "messageTrackingId" element
         */
        java.lang.String getMessageTrackingId();

        /**
         * Gets (as xml) the "messageTrackingId" element
         */
        org.apache.xmlbeans.XmlString xgetMessageTrackingId();

        /**
         * True if has "messageTrackingId" element
         */
        boolean isSetMessageTrackingId();

        /**
         * Sets the "messageTrackingId" element
         */
        void setMessageTrackingId(java.lang.String messageTrackingId);

        /**
         * Sets (as xml) the "messageTrackingId" element
         */
        void xsetMessageTrackingId(org.apache.xmlbeans.XmlString messageTrackingId);

        /**
         * Unsets the "messageTrackingId" element
         */
        void unsetMessageTrackingId();

        /**
         * Gets the "protocolName" element
         */
        java.lang.String getProtocolName();

        /**
         * Gets (as xml) the "protocolName" element
         */
        org.apache.xmlbeans.XmlString xgetProtocolName();

        /**
         * True if has "protocolName" element
         */
        boolean isSetProtocolName();

        /**
         * Sets the "protocolName" element
         */
        void setProtocolName(java.lang.String protocolName);

        /**
         * Sets (as xml) the "protocolName" element
         */
        void xsetProtocolName(org.apache.xmlbeans.XmlString protocolName);

        /**
         * Unsets the "protocolName" element
         */
        void unsetProtocolName();

        /**
         * Gets the "protocolVersion" element
         */
        java.lang.String getProtocolVersion();

        /**
         * Gets (as xml) the "protocolVersion" element
         */
        org.apache.xmlbeans.XmlString xgetProtocolVersion();

        /**
         * True if has "protocolVersion" element
         */
        boolean isSetProtocolVersion();

        /**
         * Sets the "protocolVersion" element
         */
        void setProtocolVersion(java.lang.String protocolVersion);

        /**
         * Sets (as xml) the "protocolVersion" element
         */
        void xsetProtocolVersion(org.apache.xmlbeans.XmlString protocolVersion);

        /**
         * Unsets the "protocolVersion" element
         */
        void unsetProtocolVersion();

        /**
         * Gets the "conversationId" element
         */
        java.lang.String getConversationId();

        /**
         * Gets (as xml) the "conversationId" element
         */
        org.apache.xmlbeans.XmlString xgetConversationId();

        /**
         * True if has "conversationId" element
         */
        boolean isSetConversationId();

        /**
         * Sets the "conversationId" element
         */
        void setConversationId(java.lang.String conversationId);

        /**
         * Sets (as xml) the "conversationId" element
         */
        void xsetConversationId(org.apache.xmlbeans.XmlString conversationId);

        /**
         * Unsets the "conversationId" element
         */
        void unsetConversationId();

        /**
         * Gets the "processInstanceId" element
         */
        java.lang.String getProcessInstanceId();

        /**
         * Gets (as xml) the "processInstanceId" element
         */
        org.apache.xmlbeans.XmlString xgetProcessInstanceId();

        /**
         * True if has "processInstanceId" element
         */
        boolean isSetProcessInstanceId();

        /**
         * Sets the "processInstanceId" element
         */
        void setProcessInstanceId(java.lang.String processInstanceId);

        /**
         * Sets (as xml) the "processInstanceId" element
         */
        void xsetProcessInstanceId(org.apache.xmlbeans.XmlString processInstanceId);

        /**
         * Unsets the "processInstanceId" element
         */
        void unsetProcessInstanceId();

        /**
         * Gets the "processUri" element
         */
        java.lang.String getProcessUri();

        /**
         * Gets (as xml) the "processUri" element
         */
        org.apache.xmlbeans.XmlString xgetProcessUri();

        /**
         * True if has "processUri" element
         */
        boolean isSetProcessUri();

        /**
         * Sets the "processUri" element
         */
        void setProcessUri(java.lang.String processUri);

        /**
         * Sets (as xml) the "processUri" element
         */
        void xsetProcessUri(org.apache.xmlbeans.XmlString processUri);

        /**
         * Unsets the "processUri" element
         */
        void unsetProcessUri();

        /**
         * Gets the "businessAction" element
         */
        java.lang.String getBusinessAction();

        /**
         * Gets (as xml) the "businessAction" element
         */
        org.apache.xmlbeans.XmlString xgetBusinessAction();

        /**
         * True if has "businessAction" element
         */
        boolean isSetBusinessAction();

        /**
         * Sets the "businessAction" element
         */
        void setBusinessAction(java.lang.String businessAction);

        /**
         * Sets (as xml) the "businessAction" element
         */
        void xsetBusinessAction(org.apache.xmlbeans.XmlString businessAction);

        /**
         * Unsets the "businessAction" element
         */
        void unsetBusinessAction();

        /**
         * Gets the "documentDatetimestamp" element
         */
        java.lang.String getDocumentDatetimestamp();

        /**
         * Gets (as xml) the "documentDatetimestamp" element
         */
        org.apache.xmlbeans.XmlString xgetDocumentDatetimestamp();

        /**
         * True if has "documentDatetimestamp" element
         */
        boolean isSetDocumentDatetimestamp();

        /**
         * Sets the "documentDatetimestamp" element
         */
        void setDocumentDatetimestamp(java.lang.String documentDatetimestamp);

        /**
         * Sets (as xml) the "documentDatetimestamp" element
         */
        void xsetDocumentDatetimestamp(org.apache.xmlbeans.XmlString documentDatetimestamp);

        /**
         * Unsets the "documentDatetimestamp" element
         */
        void unsetDocumentDatetimestamp();

        /**
         * Gets the "proprietaryIdentifier" element
         */
        java.lang.String getProprietaryIdentifier();

        /**
         * Gets (as xml) the "proprietaryIdentifier" element
         */
        org.apache.xmlbeans.XmlString xgetProprietaryIdentifier();

        /**
         * True if has "proprietaryIdentifier" element
         */
        boolean isSetProprietaryIdentifier();

        /**
         * Sets the "proprietaryIdentifier" element
         */
        void setProprietaryIdentifier(java.lang.String proprietaryIdentifier);

        /**
         * Sets (as xml) the "proprietaryIdentifier" element
         */
        void xsetProprietaryIdentifier(org.apache.xmlbeans.XmlString proprietaryIdentifier);

        /**
         * Unsets the "proprietaryIdentifier" element
         */
        void unsetProprietaryIdentifier();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached, empty element of this type with default options. Only creation
             * is offered for this type: to read one from XML, parse a RosettaNetContextDocument
             * and call getRosettaNetContext().
             */
            public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext newInstance()
            {
                // The cast holds because the type passed in fixes which implementation the loader
                // instantiates. The type itself was resolved through this interface's class
                // loader, while creation goes through the context type loader.
                return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext.type, null );
            }

            /**
             * Options are forwarded unchanged, so passing null gives exactly what the no-argument
             * form gives.
             */
            public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext.type, options );
            }

            /**
             * All members are static, so the class is only a holder for these methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * The new document has no rosettaNetContext element yet, and getRosettaNetContext()
         * returns null until addNewRosettaNetContext() or setRosettaNetContext() supplies one.
         */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument newInstance()
        {
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /**
         * Options are forwarded unchanged; null behaves like the no-argument form.
         */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // The argument is the XML text itself, not a path or URL. Parsing builds the typed
            // tree but does not run schema validation; call validate() on the result where the
            // content must conform.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            // Same as the form above, with the options passed straight to the loader.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // XmlException signals content that cannot be read as this document. IOException
            // signals a failure to read the file.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the form above, with caller options.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The document is fetched from the URL, so network or access failures surface as
            // IOException rather than XmlException.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the form above, with caller options.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param is the inputstream to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw bytes: the parser works out the character encoding from the XML declaration or
            // byte-order mark.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param is the inputstream to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the form above, with caller options.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param r a reader to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The characters are already decoded, so the encoding named in the XML declaration
            // does not change how they are read.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param r a reader to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the form above, with caller options.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param sr a xml stream reader to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            // Reads through a StAX reader; no IOException is declared here because I/O errors are
            // reported through that reader.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param sr a xml stream reader to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            // Same as the form above, with caller options.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param node a DOM node to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the typed document from an existing DOM node instead of text.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param node a DOM node to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            // Same as the form above, with caller options.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** @param xis the xml input stream to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses the library's own XMLInputStream, whose stream errors arrive as
            // XMLStreamException beside XmlException.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** @param xis the xml input stream to use */
        public static com.bea.wli.control.rosettanetContext.RosettaNetContextDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as the form above, with caller options.
            return (com.bea.wli.control.rosettanetContext.RosettaNetContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validation is tied to the document type, not to the inner element type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, null );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.type, options );
        }

        /**
         * All members are static, so the class is only a holder for these methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
