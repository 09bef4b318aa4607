/*
 * Maps an XML document whose root element holds a string child, the global business identifier,
 * onto typed Java accessors, and supplies factories that build or parse such documents. Both the
 * document interface and its nested element interface hold a SchemaType that is looked up once
 * from the shared type system. Every factory method hands that type to the current thread's
 * context type loader, which creates or parses the instance; the result is then cast back to the
 * interface. A caller typically gets a document from Factory.parse or Factory.newInstance. It then
 * reaches the element through getInitiatingPartner or addNewInitiatingPartner before reading or
 * writing the identifier.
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
 * This is a document type whose content is based on type InitiatingPartner.
 */
public interface InitiatingPartnerDocument extends XmlObject
{
    /**
     * The handle is resolved against TypeSystemHolder's type system when this interface is first
     * initialized. Every method of the outer Factory passes this value to the loader, so it
     * decides which schema type each new or parsed document is bound to.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("initiatingpartnerab39doctype");
    
    /**
     * Gets the "InitiatingPartner" element
     */
    InitiatingPartnerDocument.InitiatingPartner getInitiatingPartner();
    
    /**
     * Sets the "InitiatingPartner" element
     */
    void setInitiatingPartner(InitiatingPartnerDocument.InitiatingPartner initiatingPartner);
    
    /**
     * Appends and returns a new empty "InitiatingPartner" element
     */
    InitiatingPartnerDocument.InitiatingPartner addNewInitiatingPartner();
    
    /**
     * An XML InitiatingPartner element.
     */
    public interface InitiatingPartner extends XmlObject
    {
        /**
         * The type of the element on its own, separate from the document type above. Only the
         * nested Factory uses it, so what that Factory returns is a bare element and not a whole
         * document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("initiatingpartnerd1f7elemtype");
        
        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        java.lang.String getGlobalBusinessIdentifier();
        
        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        XmlString xgetGlobalBusinessIdentifier();
        
        /**
         * Sets the "GlobalBusinessIdentifier" element
         */
        void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier);
        
        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        void xsetGlobalBusinessIdentifier(XmlString globalBusinessIdentifier);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a free-standing element with no enclosing document. To place it in a
             * document, hand it to setInitiatingPartner, or call addNewInitiatingPartner to create
             * one already attached.
             */
            public static InitiatingPartnerDocument.InitiatingPartner newInstance() {
              // Passing null for options makes the loader use its default settings.
              return (InitiatingPartnerDocument.InitiatingPartner) XmlBeans.getContextTypeLoader().newInstance( InitiatingPartnerDocument.InitiatingPartner.type, null ); }
            
            /**
             * Works like the no-argument form, but the caller's XmlOptions are forwarded unchanged
             * to the loader.
             */
            public static InitiatingPartnerDocument.InitiatingPartner newInstance(XmlOptions options) {
              return (InitiatingPartnerDocument.InitiatingPartner) XmlBeans.getContextTypeLoader().newInstance( InitiatingPartnerDocument.InitiatingPartner.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document of the outer type. It has no root element until
         * addNewInitiatingPartner or setInitiatingPartner supplies one.
         */
        public static InitiatingPartnerDocument newInstance() {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().newInstance( InitiatingPartnerDocument.type, null ); }
        
        public static InitiatingPartnerDocument newInstance(XmlOptions options) {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().newInstance( InitiatingPartnerDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static InitiatingPartnerDocument parse(java.lang.String xmlAsString) throws XmlException {
          // All parse overloads follow this pattern. The context type loader comes from the
          // current thread's context class loader and parses the source against
          // InitiatingPartnerDocument.type. Malformed XML, or a root element that does not fit
          // that type, is reported as XmlException and never as a wrongly typed result.
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, InitiatingPartnerDocument.type, null ); }
        
        /**
         * Options supplied here go straight to the parser, so any load-time settings they carry
         * apply to this parse only.
         */
        public static InitiatingPartnerDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, InitiatingPartnerDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static InitiatingPartnerDocument parse(File file) throws XmlException, IOException {
          // Reading the file can also fail with IOException, which reaches the caller next to
          // XmlException.
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( file, InitiatingPartnerDocument.type, null ); }
        
        public static InitiatingPartnerDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( file, InitiatingPartnerDocument.type, options ); }
        
        /**
         * The loader opens and reads the URL itself, so access or network failures surface as
         * IOException.
         */
        public static InitiatingPartnerDocument parse(URL u) throws XmlException, IOException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( u, InitiatingPartnerDocument.type, null ); }
        
        public static InitiatingPartnerDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( u, InitiatingPartnerDocument.type, options ); }
        
        /**
         * Takes bytes, so the parser works out the character encoding from the XML content itself.
         * The Reader overloads below take characters that are already decoded.
         */
        public static InitiatingPartnerDocument parse(InputStream is) throws XmlException, IOException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( is, InitiatingPartnerDocument.type, null ); }
        
        public static InitiatingPartnerDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( is, InitiatingPartnerDocument.type, options ); }
        
        public static InitiatingPartnerDocument parse(Reader r) throws XmlException, IOException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( r, InitiatingPartnerDocument.type, null ); }
        
        public static InitiatingPartnerDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( r, InitiatingPartnerDocument.type, options ); }
        
        /**
         * The DOM input is already in memory, so unlike the stream and file forms this overload
         * declares no IOException.
         */
        public static InitiatingPartnerDocument parse(Node node) throws XmlException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( node, InitiatingPartnerDocument.type, null ); }
        
        public static InitiatingPartnerDocument parse(Node node, XmlOptions options) throws XmlException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( node, InitiatingPartnerDocument.type, options ); }
        
        /**
         * XMLInputStream is the library's own streaming interface. Failures while pulling events
         * from it arrive as XMLStreamException.
         */
        public static InitiatingPartnerDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xis, InitiatingPartnerDocument.type, null ); }
        
        public static InitiatingPartnerDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (InitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xis, InitiatingPartnerDocument.type, options ); }
        
        /**
         * Builds no object. It wraps the given stream so that events read through the wrapper are
         * checked against the document type as they pass, and the caller must consume the returned
         * wrapper for that check to happen.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InitiatingPartnerDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InitiatingPartnerDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
