/*
 * Gives Java code a typed XMLBeans wrapper for a schema-defined string value. The interface
 * declares no accessors of its own beyond its resolved schema type, so all reading and writing of
 * the text comes from XmlString. Its Factory makes an instance from a plain value, as an empty
 * instance, or from XML held in a string, file, URL, byte or character stream, StAX reader, DOM
 * node or XMLInputStream. It does this by handing the shared type field to XMLBeans and casting
 * the result. The parse overloads come in pairs: one passes null options and the other passes the
 * caller's XmlOptions through unchanged.
 */
package com.bea.wli.sb.stages.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML string type.
 * Java type: com.bea.wli.sb.stages.config.XqueryTextType
 */
public interface XqueryTextType extends XmlString
{
    /**
     * Resolved once, when the interface is first initialized, from the schema type system bound to
     * the interface's own class loader. Every Factory method passes this same object to XMLBeans.
     * Any exception from the lookup surfaces when the interface is initialized, not at a later
     * factory call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(XqueryTextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xquerytexttype083etype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance straight from a Java value through the schema type itself rather than
         * through the context type loader, so no XML text is needed. The cast throws
         * ClassCastException if the object made does not implement this interface.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType newValue(Object obj) {
          return (com.bea.wli.sb.stages.config.XqueryTextType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader. The result is cast
         * to this interface, so a loader that yields some other type ends in ClassCastException.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType newInstance() {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the form above, but the caller's options reach the loader instead of null, which
         * leaves every option at its default.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the XML text to parse */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text already in memory. Malformed input is reported as XmlException, and no
          // IOException is declared because nothing is read from outside.
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options form of the string parse; each later pair follows the same split, with null
         * options in the short form.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file a file containing XML to parse */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file. Failing to open or read it gives IOException, while bad content
          // gives XmlException.
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so access or network failures come
         * back as IOException.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, leaving character decoding to the parser.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters the Reader has already decoded, so the Reader's own decoding decides
         * how the bytes were read.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from the events of a StAX reader; only XmlException is declared
         * here.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from a DOM node, so XML already loaded as a DOM tree need not be
         * turned back into text first.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XMLBeans XMLInputStream, whose read errors surface as XMLStreamException
         * alongside XmlException.
         */
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTextType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.XqueryTextType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks the XML against this type while the caller pulls events,
         * instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating form that takes caller options; the form above passes null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
