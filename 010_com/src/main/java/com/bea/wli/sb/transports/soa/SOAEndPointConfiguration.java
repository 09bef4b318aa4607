package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.reference.ServiceAccountRef;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type for the SOA transport endpoint configuration.
 */
public interface SOAEndPointConfiguration extends org.apache.xmlbeans.XmlObject {
    /**
     * Schema type behind every instance and every Factory call. The helper's static cache looks
     * the class up once. That class's own loader, not the thread context loader, finds the
     * compiled type system, so the type resolves even when the context loader cannot see it. An
     * unsynchronized race only repeats the lookup and stores the same Class. A missing class
     * surfaces as NoClassDefFoundError while this interface initializes. SOARequestHeadersXML uses
     * the same type system name, so both must change together.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((SOAEndPointConfigurationClassLookup.endPointConfigurationClass == null ?
            (SOAEndPointConfigurationClassLookup.endPointConfigurationClass = SOAEndPointConfigurationClassLookup.lookupClass("com.bea.wli.sb.transports.soa.SOAEndPointConfiguration")) :
            SOAEndPointConfigurationClassLookup.endPointConfigurationClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A").resolveHandle("soaendpointconfiguration92f9type");

    /**
     * Gets the "jndi-service-account" element
     *
     * @return the JNDI service account to use
     */
    ServiceAccountRef getJndiServiceAccount();

    /**
     * Returns true if the "jndi-service-account" element exists
     *
     * @return true if the "jndi-service-account" element exists
     */
    boolean isSetJndiServiceAccount();

    /**
     * Sets "jndi-service-account" element.
     *
     * @param jndiServiceAccount the JNDI service account to use
     */
    void setJndiServiceAccount(ServiceAccountRef jndiServiceAccount);

    /**
     * Appends and returns a new empty "jndi-service-account" element
     * @return the new (empty) JNDI service account
     */
    ServiceAccountRef addNewJndiServiceAccount();

    /**
     * Unsets the "jndi-service-account" element.
     */
    void unsetJndiServiceAccount();

    /**
     * Gets the "pass-callers-subject" element
     *
     * @return true if the caller subject is passed for method invocations
     */
    boolean getPassCallersSubject();

    /**
     * Gets (as xml) the "pass-callers-subject" element
     *
     * @return whether the caller subject is passed for method invocations, as xml
     */
    XmlBoolean xgetPassCallersSubject();

    /**
     * Returns true if the "pass-callers-subject" element exists
     *
     * @return true if the "pass-callers-subject" element exists
     */
    boolean isSetPassCallersSubject();

    /**
     * Sets the "pass-callers-subject" element
     *
     * @param passCallersSubject the new value for the caller subject is passed for method invocations
     */
    void setPassCallersSubject(boolean passCallersSubject);

    /**
     * Sets (as xml) the "pass-callers-subject" element.
     *
     * @param passCallersSubject the new value for the caller subject is passed for method invocations
     */
    void xsetPassCallersSubject(XmlBoolean passCallersSubject);

    /**
     * Unsets the "pass-callers-subject" element
     */
    void unsetPassCallersSubject();

    /**
     * Gets the "invocation-service-account" element
     *
     * @return the invocation service account to use for method invocations
     */
    ServiceAccountRef getInvocationServiceAccount();

    /**
     * Returns true if the "invocation-service-account" element exists
     *
     * @return true if the "invocation-service-account" element exists
     */
    boolean isSetInvocationServiceAccount();

    /**
     * Sets "invocation-service-account" element.
     *
     * @param invocationServiceAccount the invocation service account to use for method invocations
     */
    void setInvocationServiceAccount(ServiceAccountRef invocationServiceAccount);

    /**
     * Appends and returns a new empty "invocation-service-account" element
     * @return a new (empty) invocation service account
     */
    ServiceAccountRef addNewInvocationServiceAccount();

    /**
     * Unsets the "invocation-service-account" element.
     */
    void unsetInvocationServiceAccount();

    /**
     * Gets the "role" element
     *
     * @return the role
     */
    com.bea.wli.sb.transports.soa.RoleTypeChoice.Enum getRole();

    /**
     * Gets (as xml) the "role" element.
     *
     * @return the role, as xml
     */
    RoleTypeChoice xgetRole();

    /**
     * Sets the "role" element
     *
     * @param role the new role
     */
    void setRole(com.bea.wli.sb.transports.soa.RoleTypeChoice.Enum role);

    /**
     * Sets (as xml) the "role" element
     *
     * @param role the new role, as xml
     */
    void xsetRole(RoleTypeChoice  role);

    /**
     * Gets the "callback-proxy" element
     * @return a callback proxy
     */
    ProxyRef getCallbackProxy();

    /**
     * Returns true if the "callback-proxy" element exists
     *
     * @return true if the "callback-proxy" element exists
     */
    boolean isSetCallbackProxy();

    /**
     * Sets the "callback-proxy" element
     *
     * @param callbackProxy the callback proxy reference to use
     */
    void setCallbackProxy(ProxyRef callbackProxy);

    /**
     * Appends and returns a new empty "callback-proxy" element
     *
     * @return the a new (empty) callback proxy reference
     */
    ProxyRef addNewCallbackProxy();

    /**
     * Unsets the "callback-proxy" element.
     */
    void unsetCallbackProxy();

    /**
     * Gets the "fault-proxy" element
     *
     * @return a fault proxy
     */
    ProxyRef getFaultProxy();

    /**
     * Returns true if the "fault-proxy" element exists
     *
     * @return true if the "fault-proxy" element exists
     */
    boolean isSetFaultProxy();

    /**
     * Sets the "fault-proxy" element.
     *
     * @param faultProxy the fault proxy to use
     */
    void setFaultProxy(ProxyRef faultProxy);

    /**
     * Appends and returns a new empty "fault-proxy" element
     *
     * @return a new (empty) fault proxy
     */
    ProxyRef addNewFaultProxy();

    /**
     * Unsets the "fault-proxy" element.
     */
    void unsetFaultProxy();

    /**
     * Gets the "wsa-version" element.
     *
     * @return The WSA version to use.
     */
    com.bea.wli.sb.transports.soa.WsaVersionTypeChoice.Enum getWsaVersion();

    /**
     * Gets (as xml) the "wsa-version" element
     *
     * @return the current WSA version to use
     */
    WsaVersionTypeChoice xgetWsaVersion();

    /**
     * Returns true if the "wsa-version" exists
     *
     * @return true if the "wsa-version" exists 
     */
    boolean isSetWsaVersion();

    /**
     * Sets the "wsa-version" element.
     *
     * @param wsaVersion the new WSA version to use
     */
    void setWsaVersion(com.bea.wli.sb.transports.soa.WsaVersionTypeChoice.Enum wsaVersion);

    /**
     * Sets (as xml) the "wsa-version" element.
     *
     * @param wsaVersion the new WSA version to use
     */
    void xsetWsaVersion(WsaVersionTypeChoice wsaVersion);

    /**
     * Unsets the "wsa-version" element.
     */
    void unsetWsaVersion();

    
    /**
     * Gets the "dispatch-policy" element
     *
     * @return the name of the dispatch policy to use
     */
    java.lang.String getDispatchPolicy();

    /**
     * Gets (as xml) the "dispatch-policy" element.
     *
     * @return the name of the dispatch policy to use
     */
    org.apache.xmlbeans.XmlString xgetDispatchPolicy();

    /**
     * Returns true if the "dispatch-policy" element exists
     *
     * @return true if the "dispatch-policy" element exists
     */
    boolean isSetDispatchPolicy();

    /**
     * Sets the "dispatch-policy" element
     *
     * @param dispatchPolicy the new name of the dispatch policy to use
     */
    void setDispatchPolicy(java.lang.String dispatchPolicy);

    /**
     * Sets (as xml) the "dispatch-policy" element
     *
     * @param dispatchPolicy the new name of the dispatch policy to use
     */
    void xsetDispatchPolicy(org.apache.xmlbeans.XmlString dispatchPolicy);

    /**
     * Unsets the "dispatch-policy" element.
     */
    void unsetDispatchPolicy();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty, unattached instance. The context type loader builds it, but passing
         * type fixes the result to this schema type, so the cast holds.
         */
        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration newInstance() {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        /**
         * Same as the no-argument form. Options go to the loader unchanged, and null behaves as
         * the defaults.
         */
        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as this type. Throws XmlException if the text is not
            // well-formed or cannot be read as this type.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            // Options pass through unchanged, for example to set an error listener or to name the
            // document element.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.io.File file) throws XmlException, java.io.IOException {
            // A missing or unreadable file gives IOException, and bad content gives XmlException.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            // File form with options, which are handled as in the string form.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Network and protocol failures on the URL arrive as IOException, and content errors
            // arrive as XmlException.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Byte input, so the parser takes the encoding from the document's declaration or byte
            // order mark, not from the platform default.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // The Reader already supplies characters, so any encoding named in the XML declaration
            // is not used to decode them.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // StAX input declares only XmlException, with no IOException.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(org.w3c.dom.Node node) throws XmlException {
            // DOM input, for a document already held as a Node. Only XmlException is declared.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Legacy XMLBeans stream input, which also declares that API's own XMLStreamException.
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.soa.SOAEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that checks the stream against this type as it is read. No
            // instance is built here.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, null); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapper, with options passed through unchanged.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.soa.SOAEndPointConfiguration.type, options); }

        private Factory() { } // No instance of this class allowed
    }
}
