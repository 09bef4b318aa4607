/*
 * XML Type:  ServiceAccountEntry
 * Namespace: http://www.bea.com/wli/sb/services
 * Java type: com.bea.wli.sb.services.ServiceAccountEntry
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services;


/**
 * An XML ServiceAccountEntry(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public interface ServiceAccountEntry extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type for ServiceAccountEntry is resolved once at interface initialization, found
     * through this interface's class loader. It uses the same type system name as the document
     * types in this package. The description accessors declared here and every Factory method act
     * on instances of this resolved type, so the handle has to agree with the compiled schema
     * resources that loader can see.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceAccountEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3").resolveHandle("serviceaccountentryca4btype");
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a standalone ServiceAccountEntry value, not a document wrapping one, through the
         * thread's context type loader with default options. It starts with no description
         * element, so the accessors see it as unset until a description is set.
         */
        public static com.bea.wli.sb.services.ServiceAccountEntry newInstance() {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options-taking creation. The no-argument form above is this call with null options.
         */
        public static com.bea.wli.sb.services.ServiceAccountEntry newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and types its content as ServiceAccountEntry. The document
          // form, which wraps this type in a serviceAccountEntry element, is parsed by
          // ServiceAccountEntryDocument.Factory instead. Input that is not well-formed XML raises
          // XmlException.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's options through to the loader. The no-options string parse above
          // differs only by passing null.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its content as this type. Read failures surface as
          // IOException and content failures as XmlException.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the file parse, with the same exception split.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it delivers. Fetching problems are IOException and XML
          // problems are XmlException.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, so the XML parser itself determines the character encoding from the data
          // and any XML declaration.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters. Whoever created the Reader has fixed the encoding,
          // so an encoding named in the XML declaration does not drive decoding.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads the value from a StAX stream reader's events. Only XmlException is declared
          // here.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an existing DOM node into this type instead of reading text, which is why no
          // IOException is declared.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Retained for the deprecated XmlBeans XMLInputStream API. It also declares that API's
          // XMLStreamException alongside XmlException.
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.services.ServiceAccountEntry parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.ServiceAccountEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a value. The returned stream passes the input's events through
          // while checking them against this type as they are consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating stream; the form above passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * This private constructor, together with the final class, keeps Factory a pure holder of
         * static methods that is never instantiated or subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
