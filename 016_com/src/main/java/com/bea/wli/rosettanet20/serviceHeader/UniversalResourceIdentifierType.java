/*
 * Defines a simple XML string type, extending XmlString, that is the typed content of the
 * UniversalResourceIdentifier element. UniversalResourceIdentifierDocument hands out this type
 * from its xget method and takes it in its xset method. The nested Factory is the source of
 * instances. Its newValue converts a plain Java object directly into a value of this type, and
 * newInstance creates an empty one. The parse overloads read XML from a string, file, URL, byte
 * stream, reader, DOM node or XMLInputStream. All Factory methods rely on the shared type field
 * and cast their result to this interface.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML UniversalResourceIdentifierType, a string value.
 */
public interface UniversalResourceIdentifierType extends org.apache.xmlbeans.XmlString
{
    /**
     * Schema type that each Factory method uses, either by handing it to the context type loader
     * or, in newValue, by calling it directly. It is resolved by handle in the shared
     * TypeSystemHolder type system when the interface is first initialized. The handle must match
     * that type system's entry exactly, or the lookup will not find this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("universalresourceidentifiertype4491type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Bypasses the loader and has the schema type build a value straight from a Java object.
         * For example, newValue("abc") gives a value whose string content is "abc".
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType newValue(java.lang.Object obj) {
          // This is the simplest route from plain text to the argument that
          // xsetUniversalResourceIdentifier takes, with no XML markup involved.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the thread's context type loader; it holds no string
         * until one is set.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType newInstance() {
          // Null options leave the loader on its default settings.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * Same as newInstance(), but forwards XmlOptions to the loader; null gives the no-argument
         * behaviour.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes XML markup rather than the plain identifier text; use newValue to wrap plain
          // text. Malformed XML raises XmlException. The loaded content is not checked against the
          // schema unless validate() is called afterwards.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * Text overload with options passed through to the loader.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before loading. Missing or unreadable files give IOException, and
          // unloadable markup gives XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * File overload with caller-supplied load options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL during this call, so network or read failures raise
          // IOException ahead of any parse error.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * URL overload with options; null means the loader's defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser receives raw bytes and works out the character encoding from the XML
          // declaration or byte-order mark.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * Byte-stream overload with options forwarded.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader arrive already decoded, so any encoding named in the XML
          // declaration does not affect the read.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * Reader overload with caller-supplied options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the value from an existing DOM node. IOException is not declared, because no
          // file or network access happens.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * DOM overload with options; null gives defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads events from an XmlBeans XMLInputStream. Failures on that stream surface as
          // XMLStreamException, distinct from XmlException for content that cannot be loaded as
          // this type.
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * Event-stream overload with load options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /**
         * Produces a stream, not a value: events pulled from it are checked against this string
         * type as they pass. Any problem therefore surfaces during reading, not when this method
         * returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, null ); }
        
        /**
         * Validating-stream variant with options; null means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType.type, options ); }
        
        /**
         * With only static, stateless methods, the Factory has nothing an instance could hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}
