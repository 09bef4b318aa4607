/*
 * Typed XMLBeans binding for a document whose root is a "service" element holding a ServiceType.
 * The schema type is looked up once, when the interface initialises, from the compiled type system
 * found through this interface's class loader. Every Factory method hands that same type to the
 * XMLBeans context type loader, which builds or parses the XML and returns it cast to this
 * interface. Callers read the element with getService, or build a document with newInstance
 * followed by addNewService or setService.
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
 * An XML document type.
 * Localname: service
 * Java type: com.bea.wli.reporting.ServiceDocument
 */
public interface ServiceDocument extends XmlObject
{
    /**
     * Resolved by a fixed handle inside the named compiled schema system, so the schema classes
     * must be reachable from the same class loader that loaded this interface.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s86C1FA774D5E1789219F41F083126AED").resolveHandle("service9950doctype");

    /**
     * Gets the "service" element
     */
    com.bea.wli.reporting.ServiceType getService();

    /**
     * Sets the "service" element
     */
    void setService(com.bea.wli.reporting.ServiceType service);

    /**
     * Appends and returns a new empty "service" element
     */
    com.bea.wli.reporting.ServiceType addNewService();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document of this type; the root "service" element is absent until
         * addNewService or setService is called.
         */
        public static com.bea.wli.reporting.ServiceDocument newInstance() {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The options are passed to the loader as given; the no-argument form passes null, which
         * the loader treats as default settings.
         */
        public static com.bea.wli.reporting.ServiceDocument newInstance(XmlOptions options) {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses the whole string as XML and returns it typed as this document; malformed text
         * surfaces as XmlException.
         */
        public static com.bea.wli.reporting.ServiceDocument parse(java.lang.String xmlAsString) throws XmlException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * The File and URL forms read the content themselves and can also raise IOException when
         * it cannot be read.
         */
        public static com.bea.wli.reporting.ServiceDocument parse(java.io.File file) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.reporting.ServiceDocument parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Byte-stream form: the parser works out the character encoding from the bytes, unlike the
         * Reader form below, whose characters are already decoded.
         */
        public static com.bea.wli.reporting.ServiceDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.reporting.ServiceDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Builds the document from the events of a StAX reader; only XmlException is declared
         * here.
         */
        public static com.bea.wli.reporting.ServiceDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the typed document from an existing DOM node rather than from text.
         */
        public static com.bea.wli.reporting.ServiceDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Reads from an XMLBeans XMLInputStream, whose stream errors arrive as XMLStreamException
         * alongside XmlException.
         */
        public static com.bea.wli.reporting.ServiceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.bea.wli.reporting.ServiceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.reporting.ServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapper over the given stream that checks the events passing through it
         * against this document type, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
