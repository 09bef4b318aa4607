/*
 * Describes a typed XMLBeans view of a request-headers element that holds an ordered, repeating
 * list of user headers, each with an optional name and value string. The nested Factory classes
 * take the SchemaType held in each interface's type field and ask the context type loader to build
 * or parse a matching instance, which they then cast to the interface. Callers get a document from
 * Factory, read or edit the header list through the indexed accessors, and fill each header
 * through its name and value accessors.
 */
package com.bea.wli.sb.transports;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RequestHeadersXML extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's class loader. Every Factory method below passes this handle so the loader knows
     * which schema type to create, parse or validate.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RequestHeadersXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("requestheadersxml7a11type");
    
    /**
     * Returns all user headers in document order; its length equals sizeOfUserHeaderArray.
     */
    RequestHeadersXML.UserHeader[] getUserHeaderArray();
    
    /**
     * Reads one header by zero-based position, so valid indexes run from 0 to
     * sizeOfUserHeaderArray minus one.
     */
    RequestHeadersXML.UserHeader getUserHeaderArray(int i);
    
    int sizeOfUserHeaderArray();
    
    /**
     * Replaces the whole header list with the given elements, in array order.
     */
    void setUserHeaderArray(RequestHeadersXML.UserHeader[] userHeaderArray);
    
    void setUserHeaderArray(int i, RequestHeadersXML.UserHeader userHeader);
    
    /**
     * Creates an empty header at position i and shifts the later ones up. With three headers,
     * insertNewUserHeader(1) returns the new element, now at index 1, and the former index-1
     * header moves to index 2.
     */
    RequestHeadersXML.UserHeader insertNewUserHeader(int i);
    
    /**
     * Appends an empty header after the last one and returns it, so the caller fills it with
     * setName and setValue.
     */
    RequestHeadersXML.UserHeader addNewUserHeader();
    
    /**
     * Deletes the header at position i; later headers move down one index and the size drops by
     * one.
     */
    void removeUserHeader(int i);
    
    /**
     * One user header. Name and value are both optional, so isSetName and isSetValue tell a
     * missing field apart from one holding an empty string.
     */
    public interface UserHeader extends XmlObject
    {
        /**
         * Comes from the same type system as the outer interface but resolves to the element type
         * of a single header.
         */
        static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RequestHeadersXML.UserHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("userheaderef36elemtype");
        
        java.lang.String getName();
        
        /**
         * Schema-typed form of the name, for callers that need the XmlString rather than a plain
         * Java string.
         */
        XmlString xgetName();
        
        boolean isSetName();
        
        void setName(java.lang.String name);
        
        void xsetName(XmlString name);
        
        /**
         * Removes the name entirely, after which isSetName reports false.
         */
        void unsetName();
        
        java.lang.String getValue();
        
        XmlString xgetValue();
        
        boolean isSetValue();
        
        void setValue(java.lang.String value);
        
        void xsetValue(XmlString value);
        
        void unsetValue();
        
        /**
         * Offers creation only; there are no parse methods for a lone header here.
         */
        public final static class Factory
        {
            public static RequestHeadersXML.UserHeader newInstance() {
              // Null options leave the loader's default behaviour in place.
              return (RequestHeadersXML.UserHeader) XmlBeans.getContextTypeLoader().newInstance( RequestHeadersXML.UserHeader.type, null ); }
            
            public static RequestHeadersXML.UserHeader newInstance(XmlOptions options) {
              return (RequestHeadersXML.UserHeader) XmlBeans.getContextTypeLoader().newInstance( RequestHeadersXML.UserHeader.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Entry point for whole request-headers documents. It creates empty instances, parses from
     * strings, files, URLs, streams, readers, StAX readers, DOM nodes and XMLInputStreams, and
     * wraps streams for validation.
     */
    public final static class Factory
    {
        public static RequestHeadersXML newInstance() {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().newInstance( RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML newInstance(XmlOptions options) {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().newInstance( RequestHeadersXML.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static RequestHeadersXML parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload delegates to the context type loader with this interface's type,
          // then casts the result; the overloads without options pass null.
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, RequestHeadersXML.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static RequestHeadersXML parse(File file) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( file, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(File file, XmlOptions options) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( file, RequestHeadersXML.type, options ); }
        
        public static RequestHeadersXML parse(URL u) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( u, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( u, RequestHeadersXML.type, options ); }
        
        public static RequestHeadersXML parse(InputStream is) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( is, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( is, RequestHeadersXML.type, options ); }
        
        public static RequestHeadersXML parse(Reader r) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( r, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( r, RequestHeadersXML.type, options ); }
        
        public static RequestHeadersXML parse(XMLStreamReader sr) throws XmlException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( sr, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( sr, RequestHeadersXML.type, options ); }
        
        public static RequestHeadersXML parse(Node node) throws XmlException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( node, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(Node node, XmlOptions options) throws XmlException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( node, RequestHeadersXML.type, options ); }
        
        public static RequestHeadersXML parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xis, RequestHeadersXML.type, null ); }
        
        public static RequestHeadersXML parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (RequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xis, RequestHeadersXML.type, options ); }
        
        /**
         * Wraps the stream so its events are checked against this type as they are read, instead
         * of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RequestHeadersXML.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RequestHeadersXML.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
