/*
 * Describes a two-level XML document. The outer document type holds one isSecureTransportRequired
 * element, and that element's own type carries an AffirmationIndicator value. Each level has its
 * own static type handle from the shared TypeSystemHolder, and each Factory gives its own handle
 * to the context type loader. Only the outer Factory can parse or validate input; the nested
 * Factory can only create an empty element. A caller therefore either parses the document and
 * reads the element through its getter, or creates the document, calls
 * addNewIsSecureTransportRequired and then sets the indicator. The indicator can be set and read
 * as a Java enum value or in its XML-typed form.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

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
 * A document containing one isSecureTransportRequired(@rosettanet20/deliveryHeader) element.
 *
 * This is a complex type.
 */
public interface IsSecureTransportRequiredDocument extends XmlObject
{
    /**
     * Handle for the outer document type. The document Factory creates and parses objects of this
     * type, never of the nested element type below.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("issecuretransportrequireda617doctype");
    
    /**
     * Gets the "isSecureTransportRequired" element
     */
    com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired getIsSecureTransportRequired();
    
    /**
     * Sets the "isSecureTransportRequired" element
     */
    void setIsSecureTransportRequired(com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired isSecureTransportRequired);
    
    /**
     * Appends and returns a new empty "isSecureTransportRequired" element
     */
    com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired addNewIsSecureTransportRequired();
    
    /**
     * An XML isSecureTransportRequired(@rosettanet20/deliveryHeader).
     *
     * This is a complex type.
     */
    public interface IsSecureTransportRequired extends XmlObject
    {
        /**
         * Handle for the element's own content type, which is separate from the document handle.
         * The nested Factory relies on this one so that its cast to IsSecureTransportRequired
         * matches what the loader builds.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("issecuretransportrequiredf8a4elemtype");
        
        /**
         * Gets the "AffirmationIndicator" element
         */
        com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorType.Enum getAffirmationIndicator();
        
        /**
         * Gets (as xml) the "AffirmationIndicator" element
         */
        com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorType xgetAffirmationIndicator();
        
        /**
         * Sets the "AffirmationIndicator" element
         */
        void setAffirmationIndicator(com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorType.Enum affirmationIndicator);
        
        /**
         * Sets (as xml) the "AffirmationIndicator" element
         */
        void xsetAffirmationIndicator(com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorType affirmationIndicator);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone, empty element that has no AffirmationIndicator yet. To place
             * it in a document, pass it to setIsSecureTransportRequired, or use
             * addNewIsSecureTransportRequired to create it inside the document directly.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired newInstance() {
              return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Passes the options through. A null argument here is the same as calling the
             * no-argument form.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument.IsSecureTransportRequired) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The nested Factory has no parse methods, so reading this element from XML has to go
             * through the outer document Factory and then the getter.
             */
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
         * Creates an empty document with no isSecureTransportRequired element yet. Call
         * addNewIsSecureTransportRequired or setIsSecureTransportRequired before reading the
         * element back.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument newInstance() {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same empty document, built with the caller's options. Null behaves like the no-argument
         * form.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Expects the full XML text with isSecureTransportRequired as its root element.
          // Malformed markup raises XmlException, and null options mean loader defaults.
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Caller options go to the loader unchanged and affect only this parse.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(File file) throws XmlException, IOException {
          // Reads the whole file as one document. Read failures are IOException, and bad markup is
          // XmlException.
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse(file, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse(file, type, options ); }
        
        /**
         * Fetches the URL content and parses it as the document. Network or read errors surface as
         * IOException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes, so the parser detects the character encoding from the XML itself.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters already decoded by the caller's Reader, so the Reader decides the character
         * set.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds a new document object from an existing DOM node, which should hold the
         * isSecureTransportRequired element.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(Node node) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from an XMLInputStream. Failures of the stream itself surface as
         * XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks events against the document type while the caller consumes
         * them, without building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same as above, with options available for the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Nothing here is meant to be instantiated; every member is reached through the class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
