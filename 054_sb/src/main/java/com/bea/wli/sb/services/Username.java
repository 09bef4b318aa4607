/*
 * Binds a schema type whose content is a single "username" string, and gives static ways to
 * create, parse or stream-validate it. getUsername and setUsername work on a plain String, while
 * xgetUsername and xsetUsername work on XmlString, the schema-typed XML form of the same value.
 * The type constant is resolved once, at interface initialization, through UsernameLoader, which
 * keeps the Class in usernameClass. Every Factory method passes that type to the thread context
 * type loader.
 */
package com.bea.wli.sb.services;

/**
 * XmlBeans type holding a user name.
 */
public interface Username extends org.apache.xmlbeans.XmlObject {
    /**
     * As an interface field, it is implicitly static final and computed once. The loader is asked
     * for the Class only while usernameClass is null, and the result is kept for reuse. That
     * Class's own loader is searched for the named type system, and resolveHandle then selects
     * this type. A missing class aborts initialization with NoClassDefFoundError.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ((UsernameLoader.usernameClass==null)?(UsernameLoader.usernameClass=UsernameLoader.classForName("com.bea.wli.sb.services.Username")):UsernameLoader.usernameClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("username959dtype");
    
    /**
     * Gets the "username" value
     */
    java.lang.String getUsername();
    
    /**
     * Gets (as xml) the "username" value
     */
    org.apache.xmlbeans.XmlString xgetUsername();
    
    /**
     * Sets the "username" value
     */
    void setUsername(java.lang.String username);
    
    /**
     * Sets (as xml) the "username" value
     */
    void xsetUsername(org.apache.xmlbeans.XmlString username);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Produces a new, empty instance with default settings from the type loader of the current
         * thread's context class loader.
         */
        public static com.bea.wli.sb.services.Username newInstance() {
          return (com.bea.wli.sb.services.Username) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * The no-argument form is this call with null options.
         */
        public static com.bea.wli.sb.services.Username newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.bea.wli.sb.services.Username) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.Username.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.Username parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string into this type, and bad XML gives XmlException. Schema rules
          // are checked only if validate is later called on the result.
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * Options go to the loader unchanged.
         */
        public static com.bea.wli.sb.services.Username parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.Username.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.Username parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing; a missing or unreadable file gives IOException rather
          // than XmlException.
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * File form with options.
         */
        public static com.bea.wli.sb.services.Username parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns, so access failures show up as IOException.
         */
        public static com.bea.wli.sb.services.Username parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * URL form with options.
         */
        public static com.bea.wli.sb.services.Username parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Parses bytes, so the parser does the character decoding; read errors give IOException.
         */
        public static com.bea.wli.sb.services.Username parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.bea.wli.sb.services.Username parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Reads text the Reader has already decoded, so the encoding in an XML declaration does
         * not decide byte conversion.
         */
        public static com.bea.wli.sb.services.Username parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.bea.wli.sb.services.Username parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Binds StAX events from an XMLStreamReader; unlike the file, URL and stream forms, it
         * declares no IOException.
         */
        public static com.bea.wli.sb.services.Username parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * StAX form with options.
         */
        public static com.bea.wli.sb.services.Username parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node tree rather than from text.
         */
        public static com.bea.wli.sb.services.Username parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.bea.wli.sb.services.Username parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Uses the XmlBeans XMLInputStream API, so its XMLStreamException may surface besides
         * XmlException.
         */
        public static com.bea.wli.sb.services.Username parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * XMLInputStream form with options.
         */
        public static com.bea.wli.sb.services.Username parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.Username)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Wraps the stream so its events are checked against this type as they are read, without
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.Username.type, null );
        }
        
        /**
         * Validating wrapper with options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.Username.type, options );
        }
        
        /**
         * Since Factory is final and this is its only constructor, callers can use its static
         * methods and nothing else.
         */
        private Factory() { } // No instance of this class allowed
    }
}
