/*
 * Models a whole XML document whose one root element, UniversalResourceIdentifier, holds a string
 * value, through the Apache XmlBeans binding. The get/set pair reads and writes that element's
 * text as a plain String. The xget/xset pair exchanges it as a typed
 * UniversalResourceIdentifierType value, and both pairs work on the same element. The nested
 * Factory is the only way to obtain instances. It creates an empty document or loads one from a
 * string, file, URL, byte stream, reader, DOM node or XMLInputStream. Each of its methods passes
 * the shared type field to the thread's context type loader and casts the built object to this
 * interface.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one UniversalResourceIdentifier element.
 *
 * This is a complex type.
 */
public interface UniversalResourceIdentifierDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type handed to the loader by every Factory method below, which is what binds each
     * returned object to this document type. It is resolved by handle from the shared
     * TypeSystemHolder type system once, on first initialization of the interface. Altering the
     * handle text would break that lookup, because it must match the type system's own entry.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("universalresourceidentifier5c27doctype");
    
    /**
     * Gets the "UniversalResourceIdentifier" element
     */
    java.lang.String getUniversalResourceIdentifier();
    
    /**
     * Gets (as xml) the "UniversalResourceIdentifier" element
     */
    com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType xgetUniversalResourceIdentifier();
    
    /**
     * Sets the "UniversalResourceIdentifier" element
     */
    void setUniversalResourceIdentifier(java.lang.String universalResourceIdentifier);
    
    /**
     * Sets (as xml) the "UniversalResourceIdentifier" element
     */
    void xsetUniversalResourceIdentifier(com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType universalResourceIdentifier);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes an empty document via the context type loader, which uses the current thread's
         * context class loader. The document has no root element until a setter runs, so reading
         * it before that finds no element content.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument newInstance() {
          // Null options tell the loader to use its defaults. The cast is sound because the loader
          // is asked for exactly this schema type.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * Like the no-argument newInstance, but forwards caller-supplied XmlOptions; null gives
         * the same result as the no-argument call.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup whose root is the UniversalResourceIdentifier element, not the bare
          // identifier text. Malformed input raises XmlException. No schema check happens during
          // loading, so call validate() on the result when the content must conform.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * Text overload that also passes load options; null behaves like the single-argument form.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk first. IOException reports a missing or unreadable file, and
          // XmlException reports markup that cannot be loaded.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * File overload with options forwarded to the loader.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL during this call, so connection or read failures
          // raise IOException before parsing can fail.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * URL overload with load options; null means defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes go to the parser as they are, and it determines the character encoding from the
          // XML declaration or byte-order mark.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * Byte-stream overload with caller-supplied options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader yields already-decoded characters, so an encoding given in the XML
          // declaration does not alter how the text is read.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * Reader overload forwarding options unchanged.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node. Only XmlException is declared, because
          // nothing is read from a file or the network.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * DOM overload with options; null gives defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes events from an XmlBeans XMLInputStream. Errors reading that stream surface as
          // XMLStreamException, apart from XmlException for content that cannot form this
          // document.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * Event-stream overload with caller-supplied options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /**
         * Creates no document. It wraps the events in a stream that checks them against this
         * document type as they are read, so validation problems appear only while the returned
         * stream is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, null ); }
        
        /**
         * Validating-stream variant with options; null means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierDocument.type, options ); }
        
        /**
         * Every Factory member is static and stateless, so the class is only a holder for these
         * calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
