package com.bea.wli.sb.resources.proxyserver.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML proxyServer.
 *
 * This is a complex type.
 */
public interface ProxyServer extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, through the class loader that
     * loaded it. The schema type system named here has to be visible to that loader.
     * ProxyServerDocument and ProxyServerParams resolve their types from the same type system, so
     * the three belong together.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProxyServer.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("proxyservercee0type");
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "serverTable" element
     */
    com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable getServerTable();
    
    /**
     * Sets the "serverTable" element
     */
    void setServerTable(com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable serverTable);
    
    /**
     * Appends and returns a new empty "serverTable" element
     */
    com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable addNewServerTable();
    
    /**
     * Gets the "username" element
     */
    java.lang.String getUsername();
    
    /**
     * Gets (as xml) the "username" element
     */
    org.apache.xmlbeans.XmlString xgetUsername();
    
    /**
     * True if has "username" element
     */
    boolean isSetUsername();
    
    /**
     * Sets the "username" element
     */
    void setUsername(java.lang.String username);
    
    /**
     * Sets (as xml) the "username" element
     */
    void xsetUsername(org.apache.xmlbeans.XmlString username);
    
    /**
     * Unsets the "username" element
     */
    void unsetUsername();
    
    /**
     * Gets the "password" element
     */
    java.lang.String getPassword();
    
    /**
     * Gets (as xml) the "password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();
    
    /**
     * True if has "password" element
     */
    boolean isSetPassword();
    
    /**
     * Sets the "password" element
     */
    void setPassword(java.lang.String password);
    
    /**
     * Sets (as xml) the "password" element
     */
    void xsetPassword(org.apache.xmlbeans.XmlString password);
    
    /**
     * Unsets the "password" element
     */
    void unsetPassword();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new proxyServer has no elements set. getDescription, getUsername, getPassword and
         * getServerTable all return null until values are supplied. The instance comes from the
         * type loader of the current thread's context class loader, whereas the type field above
         * was resolved through this interface's own loader.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer newInstance() {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        /**
         * Same as newInstance() with options applied. newInstance() itself passes null here, which
         * selects the default options.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The parsed content is bound to this type and cast to it. Input that is not well-formed
          // XML raises XmlException. Parsing does not enforce the schema, so the result may still
          // lack serverTable. This type has no isSet or unset methods for serverTable, which marks
          // that element as required. Call validate() on the result when that matters.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Every overload without options passes null and so loads with the default options. Use
          // the matching overload with options to change how the input is loaded.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document at the URL is fetched and read inside this call. Network and other I/O
          // failures surface here as IOException, and bad content surfaces as XmlException.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration is not used to decode them.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /** @param sr an XMLStreamReader specifying the source from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServer parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServer) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        /**
         * Returns a stream that checks the events of xis against this type while they are read,
         * rather than building a tree and validating it afterwards.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServer.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
