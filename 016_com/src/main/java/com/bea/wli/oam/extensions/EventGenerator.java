package com.bea.wli.oam.extensions;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.net.URL;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML EventGenerator.
 *
 * This is a complex type.
 */
public interface EventGenerator extends XmlObject
{
    /**
     * Looked up once, when the interface is first initialised. Every Factory method passes this
     * handle, so a failure to resolve it stops the whole type from being usable, not just one
     * method.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("eventgeneratorb36ctype");
    
    /**
     * Gets the name
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the name
     */
    XmlString xgetName();
    
    /**
     * Sets the name
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the name
     */
    void xsetName(XmlString name);
    
    /**
     * Gets the description
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the description
     */
    XmlString xgetDescription();
    
    /**
     * Sets the description
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the description
     */
    void xsetDescription(XmlString description);
    
    /**
     * Gets the web app URI
     */
    java.lang.String getWebAppURI();
    
    /**
     * Gets (as xml) the web app URI
     */
    XmlString xgetWebAppURI();
    
    /**
     * Sets the web app URI
     */
    void setWebAppURI(java.lang.String webAppURI);
    
    /**
     * Sets (as xml) the web app URI
     */
    void xsetWebAppURI(XmlString webAppURI);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Gives back an empty instance bound to type. The cast holds because the loader builds
         * exactly the type it is handed.
         */
        public static com.bea.wli.oam.extensions.EventGenerator newInstance() {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Null options, as in the overload above, means the loader's default behaviour. Passing
         * options here changes only this one instance.
         */
        public static com.bea.wli.oam.extensions.EventGenerator newInstance(XmlOptions options) {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.EventGenerator parse(java.lang.String xmlAsString) throws XmlException {
          // Malformed XML, or content that does not fit type, raises XmlException instead of
          // returning null.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.EventGenerator parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options here can change how this single parse runs. They are not kept on the returned
          // object for later calls.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(File file) throws XmlException, java.io.IOException {
          // IOException covers failures to read the file. XmlException covers content that cannot
          // be parsed as type.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(URL u) throws XmlException, java.io.IOException {
          // The URL is opened and read during this call. Network or access failures surface as
          // IOException before any parsing result exists.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The stream is read as raw bytes, so the XML declaration or the parser decides the
          // character encoding.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded. Any encoding named inside the
          // XML does not change how the text is read.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(org.w3c.dom.Node node) throws XmlException {
          // Reads from an in-memory DOM tree, so no IOException can occur. Only XmlException is
          // declared.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes events from the WebLogic streaming API. Stream errors arrive as
          // XMLStreamException, separate from XmlException.
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGenerator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.oam.extensions.EventGenerator) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps xis so that its events are checked against type as they are read. Nothing is
         * parsed into an EventGenerator here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As the overload above, with options handed to the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
