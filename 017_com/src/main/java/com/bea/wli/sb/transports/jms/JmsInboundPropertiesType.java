package com.bea.wli.sb.transports.jms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML JmsInboundPropertiesType.
 *
 * This is a complex type.
 */
public interface JmsInboundPropertiesType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader. The named type system and the handle must both be visible to that loader, or every
     * use of type and of Factory fails.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JmsInboundPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsinboundpropertiestype360atype");
    
    /**
     * Gets the "MessageSelector" element
     */
    java.lang.String getMessageSelector();
    
    /**
     * Gets (as xml) the "MessageSelector" element
     */
    org.apache.xmlbeans.XmlString xgetMessageSelector();
    
    /**
     * True if has "MessageSelector" element
     */
    boolean isSetMessageSelector();
    
    /**
     * Sets the "MessageSelector" element
     */
    void setMessageSelector(java.lang.String messageSelector);
    
    /**
     * Sets (as xml) the "MessageSelector" element
     */
    void xsetMessageSelector(org.apache.xmlbeans.XmlString messageSelector);
    
    /**
     * Unsets the "MessageSelector" element
     */
    void unsetMessageSelector();
    
    /**
     * Gets the "UserProperties" element
     */
    com.bea.wli.sb.transports.PropertiesType getUserProperties();
    
    /**
     * True if has "UserProperties" element
     */
    boolean isSetUserProperties();
    
    /**
     * Sets the "UserProperties" element
     */
    void setUserProperties(com.bea.wli.sb.transports.PropertiesType userProperties);
    
    /**
     * Appends and returns a new empty "UserProperties" element
     */
    com.bea.wli.sb.transports.PropertiesType addNewUserProperties();
    
    /**
     * Unsets the "UserProperties" element
     */
    void unsetUserProperties();
    
    /**
     * Gets the "ResponseRequired" element
     */
    boolean getResponseRequired();
    
    /**
     * Gets (as xml) the "ResponseRequired" element
     */
    org.apache.xmlbeans.XmlBoolean xgetResponseRequired();
    
    /**
     * True if has "ResponseRequired" element
     */
    boolean isSetResponseRequired();
    
    /**
     * Sets the "ResponseRequired" element
     */
    void setResponseRequired(boolean responseRequired);
    
    /**
     * Sets (as xml) the "ResponseRequired" element
     */
    void xsetResponseRequired(org.apache.xmlbeans.XmlBoolean responseRequired);
    
    /**
     * Unsets the "ResponseRequired" element
     */
    void unsetResponseRequired();
    
    /**
     * Gets the "ResponsePattern" element
     */
    com.bea.wli.sb.transports.jms.JmsResponsePatternEnum.Enum getResponsePattern();
    
    /**
     * Gets (as xml) the "ResponsePattern" element
     */
    com.bea.wli.sb.transports.jms.JmsResponsePatternEnum xgetResponsePattern();
    
    /**
     * True if has "ResponsePattern" element
     */
    boolean isSetResponsePattern();
    
    /**
     * Sets the "ResponsePattern" element
     */
    void setResponsePattern(com.bea.wli.sb.transports.jms.JmsResponsePatternEnum.Enum responsePattern);
    
    /**
     * Sets (as xml) the "ResponsePattern" element
     */
    void xsetResponsePattern(com.bea.wli.sb.transports.jms.JmsResponsePatternEnum responsePattern);
    
    /**
     * Unsets the "ResponsePattern" element
     */
    void unsetResponsePattern();
    
    /**
     * Gets the "ResponseURI" element
     */
    java.lang.String getResponseURI();
    
    /**
     * Gets (as xml) the "ResponseURI" element
     */
    org.apache.xmlbeans.XmlString xgetResponseURI();
    
    /**
     * True if has "ResponseURI" element
     */
    boolean isSetResponseURI();
    
    /**
     * Sets the "ResponseURI" element
     */
    void setResponseURI(java.lang.String responseURI);
    
    /**
     * Sets (as xml) the "ResponseURI" element
     */
    void xsetResponseURI(org.apache.xmlbeans.XmlString responseURI);
    
    /**
     * Unsets the "ResponseURI" element
     */
    void unsetResponseURI();
    
    /**
     * Gets the "ResponseCF" element
     */
    java.lang.String getResponseCF();
    
    /**
     * Gets (as xml) the "ResponseCF" element
     */
    org.apache.xmlbeans.XmlString xgetResponseCF();
    
    /**
     * True if has "ResponseCF" element
     */
    boolean isSetResponseCF();
    
    /**
     * Sets the "ResponseCF" element
     */
    void setResponseCF(java.lang.String responseCF);
    
    /**
     * Sets (as xml) the "ResponseCF" element
     */
    void xsetResponseCF(org.apache.xmlbeans.XmlString responseCF);
    
    /**
     * Unsets the "ResponseCF" element
     */
    void unsetResponseCF();
    
    /**
     * Gets the "ResponseMessageType" element
     */
    com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum getResponseMessageType();
    
    /**
     * Gets (as xml) the "ResponseMessageType" element
     */
    com.bea.wli.sb.transports.jms.JmsMessageTypeEnum xgetResponseMessageType();
    
    /**
     * True if has "ResponseMessageType" element
     */
    boolean isSetResponseMessageType();
    
    /**
     * Sets the "ResponseMessageType" element
     */
    void setResponseMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum responseMessageType);
    
    /**
     * Sets (as xml) the "ResponseMessageType" element
     */
    void xsetResponseMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum responseMessageType);
    
    /**
     * Unsets the "ResponseMessageType" element
     */
    void unsetResponseMessageType();
    
    /**
     * Gets the "ClientJar" element
     */
    com.bea.wli.sb.reference.ArchiveRef getClientJar();
    
    /**
     * True if has "ClientJar" element
     */
    boolean isSetClientJar();
    
    /**
     * Sets the "ClientJar" element
     */
    void setClientJar(com.bea.wli.sb.reference.ArchiveRef clientJar);
    
    /**
     * Appends and returns a new empty "ClientJar" element
     */
    com.bea.wli.sb.reference.ArchiveRef addNewClientJar();
    
    /**
     * Unsets the "ClientJar" element
     */
    void unsetClientJar();
    
    /**
     * Gets the "ResponseTimeout" element
     */
    int getResponseTimeout();
    
    /**
     * Gets (as xml) the "ResponseTimeout" element
     */
    org.apache.xmlbeans.XmlInt xgetResponseTimeout();
    
    /**
     * True if has "ResponseTimeout" element
     */
    boolean isSetResponseTimeout();
    
    /**
     * Sets the "ResponseTimeout" element
     */
    void setResponseTimeout(int responseTimeout);
    
    /**
     * Sets (as xml) the "ResponseTimeout" element
     */
    void xsetResponseTimeout(org.apache.xmlbeans.XmlInt responseTimeout);
    
    /**
     * Unsets the "ResponseTimeout" element
     */
    void unsetResponseTimeout();
    
    /**
     * Gets the "DurableSubscription" element
     */
    boolean getDurableSubscription();
    
    /**
     * Gets (as xml) the "DurableSubscription" element
     */
    org.apache.xmlbeans.XmlBoolean xgetDurableSubscription();
    
    /**
     * True if has "DurableSubscription" element
     */
    boolean isSetDurableSubscription();
    
    /**
     * Sets the "DurableSubscription" element
     */
    void setDurableSubscription(boolean durableSubscription);
    
    /**
     * Sets (as xml) the "DurableSubscription" element
     */
    void xsetDurableSubscription(org.apache.xmlbeans.XmlBoolean durableSubscription);
    
    /**
     * Unsets the "DurableSubscription" element
     */
    void unsetDurableSubscription();
    
    /**
     * Gets the "JmsClientId" element
     */
    java.lang.String getJmsClientId();
    
    /**
     * Gets (as xml) the "JmsClientId" element
     */
    org.apache.xmlbeans.XmlString xgetJmsClientId();
    
    /**
     * True if has "JmsClientId" element
     */
    boolean isSetJmsClientId();
    
    /**
     * Sets the "JmsClientId" element
     */
    void setJmsClientId(java.lang.String jmsClientId);
    
    /**
     * Sets (as xml) the "JmsClientId" element
     */
    void xsetJmsClientId(org.apache.xmlbeans.XmlString jmsClientId);
    
    /**
     * Unsets the "JmsClientId" element
     */
    void unsetJmsClientId();
    
    /**
     * Gets the "TopicMessagesDistribution" element
     */
    com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum.Enum getTopicMessagesDistribution();
    
    /**
     * Gets (as xml) the "TopicMessagesDistribution" element
     */
    com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum xgetTopicMessagesDistribution();
    
    /**
     * True if has "TopicMessagesDistribution" element
     */
    boolean isSetTopicMessagesDistribution();
    
    /**
     * Sets the "TopicMessagesDistribution" element
     */
    void setTopicMessagesDistribution(com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum.Enum topicMessagesDistribution);
    
    /**
     * Sets (as xml) the "TopicMessagesDistribution" element
     */
    void xsetTopicMessagesDistribution(com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum topicMessagesDistribution);
    
    /**
     * Unsets the "TopicMessagesDistribution" element
     */
    void unsetTopicMessagesDistribution();
    
    /**
     * Gets the "Target" element
     */
    java.lang.String getTarget();
    
    /**
     * Gets (as xml) the "Target" element
     */
    org.apache.xmlbeans.XmlString xgetTarget();
    
    /**
     * True if has "Target" element
     */
    boolean isSetTarget();
    
    /**
     * Sets the "Target" element
     */
    void setTarget(java.lang.String target);
    
    /**
     * Sets (as xml) the "Target" element
     */
    void xsetTarget(org.apache.xmlbeans.XmlString target);
    
    /**
     * Unsets the "Target" element
     */
    void unsetTarget();
    
    /**
     * Gets the "RetryCount" element
     */
    short getRetryCount();
    
    /**
     * Gets (as xml) the "RetryCount" element
     */
    org.apache.xmlbeans.XmlShort xgetRetryCount();
    
    /**
     * True if has "RetryCount" element
     */
    boolean isSetRetryCount();
    
    /**
     * Sets the "RetryCount" element
     */
    void setRetryCount(short retryCount);
    
    /**
     * Sets (as xml) the "RetryCount" element
     */
    void xsetRetryCount(org.apache.xmlbeans.XmlShort retryCount);
    
    /**
     * Unsets the "RetryCount" element
     */
    void unsetRetryCount();
    
    /**
     * Gets the "RetryInterval" element
     */
    int getRetryInterval();
    
    /**
     * Gets (as xml) the "RetryInterval" element
     */
    org.apache.xmlbeans.XmlInt xgetRetryInterval();
    
    /**
     * True if has "RetryInterval" element
     */
    boolean isSetRetryInterval();
    
    /**
     * Sets the "RetryInterval" element
     */
    void setRetryInterval(int retryInterval);
    
    /**
     * Sets (as xml) the "RetryInterval" element
     */
    void xsetRetryInterval(org.apache.xmlbeans.XmlInt retryInterval);
    
    /**
     * Unsets the "RetryInterval" element
     */
    void unsetRetryInterval();
    
    /**
     * Gets the "ErrorDestination" element
     */
    java.lang.String getErrorDestination();
    
    /**
     * Gets (as xml) the "ErrorDestination" element
     */
    org.apache.xmlbeans.XmlString xgetErrorDestination();
    
    /**
     * True if has "ErrorDestination" element
     */
    boolean isSetErrorDestination();
    
    /**
     * Sets the "ErrorDestination" element
     */
    void setErrorDestination(java.lang.String errorDestination);
    
    /**
     * Sets (as xml) the "ErrorDestination" element
     */
    void xsetErrorDestination(org.apache.xmlbeans.XmlString errorDestination);
    
    /**
     * Unsets the "ErrorDestination" element
     */
    void unsetErrorDestination();
    
    /**
     * Gets the "ExpirationPolicy" element
     */
    com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum.Enum getExpirationPolicy();
    
    /**
     * Gets (as xml) the "ExpirationPolicy" element
     */
    com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum xgetExpirationPolicy();
    
    /**
     * True if has "ExpirationPolicy" element
     */
    boolean isSetExpirationPolicy();
    
    /**
     * Sets the "ExpirationPolicy" element
     */
    void setExpirationPolicy(com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum.Enum expirationPolicy);
    
    /**
     * Sets (as xml) the "ExpirationPolicy" element
     */
    void xsetExpirationPolicy(com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum expirationPolicy);
    
    /**
     * Unsets the "ExpirationPolicy" element
     */
    void unsetExpirationPolicy();
    
    /**
     * Gets the "XARequired" element
     */
    boolean getXARequired();
    
    /**
     * Gets (as xml) the "XARequired" element
     */
    org.apache.xmlbeans.XmlBoolean xgetXARequired();
    
    /**
     * True if has "XARequired" element
     */
    boolean isSetXARequired();
    
    /**
     * Sets the "XARequired" element
     */
    void setXARequired(boolean xaRequired);
    
    /**
     * Sets (as xml) the "XARequired" element
     */
    void xsetXARequired(org.apache.xmlbeans.XmlBoolean xaRequired);
    
    /**
     * Unsets the "XARequired" element
     */
    void unsetXARequired();
    
    /**
     * Gets the "TransactionTimeout" element
     */
    int getTransactionTimeout();
    
    /**
     * Gets (as xml) the "TransactionTimeout" element
     */
    org.apache.xmlbeans.XmlInt xgetTransactionTimeout();
    
    /**
     * True if has "TransactionTimeout" element
     */
    boolean isSetTransactionTimeout();
    
    /**
     * Sets the "TransactionTimeout" element
     */
    void setTransactionTimeout(int transactionTimeout);
    
    /**
     * Sets (as xml) the "TransactionTimeout" element
     */
    void xsetTransactionTimeout(org.apache.xmlbeans.XmlInt transactionTimeout);
    
    /**
     * Unsets the "TransactionTimeout" element
     */
    void unsetTransactionTimeout();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance that is not attached to any document; no element is set
         * until a setter or addNew method is called.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType newInstance() {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * Same as newInstance(), but the options are applied when the instance is created. A null
         * options value means the library defaults, as in the overload above.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as content of this complex type. Malformed XML raises XmlException.
          // Parsing does not by itself check the content against the schema, so call validate() on
          // the result when that matters.
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * The options control parsing, for example namespace substitution or line numbers. Passing
         * null behaves like the single-argument overload.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. IOException covers failures to open or read it, and XmlException
          // covers XML that cannot be parsed.
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * File variant that takes options; a null value means the defaults.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * The loader opens and reads the URL itself, so a network or protocol failure surfaces as
         * IOException, separate from parse errors.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * URL variant that takes options; a null value means the defaults.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * With a byte stream the parser works out the character encoding from the XML declaration
         * or byte order mark. This differs from the Reader overloads, where the characters are
         * already decoded.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * InputStream variant that takes options; a null value means the defaults.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * The Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how they are read.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * Reader variant that takes options; a null value means the defaults.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * Builds the instance from events pulled from a StAX reader. Only XmlException is declared
         * here, with no IOException.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * StAX variant that takes options; a null value means the defaults.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * DOM variant that takes options; a null value means the defaults.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * Takes the library's own XMLInputStream. Its XMLStreamException is
         * org.apache.xmlbeans.xml.stream.XMLStreamException, not the javax.xml.stream class, so
         * callers must catch that type.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * XMLInputStream variant that takes options; a null value means the defaults.
         */
        public static com.bea.wli.sb.transports.jms.JmsInboundPropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsInboundPropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * Returns a wrapper around xis that checks the content against this type as it is read.
         * The wrapper does not build an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, null ); }
        
        /**
         * Validating-stream variant that takes options; a null value means the defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsInboundPropertiesType.type, options ); }
        
        /**
         * Factory holds only static methods. Instances of the type come from these methods, never
         * from a constructor.
         */
        private Factory() { } // No instance of this class allowed
      }
}
