/*
 * Defines the XmlBeans string type whose only allowed values are Text and Bytes, used by
 * MQOutboundProperties for its message types. A value can be read either as a string-backed
 * XmlObject or as an Enum constant: enumValue and set convert between the two through the Enum's
 * lookup table. That table maps each exact string to a fixed int and holds the only Enum instances
 * there are. The interface-level TEXT, BYTES and INT_ constants are taken from it. Factory creates
 * and parses instances by handing the resolved schema type to the context type loader, and its
 * overloads without options pass null.
 */
package com.bea.wli.sb.transports.mq;

/**
 * An XML MQMessageTypeEnum.
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface MQMessageTypeEnum extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialized: the named type system is loaded
     * through this interface's class loader, and resolveHandle selects this type within it. Every
     * Factory method passes this object on, and its cast to MQMessageTypeEnum relies on it being
     * this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MQMessageTypeEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("mqmessagetypeenum5c20type");
    
    /**
     * Returns the current text as an Enum constant. Values of this type are restricted to the
     * strings in the table below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string form of the given constant as this value's text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from the table rather than built new, so TEXT is the same object that
     * forString("Text") and forInt(1) return, and == comparison holds. Lookup by string is exact:
     * "text" finds nothing and yields null.
     */
    static final Enum TEXT = Enum.forString( "Text" );
    /**
     * Looked up the same way as TEXT, so BYTES is the table's own instance for "Bytes" and is also
     * what forInt(2) returns.
     */
    static final Enum BYTES = Enum.forString( "Bytes" );
    
    /**
     * Mirrors the Enum ints at interface level, so switch cases can use
     * MQMessageTypeEnum.INT_TEXT directly.
     */
    static final int INT_TEXT = Enum.INT_TEXT;
    /**
     * Both ints are compile-time constants, so a switch on enumValue().intValue() can use
     * MQMessageTypeEnum.INT_TEXT and INT_BYTES as case labels.
     */
    static final int INT_BYTES = Enum.INT_BYTES;
    
    /**
     * Enumeration value class for com.bea.wli.sb.transports.mq.MQMessageTypeEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TEXT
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
         * Private, so the table entries are the only instances. This is what makes == equality
         * between constants valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints must stay distinct, because forInt and readResolve map back through them. For
         * example, a serialized Bytes carries 2 and is restored as forInt(2). Renumbering would
         * change which constant older serialized data restores to.
         */
        static final int INT_TEXT = 1;
        /**
         * Numbering starts at 1, so forInt(0), or any int above 2, matches no entry and returns
         * null.
         */
        static final int INT_BYTES = 2;
        
        /**
         * Each entry pairs the exact schema string with its int. A new value needs a matching
         * string, int and interface constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "Text", INT_TEXT ),
                new Enum( "Bytes", INT_BYTES ),
            }
        );
        /**
         * Kept fixed so that serialized Enum values stay readable after the class is recompiled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a second object for the same value and break ==
         * checks. Replacing it with forInt(intValue()) returns the table's instance instead.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts obj into a value of this simple type. The cast relies on type being resolved to
         * this interface's schema type.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum newValue(java.lang.Object obj) {
          // Unlike the other Factory methods, this goes to the schema type directly rather than
          // through the context type loader.
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) type.newValue( obj ); }
        
        /**
         * Creates a value with no text set; enumValue() has nothing to map until set is called.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum newInstance() {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * Makes the same call as newInstance() but passes the caller's options; with null, the two
         * forms are identical.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passes null options; an XmlException reports text that does not parse as this type.
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * Options are passed through unchanged, so null makes exactly the same call as the
         * one-argument form.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers failures to read the file, and XmlException covers unparseable
          // content.
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * The File and options go to the loader as given; the two exception types keep read
         * failures apart from content errors.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection failures surface as IOException.
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * URL form with caller options; the loader still opens the URL, so IOException remains
         * possible.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The encoding comes from the XML declaration or byte order mark, unlike the Reader
          // overloads, which receive decoded characters.
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * Stream form with caller options; this method never closes the stream, so that stays with
         * the caller.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /**
         * Character form; like the stream form, this method does not close the reader.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * Reader form with caller options, passed through unchanged.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /**
         * The StAX reader is already open and supplied by the caller, so no IOException is
         * declared and only parse errors surface.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * StAX form with caller options; null gives the same call as the one-argument form.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /**
         * Builds the value from an existing DOM node rather than from text; content that is not of
         * this type raises XmlException.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * DOM form with caller options, passed through unchanged.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /**
         * Uses the library's own XMLStreamException, not the javax.xml.stream one.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Passes null options, like every other one-argument overload here.
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * XMLInputStream form with caller options; both exception types are the library's own.
         */
        public static com.bea.wli.sb.transports.mq.MQMessageTypeEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.MQMessageTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /**
         * Wraps xis so that its content is checked against this enumeration type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream, not a value, so nothing is checked until the caller reads
          // from it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, null ); }
        
        /**
         * Validating wrapper with caller options; null behaves as the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.MQMessageTypeEnum.type, options ); }
        
        /**
         * Only static factory methods; this class is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
      }
}
