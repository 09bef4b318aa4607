/*
 * Declares the XML binding of one alert rule: typed accessors for its elements and attributes,
 * plus a Factory that creates or parses instances of this schema type. Each element has a plain
 * accessor working in Java values and an x-prefixed one working in the schema's XML value objects.
 * Elements with isSet and unset accessors are optional; alertSeverity, alertFrequency and
 * stopProcessing have none, so a valid rule always carries them. Conditions repeat and are handled
 * as an indexed array, and each BaseConditionType holds the configuration that ConditionManager
 * validates, describes and parses. The alert destination is held as a reference, not as the
 * destination itself.
 */
package com.bea.wli.monitoring.alert;

/**
 * An XML AlertRule(@http://www.bea.com/wli/monitoring/alert): a service's alert rule, with its severity, how often it fires, when it is active, its conditions and the destination its alerts go to.
 *
 * This is a complex type.
 */
public interface AlertRule extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type of this binding, resolved once when the interface is initialised. The type
     * system is loaded through this interface's own class loader and the type is looked up there
     * by its handle. Every Factory method passes it, so created or parsed content is typed as an
     * AlertRule.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.monitoring.alert.AlertRule.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("alertrule7e66type");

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
     * Gets the "alertSummary" element
     */
    java.lang.String getAlertSummary();

    /**
     * Gets (as xml) the "alertSummary" element
     */
    org.apache.xmlbeans.XmlString xgetAlertSummary();

    /**
     * True if has "alertSummary" element
     */
    boolean isSetAlertSummary();

    /**
     * Sets the "alertSummary" element
     */
    void setAlertSummary(java.lang.String alertSummary);

    /**
     * Sets (as xml) the "alertSummary" element
     */
    void xsetAlertSummary(org.apache.xmlbeans.XmlString alertSummary);

    /**
     * Unsets the "alertSummary" element
     */
    void unsetAlertSummary();

    /**
     * Gets the "alertSeverity" element
     */
    com.bea.wli.monitoring.alert.AlertSeverityEnum.Enum getAlertSeverity();

    /**
     * Gets (as xml) the "alertSeverity" element
     */
    com.bea.wli.monitoring.alert.AlertSeverityEnum xgetAlertSeverity();

    /**
     * Sets the "alertSeverity" element
     */
    void setAlertSeverity(com.bea.wli.monitoring.alert.AlertSeverityEnum.Enum alertSeverity);

    /**
     * Sets (as xml) the "alertSeverity" element
     */
    void xsetAlertSeverity(com.bea.wli.monitoring.alert.AlertSeverityEnum alertSeverity);

    /**
     * Gets the "alertFrequency" element
     */
    java.math.BigInteger getAlertFrequency();

    /**
     * Gets (as xml) the "alertFrequency" element
     */
    org.apache.xmlbeans.XmlInteger xgetAlertFrequency();

    /**
     * Sets the "alertFrequency" element
     */
    void setAlertFrequency(java.math.BigInteger alertFrequency);

    /**
     * Sets (as xml) the "alertFrequency" element
     */
    void xsetAlertFrequency(org.apache.xmlbeans.XmlInteger alertFrequency);

    /**
     * Gets the "startTime" element
     */
    java.util.Calendar getStartTime();

    /**
     * Gets (as xml) the "startTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetStartTime();

    /**
     * True if has "startTime" element
     */
    boolean isSetStartTime();

    /**
     * Sets the "startTime" element
     */
    void setStartTime(java.util.Calendar startTime);

    /**
     * Sets (as xml) the "startTime" element
     */
    void xsetStartTime(org.apache.xmlbeans.XmlDateTime startTime);

    /**
     * Unsets the "startTime" element
     */
    void unsetStartTime();

    /**
     * Gets the "endTime" element
     */
    java.util.Calendar getEndTime();

    /**
     * Gets (as xml) the "endTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetEndTime();

    /**
     * True if has "endTime" element
     */
    boolean isSetEndTime();

    /**
     * Sets the "endTime" element
     */
    void setEndTime(java.util.Calendar endTime);

    /**
     * Sets (as xml) the "endTime" element
     */
    void xsetEndTime(org.apache.xmlbeans.XmlDateTime endTime);

    /**
     * Unsets the "endTime" element
     */
    void unsetEndTime();

    /**
     * Gets the "expirationDate" element
     */
    java.util.Calendar getExpirationDate();

    /**
     * Gets (as xml) the "expirationDate" element
     */
    org.apache.xmlbeans.XmlDateTime xgetExpirationDate();

    /**
     * True if has "expirationDate" element
     */
    boolean isSetExpirationDate();

    /**
     * Sets the "expirationDate" element
     */
    void setExpirationDate(java.util.Calendar expirationDate);

    /**
     * Sets (as xml) the "expirationDate" element
     */
    void xsetExpirationDate(org.apache.xmlbeans.XmlDateTime expirationDate);

    /**
     * Unsets the "expirationDate" element
     */
    void unsetExpirationDate();

    /**
     * Gets the "stopProcessing" element
     */
    boolean getStopProcessing();

    /**
     * Gets (as xml) the "stopProcessing" element
     */
    org.apache.xmlbeans.XmlBoolean xgetStopProcessing();

    /**
     * Sets the "stopProcessing" element
     */
    void setStopProcessing(boolean stopProcessing);

    /**
     * Sets (as xml) the "stopProcessing" element
     */
    void xsetStopProcessing(org.apache.xmlbeans.XmlBoolean stopProcessing);

    /**
     * Gets array of all "condition" elements
     */
    com.bea.wli.monitoring.alert.BaseConditionType[] getConditionArray();

    /**
     * Gets ith "condition" element
     */
    com.bea.wli.monitoring.alert.BaseConditionType getConditionArray(int i);

    /**
     * Returns number of "condition" element
     */
    int sizeOfConditionArray();

    /**
     * Sets array of all "condition" element
     */
    void setConditionArray(com.bea.wli.monitoring.alert.BaseConditionType[] array);

    /**
     * Sets ith "condition" element
     */
    void setConditionArray(int i, com.bea.wli.monitoring.alert.BaseConditionType v);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "condition" element
     */
    com.bea.wli.monitoring.alert.BaseConditionType insertNewCondition(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "condition" element
     */
    com.bea.wli.monitoring.alert.BaseConditionType addNewCondition();

    /**
     * Removes the ith "condition" element
     */
    void removeCondition(int i);

    /**
     * Gets the "alertDestination" element
     */
    com.bea.wli.config.reference.AlertDestinationRef getAlertDestination();

    /**
     * True if has "alertDestination" element
     */
    boolean isSetAlertDestination();

    /**
     * Sets the "alertDestination" element
     */
    void setAlertDestination(com.bea.wli.config.reference.AlertDestinationRef alertDestination);

    /**
     * Appends and returns a new empty "alertDestination" element
     */
    com.bea.wli.config.reference.AlertDestinationRef addNewAlertDestination();

    /**
     * Unsets the "alertDestination" element
     */
    void unsetAlertDestination();

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "enabled" attribute
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the "enabled" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();

    /**
     * Sets the "enabled" attribute
     */
    void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the "enabled" attribute
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty AlertRule with no elements or attributes set, so the required ones must
         * be filled before the rule is valid. The loader comes from XmlBeans.getContextTypeLoader,
         * which works from the current thread's context class loader, while type itself was
         * resolved through the interface's class loader.
         */
        public static com.bea.wli.monitoring.alert.AlertRule newInstance() {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as newInstance() but with options for the new document; the no-argument form is
         * exactly this one with null options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text into an AlertRule, and malformed text throws XmlException. No
         * IOException is declared because the whole input is already in memory.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Options pass unchanged to the loader and govern how the text is loaded. Every
         * one-argument parse overload below is its two-argument twin with null options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reads the file and parses its content. A read failure throws IOException and malformed
         * content throws XmlException.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /**
         * File parse with load options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Opens the URL and parses what it returns. Failure to open or read the stream is an
         * IOException.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        /**
         * URL parse with load options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses raw bytes, so the parser works out the character encoding from the bytes and any
         * XML declaration instead of the caller giving it.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        /**
         * InputStream parse with load options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses characters that are already decoded, so any encoding named in the XML declaration
         * plays no part in decoding them.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        /**
         * Reader parse with load options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Builds the AlertRule from the events of a StAX reader. Problems surface only as
         * XmlException, since no IOException is declared.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        /**
         * StAX parse with load options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the AlertRule from a DOM node instead of serialised text.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        /**
         * DOM parse with load options.
         */
        public static com.bea.wli.monitoring.alert.AlertRule parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.AlertRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Factory holds only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
