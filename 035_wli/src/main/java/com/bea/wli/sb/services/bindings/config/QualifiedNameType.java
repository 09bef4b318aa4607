/*
 * Describes an XMLBeans value made of two strings, a name and a namespace, together with a Factory
 * to create or parse it. Each string can be read or written either as a plain java.lang.String or
 * as a typed XmlString, and both forms act on the same stored value. The static type handle ties
 * the interface to a schema type in the same type system the package's other binding types load,
 * and every Factory method passes that handle to the context type loader.
 */
package com.bea.wli.sb.services.bindings.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface QualifiedNameType extends XmlObject {

    /**
     * Resolved when the interface is first initialized; if the type system cannot be found through
     * this class's loader, the interface fails to initialize and no Factory method can run.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(QualifiedNameType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("qualifiednametypeb978type");

    /**
     * Plain-text view of the name; use xgetName when the schema-typed value is needed, for example
     * to validate it or inspect its schema type.
     */
    java.lang.String getName();

    /**
     * Typed view of the same name that getName returns as text.
     */
    XmlString xgetName();

    /**
     * Replaces the name text. setName and xsetName write the same stored value, so whichever runs
     * last wins.
     */
    void setName(java.lang.String s);

    /**
     * Sets the name from a typed XmlString rather than from plain text.
     */
    void xsetName(XmlString xmlString);

    /**
     * Plain-text view of the namespace half of the pair; it is read independently of the name.
     */
    java.lang.String getNamespace();

    /**
     * Typed view of the same namespace that getNamespace returns as text.
     */
    XmlString xgetNamespace();

    /**
     * Replaces the namespace text; it shares its stored value with xsetNamespace in the same way
     * the name setters do.
     */
    void setNamespace(java.lang.String s);

    void xsetNamespace(XmlString xmlString);

    /**
     * Static entry points for QualifiedNameType. There is no newValue here, so instances either
     * start empty through newInstance or come from parsing, and the forms without options pass
     * null for the defaults.
     */
    public static final class Factory {
        public static QualifiedNameType newInstance() {
            // Creates an empty instance through the type loader tied to the current thread's
            // context class loader; name and namespace are then filled in with the setters.
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().newInstance(QualifiedNameType.type, null);
        }

        public static QualifiedNameType newInstance(XmlOptions options) {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().newInstance(QualifiedNameType.type, options);
        }

        /**@param xmlAsString the string value to parse */
        public static QualifiedNameType parse(java.lang.String xmlAsString) throws XmlException {
            // Reads the text as an instance of this type; input that cannot be parsed surfaces as
            // XmlException.
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(xmlAsString, QualifiedNameType.type, null);
        }

        public static QualifiedNameType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(xmlAsString, QualifiedNameType.type, options);
        }

        /**@param file the file from which to load an xml document */
        public static QualifiedNameType parse(java.io.File file) throws XmlException, IOException {
            // The file, URL, stream and reader forms can also throw IOException when the source
            // cannot be read.
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(file, QualifiedNameType.type, null);
        }

        public static QualifiedNameType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(file, QualifiedNameType.type, options);
        }

        /**@param u the URL from which to load an xml document */
        public static QualifiedNameType parse(java.net.URL u) throws XmlException, IOException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(u, QualifiedNameType.type, null);
        }

        public static QualifiedNameType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(u, QualifiedNameType.type, options);
        }

        /**@param is the InputStream from which to load an xml document */
        public static QualifiedNameType parse(java.io.InputStream is) throws XmlException, IOException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(is, QualifiedNameType.type, null);
        }

        public static QualifiedNameType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(is, QualifiedNameType.type, options);
        }

        /**@param r the Reader from which to load an xml document */
        public static QualifiedNameType parse(java.io.Reader r) throws XmlException, IOException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(r, QualifiedNameType.type, null);
        }

        public static QualifiedNameType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(r, QualifiedNameType.type, options);
        }

        /**@param sr the XMLStreamReader from which to load an xml document */
        public static QualifiedNameType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(sr, QualifiedNameType.type, null);
        }

        public static QualifiedNameType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(sr, QualifiedNameType.type, options);
        }

        /**@param node the Node from which to load an xml document */
        public static QualifiedNameType parse(org.w3c.dom.Node node) throws XmlException {
            // Loads from an existing DOM node rather than from raw text.
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(node, QualifiedNameType.type, null);
        }

        public static QualifiedNameType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (QualifiedNameType) XmlBeans.getContextTypeLoader().parse(node, QualifiedNameType.type, options);
        }

        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static QualifiedNameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (QualifiedNameType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, QualifiedNameType.type, null);
        }

        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static QualifiedNameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (QualifiedNameType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, QualifiedNameType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the event stream so that reading it checks the events against this type,
            // instead of building an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, QualifiedNameType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, QualifiedNameType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
