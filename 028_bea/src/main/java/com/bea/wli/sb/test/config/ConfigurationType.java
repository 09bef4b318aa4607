/*
 * Declares an XMLBeans-bound type for configuration content that adds no accessors of its own, so
 * its data is reached through the generic XmlObject methods it inherits. The static type field
 * resolves its schema type from a compiled type system found through this interface's class
 * loader. Each Factory method hands that type to the context type loader to create, parse or
 * validate instances. Because every Factory call reads the type field, that field must resolve
 * before any of them can work.
 */
package com.bea.wli.sb.test.config;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConfigurationType
    extends XmlObject
{
    /**
     * Uses the same type-system name as ConfigurationRequestType and ErrorDocument and differs
     * only in the handle, so all three come from one compiled type system.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("configurationtype1348type");
    
    /**
     * Each method passes ConfigurationType.type with either the caller's options or null for
     * defaults, then casts the loader's result to this interface.
     */
    public static final class Factory
    {
        public static ConfigurationType newInstance() {
          // Creates an empty instance of the resolved type. Since the type has no typed accessors,
          // content is added through inherited XmlObject methods such as set or a cursor.
          return (ConfigurationType) XmlBeans.getContextTypeLoader().newInstance( ConfigurationType.type, null );
        }
        
        public static ConfigurationType newInstance(XmlOptions options) {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().newInstance( ConfigurationType.type, options );
        }
        
        /**
         * Parses a whole XML text against the resolved type; malformed text raises XmlException.
         */
        public static ConfigurationType parse(String xmlAsString) throws XmlException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigurationType.type, options );
        }
        
        /**
         * File, URL, InputStream and Reader overloads add IOException for failures while reading
         * the source.
         */
        public static ConfigurationType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( file, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( file, ConfigurationType.type, options );
        }
        
        public static ConfigurationType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( u, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( u, ConfigurationType.type, options );
        }
        
        public static ConfigurationType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( is, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( is, ConfigurationType.type, options );
        }
        
        public static ConfigurationType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( r, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( r, ConfigurationType.type, options );
        }
        
        /**
         * Overloads taking an XMLStreamReader or a DOM Node read from an already open source, so
         * they declare only XmlException.
         */
        public static ConfigurationType parse(XMLStreamReader sr) throws XmlException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, ConfigurationType.type, options );
        }
        
        public static ConfigurationType parse(Node node) throws XmlException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( node, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(Node node, XmlOptions options)
            throws XmlException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( node, ConfigurationType.type, options );
        }
        
        /**
         * The XMLInputStream forms can also throw XMLStreamException coming from the stream
         * itself.
         */
        public static ConfigurationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, ConfigurationType.type, null );
        }
        
        public static ConfigurationType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return (ConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, ConfigurationType.type, options );
        }
        
        /**
         * Wraps the stream so that its events are checked against the resolved type as the caller
         * reads them; no object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigurationType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigurationType.type, options );
        }
        
        private Factory() { } // No instance
    }
}
