package com.bea.wli.sb.transports.soa;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;

/**
 * XMLBeans enumeration type for the role of an endpoint.
 * Java type: com.bea.wli.sb.transports.soa.RoleTypeChoice
 */
public interface RoleTypeChoice extends XmlString
{
    /**
     * Enumeration value class for com.bea.wli.sb.transports.soa.RoleTypeChoice.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SYNCHRONOUS_CLIENT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
     */
    static final class Enum extends StringEnumAbstractBase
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

        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * These ints back intValue() and are the values to use in switch statements.
         */
        static final int INT_SYNCHRONOUS_CLIENT = 1;
        static final int INT_ASYNCHRONOUS_CLIENT = 2;
        static final int INT_SERVICE_CALLBACK = 3;

        /**
         * The table maps each string and int to its single Enum instance. forString and forInt
         * return null for values not listed.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("SYNCHRONOUS_CLIENT", INT_SYNCHRONOUS_CLIENT),
            new Enum("ASYNCHRONOUS_CLIENT", INT_ASYNCHRONOUS_CLIENT),
            new Enum("SERVICE_CALLBACK", INT_SERVICE_CALLBACK),
            }
        );
        /**
         * On deserialization, readResolve returns the instance from the table, so == comparison
         * still holds for values read back.
         */
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    /**
     * Gets the "enum" value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the "enum" value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /** Enumeration value=SYNCHRONOUS_CLIENT */
    public static final Enum SYNCHRONOUS_CLIENT = Enum.forString("SYNCHRONOUS_CLIENT");
    /** Enumeration value=ASYNCHRONOUS_CLIENT */
    public static final Enum ASYNCHRONOUS_CLIENT = Enum.forString("ASYNCHRONOUS_CLIENT");
    /** Enumeration value=SERVICE_CALLBACK */
    public static final Enum SERVICE_CALLBACK = Enum.forString("SERVICE_CALLBACK");

    /**
     * Copies of the Enum int codes, exposed on the interface for switch cases: 1
     * SYNCHRONOUS_CLIENT, 2 ASYNCHRONOUS_CLIENT, 3 SERVICE_CALLBACK.
     */
    public static final int INT_SYNCHRONOUS_CLIENT = Enum.INT_SYNCHRONOUS_CLIENT;
    public static final int INT_ASYNCHRONOUS_CLIENT = Enum.INT_ASYNCHRONOUS_CLIENT;
    public static final int INT_SERVICE_CALLBACK = Enum.INT_SERVICE_CALLBACK;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts obj through the schema type's value conversion and casts the result to
         * RoleTypeChoice.
         */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) type.newValue( obj ); }

        /**
         * Creates an empty instance through the context type loader with default options.
         */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice newInstance() {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.wli.sb.transports.soa.RoleTypeChoice newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload reads from a different source and checks it against this schema
          // type. Passing null options means XMLBeans defaults.
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.bea.wli.sb.transports.soa.RoleTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.soa.RoleTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the stream so that reading it validates against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Holds only static factory methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Looks up the schema type by its handle in the compiled type system, using this interface's
     * class loader. The handle string must match the compiled schema.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RoleTypeChoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A").resolveHandle("roletypechoice41c4type");
}
