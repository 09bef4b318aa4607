/*
 * Declares the XmlBeans binding for a schema string type that also carries a name value, which
 * callers read and write either as a plain Java String or as an XmlString wrapper. The constant
 * type links the interface to its compiled schema type. Each Factory method hands that constant to
 * the context type loader, so every new or parsed object is requested as this schema type. The
 * result is then cast back to this interface.
 */
package com.bea.wli.sb.resources.manifest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AlsbMappingIdType extends XmlString {
    /**
     * Resolved once, when the interface is first initialized, by loading the compiled type system
     * through this interface's own class loader and looking up the handle. Any exception thrown
     * here surfaces as an ExceptionInInitializerError on first use of the interface, so the
     * generated schema resources must be visible to that loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AlsbMappingIdType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("alsbmappingidtypee7b4type");

    /**
     * Gives the name converted to a Java String, for callers that need only the text.
     */
    String getName();

    /**
     * Gives the name as an XmlString node of the document, for callers that need schema-typed
     * access, such as validation, instead of bare text.
     */
    XmlString xgetName();

    /**
     * Stores the given Java String as the name value.
     */
    void setName(String name);

    /**
     * Replaces the name with the content of an XmlString, keeping its XML typing.
     */
    void xsetName(XmlString name);

    /**
     * Groups the static creation and parsing entry points for this type; each one passes type so
     * the loader knows which schema type to produce.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with default options, since a null XmlOptions means no options
         * are given.
         */
        public static AlsbMappingIdType newInstance() {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().newInstance(AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType newInstance(XmlOptions options) {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().newInstance(AlsbMappingIdType.type, options);
        }

        /**
         * Every parse overload follows the same pattern. It reads the source with type as the
         * expected document type, uses default options when none are given, and casts the result
         * to this interface. Malformed input raises XmlException, and sources read through I/O may
         * also raise IOException.
         */
        public static AlsbMappingIdType parse(String xmlAsString) throws XmlException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlsbMappingIdType.type, options);
        }

        public static AlsbMappingIdType parse(File file) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(file, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(file, AlsbMappingIdType.type, options);
        }

        public static AlsbMappingIdType parse(URL u) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(u, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(u, AlsbMappingIdType.type, options);
        }

        public static AlsbMappingIdType parse(InputStream is) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(is, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(is, AlsbMappingIdType.type, options);
        }

        public static AlsbMappingIdType parse(Reader r) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(r, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(r, AlsbMappingIdType.type, options);
        }

        public static AlsbMappingIdType parse(XMLStreamReader sr) throws XmlException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(sr, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(sr, AlsbMappingIdType.type, options);
        }

        public static AlsbMappingIdType parse(Node node) throws XmlException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(node, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(Node node, XmlOptions options) throws XmlException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(node, AlsbMappingIdType.type, options);
        }

        public static AlsbMappingIdType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(xis, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AlsbMappingIdType)XmlBeans.getContextTypeLoader().parse(xis, AlsbMappingIdType.type, options);
        }

        /**
         * Wraps an XMLInputStream so that events read from it are checked against type as they
         * pass through, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlsbMappingIdType.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlsbMappingIdType.type, options);
        }

        /**
         * Private so the holder class of static methods cannot be instantiated.
         */
        private Factory() {
        }
    }
}
