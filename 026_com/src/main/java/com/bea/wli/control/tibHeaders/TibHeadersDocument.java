package com.bea.wli.control.tibHeaders;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one tibHeaders(@) element.
 *
 * This is a complex type.
 */
public interface TibHeadersDocument extends XmlObject
{

    /**
     * Resolved once, when this interface is first initialized, through its own class loader. The
     * handle must match one in the named compiled type system, and the cast is needed because
     * resolveHandle returns a SchemaComponent.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TibHeadersDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("tibheaders855fdoctype");

    /**
     * Gets the "tibHeaders" element
     */
    TibHeaders getTibHeaders();

    /**
     * Sets the "tibHeaders" element
     */
    void setTibHeaders(TibHeaders tibHeaders);

    /**
     * Appends and returns a new empty "tibHeaders" element
     */
    TibHeaders addNewTibHeaders();

    /**
     * An XML tibHeaders(@).
     *
     * This is a complex type.
     */
    public interface TibHeaders extends XmlObject
    {

        /**
         * The content type of the tibHeaders element, distinct from the document type above. Its
         * tibrvTransport child is typed by Transport, which resolves its own type separately.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TibHeaders.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("tibheaders50caelemtype");

        /**
         * Gets the "replySubject" element
         */
        java.lang.String getReplySubject();

        /**
         * Gets (as xml) the "replySubject" element
         */
        org.apache.xmlbeans.XmlString xgetReplySubject();

        /**
         * True if has "replySubject" element
         */
        boolean isSetReplySubject();

        /**
         * Sets the "replySubject" element
         */
        void setReplySubject(java.lang.String replySubject);

        /**
         * Sets (as xml) the "replySubject" element
         */
        void xsetReplySubject(org.apache.xmlbeans.XmlString replySubject);

        /**
         * Unsets the "replySubject" element
         */
        void unsetReplySubject();

        /**
         * Gets the "sendSubject" element
         */
        java.lang.String getSendSubject();

        /**
         * Gets (as xml) the "sendSubject" element
         */
        org.apache.xmlbeans.XmlString xgetSendSubject();

        /**
         * True if has "sendSubject" element
         */
        boolean isSetSendSubject();

        /**
         * Sets the "sendSubject" element
         */
        void setSendSubject(java.lang.String sendSubject);

        /**
         * Sets (as xml) the "sendSubject" element
         */
        void xsetSendSubject(org.apache.xmlbeans.XmlString sendSubject);

        /**
         * Unsets the "sendSubject" element
         */
        void unsetSendSubject();

        /**
         * Gets the "tibrvTransport" element
         */
        com.bea.wli.control.tibHeaders.Transport getTibrvTransport();

        /**
         * True if has "tibrvTransport" element
         */
        boolean isSetTibrvTransport();

        /**
         * Sets the "tibrvTransport" element
         */
        void setTibrvTransport(com.bea.wli.control.tibHeaders.Transport tibrvTransport);

        /**
         * Appends and returns a new empty "tibrvTransport" element
         */
        com.bea.wli.control.tibHeaders.Transport addNewTibrvTransport();

        /**
         * Unsets the "tibrvTransport" element
         */
        void unsetTibrvTransport();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached, empty element. No parse methods are offered for this type: read
             * XML through TibHeadersDocument and call getTibHeaders().
             */
            public static com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders newInstance()
            {
                // The cast holds because the type passed in fixes the implementation the loader
                // creates.
                return (com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders.type, null );
            }

            /**
             * Options are forwarded unchanged; null matches the no-argument form.
             */
            public static com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders.type, options );
            }

            /**
             * All members are static, so the class only groups these methods.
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
         * The new document starts without a tibHeaders element, and getTibHeaders() returns null
         * until addNewTibHeaders() or setTibHeaders() supplies one.
         */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument newInstance()
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        public static com.bea.wli.control.tibHeaders.TibHeadersDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            // Caller options are passed through unchanged.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // The argument is XML text, not a location. The result is typed but not
            // schema-validated; call validate() where conformance matters.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // A file that cannot be read gives IOException; content that is not this document
            // gives XmlException.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetch failures from the URL surface as IOException.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param is the inputstream to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw bytes: the encoding comes from the XML declaration or byte-order mark.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param is the inputstream to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param r a reader to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Characters are already decoded, so the declared encoding does not affect reading.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param r a reader to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param sr a xml stream reader to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            // I/O errors come through the StAX reader, so only XmlException is declared.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param sr a xml stream reader to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param node a DOM node to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the typed document from an existing DOM node.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param node a DOM node to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** @param xis the xml input stream to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Stream errors from this XMLInputStream arrive as XMLStreamException.
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** @param xis the xml input stream to use */
        public static com.bea.wli.control.tibHeaders.TibHeadersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.control.tibHeaders.TibHeadersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validates against the document type, not the inner tibHeaders element type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, null );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.tibHeaders.TibHeadersDocument.type, options );
        }

        /**
         * All members are static, so the class only groups these methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
