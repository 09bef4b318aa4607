/*
 * Describes a document whose single LocationID element holds a Value child. The outer document
 * type and the nested LocationID type each resolve their own handle from the shared
 * TypeSystemHolder, and each Factory gives its handle to the context type loader. Only the
 * document Factory can parse or validate input. The nested Factory only creates empty LocationID
 * objects, which are placed with setLocationID, or the element is created in place with
 * addNewLocationID. Value is read and written either as a plain Java String or in its XML-typed
 * form, ValueType, through the xget and xset pair.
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
 * A document containing one LocationID(@rosettanet20/deliveryHeader) element.
 *
 * This is a complex type.
 */
public interface LocationIDDocument extends XmlObject
{
    /**
     * Handle for the document type that wraps LocationID. It is used by the outer Factory only,
     * never by the nested one.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("locationid49bcdoctype");
    
    /**
     * Gets the "LocationID" element
     */
    com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument.LocationID getLocationID();
    
    /**
     * Sets the "LocationID" element
     */
    void setLocationID(com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument.LocationID locationID);
    
    /**
     * Appends and returns a new empty "LocationID" element
     */
    com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument.LocationID addNewLocationID();
    
    /**
     * An XML LocationID(@rosettanet20/deliveryHeader).
     *
     * This is a complex type.
     */
    public interface LocationID extends XmlObject
    {
        /**
         * Handle for LocationID's content type, distinct from the document handle above. The
         * nested Factory depends on it so that its cast to LocationID matches what the loader
         * returns.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("locationida3e8elemtype");
        
        /**
         * Gets the "Value" element
         */
        java.lang.String getValue();
        
        /**
         * Gets (as xml) the "Value" element
         */
        com.bea.wli.rosettanet20.deliveryHeader.ValueType xgetValue();
        
        /**
         * Sets the "Value" element
         */
        void setValue(java.lang.String value);
        
        /**
         * Sets (as xml) the "Value" element
         */
        void xsetValue(com.bea.wli.rosettanet20.deliveryHeader.ValueType value);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, standalone LocationID with no Value. It is not part of any
             * document until it is passed to setLocationID.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument.LocationID newInstance() {
              return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument.LocationID) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options variant. A null argument behaves like the no-argument form.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument.LocationID newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument.LocationID) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The nested Factory provides creation only; parsing a LocationID is done through the
             * document Factory, followed by getLocationID.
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
         * Creates an empty document with no LocationID yet. Add one with addNewLocationID before
         * setting a Value.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument newInstance() {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creates the empty document with the caller's options passed to the loader.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text whose root is the LocationID element. Malformed markup raises
          // XmlException, and null options mean loader defaults.
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options are forwarded unchanged and apply only to this call.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(File file) throws XmlException, IOException {
          // Loads and parses the file as one document, with IOException for read problems and
          // XmlException for bad markup.
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse(file, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse(file, type, options ); }
        
        /**
         * Reads the URL's content and parses it. Connection or read failures surface as
         * IOException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input, so the parser takes the character encoding from the XML content.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character input, so the caller's Reader has already fixed the decoding.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Copies the content of an existing DOM node into a new typed document.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(Node node) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Consumes XMLInputStream events. Failures of the stream itself come back as
         * XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so events are checked against the document type as they are read. It
         * produces a stream, not an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same wrapping, with options for the validation step.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
