/*
 * Declares the XmlBeans document type that holds a single JMSManagedServerDestinationTable root
 * element, along with its Factory. The static type handle is resolved once from the compiled
 * schema type system of this interface's class loader. Every Factory method passes that handle to
 * the context type loader, so the object returned is always typed as this document. The three
 * accessors read, replace or create the one root element, whose content is a
 * JMSManagedServerDestinationTableType.
 */
package com.bea.wli.sb.transports.jms;

/**
 * A document containing one JMSManagedServerDestinationTable(@http://www.bea.com/wli/sb/transports/jms) element.
 */
public interface JMSManagedServerDestinationTableDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * This is resolved when the interface is initialised. It looks up the schema type system by
     * its resource name through this interface's own class loader, then picks this document type
     * out of it by handle; the Factory methods and the accessors all depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JMSManagedServerDestinationTableDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("jmsmanagedserverdestinationtable0d1edoctype");

    /**
     * Returns the root element's value. Per the XmlBeans convention for a document's root, this is
     * null when the document has no root yet.
     */
    JMSManagedServerDestinationTableType getJMSManagedServerDestinationTable();
    /**
     * Sets the root element to a copy of the given table's content, creating the root when it is
     * absent.
     */
    void setJMSManagedServerDestinationTable(JMSManagedServerDestinationTableType jmsManagedServerDestinationTable);
    /**
     * Creates an empty root element and returns it so the caller can fill it in; with a
     * single-root document, use it only when no root exists yet.
     */
    JMSManagedServerDestinationTableType addNewJMSManagedServerDestinationTable();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type through the context class loader's type loader;
         * options is null here.
         */
        public static JMSManagedServerDestinationTableDocument newInstance() {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the XmlOptions are passed through to the type loader.
         */
        public static JMSManagedServerDestinationTableDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text as this document type. Malformed input raises XmlException, and the
         * cast expects the loader to return this interface.
         */
        public static JMSManagedServerDestinationTableDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static JMSManagedServerDestinationTableDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads the file and parses it as this type; read failures raise IOException and parse
         * failures raise XmlException.
         */
        public static JMSManagedServerDestinationTableDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static JMSManagedServerDestinationTableDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads the resource at the URL and parses it as this type.
         */
        public static JMSManagedServerDestinationTableDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static JMSManagedServerDestinationTableDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses from the stream; the caller still owns the stream and closes it.
         */
        public static JMSManagedServerDestinationTableDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static JMSManagedServerDestinationTableDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses from a character stream, so the reader's decoding is used rather than the XML
         * encoding declaration.
         */
        public static JMSManagedServerDestinationTableDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static JMSManagedServerDestinationTableDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the document from a StAX reader, starting at the reader's current position.
         */
        public static JMSManagedServerDestinationTableDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static JMSManagedServerDestinationTableDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses a DOM node, such as a Document or an Element, into a new XmlBeans document of
         * this type.
         */
        public static JMSManagedServerDestinationTableDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static JMSManagedServerDestinationTableDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (JMSManagedServerDestinationTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The constructor is private, so Factory holds only static entry points and is never
         * instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
