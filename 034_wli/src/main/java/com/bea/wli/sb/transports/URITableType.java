/*
 * Represents an XML table as an ordered, zero-indexed list of tableElement children, each a
 * URITableElementType, bound through Apache XMLBeans to the schema type held in the static type
 * field. Callers get an instance from Factory, either empty through newInstance or filled by one
 * of the parse overloads, and then read or edit the list with the indexed accessors. Every Factory
 * method hands type to the context type loader, so each one depends on that field. Index-based
 * edits shift later entries: with three elements, insertNewTableElement(1) moves the old entries 1
 * and 2 to 2 and 3, and removeTableElement(0) moves every remaining entry down by one.
 */
package com.bea.wli.sb.transports;

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.transports.URITableType
 *
 * Automatically generated - do not modify.
 */
public interface URITableType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialised. It loads the named compiled type
     * system through this interface's own class loader and then looks up the handle inside it. If
     * loading throws, initialisation of the interface fails and no Factory method can run. Every
     * Factory call passes this value so that the loader builds or parses objects of this exact
     * schema type rather than a plain XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(URITableType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("uritabletype18e3type");
    
    /**
     * Gets array of all "tableElement" elements
     */
    com.bea.wli.sb.transports.URITableElementType[] getTableElementArray();
    
    /**
     * Gets ith "tableElement" element
     */
    com.bea.wli.sb.transports.URITableElementType getTableElementArray(int i);
    
    /**
     * Returns number of "tableElement" element
     */
    int sizeOfTableElementArray();
    
    /**
     * Sets array of all "tableElement" element
     */
    void setTableElementArray(com.bea.wli.sb.transports.URITableElementType[] tableElementArray);
    
    /**
     * Sets ith "tableElement" element
     */
    void setTableElementArray(int i, com.bea.wli.sb.transports.URITableElementType tableElement);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "tableElement" element
     */
    com.bea.wli.sb.transports.URITableElementType insertNewTableElement(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "tableElement" element
     */
    com.bea.wli.sb.transports.URITableElementType addNewTableElement();
    
    /**
     * Removes the ith "tableElement" element
     */
    void removeTableElement(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no tableElement children, so sizeOfTableElementArray
         * starts at zero. The null options argument means the loader's default settings apply. The
         * cast relies on the loader returning an object of the requested type.
         */
        public static com.bea.wli.sb.transports.URITableType newInstance() {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.URITableType.type, null ); }
        
        /**
         * Works like the no-argument form but forwards caller-supplied XmlOptions. Passing null
         * gives the same result as the no-argument form.
         */
        public static com.bea.wli.sb.transports.URITableType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Parses a complete XML text held in memory, and malformed input raises XmlException
         * instead of returning a value. Each parse overload pairs one kind of source with optional
         * XmlOptions, and the one-argument form of each passes null options.
         */
        public static com.bea.wli.sb.transports.URITableType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Reads the file from disk before parsing. Read failures surface as IOException and XML
         * errors as XmlException.
         */
        public static com.bea.wli.sb.transports.URITableType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Opens and reads the resource at the URL before parsing, so network or access errors
         * appear as IOException.
         */
        public static com.bea.wli.sb.transports.URITableType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Consumes raw bytes, and the loader works out the character encoding from the XML itself.
         */
        public static com.bea.wli.sb.transports.URITableType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Reads characters that are already decoded, so the byte encoding is settled by whoever
         * built the Reader.
         */
        public static com.bea.wli.sb.transports.URITableType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Builds the object from the events of a StAX reader, starting where the caller has
         * positioned it. Only XmlException is declared.
         */
        public static com.bea.wli.sb.transports.URITableType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Converts an existing DOM node and its subtree into this type instead of reading text.
         */
        public static com.bea.wli.sb.transports.URITableType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Accepts the XMLBeans-specific XMLInputStream, whose stream errors are reported as its
         * own XMLStreamException rather than as IOException.
         */
        public static com.bea.wli.sb.transports.URITableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static com.bea.wli.sb.transports.URITableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.URITableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        /**
         * Wraps the input stream so that its events are checked against this schema type as they
         * are read. It returns the wrapped stream, not a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.URITableType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.URITableType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
