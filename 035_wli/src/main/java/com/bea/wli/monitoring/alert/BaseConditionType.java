/*
 * Represents one condition of an alert rule as an XML complex type made of a string type attribute
 * and a config element. Because config is declared only as XmlObject, its content is not checked
 * against any particular condition schema here. Code that reads a condition has to interpret or
 * convert the config content itself. Instances are either built empty through Factory.newInstance
 * and filled with setType plus setConfig or addNewConfig, or read whole through one of the Factory
 * parse methods.
 */
package com.bea.wli.monitoring.alert;

/**
 * An XML BaseConditionType(@http://www.bea.com/wli/monitoring/alert): one condition of an alert rule, its type and its type-specific configuration.
 *
 * This is a complex type.
 */
public interface BaseConditionType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same type system as the other types in this package, through this
     * interface's class loader, when the interface is first initialized. All Factory methods pass
     * it on so their results are typed as BaseConditionType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.monitoring.alert.BaseConditionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("baseconditiontypec492type");

    /**
     * Gets the "config" element
     */
    org.apache.xmlbeans.XmlObject getConfig();

    /**
     * Sets the "config" element
     */
    void setConfig(org.apache.xmlbeans.XmlObject config);

    /**
     * Appends and returns a new empty "config" element
     */
    org.apache.xmlbeans.XmlObject addNewConfig();

    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();

    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty condition with neither type nor config set. Unlike the severity type,
         * this complex type has no newValue method, so content is added afterwards through the
         * setters.
         */
        public static com.bea.wli.monitoring.alert.BaseConditionType newInstance() {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the caller's options reach the type loader instead of
         * null.
         */
        public static com.bea.wli.monitoring.alert.BaseConditionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text and casts the result. An XmlException is thrown when the text is not
         * well-formed or its content is not of this type.
         */
        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * File and URL sources are opened and read by the loader, so read failures come back as
         * IOException in addition to XmlException.
         */
        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Stream and Reader variants read from a source the caller has already opened.
         */
        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Pulls the document from a StAX reader; no IOException is declared for this source.
         */
        public static com.bea.wli.monitoring.alert.BaseConditionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Works on an existing DOM node rather than on serialized text.
         */
        public static com.bea.wli.monitoring.alert.BaseConditionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.monitoring.alert.BaseConditionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.monitoring.alert.BaseConditionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Private so the class is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
