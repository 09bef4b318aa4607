/*
 * Declares the XmlBeans binding for the file transport's request metadata: a complex type that
 * extends RequestMetaDataXML and adds one optional boolean element, isFilePath. The static type
 * field resolves the compiled SchemaType through this interface's class loader. Each Factory
 * method hands that SchemaType to the context type loader, so every instance created or parsed
 * there is bound to this type. The typed accessors handle isFilePath as a Java boolean and the
 * x-prefixed ones as XmlBoolean, while isSetIsFilePath reports whether the element exists at all.
 * FileRequestMetaDataPojo reads this flag when built from XML and writes it back in toXML.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.RequestMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML RequestMetaData of the file transport.
 *
 * This is a complex type.
 */
public interface FileRequestMetaData extends RequestMetaDataXML
{
    /**
     * The SchemaType is computed once, on interface initialization. The code loads the schema type
     * system named by the first string through this interface's class loader, then resolves the
     * type handle given by the second string. The handle differs from the other file-transport
     * types, but the type system name is the same, so all of them come from one compiled schema
     * set.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FileRequestMetaData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A").resolveHandle("filerequestmetadataedbctype");
    
    /**
     * Gets the "isFilePath" element
     */
    boolean getIsFilePath();
    
    /**
     * Gets (as xml) the "isFilePath" element
     */
    XmlBoolean xgetIsFilePath();
    
    /**
     * True iff exists "isFilePath" element
     */
    boolean isSetIsFilePath();
    
    /**
     * Sets the "isFilePath" element
     */
    void setIsFilePath(boolean isFilePath);
    
    /**
     * Sets (as xml) the "isFilePath" element
     */
    void xsetIsFilePath(XmlBoolean isFilePath);
    
    /**
     * Unsets the "isFilePath" element
     */
    void unsetIsFilePath();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a fresh instance with no elements set, created by the loader bound to the
         * thread's context class loader. Null options selects the defaults.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData newInstance() {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same creation path as above, except that the caller's XmlOptions reach the loader in
         * place of null.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the string as a complete XML document and binds it to this type. Text that is
          // not well-formed XML causes XmlException.
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Identical to the single-argument string parse apart from forwarding the given options.
          // The other option-taking overloads follow the same pattern.
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(File file) throws XmlException, IOException {
          // The file is opened and read by the loader. I/O problems raise IOException, separate
          // from XmlException for parse errors.
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Opens the URL and parses what it returns. Failing to connect or read surfaces as
         * IOException.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream, so character decoding happens inside the parser, not in the
         * caller.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from a character stream. Decoding has already been done by whoever built the
         * Reader.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Consumes StAX events from the reader, and for that reason declares only XmlException,
         * without IOException.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Binds an existing DOM node to this type instead of parsing text.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(Node node) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads the XmlBeans XMLInputStream variant. Faults in that stream are reported as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.sb.transports.file.FileRequestMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.file.FileRequestMetaData) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream that validates events against this type while the caller reads
         * them; it does not build a FileRequestMetaData.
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
