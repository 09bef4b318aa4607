/*
 * Describes an XML document type whose root is one providerConfiguration element, with typed
 * access to that element as a TransportProviderConfiguration through get, set and add-new methods.
 * The shared type field resolves this document type once from a named schema type system. Every
 * Factory method hands that type to the context type loader, so created and parsed documents are
 * bound to this document type. Options are either passed through from the caller or given as null
 * for defaults.
 */
package com.bea.wli.sb.transports;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one providerConfiguration element.
 *
 * This is a complex type.
 */
public interface ProviderConfigurationDocument extends XmlObject
{
    /**
     * Loaded through this interface's own class loader when the interface is initialized; the type
     * system name is the same one the load-balancing enumeration uses, and a different handle
     * selects the document type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProviderConfigurationDocument.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("providerconfiguration3adcdoctype");
        
    /**
     * Gets the "providerConfiguration" element
     */
    public com.bea.wli.sb.transports.TransportProviderConfiguration getProviderConfiguration();
    
    /**
     * Sets the "providerConfiguration" element
     */
    public void setProviderConfiguration(com.bea.wli.sb.transports.TransportProviderConfiguration providerConfiguration);
    
    /**
     * Appends and returns a new empty "providerConfiguration" element
     */
    public com.bea.wli.sb.transports.TransportProviderConfiguration addNewProviderConfiguration();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty document; it has no root element until addNewProviderConfiguration
         * or setProviderConfiguration is called.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument newInstance() {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the form above, with the caller's options handed to the loader.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a whole XML document from text with default options; if the text cannot be
          // parsed as this document type, XmlException is thrown.
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Caller options, for example validation settings, reach the loader unchanged.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.io.File file) throws XmlException, IOException {
          // IOException covers reading the file, and XmlException covers its content.
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is fetched from the URL first, so access failures appear as IOException
         * before any parsing.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input lets the parser read the character encoding from the document's own
         * declaration.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader supplies already-decoded characters, so the document's encoding declaration
         * is not used for decoding.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from an existing DOM node instead of text, so only XmlException is declared.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans streaming interface, which adds XMLStreamException for errors raised
         * by the stream itself.
         */
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.transports.ProviderConfigurationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that validates events against the shared type as they are
         * read, rather than building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The class only groups static helpers, and each of them is bound to the shared type
         * field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
