/*
 * Defines the XMLBeans interface for service-provider references. The static type field binds the
 * interface to its SchemaType once, when the interface is initialized, and every Factory method
 * hands that type to the context type loader. The loader then creates an empty instance, parses a
 * source, or wraps a stream with validation. Calls without an XmlOptions argument pass null, which
 * XMLBeans treats as default options, and each result is cast to ServiceProviderRef.
 */
package com.bea.wli.sb.reference;

/**
 * Extends Reference, so a ServiceProviderRef can be used wherever a general Reference is accepted.
 */
public interface ServiceProviderRef extends com.bea.wli.config.reference.Reference {
    /**
     * The class is looked up once and cached in ClassLiteralHelper.serviceProviderRefClass. Its
     * own class loader, not the thread's, then locates the type system by name, and resolveHandle
     * picks this type out of it. If the class cannot be found, classForName throws
     * NoClassDefFoundError, so initializing the interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ClassLiteralHelper.serviceProviderRefClass == null ? ClassLiteralHelper.serviceProviderRefClass = ClassLiteralHelper.classForName("com.bea.wli.sb.reference.ServiceProviderRef") : ClassLiteralHelper.serviceProviderRefClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF").resolveHandle("serviceproviderref9943type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
        public static final class Factory
        {
            /**
             * Creates an empty instance of this type with default options; unlike type, it goes
             * through XmlBeans.getContextTypeLoader(), which uses the current thread's context
             * class loader.
             */
            public static com.bea.wli.sb.reference.ServiceProviderRef newInstance() {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * Same as newInstance(), with the caller's options passed through to the loader.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
              // Parses the whole string as a document of this type; malformed XML surfaces as
              // XmlException.
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * Same as parse(String), with the caller's options passed through instead of null.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              // Reads and parses the file; read failures come back as IOException and XML problems
              // as XmlException.
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * File parse with the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Reads the URL and parses it, with the same split between IOException and XmlException as
         * the file form.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * URL parse with the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Parses a document read as bytes from the stream; IOException reports read failures.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * Byte-stream parse with the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Parses characters from the reader, so decoding to characters has already happened before
         * the parser sees them.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * Reader parse with the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Parses from a StAX XMLStreamReader; unlike the stream and reader forms, it declares only
         * XmlException.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * StAX parse with the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Builds an instance from an existing DOM node rather than from text.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * DOM parse with the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Parses from the XMLBeans XMLInputStream API, which adds XMLStreamException for
         * stream-level errors.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * XMLInputStream parse with the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceProviderRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return (com.bea.wli.sb.reference.ServiceProviderRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Returns a wrapping stream that checks the events from xis against this type as they are
         * read, instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.reference.ServiceProviderRef.type, null); }
            
        /**
         * Validating wrapper with the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.reference.ServiceProviderRef.type, options); }
            
        /**
         * Every member is static and this is the only constructor, so callers reach Factory only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
        }
    
}
