/*
 * Declares a simple schema type whose value is a string, derived from the schema string type,
 * together with a Factory for making and parsing its values. The type handle is resolved once
 * through this interface's class loader. Most Factory methods pass that handle to the thread's
 * context type loader and cast the result back to this interface. newValue instead asks the schema
 * type directly. The interface adds no accessors of its own, so callers read and write the text
 * through the inherited string methods.
 */
package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.XmlBeans;

public interface TextDataType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once when the interface is initialised, using this interface's own class loader. It
     * is the target type for every method in Factory, so each value made there carries this schema
     * type and not plain string.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TextDataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("textdatatype667btype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a Java value, such as a String, into an instance of this type by calling the
         * schema type itself rather than the context loader. Unlike the other methods here, it
         * does not depend on the thread's context class loader.
         */
        public static TextDataType newValue(Object obj) {
          return (TextDataType) type.newValue( obj ); }
        
        /**
         * Creates an empty value of this type, using the context loader's default options.
         */
        public static TextDataType newInstance() {
          return (TextDataType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the given options control how the instance is created.
         */
        public static TextDataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (TextDataType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses a serialized document and casts the result to this interface, so the text must
         * hold a value of this type. Malformed input surfaces as an XmlException.
         */
        public static TextDataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TextDataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * File, URL, stream and reader overloads behave like the string form and differ only in
         * where the text comes from. They also declare IOException for failures while reading.
         */
        public static TextDataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TextDataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TextDataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TextDataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TextDataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TextDataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TextDataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TextDataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Reads from a StAX reader that the caller has already positioned over the content.
         */
        public static TextDataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TextDataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the value from an existing DOM node, with no serialized text involved.
         */
        public static TextDataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TextDataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Accepts the older XMLInputStream API, which is why XMLStreamException is declared
         * alongside XmlException.
         */
        public static TextDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TextDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TextDataType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapping stream that checks events against this type while they are read,
         * rather than producing a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
