package com.bea.wli.sb.transports.soa;

/**
 * Models an XML string value restricted to four named choices, each with a string form and a fixed
 * int code. The static type ties the interface to its schema definition, and each Factory method
 * creates or parses instances through the context type loader against that type. The nested Enum
 * table maps strings and ints onto one shared instance per choice, which enumValue returns and set
 * accepts. The interface constants alias those instances and codes so callers can compare by
 * identity or switch on the int.
 */
public interface WsaVersionTypeChoice extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's own class loader and looking up the handle; every Factory method depends on
     * it, so a failure here breaks every call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WsaVersionTypeChoice.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A").resolveHandle(
                    "wsaversiontypechoicec9c7type");
    /**
     * Looked up by string, not created, so each constant is the very instance the table holds; the
     * strings must match the table's entries exactly, with no underscore.
     */
    static final Enum DEFAULT = Enum.forString("DEFAULT");
    static final Enum AUGUST_2005 = Enum.forString("AUGUST2005");
    static final Enum AUGUST_2004 = Enum.forString("AUGUST2004");
    static final Enum MARCH_2003 = Enum.forString("MARCH2003");
    /**
     * Copies of the Enum codes (1 to 4) that stay compile-time constants, so they can serve as
     * case labels in a switch over intValue().
     */
    static final int INT_DEFAULT = Enum.INT_DEFAULT;
    static final int INT_AUGUST_2005 = Enum.INT_AUGUST_2005;
    static final int INT_AUGUST_2004 = Enum.INT_AUGUST_2004;
    static final int INT_MARCH_2003 = Enum.INT_MARCH_2003;

    /**
     * Returns the current value as one of the table's shared instances; cast it to Enum to reach
     * the typed accessors.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores the value of the given enum instance; pass one of the constants above or a result of
     * Enum.forString or Enum.forInt.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase value);

    /**
     * Static entry points only; every method passes the resolved type so the result can be cast to
     * this interface.
     */
    public static final class Factory {
        /**
         * Private, so the holder cannot be instantiated.
         */
        private Factory() {
        }

        /**
         * Converts an arbitrary object to an instance of this type using the schema type's own
         * conversion rules.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice newValue(Object obj) {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) WsaVersionTypeChoice.type.newValue(obj);
        }

        /**
         * Creates an empty instance with no options; the same as the overload below called with
         * null.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice newInstance() {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(WsaVersionTypeChoice.type, null);
        }

        /**
         * Options control how the new instance is created, for example the document type or the
         * validation behaviour.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.bea.wli.sb.transports.soa.WsaVersionTypeChoice.type, options);
        }

        /**
         * Parses XML text against this type and throws XmlException when the text is malformed or
         * does not fit the type.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, WsaVersionTypeChoice.type, null);
        }

        /**
         * Each parse pair follows this pattern: the one-argument form passes null options, and
         * this form passes the caller's options through unchanged.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(String xmlAsString,
                                                                               org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, WsaVersionTypeChoice.type, options);
        }

        /**
         * Reads the XML from a file; IOException covers failures to read the file.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, WsaVersionTypeChoice.type, null);
        }

        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.io.File file,
                                                                               org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, WsaVersionTypeChoice.type, options);
        }

        /**
         * Fetches and parses the content found at the URL; IOException covers a failed connection
         * or read.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.net.URL url)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(url, WsaVersionTypeChoice.type, null);
        }

        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.net.URL url,
                                                                               org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(url, WsaVersionTypeChoice.type, options);
        }

        /**
         * The caller owns the stream and must close it after the call.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.io.InputStream stream)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(stream, WsaVersionTypeChoice.type, null);
        }

        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.io.InputStream stream,
                                                                               org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(stream, WsaVersionTypeChoice.type, options);
        }

        /**
         * Character input, so the encoding has already been decided by the reader.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.io.Reader reader)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(reader, WsaVersionTypeChoice.type, null);
        }

        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(java.io.Reader reader,
                                                                               org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(reader, WsaVersionTypeChoice.type, options);
        }

        /**
         * Parses from the reader's current position using the standard streaming API.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(javax.xml.stream.XMLStreamReader reader)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(reader, WsaVersionTypeChoice.type, null);
        }

        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(javax.xml.stream.XMLStreamReader reader,
                                                                               org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(reader, WsaVersionTypeChoice.type, options);
        }

        /**
         * Parses an existing DOM node rather than text, against this type.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, WsaVersionTypeChoice.type, null);
        }

        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(org.w3c.dom.Node node,
                                                                               org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, WsaVersionTypeChoice.type, options);
        }

        /**
         * Uses the library's own XMLInputStream, so it also declares that library's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, WsaVersionTypeChoice.type, null);
        }

        public static com.bea.wli.sb.transports.soa.WsaVersionTypeChoice parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.soa.WsaVersionTypeChoice) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, WsaVersionTypeChoice.type, options);
        }

        /**
         * Wraps the stream so that events are checked against this type while they are read,
         * instead of parsing the whole input first.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    WsaVersionTypeChoice.type, null);
        }

        /**
         * Same as above with options; passing null gives the behaviour of the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    WsaVersionTypeChoice.type, options);
        }
    }

    /**
     * Each instance pairs a string with an int code; the private constructor means only the four
     * instances held in the table ever exist.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Indexes the four instances both by string and by int, so forString("AUGUST2004") and
         * forInt(3) return the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new org.apache.xmlbeans.StringEnumAbstractBase[]{new Enum("DEFAULT", 1),
                        new Enum("AUGUST2005", 2), new Enum("AUGUST2004", 3), new Enum("MARCH2003", 4),});
        /**
         * These codes must equal the ints passed to the constructors in the table, or forInt and
         * intValue would disagree with the constants.
         */
        static final int INT_DEFAULT = 1;
        static final int INT_AUGUST_2005 = 2;
        static final int INT_AUGUST_2004 = 3;
        static final int INT_MARCH_2003 = 4;
        /**
         * Kept fixed so that previously serialized instances still deserialize and reach
         * readResolve.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Hands the string and code to the base class, which stores them for toString-style
         * lookups and intValue().
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Delegates to the table's string index; the cast is sound because the table holds only
         * Enum instances.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Delegates to the table's int index, which covers codes 1 to 4.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Deserialization creates a fresh copy, so this swaps it for the table instance with the
         * same code (2 gives the AUGUST2005 constant), keeping == comparisons valid.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
