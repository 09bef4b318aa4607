package com.bea.wli.control.mqDynamicProperties;

import org.apache.xmlbeans.XmlBeans;

/**
 * A string type limited to the two values below. The values are the words "true" and "false" as
 * text, not an XML boolean, so "1" and "0" are not among them.
 */
public interface TransType extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up from the same type system as the other types; the handle must match its entry
     * exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TransType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("transtype7bc1type");
    
    /**
     * Returns the shared enum base class; cast it to TransType.Enum to compare with TRUE or FALSE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass TRUE or FALSE here, not a freshly parsed string.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from the table rather than constructed, so these are the very instances held there
     * and == comparison works. The call initializes the Enum class, which builds the table first.
     */
    static final Enum TRUE = Enum.forString( "true" );
    static final Enum FALSE = Enum.forString( "false" );
    
    /**
     * Copies of the Enum codes, so a switch can use TransType.INT_TRUE. They are compile-time
     * constants, which means code compiled against them keeps the old numbers until it is
     * recompiled if they ever change.
     */
    static final int INT_TRUE = Enum.INT_TRUE;
    static final int INT_FALSE = Enum.INT_FALSE;
    
    /**
     * Enumeration value class for com.bea.wli.control.mqDynamicProperties.TransType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TRUE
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
         * Private, so the table entries are the only instances that exist; this is what keeps ==
         * comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1, so forInt(0), like any unlisted number, returns null.
         */
        static final int INT_TRUE = 1;
        static final int INT_FALSE = 2;
        
        /**
         * This table is the only registry that forString and forInt search. A new value needs a
         * code above, an entry in this array, and matching constants on the interface. forString
         * matches the exact text, so forString("TRUE") or forString("1") returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "true", INT_TRUE ),
                new Enum( "false", INT_FALSE ),
            }
        );
        /**
         * A fixed version id keeps serialized forms compatible across changes to this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, and this method swaps it for the table instance
         * with the same int code, so == still holds afterwards. The codes must match between the
         * side that writes and the side that reads.
         */
        private java.lang.Object readResolve () { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Builds the value directly through the schema type, not through the context type loader
         * used by the other methods.
         */
        public static com.bea.wli.control.mqDynamicProperties.TransType newValue(java.lang.Object obj) {
          return (com.bea.wli.control.mqDynamicProperties.TransType) type.newValue( obj ); }
        
        /**
         * Creates a value with neither enumeration value set; call set before relying on
         * enumValue.
         */
        public static com.bea.wli.control.mqDynamicProperties.TransType newInstance() {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        public static com.bea.wli.control.mqDynamicProperties.TransType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Uses the same input forms as the document factory, each read against this simple type.
          // A null options argument gives default behaviour.
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.TransType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.control.mqDynamicProperties.TransType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks its events against this simple type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.mqDynamicProperties.TransType.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.mqDynamicProperties.TransType.type, options ); }
        
        /**
         * Holds only static methods; the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
