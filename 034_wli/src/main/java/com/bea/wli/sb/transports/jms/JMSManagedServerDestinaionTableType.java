/*
 * Describes an XML Schema complex type that holds an ordered, repeating list of "entry" children,
 * each a ManagedServerDestinaionEntryType, and exposes it as an XMLBeans XmlObject. The static
 * type field ties the interface to one schema type, and every Factory method passes that same
 * field to the context type loader, so creating, parsing and validating all resolve against one
 * definition. Callers first get an instance from Factory, either new and empty or parsed from XML,
 * then read or edit the entry list through the indexed accessors. Inserting or removing at a
 * position shifts the positions of the entries after it.
 */
package com.bea.wli.sb.transports.jms;

/**
 * XML Type: jmsManagedServerDestinaionTableType
 */
public interface JMSManagedServerDestinaionTableType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialized: the named type system is found through
     * this interface's own class loader, and the handle then selects this type within it, so any
     * failure in that lookup is raised during initialization rather than at a later call. Every
     * Factory method hands this SchemaType to the loader, so changing it changes what all of them
     * create and accept. Suppose a table holds three entries. insertNewEntry(1) puts a new one at
     * position 1 and moves the old entries at 1 and 2 to 2 and 3, so sizeOfEntryArray() returns 4.
     * A following removeEntry(1) reverses that.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JMSManagedServerDestinaionTableType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("jmsmanagedserverdestinaiontabletypeed6atype");

    /**
     * Gets array of all "entry" elements
     */
    com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType[] getEntryArray();

    /**
     * Gets ith "entry" element
     */
    com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType getEntryArray(int i);

    /**
     * Returns number of "entry" element
     */
    int sizeOfEntryArray();

    /**
     * Sets array of all "entry" element
     */
    void setEntryArray(com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType[] entryArray);

    /**
     * Sets ith "entry" element
     */
    void setEntryArray(int i, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType entry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType insertNewEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType addNewEntry();

    /**
     * Removes the ith "entry" element
     */
    void removeEntry(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance of this type with default options, since null is passed for
         * the options. It has no entry children until addNewEntry or insertNewEntry adds them, so
         * sizeOfEntryArray() starts at 0.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType newInstance() {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        /**
         * Works like the no-argument form but passes the caller's options on to the loader.
         * Passing null here behaves exactly like the no-argument overload, which passes null
         * itself.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed

        /**
         * Parses the whole string as XML and binds it to this type through the type loader of the
         * current thread's context class loader. Malformed input raises XmlException. The result
         * is cast to this interface, so an object of another type would fail here with
         * ClassCastException.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        /**
         * Options variant of the string parse. Each input source below follows the same pairing:
         * the one-argument form passes null options and the two-argument form passes the caller's.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Reads and parses the file. Besides XmlException for bad XML, failures while opening or
         * reading the file come out as IOException.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Fetches the content from the URL before binding it, so connection and read errors
         * surface as IOException rather than XmlException.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Takes raw bytes, so the character encoding is worked out from the XML itself rather than
         * chosen by the caller.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Takes characters that are already decoded, so an encoding declared inside the XML does
         * not change how the text is read.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Binds from a StAX reader that the caller has already created and positioned. Only
         * XmlException is declared, because this overload opens no file or connection of its own.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Binds an existing DOM node, for callers that already hold a parsed tree instead of raw
         * text.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Binds from the XMLBeans XMLInputStream; errors in that stream are declared as the
         * XMLStreamException of the same package.
         */
        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        public static com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }

        /**
         * Builds no object. Instead it wraps the input in a stream that checks the events passing
         * through it against this type as they are read, using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, null);
        }

        /**
         * Options variant of the validating wrapper; the options go to the loader along with this
         * type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType.type, options);
        }
    }
}
