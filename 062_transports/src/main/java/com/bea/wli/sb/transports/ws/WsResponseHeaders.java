/*
 * Declares a typed XML view of web-service response headers that exposes only a content type, plus
 * a factory that creates or parses instances bound to one schema type. The type constant is
 * resolved once at interface initialization, and every Factory method hands it, with optional
 * XmlOptions, to the context type loader before casting the result back to this interface. Callers
 * can read or write the content type as a String or an XmlString, check whether it is present, or
 * remove it.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.transports.ResponseHeadersXML;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends the generic response-header type; unlike the request headers in this package, it carries
 * no SOAP action.
 */
public interface WsResponseHeaders extends ResponseHeadersXML {

    /**
     * Shares its type system with the request types in this package, and only the handle passed to
     * resolveHandle selects this response type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(WsResponseHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092").resolveHandle("wsresponseheadersb983type");

    /**
     * Returns the text value, while xgetContentType returns the schema-typed XmlString for the
     * same element.
     */
    java.lang.String getContentType();

    org.apache.xmlbeans.XmlString xgetContentType();

    boolean isSetContentType();

    /**
     * setContentType and xsetContentType write the same element from a String or an XmlString, and
     * unsetContentType removes it, after which isSetContentType reports false.
     */
    void setContentType(java.lang.String contenttype);

    void xsetContentType(org.apache.xmlbeans.XmlString contenttype);

    void unsetContentType();

    /**
     * A static-only helper whose private constructor keeps it from being instantiated.
     */
    static final class Factory {
        /**
         * Creates an empty instance of the response type, passing null so the loader uses its
         * default options; the next overload takes the caller's XmlOptions instead.
         */
        public static WsResponseHeaders newInstance() {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static WsResponseHeaders newInstance(XmlOptions options) {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parse overloads come in pairs, one passing null options and one passing the caller's,
         * and each casts the loader's result to this interface.
         */
        public static WsResponseHeaders parse(java.lang.String xmlAsString) throws XmlException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static WsResponseHeaders parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static WsResponseHeaders parse(File file) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static WsResponseHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The loader opens and reads URL and file inputs, so read failures appear as IOException
         * besides XmlException.
         */
        public static WsResponseHeaders parse(URL u) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static WsResponseHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static WsResponseHeaders parse(InputStream is) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static WsResponseHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static WsResponseHeaders parse(Reader r) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static WsResponseHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static WsResponseHeaders parse(XMLStreamReader sr) throws XmlException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static WsResponseHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static WsResponseHeaders parse(Node node) throws XmlException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static WsResponseHeaders parse(Node node, XmlOptions options) throws XmlException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static WsResponseHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static WsResponseHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (WsResponseHeaders) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Validates the stream against the response type while it is read, without building an
         * instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }
}
