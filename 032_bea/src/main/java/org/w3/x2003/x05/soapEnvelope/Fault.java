/*
 * XML Type:  Fault
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Fault
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope;


/**
 * An XML Fault(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public interface Fault extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up the Fault complex type in the same named type system the other types in this
     * package use, through Fault's own class loader, and narrows the returned component to
     * SchemaType. The accessors declared below follow a pattern worth keeping in mind. Code and
     * Reason have only get, set and addNew, while Node, Role and Detail also have isSet and unset,
     * so the interface treats only the latter three as optional. Node and Role can each be read
     * and written either as a plain String or, through the x-prefixed methods, as an XmlAnyURI
     * value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Fault.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.soapenvelope").resolveHandle("fault961btype");
    
    /**
     * Gets the "Code" element
     */
    org.w3.x2003.x05.soapEnvelope.Faultcode getCode();
    
    /**
     * Sets the "Code" element
     */
    void setCode(org.w3.x2003.x05.soapEnvelope.Faultcode code);
    
    /**
     * Appends and returns a new empty "Code" element
     */
    org.w3.x2003.x05.soapEnvelope.Faultcode addNewCode();
    
    /**
     * Gets the "Reason" element
     */
    org.w3.x2003.x05.soapEnvelope.Faultreason getReason();
    
    /**
     * Sets the "Reason" element
     */
    void setReason(org.w3.x2003.x05.soapEnvelope.Faultreason reason);
    
    /**
     * Appends and returns a new empty "Reason" element
     */
    org.w3.x2003.x05.soapEnvelope.Faultreason addNewReason();
    
    /**
     * Gets the "Node" element
     */
    java.lang.String getNode();
    
    /**
     * Gets (as xml) the "Node" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetNode();
    
    /**
     * True if has "Node" element
     */
    boolean isSetNode();
    
    /**
     * Sets the "Node" element
     */
    void setNode(java.lang.String node);
    
    /**
     * Sets (as xml) the "Node" element
     */
    void xsetNode(org.apache.xmlbeans.XmlAnyURI node);
    
    /**
     * Unsets the "Node" element
     */
    void unsetNode();
    
    /**
     * Gets the "Role" element
     */
    java.lang.String getRole();
    
    /**
     * Gets (as xml) the "Role" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetRole();
    
    /**
     * True if has "Role" element
     */
    boolean isSetRole();
    
    /**
     * Sets the "Role" element
     */
    void setRole(java.lang.String role);
    
    /**
     * Sets (as xml) the "Role" element
     */
    void xsetRole(org.apache.xmlbeans.XmlAnyURI role);
    
    /**
     * Unsets the "Role" element
     */
    void unsetRole();
    
    /**
     * Gets the "Detail" element
     */
    org.w3.x2003.x05.soapEnvelope.Detail getDetail();
    
    /**
     * True if has "Detail" element
     */
    boolean isSetDetail();
    
    /**
     * Sets the "Detail" element
     */
    void setDetail(org.w3.x2003.x05.soapEnvelope.Detail detail);
    
    /**
     * Appends and returns a new empty "Detail" element
     */
    org.w3.x2003.x05.soapEnvelope.Detail addNewDetail();
    
    /**
     * Unsets the "Detail" element
     */
    void unsetDetail();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty Fault with default options. Code and Reason are not yet present, so a
         * caller building one by hand fills them with set or addNew before the instance matches
         * its schema.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault newInstance() {
          // The context type loader does the work, and the cast turns its XmlObject result into
          // this interface.
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but applies the caller's options; null falls back to
         * the defaults.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string and binds it to Fault. An XmlException signals text that is not
          // well-formed or that cannot be bound to this type.
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as the one-argument form, with options forwarded to the loader; the single-argument
         * overloads in this class all amount to passing null here.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from a file. IOException covers access and read failures, and
          // XmlException covers bad content.
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Reads from a file with caller options; its exception behaviour matches the form without
         * options.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the XML from the URL, so network or resource errors surface as IOException
         * before any binding happens.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses bytes, so the parser determines the encoding from the stream content.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that were already decoded by the Reader, so the encoding declaration
         * in the text does not change how they are read.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Binds from a StAX reader at its current position. No IOException is declared, because
         * the caller supplies the reader.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds the content of the given DOM node to Fault rather than parsing text.
         */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLInputStream API and can additionally throw that API's
          // XMLStreamException.
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.w3.x2003.x05.soapEnvelope.Fault parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.x2003.x05.soapEnvelope.Fault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against Fault as they are consumed, instead of
          // returning a Fault object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor means Factory is never instantiated; callers reach only its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
