package com.bea.wli.sb.resources.custom;

/**
 * An XML envValueTypeCategoryEnum.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface EnvValueTypeCategoryEnum extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved from the same type system as EnvValueType under its own handle, so both interfaces
     * depend on one compiled schema set.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EnvValueTypeCategoryEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("envvaluetypecategoryenum4133type");
    
    /**
     * Returns the shared Enum instance for the current string value, so results can be compared
     * with ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of this type's Enum constants. Only "environment", "operational" and "security" are
     * listed in its table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reading Enum here initializes that class and builds its table first. A string not in the
     * table would leave the constant null.
     */
    static final Enum ENVIRONMENT = Enum.forString("environment");
    static final Enum OPERATIONAL = Enum.forString("operational");
    static final Enum SECURITY = Enum.forString("security");
    
    /**
     * These mirror the Enum int codes, so switch statements over intValue() need not name the
     * nested class.
     */
    static final int INT_ENVIRONMENT = Enum.INT_ENVIRONMENT;
    static final int INT_OPERATIONAL = Enum.INT_OPERATIONAL;
    static final int INT_SECURITY = Enum.INT_SECURITY;
    
    /**
     * Enumeration value class for com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ENVIRONMENT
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
         * The constructor is private, so the table entries are the only instances and ==
         * comparison holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes must stay distinct and match the table entries, because forInt and readResolve
         * find instances by them. For example, forInt(2) returns OPERATIONAL and forInt(4) returns
         * null.
         */
        static final int INT_ENVIRONMENT = 1;
        static final int INT_OPERATIONAL = 2;
        static final int INT_SECURITY = 3;
        
        /**
         * The table is the single source of instances. Adding a value means a new entry here plus
         * matching string and int constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("environment", INT_ENVIRONMENT),
                new Enum("operational", INT_OPERATIONAL),
                new Enum("security", INT_SECURITY),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization the copy is swapped for the table instance with the same int code.
         * This keeps == comparisons valid across serialization.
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
         * Builds a value of this type from a Java object, such as the string "security".
         */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the context type loader of the current thread. Null
         * options means the defaults.
         */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum newInstance() {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an XML document whose content is a category string. XmlException reports text
          // that cannot be parsed.
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        /**
         * The options variants mirror the forms without options. Null options behaves like the
         * form without them.
         */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // In the file, URL, stream and reader forms, IOException reports read failures and
          // XmlException reports unparseable content.
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Unlike the stream and file forms, this declares only XmlException.
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, so read errors surface as XMLStreamException.
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks events against this type as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.type, options ); }
        
        /**
         * The factory holds only static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
