/*
 * Describes a received fault as an XmlBeans type with four parts: a qualified fault code, a fault
 * string, an optional detail element and an optional integer HTTP response code. The required
 * fields have only get, xget, set and xset accessors. The two optional ones add isSet and unset,
 * so callers can tell an absent element from a present one. The nested Detail type has no typed
 * accessors of its own and is created through its own factory or through addNewDetail. Factory
 * resolves everything against the schema type handle declared here and returns instances typed as
 * ReceivedFaultDetail.
 */
package com.bea.wli.sb.stages.transform.config;

/**
 * getFaultcode returns a QName whose namespace comes from the prefix binding in scope, so
 * soapenv:Server yields the namespace bound to soapenv with local part Server. getHttpResponseCode
 * returns a primitive int, which reads as 0 when the element is absent, so check
 * isSetHttpResponseCode before treating 0 as a real code. getDetail likewise returns null when
 * there is no detail element, and addNewDetail creates one in place, ready to be filled.
 */
public interface ReceivedFaultDetail extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the compiled type system through this interface's class loader. Factory
     * passes it to every create and parse call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReceivedFaultDetail.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("receivedfaultdetailc42atype");
    
    /**
     * Gets the "faultcode" element
     */
    javax.xml.namespace.QName getFaultcode();
    
    /**
     * Gets (as xml) the "faultcode" element
     */
    org.apache.xmlbeans.XmlQName xgetFaultcode();
    
    /**
     * Sets the "faultcode" element
     */
    void setFaultcode(javax.xml.namespace.QName faultcode);
    
    /**
     * Sets (as xml) the "faultcode" element
     */
    void xsetFaultcode(org.apache.xmlbeans.XmlQName faultcode);
    
    /**
     * Gets the "faultstring" element
     */
    java.lang.String getFaultstring();
    
    /**
     * Gets (as xml) the "faultstring" element
     */
    org.apache.xmlbeans.XmlString xgetFaultstring();
    
    /**
     * Sets the "faultstring" element
     */
    void setFaultstring(java.lang.String faultstring);
    
    /**
     * Sets (as xml) the "faultstring" element
     */
    void xsetFaultstring(org.apache.xmlbeans.XmlString faultstring);
    
    /**
     * Gets the "detail" element
     */
    com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail getDetail();
    
    /**
     * True if has "detail" element
     */
    boolean isSetDetail();
    
    /**
     * Sets the "detail" element
     */
    void setDetail(com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail detail);
    
    /**
     * Appends and returns a new empty "detail" element
     */
    com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail addNewDetail();
    
    /**
     * Unsets the "detail" element
     */
    void unsetDetail();
    
    /**
     * Gets the "httpResponseCode" element
     */
    int getHttpResponseCode();
    
    /**
     * Gets (as xml) the "httpResponseCode" element
     */
    org.apache.xmlbeans.XmlInt xgetHttpResponseCode();
    
    /**
     * True if has "httpResponseCode" element
     */
    boolean isSetHttpResponseCode();
    
    /**
     * Sets the "httpResponseCode" element
     */
    void setHttpResponseCode(int httpResponseCode);
    
    /**
     * Sets (as xml) the "httpResponseCode" element
     */
    void xsetHttpResponseCode(org.apache.xmlbeans.XmlInt httpResponseCode);
    
    /**
     * Unsets the "httpResponseCode" element
     */
    void unsetHttpResponseCode();
    
    /**
     * An XML detail element.
     */
    public interface Detail extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the detail element's own type, resolved from the same type system as the
         * outer type. Detail declares no accessors, so its children are read and written through
         * inherited XmlObject features such as cursors or selectPath.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Detail.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("detailee17elemtype");
        
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty detail with default options. To attach it to a fault, pass
             * it to setDetail; alternatively, call addNewDetail on the fault to create one already
             * in place.
             */
            public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail newInstance() {
              return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail.type, null );
            }
            
            /**
             * Same, with the options forwarded to the type loader.
             */
            public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.Detail.type, options );
            }
            
            /**
             * The private constructor leaves Detail.Factory with creation methods only and no
             * parse methods. A standalone detail fragment is parsed through the outer type or
             * through a generic XmlObject parse.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty fault with default options via the context class loader's type loader.
         * All four elements start absent, so getFaultstring returns null, and isSetDetail and
         * isSetHttpResponseCode return false until the elements are set.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail newInstance() {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        /**
         * The options are forwarded to the type loader for the new instance.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type, and malformed input raises XmlException. Parsing alone
          // does not check that faultcode and faultstring are present; call validate on the result
          // for that.
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        /**
         * Options go to the parser, for example an error listener that collects problems.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file fully. I/O problems raise IOException, and bad XML raises XmlException.
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * Loads the document from the URL before parsing, and failures opening or reading it raise
         * IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * For a byte stream, the parser decodes the bytes itself using the document's declared
         * encoding.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * For a character stream, the text arrives already decoded, so the encoding in the XML
         * declaration does not affect reading.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * Consumes StAX events, so only XmlException is declared.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * Binds an existing DOM node as this type.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * Accepts the older XmlBeans XMLInputStream, and stream errors surface as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * Returns a stream whose events are checked against this type as they are pulled, instead
         * of building a ReceivedFaultDetail object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, null );
        }
        
        /**
         * Same, with the options forwarded to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail.type, options );
        }
        
        /**
         * The private constructor means Factory holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
