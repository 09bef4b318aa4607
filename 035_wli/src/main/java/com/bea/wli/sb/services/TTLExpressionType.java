/*
 * Extends a data expression type with a source setting taken from TTLEvaluationSourceEnum, which
 * currently allows only "request". Everything about the expression itself is inherited from
 * DataExprType, and this interface adds only the paired accessors for the source. The Enum
 * accessors work with singleton values such as TTLEvaluationSourceEnum.REQUEST, while the
 * x-prefixed ones work with the XML-typed object. Factory creates or parses instances through the
 * context type loader with the static type, which is resolved from the same named type system as
 * the other types in this package.
 */
package com.bea.wli.sb.services;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML TTLExpressionType(@http://www.bea.com/wli/sb/services): the data expression that yields a cached result's time to live, and where it is evaluated.
 *
 * This is a complex type.
 */
public interface TTLExpressionType extends com.bea.wli.sb.stages.config.DataExprType
{
    /**
     * Resolved by handle through this interface's class loader; because it names the
     * TTLExpressionType schema type, parsed content is bound as this subtype and not as a bare
     * DataExprType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.TTLExpressionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("ttlexpressiontype5ca7type");

    /**
     * Returns the source as an Enum singleton, so callers can test it with == against
     * TTLEvaluationSourceEnum.REQUEST or switch on intValue().
     */
    com.bea.wli.sb.services.TTLEvaluationSourceEnum.Enum getSource();
    /**
     * Returns the XML-typed source object instead of the Enum, for callers that need XMLBeans
     * operations such as validation on it.
     */
    com.bea.wli.sb.services.TTLEvaluationSourceEnum xgetSource();
    /**
     * Sets the source from an Enum singleton; with only one value defined, REQUEST is the only
     * choice.
     */
    void setSource(com.bea.wli.sb.services.TTLEvaluationSourceEnum.Enum source);
    /**
     * Sets the source from an XML-typed TTLEvaluationSourceEnum, for example one built with
     * TTLEvaluationSourceEnum.Factory.newValue("request").
     */
    void xsetSource(com.bea.wli.sb.services.TTLEvaluationSourceEnum source);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty expression with default loader options; both the inherited expression
         * content and the source still have to be filled in.
         */
        public static com.bea.wli.sb.services.TTLExpressionType newInstance() {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Options go unchanged to the loader.
         */
        public static com.bea.wli.sb.services.TTLExpressionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses text that must bind to TTLExpressionType; bad or unbindable content raises
         * XmlException.
         */
        public static com.bea.wli.sb.services.TTLExpressionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * These source kinds can fail while being read, so IOException is declared next to
         * XmlException.
         */
        public static com.bea.wli.sb.services.TTLExpressionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX reader or DOM node is already open or built by the caller, so only binding or
         * parse errors are declared.
         */
        public static com.bea.wli.sb.services.TTLExpressionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.services.TTLExpressionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.TTLExpressionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Private so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
