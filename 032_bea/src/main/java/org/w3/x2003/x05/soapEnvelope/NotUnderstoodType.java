/*
 * XML Type:  NotUnderstoodType
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.NotUnderstoodType
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope;


/**
 * An XML NotUnderstoodType(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public interface NotUnderstoodType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at first initialization of NotUnderstoodType. This interface's own class
     * loader locates the type system, and the handle string selects the complex type. That type
     * carries the qname attribute read through getQname and xgetQname. Unlike the document types
     * in this package, it is the content type itself, the one NotUnderstoodDocument's element
     * uses. Each Factory method passes this value to the loader, and a failed lookup here leaves
     * the interface unable to initialize.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NotUnderstoodType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.soapenvelope").resolveHandle("notunderstoodtype9fb1type");
    
    /**
     * Gets the "qname" attribute
     */
    javax.xml.namespace.QName getQname();
    
    /**
     * Gets (as xml) the "qname" attribute
     */
    org.apache.xmlbeans.XmlQName xgetQname();
    
    /**
     * Sets the "qname" attribute
     */
    void setQname(javax.xml.namespace.QName qname);
    
    /**
     * Sets (as xml) the "qname" attribute
     */
    void xsetQname(org.apache.xmlbeans.XmlQName qname);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType newInstance() {
          // The loader is chosen from the calling thread each time, while type stays fixed. A new
          // instance has no qname attribute until setQname or xsetQname assigns one.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options to the loader. Null gives the same result as the
          // no-argument form.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string and casts the loader's result to NotUnderstoodType. Malformed
          // XML ends in XmlException rather than a returned object.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the one-argument string parse, but with options for the parser. Every later
          // two-argument overload pairs with its one-argument form in the same way.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the given file. Read problems appear as IOException and content that
          // cannot be parsed appears as XmlException.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches from the URL first, so the call may wait on that input and report read
          // failures as IOException.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes go to the loader, so character decoding is left to the XML parser. The
          // stream is not closed by this method.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies decoded characters, so the parser does not decode bytes here.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads StAX events from the reader's current position. Only XmlException is declared.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node, so no text is parsed. XmlException is the only
          // checked exception.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's deprecated XMLInputStream. Its XMLStreamException is declared next
          // to XmlException.
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.w3.x2003.x05.soapEnvelope.NotUnderstoodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns an XMLInputStream rather than a NotUnderstoodType. The loader gets xis and
          // type, and the caller reads the returned stream in place of xis.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents any Factory instance, so the class serves only as a
         * holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
