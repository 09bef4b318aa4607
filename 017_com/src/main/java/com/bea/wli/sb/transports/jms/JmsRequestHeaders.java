/*
 * XML Type:  JmsRequestHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/jms
 * Java type: com.bea.wli.sb.transports.jms.JmsRequestHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jms;


/**
 * An XML JmsRequestHeaders(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public interface JmsRequestHeaders extends com.bea.wli.sb.transports.RequestHeadersXML
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JmsRequestHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsrequestheaders9b6btype");
    
    /**
     * Gets the "JMSCorrelationID" element
     */
    java.lang.String getJMSCorrelationID();
    
    /**
     * Gets (as xml) the "JMSCorrelationID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSCorrelationID();
    
    /**
     * True if has "JMSCorrelationID" element
     */
    boolean isSetJMSCorrelationID();
    
    /**
     * Sets the "JMSCorrelationID" element
     */
    void setJMSCorrelationID(java.lang.String jmsCorrelationID);
    
    /**
     * Sets (as xml) the "JMSCorrelationID" element
     */
    void xsetJMSCorrelationID(org.apache.xmlbeans.XmlString jmsCorrelationID);
    
    /**
     * Unsets the "JMSCorrelationID" element
     */
    void unsetJMSCorrelationID();
    
    /**
     * Gets the "JMSDeliveryMode" element
     */
    int getJMSDeliveryMode();
    
    /**
     * Gets (as xml) the "JMSDeliveryMode" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSDeliveryMode();
    
    /**
     * True if has "JMSDeliveryMode" element
     */
    boolean isSetJMSDeliveryMode();
    
    /**
     * Sets the "JMSDeliveryMode" element
     */
    void setJMSDeliveryMode(int jmsDeliveryMode);
    
    /**
     * Sets (as xml) the "JMSDeliveryMode" element
     */
    void xsetJMSDeliveryMode(org.apache.xmlbeans.XmlInt jmsDeliveryMode);
    
    /**
     * Unsets the "JMSDeliveryMode" element
     */
    void unsetJMSDeliveryMode();
    
    /**
     * Gets the "JMSExpiration" element
     */
    long getJMSExpiration();
    
    /**
     * Gets (as xml) the "JMSExpiration" element
     */
    org.apache.xmlbeans.XmlLong xgetJMSExpiration();
    
    /**
     * True if has "JMSExpiration" element
     */
    boolean isSetJMSExpiration();
    
    /**
     * Sets the "JMSExpiration" element
     */
    void setJMSExpiration(long jmsExpiration);
    
    /**
     * Sets (as xml) the "JMSExpiration" element
     */
    void xsetJMSExpiration(org.apache.xmlbeans.XmlLong jmsExpiration);
    
    /**
     * Unsets the "JMSExpiration" element
     */
    void unsetJMSExpiration();
    
    /**
     * Gets the "JMSMessageID" element
     */
    java.lang.String getJMSMessageID();
    
    /**
     * Gets (as xml) the "JMSMessageID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSMessageID();
    
    /**
     * True if has "JMSMessageID" element
     */
    boolean isSetJMSMessageID();
    
    /**
     * Sets the "JMSMessageID" element
     */
    void setJMSMessageID(java.lang.String jmsMessageID);
    
    /**
     * Sets (as xml) the "JMSMessageID" element
     */
    void xsetJMSMessageID(org.apache.xmlbeans.XmlString jmsMessageID);
    
    /**
     * Unsets the "JMSMessageID" element
     */
    void unsetJMSMessageID();
    
    /**
     * Gets the "JMSPriority" element
     */
    int getJMSPriority();
    
    /**
     * Gets (as xml) the "JMSPriority" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSPriority();
    
    /**
     * True if has "JMSPriority" element
     */
    boolean isSetJMSPriority();
    
    /**
     * Sets the "JMSPriority" element
     */
    void setJMSPriority(int jmsPriority);
    
    /**
     * Sets (as xml) the "JMSPriority" element
     */
    void xsetJMSPriority(org.apache.xmlbeans.XmlInt jmsPriority);
    
    /**
     * Unsets the "JMSPriority" element
     */
    void unsetJMSPriority();
    
    /**
     * Gets the "JMSType" element
     */
    java.lang.String getJMSType();
    
    /**
     * Gets (as xml) the "JMSType" element
     */
    org.apache.xmlbeans.XmlString xgetJMSType();
    
    /**
     * True if has "JMSType" element
     */
    boolean isSetJMSType();
    
    /**
     * Sets the "JMSType" element
     */
    void setJMSType(java.lang.String jmsType);
    
    /**
     * Sets (as xml) the "JMSType" element
     */
    void xsetJMSType(org.apache.xmlbeans.XmlString jmsType);
    
    /**
     * Unsets the "JMSType" element
     */
    void unsetJMSType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders newInstance() {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
