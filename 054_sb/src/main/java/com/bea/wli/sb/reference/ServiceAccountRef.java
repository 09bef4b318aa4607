/*
 * Defines the XMLBeans typed view of a service account reference, an XML type extending the
 * general reference type. The schema type is resolved once, when the interface is initialized. The
 * nested Factory creates empty instances, or turns strings, files, URLs, streams, readers, DOM
 * nodes and pull parsers into instances, casting each created or parsed object to this interface.
 * Each entry point comes in a pair: one overload passes null options and the other passes the
 * caller's options through unchanged.
 */
package com.bea.wli.sb.reference;

public interface ServiceAccountRef extends com.bea.wli.config.reference.Reference
{
    /**
     * Loads the named type system through this interface's own class loader and resolves the type
     * handle in it. Because this happens during interface initialization, an error here surfaces
     * as a failure to initialize ServiceAccountRef the first time it is used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.reference.ServiceAccountRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3").resolveHandle("serviceaccountrefca5ftype");
    
    /**
     * Holds only static entry points, and the private constructor keeps it uninstantiable. Every
     * method goes through XmlBeans.getContextTypeLoader(), which depends on the current thread's
     * context class loader, while type itself came from this interface's loader.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of the reference type with default options, passing null
         * where the overload below passes the caller's options.
         */
        public static com.bea.wli.sb.reference.ServiceAccountRef newInstance() { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        /**
         * Parses XML text held in a string as this type; malformed XML, or content the loader
         * cannot treat as this type, raises XmlException.
         */
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        /**
         * File and URL sources add IOException for read failures on top of XmlException for parse
         * failures.
         */
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        /**
         * Byte streams let the parser take the encoding from the XML declaration, while a Reader
         * supplies characters that are already decoded.
         */
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        /**
         * Reads from a StAX pull parser supplied by the caller; unlike the stream overloads, these
         * declare no IOException.
         */
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        /**
         * Builds an instance from an existing DOM node rather than raw text, so nothing is read
         * from an external source and no IOException is declared.
         */
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        /**
         * Takes the XMLBeans-specific XMLInputStream, whose read errors are reported as
         * XMLStreamException alongside XmlException.
         */
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static com.bea.wli.sb.reference.ServiceAccountRef parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.bea.wli.sb.reference.ServiceAccountRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        /**
         * Returns a wrapper around the given XMLInputStream that the loader validates against type
         * as events pass through, rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.reference.ServiceAccountRef.type, null ); } 
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.reference.ServiceAccountRef.type, options ); } 
        
        private Factory() { } // No instance of this class allowed
    }
}
