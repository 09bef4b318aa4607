/*
 * Represents an alert condition over monitoring statistics: a repeating list of MonCondExprType
 * comparisons, a repeating list of StatusCondExprType expressions, and a single
 * aggregationInterval stored as an XML long. Each list uses the same calls: whole-array get and
 * set, indexed get and set, sizeOf, insertNew at a position, addNew at the end, and remove at a
 * position. Indexes run from 0 to sizeOf minus 1. With two comparisons present, addNewMonCondExpr
 * returns the one at index 2, and insertNewMonCondExpr(0) moves the existing two to indexes 1 and
 * 2. The interval has no isSet or unset method.
 */
package com.bea.wli.monitoring.alert.condition.monitoringstatistic;

/**
 * An XML MonitoringConditionType(@http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic): an alert rule condition over monitoring statistics, its comparisons and the aggregation interval they are computed over.
 *
 * This is a complex type.
 */
public interface MonitoringConditionType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization from the type system visible to this interface's
     * class loader; every Factory method relies on it to type what it creates or parses.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("monitoringconditiontyped240type");

    /**
     * Gets array of all "monCondExpr" elements
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType[] getMonCondExprArray();

    /**
     * Gets ith "monCondExpr" element
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType getMonCondExprArray(int i);

    /**
     * Returns number of "monCondExpr" element
     */
    int sizeOfMonCondExprArray();

    /**
     * Sets array of all "monCondExpr" element
     */
    void setMonCondExprArray(com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType[] array);

    /**
     * Sets ith "monCondExpr" element
     */
    void setMonCondExprArray(int i, com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType v);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "monCondExpr" element
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType insertNewMonCondExpr(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "monCondExpr" element
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType addNewMonCondExpr();

    /**
     * Removes the ith "monCondExpr" element
     */
    void removeMonCondExpr(int i);

    /**
     * Gets array of all "statusCondExpr" elements
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType[] getStatusCondExprArray();

    /**
     * Gets ith "statusCondExpr" element
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType getStatusCondExprArray(int i);

    /**
     * Returns number of "statusCondExpr" element
     */
    int sizeOfStatusCondExprArray();

    /**
     * Sets array of all "statusCondExpr" element
     */
    void setStatusCondExprArray(com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType[] array);

    /**
     * Sets ith "statusCondExpr" element
     */
    void setStatusCondExprArray(int i, com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType v);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "statusCondExpr" element
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType insertNewStatusCondExpr(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "statusCondExpr" element
     */
    com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType addNewStatusCondExpr();

    /**
     * Removes the ith "statusCondExpr" element
     */
    void removeStatusCondExpr(int i);

    /**
     * Gets the "aggregationInterval" element
     */
    long getAggregationInterval();

    /**
     * Gets (as xml) the "aggregationInterval" element
     */
    org.apache.xmlbeans.XmlLong xgetAggregationInterval();

    /**
     * Sets the "aggregationInterval" element
     */
    void setAggregationInterval(long aggregationInterval);

    /**
     * Sets (as xml) the "aggregationInterval" element
     */
    void xsetAggregationInterval(org.apache.xmlbeans.XmlLong aggregationInterval);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty condition whose two lists both report size 0 and whose
         * aggregationInterval is not yet written. The interval has no unset method, so it should
         * be given a value with setAggregationInterval before the condition is serialized.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType newInstance() {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the given options are handed to the context type
         * loader.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text, expecting content of this type. Malformed text or content of another
         * type raises XmlException; otherwise the result is cast to MonitoringConditionType.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Variant of the text parse that forwards caller options; the one-argument forms pass null
         * for defaults.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * The loader opens and reads the file itself, so besides XmlException a failed read
         * surfaces as IOException.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * A URL source is fetched by the loader and can therefore also fail with IOException.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Reads from a stream the caller supplies; both XmlException and IOException are declared.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Reads characters from a caller-supplied Reader; both XmlException and IOException are
         * declared.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Pulls events from a StAX reader; only XmlException is declared for this source.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the result from an existing DOM node rather than from serialized text.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Private so Factory is only ever used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
