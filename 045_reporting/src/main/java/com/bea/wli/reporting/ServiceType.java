/*
 * Typed XMLBeans binding for the complex type carried inside the "service" element, with two
 * optional string fields, providerName and operation. Each field can be read as a Java String or
 * as an XmlString, tested with isSet and removed with unset, so isSet is what tells an absent
 * field apart from a present one. The nested Factory creates or parses a standalone ServiceType by
 * passing the schema type resolved at initialisation to the XMLBeans context type loader and
 * casting the result.
 */
package com.bea.wli.reporting;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML ServiceType.
 *
 * This is a complex type.
 */
public interface ServiceType extends XmlObject
{
    /**
     * Looked up through this interface's class loader by handle in the same compiled type system
     * that ServiceDocument uses, so both bindings depend on the same schema classes being
     * loadable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s86C1FA774D5E1789219F41F083126AED").resolveHandle("servicetype4546type");

    /**
     * Gets the "providerName" value
     */
    java.lang.String getProviderName();

    /**
     * Gets (as xml) the "providerName" value
     */
    org.apache.xmlbeans.XmlString xgetProviderName();

    /**
     * True if has "providerName" value
     */
    boolean isSetProviderName();

    /**
     * Sets the "providerName" value
     */
    void setProviderName(java.lang.String providerName);

    /**
     * Sets (as xml) the "providerName" value
     */
    void xsetProviderName(org.apache.xmlbeans.XmlString providerName);

    /**
     * Unsets the "providerName" value
     */
    void unsetProviderName();

    /**
     * Gets the "operation" value
     */
    java.lang.String getOperation();

    /**
     * Gets (as xml) the "operation" value
     */
    org.apache.xmlbeans.XmlString xgetOperation();

    /**
     * True if has "operation" value
     */
    boolean isSetOperation();

    /**
     * Sets the "operation" value
     */
    void setOperation(java.lang.String operation);

    /**
     * Sets (as xml) the "operation" value
     */
    void xsetOperation(org.apache.xmlbeans.XmlString operation);

    /**
     * Unsets the "operation" value
     */
    void unsetOperation();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a detached ServiceType with neither field set; isSetProviderName and
         * isSetOperation both report false until a setter runs.
         */
        public static com.bea.wli.reporting.ServiceType newInstance() {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The supplied options go to the loader unchanged; the overloads without options pass null
         * for default behaviour.
         */
        public static com.bea.wli.reporting.ServiceType newInstance(XmlOptions options) {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses the string with this type as the expected type of the result; malformed XML ends
         * in XmlException.
         */
        public static com.bea.wli.reporting.ServiceType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reads the file directly, so I/O problems arrive as IOException, separate from XML
         * errors.
         */
        public static com.bea.wli.reporting.ServiceType parse(java.io.File file) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches the content behind the URL before parsing, adding IOException for failures to
         * open or read it.
         */
        public static com.bea.wli.reporting.ServiceType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * The parser reads raw bytes here and determines the encoding itself.
         */
        public static com.bea.wli.reporting.ServiceType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Characters from a Reader are already decoded, so any encoding named in the XML
         * declaration has no effect on how they are read.
         */
        public static com.bea.wli.reporting.ServiceType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Consumes StAX events from the reader to build the value; only XmlException is declared.
         */
        public static com.bea.wli.reporting.ServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Binds an existing DOM node as this type instead of parsing text.
         */
        public static com.bea.wli.reporting.ServiceType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Consumes the XMLBeans XMLInputStream event API, whose read errors are
         * XMLStreamException.
         */
        public static com.bea.wli.reporting.ServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.bea.wli.reporting.ServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.reporting.ServiceType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the stream so that events pulled through it are validated against ServiceType; no
         * object is produced.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * This form lets the caller supply options for that validation instead of the defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
