package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.transports.RequestHeadersXML;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML type representing emailrequestheaders.
 *
 */
public interface EmailRequestHeaders extends RequestHeadersXML {
    /**
     * This resolves against the same named type system as EmailProtocolType. The loaded class is
     * cached in EmailRequestHeadersClassHelper.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader((EmailRequestHeadersClassHelper.emailRequestHeadersClass == null ? EmailRequestHeadersClassHelper.emailRequestHeadersClass = EmailRequestHeadersClassHelper.loadClass("com.bea.wli.sb.transports.email.EmailRequestHeaders") : EmailRequestHeadersClassHelper.emailRequestHeadersClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle("emailrequestheaders87ebtype");
    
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
     * Gets the "date" element
     */
    java.lang.String getDate();
    
    /**
     * Gets (as xml) the "date" element
     */
    org.apache.xmlbeans.XmlString xgetDate();
    
    /**
     * True if has "date" element
     */
    boolean isSetDate();
    
    /**
     * Sets the "date" element
     */
    void setDate(java.lang.String date);
    
    /**
     * Sets (as xml) the "date" element
     */
    void xsetDate(org.apache.xmlbeans.XmlString date);
    
    /**
     * Unsets the "date" element
     */
    void unsetDate();
    
    /**
     * Gets the "cc" element
     */
    java.lang.String getCc();
    
    /**
     * Gets (as xml) the "cc" element
     */
    org.apache.xmlbeans.XmlString xgetCc();
    
    /**
     * True if has "cc" element
     */
    boolean isSetCc();
    
    /**
     * Sets the "cc" element
     */
    void setCc(java.lang.String cc);
    
    /**
     * Sets (as xml) the "cc" element
     */
    void xsetCc(org.apache.xmlbeans.XmlString cc);
    
    /**
     * Unsets the "cc" element
     */
    void unsetCc();
    
    /**
     * Gets the "bcc" element
     */
    java.lang.String getBcc();
    
    /**
     * Gets (as xml) the "bcc" element
     */
    org.apache.xmlbeans.XmlString xgetBcc();
    
    /**
     * True if has "bcc" element
     */
    boolean isSetBcc();
    
    /**
     * Sets the "bcc" element
     */
    void setBcc(java.lang.String bcc);
    
    /**
     * Sets (as xml) the "bcc" element
     */
    void xsetBcc(org.apache.xmlbeans.XmlString bcc);
    
    /**
     * Unsets the "bcc" element
     */
    void unsetBcc();
    
    /**
     * Gets the "subject" element
     */
    java.lang.String getSubject();
    
    /**
     * Gets (as xml) the "subject" element
     */
    org.apache.xmlbeans.XmlString xgetSubject();
    
    /**
     * True if has "subject" element
     */
    boolean isSetSubject();
    
    /**
     * Sets the "subject" element
     */
    void setSubject(java.lang.String subject);
    
    /**
     * Sets (as xml) the "subject" element
     */
    void xsetSubject(org.apache.xmlbeans.XmlString subject);
    
    /**
     * Unsets the "subject" element
     */
    void unsetSubject();
    
    /**
     * Gets the "contentType" element
     */
    java.lang.String getContentType();
    
    /**
     * Gets (as xml) the "contentType" element
     */
    org.apache.xmlbeans.XmlString xgetContentType();
    
    /**
     * True if has "contentType" element
     */
    boolean isSetContentType();
    
    /**
     * Sets the "contentType" element
     */
    void setContentType(java.lang.String contentType);
    
    /**
     * Sets (as xml) the "contentType" element
     */
    void xsetContentType(org.apache.xmlbeans.XmlString contentType);
    
    /**
     * Unsets the "contentType" element
     */
    void unsetContentType();
    
    /**
     * Gets the "replyTo" element
     */
    java.lang.String getReplyTo();
    
    /**
     * Gets (as xml) the "replyTo" element
     */
    org.apache.xmlbeans.XmlString xgetReplyTo();
    
    /**
     * True if has "replyTo" element
     */
    boolean isSetReplyTo();
    
    /**
     * Sets the "replyTo" element
     */
    void setReplyTo(java.lang.String replyTo);
    
    /**
     * Sets (as xml) the "replyTo" element
     */
    void xsetReplyTo(org.apache.xmlbeans.XmlString replyTo);
    
    /**
     * Unsets the "replyTo" element
     */
    void unsetReplyTo();
    
    /**
     * Gets the "replyAddress" element
     */
    java.lang.String getReplyAddress();
    
    /**
     * Gets (as xml) the "replyAddress" element
     */
    org.apache.xmlbeans.XmlString xgetReplyAddress();
    
    /**
     * True if has "replyAddress" element
     */
    boolean isSetReplyAddress();
    
    /**
     * Sets the "replyAddress" element
     */
    void setReplyAddress(java.lang.String replyAddress);
    
    /**
     * Sets (as xml) the "replyAddress" element
     */
    void xsetReplyAddress(org.apache.xmlbeans.XmlString replyAddress);
    
    /**
     * Unsets the "replyAddress" element
     */
    void unsetReplyAddress();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates a new headers instance with no child elements set yet.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders newInstance() {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing null for options means default parse settings. Malformed XML raises
          // XmlException.
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from an existing DOM node instead of from text.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Errors raised by the stream itself surface as XMLStreamException.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailRequestHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.email.EmailRequestHeaders) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream over xis that is checked against this type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
