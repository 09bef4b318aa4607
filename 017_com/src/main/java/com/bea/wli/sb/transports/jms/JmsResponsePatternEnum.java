/*
 * XML Type:  JmsResponsePatternEnum
 * Namespace: http://www.bea.com/wli/sb/transports/jms
 * Java type: com.bea.wli.sb.transports.jms.JmsResponsePatternEnum
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jms;


/**
 * An XML JmsResponsePatternEnum(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.transports.jms.JmsResponsePatternEnum.
 */
public interface JmsResponsePatternEnum extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolves the schema type for this enumeration once, when the interface is initialized. It
     * loads the named type system through this interface's own class loader and looks up the
     * handle. Every Factory method passes this value, so created or parsed values are tied to this
     * simple type rather than to plain strings.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JmsResponsePatternEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsresponsepatternenum2840type");
    
    /**
     * Reads the current value as one of the shared Enum singletons below. Callers can therefore
     * compare the result with == against JMS_CORRELATION_ID or JMS_MESSAGE_ID instead of comparing
     * strings.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enumeration constant. The text written is that constant's
     * own string, for example "JMSMessageID" for JMS_MESSAGE_ID.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Both constants are looked up in Enum.table by their exact, case-sensitive string. forString
     * returns null for a string that is not in the table, so these literals must match the table
     * entries character for character, or the constant would be null.
     */
    static final Enum JMS_CORRELATION_ID = Enum.forString("JMSCorrelationID");
    static final Enum JMS_MESSAGE_ID = Enum.forString("JMSMessageID");
    
    /**
     * Copies of the int codes as compile-time constants, so they can serve as case labels in a
     * switch over enumValue().intValue() without naming the nested class. They must stay equal to
     * the codes declared in Enum.
     */
    static final int INT_JMS_CORRELATION_ID = Enum.INT_JMS_CORRELATION_ID;
    static final int INT_JMS_MESSAGE_ID = Enum.INT_JMS_MESSAGE_ID;
    
    /**
     * Enumeration value class for com.bea.wli.sb.transports.jms.JmsResponsePatternEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_JMS_CORRELATION_ID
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
         * The only constructor is private, so the two instances built in the table are the only
         * ones that exist. That is what makes == comparison between enumeration values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1, not 0, so forInt(0), or any code other than 1 and 2, finds no entry
         * and returns null. For example, forInt(2) returns JMS_MESSAGE_ID, and
         * forString("JMSMessageID").intValue() returns 2.
         */
        static final int INT_JMS_CORRELATION_ID = 1;
        static final int INT_JMS_MESSAGE_ID = 2;
        
        /**
         * The single registry behind forString and forInt, mapping in both directions. Adding a
         * value means adding an entry here with a new code, plus matching string and int constants
         * in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("JMSCorrelationID", INT_JMS_CORRELATION_ID),
                new Enum("JMSMessageID", INT_JMS_MESSAGE_ID),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a second object alongside the singleton.
         * readResolve swaps it for the table entry with the same int code, so == comparison still
         * holds after a round trip. If the code has no entry, forInt returns null and the
         * deserialized value becomes null.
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
         * Builds a value of this type from an ordinary Java object, such as the string
         * "JMSCorrelationID", by delegating to the schema type resolved above.
         */
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the context type loader with default options. It holds no
         * enumeration value until set is called.
         */
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum newInstance() {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as newInstance() but with caller-supplied options; passing null is equivalent to
          // the no-argument form.
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload hands the input, the schema type and the options (null meaning
          // defaults) to the context type loader. The loader reads the document and returns it
          // typed as this enumeration. Malformed input, or content that does not fit the type,
          // surfaces as XmlException.
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file, URL, byte-stream and reader variants also declare IOException for failures
          // while opening or reading the source.
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX and DOM variants take already-structured input, so they declare only
          // XmlException.
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // These overloads accept the older XMLInputStream API and behave like the other parse
          // methods.
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsResponsePatternEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its content is validated against this type as it is
          // read, instead of returning a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods, so the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
