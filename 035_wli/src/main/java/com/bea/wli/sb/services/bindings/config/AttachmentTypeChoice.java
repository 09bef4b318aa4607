/*
 * Restricts an XML string to three allowed values, XML, Text and Binary, and exposes them both as
 * singleton Enum objects and as int codes 1, 2 and 3. The nested Enum table holds the only three
 * Enum objects, and the interface constants XML, TEXT and BINARY obtain them by string lookup, so
 * that table is built when Enum is first initialized. A holder reads or replaces its value through
 * enumValue and set. The nested Factory resolves every creation or parse against the single
 * SchemaType in type through the XmlBeans context type loader, or converts a plain object through
 * type.newValue.
 */
package com.bea.wli.sb.services.bindings.config;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML AttachmentTypeChoice.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface AttachmentTypeChoice extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolves this restricted string type by handle from the type system reached through this
     * interface's class loader; the Factory and every instance rely on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(AttachmentTypeChoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("attachmenttypechoice4fc9type");

    /**
     * Returns the current value as one of the table's shared Enum objects, so a caller can compare
     * it with XML, TEXT or BINARY using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the string of the given enum object, so a caller can assign a
     * constant without spelling the text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Lookup uses the exact schema spelling, so TEXT is found with "Text", and forString("TEXT")
     * finds nothing and yields null.
     */
    static final Enum XML = Enum.forString("XML");
    static final Enum TEXT = Enum.forString("Text");
    static final Enum BINARY = Enum.forString("Binary");

    /**
     * These copy the Enum codes onto the interface, so a switch on intValue() can use them
     * directly; for example, a Binary value gives 3 and matches INT_BINARY.
     */
    static final int INT_XML = Enum.INT_XML;
    static final int INT_TEXT = Enum.INT_TEXT;
    static final int INT_BINARY = Enum.INT_BINARY;

    /**
     * Enumeration value class for com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XML
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
     * within the AttachmentTypeChoice interface for details.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * The private constructor limits instances to the three in table, which is what makes ==
         * comparison between Enum values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes start at 1, so forInt finds values only for 1, 2 and 3; a 0 or 4 returns null.
         */
        static final int INT_XML = 1;
        static final int INT_TEXT = 2;
        static final int INT_BINARY = 3;

        /**
         * Pairs each schema string with its code; forString and forInt both read this one table,
         * so a new allowed value needs an entry here as well as matching constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("XML", INT_XML),
                new Enum("Text", INT_TEXT),
                new Enum("Binary", INT_BINARY),
            }
        );
        /**
         * Fixes the serialized form's version, so a deserialized Enum is checked against this
         * class without a computed identifier.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the new copy for the shared object with the same code, so ==
         * still holds afterwards; for example, a copy of Text resolves through forInt(2) to TEXT.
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
         * Converts an arbitrary Java object into a value of type through the schema type itself,
         * without the context type loader used by the other methods.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) type.newValue( obj ); }

        /**
         * Creates an empty value with default options, before any of the three allowed strings has
         * been set.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice newInstance() {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * As above, but passes the given options to the loader instead of null.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against type; malformed text raises XmlException.
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Same string parse, with the caller's options given to the loader.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
          
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File contents are read by the loader, so read failures appear as IOException.
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File parse with caller options, for example to change parsing behaviour.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
          
        /**
         * The loader opens the URL itself, so connection or access errors arrive as IOException.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * URL parse with the caller's options passed on unchanged.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
          
        /**
         * Reads a byte stream whose encoding the loader determines from the XML.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * Byte-stream parse with caller options.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
          
        /**
         * Reads already-decoded characters, so no byte encoding detection takes place.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Character-stream parse with caller options.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
          
        /**
         * Parses from a StAX reader, and only XmlException is declared for this form.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * StAX parse with caller options.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
          
        /**
         * Builds the value from an existing DOM node instead of raw text.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * DOM parse with caller options.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
          
        /**
         * The XMLBeans stream form may also raise XMLStreamException from its event source.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * XMLBeans stream parse with caller options.
         */
        public static com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so its events are validated against type while they are read, and
         * returns a stream instead of a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validating wrapper with the caller's options passed on to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
