/*
 * Represents the typed XmlBeans view of a policy reference identified by a single uri string,
 * which can be read and set either as a Java String or as an XmlString. As a SecurityPolicyRef
 * subtype, an instance fits wherever that supertype is expected, and its static type field binds
 * the interface to one schema type in a compiled type system. Instances are created or parsed
 * through the nested Factory. Its methods pass that type, with either caller options or null, to
 * the XmlBeans context type loader and cast the loader's result to this interface.
 */
package com.bea.wli.sb.resources.config;

/**
 * The uri value below is exposed twice. getUri and setUri work with java.lang.String, whereas
 * xgetUri and xsetUri work with the XmlString wrapper, an XmlObject that keeps its schema type.
 */
public interface WsdlPolicyRefType extends SecurityPolicyRef
{
    /**
     * Set when the interface is initialized, by loading the named type system with this
     * interface's class loader and resolving this type's handle within it. An exception thrown
     * here aborts initialization of the interface, and each Factory method passes this value to
     * the loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WsdlPolicyRefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894").resolveHandle("wsdlpolicyreftype0c1ctype");
    
    /**
     * Gets the "uri" value
     */
    java.lang.String getUri();
    
    /**
     * Gets (as xml) the "uri" value
     */
    org.apache.xmlbeans.XmlString xgetUri();
    
    /**
     * Sets the "uri" value
     */
    void setUri(java.lang.String uri);
    
    /**
     * Sets (as xml) the "uri" value
     */
    void xsetUri(org.apache.xmlbeans.XmlString uri);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with the loader's default options, because null is passed; the uri
         * is then supplied through setUri or xsetUri.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType newInstance()
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        /**
         * Takes XmlOptions from the caller and hands them to the loader for the new instance.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Parses XML text held in a string into an object of WsdlPolicyRefType.type; malformed
         * text, or content that does not fit, is reported as XmlException.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Reads the named file and parses it, which adds IOException for file access problems to
         * the declared XmlException.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Retrieves the document through the URL before parsing; IOException reports retrieval
         * failures.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Takes bytes, so the XML parser determines the character encoding from the document.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Takes already decoded characters, so no byte encoding is involved in reading them.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Builds the object from a StAX reader's events; XmlException is the only declared
         * failure.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Converts a DOM node into a typed object, which is useful when the XML already exists as
         * a DOM tree.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream and may also throw that stream's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyRefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        /**
         * Wraps the given stream so that the events read through the result are checked against
         * WsdlPolicyRefType.type; no object is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's XmlOptions forwarded to the loader instead of
         * null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.WsdlPolicyRefType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
