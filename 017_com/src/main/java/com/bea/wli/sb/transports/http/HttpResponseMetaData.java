/*
 * Describes an XML-bound record of HTTP response metadata whose only element of its own is an int
 * httpResponseCode, reachable either as a Java int or as an XmlInt, with isSet and unset to test
 * and remove it. The schema type held in the type field is resolved once, and every Factory method
 * passes it to the XmlBeans context type loader, so each instance created or parsed there is bound
 * to that same type. Callers get instances only through Factory, whose constructor is private.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

/**
 * An XML type holding HTTP response metadata.
 */
public interface HttpResponseMetaData extends ResponseMetaDataXML {
    /**
     * Interface fields are implicitly public, static and final, so this lookup runs once when the
     * interface is initialized; it loads the named compiled type system through this interface's
     * own class loader and resolves the handle to the schema type, and an exception thrown here
     * surfaces as an initialization error on first use of the interface.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            HttpResponseMetaData.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
                            .resolveHandle("httpresponsemetadataa570type");

    /**
     * Gets the "httpResponseCode" element
     */
    int getHttpResponseCode();

    /**
     * Gets (as xml) the "httpResponseCode" element
     */
    org.apache.xmlbeans.XmlInt xgetHttpResponseCode();

    /**
     * True if has "httpResponseCode" element
     */
    boolean isSetHttpResponseCode();

    /**
     * Sets the "httpResponseCode" element
     */
    void setHttpResponseCode(int httpResponseCode);

    /**
     * Sets (as xml) the "httpResponseCode" element
     */
    void xsetHttpResponseCode(org.apache.xmlbeans.XmlInt httpResponseCode);

    /**
     * Unsets the "httpResponseCode" element
     */
    void unsetHttpResponseCode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of the metadata type; passing null options means the loader
         * applies no extra settings.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData newInstance() {
            // The loader returns a generic XmlObject built for the given schema type, and the cast
            // narrows it to this interface.
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        /**
         * Same as the no-argument form but forwards the caller's XmlOptions, which may be null, to
         * the loader.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as an XML document typed against the metadata schema type;
            // malformed input raises XmlException rather than returning null.
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        /**
         * The options given here are passed through unchanged to the loader's parse call.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file; a failure while reading it surfaces as IOException, kept
            // apart from XmlException for bad XML.
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * Fetches the document from the URL before parsing it, so network or resource errors
         * arrive as IOException.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * Reads the document from the byte stream, leaving character decoding to the loader.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        /**
         * Each options overload differs from its neighbour only by forwarding the given options
         * instead of null.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * Takes the document as already-decoded characters from the Reader.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * Builds the instance from a StAX reader; no IOException is declared, so reading problems
         * come back as XmlException.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of raw text.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * Parses from the XmlBeans XMLInputStream, which can also throw its own
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        public static com.bea.wli.sb.transports.http.HttpResponseMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.http.HttpResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * Returns a stream that wraps xis and validates its events against the metadata schema
         * type as they are read, instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.http.HttpResponseMetaData.type, options);
        }

        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
