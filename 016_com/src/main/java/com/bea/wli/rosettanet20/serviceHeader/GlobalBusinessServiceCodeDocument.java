/*
 * Maps a whole XML document whose single root element is globalBusinessServiceCode onto an
 * XmlObject. The element can be read or written in two forms: the plain get/set pair handles its
 * content as a java.lang.String, while the x-prefixed pair handles it as a
 * GlobalBusinessServiceCodeType object that keeps its schema type. The nested Factory makes or
 * loads documents by passing the shared constant type to the type loader of the current thread's
 * context class loader and casting the result back. Each input source has a null-options overload
 * for defaults and one taking caller options; unlike the two string-type factories, there is no
 * newValue here.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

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
 * An XML document type.
 * A document containing one globalBusinessServiceCode element.
 */
public interface GlobalBusinessServiceCodeDocument extends XmlObject
{
    /**
     * Resolves the document type, which differs from GlobalBusinessServiceCodeType, the type of
     * the element's content; handing this one to the loader is why parse results are whole
     * documents rather than bare string values.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globalbusinessservicecode3164doctype");
    
    /**
     * Gets the "globalBusinessServiceCode" element
     */
    java.lang.String getGlobalBusinessServiceCode();
    
    /**
     * Gets (as xml) the "globalBusinessServiceCode" element
     */
    com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType xgetGlobalBusinessServiceCode();
    
    /**
     * Sets the "globalBusinessServiceCode" element
     */
    void setGlobalBusinessServiceCode(java.lang.String globalBusinessServiceCode);
    
    /**
     * Sets (as xml) the "globalBusinessServiceCode" element
     */
    void xsetGlobalBusinessServiceCode(com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType globalBusinessServiceCode);
    
    /**
     * A factory class with utility methods for creating instances
     * of GlobalBusinessServiceCodeDocument
     */
    public static final class Factory
    {
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument newInstance() {
          // Returns an empty document; a setter call is what adds the globalBusinessServiceCode
          // element.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument newInstance(XmlOptions options) {
          // Same empty document, with the caller's options used in place of null defaults.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Expects markup whose root is the globalBusinessServiceCode element; bare code text
          // with no tags is not well-formed XML and raises XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(File file) throws XmlException, IOException {
          // Loads the file from disk first, so a missing or unreadable file shows up as
          // IOException before any XML is examined.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(URL u) throws XmlException, IOException {
          // Same as the file form, but the bytes come from the resource the URL points to.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(InputStream is) throws XmlException, IOException {
          // Byte input lets the parser work out the encoding from the document itself.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(Reader r) throws XmlException, IOException {
          // Character input has already been decoded, so the document's own encoding declaration
          // does not affect how it is read.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(Node node) throws XmlException {
          // Loads from an existing DOM node; there is no I/O, hence only XmlException in the
          // signature.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Builds the document from events pulled off an XmlBeans XMLInputStream.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper stream that validates events against the document type as they pass,
          // leaving the building of any object to the caller.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper again, this time honouring the caller's options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
