/*
 * Gives a typed view of an invocation element with four children: a ref holding a Reference, a
 * builder holding a BuilderType, a request holding an InvocationRequestType, and a sessionId
 * string. Each of ref, builder and sessionId has isSet and unset accessors, so each may be absent;
 * request has only get, set and addNew, so there is no way to test for it or remove it through
 * this interface. sessionId is offered two ways: getSessionId and setSessionId work with plain
 * Java strings, while xgetSessionId and xsetSessionId work with the XmlString node itself. The
 * static type field and the Factory methods create or parse instances through the XMLBeans context
 * type loader and cast them to this interface.
 */
package com.bea.wli.sb.test.config;

/**
 * An XML invocation.
 *
 * This is a complex type.
 */
public interface InvocationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Found once, at interface initialization, by resolving a handle in the named type system
     * loaded through this interface's class loader; every Factory method reads it, so a failed
     * lookup here makes all of them unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvocationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("invocationtype7714type");
    
    /**
     * Gets the "ref" element
     */
    com.bea.wli.config.reference.Reference getRef();
    
    /**
     * True if has "ref" element
     */
    boolean isSetRef();
    
    /**
     * Sets the "ref" element
     */
    void setRef(com.bea.wli.config.reference.Reference ref);
    
    /**
     * Appends and returns a new empty "ref" element
     */
    com.bea.wli.config.reference.Reference addNewRef();
    
    /**
     * Unsets the "ref" element
     */
    void unsetRef();
    
    /**
     * Gets the "builder" element
     */
    com.bea.wli.sb.test.config.BuilderType getBuilder();
    
    /**
     * True if has "builder" element
     */
    boolean isSetBuilder();
    
    /**
     * Sets the "builder" element
     */
    void setBuilder(com.bea.wli.sb.test.config.BuilderType builder);
    
    /**
     * Appends and returns a new empty "builder" element
     */
    com.bea.wli.sb.test.config.BuilderType addNewBuilder();
    
    /**
     * Unsets the "builder" element
     */
    void unsetBuilder();
    
    /**
     * Gets the "request" element
     */
    com.bea.wli.sb.test.config.InvocationRequestType getRequest();
    
    /**
     * Sets the "request" element
     */
    void setRequest(com.bea.wli.sb.test.config.InvocationRequestType request);
    
    /**
     * Appends and returns a new empty "request" element
     */
    com.bea.wli.sb.test.config.InvocationRequestType addNewRequest();
    
    /**
     * Gets the "sessionId" element
     */
    java.lang.String getSessionId();
    
    /**
     * Gets (as xml) the "sessionId" element
     */
    org.apache.xmlbeans.XmlString xgetSessionId();
    
    /**
     * True if has "sessionId" element
     */
    boolean isSetSessionId();
    
    /**
     * Sets the "sessionId" element
     */
    void setSessionId(java.lang.String sessionId);
    
    /**
     * Sets (as xml) the "sessionId" element
     */
    void xsetSessionId(org.apache.xmlbeans.XmlString sessionId);
    
    /**
     * Unsets the "sessionId" element
     */
    void unsetSessionId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty invocation with none of its children present; call addNewRequest or
         * setRequest to supply the request, and add ref, builder or sessionId only when needed,
         * since each of those can stay unset.
         */
        public static com.bea.wli.sb.test.config.InvocationType newInstance() {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        /**
         * Options apply to this new instance only; passing null gives the same result as the
         * no-argument form, which passes null itself.
         */
        public static com.bea.wli.sb.test.config.InvocationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.InvocationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException; the parse does not run full schema validation, so
          // an input lacking request still loads, and calling validate() on the result is the way
          // to catch that.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.InvocationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are handed to the loader unchanged, so their load settings affect only
          // this parse.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.InvocationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading failures on the file surface as IOException, while bad XML content surfaces as
          // XmlException.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.InvocationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself; a location it cannot reach fails with IOException
          // before any XML is parsed.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // From raw bytes the parser works out the encoding from the XML declaration or byte
          // order mark, which the Reader overloads cannot do.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded by the Reader, so an encoding declared in the XML does
          // not change how the text is read.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader at its current position; this overload declares XmlException
          // only, with no IOException.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the bean from an existing DOM node, so nothing is read from outside and no
          // IOException is declared.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XMLBeans XMLInputStream interface; stream faults appear as
          // XMLStreamException and content faults as XmlException.
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.test.config.InvocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no bean: the returned stream wraps the given one and checks each event
          // against this invocation type while the caller reads, so problems such as a missing
          // request show up during reading instead of in a separate validate() call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.InvocationType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper as above, with the given options passed to the loader for this
          // stream alone.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.InvocationType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
