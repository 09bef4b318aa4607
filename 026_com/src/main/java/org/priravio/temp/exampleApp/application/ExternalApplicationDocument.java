/*
 * Declares the XmlBeans document type that wraps a single ExternalApplication root element, whose
 * content is an ExternalApplicationType. Callers get the root's content with
 * getExternalApplication, replace it with setExternalApplication, or append a fresh empty element
 * with addNewExternalApplication and fill it through its setters. To build a document from
 * scratch, the order is Factory.newInstance, then addNewExternalApplication, then the element's
 * own setters. As in the other bindings, every Factory method hands the static type handle to the
 * thread's context type loader.
 */
package org.priravio.temp.exampleApp.application;

/**
 * A document containing one ExternalApplication element.
 *
 * This is a complex type.
 */
public interface ExternalApplicationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is initialized, from the same named schema type system
     * that the element types use, through this interface's class loader. The handle selects the
     * document type rather than ExternalApplicationType, so the Factory below produces and parses
     * whole documents.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExternalApplicationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("externalapplication7386doctype");
    
    /**
     * Gets the "ExternalApplication" element
     */
    org.priravio.temp.exampleApp.application.ExternalApplicationType getExternalApplication();
    
    /**
     * Sets the "ExternalApplication" element
     */
    void setExternalApplication(org.priravio.temp.exampleApp.application.ExternalApplicationType externalApplication);
    
    /**
     * Appends and returns a new empty "ExternalApplication" element
     */
    org.priravio.temp.exampleApp.application.ExternalApplicationType addNewExternalApplication();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options; it holds no ExternalApplication element
         * until addNewExternalApplication or setExternalApplication is called.
         */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument newInstance() {
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        /**
         * Same as newInstance() but with caller-supplied XmlOptions; passing null reproduces the
         * call made by the overload above.
         */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete document of this type, then the application data is
          // reached through getExternalApplication on the result. Malformed XML is reported as
          // XmlException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        /**
         * String parse with caller-supplied XmlOptions; nothing else differs from the overload
         * above.
         */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the file; read failures surface as IOException and content
          // problems as XmlException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing it, so retrieval errors arrive as
          // IOException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the document from raw bytes and leaves character decoding to the parser; this
          // method does not close the stream.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream parse with caller-supplied XmlOptions; closing the stream remains the
          // caller's job as far as this method goes.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters from the Reader; as with the stream overloads, this
          // method does not close it.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX XMLStreamReader and, unlike the I/O-based overloads,
          // declares only XmlException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node, for example a Document that was already
          // parsed elsewhere, instead of from text.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream event API, whose own XMLStreamException is
          // declared next to XmlException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that checks its events against the document type while they are
          // consumed, so invalid content is reported during reading rather than after a separate
          // parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.ExternalApplicationDocument.type, options );
        }
        
        /**
         * The private constructor, with the final class, leaves Factory usable only through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
