/*
 * Binds an XML document whose root element has the type RestErrorType, offering getRestError,
 * setRestError and addNewRestError, which appends a new empty element and returns it for filling
 * in. The static type field is resolved once, during interface initialization, from the type
 * system found through RestErrorDocumentClassHelper's cached Class and its class loader. The
 * nested Factory passes that type to the context type loader to create empty documents, parse
 * existing XML from many sources, or wrap an XMLInputStream with validation.
 */
package com.bea.wli.sb.errors;

/**
 * Extending XmlObject gives each document the generic XMLBeans operations, such as validate and
 * save, on top of the three root-element accessors.
 */
public interface RestErrorDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The helper's restErrorDocumentClass is read first and set by loadClass only while it is
     * null, so the Class.forName call is not repeated once it succeeds. That class's loader
     * supplies the type system named in the string, and resolveHandle selects this document type
     * within it. A failed lookup becomes NoClassDefFoundError and the interface cannot be
     * initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    (RestErrorDocumentClassHelper.restErrorDocumentClass == null ? (RestErrorDocumentClassHelper.restErrorDocumentClass = RestErrorDocumentClassHelper
                            .loadClass("com.bea.wli.sb.errors.RestErrorDocument"))
                            : RestErrorDocumentClassHelper.restErrorDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("resterrorc42edoctype");

    /**
     * Gets the "RestError" element
     */
    RestErrorType getRestError();

    /**
     * Sets the "RestError" element
     */
    void setRestError(RestErrorType restError);

    /**
     * Appends and returns a new empty "RestError" element
     */
    RestErrorType addNewRestError();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns an empty document with no RestError element yet; addNewRestError or setRestError
         * supplies one.
         */
        public static RestErrorDocument newInstance() {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    RestErrorDocument.type, null);
        }

        /**
         * Forwards options to the loader; null yields the same result as newInstance().
         */
        public static RestErrorDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RestErrorDocument.type,
                    options);
        }

        /**
         * Parses in-memory XML text; malformed input surfaces as XmlException and no IOException
         * is declared.
         */
        public static RestErrorDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    RestErrorDocument.type, null);
        }

        /**
         * String parse with options; null equals the one-argument call.
         */
        public static RestErrorDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    RestErrorDocument.type, options);
        }

        /**
         * The loader reads the file, so read failures appear as IOException and bad XML as
         * XmlException.
         */
        public static RestErrorDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RestErrorDocument.type,
                    null);
        }

        /**
         * File parse with options forwarded.
         */
        public static RestErrorDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RestErrorDocument.type,
                    options);
        }

        /**
         * Fetches content from the URL; failures to reach it surface as IOException.
         */
        public static RestErrorDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RestErrorDocument.type,
                    null);
        }

        /**
         * URL parse with options forwarded.
         */
        public static RestErrorDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RestErrorDocument.type,
                    options);
        }

        /**
         * Parses from raw bytes, leaving character decoding to the XML parser.
         */
        public static RestErrorDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RestErrorDocument.type,
                    null);
        }

        /**
         * Byte-stream parse with options forwarded.
         */
        public static RestErrorDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RestErrorDocument.type,
                    options);
        }

        /**
         * Parses from characters that the caller has already decoded.
         */
        public static RestErrorDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RestErrorDocument.type,
                    null);
        }

        /**
         * Character-stream parse with options forwarded.
         */
        public static RestErrorDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RestErrorDocument.type,
                    options);
        }

        /**
         * Builds the document from events of a javax.xml.stream reader; only XmlException is
         * declared.
         */
        public static RestErrorDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RestErrorDocument.type,
                    null);
        }

        /**
         * StAX parse with options forwarded.
         */
        public static RestErrorDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RestErrorDocument.type,
                    options);
        }

        /**
         * Starts from an in-memory DOM node, so no I/O exception is declared.
         */
        public static RestErrorDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RestErrorDocument.type,
                    null);
        }

        /**
         * DOM parse with options forwarded.
         */
        public static RestErrorDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RestErrorDocument.type,
                    options);
        }

        /**
         * Reads an XMLBeans XMLInputStream; stream problems surface as XMLStreamException.
         */
        public static RestErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    RestErrorDocument.type, null);
        }

        /**
         * XMLInputStream parse with options forwarded.
         */
        public static RestErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (RestErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    RestErrorDocument.type, options);
        }

        /**
         * Returns a stream over xis that validates events against the document type as they are
         * read, instead of building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    RestErrorDocument.type, null);
        }

        /**
         * Validating wrapper with options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    RestErrorDocument.type, options);
        }

        /**
         * The final class has only this private constructor, so its static methods are used
         * directly on Factory.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
