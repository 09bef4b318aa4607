/*
 * Binds a schema type that pairs a "localUser" string with a "remoteUser" string, and gives static
 * ways to create, parse or stream-validate it. Each value has a String accessor pair and an
 * x-prefixed pair that works on XmlString, the schema-typed XML form of the same value. In both
 * pairs the setter replaces the stored value. The type constant is resolved once at interface
 * initialization through UserMappingLoader, which caches the Class in userMappingClass. Each
 * Factory method then passes that type to the thread context type loader.
 */
package com.bea.wli.sb.services;

/**
 * XmlBeans type mapping a local user to a remote user.
 */
public interface UserMapping extends org.apache.xmlbeans.XmlObject {
    /**
     * As an interface field, this is implicitly static final and is evaluated once, at
     * initialization. classForName runs only while userMappingClass is null, and its result is
     * stored for reuse. That Class's loader is searched for the named type system before
     * resolveHandle selects this type. If the class is absent, initialization fails with
     * NoClassDefFoundError.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ((UserMappingLoader.userMappingClass==null)?(UserMappingLoader.userMappingClass=UserMappingLoader.classForName("com.bea.wli.sb.services.UserMapping")):UserMappingLoader.userMappingClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("usermapping0dc2type");
    
    /**
     * Gets the "localUser" value
     */
    java.lang.String getLocalUser();
    
    /**
     * Gets (as xml) the "localUser" value
     */
    org.apache.xmlbeans.XmlString xgetLocalUser();
    
    /**
     * Sets the "localUser" value
     */
    void setLocalUser(java.lang.String localUser);
    
    /**
     * Sets (as xml) the "localUser" value
     */
    void xsetLocalUser(org.apache.xmlbeans.XmlString localUser);
    
    /**
     * Gets the "remoteUser" value
     */
    java.lang.String getRemoteUser();
    
    /**
     * Gets (as xml) the "remoteUser" value
     */
    org.apache.xmlbeans.XmlString xgetRemoteUser();
    
    /**
     * Sets the "remoteUser" value
     */
    void setRemoteUser(java.lang.String remoteUser);
    
    /**
     * Sets (as xml) the "remoteUser" value
     */
    void xsetRemoteUser(org.apache.xmlbeans.XmlString remoteUser);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Returns a fresh, empty instance of this type using default settings, created by the type
         * loader bound to the current thread's context class loader.
         */
        public static com.bea.wli.sb.services.UserMapping newInstance() {
          return (com.bea.wli.sb.services.UserMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * Behaves identically to the no-argument form when options is null, since that form passes
         * null here.
         */
        public static com.bea.wli.sb.services.UserMapping newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.bea.wli.sb.services.UserMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.UserMapping parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string into an instance of this type, and malformed XML raises
          // XmlException. The result is not schema-checked until validate is called on it.
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * String form with options handed unchanged to the loader.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.UserMapping parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the file. A missing or unreadable file gives IOException, separate
          // from XmlException for bad content.
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * File form with options; null matches the one-argument form.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Retrieves the document behind the URL before parsing, so access or network problems
         * appear as IOException.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * URL form with options.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Parses bytes, so decoding into characters is done by the parser, not by a Reader; read
         * errors give IOException.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Takes characters the Reader has already decoded, so the encoding in the XML declaration
         * does not control byte conversion.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.bea.wli.sb.services.UserMapping parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Binds events pulled from a StAX XMLStreamReader and, unlike the file, URL and stream
         * forms, declares no IOException.
         */
        public static com.bea.wli.sb.services.UserMapping parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * StAX form with options.
         */
        public static com.bea.wli.sb.services.UserMapping parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node tree instead of from text.
         */
        public static com.bea.wli.sb.services.UserMapping parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.bea.wli.sb.services.UserMapping parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Reads through the XmlBeans XMLInputStream API, which may also raise its own
         * XMLStreamException.
         */
        public static com.bea.wli.sb.services.UserMapping parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * XMLInputStream form with options.
         */
        public static com.bea.wli.sb.services.UserMapping parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.UserMapping)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Wraps the stream so the events passing through are checked against this type while being
         * read, with no object built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.UserMapping.type, null );
        }
        
        /**
         * Validating wrapper with options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.UserMapping.type, options );
        }
        
        /**
         * Because Factory is declared final, this private constructor leaves its static methods as
         * the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
