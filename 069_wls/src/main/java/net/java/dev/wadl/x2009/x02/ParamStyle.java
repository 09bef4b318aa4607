/*
 * XML Type:  ParamStyle
 * Namespace: http://wadl.dev.java.net/2009/02
 * Java type: net.java.dev.wadl.x2009.x02.ParamStyle
 *
 * Automatically generated - do not modify.
 */
package net.java.dev.wadl.x2009.x02;


/**
 * An XML ParamStyle(@http://wadl.dev.java.net/2009/02).
 *
 * This is an atomic type that is a restriction of net.java.dev.wadl.x2009.x02.ParamStyle.
 */
public interface ParamStyle extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface initializes: XmlBeans finds the compiled type system
     * through this interface's class loader and looks up this simple type by its handle. That type
     * system is the one TypeSystemHolder in this document builds, so a failure there surfaces here
     * too. Every Factory method passes this type, so values it creates or parses come back typed
     * as ParamStyle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ParamStyle.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s108CD12607B37E2251CADAFFCE281AC1").resolveHandle("paramstyled402type");
    
    /**
     * Returns the current value as one of the Enum singletons below, so callers can compare with
     * == or switch on intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enum constant; the stored text is that constant's string
     * form.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table rather than built anew. It is therefore the same
     * object that forString and forInt return, which is what makes == comparison hold.
     */
    static final Enum PLAIN = Enum.forString("plain");
    static final Enum QUERY = Enum.forString("query");
    static final Enum MATRIX = Enum.forString("matrix");
    static final Enum HEADER = Enum.forString("header");
    /**
     * There are five values in all. Any other string, including one that differs only in case, has
     * no constant, and forString returns null for it.
     */
    static final Enum TEMPLATE = Enum.forString("template");
    
    /**
     * These copy Enum's codes as compile-time constants, so switch cases can use
     * ParamStyle.INT_PLAIN and the rest directly.
     */
    static final int INT_PLAIN = Enum.INT_PLAIN;
    static final int INT_QUERY = Enum.INT_QUERY;
    static final int INT_MATRIX = Enum.INT_MATRIX;
    static final int INT_HEADER = Enum.INT_HEADER;
    /**
     * Template is the last code, 5; the codes run from 1 to 5 in table order.
     */
    static final int INT_TEMPLATE = Enum.INT_TEMPLATE;
    
    /**
     * Enumeration value class for net.java.dev.wadl.x2009.x02.ParamStyle.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PLAIN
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
         * Private, so the five instances created in table are the only ones. The base class keeps
         * the string and the int code.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1, not 0, so forInt(0) or forInt(6) finds no entry and returns null.
         */
        static final int INT_PLAIN = 1;
        static final int INT_QUERY = 2;
        static final int INT_MATRIX = 3;
        static final int INT_HEADER = 4;
        static final int INT_TEMPLATE = 5;
        
        /**
         * Holds the lookup in both directions between strings and codes, and both forString and
         * forInt read it. Adding a value takes a new INT constant, a table entry, and matching
         * outer constants, all kept in step.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("plain", INT_PLAIN),
                new Enum("query", INT_QUERY),
                new Enum("matrix", INT_MATRIX),
                new Enum("header", INT_HEADER),
                new Enum("template", INT_TEMPLATE),
            }
        );
        /**
         * The base class makes the enum serializable; this fixes the stream version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table's instance with the same code, so == comparisons
         * still hold after a round trip.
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
         * Converts a plain Java object into a ParamStyle through the schema type itself, not
         * through the context type loader.
         */
        public static net.java.dev.wadl.x2009.x02.ParamStyle newValue(java.lang.Object obj) {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) type.newValue( obj ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle newInstance() {
          // Creates an empty instance with the type loader of the current thread's context and no
          // options.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The same as the no-argument form, but the options are passed through to the loader.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML typed against ParamStyle; malformed XML throws XmlException.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents; read failures surface as IOException, and bad
          // XML as XmlException.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network errors come back as
          // IOException.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream; the caller still owns the stream and closes it.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based counterpart of the stream overload; the Reader has already fixed the
          // encoding.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader's current position; only XmlException is declared, since
          // no stream is opened here.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of text.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the older XmlBeans stream API, with null options.
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static net.java.dev.wadl.x2009.x02.ParamStyle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (net.java.dev.wadl.x2009.x02.ParamStyle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that reading it checks the content against ParamStyle.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Never instantiated; every method here is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
