/*
 * Describes an XML value with a request URI string, a response URI string and an optional nested
 * service-account reference, plus the static entry points that create or read such values. Callers
 * get an instance from the nested Factory, either empty through newInstance or filled through one
 * of the parse overloads, and every one of those methods hands the shared `type` constant to the
 * thread's context type loader. Once an instance exists, the get/set pairs work with Java strings,
 * while the xget/xset pairs work with XmlString views of the same elements. The service account
 * follows the optional-child pattern: test it with isSetServiceAccount, create it in place with
 * addNewServiceAccount, replace it with setServiceAccount, or drop it with unsetServiceAccount.
 */
package com.bea.wli.sb.transports.jms;

/**
 * Extending XmlObject gives every instance the generic XmlBeans operations, such as copy, validate
 * and XML text output, alongside the accessors declared below.
 */
public interface JmsOutboundCorrIdResponsePropsEntryType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the class loader that loaded this
     * interface finds the named schema type system, and the handle selects this type from it.
     * Every Factory method depends on this constant, so a failure here shows up before any of them
     * can return a value.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JmsOutboundCorrIdResponsePropsEntryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsoutboundcorridresponsepropsentrytype758etype");
    
    /**
     * Reads the request URI as a plain Java string; use xgetRequestURI instead when the
     * schema-typed value is needed, for example to validate it on its own.
     */
    java.lang.String getRequestURI();
    
    /**
     * Returns the XmlString view of the same request URI element, which keeps the XmlBeans type
     * information that the plain getter drops.
     */
    org.apache.xmlbeans.XmlString xgetRequestURI();
    
    /**
     * Writes the request URI from a Java string, and getRequestURI then reads back the value
     * stored here.
     */
    void setRequestURI(java.lang.String requestURI);
    
    /**
     * Typed counterpart of setRequestURI, for callers that already hold an XmlString value.
     */
    void xsetRequestURI(org.apache.xmlbeans.XmlString requestURI);
    
    /**
     * The response URI accessors mirror the request URI ones: this getter gives the plain string
     * and xgetResponseURI gives the typed XmlString.
     */
    java.lang.String getResponseURI();
    
    org.apache.xmlbeans.XmlString xgetResponseURI();
    
    /**
     * Writes the response URI from a Java string; xsetResponseURI below does the same from an
     * XmlString.
     */
    void setResponseURI(java.lang.String responseURI);
    
    void xsetResponseURI(org.apache.xmlbeans.XmlString responseURI);
    
    /**
     * The service account is optional, which is why it has isSet and unset methods and the two URI
     * fields do not, so call isSetServiceAccount before relying on what this returns.
     */
    com.bea.wli.sb.reference.ServiceAccountRef getServiceAccount();
    
    /**
     * Reports whether a service-account child is currently present: true after
     * addNewServiceAccount or setServiceAccount, false after unsetServiceAccount.
     */
    boolean isSetServiceAccount();
    
    /**
     * Puts the given reference in place of the service-account child, and creates the child first
     * if none was present.
     */
    void setServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef serviceAccount);
    
    /**
     * Adds an empty service-account child and returns it so that the caller can fill it in place;
     * use this rather than setServiceAccount when there is no ServiceAccountRef to pass yet.
     */
    com.bea.wli.sb.reference.ServiceAccountRef addNewServiceAccount();
    
    /**
     * Removes the service-account child, after which isSetServiceAccount reports false.
     */
    void unsetServiceAccount();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance; the null argument tells the loader to apply no XmlOptions.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType newInstance() {
          // The cast holds because the loader is asked to build a value of exactly `type`, the
          // schema type bound to this interface.
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        /**
         * Same as the no-argument newInstance, but passes the caller's options through to the
         * loader unchanged.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text for `type`; text that is not well-formed XML is reported as
          // XmlException instead of a returned value.
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        /**
         * Each parse overload taking XmlOptions differs from its partner only by passing those
         * options on in place of null.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; problems reaching the file come back as IOException,
          // separate from the XmlException raised for bad XML.
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /**
         * Fetches the document behind the URL and parses it, so connection or access failures also
         * surface as IOException.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /**
         * Parses from raw bytes, so the XML parser works out the character encoding itself.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /**
         * Parses characters the caller has already decoded, so the encoding declared inside the
         * XML does not decide how the input is read.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader that the caller supplies; its signature declares
         * only XmlException, with no IOException.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node, such as one produced by another XML
         * library.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /**
         * Accepts the XmlBeans-specific XMLInputStream, which is why XMLStreamException joins
         * XmlException in the throws clause.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        /**
         * Instead of producing an instance, this wraps the given stream in one that checks its
         * events against `type` as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, null );
        }
        
        /**
         * Same wrapping as above, with the caller's options passed to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
