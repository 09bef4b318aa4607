/*
 * Describes the XMLBeans schema type that carries a request's metadata: an optional headers
 * element holding a RequestHeadersXML list, an optional string encoding attribute, and factories
 * to create or parse it. Its SchemaType comes from the same type system as RequestHeadersXML, so
 * the headers element returned by getHeaders or addNewHeaders is typed as that list.
 * RequestMetaData's XML constructor reads this object, copying the encoding only when
 * isSetEncoding is true and leaving its headers field null. Creation and parsing all go through
 * the thread's context type loader with this type.
 */
package com.bea.wli.sb.transports;

/**
 * An XMLBeans type holding the request headers and encoding.
 * Java type: com.bea.wli.sb.transports.RequestMetaDataXML
 */
public interface RequestMetaDataXML extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once during interface initialization from the shared type system through this
     * interface's class loader, under its own handle. The Factory methods pass it along so their
     * results are typed as request metadata.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequestMetaDataXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("requestmetadataxml65a6type");
    
    /**
     * Gets the "headers" element
     */
    com.bea.wli.sb.transports.RequestHeadersXML getHeaders();
    
    /**
     * True if has "headers" element
     */
    boolean isSetHeaders();
    
    /**
     * Sets the "headers" element
     */
    void setHeaders(com.bea.wli.sb.transports.RequestHeadersXML headers);
    
    /**
     * Appends and returns a new empty "headers" element
     */
    com.bea.wli.sb.transports.RequestHeadersXML addNewHeaders();
    
    /**
     * Unsets the "headers" element
     */
    void unsetHeaders();
    
    /**
     * Gets the "encoding" attribute
     */
    java.lang.String getEncoding();
    
    /**
     * Gets (as xml) the "encoding" attribute
     */
    org.apache.xmlbeans.XmlString xgetEncoding();
    
    /**
     * True if has "encoding" attribute
     */
    boolean isSetEncoding();
    
    /**
     * Sets the "encoding" attribute
     */
    void setEncoding(java.lang.String encoding);
    
    /**
     * Sets (as xml) the "encoding" attribute
     */
    void xsetEncoding(org.apache.xmlbeans.XmlString encoding);
    
    /**
     * Unsets the "encoding" attribute
     */
    void unsetEncoding();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an object with no headers element and no encoding. A RequestMetaData built from
         * it keeps a null encoding because isSetEncoding is false.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML newInstance() {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The options variant; null options, which the no-argument form passes, mean XMLBeans
         * defaults.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type and casts the result; text that is not well-formed
          // raises XmlException.
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * As with every parse pair here, the two-argument form differs only in forwarding the
         * caller's options instead of null.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * File source: IOException reports trouble opening or reading it, and XmlException reports
         * content that does not parse.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads from the URL's resource, with the same division between I/O failures and parse
         * failures as the file form.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The parser decodes the bytes using the XML's own encoding rules. This is separate from
         * the encoding attribute, which is only a stored string value returned by getEncoding.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters come already decoded from the Reader, so neither the XML declaration nor the
         * encoding attribute affects how the text is read.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a StAX XMLStreamReader; this form declares only XmlException, with
         * no IOException.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds this type from a DOM node rather than from serialized text.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts XMLBeans' XMLInputStream event source; errors from that stream come out as its
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.wli.sb.transports.RequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.RequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so events read through it are validated against the request metadata
         * type. Unlike the parse methods, it returns a stream, not a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
