/*
 * Describes a typed XMLBeans view of request metadata with four optional parts: a nested
 * request-headers element and encoding, cache token and cache TTL strings. Its Factory passes the
 * type held in the type field to the context type loader to create, parse or validate instances,
 * and casts each result to this interface. RequestMetaData's XML constructor reads the three
 * string parts through their get methods. It checks each with isSet first, so an absent element
 * leaves the matching field untouched.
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

public interface RequestMetaDataXML extends XmlObject
{
    /**
     * Resolved once at interface initialization, from the same type system RequestHeadersXML uses,
     * through this interface's class loader; every Factory method depends on it.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RequestMetaDataXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("requestmetadataxml65a6type");
    
    /**
     * Returns the nested RequestHeadersXML element, whose presence isSetHeaders reports.
     */
    RequestHeadersXML getHeaders();
    
    boolean isSetHeaders();
    
    /**
     * Replaces the nested headers with the given element.
     */
    void setHeaders(RequestHeadersXML headers);
    
    /**
     * Adds an empty headers element and returns it, ready for addNewUserHeader calls.
     */
    RequestHeadersXML addNewHeaders();
    
    /**
     * Removes the headers element, after which isSetHeaders reports false.
     */
    void unsetHeaders();
    
    /**
     * The encoding, cache token and cache TTL each follow the same pattern: plain and XmlString
     * getters and setters, an isSet test, and an unset that removes the element.
     */
    java.lang.String getEncoding();
    
    XmlString xgetEncoding();
    
    /**
     * RequestMetaData calls this before getEncoding, so an absent element leaves its encoding
     * null.
     */
    boolean isSetEncoding();
    
    void setEncoding(java.lang.String encoding);
    
    void xsetEncoding(XmlString encoding);
    
    void unsetEncoding();
    
    java.lang.String getCacheToken();
    
    XmlString xgetCacheToken();
    
    /**
     * RequestMetaData checks this the same way before copying getCacheToken.
     */
    boolean isSetCacheToken();
    
    void setCacheToken(java.lang.String cacheToken);
    
    void xsetCacheToken(XmlString cacheToken);
    
    void unsetCacheToken();
    
    /**
     * The TTL is carried as text, not a number, and RequestMetaData keeps it as a String.
     */
    java.lang.String getCacheTtl();
    
    XmlString xgetCacheTtl();
    
    boolean isSetCacheTtl();
    
    void setCacheTtl(java.lang.String cacheTtl);
    
    void xsetCacheTtl(XmlString cacheTtl);
    
    void unsetCacheTtl();
    
    /**
     * Creates empty instances, parses metadata from strings, files, URLs, streams, readers, StAX
     * readers, DOM nodes and XMLInputStreams, and wraps streams for validation.
     */
    public final static class Factory
    {
        public static RequestMetaDataXML newInstance() {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance( RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML newInstance(XmlOptions options) {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance( RequestMetaDataXML.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static RequestMetaDataXML parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload hands its source and this type to the context type loader and
          // casts the result; the overloads without options pass null.
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, RequestMetaDataXML.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static RequestMetaDataXML parse(File file) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( file, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(File file, XmlOptions options) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( file, RequestMetaDataXML.type, options ); }
        
        public static RequestMetaDataXML parse(URL u) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( u, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( u, RequestMetaDataXML.type, options ); }
        
        public static RequestMetaDataXML parse(InputStream is) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( is, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( is, RequestMetaDataXML.type, options ); }
        
        public static RequestMetaDataXML parse(Reader r) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( r, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( r, RequestMetaDataXML.type, options ); }
        
        public static RequestMetaDataXML parse(XMLStreamReader sr) throws XmlException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( sr, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( sr, RequestMetaDataXML.type, options ); }
        
        public static RequestMetaDataXML parse(Node node) throws XmlException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( node, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(Node node, XmlOptions options) throws XmlException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( node, RequestMetaDataXML.type, options ); }
        
        public static RequestMetaDataXML parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xis, RequestMetaDataXML.type, null ); }
        
        public static RequestMetaDataXML parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (RequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xis, RequestMetaDataXML.type, options ); }
        
        /**
         * Returns a stream whose events are checked against this type while being read, rather
         * than a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RequestMetaDataXML.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RequestMetaDataXML.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
