/*
 * Describes an XMLBeans schema type for an ordered list of user-header elements, each a complex
 * value with optional string attributes name and value, and the static factories that create or
 * parse it. The outer list type and the nested UserHeader type both take their SchemaType from the
 * same type system, looked up through this interface's class loader when the interface
 * initializes. Every Factory method passes its input to the thread's context type loader along
 * with that SchemaType and casts the result back. The result is a typed object whose user-header
 * list can then be read or edited by index.
 */
package com.bea.wli.sb.transports;

/**
 * An XMLBeans type holding a list of "user-header" elements.
 * Java type: com.bea.wli.sb.transports.RequestHeadersXML
 */
public interface RequestHeadersXML extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, while the interface initializes, from the type system named here through this
     * interface's own class loader. Every Factory call below passes it, so created and parsed
     * objects carry this list type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequestHeadersXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("requestheadersxml7a11type");
    
    /**
     * Gets array of all "user-header" elements
     */
    com.bea.wli.sb.transports.RequestHeadersXML.UserHeader[] getUserHeaderArray();
    
    /**
     * Gets ith "user-header" element
     */
    com.bea.wli.sb.transports.RequestHeadersXML.UserHeader getUserHeaderArray(int i);
    
    /**
     * Returns number of "user-header" element
     */
    int sizeOfUserHeaderArray();
    
    /**
     * Sets array of all "user-header" element
     */
    void setUserHeaderArray(com.bea.wli.sb.transports.RequestHeadersXML.UserHeader[] userHeaderArray);
    
    /**
     * Sets ith "user-header" element
     */
    void setUserHeaderArray(int i, com.bea.wli.sb.transports.RequestHeadersXML.UserHeader userHeader);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "user-header" element
     */
    com.bea.wli.sb.transports.RequestHeadersXML.UserHeader insertNewUserHeader(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "user-header" element
     */
    com.bea.wli.sb.transports.RequestHeadersXML.UserHeader addNewUserHeader();
    
    /**
     * Removes the ith "user-header" element
     */
    void removeUserHeader(int i);
    
    /**
     * An XML user-header element.
     *
     * This is a complex type.
     */
    public interface UserHeader extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Looked up in the same type system as the outer list, but under its own handle, so a
         * UserHeader made on its own is typed as the element's complex type rather than as the
         * list.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("userheaderef36elemtype");
        
        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * True if has "name" attribute
         */
        boolean isSetName();
        
        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Unsets the "name" attribute
         */
        void unsetName();
        
        /**
         * Gets the "value" attribute
         */
        java.lang.String getValue();
        
        /**
         * Gets (as xml) the "value" attribute
         */
        org.apache.xmlbeans.XmlString xgetValue();
        
        /**
         * True if has "value" attribute
         */
        boolean isSetValue();
        
        /**
         * Sets the "value" attribute
         */
        void setValue(java.lang.String value);
        
        /**
         * Sets (as xml) the "value" attribute
         */
        void xsetValue(org.apache.xmlbeans.XmlString value);
        
        /**
         * Unsets the "value" attribute
         */
        void unsetValue();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty user-header with neither attribute set, so isSetName and
             * isSetValue report false until a setter runs. UserHeader's factory only creates; a
             * user-header read from XML is reached through the parent list's getters instead.
             */
            public static com.bea.wli.sb.transports.RequestHeadersXML.UserHeader newInstance() {
              return (com.bea.wli.sb.transports.RequestHeadersXML.UserHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form except that the given XmlOptions apply; the no-argument
             * form forwards null, meaning default options.
             */
            public static com.bea.wli.sb.transports.RequestHeadersXML.UserHeader newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.transports.RequestHeadersXML.UserHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty list whose sizeOfUserHeaderArray is 0. Entries are then appended with
         * addNewUserHeader or placed at an index with insertNewUserHeader.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML newInstance() {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options variant; passing null gives the same result as the no-argument overload, which
         * forwards null itself.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML and casts the result to this list type. Text that is not
          // well-formed XML raises XmlException.
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Each parse pair below follows one pattern: the one-argument form forwards null options
         * and the two-argument form forwards the caller's options, so the two differ only by the
         * options given.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reads the whole file. IOException covers a file that cannot be opened or read, and
         * XmlException covers content that does not parse.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches and parses the resource the URL points to, with the same split between I/O
         * failures and parse failures as the file form.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from raw bytes, so the parser decides the character encoding from the XML itself.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters the Reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events supplied by a StAX XMLStreamReader; unlike the file,
         * URL and stream sources, this form declares no IOException.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds this type from an existing DOM node instead of from serialized text.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes XMLBeans' own XMLInputStream event source; besides XmlException, failures of that
         * stream surface as its XMLStreamException.
         */
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.wli.sb.transports.RequestHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.RequestHeadersXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper stream rather than a parsed object. Events read through it are checked
         * against this list's schema type, so a consumer can validate while it streams.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
