/*
 * Models the typed XmlBeans view of a policy reference that carries one policyId string, readable
 * and writable either as a Java String or as an XmlString. The interface extends
 * SecurityPolicyRef, so an instance can be passed wherever that type is accepted, while its static
 * type field names its own schema type within a compiled type system. The nested Factory supplies
 * instances: each of its methods hands that type, with caller options or null, to the XmlBeans
 * context type loader and casts the returned object back to this interface.
 */
package com.bea.wli.sb.resources.config;

/**
 * A value of this interface can be used wherever a SecurityPolicyRef is accepted. Of the policyId
 * accessors declared below, xgetPolicyId and xsetPolicyId deal in the XmlString wrapper, while the
 * plain forms use java.lang.String.
 */
public interface WsdlPolicyIdRefType extends SecurityPolicyRef
{
    /**
     * Computed when the interface is initialized: the named type system is loaded through this
     * interface's class loader, and this type's handle is resolved in it. Every Factory method
     * below passes the result to the loader to say which schema type to produce, so an exception
     * thrown here stops the interface, and with it the Factory, from being usable.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WsdlPolicyIdRefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894").resolveHandle("wsdlpolicyidreftype24d7type");
    
    /**
     * Gets the "policyId" value
     */
    java.lang.String getPolicyId();
    
    /**
     * Gets (as xml) the "policyId" value
     */
    org.apache.xmlbeans.XmlString xgetPolicyId();
    
    /**
     * Sets the "policyId" value
     */
    void setPolicyId(java.lang.String policyId);
    
    /**
     * Sets (as xml) the "policyId" value
     */
    void xsetPolicyId(org.apache.xmlbeans.XmlString policyId);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh instance built with default options, as null is passed for the options,
         * ready for setPolicyId.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType newInstance()
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        /**
         * Forwards the caller's XmlOptions to the loader when creating the instance; otherwise
         * identical to the no-argument form.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Parses a complete XML text from memory. The loader is told to produce
         * WsdlPolicyIdRefType.type, and any parse or type failure is reported as XmlException.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Reads the file from disk and parses it; IOException covers a missing or unreadable file,
         * and XmlException covers bad content.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns, so connection and read errors come back as
         * IOException.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Parses a byte stream, leaving encoding detection to the XML parser rather than to the
         * caller.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Parses a character stream; the characters are already decoded, so any encoding declared
         * inside the XML does not change how they are read.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Consumes events from a StAX XMLStreamReader; the signature declares only XmlException,
         * with no IOException.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node, so XML already held as a DOM tree need not
         * be serialized and parsed again.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream interface, whose own XMLStreamException is
         * declared alongside XmlException.
         */
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlPolicyIdRefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (com.bea.wli.sb.resources.config.WsdlPolicyIdRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        /**
         * Returns a stream rather than an object: the events read from it are validated against
         * WsdlPolicyIdRefType.type, using default options here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, null );
        }
        
        /**
         * Same validating wrapper, but the caller's XmlOptions are passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.WsdlPolicyIdRefType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
