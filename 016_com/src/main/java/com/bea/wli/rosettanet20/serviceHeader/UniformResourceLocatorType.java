/*
 * Defines a simple XML string type, extending XmlString, that serves as the typed content of the
 * UniformResourceLocator element. The UniformResourceLocatorDocument interface returns this type
 * from its xget method and accepts it in its xset method. Instances come from the nested Factory.
 * Its newValue turns a plain Java object straight into a value of this type, and newInstance makes
 * an empty one. The parse overloads load XML from a string, file, URL, byte stream, reader, DOM
 * node or XMLInputStream. Each Factory method works from the shared type field and casts the
 * result to this interface.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML UniformResourceLocatorType, a string value.
 */
public interface UniformResourceLocatorType extends org.apache.xmlbeans.XmlString
{
    /**
     * Schema type used by every Factory method, either passed to the context type loader or, in
     * newValue, called directly. It is resolved by handle from the shared TypeSystemHolder type
     * system when the interface is first initialized. The handle must match that type system's
     * entry exactly, or this type will not be found.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("uniformresourcelocatortype0ad5type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the other factory methods, this one skips the loader and asks the schema type
         * itself to build a value from a plain Java object. For example, newValue("abc") yields a
         * value whose string content is "abc".
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType newValue(java.lang.Object obj) {
          // This is the direct way to build the argument that xsetUniformResourceLocator expects
          // from ordinary text, without writing any XML markup.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the thread's context type loader; no string has been set
         * on it yet.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType newInstance() {
          // Null options means the loader's default settings apply.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * Same as newInstance(), with XmlOptions forwarded to the loader; null behaves like the
         * no-argument call.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The input is XML markup, not the plain value; to turn plain text into a value, use
          // newValue instead. Malformed XML raises XmlException. The loaded text is not checked
          // against the schema until validate() is called on the result.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * Text parse with load options forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file before loading. A missing or unreadable file surfaces as
          // IOException, and bad markup surfaces as XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * File overload with caller-supplied options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads from it here, so network or read failures come out as
          // IOException before parsing can report anything.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * URL overload with options; null means defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes go to the parser, which takes the character encoding from the XML
          // declaration or byte-order mark.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * Byte-stream overload with load options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so the encoding named in any XML
          // declaration does not affect how the text is read.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * Reader overload with options forwarded to the loader.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the value from an existing DOM node. No IOException is declared, because no file
          // or network read is involved.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * DOM overload with caller-supplied options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes events from an XmlBeans XMLInputStream. Stream read failures surface as
          // XMLStreamException, separate from XmlException for content that cannot be loaded as
          // this type.
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /**
         * Returns a stream rather than a value: the events it yields are checked against this
         * string type as they are pulled. Problems therefore surface while the caller reads from
         * the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, null ); }
        
        /**
         * Validating-stream variant with options; null means the loader's defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType.type, options ); }
        
        /**
         * The Factory holds only static methods and no state, so creating an instance would serve
         * no purpose.
         */
        private Factory() { } // No instance of this class allowed
    }
}
