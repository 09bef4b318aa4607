/*
 * XML Type:  NativeRestBindingType
 * Namespace: http://www.bea.com/wli/sb/services/bindings/config
 * Java type: com.bea.wli.sb.services.bindings.config.NativeRestBindingType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.bindings.config;


/**
 * An XML NativeRestBindingType(@http://www.bea.com/wli/sb/services/bindings/config).
 *
 * This is a complex type.
 */
public interface NativeRestBindingType extends com.bea.wli.sb.services.bindings.config.BindingType
{
    /**
     * Schema type descriptor that every Factory method passes to the loader. It is looked up by
     * handle in the XmlBeans type system reachable through this interface's own class loader, so
     * that system must be visible to that loader when the interface is first initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NativeRestBindingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("nativerestbindingtype9965type");
    
    /**
     * Gets the "wadl" element
     */
    com.bea.wli.config.reference.Reference getWadl();
    
    /**
     * True if has "wadl" element
     */
    boolean isSetWadl();
    
    /**
     * Sets the "wadl" element
     */
    void setWadl(com.bea.wli.config.reference.Reference wadl);
    
    /**
     * Appends and returns a new empty "wadl" element
     */
    com.bea.wli.config.reference.Reference addNewWadl();
    
    /**
     * Unsets the "wadl" element
     */
    void unsetWadl();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty, unattached instance of this type through the context type loader, which
         * XmlBeans bases on the current thread's context class loader, and casts it to this
         * interface.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType newInstance() {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given options steer creation; the no-argument form
         * passes null, which leaves every option at its default.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document of this type; malformed XML surfaces as
          // XmlException rather than as a null result.
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as the single-argument string parse, with options passed through to the loader
         * instead of null.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents; trouble reading the file comes out as
          // IOException, while malformed XML comes out as XmlException.
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that passes the caller's options to the loader instead of null defaults.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the resource at u before parsing, so access or network failures reach
         * the caller as IOException.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that passes the caller's options to the loader instead of null defaults.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes from is and parses them as a document of this type, reporting read
         * failures as IOException.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads from a Reader, so characters are already decoded and the XML's own encoding
         * declaration plays no part in decoding.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes its input from a StAX XMLStreamReader instead of raw text; only XmlException is
         * declared, because no separate I/O step happens here.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the typed object from an existing DOM node instead of from serialized text.
         */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.services.bindings.config.NativeRestBindingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.NativeRestBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods that always work
         * through the shared type descriptor.
         */
        private Factory() { } // No instance of this class allowed
    }
}
