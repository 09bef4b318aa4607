/*
 * XML Type:  stateType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.StateType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml;


/**
 * An XML stateType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is an atomic type that is a restriction of com.bea.wli.worklist.xml.StateType.
 */
public interface StateType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolves this type's SchemaType during interface initialization, from the compiled type
     * system found through StateType's own class loader. Every Factory method passes this handle,
     * which ties creation and parsing to stateType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("statetype7adbtype");
    
    /**
     * Maps the current text to its singleton Enum, so the result can be compared with == against
     * the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum instance; its string form becomes the text content.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Canonical singletons looked up in Enum.table by string. Calling forString initializes the
     * nested class, which builds its table before the lookup, so these constants resolve as long
     * as each string matches a table entry exactly.
     */
    static final Enum ASSIGNED = Enum.forString("assigned");
    static final Enum CLAIMED = Enum.forString("claimed");
    static final Enum STARTED = Enum.forString("started");
    static final Enum SUSPENDED = Enum.forString("suspended");
    static final Enum COMPLETED = Enum.forString("completed");
    static final Enum ABORTED = Enum.forString("aborted");
    
    /**
     * Int codes copied from Enum so callers can switch on StateType.INT_* directly. For example,
     * forString("claimed").intValue() is 2, which matches INT_CLAIMED.
     */
    static final int INT_ASSIGNED = Enum.INT_ASSIGNED;
    static final int INT_CLAIMED = Enum.INT_CLAIMED;
    static final int INT_STARTED = Enum.INT_STARTED;
    static final int INT_SUSPENDED = Enum.INT_SUSPENDED;
    static final int INT_COMPLETED = Enum.INT_COMPLETED;
    static final int INT_ABORTED = Enum.INT_ABORTED;
    
    /**
     * Enumeration value class for com.bea.wli.worklist.xml.StateType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASSIGNED
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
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
         * Private, so the six table entries stay the only instances. The == comparisons and the
         * readResolve mapping both depend on that.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 6 in table order. forInt with any other value, such as 0 or 7, finds
         * no entry.
         */
        static final int INT_ASSIGNED = 1;
        static final int INT_CLAIMED = 2;
        static final int INT_STARTED = 3;
        static final int INT_SUSPENDED = 4;
        static final int INT_COMPLETED = 5;
        static final int INT_ABORTED = 6;
        
        /**
         * Lookup table built once when Enum is initialized. forString, forInt and the interface
         * constants all resolve through it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("assigned", INT_ASSIGNED),
                new Enum("claimed", INT_CLAIMED),
                new Enum("started", INT_STARTED),
                new Enum("suspended", INT_SUSPENDED),
                new Enum("completed", INT_COMPLETED),
                new Enum("aborted", INT_ABORTED),
            }
        );
        /**
         * Fixed serial version, so the serialized form does not depend on a computed value.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh Enum object. Mapping it back through
         * forInt returns the table's singleton, so == keeps working: a deserialized SUSPENDED has
         * intValue 4 and resolves to the existing SUSPENDED.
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
         * Converts a Java value to a StateType through the schema type; the conversion rules come
         * from the XmlBeans runtime.
         */
        public static com.bea.wli.worklist.xml.StateType newValue(java.lang.Object obj) {
          return (com.bea.wli.worklist.xml.StateType) type.newValue( obj ); }
        
        public static com.bea.wli.worklist.xml.StateType newInstance() {
          // Creates an empty StateType through the context type loader, with default options
          // because null is passed.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as above, but the caller's options control creation.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.StateType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as a stateType value. Malformed input surfaces as XmlException, and
          // the null options mean defaults.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same text parse with caller-supplied options, for example parser or error-listener
          // settings.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.StateType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file variant also declares IOException for failures while reading the file.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document through the URL, so connection or read failures surface as
          // IOException rather than XmlException.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream and declares IOException for read failures.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream; IOException covers read failures.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader's events. Only XmlException is declared, because
          // the reader does its own I/O.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node. No I/O is involved, so only XmlException
          // is declared.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.worklist.xml.StateType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.worklist.xml.StateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the legacy XMLInputStream API, which adds its own XMLStreamException to
          // the declared failures.
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.worklist.xml.StateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.StateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the legacy stream so its events are checked against stateType as they are read,
          // with default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
