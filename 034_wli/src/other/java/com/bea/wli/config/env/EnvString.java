/*
 * Describes an XML schema type that carries a string Value property, and the Factory that creates
 * and parses instances of it. Every Factory method forwards to the context type loader with
 * EnvString.type as the expected type, passing null options unless the caller supplies them, and
 * casts the result to EnvString.
 */
package com.bea.wli.config.env;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface EnvString extends XmlObject {
    /**
     * Resolved once when the interface initializes, from the schema type system found through this
     * interface's own class loader, then looked up by handle; each Factory method names it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EnvString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("envstring0a57type");

    /**
     * Returns the Value as a plain Java String; xgetValue returns the same content as a typed
     * XmlString.
     */
    public String getValue();

    public XmlString xgetValue();

    /**
     * Sets the Value from a Java String; xsetValue takes an XmlString instead, keeping its schema
     * typing.
     */
    public void setValue(String string);

    public void xsetValue(XmlString xstring);

    /**
     * Static helpers only; each pair of overloads differs just in whether XmlOptions are passed or
     * null is used.
     */
    public final static class Factory {
        /**
         * Creates an empty instance of EnvString.type.
         */
        public static EnvString newInstance() {
            return (EnvString) XmlBeans.getContextTypeLoader().newInstance(EnvString.type, null);
        }

        public static EnvString newInstance(XmlOptions options) {
            return (EnvString) XmlBeans.getContextTypeLoader().newInstance(EnvString.type, options);
        }

        /**
         * Throws XmlException when the text cannot be parsed; the cast relies on the loader
         * returning an EnvString for EnvString.type.
         */
        public static EnvString parse(java.lang.String xmlAsString) throws XmlException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvString.type, null);
        }

        public static EnvString parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvString.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while reading.
         */
        public static EnvString parse(java.io.File file) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(file, EnvString.type, null);
        }

        public static EnvString parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(file, EnvString.type, options);
        }

        public static EnvString parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(u, EnvString.type, null);
        }

        public static EnvString parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(u, EnvString.type, options);
        }

        public static EnvString parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(is, EnvString.type, null);
        }

        public static EnvString parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(is, EnvString.type, options);
        }

        public static EnvString parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(r, EnvString.type, null);
        }

        public static EnvString parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(r, EnvString.type, options);
        }

        public static EnvString parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(sr, EnvString.type, null);
        }

        public static EnvString parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(sr, EnvString.type, options);
        }

        /**
         * Parses from an existing DOM node rather than from text.
         */
        public static EnvString parse(org.w3c.dom.Node node) throws XmlException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(node, EnvString.type, null);
        }

        public static EnvString parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(node, EnvString.type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream API, which can also throw its own
         * XMLStreamException.
         */
        public static EnvString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(xis, EnvString.type, null);
        }

        public static EnvString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (EnvString) XmlBeans.getContextTypeLoader().parse(xis, EnvString.type, options);
        }

        /**
         * Wraps the stream so its events are checked against EnvString.type as they are read,
         * without building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvString.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvString.type, options);
        }

        private Factory() {
        } // No instance
    }
}
