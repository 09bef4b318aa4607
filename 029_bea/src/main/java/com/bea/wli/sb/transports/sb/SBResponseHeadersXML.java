/*
 * Declares the XML-bound form of SB response headers and resolves its schema type once, when this
 * interface is initialized. The type field takes the class loader of this interface, whose Class
 * is cached in SBResponseHeadersXMLHelper after the first lookup, finds a named schema type system
 * with it, and resolves the response headers type there. Every Factory method forwards that type
 * and optional XmlOptions to the XmlBeans context type loader and casts what comes back to this
 * interface. If type cannot be resolved, the interface fails to initialize and none of the
 * factories can be used.
 */
package com.bea.wli.sb.transports.sb;

/**
 * XML Type:  SBResponseHeadersXML.
 * <p>
 * XML Schema Type to store a set of response headers for the sb transport.
 * </p>
 */

public interface SBResponseHeadersXML extends com.bea.wli.sb.transports.ResponseHeadersXML 
{
    /**
     * Reads the helper's cached Class and, when it is null, loads it by name and stores it for
     * later reads. Its class loader locates the type system, and resolveHandle selects the
     * response headers type. If the class cannot be found, the helper throws NoClassDefFoundError
     * and this initializer aborts.
     */
    public static final org.apache.xmlbeans.SchemaType type =
    	(org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((SBResponseHeadersXMLHelper.sbResponseHeadersXMLClass == null ? SBResponseHeadersXMLHelper.sbResponseHeadersXMLClass = SBResponseHeadersXMLHelper.classForName("com.bea.wli.sb.transports.sb.SBResponseHeadersXML") : SBResponseHeadersXMLHelper.sbResponseHeadersXMLClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").resolveHandle("sbresponseheadersxml7340type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty response headers instance. Null stands for no XmlOptions, and the
         * loader comes from the current thread's context class loader.
         */
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML newInstance() {
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        /**
         * Options form of the empty-instance factory. Null makes it identical to the no-argument
         * form.
         */
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as a document of this type and casts the result. Text that
          // cannot be parsed gives XmlException.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with options forwarded untouched. Null options match the overload above.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from a file. Read failures appear as IOException, distinct from
          // XmlException for content.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller options.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL. Failures while fetching come back as IOException.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options. A null here reduces it to the overload above.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream supplied by the caller, with default settings.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with options.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, so character decoding is the Reader's job, not the loader's.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options. Null matches the overload above.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a caller's StAX reader. No IOException is declared, only
          // XmlException.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options, forwarded unchanged.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than text.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream type. Its read errors come as XMLStreamException
          // instead of IOException.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static com.bea.wli.sb.transports.sb.SBResponseHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options. Null makes it identical to the overload above.
          return (com.bea.wli.sb.transports.sb.SBResponseHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It wraps the stream so that each event is checked against the
          // response headers type as it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options, passed straight to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBResponseHeadersXML.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
