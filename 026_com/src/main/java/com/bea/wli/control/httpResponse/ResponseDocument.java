/*
 * Declares the XML binding for a document whose root element is a Response that carries an integer
 * code and a string message. The nested Response interface exposes each field twice: once through
 * plain Java getters and setters, and once through x-prefixed methods that work on the XmlInt and
 * XmlString value objects. Each Factory builds instances or parses input by passing a schema type
 * to the context type loader, which picks the implementing class for that type. The static type
 * constants must resolve first, because every factory call passes one of them.
 */
package com.bea.wli.control.httpResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ResponseDocument extends XmlObject {
    /**
     * Resolved once, when the interface initializes, by looking up a handle in the schema type
     * system loaded through this interface's class loader. Every factory method below passes it so
     * the loader knows which type to build or expect.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("responsec6b7doctype");

    /**
     * Returns the root Response element, or null when the document does not have one yet.
     */
    Response getResponse();

    /**
     * Replaces the content of the existing Response and creates that element first if it is
     * missing.
     */
    void setResponse(Response arg0);

    /**
     * Appends a new empty Response and returns it for filling in. Calling it a second time adds a
     * second element, so use it on a new document.
     */
    Response addNewResponse();

    public interface Response extends XmlObject {
        final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Response.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("response451aelemtype");

        /**
         * Yields 0 when the ResponseCode element is absent. Use xgetResponseCode to tell a missing
         * code apart from a real zero.
         */
        int getResponseCode();

        /**
         * Returns the typed value object, or null when the element is absent.
         */
        XmlInt xgetResponseCode();

        void setResponseCode(int arg0);

        void xsetResponseCode(XmlInt arg0);

        /**
         * Returns null when the ResponseMessage element is absent.
         */
        String getResponseMessage();

        XmlString xgetResponseMessage();

        void setResponseMessage(String arg0);

        void xsetResponseMessage(XmlString arg0);

        /**
         * Creates standalone Response objects that are not attached to any document. This factory
         * only creates objects and offers no parsing.
         */
        public static final class Factory {
            private Factory() {
            }

            public static ResponseDocument.Response newInstance() {
                return (ResponseDocument.Response) XmlBeans.getContextTypeLoader().newInstance(ResponseDocument.Response.type, (XmlOptions) null);
            }

            public static ResponseDocument.Response newInstance(XmlOptions options) {
                return (ResponseDocument.Response) XmlBeans.getContextTypeLoader().newInstance(ResponseDocument.Response.type, options);
            }
        }
    }

    /**
     * Entry points for building or reading whole documents. Each method passes
     * ResponseDocument.type to the context type loader and casts the result, and the one-argument
     * overloads pass null options so the defaults apply.
     */
    public static final class Factory {
        private Factory() {
        }

        public static ResponseDocument newInstance() {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().newInstance(ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument newInstance(XmlOptions options) {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().newInstance(ResponseDocument.type, options);
        }

        /**
         * Parses the string as XML text, not as a file name or URL. Malformed input raises
         * XmlException.
         */
        public static ResponseDocument parse(String xmlAsString) throws XmlException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResponseDocument.type, options);
        }

        public static ResponseDocument parse(File file) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(file, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(file, ResponseDocument.type, options);
        }

        public static ResponseDocument parse(URL u) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(u, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(u, ResponseDocument.type, options);
        }

        public static ResponseDocument parse(InputStream is) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(is, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(is, ResponseDocument.type, options);
        }

        public static ResponseDocument parse(Reader r) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(r, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(r, ResponseDocument.type, options);
        }

        public static ResponseDocument parse(XMLStreamReader sr) throws XmlException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, ResponseDocument.type, options);
        }

        public static ResponseDocument parse(Node node) throws XmlException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(node, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(node, ResponseDocument.type, options);
        }

        public static ResponseDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, ResponseDocument.type, (XmlOptions) null);
        }

        public static ResponseDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, ResponseDocument.type, options);
        }

        /**
         * Wraps an XML stream so that the events read from it are checked against this document
         * type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ResponseDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ResponseDocument.type, options);
        }
    }
}
