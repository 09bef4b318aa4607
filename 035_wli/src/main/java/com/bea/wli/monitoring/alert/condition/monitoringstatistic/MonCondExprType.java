/*
 * Represents one comparison inside a monitoring-statistic alert condition: an lhs string, an
 * operator string and an rhs string, plus an optional function element that can be tested with
 * isSetFunction and removed with unsetFunction. All four values are plain XML strings, so nothing
 * here checks that the operator is a known one or that rhs holds a number; whoever evaluates the
 * expression has to interpret them. The x-prefixed accessors read and write the same elements as
 * XmlString objects instead of Java strings.
 */
package com.bea.wli.monitoring.alert.condition.monitoringstatistic;

/**
 * An XML MonCondExprType(@http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic): a comparison of a monitoring statistic (lhs, a statistic path) with a value.
 *
 * This is a complex type.
 */
public interface MonCondExprType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once when the interface is initialized, from the type system reached through this
     * interface's class loader. The Factory methods pass it on so created and parsed objects are
     * typed as MonCondExprType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("moncondexprtype7ef0type");

    /**
     * Gets the "function" element
     */
    java.lang.String getFunction();

    /**
     * Gets (as xml) the "function" element
     */
    org.apache.xmlbeans.XmlString xgetFunction();

    /**
     * True if has "function" element
     */
    boolean isSetFunction();

    /**
     * Sets the "function" element
     */
    void setFunction(java.lang.String function);

    /**
     * Sets (as xml) the "function" element
     */
    void xsetFunction(org.apache.xmlbeans.XmlString function);

    /**
     * Unsets the "function" element
     */
    void unsetFunction();

    /**
     * Gets the "lhs" element
     */
    java.lang.String getLhs();

    /**
     * Gets (as xml) the "lhs" element
     */
    org.apache.xmlbeans.XmlString xgetLhs();

    /**
     * Sets the "lhs" element
     */
    void setLhs(java.lang.String lhs);

    /**
     * Sets (as xml) the "lhs" element
     */
    void xsetLhs(org.apache.xmlbeans.XmlString lhs);

    /**
     * Gets the "operator" element
     */
    java.lang.String getOperator();

    /**
     * Gets (as xml) the "operator" element
     */
    org.apache.xmlbeans.XmlString xgetOperator();

    /**
     * Sets the "operator" element
     */
    void setOperator(java.lang.String operator);

    /**
     * Sets (as xml) the "operator" element
     */
    void xsetOperator(org.apache.xmlbeans.XmlString operator);

    /**
     * Gets the "rhs" element
     */
    java.lang.String getRhs();

    /**
     * Gets (as xml) the "rhs" element
     */
    org.apache.xmlbeans.XmlString xgetRhs();

    /**
     * Sets the "rhs" element
     */
    void setRhs(java.lang.String rhs);

    /**
     * Sets (as xml) the "rhs" element
     */
    void xsetRhs(org.apache.xmlbeans.XmlString rhs);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an expression with no elements set. Only function has isSet and unset methods,
         * so lhs, operator and rhs are the required parts and should be filled before the object
         * is used or serialized.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType newInstance() {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the empty constructor form but forwards the caller's options to the loader
         * instead of null.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text into an expression and casts it; text that is malformed or not of this
         * type raises XmlException.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Same as the text parse, with caller options; the null passed by the one-argument forms
         * means default behaviour.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * File and URL forms let the loader open and read the source themselves, which adds
         * IOException for read failures.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * InputStream and Reader forms read from a source the caller opened and also declare
         * IOException.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX form pulls events from the given reader and declares only XmlException.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * The DOM form works on an existing node instead of serialized text.
         */
        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Private so no Factory object is ever created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
