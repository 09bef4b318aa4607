/*
 * Defines a typed XMLBeans view of a document whose single root is an Xpath element. The element's
 * content is exposed only as a plain XmlObject, so there are no typed child accessors, and callers
 * work on it through the generic XmlObject API. The static type field fixes the schema type once.
 * Each factory method passes that type to the context type loader and casts whatever the loader
 * returns to XpathDocument.
 */
package com.bea.x2003.x03.wli.tpm;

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
 * A document containing one Xpath element.
 */
public interface XpathDocument extends XmlObject
{
    /**
     * Looked up once, at interface initialization, from the type system visible to this
     * interface's class loader. It is the only link between the factory methods and the schema, so
     * every created or parsed instance carries this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(XpathDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
        .resolveHandle("xpathb26ddoctype");
    
    /**
     * Gets the "Xpath" element
     */
    org.apache.xmlbeans.XmlObject getXpath();
    
    /**
     * Sets the "Xpath" element
     */
    void setXpath(org.apache.xmlbeans.XmlObject xpath);
    
    /**
     * Appends and returns a new empty "Xpath" element
     */
    org.apache.xmlbeans.XmlObject addNewXpath();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * An empty document has no Xpath element until addNewXpath or setXpath is called.
         */
        public static XpathDocument newInstance() {
          return (XpathDocument) XmlBeans.getContextTypeLoader().newInstance( XpathDocument.type, null ); }
        
        public static XpathDocument newInstance(XmlOptions options) {
          return (XpathDocument) XmlBeans.getContextTypeLoader().newInstance( XpathDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static XpathDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as one XML document typed against XpathDocument.type. Null
          // options select the loader's defaults, while the overload below forwards the caller's
          // options.
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, XpathDocument.type, null ); }
        
        public static XpathDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, XpathDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static XpathDocument parse(File file) throws XmlException, IOException {
          // The loader opens and reads file and URL sources itself, which is why IOException is
          // declared beside XmlException.
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( file, XpathDocument.type, null ); }
        
        public static XpathDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( file, XpathDocument.type, options ); }
        
        public static XpathDocument parse(URL u) throws XmlException, IOException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( u, XpathDocument.type, null ); }
        
        public static XpathDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( u, XpathDocument.type, options ); }
        
        /**
         * With a byte stream the parser determines the character encoding from the XML, while a
         * Reader hands over characters that are already decoded.
         */
        public static XpathDocument parse(InputStream is) throws XmlException, IOException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( is, XpathDocument.type, null ); }
        
        public static XpathDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( is, XpathDocument.type, options ); }
        
        public static XpathDocument parse(Reader r) throws XmlException, IOException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( r, XpathDocument.type, null ); }
        
        public static XpathDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( r, XpathDocument.type, options ); }
        
        /**
         * These StAX reader and DOM node forms declare only XmlException, unlike the file, URL,
         * stream and reader forms.
         */
        public static XpathDocument parse(XMLStreamReader sr) throws XmlException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( sr, XpathDocument.type, null ); }
        
        public static XpathDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( sr, XpathDocument.type, options ); }
        
        public static XpathDocument parse(Node node) throws XmlException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( node, XpathDocument.type, null ); }
        
        public static XpathDocument parse(Node node, XmlOptions options) throws XmlException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( node, XpathDocument.type, options ); }
        
        /**
         * Reads from XMLBeans' own XMLInputStream event API, which adds XMLStreamException to the
         * possible failures.
         */
        public static XpathDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( xis, XpathDocument.type, null ); }
        
        public static XpathDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (XpathDocument) XmlBeans.getContextTypeLoader().parse( xis, XpathDocument.type, options ); }
        
        /**
         * Returns a wrapped stream that checks events against XpathDocument.type while they are
         * read, instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XpathDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XpathDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
