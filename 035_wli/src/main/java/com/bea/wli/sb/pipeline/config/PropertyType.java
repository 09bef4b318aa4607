/*
 * Holds one name/value pair as an XML-backed object, bound to the same schema type system as the
 * list type that contains it. Each field has two views. The plain pair reads and writes the text
 * as a String. The x-prefixed pair works with an XmlString node that keeps its schema type
 * information. The Factory either creates an empty entry or parses one from text, files, streams
 * or DOM nodes, always binding the result to the static type handle.
 */
package com.bea.wli.sb.pipeline.config;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML PropertyType(@http://www.bea.com/wli/sb/pipeline/config): one name/value property of the router.
 *
 * This is a complex type.
 */
public interface PropertyType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, and used by every Factory method below.
     * Its type-system name is the same one the list type uses, so both types are looked up in the
     * same compiled schema.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.pipeline.config.PropertyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("propertytype7f49type");

    /**
     * Plain-text view of the name; use xgetName when the schema-typed node itself is needed.
     */
    String getName();
    /**
     * Returns the name as an XmlString node, which can be validated or compared with its type
     * information intact.
     */
    XmlString xgetName();
    /**
     * Writes the name as text, replacing any earlier name.
     */
    void setName(String name);
    /**
     * Typed counterpart of setName; it takes an XmlString instead of a raw String.
     */
    void xsetName(XmlString name);
    /**
     * The value field follows the same pattern as name: the String accessors read and write text,
     * and the x-prefixed ones use XmlString nodes.
     */
    String getValue();
    XmlString xgetValue();
    void setValue(String value);
    void xsetValue(XmlString value);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty entry with no name or value set yet; fill both before adding it to a
         * list.
         */
        public static com.bea.wli.sb.pipeline.config.PropertyType newInstance() {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses text and binds it to this entry type; badly formed or unbindable content raises
         * XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * File, URL, stream and reader sources can also fail with IOException while the loader
         * reads them.
         */
        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX and DOM forms declare only XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.PropertyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertyType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
