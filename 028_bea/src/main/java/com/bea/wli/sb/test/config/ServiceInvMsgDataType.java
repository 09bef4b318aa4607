/*
 * XML Type:  ServiceInvMsgDataType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.ServiceInvMsgDataType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config;


/**
 * An XML ServiceInvMsgDataType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public interface ServiceInvMsgDataType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system that this
     * interface's class loader can find. Every Factory method passes this handle to the loader, so
     * the objects it builds or parses are instances of this schema type and can be cast to this
     * interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceInvMsgDataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("serviceinvmsgdatatypec9c1type");
    
    /**
     * Gets the "xml" element
     */
    java.lang.String getXml();
    
    /**
     * Gets (as xml) the "xml" element
     */
    com.bea.wli.sb.test.config.XmlDataType xgetXml();
    
    /**
     * True if has "xml" element
     */
    boolean isSetXml();
    
    /**
     * Sets the "xml" element
     */
    void setXml(java.lang.String xml);
    
    /**
     * Sets (as xml) the "xml" element
     */
    void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml);
    
    /**
     * Unsets the "xml" element
     */
    void unsetXml();
    
    /**
     * Gets the "text" element
     */
    java.lang.String getText();
    
    /**
     * Gets (as xml) the "text" element
     */
    com.bea.wli.sb.test.config.TextDataType xgetText();
    
    /**
     * True if has "text" element
     */
    boolean isSetText();
    
    /**
     * Sets the "text" element
     */
    void setText(java.lang.String text);
    
    /**
     * Sets (as xml) the "text" element
     */
    void xsetText(com.bea.wli.sb.test.config.TextDataType text);
    
    /**
     * Unsets the "text" element
     */
    void unsetText();
    
    /**
     * Gets the "binary" element
     */
    byte[] getBinary();
    
    /**
     * Gets (as xml) the "binary" element
     */
    com.bea.wli.sb.test.config.BinaryDataType xgetBinary();
    
    /**
     * True if has "binary" element
     */
    boolean isSetBinary();
    
    /**
     * Sets the "binary" element
     */
    void setBinary(byte[] binary);
    
    /**
     * Sets (as xml) the "binary" element
     */
    void xsetBinary(com.bea.wli.sb.test.config.BinaryDataType binary);
    
    /**
     * Unsets the "binary" element
     */
    void unsetBinary();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance through the context type loader, which XmlBeans ties to the
         * current thread's context class loader. Null options mean default behaviour, so this does
         * the same as the options overload called with null.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType newInstance() {
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but the caller's options steer how the new instance is
         * created. The cast holds because the loader is asked for exactly this type.
         */
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as one XML text with default options. Text that is not
          // well-formed XML fails with XmlException instead of returning a partial object.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each parse overload with options does the same work as its partner without them. The
          // partner passes null, so behaviour differs only where the options set something.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. Failure to open or read the file comes back as
          // IOException, while bad XML content comes back as XmlException.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with caller options, for example to set the character encoding or to
          // strip whitespace while loading.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource the URL points at. Network or access failures surface as
          // IOException, kept apart from XmlException for malformed content.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards the caller's options unchanged to the loader.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser works out the character encoding itself, including
          // any encoding named in the document's declaration.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options; an explicit character encoding set in the options
          // applies here because the input is still undecoded bytes.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters already decoded by the Reader, so any encoding named in the XML
          // declaration plays no part in how the text is read.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options, forwarded unchanged to the loader.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object by pulling events from the given StAX reader, which advances that
          // reader. As the signature shows, only XmlException can arise, not IOException.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options, forwarded unchanged to the loader.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node instead of text or a stream, so no byte or character
          // input is read and only XmlException can arise.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options, forwarded unchanged to the loader.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Serves the older XMLInputStream event API. The XMLStreamReader overloads reach the
          // same loader call through the StAX interface.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.test.config.ServiceInvMsgDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant with options. Besides XmlException, it can fail with that API's
          // own XMLStreamException.
          return (com.bea.wli.sb.test.config.ServiceInvMsgDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream instead of building an object: events pass through and are
          // checked against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options, forwarded unchanged to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, with every member static, so the class only groups entry points and
         * is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
