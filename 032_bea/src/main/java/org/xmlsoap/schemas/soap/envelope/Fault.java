/*
 * XML Type:  Fault
 * Namespace: http://schemas.xmlsoap.org/soap/envelope/
 * Java type: org.xmlsoap.schemas.soap.envelope.Fault
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.soap.envelope;


/**
 * An XML Fault(@http://schemas.xmlsoap.org/soap/envelope/).
 *
 * This is a complex type.
 */
public interface Fault extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type of Fault. It is resolved once, when the interface is first used, from the
     * same envelope type system through this interface's class loader. All Factory methods pass it
     * to the loader, so their results are typed as Fault.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Fault.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.soapenvelope").resolveHandle("fault3479type");
    
    /**
     * Gets the "faultcode" element
     */
    javax.xml.namespace.QName getFaultcode();
    
    /**
     * Gets (as xml) the "faultcode" element
     */
    org.apache.xmlbeans.XmlQName xgetFaultcode();
    
    /**
     * Sets the "faultcode" element
     */
    void setFaultcode(javax.xml.namespace.QName faultcode);
    
    /**
     * Sets (as xml) the "faultcode" element
     */
    void xsetFaultcode(org.apache.xmlbeans.XmlQName faultcode);
    
    /**
     * Gets the "faultstring" element
     */
    java.lang.String getFaultstring();
    
    /**
     * Gets (as xml) the "faultstring" element
     */
    org.apache.xmlbeans.XmlString xgetFaultstring();
    
    /**
     * Sets the "faultstring" element
     */
    void setFaultstring(java.lang.String faultstring);
    
    /**
     * Sets (as xml) the "faultstring" element
     */
    void xsetFaultstring(org.apache.xmlbeans.XmlString faultstring);
    
    /**
     * Gets the "faultactor" element
     */
    java.lang.String getFaultactor();
    
    /**
     * Gets (as xml) the "faultactor" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetFaultactor();
    
    /**
     * True if has "faultactor" element
     */
    boolean isSetFaultactor();
    
    /**
     * Sets the "faultactor" element
     */
    void setFaultactor(java.lang.String faultactor);
    
    /**
     * Sets (as xml) the "faultactor" element
     */
    void xsetFaultactor(org.apache.xmlbeans.XmlAnyURI faultactor);
    
    /**
     * Unsets the "faultactor" element
     */
    void unsetFaultactor();
    
    /**
     * Gets the "detail" element
     */
    org.xmlsoap.schemas.soap.envelope.Detail getDetail();
    
    /**
     * True if has "detail" element
     */
    boolean isSetDetail();
    
    /**
     * Sets the "detail" element
     */
    void setDetail(org.xmlsoap.schemas.soap.envelope.Detail detail);
    
    /**
     * Appends and returns a new empty "detail" element
     */
    org.xmlsoap.schemas.soap.envelope.Detail addNewDetail();
    
    /**
     * Unsets the "detail" element
     */
    void unsetDetail();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty Fault with default options through the context class loader's type
         * loader. The faultcode and faultstring have no isSet or unset methods and are normally
         * set with setFaultcode and setFaultstring. The faultactor and detail can be tested with
         * isSetFaultactor and isSetDetail, and stay absent unless added.
         */
        public static org.xmlsoap.schemas.soap.envelope.Fault newInstance() {
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Builds an empty Fault using the caller's options. A null value matches the no-argument
         * overload.
         */
        public static org.xmlsoap.schemas.soap.envelope.Fault newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and loads it as a Fault. The cast narrows the loader's XmlObject
          // result, and malformed text or content that cannot be loaded as this type raises
          // XmlException.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses text with the caller's options, which can change loading behaviour such as
         * validation.
         */
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file completely and parses it. IOException covers reading the file and
          // XmlException covers the XML.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Parses a file with the caller's options.
         */
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL before parsing, so a read failure on the connection
          // shows up as IOException.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses URL content with the caller's options.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, so the parser decides how the content is decoded into characters.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream with the caller's options.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded from bytes.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a Reader with the caller's options.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Loads from a StAX reader's events. Only XmlException is declared here.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Loads from StAX events with the caller's options.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node, so no text is parsed. The faultcode is typed as a
          // QName and is read back through getFaultcode.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node with the caller's options.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the older XmlBeans stream type named in the deprecation tag, and otherwise
          // matches the other parse overloads.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.soap.envelope.Fault parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Loads from the older stream type with the caller's options.
          return (org.xmlsoap.schemas.soap.envelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a Fault. The events read through it are validated against
          // this type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream for validation with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor blocks instances, so Factory only serves as a home for its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
