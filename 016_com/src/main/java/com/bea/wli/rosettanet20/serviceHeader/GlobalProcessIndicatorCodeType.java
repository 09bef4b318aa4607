/*
 * Binds an XML Schema simple string type to Java through Apache XmlBeans. The interface extends
 * XmlString, so an instance carries a text value with the usual string accessors. The static field
 * type ties it to one SchemaType found in the TypeSystemHolder type system. The nested Factory is
 * how callers get instances. Each of its methods passes that same type to a loader, to make an
 * empty value, convert a Java object, or parse XML from a string, file, URL, stream, reader, DOM
 * node or XMLInputStream, and then casts the result to this interface.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML string type holding a global process indicator code.
 */
public interface GlobalProcessIndicatorCodeType extends org.apache.xmlbeans.XmlString
{
    /**
     * As an interface field this is implicitly static and final, and it is set once, when the
     * interface is first initialized. Every Factory method below passes this one SchemaType on.
     * That is what makes the loader build or expect this type rather than a plain XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globalprocessindicatorcodetypea3b1type");
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike newInstance, this asks the SchemaType itself to build a value from a Java object,
         * such as a String holding the code text, instead of going through the context type
         * loader. The result is cast to this interface.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType newValue(java.lang.Object obj) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) type.newValue( obj ); }
    
        /**
         * Creates an empty value of this type through the type loader bound to the current
         * thread's context class loader. Passing null options keeps the loader's defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the given XmlOptions steer how the new
         * instance is created.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML text and returns it typed as this interface. Malformed
          // XML surfaces as XmlException. Parsing alone does not check the value against the
          // schema's rules, so call validate() on the result where that matters.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options variant hands parse settings, such as an error listener, to the same
          // loader call.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. Bad XML gives XmlException, while a missing or
          // unreadable file gives IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL before parsing, so network or resource failures
          // arrive as IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the XML parser works out the character encoding from the
          // bytes and any encoding declaration.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, whose characters are already decoded, so an encoding declared
          // inside the XML does not change how the text is decoded.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of raw text. Only XmlException is
          // declared, since no IOException can arise from an in-memory node.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes events from an XmlBeans XMLInputStream. Stream failures come back as
          // XMLStreamException alongside XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It returns a wrapping stream that checks the events read through it
          // against this type, and the caller drives that checking by reading from the returned
          // stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
