/*
 * Binds the VersionIdentifier XML element, whose content is a plain XML Schema string, to Java
 * through Apache XMLBeans. The text can be read and written as a Java String with get and set, or
 * as an XmlString object with xget and xset; unlike ValueDocument, no custom simple type is
 * involved. The static Factory creates empty documents or parses them from text, files, URLs, byte
 * streams, readers, DOM nodes or event streams. Each call passes the type constant and either the
 * caller's options or null to the context type loader.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: VersionIdentifier
 * Java type: com.bea.wli.rosettanet20.serviceHeader.VersionIdentifierDocument
 */
public interface VersionIdentifierDocument extends XmlObject
{
    /**
     * Resolved when the interface is first initialized. The Factory methods refer to it by the
     * qualified name VersionIdentifierDocument.type, which is the same constant.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("versionidentifiere9c6doctype");
    
    /**
     * Gets the "VersionIdentifier" element
     */
    java.lang.String getVersionIdentifier();
    
    /**
     * Gets (as xml) the "VersionIdentifier" element
     */
    org.apache.xmlbeans.XmlString xgetVersionIdentifier();
    
    /**
     * Sets the "VersionIdentifier" element
     */
    void setVersionIdentifier( java.lang.String versionIdentifier );
    
    /**
     * Sets (as xml) the "VersionIdentifier" element
     */
    void xsetVersionIdentifier( org.apache.xmlbeans.XmlString versionIdentifier );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static VersionIdentifierDocument newInstance() {
          // Produces a document without a VersionIdentifier element; setVersionIdentifier then
          // supplies the element and its text.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument newInstance( XmlOptions options ) {
          // Lets the caller pass XmlOptions to the loader, whereas the overload above uses null
          // for the defaults.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( VersionIdentifierDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static VersionIdentifierDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Reads the string as a complete XML document typed as VersionIdentifierDocument; input
          // that is not well-formed XML ends in XmlException.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString,  VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VersionIdentifierDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static VersionIdentifierDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Loading the file may fail with IOException, and content that does not parse yields
          // XmlException.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, VersionIdentifierDocument.type, options ); }
        
        public static VersionIdentifierDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The resource behind the URL is read first, so network or access trouble is an
          // IOException.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, VersionIdentifierDocument.type, options ); }
        
        public static VersionIdentifierDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Byte input leaves character decoding to the XML parser, which uses the document's
          // declaration or its own detection.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, VersionIdentifierDocument.type, options ); }
        
        public static VersionIdentifierDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // A Reader delivers characters, so the encoding named in the XML declaration is not used
          // for decoding.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, VersionIdentifierDocument.type, options ); }
        
        public static VersionIdentifierDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Takes a DOM node already in memory; with no I/O involved, IOException is not declared.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, VersionIdentifierDocument.type, options ); }
        
        public static VersionIdentifierDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Consumes XMLBeans stream events; a failure while reading them is thrown as
          // XMLStreamException.
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, VersionIdentifierDocument.type, null ); }
        
        public static VersionIdentifierDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, VersionIdentifierDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a stream over xis that validates events against the document type as they are
          // read, without building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VersionIdentifierDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VersionIdentifierDocument.type, options ); }
        
        /**
         * Because the class is final and its constructor private, all access goes through these
         * static methods, and each one fetches the context type loader on every call.
         */
        private Factory() { } // No instance of this class allowed
    }
}
