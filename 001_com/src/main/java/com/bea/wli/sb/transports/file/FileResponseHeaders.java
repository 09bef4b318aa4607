/*
 * Declares the XmlBeans binding for the file transport's response headers: a complex type that
 * extends ResponseHeadersXML and declares no elements of its own. The static type field resolves
 * the compiled SchemaType when the interface is initialized. Every Factory method passes that
 * SchemaType to the context type loader, so each instance created, parsed or validated through it
 * is bound to this type. Any header data lives in what the base ResponseHeadersXML type defines.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.ResponseHeadersXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML ResponseHeaders of the file transport.
 *
 * This is a complex type.
 */
public interface FileResponseHeaders extends ResponseHeadersXML
{
    /**
     * Holds the resolved SchemaType. The code locates the schema type system by name through this
     * interface's class loader, then looks up the type handle inside it. Both names are fixed
     * strings that must match the compiled schema classes, and the value is computed only once, on
     * first use of the interface.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FileResponseHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A").resolveHandle("fileresponseheaders4603type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Makes an empty response-headers instance through the loader for the current thread's
         * context class loader, with default options because null is passed.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders newInstance() {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Differs from the no-argument form only by handing the caller's XmlOptions to the loader.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as a whole XML document bound to this type. Text that is not
          // well-formed raises XmlException.
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Like each option-taking overload in this class, this forwards the given XmlOptions
          // where its sibling passes null, and does nothing else differently.
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(File file) throws XmlException, IOException {
          // The loader reads the file itself, so errors while reading surface as IOException, and
          // malformed content as XmlException.
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Retrieves the document from the URL first. Failure to open or read it is reported as
         * IOException.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads bytes and leaves decoding them into characters to the parser.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Accepts text that the Reader has already decoded, so no byte decoding happens during
         * parsing.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from StAX reader events. Because it reads events rather than raw
         * input, only XmlException is declared.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Takes an existing DOM node as the source instead of serialized XML.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(Node node) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Uses the XmlBeans XMLInputStream as the source. Problems in that stream come back as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileResponseHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.file.FileResponseHeaders) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that wraps the given one and validates its events against this type as
         * the caller reads; no instance is built here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
