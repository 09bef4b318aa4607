package com.bea.wli.control.tibHeaders;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML transport(@).
 *
 * This is a complex type.
 */
public interface Transport extends XmlObject
{

    /**
     * Resolved once, at interface initialization, through this interface's class loader. The
     * handle must match a type in the named compiled type system; the cast is needed because
     * resolveHandle returns a SchemaComponent. Unlike the element types nested in the document
     * interfaces, this type's Factory also parses, so a transport fragment can be read on its own.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Transport.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("transportff0dtype");

    /**
     * Gets the "service" element
     */
    java.lang.String getService();

    /**
     * Gets (as xml) the "service" element
     */
    org.apache.xmlbeans.XmlString xgetService();

    /**
     * True if has "service" element
     */
    boolean isSetService();

    /**
     * Sets the "service" element
     */
    void setService(java.lang.String service);

    /**
     * Sets (as xml) the "service" element
     */
    void xsetService(org.apache.xmlbeans.XmlString service);

    /**
     * Unsets the "service" element
     */
    void unsetService();

    /**
     * Gets the "network" element
     */
    java.lang.String getNetwork();

    /**
     * Gets (as xml) the "network" element
     */
    org.apache.xmlbeans.XmlString xgetNetwork();

    /**
     * True if has "network" element
     */
    boolean isSetNetwork();

    /**
     * Sets the "network" element
     */
    void setNetwork(java.lang.String network);

    /**
     * Sets (as xml) the "network" element
     */
    void xsetNetwork(org.apache.xmlbeans.XmlString network);

    /**
     * Unsets the "network" element
     */
    void unsetNetwork();

    /**
     * Gets the "daemon" element
     */
    java.lang.String getDaemon();

    /**
     * Gets (as xml) the "daemon" element
     */
    org.apache.xmlbeans.XmlString xgetDaemon();

    /**
     * True if has "daemon" element
     */
    boolean isSetDaemon();

    /**
     * Sets the "daemon" element
     */
    void setDaemon(java.lang.String daemon);

    /**
     * Sets (as xml) the "daemon" element
     */
    void xsetDaemon(org.apache.xmlbeans.XmlString daemon);

    /**
     * Unsets the "daemon" element
     */
    void unsetDaemon();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a detached, empty transport with default options. To build one already placed
         * under a tibHeaders element, TibHeaders.addNewTibrvTransport() creates it in place.
         */
        public static com.bea.wli.control.tibHeaders.Transport newInstance()
        {
            // The cast holds because the type passed in fixes the implementation the loader
            // creates.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /**
         * Options are forwarded unchanged; null matches the no-argument form.
         */
        public static com.bea.wli.control.tibHeaders.Transport newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // The argument is XML text. Parsing does not run schema validation; call validate() on
            // the result where it matters.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // IOException is for file access; XmlException is for content that cannot be read as a
            // transport.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL fetch failures surface as IOException.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param is the inputstream to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw bytes: the encoding comes from the XML declaration or byte-order mark.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param is the inputstream to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param r a reader to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Already-decoded characters, so the declared encoding has no effect on reading.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param r a reader to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param sr a xml stream reader to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            // Only XmlException is declared; I/O problems come through the StAX reader.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param sr a xml stream reader to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param node a DOM node to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Reads the transport from an existing DOM node.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param node a DOM node to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** @param xis the xml input stream to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Stream errors from this XMLInputStream arrive as XMLStreamException.
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** @param xis the xml input stream to use */
        public static com.bea.wli.control.tibHeaders.Transport parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.control.tibHeaders.Transport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validates the stream against the transport type on its own, independent of any
            // enclosing tibHeaders element.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.tibHeaders.Transport.type, null );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.tibHeaders.Transport.type, options );
        }

        /**
         * All members are static, so the class only groups these methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
