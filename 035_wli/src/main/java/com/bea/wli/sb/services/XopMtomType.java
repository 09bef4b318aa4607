/*
 * Describes an XML complex type with one xopBinary element, typed by XopBinaryEnum, and a boolean
 * isEnabled attribute. Each member has a plain accessor pair that works in Java values
 * (XopBinaryEnum.Enum, boolean) and an x-prefixed pair that works in XML objects (XopBinaryEnum,
 * XmlBoolean), which keep the schema typing. Factory creates empty instances or parses documents
 * by passing the schema type held in type to the XMLBeans context type loader and casting the
 * result to this interface. Neither member has an isSet or unset method here, unlike the optional
 * elements of WSPolicyType.
 */
package com.bea.wli.sb.services;

/**
 * An XML xopmtomType.
 *
 * This is a complex type.
 */
public interface XopMtomType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialisation, by handle in the same type system that
     * XopBinaryEnum and WSPolicyType load, found through this interface's class loader. Every
     * Factory method hands it to the loader so that results are bound to this complex type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(XopMtomType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xopmtomtype79edtype");
    
    /**
     * Gets the "xopBinary" element
     */
    com.bea.wli.sb.services.XopBinaryEnum.Enum getXopBinary();
    
    /**
     * Gets (as xml) the "xopBinary" element
     */
    com.bea.wli.sb.services.XopBinaryEnum xgetXopBinary();
    
    /**
     * Sets the "xopBinary" element
     */
    void setXopBinary(com.bea.wli.sb.services.XopBinaryEnum.Enum xopBinary);
    
    /**
     * Sets (as xml) the "xopBinary" element
     */
    void xsetXopBinary(com.bea.wli.sb.services.XopBinaryEnum xopBinary);
    
    /**
     * Gets the "isEnabled" attribute
     */
    boolean getIsEnabled();
    
    /**
     * Gets (as xml) the "isEnabled" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetIsEnabled();
    
    /**
     * Sets the "isEnabled" attribute
     */
    void setIsEnabled(boolean isEnabled);
    
    /**
     * Sets (as xml) the "isEnabled" attribute
     */
    void xsetIsEnabled(org.apache.xmlbeans.XmlBoolean isEnabled);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with neither xopBinary nor isEnabled filled in, using the
         * loader for the current thread's context class loader and default options.
         */
        public static com.bea.wli.sb.services.XopMtomType newInstance() {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        /**
         * Same as newInstance() but passes options through to the loader.
         */
        public static com.bea.wli.sb.services.XopMtomType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.XopMtomType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML document held in the string; malformed XML or content that cannot
          // be read as this type is reported as XmlException.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.XopMtomType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the one-argument form, with options controlling how the loader parses.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.XopMtomType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk before parsing, so read failures surface as IOException and
          // parse failures as XmlException.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.XopMtomType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL contents, so network errors surface as IOException.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving the parser to work out the character encoding.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters the Reader has already decoded.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader and declares only XmlException.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from text.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream, whose stream errors surface as
          // XMLStreamException.
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        public static com.bea.wli.sb.services.XopMtomType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.XopMtomType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that validates its events against this type while they
          // are read, without building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.XopMtomType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.XopMtomType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
