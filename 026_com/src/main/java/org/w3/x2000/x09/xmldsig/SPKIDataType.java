/*
 * XML Type:  SPKIDataType
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.x2000.x09.xmldsig.SPKIDataType
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2000.x09.xmldsig;


/**
 * An XML SPKIDataType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public interface SPKIDataType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The compiled schema type for this interface. It is resolved once, when the interface is
     * initialised, by loading the type system "schemaorg_apache_xmlbeans.system.SchemaTypeSystem"
     * through this interface's own class loader and looking up the handle "spkidatatypea180type".
     * Every Factory method passes this value to the loader, so objects it creates or parses are
     * typed as SPKIDataType. That is why each result can be cast to this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SPKIDataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("spkidatatypea180type");
    
    /**
     * Gets array of all "SPKISexp" elements
     */
    byte[][] getSPKISexpArray();
    
    /**
     * Gets ith "SPKISexp" element
     */
    byte[] getSPKISexpArray(int i);
    
    /**
     * Gets (as xml) array of all "SPKISexp" elements
     */
    org.apache.xmlbeans.XmlBase64Binary[] xgetSPKISexpArray();
    
    /**
     * Gets (as xml) ith "SPKISexp" element
     */
    org.apache.xmlbeans.XmlBase64Binary xgetSPKISexpArray(int i);
    
    /**
     * Returns number of "SPKISexp" element
     */
    int sizeOfSPKISexpArray();
    
    /**
     * Sets array of all "SPKISexp" element
     */
    void setSPKISexpArray(byte[][] spkiSexpArray);
    
    /**
     * Sets ith "SPKISexp" element
     */
    void setSPKISexpArray(int i, byte[] spkiSexp);
    
    /**
     * Sets (as xml) array of all "SPKISexp" element
     */
    void xsetSPKISexpArray(org.apache.xmlbeans.XmlBase64Binary[] spkiSexpArray);
    
    /**
     * Sets (as xml) ith "SPKISexp" element
     */
    void xsetSPKISexpArray(int i, org.apache.xmlbeans.XmlBase64Binary spkiSexp);
    
    /**
     * Inserts the value as the ith "SPKISexp" element
     */
    void insertSPKISexp(int i, byte[] spkiSexp);
    
    /**
     * Appends the value as the last "SPKISexp" element
     */
    void addSPKISexp(byte[] spkiSexp);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SPKISexp" element
     */
    org.apache.xmlbeans.XmlBase64Binary insertNewSPKISexp(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SPKISexp" element
     */
    org.apache.xmlbeans.XmlBase64Binary addNewSPKISexp();
    
    /**
     * Removes the ith "SPKISexp" element
     */
    void removeSPKISexp(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty SPKIDataType that is not attached to any existing document, using
         * default options. The work is done by the context type loader, which is tied to the
         * current thread's context class loader rather than to this interface's loader.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType newInstance() {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but passes the caller's options straight through to the
         * loader. A null options value is therefore treated exactly as the default form treats it.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string as this type. Malformed XML, or content the loader
          // rejects for `type`, is reported as XmlException rather than as a null result.
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Takes the same path as the plain string parse, except that the caller's options control
         * parsing.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Problems reading the file come back as IOException, kept
          // separate from XmlException, which covers problems with the XML content itself.
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Works like the file overload, with the caller's options applied to the parse.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens and reads the URL itself, so network or access failures surface here as
         * IOException.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Works like the URL overload, with the caller's options applied.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so the XML parser works out the character encoding from the bytes
         * themselves. The Reader overload differs: there the characters are already decoded.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Works like the stream overload, with the caller's options applied.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters arrive already decoded, so any encoding declaration inside the XML text
         * does not control how the input is decoded here.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Works like the Reader overload, with the caller's options applied.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader that the caller has created and positioned. Only
         * XmlException is declared because this method does no I/O of its own.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Works like the StAX overload, with the caller's options applied.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node instead of from text, so no character
         * decoding or file or network access happens here.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Works like the DOM overload, with the caller's options applied.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy stream form. It can throw the stream's own XMLStreamException in addition to
          // XmlException.
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.w3.x2000.x09.xmldsig.SPKIDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works like the legacy stream overload, with the caller's options applied.
          return (org.w3.x2000.x09.xmldsig.SPKIDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no SPKIDataType object. It returns a wrapper around xis in which the loader
          // validates events against `type` as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works like the validating wrapper above, with the caller's options applied.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory can never be instantiated; it only holds static
         * methods that are reached through the class name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
