/*
 * Describes a document whose single MessageDateTime element holds a DateTimeStamp child. The outer
 * document type and the nested MessageDateTime type each have their own handle from the shared
 * TypeSystemHolder, and each Factory gives its handle to the context type loader. Input can be
 * parsed or validated only through the document Factory. The nested Factory creates empty elements
 * that are attached with setMessageDateTime, or the element is built in place with
 * addNewMessageDateTime. DateTimeStamp is exposed as a plain Java String and as the XML-typed
 * DateTimeStampType. The String accessors do no date conversion of their own.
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
 * A document containing one MessageDateTime(@rosettanet20/deliveryHeader) element.
 *
 * This is a complex type.
 */
public interface MessageDateTimeDocument extends XmlObject
{
    /**
     * Handle for the document type around MessageDateTime. The outer Factory uses it for every
     * create, parse and validate call.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("messagedatetime0f5cdoctype");
    
    /**
     * Gets the "MessageDateTime" element
     */
    com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime getMessageDateTime();
    
    /**
     * Sets the "MessageDateTime" element
     */
    void setMessageDateTime(com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime messageDateTime);
    
    /**
     * Appends and returns a new empty "MessageDateTime" element
     */
    com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime addNewMessageDateTime();
    
    /**
     * An XML MessageDateTime(@rosettanet20/deliveryHeader).
     *
     * This is a complex type.
     */
    public interface MessageDateTime extends XmlObject
    {
        /**
         * Handle for MessageDateTime's content type, kept separate from the document handle. The
         * nested Factory's cast depends on this handle matching the MessageDateTime interface.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("messagedatetimebaeeelemtype");
        
        /**
         * Gets the "DateTimeStamp" element
         */
        java.lang.String getDateTimeStamp();
        
        /**
         * Gets (as xml) the "DateTimeStamp" element
         */
        com.bea.wli.rosettanet20.deliveryHeader.DateTimeStampType xgetDateTimeStamp();
        
        /**
         * Sets the "DateTimeStamp" element
         */
        void setDateTimeStamp(java.lang.String dateTimeStamp);
        
        /**
         * Sets (as xml) the "DateTimeStamp" element
         */
        void xsetDateTimeStamp(com.bea.wli.rosettanet20.deliveryHeader.DateTimeStampType dateTimeStamp);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, standalone MessageDateTime without a DateTimeStamp. It joins a
             * document only through setMessageDateTime.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime newInstance() {
              return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Passes the options through. Null behaves like the no-argument form.
             */
            public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument.MessageDateTime) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * There is no parse entry point for the element alone; parse the whole document and
             * call getMessageDateTime instead.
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
         * Creates an empty document with no MessageDateTime yet. Call addNewMessageDateTime before
         * setting the timestamp string.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument newInstance() {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creates the empty document with the options passed to the loader. Null matches the
         * no-argument form.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text whose root is the MessageDateTime element. Malformed markup raises
          // XmlException, and null options mean loader defaults.
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The caller's options reach the loader unchanged and affect this parse only.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(File file) throws XmlException, IOException {
          // Reads the whole file and parses it as the document. Read errors are IOException and
          // markup errors are XmlException.
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse(file, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse(file, type, options ); }
        
        /**
         * Fetches the URL content and parses it. Failures while opening or reading it surface as
         * IOException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input, so the parser determines the encoding from the XML itself.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character input, so decoding has already happened in the caller's Reader.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds a new typed document from the content of an existing DOM node.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(Node node) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from an XMLInputStream. Failures of the stream itself surface as
         * XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks events against the document type while the caller reads
         * them, without building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Options variant, which lets the caller supply settings for the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static, so there is no reason to construct the class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
