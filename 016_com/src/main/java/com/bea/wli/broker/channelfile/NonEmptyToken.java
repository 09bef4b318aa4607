/*
 * Declares an XML simple type based on xs:token that adds no accessors beyond those inherited from
 * XmlToken. Its only state is the schema type resolved from the shared type system. The nested
 * Factory hands that type to the context type loader in every method, so whatever is created,
 * parsed or validated is bound to it. Each one-argument method behaves like its two-argument
 * partner with null options, which means default options.
 */
package com.bea.wli.broker.channelfile;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML nonEmptyToken(@http://www.bea.com/wli/broker/channelfile).
 *
 * This is a token-based simple type.
 */
public interface NonEmptyToken extends XmlToken
{
    /**
     * Looked up by handle when the interface is initialized. The Factory methods below depend on
     * it, because it is the expected type for every operation.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("nonemptytokenbd5btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static NonEmptyToken newValue(Object obj) {
          // Goes through the schema type rather than a loader, turning obj into a value of this
          // type.
          return (NonEmptyToken) type.newValue( obj ); }
        
        public static NonEmptyToken newInstance() {
          // Creates an empty instance of this type using the loader of the current thread's
          // context class loader.
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static NonEmptyToken newInstance(XmlOptions options) {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static NonEmptyToken parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as an XML document expected to hold this type; malformed XML is
          // reported as XmlException.
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static NonEmptyToken parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static NonEmptyToken parse(File file) throws XmlException, IOException {
          // Reads and parses the file; read failures surface as IOException and parse failures as
          // XmlException.
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static NonEmptyToken parse(File file, XmlOptions options) throws XmlException, IOException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static NonEmptyToken parse(URL u) throws XmlException, IOException {
          // The document is fetched from the URL before parsing, so access errors surface as
          // IOException.
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static NonEmptyToken parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is a InputStream from which to load an xml document */
        public static NonEmptyToken parse(InputStream is) throws XmlException, IOException {
          // The caller supplies the stream and the loader reads it.
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static NonEmptyToken parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a Reader from which to load an xml document */
        public static NonEmptyToken parse(Reader r) throws XmlException, IOException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static NonEmptyToken parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static NonEmptyToken parse(Node node) throws XmlException {
          // Parses an existing DOM node instead of text, so only XmlException is declared here.
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static NonEmptyToken parse(Node node, XmlOptions options) throws XmlException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static NonEmptyToken parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from an XMLInputStream event stream; stream errors are reported as
          // XMLStreamException.
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static NonEmptyToken parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (NonEmptyToken) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that checks the events passing through it against this type, for
          // callers who want validation without building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
