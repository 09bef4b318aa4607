/*
 * Maps an XML document whose root element holds a single string value, the instance identifier,
 * onto typed Java accessors, and provides factories that create or parse such documents. The value
 * is read and written directly on the document, through get/set or through their x-prefixed forms
 * that work with an XmlString. Unlike the other document types here, there is no nested element
 * interface. The document's SchemaType is resolved once from the shared type system. Each Factory
 * method passes it to the thread's context type loader and casts the result back to this
 * interface.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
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
 * An XML document.
 * This is a document type whose content is based on type InstanceIdentifier.
 */
public interface InstanceIdentifierDocument extends XmlObject
{
    /**
     * Resolved from TypeSystemHolder when the interface is initialized. It is the only type this
     * file's Factory ever passes to the loader, so every created or parsed instance is checked
     * against it.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("instanceidentifier73b7doctype");
    
    /**
     * Gets the "InstanceIdentifier" element
     */
    java.lang.String getInstanceIdentifier();
    
    /**
     * Gets (as xml) the "InstanceIdentifier" element
     */
    XmlString xgetInstanceIdentifier();
    
    /**
     * Sets the "InstanceIdentifier" element
     */
    void setInstanceIdentifier(java.lang.String instanceIdentifier);
    
    /**
     * Sets (as xml) the "InstanceIdentifier" element
     */
    void xsetInstanceIdentifier(XmlString instanceIdentifier);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no identifier element yet. Calling setInstanceIdentifier
         * or xsetInstanceIdentifier afterwards fills in the value.
         */
        public static InstanceIdentifierDocument newInstance() {
          // A null options argument tells the loader to use its defaults.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( InstanceIdentifierDocument.type, null ); }
        
        /**
         * The caller's XmlOptions are forwarded to the loader unchanged.
         */
        public static InstanceIdentifierDocument newInstance(XmlOptions options) {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( InstanceIdentifierDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static InstanceIdentifierDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text against InstanceIdentifierDocument.type using the thread's context
          // type loader. Malformed XML, or a root that is not this document type, ends in
          // XmlException.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, InstanceIdentifierDocument.type, null ); }
        
        public static InstanceIdentifierDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Like the single-argument form, but with the caller's parser options applied to this
          // one parse.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, InstanceIdentifierDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static InstanceIdentifierDocument parse(File file) throws XmlException, IOException {
          // A file that cannot be read produces IOException as well as the XmlException that parse
          // errors produce.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, InstanceIdentifierDocument.type, null ); }
        
        public static InstanceIdentifierDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, InstanceIdentifierDocument.type, options ); }
        
        public static InstanceIdentifierDocument parse(URL u) throws XmlException, IOException {
          // The loader fetches the URL content itself, so failures to reach or read it come back
          // as IOException.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, InstanceIdentifierDocument.type, null ); }
        
        public static InstanceIdentifierDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, InstanceIdentifierDocument.type, options ); }
        
        public static InstanceIdentifierDocument parse(InputStream is) throws XmlException, IOException {
          // Byte input lets the parser detect the encoding from the document. The Reader overloads
          // receive characters that are already decoded.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, InstanceIdentifierDocument.type, null ); }
        
        public static InstanceIdentifierDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, InstanceIdentifierDocument.type, options ); }
        
        public static InstanceIdentifierDocument parse(Reader r) throws XmlException, IOException {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, InstanceIdentifierDocument.type, null ); }
        
        public static InstanceIdentifierDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, InstanceIdentifierDocument.type, options ); }
        
        public static InstanceIdentifierDocument parse(Node node) throws XmlException {
          // Parses from an existing DOM node; no I/O takes place, so only XmlException is
          // declared.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, InstanceIdentifierDocument.type, null ); }
        
        public static InstanceIdentifierDocument parse(Node node, XmlOptions options) throws XmlException {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, InstanceIdentifierDocument.type, options ); }
        
        public static InstanceIdentifierDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses from the library's streaming interface, and stream-level failures are raised as
          // XMLStreamException.
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, InstanceIdentifierDocument.type, null ); }
        
        public static InstanceIdentifierDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, InstanceIdentifierDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper around the stream rather than a parsed document. Events pulled
          // through the wrapper are validated against InstanceIdentifierDocument.type as they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InstanceIdentifierDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InstanceIdentifierDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
