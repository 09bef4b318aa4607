/*
 * Defines the XmlBeans binding for an XML type that carries two string attributes, name and
 * variable, plus a nested factory that builds or parses instances of it. The static schema type
 * handle is resolved once, when the interface is initialized. Every factory method passes that
 * handle to the XmlBeans type loader, so the result is typed as this schema type before it is
 * cast. Callers get an instance through Factory, then read or write the two attributes either as
 * plain strings or as XmlString values bound to the underlying XML store.
 */
package com.bea.wli.sb.stages.transform.config;

/**
 * The accessors come in pairs. getName and getVariable return the attribute text as a Java String,
 * or null when the attribute is absent. xgetName and xgetVariable return the XmlString node
 * itself, which keeps its schema typing and can be validated or edited in place. The set and xset
 * methods write through these same two paths.
 */
public interface ParamType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up through this interface's own class loader in a compiled type system, by a fixed
     * handle. Every factory method below depends on this value, because it tells the type loader
     * which schema type to build or parse into.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ParamType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("paramtype6ebftype");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "variable" attribute
     */
    java.lang.String getVariable();
    
    /**
     * Gets (as xml) the "variable" attribute
     */
    org.apache.xmlbeans.XmlString xgetVariable();
    
    /**
     * Sets the "variable" attribute
     */
    void setVariable(java.lang.String variable);
    
    /**
     * Sets (as xml) the "variable" attribute
     */
    void xsetVariable(org.apache.xmlbeans.XmlString variable);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached instance with default options, since null is passed. Both
         * attributes start absent, so getName and getVariable return null until they are set. The
         * instance comes from the type loader of the thread's context class loader, and the cast
         * assumes that loader can see the generated classes for this type.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType newInstance() {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the options are forwarded to the type loader
         * and apply to the new instance.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML and returns it typed as ParamType. Malformed text raises
          // XmlException rather than returning null.
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        /**
         * Options are passed through to the parser, for example to load line numbers or to attach
         * an error listener.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. Besides XmlException for bad XML, IOException is raised if the
          // file cannot be opened or read.
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so network or access failures surface
         * as IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * Takes raw bytes, which the parser decodes itself using the encoding named in the XML
         * declaration.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * Takes characters that the Reader has already decoded, so the encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * Consumes events from a StAX reader instead of raw text, so no IOException is declared
         * here.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * Binds an existing DOM node as ParamType.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * Accepts the older XmlBeans XMLInputStream type. Stream failures are reported as
         * XMLStreamException in addition to XmlException.
         */
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.ParamType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.ParamType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * Wraps the given stream so that events pulled through the returned stream are checked
         * against this schema type as they pass. It does not build a ParamType object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.ParamType.type, null );
        }
        
        /**
         * Same wrapping, with the options forwarded to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.ParamType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
