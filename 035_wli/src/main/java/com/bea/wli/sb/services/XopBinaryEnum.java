/*
 * Models an XML string restricted to the two values "ByValue" and "ByRef", available both as Enum
 * singletons and as the int codes 1 and 2. Text and object forms are converted through Enum.table,
 * which forString, forInt and readResolve all consult, so every lookup returns one of the same two
 * instances. Factory builds instances from strings, files, streams, DOM nodes and other inputs by
 * handing each one, together with the schema type held in type, to the XMLBeans context type
 * loader. XopMtomType uses this type for its xopBinary element.
 */
package com.bea.wli.sb.services;

/**
 * An XML XopBinaryEnum.
 *
 * This is a facet type (http://www.w3.org/TR/xmlschema-2/#rf-facets).
 */
public interface XopBinaryEnum extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is initialised, by loading the named type system through
     * this interface's own class loader and looking up the handle. Each Factory method passes this
     * object so that what it creates or parses is bound to this restricted string type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(XopBinaryEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xopbinaryenum390atype");
    
    /**
     * Reads the current text as one of the two Enum singletons, which can be compared with ==
     * against BY_VALUE or BY_REF or switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the string of the given enum value into this instance, for example "ByRef" for
     * BY_REF.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These constants come from forString rather than being built here, so they are the very
     * objects stored in Enum.table, and == holds between them and any value later looked up or
     * deserialized.
     */
    static final Enum BY_VALUE = Enum.forString( "ByValue" );
    static final Enum BY_REF = Enum.forString( "ByRef" );
    
    /**
     * Copies of the int codes so switch statements can use them as case labels without naming
     * Enum; they must stay equal to the codes in Enum's table.
     */
    static final int INT_BY_VALUE = Enum.INT_BY_VALUE;
    static final int INT_BY_REF = Enum.INT_BY_REF;
    
    /**
     * Enumeration value class for com.bea.wli.sb.services.XopBinaryEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BY_VALUE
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
         * Private, so the two table entries are the only instances, and other code gets values
         * through forString, forInt or the constants.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow table order: forInt(1) gives the "ByValue" entry and forInt(2) the "ByRef"
         * entry. A new value needs a new code here, a table entry, and matching constants in the
         * outer interface.
         */
        static final int INT_BY_VALUE = 1;
        static final int INT_BY_REF = 2;
        
        /**
         * Built when Enum is first initialised, which happens before forString can run, so the
         * outer constants find it filled. It indexes each entry both by its string and by its int
         * code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("ByValue", INT_BY_VALUE),
                new Enum("ByRef", INT_BY_REF),
            }
        );
        /**
         * Pinned so serialized Enum values keep the same stream identifier across rebuilds of this
         * class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an Enum and swaps the fresh copy for the
         * table entry with the same code; a stream holding code 2 resolves to BY_REF, so ==
         * comparisons still work on deserialized values.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Builds the value through the schema type itself rather than the context type loader,
         * taking its content from obj, for example the string "ByRef".
         */
        public static com.bea.wli.sb.services.XopBinaryEnum newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.services.XopBinaryEnum) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the loader tied to the current thread's context class
         * loader; null options means library defaults.
         */
        public static com.bea.wli.sb.services.XopBinaryEnum newInstance() {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as an XML document of this type; parse failures are reported as
          // XmlException.
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so read failures surface as IOException and parse
          // failures as XmlException.
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        /**
         * Fetches the URL contents, so network or read failures surface as IOException.
         */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        /**
         * Reads raw bytes, leaving the parser to work out the character encoding.
         */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        /**
         * Consumes events from a StAX reader; unlike the file, URL and stream overloads it
         * declares no IOException.
         */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream, whose read errors surface as XMLStreamException.
         */
        public static com.bea.wli.sb.services.XopBinaryEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static com.bea.wli.sb.services.XopBinaryEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.XopBinaryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        /**
         * Wraps xis in a stream that checks its events against this type as they are read, without
         * building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.XopBinaryEnum.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.XopBinaryEnum.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
