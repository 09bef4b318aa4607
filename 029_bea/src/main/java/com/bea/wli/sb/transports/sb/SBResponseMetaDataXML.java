/*
 * Declares the XMLBeans-bound type that holds the metadata of an SB response, extending the
 * generic response metadata type, together with a static Factory that creates or parses instances
 * of it. Every Factory method forwards to the XmlBeans context type loader and passes the schema
 * type held in the interface's type field, so each result is bound to that one schema type and can
 * be cast to this interface. Overloads that take XmlOptions pass them through. The others pass
 * null, which leaves the loader's defaults in place.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

/**
 * Interface representing the xmlbean that is used to store
 * the meta data of an SB response.
 */
public interface SBResponseMetaDataXML extends ResponseMetaDataXML
{
    /**
     * Schema type resolved once, when the interface is first initialized, from the compiled type
     * system found through this interface's own class loader. Every Factory method below passes
     * this value, so the loader creates, parses or validates documents of this exact type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SBResponseMetaDataXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").resolveHandle("sbresponsemetadataxml8185type");

    /**
     * Holds static entry points only, and the private constructor blocks instances. Paired methods
     * differ only in whether XmlOptions are given, and the one-argument form makes the same call
     * with null options.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of the schema type, not attached to any parsed document,
         * through the XmlBeans context type loader.
         */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML newInstance() {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        /**
         * Same call as the no-argument form but hands the given options to the loader, so passing
         * null here behaves exactly like the no-argument form.
         */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML and binds it to the schema type. Malformed XML
            // surfaces as XmlException, and the cast holds because the loader is asked for this
            // type.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. I/O failures come back as IOException and parse failures
            // as XmlException, so callers must handle both.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the URL before parsing, so network or access errors appear as
            // IOException alongside XmlException for bad XML.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses raw bytes from the stream and leaves character decoding to the XML parser,
            // unlike the Reader overload, which receives characters already decoded.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses characters already decoded by the Reader, so the encoding chosen when the
            // Reader was built decides how the text is read.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the document from a StAX reader the caller has already positioned. Only
            // XmlException is declared here.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds an existing DOM node to the schema type instead of reading text.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XmlBeans XMLInputStream API, whose stream errors surface as its own
            // XMLStreamException rather than IOException.
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static com.bea.wli.sb.transports.sb.SBResponseMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.sb.SBResponseMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the given stream in one that checks its events against the schema type while
            // they are read, rather than producing a bound instance. The overload below passes
            // XmlOptions to that check.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBResponseMetaDataXML.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
