/*
 * Binds a schema string type to Java: instances carry their text through the inherited XmlString
 * accessors, and the nested Factory is where they get created. Each Factory method passes the
 * shared constant type either to SchemaType.newValue or to the type loader of the current thread's
 * context class loader, then casts the result back to this interface. Every input source comes as
 * a pair of overloads, one passing null options so the loader's defaults apply and one forwarding
 * the caller's options. No state is kept beyond type, so the methods can be called in any order.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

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
 * An XML string type holding a global business identifier.
 */
public interface GlobalBusinessIdentifierType extends XmlString
{
    /**
     * Looked up by handle in the compiled type system when the interface is initialized; every
     * Factory method relies on this one SchemaType, and the cast narrows the lookup result to it.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globalbusinessidentifiertype43cdtype");
    
    /**
     * A factory class with utility methods for creating instances
     * of GlobalBusinessIdentifierType
     */
    public static final class Factory
    {
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType newValue(java.lang.Object obj) {
          // Skips the context type loader and asks the schema type itself to wrap a Java object as
          // a value of this type, so a java.lang.String argument becomes an instance holding that
          // same text.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) type.newValue( obj ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType newInstance() {
          // Creates an empty instance; the null argument means default options, and the next
          // overload is the same call with the caller's options.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML markup, not the bare value: text that is not well-formed XML
          // raises XmlException, and the loader's general result is cast to this interface.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(File file) throws XmlException, IOException {
          // IOException covers opening or reading the file, while XmlException covers content that
          // does not parse.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(URL u) throws XmlException, IOException {
          // Fetches the content from the URL before parsing, so the same two failure kinds apply
          // as for a file.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(InputStream is) throws XmlException, IOException {
          // Raw bytes are handed to the XML parser, so the character encoding comes from the
          // document rather than from the caller.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(Reader r) throws XmlException, IOException {
          // Characters arrive already decoded by the Reader, so its decoding wins over any
          // encoding the XML declares.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(Node node) throws XmlException {
          // Works from content already held as a DOM node; with no I/O involved only XmlException
          // is declared.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from an XmlBeans event stream, whose failures surface as XMLStreamException
          // instead of IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Builds no instance: it returns a stream that checks the events of xis against type
          // while the caller keeps reading them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
