/*
 * An XML document type.
 * Localname: Countries
 * Namespace: http://www.bea.com/wli/sb/transports/ejb/test/xbean
 * Java type: com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ejb.test.xbean;


/**
 * A document containing one Countries(@http://www.bea.com/wli/sb/transports/ejb/test/xbean) element.
 *
 * This is a complex type.
 */
public interface CountriesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document. It is resolved once, when this interface is initialized,
     * through its own class loader and the type system named by the same string as the
     * TypeSystemHolder package. Every method in Factory passes it to the loader, so the object
     * built or parsed there is of this exact type and the cast on each return matches.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CountriesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s68C47972F7757766446BFFBE3BF09FE0").resolveHandle("countries721fdoctype");
    
    /**
     * Gets the "Countries" element
     */
    com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument.Countries getCountries();
    
    /**
     * Sets the "Countries" element
     */
    void setCountries(com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument.Countries countries);
    
    /**
     * Appends and returns a new empty "Countries" element
     */
    com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument.Countries addNewCountries();
    
    /**
     * An XML Countries(@http://www.bea.com/wli/sb/transports/ejb/test/xbean).
     *
     * This is a complex type.
     */
    public interface Countries extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the Countries element's content. It comes from the same type system as
         * the document type but through a different handle, and Countries.Factory passes it.
         * getCountries, setCountries and addNewCountries all work with objects of this type. The
         * test reaches the first country through getCountries().getCountryArray(0).
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Countries.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s68C47972F7757766446BFFBE3BF09FE0").resolveHandle("countries4f1felemtype");
        
        /**
         * Gets array of all "country" elements
         */
        com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType[] getCountryArray();
        
        /**
         * Gets ith "country" element
         */
        com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType getCountryArray(int i);
        
        /**
         * Returns number of "country" element
         */
        int sizeOfCountryArray();
        
        /**
         * Sets array of all "country" element
         */
        void setCountryArray(com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType[] countryArray);
        
        /**
         * Sets ith "country" element
         */
        void setCountryArray(int i, com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType country);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "country" element
         */
        com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType insertNewCountry(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "country" element
         */
        com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType addNewCountry();
        
        /**
         * Removes the ith "country" element
         */
        void removeCountry(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a Countries value that is not inside any document; null options mean the
             * loader's defaults. This Factory has no parse methods, so a Countries value read from
             * XML is reached through a parsed CountriesDocument.
             */
            public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument.Countries newInstance() {
              return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument.Countries) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but passes the caller's options to the loader. The
             * cast is sound because the loader creates an instance of the schema type passed in.
             */
            public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument.Countries newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument.Countries) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates an empty document that has no Countries element yet; addNewCountries or
         * setCountries adds one. Lookup goes through XmlBeans.getContextTypeLoader, which works
         * from the current thread's context class loader.
         */
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument newInstance() {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options are passed to the loader unchanged; the null in the sibling overloads stands for
         * the loader defaults.
         */
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type; malformed XML raises XmlException.
          // The test builds its fixture this way, from a literal that declares the schema
          // namespace on the root element and holds one country with a code and a name.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse, with the caller's options passed to the loader.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. Read failures come out as IOException and XML errors
          // as XmlException.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the content found at the URL; the exceptions are split the same way as in the
          // file form.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The input is bytes, so the parser decodes the characters, unlike the Reader form,
          // whose input is already characters.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the Reader; any decoding has already happened before this call.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader supplied by the caller. Only XmlException is
          // declared, because the reader handles its own input.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a W3C DOM node; only XmlException is declared.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the deprecated XMLBeans stream API, so that API's XMLStreamException may be
          // thrown as well as XmlException.
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a document. The events read from it are checked against
          // this document type as they pass through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with options for the validation passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
