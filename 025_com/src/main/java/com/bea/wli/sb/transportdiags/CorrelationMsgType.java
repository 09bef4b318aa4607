/*
 * Describes an XmlBeans string value that can carry an optional ResponsePattern attribute, and
 * supplies a Factory for making and reading such values. The schema type is resolved once, when
 * the interface is initialised. Every Factory method hands that same type to the context type
 * loader, so each result is created or parsed as this type and then cast to it. Each Factory
 * operation comes in a pair: one form passes null options, so the loader's defaults apply, and the
 * other passes the caller's XmlOptions through unchanged.
 */
package com.bea.wli.sb.transportdiags;

/**
 * Extending XmlString makes an instance a string-valued XmlObject, so XmlString's string-value
 * accessors apply to it alongside the ResponsePattern attribute methods declared here.
 */
public interface CorrelationMsgType extends org.apache.xmlbeans.XmlString
{
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is initialised. The type system is located through this interface's own class
     * loader, and the named handle picks the type out of it. If the lookup throws, initialising
     * the interface fails, and any later access to type, including from every Factory method,
     * fails as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CorrelationMsgType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("correlationmsgtype13dbtype");

    /**
     * Gets the "ResponsePattern" attribute
     */
    java.lang.String getResponsePattern();

    /**
     * Gets (as xml) the "ResponsePattern" attribute
     */
    org.apache.xmlbeans.XmlString xgetResponsePattern();

    /**
     * True if has "ResponsePattern" attribute
     */
    boolean isSetResponsePattern();

    /**
     * Sets the "ResponsePattern" attribute
     */
    void setResponsePattern(java.lang.String responsePattern);

    /**
     * Sets (as xml) the "ResponsePattern" attribute
     */
    void xsetResponsePattern(org.apache.xmlbeans.XmlString responsePattern);

    /**
     * Unsets the "ResponsePattern" attribute
     */
    void unsetResponsePattern();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader, which depends on the calling
         * thread's context class loader rather than on the loader used to resolve type above.
         */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType newInstance() {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options reach the loader; passing null
         * here makes exactly the same call as the no-argument form.
         */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the given XML text as this type and declares XmlException for parse failures;
          // the cast relies on the loader returning an object of this interface.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options given here can change how the text is parsed; with null this goes down the same
         * path as the one-argument parse.
         */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file and declares IOException for reading problems besides
          // XmlException for parse problems.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the document at the URL, with the same two declared failure kinds as
          // the file form.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, so the character encoding comes from the XML content itself
          // rather than from an already decoding Reader.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so the bytes-to-text step has happened
          // before this call.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events supplied by a StAX XMLStreamReader; unlike the file,
          // URL, stream and reader forms, no IOException is declared.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node, declaring only XmlException.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream API, whose read errors are declared as
          // XMLStreamException alongside XmlException.
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.bea.wli.sb.transportdiags.CorrelationMsgType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transportdiags.CorrelationMsgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps the given one and validates its content against this type
          // as it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
