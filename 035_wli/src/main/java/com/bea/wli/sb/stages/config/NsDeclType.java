/*
 * Describes one namespace declaration as an XMLBeans typed view with two parts: a prefix, kept as
 * an XML NCName, and a namespace, kept as an XML string. Each part can be read or written either
 * as a plain Java String or as its XML value object. The static type field resolves this schema
 * type once, from the class loader of this interface. Every Factory method passes that type to the
 * context type loader, so the object it returns is typed as a namespace declaration. Callers
 * either build one with Factory.newInstance and then set the prefix and namespace, or get one
 * already filled from a Factory.parse overload.
 */
package com.bea.wli.sb.stages.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.stages.config.NsDeclType
 */
public interface NsDeclType extends XmlObject
{
    /**
     * The schema type of this interface.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NsDeclType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("nsdecltype4130type");
    
    /**
     * Gets the prefix
     */
    java.lang.String getPrefix();
    
    /**
     * Gets (as xml) the prefix
     */
    org.apache.xmlbeans.XmlNCName xgetPrefix();
    
    /**
     * Sets the prefix
     */
    void setPrefix(java.lang.String prefix);
    
    /**
     * Sets (as xml) the prefix
     */
    void xsetPrefix(org.apache.xmlbeans.XmlNCName prefix);
    
    /**
     * Gets the namespace
     */
    java.lang.String getNamespace();
    
    /**
     * Gets (as xml) the namespace
     */
    org.apache.xmlbeans.XmlString xgetNamespace();
    
    /**
     * Sets the namespace
     */
    void setNamespace(java.lang.String namespace);
    
    /**
     * Sets (as xml) the namespace
     */
    void xsetNamespace(org.apache.xmlbeans.XmlString namespace);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty declaration with default options, because null is passed for the
         * options. Prefix and namespace stay unset until the setters are called. The loader comes
         * from the current thread's context class loader, so the result depends on which schema
         * types that loader can see.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType newInstance() {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        /**
         * Works like the no-argument form, except that the given options steer how the instance is
         * created. Passing null gives the same result as the other overload.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text and returns it typed as a namespace declaration. Malformed XML comes
          // out as XmlException, not as a null result.
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(File file) throws XmlException, IOException {
          // Reads the whole file. Apart from XmlException for bad XML, a failure to open or read
          // the file comes out as IOException.
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /**
         * Fetches the document from the URL. A network or access failure arrives as IOException.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /**
         * Takes a byte stream, so the parser works out the character encoding from the XML itself,
         * unlike the Reader overload below.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so the caller has chosen the decoding before
         * parsing starts.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /**
         * Builds from a StAX reader. Only XmlException is declared, because the reading is left to
         * the reader that is passed in.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /**
         * Builds from a DOM node, so content already parsed into DOM does not have to be turned
         * back into text first.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /**
         * Uses the older XMLBeans XMLInputStream API. Stream errors come out as XMLStreamException
         * as well as XmlException.
         */
        public static com.bea.wli.sb.stages.config.NsDeclType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.NsDeclType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.NsDeclType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        /**
         * Wraps the stream so that it is checked against this schema type as it is read, instead
         * of returning a parsed object. The caller still reads events from the returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.NsDeclType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.NsDeclType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
