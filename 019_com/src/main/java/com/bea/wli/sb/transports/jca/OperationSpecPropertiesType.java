/*
 * Binds a schema type that holds an operation name string and one nested SpecPropertiesType
 * element to Java through Apache XmlBeans. Instances come from the nested Factory, which either
 * creates an empty instance or parses XML from a string, file, URL, byte stream, reader, StAX
 * reader, DOM node or XMLInputStream. Each of these calls passes the static type field to the
 * XmlBeans context type loader. The accessors then read and write the XML store behind the
 * instance. The plain pair uses Java strings, and the x-prefixed pair uses XmlString objects that
 * keep their schema typing.
 */
package com.bea.wli.sb.transports.jca;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface OperationSpecPropertiesType extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, by loading the named schema type
     * system through this interface's class loader and looking up the handle in it. Every Factory
     * method passes this SchemaType to XmlBeans as the expected type, and the casts in Factory
     * depend on the object XmlBeans builds for it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OperationSpecPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("operationspecpropertiestype801btype");

    /**
     * Returns the operation name as its plain text value.
     */
    public java.lang.String getOperationName();

    /**
     * Returns the same value as a schema-typed XmlString, which can be validated or edited in
     * place.
     */
    public XmlString xgetOperationName();

    public void setOperationName(java.lang.String operationName);

    /**
     * Typed counterpart of setOperationName, taking the value as an XmlString instead of a Java
     * string.
     */
    public void xsetOperationName(XmlString operationName);

    public com.bea.wli.sb.transports.jca.SpecPropertiesType getSpecProperties();

    public void setSpecProperties(com.bea.wli.sb.transports.jca.SpecPropertiesType specProperties);

    /**
     * Creates a new, empty SpecPropertiesType child in this instance's XML and returns it, so the
     * caller can fill it in place instead of building one separately and passing it to
     * setSpecProperties.
     */
    public com.bea.wli.sb.transports.jca.SpecPropertiesType addNewSpecProperties();

    /**
     * Static construction and parsing entry points, kept inside the interface so callers never
     * need the implementing class.
     */
    public static final class Factory {
        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType newInstance() {
            // Passing null options makes XmlBeans use its defaults.
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text and returns it viewed as this type. Text that XmlBeans cannot parse
         * raises XmlException.
         */
        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(java.lang.String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file, URL, InputStream and Reader overloads can also throw IOException when reading
         * the source fails.
         */
        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(File file) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(URL u) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX XMLStreamReader, so only XmlException is declared.
         */
        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(Node node) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream type, which can also raise its own XMLStreamException.
         */
        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OperationSpecPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.jca.OperationSpecPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream in one that checks its events against this schema type while they
         * are read, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor stops anyone from creating Factory itself; only its static
         * methods are meant to be used.
         */
        private Factory() {}
    }
}
