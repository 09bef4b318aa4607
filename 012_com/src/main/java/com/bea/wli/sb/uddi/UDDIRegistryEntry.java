/*
 * XML Type:  UDDIRegistryEntry
 * Namespace: http://www.bea.com/wli/sb/uddi
 * Java type: com.bea.wli.sb.uddi.UDDIRegistryEntry
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.uddi;


/**
 * An XML UDDIRegistryEntry(@http://www.bea.com/wli/sb/uddi).
 *
 * This is a complex type.
 */
public interface UDDIRegistryEntry extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system compiled for this
     * schema and found through this interface's class loader; every Factory method passes it so
     * the loader builds or parses this exact type. Optional elements and attributes get isSet and
     * unset methods, so security-url and id, which have neither, are required. The boolean getters
     * return false for an absent element, and only isSet tells absent from false.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UDDIRegistryEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sABD69C8F01C1D992190E5F2A3C9A173B").resolveHandle("uddiregistryentry335atype");
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "url" element
     */
    java.lang.String getUrl();
    
    /**
     * Gets (as xml) the "url" element
     */
    org.apache.xmlbeans.XmlString xgetUrl();
    
    /**
     * True if has "url" element
     */
    boolean isSetUrl();
    
    /**
     * Sets the "url" element
     */
    void setUrl(java.lang.String url);
    
    /**
     * Sets (as xml) the "url" element
     */
    void xsetUrl(org.apache.xmlbeans.XmlString url);
    
    /**
     * Unsets the "url" element
     */
    void unsetUrl();
    
    /**
     * Gets the "publishUrl" element
     */
    java.lang.String getPublishUrl();
    
    /**
     * Gets (as xml) the "publishUrl" element
     */
    org.apache.xmlbeans.XmlString xgetPublishUrl();
    
    /**
     * True if has "publishUrl" element
     */
    boolean isSetPublishUrl();
    
    /**
     * Sets the "publishUrl" element
     */
    void setPublishUrl(java.lang.String publishUrl);
    
    /**
     * Sets (as xml) the "publishUrl" element
     */
    void xsetPublishUrl(org.apache.xmlbeans.XmlString publishUrl);
    
    /**
     * Unsets the "publishUrl" element
     */
    void unsetPublishUrl();
    
    /**
     * Gets the "subscriptionUrl" element
     */
    java.lang.String getSubscriptionUrl();
    
    /**
     * Gets (as xml) the "subscriptionUrl" element
     */
    org.apache.xmlbeans.XmlString xgetSubscriptionUrl();
    
    /**
     * True if has "subscriptionUrl" element
     */
    boolean isSetSubscriptionUrl();
    
    /**
     * Sets the "subscriptionUrl" element
     */
    void setSubscriptionUrl(java.lang.String subscriptionUrl);
    
    /**
     * Sets (as xml) the "subscriptionUrl" element
     */
    void xsetSubscriptionUrl(org.apache.xmlbeans.XmlString subscriptionUrl);
    
    /**
     * Unsets the "subscriptionUrl" element
     */
    void unsetSubscriptionUrl();
    
    /**
     * Gets the "security-url" element
     */
    java.lang.String getSecurityUrl();
    
    /**
     * Gets (as xml) the "security-url" element
     */
    org.apache.xmlbeans.XmlString xgetSecurityUrl();
    
    /**
     * Sets the "security-url" element
     */
    void setSecurityUrl(java.lang.String securityUrl);
    
    /**
     * Sets (as xml) the "security-url" element
     */
    void xsetSecurityUrl(org.apache.xmlbeans.XmlString securityUrl);
    
    /**
     * Gets the "username" element
     */
    java.lang.String getUsername();
    
    /**
     * Gets (as xml) the "username" element
     */
    org.apache.xmlbeans.XmlString xgetUsername();
    
    /**
     * True if has "username" element
     */
    boolean isSetUsername();
    
    /**
     * Sets the "username" element
     */
    void setUsername(java.lang.String username);
    
    /**
     * Sets (as xml) the "username" element
     */
    void xsetUsername(org.apache.xmlbeans.XmlString username);
    
    /**
     * Unsets the "username" element
     */
    void unsetUsername();
    
    /**
     * Gets the "password" element
     */
    java.lang.String getPassword();
    
    /**
     * Gets (as xml) the "password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();
    
    /**
     * True if has "password" element
     */
    boolean isSetPassword();
    
    /**
     * Sets the "password" element
     */
    void setPassword(java.lang.String password);
    
    /**
     * Sets (as xml) the "password" element
     */
    void xsetPassword(org.apache.xmlbeans.XmlString password);
    
    /**
     * Unsets the "password" element
     */
    void unsetPassword();
    
    /**
     * Gets the "loadtModels" element
     */
    boolean getLoadtModels();
    
    /**
     * Gets (as xml) the "loadtModels" element
     */
    org.apache.xmlbeans.XmlBoolean xgetLoadtModels();
    
    /**
     * True if has "loadtModels" element
     */
    boolean isSetLoadtModels();
    
    /**
     * Sets the "loadtModels" element
     */
    void setLoadtModels(boolean loadtModels);
    
    /**
     * Sets (as xml) the "loadtModels" element
     */
    void xsetLoadtModels(org.apache.xmlbeans.XmlBoolean loadtModels);
    
    /**
     * Unsets the "loadtModels" element
     */
    void unsetLoadtModels();
    
    /**
     * Gets the "default" element
     */
    boolean getDefault();
    
    /**
     * Gets (as xml) the "default" element
     */
    org.apache.xmlbeans.XmlBoolean xgetDefault();
    
    /**
     * True if has "default" element
     */
    boolean isSetDefault();
    
    /**
     * Sets the "default" element
     */
    void setDefault(boolean xdefault);
    
    /**
     * Sets (as xml) the "default" element
     */
    void xsetDefault(org.apache.xmlbeans.XmlBoolean xdefault);
    
    /**
     * Unsets the "default" element
     */
    void unsetDefault();
    
    /**
     * Gets the "defaultBusinessEntityKey" element
     */
    java.lang.String getDefaultBusinessEntityKey();
    
    /**
     * Gets (as xml) the "defaultBusinessEntityKey" element
     */
    org.apache.xmlbeans.XmlString xgetDefaultBusinessEntityKey();
    
    /**
     * True if has "defaultBusinessEntityKey" element
     */
    boolean isSetDefaultBusinessEntityKey();
    
    /**
     * Sets the "defaultBusinessEntityKey" element
     */
    void setDefaultBusinessEntityKey(java.lang.String defaultBusinessEntityKey);
    
    /**
     * Sets (as xml) the "defaultBusinessEntityKey" element
     */
    void xsetDefaultBusinessEntityKey(org.apache.xmlbeans.XmlString defaultBusinessEntityKey);
    
    /**
     * Unsets the "defaultBusinessEntityKey" element
     */
    void unsetDefaultBusinessEntityKey();
    
    /**
     * Gets the "defaultBusinessEntityName" element
     */
    java.lang.String getDefaultBusinessEntityName();
    
    /**
     * Gets (as xml) the "defaultBusinessEntityName" element
     */
    org.apache.xmlbeans.XmlString xgetDefaultBusinessEntityName();
    
    /**
     * True if has "defaultBusinessEntityName" element
     */
    boolean isSetDefaultBusinessEntityName();
    
    /**
     * Sets the "defaultBusinessEntityName" element
     */
    void setDefaultBusinessEntityName(java.lang.String defaultBusinessEntityName);
    
    /**
     * Sets (as xml) the "defaultBusinessEntityName" element
     */
    void xsetDefaultBusinessEntityName(org.apache.xmlbeans.XmlString defaultBusinessEntityName);
    
    /**
     * Unsets the "defaultBusinessEntityName" element
     */
    void unsetDefaultBusinessEntityName();
    
    /**
     * Gets the "autoImport" element
     */
    boolean getAutoImport();
    
    /**
     * Gets (as xml) the "autoImport" element
     */
    org.apache.xmlbeans.XmlBoolean xgetAutoImport();
    
    /**
     * True if has "autoImport" element
     */
    boolean isSetAutoImport();
    
    /**
     * Sets the "autoImport" element
     */
    void setAutoImport(boolean autoImport);
    
    /**
     * Sets (as xml) the "autoImport" element
     */
    void xsetAutoImport(org.apache.xmlbeans.XmlBoolean autoImport);
    
    /**
     * Unsets the "autoImport" element
     */
    void unsetAutoImport();
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader, which uses the current
         * thread's context class loader. No element or attribute is set yet, so the required
         * security-url and id must be set before the object validates.
         */
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry newInstance() {
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but hands options to the loader; null options give the defaults,
         * which is exactly the no-argument form.
         */
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document of this type, and a malformed document
          // throws XmlException. Parsing does not run schema validation, so call validate() on the
          // result to check required items.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options such as load settings are passed through unchanged; otherwise this is
          // identical to parse(String).
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file as bytes, so the encoding comes from the XML declaration; an unreadable
          // file throws IOException and bad XML throws XmlException.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options; null options behave like parse(File).
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads the document from it, which can fail with IOException before
          // any parsing starts.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options passed through to the loader.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the stream as bytes; the stream is not opened here, only
          // consumed.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream form with options, following the same XmlException and IOException rules as
          // parse(InputStream).
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so any encoding named in the XML
          // declaration plays no part.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options passed through.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from the events of an already open XMLStreamReader, so there is no
          // IOException, only XmlException for content the loader cannot accept.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader form with options passed through.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node already in memory; no I/O takes place, so only XmlException can
          // be thrown.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options passed through.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XMLInputStream API, whose read errors surface as
          // XMLStreamException rather than IOException.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.uddi.UDDIRegistryEntry parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options passed through.
          return (com.bea.wli.sb.uddi.UDDIRegistryEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no instance: it wraps the given stream in one that checks the events against
          // this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream form with options passed through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private and empty, so Factory only holds these static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
