/*
 * Wraps a whole XML document whose single root element is managedServerDestinaionEntry, with
 * content of type ManagedServerDestinaionEntryType, the same content type used for each "entry" in
 * the table type. The static type field names this document type inside the same named schema type
 * system that the table type loads. Each Factory method hands that field to the context type
 * loader, so parsing a file or stream through this Factory yields the document wrapper, and the
 * entry itself is reached through getManagedServerDestinaionEntry. A fresh instance starts with no
 * root element until addNewManagedServerDestinaionEntry or setManagedServerDestinaionEntry
 * supplies one.
 */
package com.bea.wli.sb.transports.jms;

/**
 * A document containing one managedServerDestinaionEntry element.
 */
public interface ManagedServerDestinaionEntryDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Looked up once, when the interface is initialized, through this interface's own class loader
     * and the same type system name the table type uses; the handle then selects the document
     * type, not the entry's content type. Because every Factory method passes this value, input
     * handed to them is bound as a document whose root is managedServerDestinaionEntry.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ManagedServerDestinaionEntryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("managedserverdestinaionentryf80edoctype");

    /**
     * Gets the "managedServerDestinaionEntry" element
     */
    com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType getManagedServerDestinaionEntry();

    /**
     * Sets the "managedServerDestinaionEntry" element
     */
    void setManagedServerDestinaionEntry(com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType managedServerDestinaionEntry);

    /**
     * Appends and returns a new empty "managedServerDestinaionEntry" element
     */
    com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType addNewManagedServerDestinaionEntry();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with default options, since null is passed for the options. It
         * has no root element yet, so callers add the entry with
         * addNewManagedServerDestinaionEntry before filling in its content.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument newInstance() {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        /**
         * Does the same as the no-argument form, but with the caller's options; passing null
         * matches that overload, which passes null itself.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * The private constructor means no Factory object can be created; only its static methods
         * are used.
         */
        private Factory() {
        } // No instance of this class allowed

        /**
         * Parses the whole string and binds it as this document type through the type loader of
         * the current thread's context class loader. Malformed XML raises XmlException. The
         * loader's result is cast to this interface, so a result of another type would end in
         * ClassCastException.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        /**
         * Options variant of the string parse. The same pairing holds for every source below: the
         * one-argument form passes null and the two-argument form passes the caller's options.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Reads the file, then binds it. Open and read failures arrive as IOException, and XML
         * problems arrive as XmlException.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Retrieves the content behind the URL before binding, so errors reaching or reading it
         * come back as IOException.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Takes raw bytes, so the XML declaration and content determine the character encoding
         * instead of the caller.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Takes decoded characters, so an encoding named inside the XML has no effect on how the
         * text is read.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Binds from a caller-supplied StAX reader; only XmlException is declared because this
         * overload opens no file or connection of its own.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Binds an existing DOM node, for code that already holds the document as a tree.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Binds from the XMLBeans XMLInputStream, whose own XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }

        /**
         * Instead of returning a document object, wraps the input in a stream that validates the
         * events flowing through it against this document type, using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, null);
        }

        /**
         * Options variant of the validating wrapper: the caller's options reach the loader
         * together with this document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument.type, options);
        }
    }
}
