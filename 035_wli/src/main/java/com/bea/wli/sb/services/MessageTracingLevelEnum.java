/*
 * Models a string-valued schema type restricted to three tracing levels, Terse, Headers and Full,
 * each paired with an int code from 1 to 3. The nested Enum class owns a table of singleton values
 * that is built once, during class initialisation. The outer constants are taken from that table,
 * so a level can be found by its exact string or by its code and compared with ==. Instances of
 * the outer interface are XML values. enumValue and set convert between such a value and one of
 * the singletons, and Factory creates or parses values using the type handle.
 */
package com.bea.wli.sb.services;

/**
 * An XML MessageTracingLevelEnum(@http://www.bea.com/wli/sb/services): how much of a message tracing writes.
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.services.MessageTracingLevelEnum.
 */
public interface MessageTracingLevelEnum extends org.apache.xmlbeans.XmlString
{
    /**
     * Type handle resolved at initialisation through this interface's class loader. newValue and
     * every parse or newInstance call pass it, so their results carry this restricted type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.MessageTracingLevelEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("messagetracinglevelenume73btype");

    /**
     * Returns the current value as one of the table's singletons; callers cast it to Enum before
     * comparing it with TERSE, HEADERS or FULL, or switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given singleton's string as this value; passing one of the constants below keeps
     * the value within the three allowed strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Looking these up with forString forces the Enum class, and so its table, to initialise
     * first. Each string must match a table entry exactly, or the constant would be null.
     */
    static final Enum TERSE = Enum.forString("Terse");
    static final Enum HEADERS = Enum.forString("Headers");
    static final Enum FULL = Enum.forString("Full");

    /**
     * Mirror the codes of the nested class, so callers can switch on enumValue().intValue()
     * against these names without reaching into Enum.
     */
    static final int INT_TERSE = Enum.INT_TERSE;
    static final int INT_HEADERS = Enum.INT_HEADERS;
    static final int INT_FULL = Enum.INT_FULL;

    /**
     * Enumeration value class for com.bea.wli.sb.services.MessageTracingLevelEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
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
         * Private, so the table below holds the only instances; comparing levels with == depends
         * on that.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes start at 1 and must stay distinct, because forInt maps each code back to a single
         * entry. With these values forInt(2) gives HEADERS, and forInt(0) or forInt(4) gives null.
         */
        static final int INT_TERSE = 1;
        static final int INT_HEADERS = 2;
        static final int INT_FULL = 3;

        /**
         * Holds the three singletons and answers both lookups. For example, forString("Full")
         * returns the entry built with INT_FULL, while forString("full") returns null because the
         * match is on the exact string.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Terse", INT_TERSE),
                new Enum("Headers", INT_HEADERS),
                new Enum("Full", INT_FULL),
            }
        );
        /**
         * Fixed serial version, so serialized levels stay readable as long as this class is
         * unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the freshly read copy for the table's singleton with the same
         * code. For example, a stream holding Headers with code 2 resolves through forInt(2), so
         * == checks against HEADERS still hold afterwards.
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
         * Makes a free-standing value of this type from a Java object, such as the string Full or
         * an Enum constant, by going through the type handle directly rather than the context
         * loader.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) type.newValue( obj ); }

        /**
         * Creates an empty value that holds no level until set is called.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum newInstance() {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Lets the caller pass loader options; the no-argument form above passes null.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text whose content is one of the level strings; malformed XML raises
         * XmlException.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Byte sources (file, URL or stream) let the XML parser detect the encoding; read failures
         * raise IOException.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Reader and String sources are already decoded characters, so no encoding detection takes
         * place for them.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a caller-supplied StAX reader; only XmlException is declared because nothing
         * is opened here.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Reads the value from a DOM node instead of text; options, when given, go to the loader
         * unchanged.
         */
        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingLevelEnum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
