/*
 * Declares the XML-bound form of SB request headers and resolves its schema type once, when this
 * interface is initialized. The static type field borrows the class loader of this interface to
 * find a named schema type system and then picks the headers type out of it. The lookup uses the
 * class cached in SBRequestHeadersXMLHelper. Every Factory method hands that same type, with
 * optional XmlOptions, to the XmlBeans context type loader and casts the result back to this
 * interface. Because all of them read type, a failure to resolve it stops initialization before
 * any factory call can run.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.RequestHeadersXML;

/**
 * The {@link SBRequestHeadersXML} is specific extension of the 
 * {@link com.bea.wli.sb.transports.RequestHeadersXML} interface 
 */
public interface SBRequestHeadersXML extends RequestHeadersXML
{
    /**
     * Works in one expression. If the helper's cached Class is still null, it is loaded by name
     * and stored, and later reads reuse it. That class's loader then locates the type system by
     * name, and resolveHandle selects the request headers type from it. A class that cannot be
     * found turns into a NoClassDefFoundError thrown from the helper, and this interface fails to
     * initialize.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((SBRequestHeadersXMLHelper.sbRequestHeadersXMLClass == null ? SBRequestHeadersXMLHelper.sbRequestHeadersXMLClass = SBRequestHeadersXMLHelper.classForName("com.bea.wli.sb.transports.sb.SBRequestHeadersXML") : SBRequestHeadersXMLHelper.sbRequestHeadersXMLClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").resolveHandle("sbrequestheadersxml85detype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with no XmlOptions, since null is passed. The
         * loader comes from XmlBeans.getContextTypeLoader(), so it follows the current thread's
         * context class loader.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML newInstance() {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * Same as the no-argument form, except the given options steer how the empty instance is
         * built. Passing null makes it identical.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type and casts the result to this
          // interface. Text that cannot be parsed raises XmlException.
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * Options are forwarded unchanged to the loader. A null here makes the call identical to
         * the single-argument overload, which passes null itself.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. Failures to read the file arrive as IOException,
          // kept apart from XmlException for content problems.
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * File form with caller-supplied options, passed straight to the loader.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /**
         * Reads the document from the URL. Errors while fetching it surface as IOException, while
         * unparseable content still gives XmlException.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * URL form with options. Null options reduce it to the overload above.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /**
         * Parses from a byte stream with default settings. The caller supplies and owns the
         * stream.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * Byte-stream form with options, forwarded as given.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /**
         * Parses from a Reader, so any character decoding has already been done by the Reader
         * before the loader sees the text.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * Reader form with options. A null here behaves like the overload above.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader supplied by the caller. Unlike the file, URL and
         * stream forms, it declares no IOException.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * StAX form with options, forwarded unchanged.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from raw text, so no I/O error
         * is declared.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * DOM form with options. Null options make it identical to the overload above.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream type, whose read errors come as XMLStreamException
         * instead of IOException.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * XMLInputStream form with options, passed straight through.
         */
        public static com.bea.wli.sb.transports.sb.SBRequestHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.sb.SBRequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        /**
         * Produces no instance. It wraps the given stream so that its events are checked against
         * this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, null );
        }
        
        /**
         * Validating wrapper with options. Null options match the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBRequestHeadersXML.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
