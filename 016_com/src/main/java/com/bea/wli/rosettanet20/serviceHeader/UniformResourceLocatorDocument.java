/*
 * Models a whole XML document whose single root element, UniformResourceLocator, carries a string
 * value, using the Apache XmlBeans binding. Callers can read and write that element as a plain
 * String through the get/set pair. They can also use the typed UniformResourceLocatorType value
 * through the xget/xset pair, and both pairs act on the same element. Instances come only from the
 * nested Factory, which either creates an empty document or loads one from a string, file, URL,
 * byte stream, reader, DOM node or XMLInputStream. Every Factory method hands the shared type
 * field to the thread's context type loader and casts what the loader builds back to this
 * interface.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one UniformResourceLocator element.
 *
 * This is a complex type.
 */
public interface UniformResourceLocatorDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type that each Factory method below passes to the loader, so every object they return
     * is bound to this document type. It is looked up by handle in the shared TypeSystemHolder
     * type system once, when the interface is first initialized. The handle text must match an
     * entry in that type system, so changing it would stop the lookup from finding this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("uniformresourcelocator768bdoctype");
    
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
    void setUniformResourceLocator(java.lang.String uniformResourceLocator);
    
    /**
     * Sets (as xml) the "UniformResourceLocator" element
     */
    void xsetUniformResourceLocator(com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType uniformResourceLocator);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document through the context type loader, which works from the current
         * thread's context class loader. The new document holds no root element until one of the
         * setters is called, so code that reads it first must allow for nothing being there.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument newInstance() {
          // Null options means the loader's default settings are used. The cast holds because the
          // loader is asked for an object of exactly this schema type.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but forwards caller-supplied XmlOptions to the loader;
         * passing null behaves like the no-argument call.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes XML markup, not the bare value: the string must hold a full document whose root
          // is the UniformResourceLocator element. Malformed XML raises XmlException. The content
          // is not checked against the schema here, so call validate() on the result when that
          // matters.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * Same text parse with load options forwarded to the loader; null options give the
         * single-argument behaviour.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk before building the document. A missing or unreadable file
          // surfaces as IOException, while bad markup surfaces as XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * File overload that also forwards load options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads from the URL itself, so a connection or read failure comes out as
          // IOException before any markup problem can be reported.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * URL overload with options; null means the loader's defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies raw bytes, so the parser determines the character encoding from
          // the XML declaration or byte-order mark rather than from the platform default.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * Byte-stream overload with caller-supplied load options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration does not change how this text is read.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * Reader overload with options forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of raw text. Only XmlException
          // is declared, because no file or network read takes place here.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * DOM overload with load options; null gives defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Pulls parse events from an XmlBeans XMLInputStream. Failures while reading that stream
          // come out as XMLStreamException, kept separate from XmlException for content the loader
          // cannot turn into this document.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /**
         * Builds no document. It returns a stream over the same events that checks them against
         * this document type as they are read, so validation problems appear while the caller
         * consumes the returned stream, not at this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, null ); }
        
        /**
         * Validating-stream variant with options; null means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument.type, options ); }
        
        /**
         * All Factory members are static and keep no state, so the class exists only as a
         * namespace for these calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
