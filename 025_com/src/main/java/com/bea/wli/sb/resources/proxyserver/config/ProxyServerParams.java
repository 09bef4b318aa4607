/*
 * Binds the proxyServerParams complex type, which carries an optional host string and two optional
 * port numbers, port and sslPort, and provides static Factory methods that create or parse
 * instances. Each element has a plain getter and setter, an x-prefixed pair that works on the
 * XMLBeans value object, and isSet/unset methods for whether the element is present. The ports are
 * declared as XmlUnsignedShort, so the schema allows 0 to 65535, while getPort and setPort use
 * int. An int such as 70000 therefore fits the Java signature, and nothing in these signatures
 * enforces the range. Because an int cannot be null, isSetPort and isSetSslPort are how callers
 * tell a missing port from a present one.
 */
package com.bea.wli.sb.resources.proxyserver.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML proxyServerParams type.
 *
 * This is a complex type.
 */
public interface ProxyServerParams extends XmlObject
{
    /**
     * Looked up once, at interface initialization, from the named type system through this
     * interface's class loader. All Factory methods pass it to the loader, so a failed lookup
     * leaves the interface unusable and every one of those methods with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProxyServerParams.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("proxyserverparams447atype");
    
    /**
     * Gets the "host" element
     */
    java.lang.String getHost();
    
    /**
     * Gets (as xml) the "host" element
     */
    org.apache.xmlbeans.XmlString xgetHost();
    
    /**
     * True if has "host" element
     */
    boolean isSetHost();
    
    /**
     * Sets the "host" element
     */
    void setHost(java.lang.String host);
    
    /**
     * Sets (as xml) the "host" element
     */
    void xsetHost(org.apache.xmlbeans.XmlString host);
    
    /**
     * Unsets the "host" element
     */
    void unsetHost();
    
    /**
     * Gets the "port" element
     */
    int getPort();
    
    /**
     * Gets (as xml) the "port" element
     */
    org.apache.xmlbeans.XmlUnsignedShort xgetPort();
    
    /**
     * True if has "port" element
     */
    boolean isSetPort();
    
    /**
     * Sets the "port" element
     */
    void setPort(int port);
    
    /**
     * Sets (as xml) the "port" element
     */
    void xsetPort(org.apache.xmlbeans.XmlUnsignedShort port);
    
    /**
     * Unsets the "port" element
     */
    void unsetPort();
    
    /**
     * Gets the "sslPort" element
     */
    int getSslPort();
    
    /**
     * Gets (as xml) the "sslPort" element
     */
    org.apache.xmlbeans.XmlUnsignedShort xgetSslPort();
    
    /**
     * True if has "sslPort" element
     */
    boolean isSetSslPort();
    
    /**
     * Sets the "sslPort" element
     */
    void setSslPort(int sslPort);
    
    /**
     * Sets (as xml) the "sslPort" element
     */
    void xsetSslPort(org.apache.xmlbeans.XmlUnsignedShort sslPort);
    
    /**
     * Unsets the "sslPort" element
     */
    void unsetSslPort();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no host, port or sslPort set; isSet methods report false until
         * the matching setter or xsetter runs.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams newInstance() {
          // The context type loader follows the current thread's context class loader; the cast
          // expects it to return the ProxyServerParams implementation for type.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * Same as above, but with caller-supplied options in place of null.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this type and throws XmlException on malformed input.
          // After parsing, check isSetPort and isSetSslPort before trusting the int values, since
          // either element may be absent.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * String variant that forwards options, for example an error listener that collects parse
         * problems.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so IOException covers file-system failures and
          // XmlException covers bad XML.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * File variant with options forwarded.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL, so connection or access failures arrive as
          // IOException before any parsing happens.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * URL variant with options forwarded.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the parser, which works out the encoding from the XML content.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * Byte-stream variant with options forwarded.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so a wrong Reader charset corrupts the host
          // text before the parser ever sees it.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * Reader variant with options forwarded.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /** @param sr an XMLStreamReader specifying the source from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from StAX reader events and declares only XmlException, since no
          // stream or file is opened here.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * StAX variant with options forwarded.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from an existing DOM node; only XmlException is declared.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * DOM variant with options forwarded.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream, which adds that library's XMLStreamException
          // to the possible failures.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * XMLInputStream variant with options forwarded.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input in a stream that checks events against type while being read, so an
          // out-of-range port such as 70000 can be caught there rather than after binding; it
          // builds no ProxyServerParams object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, null );
        }
        
        /**
         * Validating-stream variant that passes the caller's options instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams.type, options );
        }
        
        /**
         * Factory exists only to group static entry points, so the private constructor stops
         * anyone from creating an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
