/*
 * Declares an XMLBeans-bound view of a configuration request with three members: a Reference, a
 * BuilderType and a session id string. The static type field resolves the schema type once, from a
 * compiled type system found through this interface's class loader. Every Factory method passes
 * that same type to the context type loader, so creation, parsing and stream validation all bind
 * to one schema type. Callers get instances from Factory and then read or change the members
 * through the accessors.
 */
package com.bea.wli.sb.test.config;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConfigurationRequestType
    extends XmlObject
{
    /**
     * This field is resolved when the interface is first initialized. The string names a type
     * system looked up through this interface's class loader, and the handle picks one type out of
     * it. Every Factory call reads this field, so the type is resolved once and shared by all of
     * them.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ConfigurationRequestType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("configurationrequesttypeb8bdtype");
    
    /**
     * Ref and builder follow one pattern: get reads the member, isSet tells whether it is present,
     * set replaces it, addNew creates a fresh empty child and returns it, and unset removes it.
     * Check isSet first when the member may be absent.
     */
    com.bea.wli.config.reference.Reference getRef();
    
    boolean isSetRef();
    
    void setRef(com.bea.wli.config.reference.Reference ref);
    
    /**
     * The new child itself is returned, so a caller fills it in place instead of building a
     * Reference separately and passing it to setRef.
     */
    com.bea.wli.config.reference.Reference addNewRef();
    
    void unsetRef();
    
    BuilderType getBuilder();
    
    boolean isSetBuilder();
    
    void setBuilder(BuilderType builder);
    
    BuilderType addNewBuilder();
    
    void unsetBuilder();
    
    /**
     * getSessionId gives the text as a Java String, while xgetSessionId gives the schema-typed
     * XmlString, which can be validated or inspected as an XML value.
     */
    java.lang.String getSessionId();
    
    XmlString xgetSessionId();
    
    boolean isSetSessionId();
    
    void setSessionId(java.lang.String sessionId);
    
    /**
     * Typed counterpart to setSessionId: it takes an XmlString instead of a plain String.
     */
    void xsetSessionId(XmlString sessionId);
    
    void unsetSessionId();
    
    /**
     * Static entry points that tie every call to ConfigurationRequestType.type through the context
     * type loader, which XmlBeans takes from the current thread's context class loader. Each
     * overload without options passes null, so library defaults apply.
     */
    public static final class Factory
    {
        public static ConfigurationRequestType newInstance() {
          // Builds an empty instance of the resolved type; the cast holds because the loader
          // creates the object for that type.
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().newInstance( ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType newInstance(XmlOptions options) {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().newInstance( ConfigurationRequestType.type, options );
        }
        
        /**
         * Parses a whole XML text against the resolved type; malformed input raises XmlException.
         */
        public static ConfigurationRequestType parse(String xmlAsString) throws XmlException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigurationRequestType.type, options );
        }
        
        /**
         * File, URL, InputStream and Reader overloads also throw IOException when reading the
         * source fails.
         */
        public static ConfigurationRequestType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( file, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( file, ConfigurationRequestType.type, options );
        }
        
        public static ConfigurationRequestType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( u, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( u, ConfigurationRequestType.type, options );
        }
        
        public static ConfigurationRequestType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( is, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( is, ConfigurationRequestType.type, options );
        }
        
        public static ConfigurationRequestType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( r, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( r, ConfigurationRequestType.type, options );
        }
        
        /**
         * XMLStreamReader and DOM Node overloads read from an existing XML source, so they declare
         * only XmlException.
         */
        public static ConfigurationRequestType parse(XMLStreamReader sr) throws XmlException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( sr, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( sr, ConfigurationRequestType.type, options );
        }
        
        public static ConfigurationRequestType parse(Node node) throws XmlException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( node, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(Node node, XmlOptions options)
            throws XmlException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( node, ConfigurationRequestType.type, options );
        }
        
        /**
         * XMLInputStream overloads also pass on XMLStreamException from the stream itself.
         */
        public static ConfigurationRequestType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( xis, ConfigurationRequestType.type, null );
        }
        
        public static ConfigurationRequestType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return (ConfigurationRequestType) XmlBeans.getContextTypeLoader().parse( xis, ConfigurationRequestType.type, options );
        }
        
        /**
         * Returns a wrapper that checks events against the resolved type as the caller reads them,
         * rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigurationRequestType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigurationRequestType.type, options );
        }
        
        private Factory() { } // No instance
    }
}
