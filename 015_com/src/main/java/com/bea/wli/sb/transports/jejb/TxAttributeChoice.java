/*
 * Apache XmlBeans schema type for a string value limited to six transaction attribute names:
 * Mandatory, NotSupported, Never, Required, RequiresNew and Supports. Each name has a shared Enum
 * instance and an int code from 1 to 6. Both are backed by one lookup table, so string, int and
 * instance convert to each other. The nested Factory creates and parses instances of the schema
 * type held in the static type field, working through the context type loader.
 */
package com.bea.wli.sb.transports.jejb;

public interface TxAttributeChoice extends org.apache.xmlbeans.XmlString {
    /**
     * The schema type is resolved once, when the interface initializes, from the type system
     * loaded through this interface's class loader; every Factory method passes it on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TxAttributeChoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D")
            .resolveHandle("txattributechoice6b4atype");

    /**
     * Each public Enum constant is fetched from Enum.table by name, so it is the same instance as
     * the table entry and can be compared with ==.
     */
    public static final Enum MANDATORY = Enum.forString("Mandatory");

    public static final Enum NOT_SUPPORTED = Enum.forString("NotSupported");

    public static final Enum NEVER = Enum.forString("Never");

    public static final Enum REQUIRED = Enum.forString("Required");

    public static final Enum REQUIRES_NEW = Enum.forString("RequiresNew");

    public static final Enum SUPPORTS = Enum.forString("Supports");

    /**
     * Public mirrors of the Enum codes, usable in switch statements on intValue(); the Enum's own
     * int fields are package-private.
     */
    public static final int INT_MANDATORY = Enum.INT_MANDATORY;

    public static final int INT_NOT_SUPPORTED = Enum.INT_NOT_SUPPORTED;

    public static final int INT_NEVER = Enum.INT_NEVER;

    public static final int INT_REQUIRED = Enum.INT_REQUIRED;

    public static final int INT_REQUIRES_NEW = Enum.INT_REQUIRES_NEW;

    public static final int INT_SUPPORTS = Enum.INT_SUPPORTS;

    /**
     * Values go in and out as StringEnumAbstractBase, so the constants above can be passed to set
     * and compared with what enumValue returns.
     */
    public abstract org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    public abstract void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Closed set of values: the constructor is private, and the table below creates the only six
     * instances.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {

        /**
         * Codes run from 1 to 6, in the same order as the table entries.
         */
        static final int INT_MANDATORY = 1;

        static final int INT_NOT_SUPPORTED = 2;

        static final int INT_NEVER = 3;

        static final int INT_REQUIRED = 4;

        static final int INT_REQUIRES_NEW = 5;

        static final int INT_SUPPORTS = 6;

        /**
         * Lookup works both ways: forString("Required") and forInt(4) return the same entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]{new Enum("Mandatory", INT_MANDATORY),
                        new Enum("NotSupported", INT_NOT_SUPPORTED), new Enum("Never", INT_NEVER),
                        new Enum("Required", INT_REQUIRED), new Enum("RequiresNew", INT_REQUIRES_NEW),
                        new Enum("Supports", INT_SUPPORTS),});

        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Deserialization swaps the new object for the table instance with the same code. For
         * example, a read-back Never with code 3 becomes the NEVER constant, so == keeps working.
         */
        private Object readResolve() {
            return forInt(intValue());
        }

        private static final long serialVersionUID = 1L;
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

        /**
         * Unlike the other factory methods, this one converts through the schema type itself
         * rather than through the context type loader.
         */
        public static TxAttributeChoice newValue(Object obj) {
            return (TxAttributeChoice) type.newValue(obj);
        }

        /**
         * The context type loader follows the current thread's context class loader, while type
         * was resolved with this interface's class loader.
         */
        public static TxAttributeChoice newInstance() {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TxAttributeChoice newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TxAttributeChoice parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Each source kind has a pair of parse overloads. The one without options passes null, and
         * every overload casts the loader's result to this interface.
         */
        public static TxAttributeChoice parse(java.lang.String xmlAsString,
                                              org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TxAttributeChoice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TxAttributeChoice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TxAttributeChoice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TxAttributeChoice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputSteam to load the document from
         */
        public static TxAttributeChoice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TxAttributeChoice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader to parse the document from
         */
        public static TxAttributeChoice parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TxAttributeChoice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader to parse from
         */
        public static TxAttributeChoice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TxAttributeChoice parse(javax.xml.stream.XMLStreamReader sr,
                                              org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to create an XmlObject
         */
        public static TxAttributeChoice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TxAttributeChoice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These overloads take XmlBeans' own XMLInputStream rather than a javax.xml.stream reader,
         * and they declare that package's XMLStreamException.
         */
        public static TxAttributeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TxAttributeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TxAttributeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that what is read through it is validated against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
