/*
 * Binds an XML document holding one alsbInstanceParms element, an InstanceParmsEntry, to Java
 * objects through XMLBeans, with a getter, a setter and an add-new accessor. The static type field
 * resolves the document's schema type once, when the interface is initialized. Every Factory
 * method passes that type to the context type loader, which either builds an empty document or
 * parses one from a string, file, URL, byte stream, reader, StAX reader, DOM node or
 * XMLInputStream. Each factory method comes in a pair, and the form without XmlOptions passes null
 * to get the loader's default options.
 */
package com.bea.wli.sb.uddi;

/**
 * A document containing one alsbInstanceParms element.
 */
public interface ALSBInstanceParmsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Gets the interface's Class through ClassLiteralHelper, filling cachedDocumentClass on first
     * use and reusing it afterward. It then asks XMLBeans for the type system named by the string,
     * found through that class's loader, and resolves the document type handle in it. If the class
     * cannot be loaded, the NoClassDefFoundError thrown by loadClass stops the interface from
     * initializing, and no Factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ClassLiteralHelper.cachedDocumentClass == null ? (ClassLiteralHelper.cachedDocumentClass = ClassLiteralHelper.loadClass("com.bea.wli.sb.uddi.ALSBInstanceParmsDocument")) : ClassLiteralHelper.cachedDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s50D45E031E3654A20265805A6A8BDAC3").resolveHandle("alsbinstanceparms6cf3doctype");
    
    /**
     * Gets the "alsbInstanceParms" element
     */
    com.bea.wli.sb.uddi.InstanceParmsEntry getALSBInstanceParms();
    
    /**
     * Sets the "alsbInstanceParms" element
     */
    void setALSBInstanceParms(com.bea.wli.sb.uddi.InstanceParmsEntry alsbInstanceParms);
    
    /**
     * Appends and returns a new empty "alsbInstanceParms" element
     */
    com.bea.wli.sb.uddi.InstanceParmsEntry addNewALSBInstanceParms();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type through the current thread's context type loader;
         * the null argument means default options.
         */
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument newInstance() {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions are passed to the loader
         * unchanged.
         */
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document of this type; malformed XML surfaces as
          // XmlException, and the result is cast to this interface.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options travel with the string to the loader, so any parse settings apply here.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents; a failure to read it surfaces as IOException,
          // and a parse failure as XmlException.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it, so both network or read errors
          // (IOException) and XML errors (XmlException) can arise.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, leaving the character encoding to the XML parser.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the reader, so the encoding has already been decided by whoever
          // built it.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the StAX reader's events; only XmlException is declared, with
          // no IOException.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies the DOM node's content into a new XMLBeans document of this type.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream, which may also raise its own
          // XMLStreamException.
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static com.bea.wli.sb.uddi.ALSBInstanceParmsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.uddi.ALSBInstanceParmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream rather than parsing it, so events are checked against this
          // document type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.uddi.ALSBInstanceParmsDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
