/*
 * XML Type:  ServiceConfigurationType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.ServiceConfigurationType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config;


/**
 * An XML ServiceConfigurationType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public interface ServiceConfigurationType extends com.bea.wli.sb.test.config.ConfigurationType
{
    /**
     * Holds the schema type used by every Factory method below. It has nothing to do with the
     * "type" attribute that getType, xgetType, setType and xsetType read and write. Because it is
     * declared here, ServiceConfigurationType.type names this schema type even though the
     * interface extends ConfigurationType, and any inherited field of the same name is hidden.
     * Like the other types in this package, it is resolved once, from the type system tied to this
     * interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("serviceconfigurationtype4645type");
    
    /**
     * Gets the "service" element
     */
    com.bea.wli.sb.test.config.BaseSvcCfgType getService();
    
    /**
     * True if has "service" element
     */
    boolean isSetService();
    
    /**
     * Sets the "service" element
     */
    void setService(com.bea.wli.sb.test.config.BaseSvcCfgType service);
    
    /**
     * Appends and returns a new empty "service" element
     */
    com.bea.wli.sb.test.config.BaseSvcCfgType addNewService();
    
    /**
     * Unsets the "service" element
     */
    void unsetService();
    
    /**
     * Gets the "type" attribute
     */
    com.bea.wli.sb.services.bindings.config.ServiceTypeChoice.Enum getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.bea.wli.sb.services.bindings.config.ServiceTypeChoice xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(com.bea.wli.sb.services.bindings.config.ServiceTypeChoice.Enum type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.bea.wli.sb.services.bindings.config.ServiceTypeChoice type);
    
    /**
     * Gets the "transport" attribute
     */
    java.lang.String getTransport();
    
    /**
     * Gets (as xml) the "transport" attribute
     */
    org.apache.xmlbeans.XmlString xgetTransport();
    
    /**
     * Sets the "transport" attribute
     */
    void setTransport(java.lang.String transport);
    
    /**
     * Sets (as xml) the "transport" attribute
     */
    void xsetTransport(org.apache.xmlbeans.XmlString transport);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an instance with no service element, so isSetService is false until setService or
         * addNewService runs. Neither the type nor the transport attribute has been given a value
         * yet. The loader is the calling thread's context type loader.
         */
        public static com.bea.wli.sb.test.config.ServiceConfigurationType newInstance() {
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument newInstance, with the caller's options forwarded; null options
         * give exactly that form.
         */
        public static com.bea.wli.sb.test.config.ServiceConfigurationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML requested as this configuration type. The type attribute is
          // then read through getType as an enum constant or through xgetType as its XML wrapper.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options. In every pair below the short form forwards
          // null and the long form forwards the given options to the same loader call.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the file. Failures to read it surface as IOException, while
          // unparseable content surfaces as XmlException.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource behind the URL first, so connection or read failures arrive as
          // IOException.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards the caller's options; null matches the one-argument form.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the encoding must be discoverable from the XML content itself.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters, so the Reader, not the XML declaration, has decided
          // the decoding.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a caller-prepared StAX reader. Only XmlException is declared here, not
          // IOException.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed object from an existing DOM node rather than from serialized text.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards the caller's options.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the older XMLBeans stream type; its XMLStreamException can be thrown alongside
          // XmlException.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.test.config.ServiceConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the older stream type that forwards the caller's options.
          return (com.bea.wli.sb.test.config.ServiceConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that the loader validates against this type,
          // instead of returning a ServiceConfigurationType object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-wrapper variant that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Being final with only a private constructor, Factory is used solely through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
