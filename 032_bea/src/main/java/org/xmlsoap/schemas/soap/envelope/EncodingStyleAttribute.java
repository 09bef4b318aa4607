/*
 * An XML attribute type.
 * Localname: encodingStyle
 * Namespace: http://schemas.xmlsoap.org/soap/envelope/
 * Java type: org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.soap.envelope;


/**
 * A document containing one encodingStyle(@http://schemas.xmlsoap.org/soap/envelope/) attribute.
 *
 * This is a complex type.
 */
public interface EncodingStyleAttribute extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type that every Factory method below passes to the loader. It is resolved once,
     * when the interface is first initialized, by finding the named type system through this
     * interface's own class loader and resolving a handle string inside it. The handle therefore
     * has to match the compiled type system that is packaged with these classes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EncodingStyleAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.soapenvelope").resolveHandle("encodingstyle6a93attrtypetype");
    
    /**
     * Gets the "encodingStyle" attribute
     */
    java.util.List getEncodingStyle();
    
    /**
     * Gets (as xml) the "encodingStyle" attribute
     */
    org.xmlsoap.schemas.soap.envelope.EncodingStyle xgetEncodingStyle();
    
    /**
     * True if has "encodingStyle" attribute
     */
    boolean isSetEncodingStyle();
    
    /**
     * Sets the "encodingStyle" attribute
     */
    void setEncodingStyle(java.util.List encodingStyle);
    
    /**
     * Sets (as xml) the "encodingStyle" attribute
     */
    void xsetEncodingStyle(org.xmlsoap.schemas.soap.envelope.EncodingStyle encodingStyle);
    
    /**
     * Unsets the "encodingStyle" attribute
     */
    void unsetEncodingStyle();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options through the type loader of the current
         * thread's context class loader. The cast is needed because the loader returns a plain
         * XmlObject. The new object has no encodingStyle attribute, so isSetEncodingStyle is false
         * until setEncodingStyle or xsetEncodingStyle is called.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute newInstance() {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but passes the options on to the loader so they control
         * how the instance is created. A null value behaves exactly like the overload above.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML and asks the loader to load it as this type. Text that is not
          // well formed, or that cannot be loaded as this type, is reported as XmlException.
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options shape parsing, for example validation or whitespace handling. Passing null
         * gives the same result as the single-argument overload.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. IOException reports a failure to read the file, and
          // XmlException reports a problem with the XML itself.
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Loads a file in the same way, with the caller's options applied during parsing.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content from the URL before parsing, so a failure while reading from it
         * surfaces as IOException.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Loads from a URL with the caller's options; null options match the overload above.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes from the stream and leaves character decoding to the parser.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Loads from a byte stream with the caller's options.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded, so the Reader, not the parser, decides how
         * the bytes were turned into text.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Loads from a character Reader with the caller's options.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events of a StAX reader. Unlike the stream and file
         * overloads, this one declares only XmlException.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Loads from StAX events with the caller's options.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads from an existing DOM node rather than from text, so no character parsing takes
         * place.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Loads from a DOM node with the caller's options.
         */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XmlBeans stream type that the deprecation tag refers to. Apart from
          // that input type, it behaves like the other parse overloads.
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Loads from the older XmlBeans stream type with the caller's options.
          return (org.xmlsoap.schemas.soap.envelope.EncodingStyleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than an object. The stream passes on the events of xis while
          // checking them against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates the validating wrapper stream with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
