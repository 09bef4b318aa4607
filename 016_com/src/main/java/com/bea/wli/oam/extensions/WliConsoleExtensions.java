package com.bea.wli.oam.extensions;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.net.URL;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML WliConsoleExtensions.
 *
 * This is a complex type.
 */
public interface WliConsoleExtensions extends XmlObject
{
    /**
     * The EventGeneratorsConfig child is optional. Check isSetEventGeneratorsConfig before relying
     * on getEventGeneratorsConfig, and unsetEventGeneratorsConfig removes it again.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("wliconsoleextensions9bcatype");
    
    /**
     * Gets the EventGeneratorsConfig element
     */
    com.bea.wli.oam.extensions.EventGeneratorsConfig getEventGeneratorsConfig();
    
    /**
     * True if has EventGeneratorsConfig element
     */
    boolean isSetEventGeneratorsConfig();
    
    /**
     * Sets the EventGeneratorsConfig element
     */
    void setEventGeneratorsConfig(com.bea.wli.oam.extensions.EventGeneratorsConfig eventGeneratorsConfig);
    
    /**
     * Appends and returns a new empty EventGeneratorsConfig element
     */
    com.bea.wli.oam.extensions.EventGeneratorsConfig addNewEventGeneratorsConfig();
    
    /**
     * Unsets the EventGeneratorsConfig element
     */
    void unsetEventGeneratorsConfig();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new instance has no EventGeneratorsConfig, so isSetEventGeneratorsConfig() is false
         * until one is set or added.
         */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions newInstance() {
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.bea.wli.oam.extensions.WliConsoleExtensions newInstance(XmlOptions options) {
          // Null options in the overload above means defaults. Options given here bind only to
          // this new instance.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(java.lang.String xmlAsString) throws XmlException {
          // The whole tree, including the EventGeneratorsConfig and its generators, is built in
          // one call. Bad input raises XmlException.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options change only this parse, not the returned object's later behaviour.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(File file) throws XmlException, java.io.IOException {
          // File read failures are IOException. Content that does not fit this type is
          // XmlException.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(URL u) throws XmlException, java.io.IOException {
          // The URL is opened and read inside the call, so network failures arrive as IOException.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The parser decodes the bytes, taking the encoding from the document or its default.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Text comes pre-decoded from the Reader. A declared encoding inside the XML is not
          // applied.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(org.w3c.dom.Node node) throws XmlException {
          // Reads an in-memory DOM node, so no IOException is declared.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes WebLogic stream events. Transport faults are XMLStreamException, separate
          // from content errors.
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensions) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that events are checked against this type as they pass. It does not
          // produce a WliConsoleExtensions.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As above, with options handed to the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
