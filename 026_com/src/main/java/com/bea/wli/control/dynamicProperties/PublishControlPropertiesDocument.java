/*
 * An XML document type.
 * Localname: PublishControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties;


/**
 * A document containing one PublishControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public interface PublishControlPropertiesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the compiled schema type
     * system through this interface's own class loader and looking up the handle. Every Factory
     * method below passes this value to the loader, so the object it creates or parses is bound to
     * this document type rather than to a plain XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PublishControlPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("publishcontrolpropertieseae4doctype");
    
    /**
     * Gets the "PublishControlProperties" element
     */
    com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties getPublishControlProperties();
    
    /**
     * Sets the "PublishControlProperties" element
     */
    void setPublishControlProperties(com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties publishControlProperties);
    
    /**
     * Appends and returns a new empty "PublishControlProperties" element
     */
    com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties addNewPublishControlProperties();
    
    /**
     * An XML PublishControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public interface PublishControlProperties extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Same lookup as the document-level type, but for the element's content type. The nested
         * Factory uses this value, so its instances are bare element content with no enclosing
         * document node.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PublishControlProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("publishcontrolproperties8541elemtype");
        
        /**
         * Gets the "channel-name" element
         */
        java.lang.String getChannelName();
        
        /**
         * Gets (as xml) the "channel-name" element
         */
        org.apache.xmlbeans.XmlString xgetChannelName();
        
        /**
         * True if has "channel-name" element
         */
        boolean isSetChannelName();
        
        /**
         * Sets the "channel-name" element
         */
        void setChannelName(java.lang.String channelName);
        
        /**
         * Sets (as xml) the "channel-name" element
         */
        void xsetChannelName(org.apache.xmlbeans.XmlString channelName);
        
        /**
         * Unsets the "channel-name" element
         */
        void unsetChannelName();
        
        /**
         * Gets the "message-metadata" element
         */
        org.apache.xmlbeans.XmlObject getMessageMetadata();
        
        /**
         * True if has "message-metadata" element
         */
        boolean isSetMessageMetadata();
        
        /**
         * Sets the "message-metadata" element
         */
        void setMessageMetadata(org.apache.xmlbeans.XmlObject messageMetadata);
        
        /**
         * Appends and returns a new empty "message-metadata" element
         */
        org.apache.xmlbeans.XmlObject addNewMessageMetadata();
        
        /**
         * Unsets the "message-metadata" element
         */
        void unsetMessageMetadata();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty instance of the element type that is not attached to any document.
             * It uses the thread's context type loader rather than the class loader that resolved
             * type. The null argument means no XmlOptions, the same as calling the two-argument
             * form with null.
             */
            public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties newInstance() {
              return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but hands the caller's options to the loader
             * unchanged. The cast holds because the loader builds an object of the schema type it
             * is given.
             */
            public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private and empty, so this Factory is reached only through its static methods.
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
         * Builds an empty document of this type. The root element is absent until
         * setPublishControlProperties or addNewPublishControlProperties supplies it.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument newInstance() {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options form of newInstance. The options go to the context type loader together with
         * type.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML for this document type and throws XmlException when it
          // cannot. Every parse overload follows this pattern: it delegates to the context type
          // loader with type and either null or the caller's options, then casts the result to
          // this interface.
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options change how parsing is done, not the target type, which stays fixed to type.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. IOException reports a failure to read and XmlException a
          // failure to parse.
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options form of the file overload; reading and error behaviour are the same.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Parses the resource the URL points to. Fetching it can fail with IOException before any
         * XML is seen.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options form of the URL overload.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the XML parser works out the character encoding from the content.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options form of the byte-stream overload.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that the Reader has already decoded, so the encoding is settled before
         * parsing starts.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options form of the Reader overload.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from an already positioned StAX reader. Unlike the stream overloads, it declares
         * no IOException.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options form of the StAX overload.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the typed object from an existing DOM tree rather than from text.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options form of the DOM overload.
         */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated path that parses from the library's older event stream type. Besides
          // XmlException, it can throw that stream's XMLStreamException.
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated stream overload.
          return (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given event stream so that its events are checked against this document type
          // as they are read. The null means no options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so the outer Factory also cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
