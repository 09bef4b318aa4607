/*
 * Declares the WsdlSchemaRefType XML type, which extends XmlSchemaRef with three optional
 * attributes (schemaLocation, namespace and isInclude), along with a static Factory that creates
 * and parses instances. Each attribute has six accessors: get returns the plain Java value, xget
 * returns the XmlString or XmlBoolean wrapper, isSet reports whether the attribute is present, set
 * and xset write it, and unset removes it. getIsInclude returns a primitive boolean, so a caller
 * that must tell a missing attribute from a false one should check isSetIsInclude first. For every
 * call, the Factory hands the type field to the thread context type loader and casts the result
 * back to this interface.
 */
package com.bea.wli.sb.resources.config;

/**
 * An XML WsdlSchemaRefType.
 *
 * This is a complex type.
 */
public interface WsdlSchemaRefType extends XmlSchemaRef {
    /**
     * Resolved once, through this interface's own class loader, using a fixed type-system name and
     * handle. Every Factory method passes this field on, so if the type system cannot be loaded
     * from that loader, no instance of this type can be created or parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.resources.config.WsdlSchemaRefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894").resolveHandle("wsdlschemareftype82cbtype");
    
    /**
     * Gets the "schemaLocation" attribute
     */
    java.lang.String getSchemaLocation();
    
    /**
     * Gets (as xml) the "schemaLocation" attribute
     */
    org.apache.xmlbeans.XmlString xgetSchemaLocation();
    
    /**
     * True if has "schemaLocation" attribute
     */
    boolean isSetSchemaLocation();
    
    /**
     * Sets the "schemaLocation" attribute
     */
    void setSchemaLocation(java.lang.String schemaLocation);
    
    /**
     * Sets (as xml) the "schemaLocation" attribute
     */
    void xsetSchemaLocation(org.apache.xmlbeans.XmlString schemaLocation);
    
    /**
     * Unsets the "schemaLocation" attribute
     */
    void unsetSchemaLocation();
    
    /**
     * Gets the "namespace" attribute
     */
    java.lang.String getNamespace();
    
    /**
     * Gets (as xml) the "namespace" attribute
     */
    org.apache.xmlbeans.XmlString xgetNamespace();
    
    /**
     * True if has "namespace" attribute
     */
    boolean isSetNamespace();
    
    /**
     * Sets the "namespace" attribute
     */
    void setNamespace(java.lang.String namespace);
    
    /**
     * Sets (as xml) the "namespace" attribute
     */
    void xsetNamespace(org.apache.xmlbeans.XmlString namespace);
    
    /**
     * Unsets the "namespace" attribute
     */
    void unsetNamespace();
    
    /**
     * Gets the "isInclude" attribute
     */
    boolean getIsInclude();
    
    /**
     * Gets (as xml) the "isInclude" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetIsInclude();
    
    /**
     * True if has "isInclude" attribute
     */
    boolean isSetIsInclude();
    
    /**
     * Sets the "isInclude" attribute
     */
    void setIsInclude(boolean isInclude);
    
    /**
     * Sets (as xml) the "isInclude" attribute
     */
    void xsetIsInclude(org.apache.xmlbeans.XmlBoolean isInclude);
    
    /**
     * Unsets the "isInclude" attribute
     */
    void unsetIsInclude();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Returns a new instance in which none of the three attributes is set, so each isSet
         * accessor reports false until a set, xset or parse supplies a value.
         */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType newInstance() {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        /**
         * Forwards the caller's XmlOptions unchanged; the no-argument form sends null instead and
         * keeps the library defaults.
         */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against this type and casts the result. For example, a document
          // carrying isInclude="true" gives getIsInclude() true and isSetIsInclude() true, while a
          // document without namespace gives isSetNamespace() false.
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        /**
         * Each parse overload is paired with one that takes XmlOptions, and both send the same
         * fixed type, so any change to the call pattern must be made in both members of every
         * pair.
         */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          // Options given here steer only this one parse; nothing is remembered for later Factory
          // calls.
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file can fail on disk access, which is reported as IOException, apart
          // from XmlException for errors in the XML content.
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse as above, with the caller's options forwarded to the loader.
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The type loader opens and reads the URL itself, so network failures come back as
          // IOException.
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies raw bytes, so the encoding is found from the XML or the options.
          // The Reader overload below takes characters that are already decoded.
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that the caller has already decoded, so no byte encoding applies
          // here.
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /**
         * A StAX reader does no I/O that this method declares, so XmlException is its only checked
         * exception.
         */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /**
         * These overloads read the XMLBeans XMLInputStream API, which adds its own
         * XMLStreamException.
         */
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        public static com.bea.wli.sb.resources.config.WsdlSchemaRefType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.config.WsdlSchemaRefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /**
         * Returns a wrapping stream rather than a parsed object: events read through it are
         * checked against the WsdlSchemaRefType type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, null );
        }
        
        /**
         * Same as the overload above, with the caller's options applied to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, com.bea.wli.sb.resources.config.WsdlSchemaRefType.type, options);
        }
        
        /**
         * With the only constructor private, Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
