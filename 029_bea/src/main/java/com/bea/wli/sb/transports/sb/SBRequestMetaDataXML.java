/*
 * Declares the XML-bound form of SB request metadata, the type argument of SBRequestMetaDataImpl's
 * base class, and resolves its schema type when this interface is first initialized. The static
 * type field finds a named schema type system through the class loader of this interface, whose
 * Class is looked up once and cached in SBRequestMetaDataXMLHelper. It then resolves the metadata
 * type inside that system. All Factory methods pass that type and optional XmlOptions to the
 * XmlBeans context type loader, so created or parsed objects come back typed as this interface.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.RequestMetaDataXML;

/**
 * The {@link SBRequestMetaDataXML} is specific extension of the {@link com.bea.wli.sb.transports.RequestMetaDataXML} interface 
 */
public interface SBRequestMetaDataXML extends RequestMetaDataXML
{
    /**
     * If the helper's cached Class is null, it is loaded by name and kept, so the lookup by name
     * happens at most once per helper class. Its class loader then finds the type system, and
     * resolveHandle picks out the request metadata type. A lookup failure becomes
     * NoClassDefFoundError, which stops this interface from initializing.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((SBRequestMetaDataXMLHelper.sbRequestMetaDataXMLClass == null ? SBRequestMetaDataXMLHelper.sbRequestMetaDataXMLClass = SBRequestMetaDataXMLHelper.classForName("com.bea.wli.sb.transports.sb.SBRequestMetaDataXML") : SBRequestMetaDataXMLHelper.sbRequestMetaDataXMLClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").resolveHandle("sbrequestmetadataxmlc2a7type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty metadata instance. The null means no XmlOptions, and the loader follows
         * the current thread's context class loader.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML newInstance() {
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        /**
         * Options variant of the empty-instance factory. Null reduces it to the overload above.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException 
        {
          // Parses the full string as a document of this type and casts the result to this
          // interface. Unparseable text raises XmlException.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
        {
          // String form with options passed straight to the loader. Null here matches the
          // single-argument call exactly.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Reads the metadata document from a file. Problems reading the file come as
          // IOException, and bad content as XmlException.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // File form carrying caller options.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Fetches and parses the document at the URL. Retrieval failures surface as IOException.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // URL form with options. Null options behave like the overload above.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Parses from a byte stream that the caller opens and owns, using default settings.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Byte-stream form with options, forwarded as given.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Parses from a Reader, whose character decoding is already applied before parsing
          // begins.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Reader form with options.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException 
        {
          // Builds the instance from a caller-supplied StAX reader. Only XmlException is declared.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
        {
          // StAX form with options. Null behaves like the overload above.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException 
        {
          // Builds the instance from an existing DOM node instead of text.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
        {
          // DOM form with options, forwarded unchanged.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Takes an XmlBeans XMLInputStream. Its read errors appear as XMLStreamException rather
          // than IOException.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBRequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // XMLInputStream form with options.
          return (com.bea.wli.sb.transports.sb.SBRequestMetaDataXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Returns a wrapped stream that checks each event against the metadata type while it is
          // read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Validating wrapper with options. Null makes it the same as the overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBRequestMetaDataXML.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
