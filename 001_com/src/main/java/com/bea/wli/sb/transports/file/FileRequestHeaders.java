/*
 * Declares the XmlBeans binding for the file transport's request headers: a complex type that
 * extends RequestHeadersXML and adds one optional string element, fileName. The static type field
 * looks up the compiled SchemaType once, when the interface is initialized. Every Factory method
 * hands that SchemaType to the context type loader, so each instance it creates or parses is bound
 * to this schema type. Callers then read or change fileName through the typed accessors, which use
 * a Java String, or the x-prefixed ones, which use XmlString. isSetFileName and unsetFileName tell
 * apart and control whether the element is present at all.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.RequestHeadersXML;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML RequestHeaders of the file transport.
 *
 * This is a complex type.
 */
public interface FileRequestHeaders extends RequestHeadersXML
{
    /**
     * The value is set when the interface is initialized: the code finds the named schema type
     * system through this interface's own class loader, then resolves the type handle within it.
     * Every Factory method below uses this value, so the first Factory call also triggers the
     * lookup. Both name strings are fixed identifiers and must match the compiled schema classes
     * exactly.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FileRequestHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A").resolveHandle("filerequestheaders821ftype");
    
    /**
     * Gets the "fileName" element
     */
    java.lang.String getFileName();
    
    /**
     * Gets (as xml) the "fileName" element
     */
    XmlString xgetFileName();
    
    /**
     * True iff exists "fileName" element
     */
    boolean isSetFileName();
    
    /**
     * Sets the "fileName" element
     */
    void setFileName(java.lang.String fileName);
    
    /**
     * Sets (as xml) the "fileName" element
     */
    void xsetFileName(XmlString fileName);
    
    /**
     * Unsets the "fileName" element
     */
    void unsetFileName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of the type. It goes through
         * XmlBeans.getContextTypeLoader(), which is tied to the current thread's context class
         * loader. Passing null options makes the loader use its default settings.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders newInstance() {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Works like the no-argument form, but passes the caller's XmlOptions on unchanged, so
         * those options govern how the instance is created.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as one XML document and binds the result to this type.
          // Malformed text raises XmlException instead of returning a value.
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Like every overload here that takes XmlOptions, this differs from its sibling only in
          // passing the caller's options where the sibling passes null.
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(File file) throws XmlException, IOException {
          // Reads the file's contents before parsing them, so a failed read raises IOException,
          // while bad XML raises XmlException.
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing it, so any failure to open or read the
         * resource comes back as IOException.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads raw bytes, so working out the character encoding is left to the parser.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Takes characters that are already decoded, so the Reader, not the parser, decides how
         * the bytes became text.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from the events of a StAX reader. This form declares only
         * XmlException because it consumes events, not raw input.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of from serialized text.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(Node node) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from an XmlBeans XMLInputStream. Errors from that stream itself arrive as
         * XMLStreamException, apart from XmlException for content problems.
         */
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.file.FileRequestHeaders) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Produces no instance. It returns a stream that wraps the given one and checks the events
         * passing through against this type, so validation happens as the caller reads.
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
