/*
 * Binds the wli-debug-logger XML document, whose root element holds a WliDebugFlags value, to Java
 * through XmlBeans. Each Factory method passes its source and options to the context type loader
 * along with the static type field. The loader then builds or parses an instance of that schema
 * type, and the result is cast to this interface. The type field is resolved once, when the
 * interface is initialised, through this interface's own class loader, so every Factory call
 * depends on that lookup having worked. The three accessors read, replace or append the root
 * element on an instance.
 */
package com.bea.wli.debug;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: wli-debug-logger
 * Namespace: java:com.bea.wli.debug
 * Java type: com.bea.wli.debug.WliDebugLoggerDocument
 */
public interface WliDebugLoggerDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with the loader's default options; it has no
         * wli-debug-logger element until addNewWliDebugLogger or setWliDebugLogger is called on
         * it.
         */
        public static com.bea.wli.debug.WliDebugLoggerDocument newInstance() {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options reach the loader instead of
         * null.
         */
        public static com.bea.wli.debug.WliDebugLoggerDocument newInstance(XmlOptions options) {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text held in memory, so malformed XML surfaces only as
          // XmlException and no IOException is declared.
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        /**
         * Options are passed through unchanged, and a null value behaves like the one-argument
         * overload.
         */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing it, so an unreadable file fails with IOException and bad
          // content fails with XmlException.
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /** @param u the url for the file which to load an xml document */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns, so both access errors and parse errors can
          // reach the caller.
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /** @param is a stream with the xml document */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form, in which the XML parser works out the character encoding from the
          // document itself.
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /** @param r a reader with the xml document */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream form: the characters have already been decoded by whoever built the
          // Reader.
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes its events from a StAX reader supplied by the caller; unlike the file, URL and
          // stream forms, no IOException is declared.
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a DOM node that is already in memory instead of reading text.
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /**
         * Consumes events from an XmlBeans XMLInputStream, so that stream's own XMLStreamException
         * can be thrown as well as XmlException.
         */
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static com.bea.wli.debug.WliDebugLoggerDocument parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.debug.WliDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /**
         * Wraps the stream so that its events are checked against this document type as they are
         * read. The wrapper is returned as it is, without the cast the parse methods use.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.debug.WliDebugLoggerDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.debug.WliDebugLoggerDocument.type, options );
        }
        
        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "wli-debug-logger" element
     */
    com.bea.wli.debug.WliDebugFlags getWliDebugLogger();
    
    /**
     * Sets the "wli-debug-logger" element
     */
    void setWliDebugLogger(com.bea.wli.debug.WliDebugFlags wliDebugLogger);
    
    /**
     * Appends and returns a new empty "wli-debug-logger" element
     */
    com.bea.wli.debug.WliDebugFlags addNewWliDebugLogger();
    
    /**
     * On first use, the helper's Class field is loaded by name and written back inside the same
     * expression; a failed load becomes a NoClassDefFoundError that carries the
     * ClassNotFoundException. That class's loader then finds the compiled XmlBeans type system
     * registered under the given name. resolveHandle takes this document's SchemaType from that
     * type system.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            ((ClassLiteralHelper.cachedClassWliDebugLoggerDocument == null) ? 
                ClassLiteralHelper.cachedClassWliDebugLoggerDocument = 
                    ClassLiteralHelper.loadClass("com.bea.wli.debug.WliDebugLoggerDocument") : 
                ClassLiteralHelper.cachedClassWliDebugLoggerDocument).getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s307B71792384931E83D0F9C2FD9C1C7D"
        ).resolveHandle("wlidebugloggercca8doctype");

}
