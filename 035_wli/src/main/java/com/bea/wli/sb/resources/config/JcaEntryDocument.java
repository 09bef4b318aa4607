/*
 * An XML document type.
 * Localname: jcaEntry
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.JcaEntryDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config;


/**
 * A document containing one jcaEntry(@http://www.bea.com/wli/sb/resources/config) element.
 *
 * This is a complex type.
 */
public interface JcaEntryDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, by looking up a named handle in the
     * compiled schema type system that its own class loader can see. Every factory method below
     * passes this value, so the loader knows which schema type to build or expect. The nested
     * JcaEntry type resolves its handle from the same type system, so both must be packaged
     * together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JcaEntryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2FAE0367B3DF3D9FC0ED1589F1A83E3C").resolveHandle("jcaentryde07doctype");
    
    /**
     * Gets the "jcaEntry" element
     */
    com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry getJcaEntry();
    
    /**
     * Sets the "jcaEntry" element
     */
    void setJcaEntry(com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry jcaEntry);
    
    /**
     * Appends and returns a new empty "jcaEntry" element
     */
    com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry addNewJcaEntry();
    
    /**
     * An XML jcaEntry(@http://www.bea.com/wli/sb/resources/config).
     *
     * This is a complex type.
     */
    public interface JcaEntry extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the jcaEntry element's content, resolved from the same type system as the
         * enclosing document type. Among the accessors below, description and jcaDependency have
         * isSet and unset methods and may be absent. The jca element has neither, so it can be
         * read and replaced but never removed through this interface. The plain getters return the
         * text value, while the x-prefixed ones return the typed XmlString node.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JcaEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2FAE0367B3DF3D9FC0ED1589F1A83E3C").resolveHandle("jcaentry812delemtype");
        
        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * True if has "description" element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Unsets the "description" element
         */
        void unsetDescription();
        
        /**
         * Gets the "jca" element
         */
        java.lang.String getJca();
        
        /**
         * Gets (as xml) the "jca" element
         */
        org.apache.xmlbeans.XmlString xgetJca();
        
        /**
         * Sets the "jca" element
         */
        void setJca(java.lang.String jca);
        
        /**
         * Sets (as xml) the "jca" element
         */
        void xsetJca(org.apache.xmlbeans.XmlString jca);
        
        /**
         * Gets the "jcaDependency" element
         */
        com.bea.wli.sb.resources.config.JcaDependenciesType getJcaDependency();
        
        /**
         * True if has "jcaDependency" element
         */
        boolean isSetJcaDependency();
        
        /**
         * Sets the "jcaDependency" element
         */
        void setJcaDependency(com.bea.wli.sb.resources.config.JcaDependenciesType jcaDependency);
        
        /**
         * Appends and returns a new empty "jcaDependency" element
         */
        com.bea.wli.sb.resources.config.JcaDependenciesType addNewJcaDependency();
        
        /**
         * Unsets the "jcaDependency" element
         */
        void unsetJcaDependency();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached, empty jcaEntry value through the context type loader, and null
             * options means the loader's defaults. This factory has no parse methods, so XML
             * holding a jcaEntry is read through the enclosing document's Factory and then
             * getJcaEntry.
             */
            public static com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry newInstance() {
              return (com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Works like the no-argument form but forwards the caller's options to the loader. The
             * cast is needed because the loader returns a plain XmlObject built for the type
             * resolved above.
             */
            public static com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.resources.config.JcaEntryDocument.JcaEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor leaves only the static methods usable, so no Factory object
             * can be created.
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
         * Creates an empty document of this type with no jcaEntry element yet. A caller adds one
         * with addNewJcaEntry or setJcaEntry before the document holds any content.
         */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument newInstance() {
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Option-taking form of the empty-document constructor. The options go straight to the
         * context type loader, which works from the current thread's class loader, so the type
         * system above must be reachable from that loader.
         */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type with default options. Because this
          // is a document type, the loader checks that the root element is jcaEntry in the
          // namespace given above. It throws XmlException when the root does not match or the text
          // is not well-formed XML.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as the plain string overload, but the options reach the parser, so any load
         * settings they carry apply to this call only.
         */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the given file. Malformed or mismatched XML raises XmlException, and
          // problems reading the file raise IOException.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload with caller options, passed unchanged to the loader. Passing null options
         * gives exactly the one-argument form, because that form forwards null itself.
         */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it. Fetching can fail with IOException,
          // and parsing can fail with XmlException.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the URL overload. Like every pair here, the two forms differ only in
          // the last argument handed to the loader.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream, and the parser, not this method, works out the
          // character encoding from the XML itself.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the InputStream overload. Any settings in the options are interpreted
          // by the loader, not here.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the reader, so decoding from bytes has already happened before
          // the parser sees the input.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the Reader overload, with the same exceptions as the one-argument
          // form.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events pulled off a StAX reader. Only XmlException is
          // declared because this method opens no file or stream of its own.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the StAX overload, which also declares only XmlException.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the content of an existing DOM node as a document of this type without reading
          // any text, using default options.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the DOM overload.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the deprecated XMLBeans XMLInputStream type. Besides XmlException, it
          // declares that API's own XMLStreamException.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.resources.config.JcaEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated XMLInputStream parse, with the same two declared
          // exceptions.
          return (com.bea.wli.sb.resources.config.JcaEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. It returns a wrapping stream whose events are checked against this
          // type as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating-stream wrapper, and the options are handed to the
          // loader as given.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps this a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
