/*
 * Defines the XMLBeans-bound typed view of a Tuxedo endpoint's configuration document, from which
 * the endpoint reads its inbound and outbound properties, class lists, classes jar and encodings.
 * Each simple property follows the same XMLBeans pattern: get returns the Java value, xget returns
 * the typed XmlString node, isSet reports whether the optional element is present, set and xset
 * write it, and unset removes it. Complex children also offer addNew, which creates an empty child
 * element to fill in. The nested Factory builds new instances or parses existing XML, always
 * against the schema type held in the static type field.
 */
package com.bea.wli.sb.transports.tuxedo;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

public interface TuxedoEndPointConfiguration extends XmlObject 
{
    /**
     * Settings used when the endpoint calls out to Tuxedo, such as whether a response is required
     * and whether to suspend the transaction.
     */
    com.bea.wli.sb.transports.tuxedo.TuxedoOutboundProperties getOutboundProperties();
    
    /**
     * Optional element: callers should check this before reading, because an endpoint of the other
     * direction may lack it.
     */
    boolean isSetOutboundProperties();
    
    void setOutboundProperties(com.bea.wli.sb.transports.tuxedo.TuxedoOutboundProperties outboundProperties);
    
    /**
     * Creates an empty outbound properties element in this document and returns it, so that
     * callers can fill in its fields in place.
     */
    com.bea.wli.sb.transports.tuxedo.TuxedoOutboundProperties addNewOutboundProperties();
    
    /**
     * Removes the outbound element entirely; a later get then has nothing to return.
     */
    void unsetOutboundProperties();
    
    /**
     * Settings used when Tuxedo calls into the endpoint, such as whether a response is required.
     */
    com.bea.wli.sb.transports.tuxedo.TuxedoInboundProperties getInboundProperties();
    
    boolean isSetInboundProperties();
    
    void setInboundProperties(com.bea.wli.sb.transports.tuxedo.TuxedoInboundProperties inboundProperties);
    
    com.bea.wli.sb.transports.tuxedo.TuxedoInboundProperties addNewInboundProperties();
    
    void unsetInboundProperties();
    
    /**
     * Text naming the field table classes, kept as one string with no parsing at this level.
     */
    String getFieldTableClasses();
    
    XmlString xgetFieldTableClasses();
    
    boolean isSetFieldTableClasses();
    
    void setFieldTableClasses(String fieldTableClasses);
    
    void xsetFieldTableClasses(XmlString fieldTableClasses);
    
    void unsetFieldTableClasses();
    
    /**
     * Space-separated list of VIEW class names. The endpoint loads each class from the classes jar
     * and registers it under its subtype.
     */
    String getViewClasses();
    
    XmlString xgetViewClasses();
    
    /**
     * When this returns true the endpoint also requires a classes jar, or it refuses to start.
     */
    boolean isSetViewClasses();
    
    void setViewClasses(String viewClasses);
    
    void xsetViewClasses(XmlString viewClasses);
    
    void unsetViewClasses();
    
    /**
     * Reference to the archive from which VIEW classes are loaded through a dedicated class
     * loader.
     */
    com.bea.wli.sb.reference.ArchiveRef getClassesJar();
    
    boolean isSetClassesJar();
    
    void setClassesJar(com.bea.wli.sb.reference.ArchiveRef classesJar);
    
    com.bea.wli.sb.reference.ArchiveRef addNewClassesJar();
    
    void unsetClassesJar();
    
    /**
     * Name of the dispatch policy, stored as text.
     */
    String getDispatchPolicy();
    
    XmlString xgetDispatchPolicy();
    
    boolean isSetDispatchPolicy();
    
    void setDispatchPolicy(String dispatchPolicy);
    
    void xsetDispatchPolicy(XmlString dispatchPolicy);
    
    void unsetDispatchPolicy();
    
    /**
     * Optional request encoding. When it is absent the endpoint passes a null encoding to new
     * request metadata.
     */
    String getRequestEncoding();
    
    XmlString xgetRequestEncoding();
    
    /**
     * The endpoint tests this flag, rather than comparing the value to null, to decide whether an
     * encoding was configured.
     */
    boolean isSetRequestEncoding();
    
    void setRequestEncoding(String requestEncoding);
    
    void xsetRequestEncoding(XmlString requestEncoding);
    
    void unsetRequestEncoding();
    
    /**
     * Optional response encoding, stored and validated in the same way as the request encoding.
     */
    String getResponseEncoding();
    
    XmlString xgetResponseEncoding();
    
    boolean isSetResponseEncoding();
    
    void setResponseEncoding(String responseEncoding);
    
    void xsetResponseEncoding(XmlString responseEncoding);
    
    void unsetResponseEncoding();
    
    /**
     * Optional transformation style, stored as plain text; its allowed values come from the
     * schema, not from this interface.
     */
    String getTransformationStyle();
    
    XmlString xgetTransformationStyle();
    
    boolean isSetTransformationStyle();
    
    void setTransformationStyle(String transformationStyle);
    
    void xsetTransformationStyle(XmlString transformationStyle);
    
    void unsetTransformationStyle();
    
    /**
     * Static entry points for creating or loading configuration documents, since an interface
     * cannot be instantiated directly.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration newInstance() {
          // Creates an empty configuration bound to the schema type, using the context type loader
          // that XMLBeans resolves from the current thread.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the empty constructor, but with caller options such as a document element name
          // or validation settings.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML against the schema type and fails with XmlException
          // when the text is malformed.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Accepts parse options, for example to load line numbers or to set error listeners.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; I/O problems surface as IOException and XML problems as
          // XmlException.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses the returned content in the same way as a file.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, so the character encoding is taken from the XML
          // declaration or the default.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, which supplies characters that have already been decoded.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param sr the XMLStreamReader to use as the source of xml */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader positioned on the content to load.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param sr the XMLStreamReader to use as the source of xml */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param node the DOM Node from which load */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies an existing DOM node into a new typed XMLBeans object.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param node the DOM Node from which load */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /** @param xis the XMLInputStream to use as the source of xml */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from XMLBeans' own event stream interface rather than StAX.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        /** @param xis the XMLInputStream to use as the source of xml */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input stream so that its events are checked against the schema type as they
          // are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.type, options ); }
        
        /**
         * The private constructor keeps Factory a pure holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolves the compiled schema type from the type system packaged with this interface's class
     * loader. Every Factory method depends on this handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD").resolveHandle("tuxedoendpointconfiguration595ftype");
    
}
