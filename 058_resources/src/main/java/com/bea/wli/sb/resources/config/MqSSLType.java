/*
 * Provides the XmlBeans binding for an SSL settings type holding a cipher suite string, a two-way
 * boolean and an optional ServiceProviderRef element. The two simple values have plain accessors
 * and x-prefixed ones that expose the schema-typed XmlString or XmlBoolean. The reference instead
 * has isSet, addNew and unset methods, because it may be absent from the XML. The static type
 * field binds the interface to its compiled schema type, and each Factory method hands that type
 * to the context type loader so created or parsed objects come back as MqSSLType. A caller creates
 * or parses an instance first, then reads or edits its values through the accessors.
 */
package com.bea.wli.sb.resources.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Because it extends XmlObject, an instance also supports the generic XmlBeans operations such as
 * validate, copy and save, next to the accessors declared here.
 */
public interface MqSSLType extends XmlObject
{
    /**
     * Computed when the interface is first initialized: the type system is loaded via this
     * interface's class loader and the handle selects this type from it, so an error there shows
     * up before any Factory call can use the type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MqSSLType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835").
        resolveHandle("mqssltype11f1type");
    
    /**
     * Gets the MQ cipher suite
     */
    java.lang.String getMqCipherSuite();
    
    /**
     * Gets (as xml) the MQ cipher suite
     */
    org.apache.xmlbeans.XmlString xgetMqCipherSuite();
    
    /**
     * Sets the MQ cipher suite
     */
    void setMqCipherSuite(java.lang.String mqCipherSuite);
    
    /**
     * Sets (as xml) the MQ cipher suite
     */
    void xsetMqCipherSuite(org.apache.xmlbeans.XmlString mqCipherSuite);
    
    /**
     * Gets the two-way flag
     */
    boolean getIsTwoWay();
    
    /**
     * Gets (as xml) the two-way flag
     */
    org.apache.xmlbeans.XmlBoolean xgetIsTwoWay();
    
    /**
     * Sets the two-way flag
     */
    void setIsTwoWay(boolean isTwoWay);
    
    /**
     * Sets (as xml) the two-way flag
     */
    void xsetIsTwoWay(org.apache.xmlbeans.XmlBoolean isTwoWay);
    
    /**
     * Gets the proxy provider reference
     */
    com.bea.wli.sb.reference.ServiceProviderRef getProxyProviderRef();
    
    /**
     * True if the proxy provider reference is set
     */
    boolean isSetProxyProviderRef();
    
    /**
     * Sets the proxy provider reference
     */
    void setProxyProviderRef(com.bea.wli.sb.reference.ServiceProviderRef proxyProviderRef);
    
    /**
     * Appends and returns a new empty proxy provider reference
     */
    com.bea.wli.sb.reference.ServiceProviderRef addNewProxyProviderRef();
    
    /**
     * Unsets the proxy provider reference
     */
    void unsetProxyProviderRef();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty object of this type with default options, meaning null is passed for
         * the options.
         */
        public static com.bea.wli.sb.resources.config.MqSSLType newInstance() {
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        /**
         * Like the no-argument form, but the caller's options reach the loader; null reproduces
         * newInstance().
         */
        public static com.bea.wli.sb.resources.config.MqSSLType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type and casts the result to MqSSLType; text that cannot be
          // parsed raises XmlException.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text form with options; a null argument makes it identical to the single-argument
          // call.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read before parsing, so read errors come back as IOException and XML
          // errors as XmlException.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options handed to the loader along with this type.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read first, so failures reaching it come back as IOException.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options; null options give the plain URL behaviour.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML given as raw bytes from the stream, against this type.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with options forwarded unchanged.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader are used as already decoded, so this method itself performs
          // no byte decoding.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options; null matches the one-argument Reader call.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader the caller already holds; only XmlException is
          // declared because this method opens no I/O.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options passed through to the loader.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node already in memory, so IOException is not part of the signature.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options; null gives the same call as the plain node overload.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans XMLInputStream; problems in the stream surface as
          // XMLStreamException, while XML content problems surface as XmlException.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqSSLType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options forwarded unchanged.
          return (com.bea.wli.sb.resources.config.MqSSLType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than an object: the events it passes along are validated
          // against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.MqSSLType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating form with options; null options match the single-argument call.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.MqSSLType.type, options ); }
        
        /**
         * The private constructor means Factory only ever serves its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
