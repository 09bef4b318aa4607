/*
 * Binds the UnknownInitiatingPartner XML element to Java through Apache XMLBeans. The outer
 * document interface holds the single root element, and the nested interface gives access to the
 * element's PartnerIdentification child and its UniformResourceLocator text. Each level has a
 * Factory of static methods that asks the context type loader to build or parse an object for the
 * schema type held in the matching type constant, then casts the result to the interface. A caller
 * usually parses or creates the document first, then reaches the nested element through the getter
 * or the addNew method.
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
 * Localname: UnknownInitiatingPartner
 * Java type: com.bea.wli.rosettanet20.serviceHeader.UnknownInitiatingPartnerDocument
 */
public interface UnknownInitiatingPartnerDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the schema type system by its handle.
     * Each Factory method below passes this constant to the loader, which ties the created or
     * parsed object to the document's schema type rather than to the nested element's type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("unknowninitiatingpartner469fdoctype");
    
    /**
     * Gets the "UnknownInitiatingPartner" element
     */
    UnknownInitiatingPartnerDocument.UnknownInitiatingPartner getUnknownInitiatingPartner();
    
    /**
     * Sets the "UnknownInitiatingPartner" element
     */
    void setUnknownInitiatingPartner( UnknownInitiatingPartner unknownInitiatingPartner );
    
    /**
     * Appends and returns a new empty "UnknownInitiatingPartner" element
     */
    UnknownInitiatingPartnerDocument.UnknownInitiatingPartner addNewUnknownInitiatingPartner();
    
    /**
     * An XML UnknownInitiatingPartner element.
     *
     * This is a complex type.
     */
    public interface UnknownInitiatingPartner extends XmlObject
    {
        /**
         * This constant is distinct from the outer one: it names the element's complex type, so
         * the nested Factory creates the element itself without the document around it.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder.typeSystem.resolveHandle("unknowninitiatingpartner90bbelemtype");
        
        /**
         * Gets the "PartnerIdentification" element
         */
        PartnerIdentificationDocument.PartnerIdentification getPartnerIdentification();
        
        /**
         * Sets the "PartnerIdentification" element
         */
        void setPartnerIdentification( PartnerIdentificationDocument.PartnerIdentification partnerIdentification );
        
        /**
         * Appends and returns a new empty "PartnerIdentification" element
         */
        PartnerIdentificationDocument.PartnerIdentification addNewPartnerIdentification();
        
        /**
         * Gets the "UniformResourceLocator" element
         */
        java.lang.String getUniformResourceLocator();
        
        /**
         * Gets (as xml) the "UniformResourceLocator" element
         */
        com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType xgetUniformResourceLocator();
        
        /**
         * Sets the "UniformResourceLocator" element
         */
        void setUniformResourceLocator( java.lang.String uniformResourceLocator );
        
        /**
         * Sets (as xml) the "UniformResourceLocator" element
         */
        void xsetUniformResourceLocator( com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType uniformResourceLocator );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty UnknownInitiatingPartner through the context type loader with
             * default options. This Factory offers no parse methods, so instances of the nested
             * type can come from here, from addNewUnknownInitiatingPartner, or from parsing a
             * whole document.
             */
            public static UnknownInitiatingPartner newInstance() {
              return (UnknownInitiatingPartner) XmlBeans.getContextTypeLoader().newInstance( UnknownInitiatingPartner.type, null ); }
            
            /**
             * Behaves like the overload above, but passes the caller's XmlOptions to the loader
             * instead of null.
             */
            public static UnknownInitiatingPartner newInstance( XmlOptions options ) {
              return (UnknownInitiatingPartner) XmlBeans.getContextTypeLoader().newInstance( UnknownInitiatingPartner.type, options ); }
            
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
         * Creates an empty document of this type with no root element yet; call
         * addNewUnknownInitiatingPartner to create the element inside it.
         */
        public static UnknownInitiatingPartnerDocument newInstance() {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().newInstance( UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument newInstance( XmlOptions options ) {
          // The options go to the loader unchanged. The cast succeeds because the loader builds
          // the object for UnknownInitiatingPartnerDocument.type.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().newInstance( UnknownInitiatingPartnerDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static UnknownInitiatingPartnerDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as XML and binds the result to the document type. Malformed
          // input surfaces as XmlException, and null options mean the loader's defaults.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString,  UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, UnknownInitiatingPartnerDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static UnknownInitiatingPartnerDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads and parses the file. Failures reading the file come out as IOException, separate
          // from the XmlException raised for bad XML.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( file, UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( file, UnknownInitiatingPartnerDocument.type, options ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Reads the URL's content before parsing, so network or access errors appear as
          // IOException.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( u, UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( u, UnknownInitiatingPartnerDocument.type, options ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // The stream is read as bytes, so the character encoding comes from the XML declaration
          // or the parser's own detection.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( is, UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( is, UnknownInitiatingPartnerDocument.type, options ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // A Reader already yields characters, so any encoding named in the XML declaration plays
          // no part in decoding here.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( r, UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( r, UnknownInitiatingPartnerDocument.type, options ); }
        
        public static UnknownInitiatingPartnerDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Binds from an existing DOM node instead of raw text, so no IOException is declared and
          // only XmlException can arise.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( node, UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( node, UnknownInitiatingPartnerDocument.type, options ); }
        
        public static UnknownInitiatingPartnerDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Parses from the XMLBeans XMLInputStream event stream; errors reading the stream arrive
          // as XMLStreamException.
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xis, UnknownInitiatingPartnerDocument.type, null ); }
        
        public static UnknownInitiatingPartnerDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (UnknownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse( xis, UnknownInitiatingPartnerDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Does not parse into a document. Instead it returns a stream over xis that the loader
          // checks against this document type as events are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, UnknownInitiatingPartnerDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, UnknownInitiatingPartnerDocument.type, options ); }
        
        /**
         * With this constructor private and the class final, Factory only holds static methods,
         * and each method looks up the loader anew on every call through
         * XmlBeans.getContextTypeLoader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
