/*
 * Gives a typed handle to the content type of the invocationResult element. The interface declares
 * no element or attribute accessors of its own, so code that reads or writes its content must use
 * the generic XmlObject methods such as cursors or path selection. The static type field names the
 * schema type that each Factory method passes to the XMLBeans context type loader, which creates
 * or parses an instance and returns it cast to this interface. A value made here stands alone and
 * is not wrapped in an InvocationResultDocument; to place it under a named invocationResult
 * element, pass it to that document's setInvocationResult or fill the element obtained from
 * addNewInvocationResult.
 */
package com.bea.wli.sb.test.config;

/**
 * An XML invocationResult.
 *
 * This is a complex type.
 */
public interface InvocationResultType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialization, from the named type system found through this
     * interface's class loader; a lookup failure there breaks every Factory call, since each one
     * reads this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvocationResultType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("invocationresulttypef851type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh, empty instance of this content type, with no children until the caller
         * adds them through XmlObject methods.
         */
        public static com.bea.wli.sb.test.config.InvocationResultType newInstance() {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        /**
         * The options apply only to this new instance; null behaves like the no-argument overload,
         * which passes null itself.
         */
        public static com.bea.wli.sb.test.config.InvocationResultType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text into an instance of this type; malformed XML raises XmlException, and
          // no full schema validation happens here, so call validate() on the result when needed.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the options untouched, so load settings on them affect only this parse.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access problems surface as IOException, separate from XmlException for invalid
          // XML.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content itself; a location that cannot be opened fails with
          // IOException.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the parser, which takes the encoding from the XML declaration or
          // byte order mark.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Text is already decoded by the Reader, so a declared encoding in the XML does not
          // change how characters are read.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader starting where it is positioned; only XmlException is
          // declared, with no IOException.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works from an in-memory DOM node, so no IOException is declared and no text is
          // reparsed.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream interface; stream faults come back as
          // XMLStreamException, content faults as XmlException.
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.test.config.InvocationResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a bean; events are checked against this type as
          // the caller pulls them, so errors show up while reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.InvocationResultType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the options forwarded to the loader for this one stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.InvocationResultType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
