/*
 * An XML document type.
 * Localname: extended-property-set
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm;


/**
 * A document containing one extended-property-set(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public interface ExtendedPropertySetDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Describes an XML document whose root is one extended-property-set element, with static
     * factories that create it, parse it from text, files, URLs, streams, readers, StAX or DOM
     * sources, or validate an older event stream. The type field is looked up once, at interface
     * initialization, from the schema type system reached through this interface's class loader by
     * resolving a handle string. All factory methods hand that SchemaType to the XMLBeans context
     * loader and cast what comes back to this interface. The nested ExtendedPropertySet interface
     * stands for the element, keeps its own type field, and can only be created empty through its
     * factory.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExtendedPropertySetDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("extendedpropertyset5cecdoctype");
    
    /**
     * Gets the "extended-property-set" element
     */
    com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet getExtendedPropertySet();
    
    /**
     * Sets the "extended-property-set" element
     */
    void setExtendedPropertySet(com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet extendedPropertySet);
    
    /**
     * Appends and returns a new empty "extended-property-set" element
     */
    com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet addNewExtendedPropertySet();
    
    /**
     * An XML extended-property-set(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public interface ExtendedPropertySet extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Within ExtendedPropertySet and its nested Factory, this field shadows the document-level
         * type. Because of that, the two newInstance methods below build the element type. If it
         * were removed, they would silently request the document type, which does not fit their
         * cast.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExtendedPropertySet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("extendedpropertysete3c2elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Gives back an empty element instance. There are no parse methods at this level, so
             * populated instances come from filling one in or from parsing a whole document.
             */
            public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet newInstance() {
              return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Forwards the caller's options with the same type; passing null gives the same call
             * as the no-argument form.
             */
            public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * With only this private constructor and a final class, the factory is used purely
             * through its static methods.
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
         * Returns a document without any extended-property-set element yet. The loader is picked
         * from the current thread's context class loader, although the requested type was resolved
         * through this interface's own class loader.
         */
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument newInstance() {
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The given options reach the loader as they are; null matches the overload above.
         */
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as a complete XML document and passes the expected type. Any parse
          // failure is an XmlException, raised before the cast is reached.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options; null makes it the same as the overload above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so I/O problems come back as IOException and XML
          // problems as XmlException.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options, sharing the error split of the overload above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content behind the URL first, so connection or access errors appear as
          // IOException.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options, otherwise the same as the overload above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser, not the caller, decides how they become characters.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options; null options match the overload above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters the caller has already decoded, so the Reader's own decoding is what
          // applies.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options, otherwise the same as the overload above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX reader events rather than from text.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options forwarded unchanged.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from a DOM node, for XML already held as a DOM tree.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options; null behaves like the overload above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works with the older XMLBeans XMLInputStream noted in the deprecation tag; StAX
          // readers are handled by the overloads above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream parse with options, otherwise like the overload above.
          return (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this document type as they are
          // pulled, instead of returning a parsed document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options passed straight through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
