/*
 * Declares the typed XmlBeans view of a WSDL import element. It holds a schema reference and a
 * WSDL reference, each with get, set, add-new, is-set and unset methods, plus location and
 * namespace strings. The static type field ties the interface to one schema type in a compiled
 * type system, and the nested Factory passes that type to the XmlBeans context type loader to
 * create or parse instances. Callers get an object from the Factory and then read or change it
 * through the accessors. Each Factory method comes in a pair: one passes caller options and one
 * passes null.
 */
package com.bea.wli.sb.resources.config;

/**
 * Extending XmlObject gives each instance the general XmlBeans operations, such as validate, copy
 * and save, alongside the accessors declared here.
 */
public interface WsdlImportType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the compiled type system named in the
     * string is loaded through this interface's own class loader, and this type's handle is looked
     * up in it. Every Factory method depends on this value, so that type system must be reachable
     * from the same class loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WsdlImportType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894").resolveHandle("wsdlimporttypeaa3etype");
    
    /**
     * Returns the schema child as an XmlSchemaRef object; check isSetSchema first when the caller
     * must tell an absent child apart from a present one.
     */
    XmlSchemaRef getSchema();
    
    boolean isSetSchema();
    
    void setSchema(XmlSchemaRef schema);
    
    /**
     * Creates the schema child in place and returns it, so the caller fills it through the
     * returned object instead of building an XmlSchemaRef separately and handing it to setSchema.
     */
    XmlSchemaRef addNewSchema();
    
    void unsetSchema();
    
    WsdlRef getWsdl();
    
    boolean isSetWsdl();
    
    void setWsdl(WsdlRef wsdl);
    
    /**
     * Works like addNewSchema for the WSDL child: the returned WsdlRef belongs to this object and
     * is filled in afterwards.
     */
    WsdlRef addNewWsdl();
    
    void unsetWsdl();
    
    /**
     * The location and namespace values each have two views. The plain get and set use
     * java.lang.String, while xget and xset use the XmlString wrapper, which is an XmlObject
     * itself and so keeps its schema type and can be validated.
     */
    java.lang.String getLocation();
    
    org.apache.xmlbeans.XmlString xgetLocation();
    
    void setLocation(java.lang.String location);
    
    void xsetLocation(org.apache.xmlbeans.XmlString location);
    
    java.lang.String getNamespace();
    
    org.apache.xmlbeans.XmlString xgetNamespace();
    
    void setNamespace(java.lang.String namespace);
    
    void xsetNamespace(org.apache.xmlbeans.XmlString namespace);
    
    /**
     * Each method here asks XmlBeans.getContextTypeLoader(), which follows the current thread's
     * context class loader, to build or parse an object of WsdlImportType.type, then casts the
     * result to this interface.
     */
    public static final class Factory
    {
        /**
         * Creates a new instance with default options, since null is passed for the options; the
         * caller then fills it through the setters or the addNew methods.
         */
        public static com.bea.wli.sb.resources.config.WsdlImportType newInstance()
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        /**
         * Parses a whole XML document held in a string. Syntax errors, or content the loader
         * cannot read as this type, come back as XmlException; no IOException is declared because
         * no resource is opened.
         */
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        /**
         * Opens and reads the file before parsing, so besides XmlException it can fail with
         * IOException when the file is missing or unreadable.
         */
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        /**
         * Fetches the document from the URL, so a resource or network error surfaces as
         * IOException rather than XmlException.
         */
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        /**
         * Parses from raw bytes, so the character encoding is taken from the document itself
         * rather than supplied by the caller.
         */
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        /**
         * Builds the object from the events of a StAX reader; this form declares only
         * XmlException, unlike the file, URL, stream and reader forms.
         */
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node, for callers that already hold the XML as a
         * tree.
         */
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlImportType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (com.bea.wli.sb.resources.config.WsdlImportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        /**
         * Builds no object: it returns a stream that checks the incoming events against this type,
         * using default options because null is passed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.WsdlImportType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.WsdlImportType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
