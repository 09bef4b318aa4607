/*
 * Binds a whole XML document whose root element is PayloadDetail, exposing that element through
 * getPayloadDetail, setPayloadDetail and addNewPayloadDetail, which appends a fresh empty element
 * for the caller to fill in. The static type field is resolved once, during interface
 * initialization, through PayloadDetailDocumentClassHelper, whose cached Class supplies the class
 * loader that locates the type system. The Factory mirrors PayloadDetail.Factory method for method
 * and differs only in the type handed to the context type loader. Parsing here therefore yields
 * the document wrapper, from which getPayloadDetail reaches the element's text and Base64 content.
 */
package com.bea.wli.sb.errors;

/**
 * As an XmlObject, the document wrapper carries the generic XMLBeans operations such as validation
 * and saving, applied to the document together with its root element.
 */
public interface PayloadDetailDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The helper's payloadDetailDocumentClass field is checked first and filled by loadClass only
     * when it is null, so the class lookup runs at most once per successful initialization. The
     * type system name is the same one PayloadDetail uses, but a different handle is resolved from
     * it, so both types must come from one type system reachable through this class's loader. A
     * missing class ends in NoClassDefFoundError and the interface cannot be initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    (PayloadDetailDocumentClassHelper.payloadDetailDocumentClass == null ? (PayloadDetailDocumentClassHelper.payloadDetailDocumentClass = PayloadDetailDocumentClassHelper
                            .loadClass("com.bea.wli.sb.errors.PayloadDetailDocument"))
                            : PayloadDetailDocumentClassHelper.payloadDetailDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("payloaddetail4023doctype");

    /**
     * Gets the "PayloadDetail" element
     */
    com.bea.wli.sb.errors.PayloadDetail getPayloadDetail();

    /**
     * Sets the "PayloadDetail" element
     */
    void setPayloadDetail(com.bea.wli.sb.errors.PayloadDetail payloadDetail);

    /**
     * Appends and returns a new empty "PayloadDetail" element
     */
    com.bea.wli.sb.errors.PayloadDetail addNewPayloadDetail();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document; call addNewPayloadDetail or setPayloadDetail afterwards to
         * give it its element.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument newInstance() {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * Options go to the loader as given; null makes this identical to newInstance().
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Parses complete XML text into the document wrapper; syntax errors surface as
         * XmlException, and no IOException is possible since the text is already in memory.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * String parse with options; passing null is the same as the one-argument form.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * The loader reads the file itself, so failures to read it come back as IOException,
         * separate from XmlException for bad content.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * File parse with options forwarded unchanged.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Fetches the document from the URL; fetch errors surface as IOException.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * URL parse with options forwarded.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Reads bytes, leaving the conversion to characters to the XML parser.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * Byte-stream parse with options forwarded.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Reads characters the caller has already decoded.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * Character-stream parse with options forwarded.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Consumes StAX events from a javax.xml.stream reader; XmlException is the only checked
         * exception.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * StAX parse with options forwarded.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Builds the wrapper from a DOM node already in memory, so no I/O exception is declared.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * DOM parse with options forwarded.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Reads the XMLBeans XMLInputStream; stream failures surface as XMLStreamException,
         * content failures as XmlException.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * XMLInputStream parse with options forwarded.
         */
        public static com.bea.wli.sb.errors.PayloadDetailDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.errors.PayloadDetailDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Wraps xis so that events read through the returned stream are validated against the
         * document type; no wrapper object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.errors.PayloadDetailDocument.type, null);
        }

        /**
         * Validating wrapper with options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.errors.PayloadDetailDocument.type, options);
        }

        /**
         * Together with the final modifier, the private constructor leaves only the static methods
         * as the class's usable members.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
