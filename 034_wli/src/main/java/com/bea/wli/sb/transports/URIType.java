/*
 * Models a schema value that extends EnvString with an optional integer weight attribute, bound
 * through Apache XMLBeans to the schema type held in the static type field. Callers create or
 * parse instances through Factory, then read or change weight either as a Java int or as a typed
 * XmlInt. Because weight is optional, isSetWeight reports whether the attribute is present, and
 * unsetWeight removes it rather than storing a value. Every Factory method passes type to the
 * context type loader, so each one builds its result as this schema type.
 */
package com.bea.wli.sb.transports;

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.transports.URIType
 *
 * Automatically generated - do not modify.
 */
public interface URIType extends com.bea.wli.config.env.EnvString
{
    /**
     * Looked up once, during interface initialisation, from the same named type system as the
     * table type, loaded through this interface's class loader. An exception while loading stops
     * initialisation of the interface, which leaves every Factory method unusable. The handle
     * selects this particular type within that shared system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(URIType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("uritype18ebtype");
    
    /**
     * Gets the "weight" attribute
     */
    int getWeight();
    
    /**
     * Gets (as xml) the "weight" attribute
     */
    org.apache.xmlbeans.XmlInt xgetWeight();
    
    /**
     * True if has "weight" attribute
     */
    boolean isSetWeight();
    
    /**
     * Sets the "weight" attribute
     */
    void setWeight(int weight);
    
    /**
     * Sets (as xml) the "weight" attribute
     */
    void xsetWeight(org.apache.xmlbeans.XmlInt weight);
    
    /**
     * Unsets the "weight" attribute
     */
    void unsetWeight();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance. On it, isSetWeight reports false until setWeight or
         * xsetWeight is called.
         */
        public static com.bea.wli.sb.transports.URIType newInstance() {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.URIType.type, null ); }
        
        /**
         * Accepts options that control creation. Passing null behaves exactly like the no-argument
         * form, which passes null itself.
         */
        public static com.bea.wli.sb.transports.URIType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Parses XML text, and a syntax error raises XmlException. Each source kind has two
         * overloads that differ only in whether options are forwarded or null is passed.
         */
        public static com.bea.wli.sb.transports.URIType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Reading the file can fail with IOException before any XML is seen.
         */
        public static com.bea.wli.sb.transports.URIType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Fetches the content at the URL, so access errors arrive as IOException.
         */
        public static com.bea.wli.sb.transports.URIType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Takes raw bytes and lets the loader detect the encoding from the XML.
         */
        public static com.bea.wli.sb.transports.URIType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Takes characters that are already decoded, so no encoding detection happens here.
         */
        public static com.bea.wli.sb.transports.URIType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Reads from a StAX reader, and only XmlException is declared.
         */
        public static com.bea.wli.sb.transports.URIType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Builds an instance from a DOM node and its subtree rather than from text.
         */
        public static com.bea.wli.sb.transports.URIType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Uses the XMLBeans stream type, which reports its own XMLStreamException.
         */
        public static com.bea.wli.sb.transports.URIType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static com.bea.wli.sb.transports.URIType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.URIType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.URIType.type, options ); }
        
        /**
         * Returns a wrapped stream that checks events against this type while it is read, instead
         * of a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.URIType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.URIType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
