/*
 * Declares the XML binding that ties a resource, named by its resourceName attribute, to a list of
 * alert rule ids held as repeated ruleId elements in document order. The ids are plain strings,
 * accessed as an indexed array, replaced whole with setRuleIdArray or appended one at a time with
 * addRuleId. A Factory creates or parses instances of this schema type, always typed through the
 * type constant.
 */
package com.bea.wli.monitoring.alert;

/**
 * An XML AlertRuleBinding(@http://www.bea.com/wli/monitoring/alert): the service (by global name) that an older configuration bound alert rules to, and the ids of those rules.
 *
 * This is a complex type.
 */
public interface AlertRuleBinding extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the same type system as AlertRule but
     * under this binding's own handle. All Factory methods create or parse content as this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.monitoring.alert.AlertRuleBinding.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("alertrulebindingeecdtype");

    /**
     * Gets array of all "ruleId" elements
     */
    java.lang.String[] getRuleIdArray();

    /**
     * Gets ith "ruleId" element
     */
    java.lang.String getRuleIdArray(int i);

    /**
     * Returns number of "ruleId" element
     */
    int sizeOfRuleIdArray();

    /**
     * Sets array of all "ruleId" element
     */
    void setRuleIdArray(java.lang.String[] array);

    /**
     * Sets ith "ruleId" element
     */
    void setRuleIdArray(int i, java.lang.String v);

    /**
     * Appends the value as the last "ruleId" element
     */
    void addRuleId(java.lang.String v);

    /**
     * Removes the ith "ruleId" element
     */
    void removeRuleId(int i);

    /**
     * Gets the "resourceName" attribute
     */
    java.lang.String getResourceName();

    /**
     * Gets (as xml) the "resourceName" attribute
     */
    org.apache.xmlbeans.XmlString xgetResourceName();

    /**
     * Sets the "resourceName" attribute
     */
    void setResourceName(java.lang.String resourceName);

    /**
     * Sets (as xml) the "resourceName" attribute
     */
    void xsetResourceName(org.apache.xmlbeans.XmlString resourceName);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty binding with no resource name and no rule ids, through the current
         * thread's context type loader.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding newInstance() {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * newInstance with options; the no-argument form passes null.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text held in memory, and malformed text throws XmlException.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Text parse with options; each one-argument overload below equals its twin with null
         * options.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reads and parses a file; read errors are IOException.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /**
         * File parse with options.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches and parses a URL's content; a failed connection or read is an IOException.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        /**
         * URL parse with options.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses bytes, leaving the parser to work out the encoding.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        /**
         * InputStream parse with options.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses characters that are already decoded.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        /**
         * Reader parse with options.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Builds the binding from the events of a StAX reader; errors come only as XmlException.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        /**
         * StAX parse with options.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the binding from a DOM node.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        /**
         * DOM parse with options.
         */
        public static com.bea.wli.monitoring.alert.AlertRuleBinding parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRuleBinding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Static methods only, so Factory is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
