/*
 * Declares the XmlBeans binding for a schema type that holds one queue manager name, which can be
 * read and written either as a plain String or as an XmlString. The static type field ties the
 * interface to its compiled schema type. Every Factory method passes that type to the context type
 * loader, so new or parsed objects come back as this interface. Callers first get an instance from
 * Factory.newInstance or a parse overload, then use the accessors on it; the x-prefixed pair works
 * on the schema-typed XML value instead of its converted String.
 */
package com.bea.wli.sb.resources.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlObject gives every instance the generic XmlBeans operations, such as validate, copy
 * and save, alongside the queue manager accessors.
 */
public interface MqBindingsModeType extends XmlObject
{
    /**
     * Set once, when the interface is first initialized: the named type system is loaded through
     * this interface's own class loader, and the handle then picks this type out of it, so a
     * failure to find either surfaces during that initialization.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MqBindingsModeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835").
        resolveHandle("mqbindingsmodetype4552type");
    
    /**
     * Gets the queue manager name
     */
    java.lang.String getQueueManagerName();
    
    /**
     * Gets (as xml) the queue manager name
     */
    org.apache.xmlbeans.XmlString xgetQueueManagerName();
    
    /**
     * Sets the queue manager name
     */
    void setQueueManagerName(java.lang.String queueManagerName);
    
    /**
     * Sets (as xml) the queue manager name
     */
    void xsetQueueManagerName(org.apache.xmlbeans.XmlString queueManagerName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a fresh instance of this type through the context type loader, using default
         * options (the null second argument).
         */
        public static com.bea.wli.sb.resources.config.MqBindingsModeType newInstance() {
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        /**
         * Same as the no-argument form, but the given options are forwarded; passing null makes
         * the same call as newInstance().
         */
        public static com.bea.wli.sb.resources.config.MqBindingsModeType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against this type and casts the result to this interface; text that
          // cannot be parsed is reported as XmlException.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are forwarded with the text; a null value gives exactly the one-argument call.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file, so read failures raise IOException and bad XML
          // raises XmlException.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options; the options travel to the loader together with this type.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL before parsing, so access or network errors
          // arrive as IOException.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options; null options match the plain URL overload.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML supplied as raw bytes from the stream, checked against this type.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with options passed straight to the loader.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies already decoded characters, so the text is taken as the caller
          // decoded it rather than being decoded here from bytes.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options; null gives the same call as the single-argument version.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled off a StAX reader; only XmlException is declared,
          // since nothing is opened here.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options forwarded unchanged.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an in-memory DOM node, which is why no IOException is declared.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options; null options match the plain node overload.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans-specific XMLInputStream; stream errors surface as
          // XMLStreamException in addition to XmlException.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static com.bea.wli.sb.resources.config.MqBindingsModeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options forwarded to the loader.
          return (com.bea.wli.sb.resources.config.MqBindingsModeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: returns a stream that checks the events it passes along against this
          // type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.MqBindingsModeType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with options; null gives the same call as the one-argument
          // version.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.MqBindingsModeType.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
