package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document.
 */
public interface EBXMLControlPropertiesDocument extends XmlObject
{
    /**
     * Schema type of the whole document, looked up by handle in the compiled type system found
     * through this interface's own class loader. The lookup runs once, when the interface is first
     * initialized. If that loader cannot reach the type system resource, the failure appears then
     * as a class initialization error, not later during a parse. The handle must match the
     * compiled schema exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EBXMLControlPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("ebxmlcontrolproperties1f2fdoctype");

    /**
     * Type of the single root element held by the document. Both children, "from" and "to", are
     * optional, since each has isSet and unset methods. A getter returns null when its element is
     * absent, so use isSetFrom or isSetTo to tell a missing element from one holding an empty
     * string. unsetFrom and unsetTo remove the element itself rather than emptying its text.
     */
    public interface EBXMLControlProperties extends XmlObject
    {
        /**
         * Gets the "from" element
         */
        java.lang.String getFrom();

        /**
         * Gets (as xml) the "from" element
         */
        org.apache.xmlbeans.XmlString xgetFrom();

        /**
         * True if has "from" element
         */
        boolean isSetFrom();

        /**
         * Sets the "from" element
         */
        void setFrom(java.lang.String from);

        /**
         * Sets (as xml) the "from" element
         */
        void xsetFrom(org.apache.xmlbeans.XmlString from);

        /**
         * Unsets the "from" element
         */
        void unsetFrom();

        /**
         * Gets the "to" element
         */
        java.lang.String getTo();

        /**
         * Gets (as xml) the "to" element
         */
        org.apache.xmlbeans.XmlString xgetTo();

        /**
         * True if has "to" element
         */
        boolean isSetTo();

        /**
         * Sets the "to" element
         */
        void setTo(java.lang.String to);

        /**
         * Sets (as xml) the "to" element
         */
        void xsetTo(org.apache.xmlbeans.XmlString to);

        /**
         * Unsets the "to" element
         */
        void unsetTo();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates an empty value of the element type with neither child set. This nested
             * factory offers no parse methods, so to read this element from XML, parse the
             * enclosing document and call getEBXMLControlProperties on the result.
             */
            public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties newInstance() {
              return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties.type, null ); }
            
            /**
             * Same as the no-argument form, with the options passed on to the type loader. That
             * form passes null itself, so a null argument here gives the same result.
             */
            public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.EBXMLControlProperties.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        /**
         * Type of the root element, resolved by handle from the same type system as the document
         * type. Factory reads this field on every call, so the first factory call also runs this
         * lookup.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EBXMLControlProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("ebxmlcontrolpropertiesdea1elemtype");
    }

    /**
     * Gets the "eBXMLControlProperties" element
     */
    EBXMLControlProperties getEBXMLControlProperties();

    /**
     * Sets the "eBXMLControlProperties" element
     */
    void setEBXMLControlProperties(EBXMLControlProperties eBXMLControlProperties);

    /**
     * Appends and returns a new empty "eBXMLControlProperties" element
     */
    EBXMLControlProperties addNewEBXMLControlProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new document with no root element yet. Call addNewEBXMLControlProperties
         * before setting "from" or "to", because getEBXMLControlProperties returns null until a
         * root exists.
         */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument newInstance() {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /**
         * Like newInstance(), with the options handed to the type loader. Null options behave
         * exactly as the no-argument form.
         */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException 
        {
          // Parses the text and checks that its root element is the one this document type
          // expects. A different root or malformed XML raises XmlException. Content below the root
          // is not fully checked against the schema here, so call validate() on the result when
          // the values must conform.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          // Same check as the form without options. The options are passed to the loader
          // unchanged, and null means default parse settings.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Reads the whole file with the same root-element check. I/O failures come back as
          // IOException, kept apart from XmlException for bad content.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // The document is fetched through the URL, so access failures arrive as IOException
          // before any XML is checked.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param is the InputStream containing an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // With a byte stream the parser can take the encoding from the XML declaration.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param is the InputStream containing an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration does not change how they are read.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException 
        {
          // This form declares no IOException; failures while reading from the StAX reader come
          // back as XmlException.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException 
        {
          // Builds the document from a DOM node. Like the StAX form, it declares only
          // XmlException.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans stream API, which reports stream failures with its own
          // XMLStreamException rather than IOException.
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks content against this document type as events are
          // pulled from it, so invalid content shows up while the caller reads, not before.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, null ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
