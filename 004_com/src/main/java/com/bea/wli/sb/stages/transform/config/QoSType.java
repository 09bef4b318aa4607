/*
 * Binds an XML string type restricted to two values, best-effort and exactly-once, and exposes
 * them as singleton enum objects with int codes for switch statements. Reading goes through
 * enumValue, which yields one of the shared Enum objects, and writing goes through set, which
 * stores that object's string. The nested Enum class owns the table that maps both strings and
 * ints to the singletons. Factory builds or parses instances of the type through the XmlBeans type
 * loader, using the resolved schema type handle.
 */
package com.bea.wli.sb.stages.transform.config;

/**
 * Because this type extends XmlString, the inherited string accessors such as getStringValue and
 * setStringValue still work. A value can therefore be handled as raw text or as one of the enum
 * singletons below.
 */
public interface QoSType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once through this interface's class loader from a compiled type system by a fixed
     * handle. Factory.newValue and all the create and parse methods depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(QoSType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("qostype5fc7type");
    
    /**
     * Returns the Enum singleton that matches the current text; callers cast it to QoSType.Enum to
     * read intValue or to compare with ==. For example, text exactly-once gives the object whose
     * intValue is 2.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string of the given enum object as this value's text, so passing BEST_EFFORT
     * writes best-effort.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Initializing these constants forces the Enum class, and with it the table, to initialize
     * first. forString therefore finds the entries, and these fields hold the very objects stored
     * in the table.
     */
    static final Enum BEST_EFFORT = Enum.forString("best-effort");
    static final Enum EXACTLY_ONCE = Enum.forString("exactly-once");
    
    /**
     * These mirror the Enum int codes on the interface so that a switch over
     * enumValue().intValue() can name them directly; for example, INT_EXACTLY_ONCE matches the
     * code 2.
     */
    static final int INT_BEST_EFFORT = Enum.INT_BEST_EFFORT;
    static final int INT_EXACTLY_ONCE = Enum.INT_EXACTLY_ONCE;
    
    /**
     * Enumeration value class for com.bea.wli.sb.stages.transform.config.QoSType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BEST_EFFORT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * The constructor is private, so the two table entries remain the only instances, which is
         * what makes == comparison between enum values valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes start at 1 and are contiguous, and the table resolves ints against them.
         * forInt(1) gives best-effort, forInt(2) gives exactly-once, and forInt(3) gives null.
         */
        static final int INT_BEST_EFFORT = 1;
        static final int INT_EXACTLY_ONCE = 2;
        
        /**
         * Holds the two singletons and serves both kinds of lookup. forString("best-effort") finds
         * the first entry, while a string not listed here, such as at-least-once, returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("best-effort", INT_BEST_EFFORT),
            new Enum("exactly-once", INT_EXACTLY_ONCE),
            }
        );
        /**
         * A fixed serial version keeps serialized enum objects readable after this class is
         * recompiled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh Enum object, so the object is replaced
         * with forInt(intValue()) to return the existing singleton and keep == checks true. For
         * example, an object read back with code 2 resolves to EXACTLY_ONCE.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value directly from the schema type handle rather than through the context type
         * loader, for example from the string exactly-once, and casts the result to QoSType.
         */
        public static com.bea.wli.sb.stages.transform.config.QoSType newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.stages.transform.config.QoSType) type.newValue( obj ); }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType newInstance() {
          // Creates an empty instance with default options through the type loader of the thread's
          // context class loader. The cast assumes that loader resolves this schema type to these
          // generated classes.
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text into this type; malformed XML raises XmlException.
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures raise IOException, separately from
          // XmlException for bad content.
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        /**
         * The parser reads raw bytes and decodes them itself.
         */
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        /**
         * Uses events from a StAX reader, so only XmlException is declared.
         */
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        /**
         * Binds an existing DOM node as this type.
         */
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.QoSType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.QoSType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        /**
         * Returns a stream that validates events against this type as they are read, without
         * building a QoSType object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.QoSType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.QoSType.type, options );
        }
        
        /**
         * The private constructor means Factory only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
