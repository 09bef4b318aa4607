/*
 * Binds a schema-generated XML type for a service account that carries a single optional
 * "staticAccount" child of the user/password type, and gives static ways to create, parse or
 * stream-validate it. The type constant is resolved once, when the interface is initialized,
 * through StaticServiceAccountLoader, which caches the interface's Class. Every Factory method
 * then hands that same type to the thread context type loader. For the child, isSetStaticAccount
 * reports whether it is present, addNewStaticAccount appends an empty one to fill in, and
 * unsetStaticAccount removes it.
 */
package com.bea.wli.sb.services;

/**
 * XmlBeans type for a service account holding a static user/password.
 */
public interface StaticServiceAccount extends ServiceAccount {
    /**
     * Interface fields are implicitly static and final, so this runs once, at interface
     * initialization. The ternary calls classForName only while the loader's cached field is null,
     * and it stores the result for reuse. That Class's own loader, not the caller's, is searched
     * for the named type system before resolveHandle picks this type out of it. A missing class
     * ends initialization with NoClassDefFoundError.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ((StaticServiceAccountLoader.staticServiceAccountClass==null)?(StaticServiceAccountLoader.staticServiceAccountClass=StaticServiceAccountLoader.classForName("com.bea.wli.sb.services.StaticServiceAccount")):StaticServiceAccountLoader.staticServiceAccountClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("staticserviceaccount162dtype");
    
    /**
     * Gets the "staticAccount" element
     */
    com.bea.wli.sb.resources.config.ServiceAccountUserPassword getStaticAccount();
    
    /**
     * True if has "staticAccount" element
     */
    boolean isSetStaticAccount();
    
    /**
     * Sets the "staticAccount" element
     */
    void setStaticAccount(com.bea.wli.sb.resources.config.ServiceAccountUserPassword staticAccount);
    
    /**
     * Appends and returns a new empty "staticAccount" element
     */
    com.bea.wli.sb.resources.config.ServiceAccountUserPassword addNewStaticAccount();
    
    /**
     * Unsets the "staticAccount" element
     */
    void unsetStaticAccount();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates a new, empty instance of this type with default settings by asking the type
         * loader for the current thread's context class loader to instantiate the resolved type.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount newInstance() {
          return (com.bea.wli.sb.services.StaticServiceAccount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * The no-argument form is exactly this call with null options, so null here gives the
         * defaults.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.bea.wli.sb.services.StaticServiceAccount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as an XML document bound to this type, and bad XML surfaces
          // as XmlException. Binding alone does not check the content against the schema, so call
          // validate on the result where that matters.
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * Passes the options through unchanged; the previous method is this one with null.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's content before parsing. A missing or unreadable file raises
          // IOException, kept apart from XmlException for bad content.
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * File form with options; null gives the same result as the one-argument form.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Fetches and parses the document at the URL, so access or network failures arrive as
         * IOException.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * URL form with options passed to the loader.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Parses raw bytes, leaving character decoding to the parser rather than to a Java Reader;
         * read failures raise IOException.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Parses characters already decoded by the Reader, so an encoding named in the XML
         * declaration does not govern how bytes become text.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Binds content pulled from a StAX XMLStreamReader; unlike the byte, character, file and
         * URL forms, it declares no IOException.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * StAX form with options passed through.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node tree rather than from text, so no
         * character parsing takes place.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream API, whose own XMLStreamException can surface
         * alongside XmlException.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * XMLInputStream form with options.
         */
        public static com.bea.wli.sb.services.StaticServiceAccount parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.StaticServiceAccount)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Returns a wrapper over the given stream that checks its events against this type as they
         * are read, instead of binding them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.StaticServiceAccount.type, null );
        }
        
        /**
         * Validating wrapper with options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.StaticServiceAccount.type, options );
        }
        
        /**
         * Together with the final modifier, this private constructor leaves Factory as nothing
         * more than a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
