package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Document whose root is a single GlobalBusinessIdentifier element. The value is available as a
 * String or, through xget and xset, as GlobalBusinessIdentifierType.
 */
public interface GlobalBusinessIdentifierDocument extends XmlObject
{
    /**
     * Handle into the TypeSystemHolder type system, resolved when the interface is first
     * initialised. Every Factory method uses it, so it has to match the registered type for
     * creation or parsing to work.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globalbusinessidentifiera783doctype");
    
    /**
     * Gets the "GlobalBusinessIdentifier" element
     */
    java.lang.String getGlobalBusinessIdentifier();
    
    /**
     * Gets (as xml) the "GlobalBusinessIdentifier" element
     */
    com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier();
    
    /**
     * Sets the "GlobalBusinessIdentifier" element
     */
    void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier);
    
    /**
     * Sets (as xml) the "GlobalBusinessIdentifier" element
     */
    void xsetGlobalBusinessIdentifier(com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType globalBusinessIdentifier);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a document with no GlobalBusinessIdentifier value yet. Set one with
         * setGlobalBusinessIdentifier or xsetGlobalBusinessIdentifier.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /**
         * Passes the caller's options to the loader. Null is equivalent to calling newInstance()
         * with no arguments.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Type resolution goes through the calling thread's context class loader, so the schema
          // classes must be visible there. Input that is not well-formed XML raises XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.io.File file) throws XmlException, IOException {
          // File, URL, stream and reader inputs may fail while reading, which is why IOException
          // is declared as well as XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Input is an in-memory DOM node, so only XmlException is possible.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads a WebLogic XMLInputStream. Problems in the stream appear as XMLStreamException
          // rather than IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream rather than a document. Its events are checked against
          // GlobalBusinessIdentifierDocument.type only as the caller pulls them through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
