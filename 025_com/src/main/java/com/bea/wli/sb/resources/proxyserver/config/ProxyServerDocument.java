/*
 * Binds an XML document whose root is a single ProxyServer element to a typed object, and supplies
 * static Factory methods that create an empty document or parse one from a string, file, URL, byte
 * stream, character reader, StAX reader, DOM node or XMLInputStream. Every factory method hands
 * the work to XmlBeans.getContextTypeLoader() together with the static type field, so all of them
 * depend on that field having been resolved. Once a document exists, callers reach its content
 * through getProxyServer, or build it with addNewProxyServer or setProxyServer. The ProxyServer
 * object in turn holds the description, serverTable, username and password elements.
 */
package com.bea.wli.sb.resources.proxyserver.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one proxyServer element.
 *
 * This is a complex type.
 */
public interface ProxyServerDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by finding the named schema type system
     * through this interface's own class loader and then looking up the document type's handle
     * inside it. Every Factory method below passes this value to the loader, so if this lookup
     * fails the interface cannot initialize and none of the factory methods can be used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProxyServerDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("proxyserver282ddoctype");
    
    /**
     * Gets the "ProxyServer" element
     */
    com.bea.wli.sb.resources.proxyserver.config.ProxyServer getProxyServer();
    
    /**
     * Sets the "ProxyServer" element
     */
    void setProxyServer(com.bea.wli.sb.resources.proxyserver.config.ProxyServer proxyServer);
    
    /**
     * Appends and returns a new empty "ProxyServer" element
     */
    com.bea.wli.sb.resources.proxyserver.config.ProxyServer addNewProxyServer();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options; it has no ProxyServer child yet, so
         * callers normally follow with addNewProxyServer before filling in any fields.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument newInstance() {
          // The context type loader works from the current thread's context class loader, and the
          // cast assumes that loader yields the ProxyServerDocument implementation for type.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader where
         * that form passes null.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document of this type; malformed XML is reported by
          // throwing XmlException.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        /**
         * Like the other options-taking overloads, this differs from its one-argument partner only
         * by forwarding options instead of null; for example, an XmlOptions carrying an error
         * listener can collect parse errors.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file, so a file-system failure arrives as IOException and bad XML
          // as XmlException.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        /**
         * File variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL before parsing, so an unreachable or unreadable
          // resource surfaces as IOException.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        /**
         * URL variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies raw bytes, so the XML parser determines the character encoding
          // from the document itself.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        /**
         * Byte-stream variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so the caller is responsible
          // for having chosen the right encoding.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        /**
         * Reader variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader specifying the source from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads the document from the StAX reader's events; unlike the file, URL and stream
          // overloads, it declares only XmlException.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds content from an existing DOM node; only XmlException is declared, because no
          // file or network access happens here.
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream, which can fail with that library's
         * XMLStreamException as well as XmlException.
         */
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        public static com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /**
         * Returns a stream that checks its events against type as they are read, instead of
         * building a ProxyServerDocument; null options mean default validation settings.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, null );
        }
        
        /**
         * Same as above, with the caller's options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument.type, options );
        }
        
        /**
         * Factory holds only static methods and no state, so the private constructor stops anyone
         * from creating an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
