package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Document whose root is a single GlobalBusinessActionCode element with simple text content. There
 * is no nested element interface, so the value is read and written directly on the document.
 */
public interface GlobalBusinessActionCodeDocument extends XmlObject
{
    /**
     * Resolved from the TypeSystemHolder type system when the interface is first initialised. The
     * Factory methods pass it on every call, so a handle that no longer matches breaks every parse
     * and newInstance.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globalbusinessactioncode759ddoctype");
    
    /**
     * Gets the "GlobalBusinessActionCode" element
     */
    java.lang.String getGlobalBusinessActionCode();
    
    /**
     * Gets (as xml) the "GlobalBusinessActionCode" element
     */
    org.apache.xmlbeans.XmlString xgetGlobalBusinessActionCode();
    
    /**
     * Sets the "GlobalBusinessActionCode" element
     */
    void setGlobalBusinessActionCode(java.lang.String globalBusinessActionCode);
    
    /**
     * Sets (as xml) the "GlobalBusinessActionCode" element
     */
    void xsetGlobalBusinessActionCode(org.apache.xmlbeans.XmlString globalBusinessActionCode);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Empty document. Unlike the other header documents here, the code is set straight on it
         * with setGlobalBusinessActionCode, because no wrapper element sits in between.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /**
         * Options are forwarded unchanged to the loader. Null gives the same result as the
         * no-argument newInstance.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Uses the thread context class loader to find the schema types, so that loader must see
          // them. The xget and xset accessors use plain XmlString rather than a dedicated code
          // type, unlike the neighbouring identifier and service code documents.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.io.File file) throws XmlException, IOException {
          // Sources read from outside memory (file, URL, InputStream, Reader) can fail on I/O,
          // hence IOException in addition to XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Takes an already-built DOM node, so reading cannot fail on I/O and only XmlException
          // is declared.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes a WebLogic XMLInputStream. Stream-level failures come back as
          // XMLStreamException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against
          // GlobalBusinessActionCodeDocument.type while the caller reads them. It returns the
          // stream, not a parsed document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
