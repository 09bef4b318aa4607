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
 * A document containing one WliConsoleExtensions element.
 */
public interface WliConsoleExtensionsDocument extends XmlObject
{
    /**
     * This is the document type, one level above WliConsoleExtensions. Parsing through it expects
     * a WliConsoleExtensions root element, and getWliConsoleExtensions reaches the content.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("wliconsoleextensionse5dadoctype");
    
    /**
     * Gets the WliConsoleExtensions element
     */
    com.bea.wli.oam.extensions.WliConsoleExtensions getWliConsoleExtensions();
    
    /**
     * Sets the WliConsoleExtensions element
     */
    void setWliConsoleExtensions(com.bea.wli.oam.extensions.WliConsoleExtensions wliConsoleExtensions);
    
    /**
     * Appends and returns a new empty WliConsoleExtensions element
     */
    com.bea.wli.oam.extensions.WliConsoleExtensions addNewWliConsoleExtensions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument newInstance() {
          // The new document starts without its root element. Call addNewWliConsoleExtensions or
          // setWliConsoleExtensions before reading content.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument newInstance(XmlOptions options) {
          // Null options in the overload above means defaults. These options apply only to the
          // document created here.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The text must hold a whole document whose root fits this document type. Otherwise
          // XmlException is thrown.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options adjust only this parse. They are not stored on the returned document.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(File file) throws XmlException, java.io.IOException {
          // Use this overload for a stored console extensions file. Read failures are IOException
          // and content errors are XmlException.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(URL u) throws XmlException, java.io.IOException {
          // Fetches the URL within the call, so connection problems come back as IOException.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Bytes are decoded by the parser using the document's declared encoding or the parser's
          // default.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader hands over decoded characters, so any encoding in the XML declaration is
          // not used.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Takes a DOM node already in memory. Only XmlException can be thrown.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the document from WebLogic stream events. Stream failures are
          // XMLStreamException.
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.WliConsoleExtensionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.oam.extensions.WliConsoleExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the events of xis against the document type while the
          // caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with options passed to the validator.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
