/*
 * XML Type:  SecurityType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.SecurityType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config;


/**
 * An XML SecurityType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public interface SecurityType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The same type-system lookup resolves the handle for this complex type once, when the
     * interface is initialized. The accessors declared below (provider, userpwd and
     * owsmpolicyrefs) each come as get, isSet, set, addNew and unset. A caller should test
     * presence with isSetX rather than inspect what getX returns, and should use unsetX to remove
     * an element rather than set it to an empty one.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SecurityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("securitytype8804type");
    
    /**
     * Gets the "provider" element
     */
    com.bea.wli.sb.reference.ServiceProviderRef getProvider();
    
    /**
     * True if has "provider" element
     */
    boolean isSetProvider();
    
    /**
     * Sets the "provider" element
     */
    void setProvider(com.bea.wli.sb.reference.ServiceProviderRef provider);
    
    /**
     * Appends and returns a new empty "provider" element
     */
    com.bea.wli.sb.reference.ServiceProviderRef addNewProvider();
    
    /**
     * Unsets the "provider" element
     */
    void unsetProvider();
    
    /**
     * Gets the "userpwd" element
     */
    com.bea.wli.sb.test.config.UsernamePasswordType getUserpwd();
    
    /**
     * True if has "userpwd" element
     */
    boolean isSetUserpwd();
    
    /**
     * Sets the "userpwd" element
     */
    void setUserpwd(com.bea.wli.sb.test.config.UsernamePasswordType userpwd);
    
    /**
     * Appends and returns a new empty "userpwd" element
     */
    com.bea.wli.sb.test.config.UsernamePasswordType addNewUserpwd();
    
    /**
     * Unsets the "userpwd" element
     */
    void unsetUserpwd();
    
    /**
     * Gets the "owsmpolicyrefs" element
     */
    com.bea.wli.sb.test.config.WsmPolicyRefs getOwsmpolicyrefs();
    
    /**
     * True if has "owsmpolicyrefs" element
     */
    boolean isSetOwsmpolicyrefs();
    
    /**
     * Sets the "owsmpolicyrefs" element
     */
    void setOwsmpolicyrefs(com.bea.wli.sb.test.config.WsmPolicyRefs owsmpolicyrefs);
    
    /**
     * Appends and returns a new empty "owsmpolicyrefs" element
     */
    com.bea.wli.sb.test.config.WsmPolicyRefs addNewOwsmpolicyrefs();
    
    /**
     * Unsets the "owsmpolicyrefs" element
     */
    void unsetOwsmpolicyrefs();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a SecurityType with no child elements, so isSetProvider, isSetUserpwd and
         * isSetOwsmpolicyrefs begin false until a setter or addNew method runs. There is no
         * newValue here, because this is a complex type; instances come only from newInstance or
         * parse. The loader is the calling thread's context type loader, not the class loader used
         * for type.
         */
        public static com.bea.wli.sb.test.config.SecurityType newInstance() {
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument newInstance, with the caller's options forwarded; null
         * reproduces that form exactly.
         */
        public static com.bea.wli.sb.test.config.SecurityType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.SecurityType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML whose content is requested as this security type.
          // Syntax errors come back as XmlException, and the three child elements can then be
          // queried with their isSet methods.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options. Every pair below follows the same rule: the
          // short form forwards null, the long form forwards what it is given.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.SecurityType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file and parses it. Reading problems surface as IOException, kept apart from
          // XmlException for content that cannot be parsed.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards the caller's options to the same loader call.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource behind the URL before parsing, so connection or read failures
          // arrive as IOException rather than XmlException.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards the caller's options; null behaves like the one-argument
          // form.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the encoding has to be discoverable from the XML content itself.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters; the Reader has already settled how the bytes were
          // turned into text.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader the caller has prepared. Only XmlException is declared,
          // unlike the I/O-based forms above.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed object from an existing DOM node rather than from serialized text.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.test.config.SecurityType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.test.config.SecurityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLBeans stream type, whose XMLStreamException can be thrown in
          // addition to XmlException.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.test.config.SecurityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the older stream type that forwards the caller's options.
          return (com.bea.wli.sb.test.config.SecurityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no SecurityType object. It hands back a wrapper around the given stream that
          // the loader validates against this complex type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-wrapper variant that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Together with the final modifier, the private constructor makes the static methods the
         * only way to use Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
