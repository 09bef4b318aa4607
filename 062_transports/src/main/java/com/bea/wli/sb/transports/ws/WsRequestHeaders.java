/*
 * Declares a typed XML view of web-service request headers and a factory that builds or parses
 * instances of it. Every factory method passes the same schema type constant to the context type
 * loader, so each instance made here is bound to that one type. Options may be passed or left
 * null, in which case the loader applies its defaults. Callers read and write the content type and
 * SOAP action either as plain strings or as XmlString values, and can test or clear whether each
 * is present.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.transports.RequestHeadersXML;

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
 * Extends the generic request-header type, so an instance can be passed wherever RequestHeadersXML
 * is expected while also exposing the two header fields declared below.
 */
public interface WsRequestHeaders extends RequestHeadersXML {

    /**
     * Resolved once, when the interface is first initialized, from the named type system found
     * through this interface's own class loader; every Factory call depends on it, so that type
     * system must be reachable from that loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(WsRequestHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092").resolveHandle("wsrequestheaders77dftype");

    java.lang.String getContentType();

    /**
     * Returns the same value as getContentType, but as an XmlString that keeps its schema typing
     * instead of a plain String.
     */
    org.apache.xmlbeans.XmlString xgetContentType();

    /**
     * The isSet and unset pair lets callers tell an absent content type from a present one, and
     * remove the element entirely rather than overwrite it with another value.
     */
    boolean isSetContentType();

    void setContentType(java.lang.String contenttype);

    void xsetContentType(org.apache.xmlbeans.XmlString contenttype);

    void unsetContentType();

    /**
     * SOAP action uses the same six-accessor pattern as content type: plain and typed getters, a
     * presence test, plain and typed setters, and removal.
     */
    java.lang.String getSOAPAction();

    org.apache.xmlbeans.XmlString xgetSOAPAction();

    boolean isSetSOAPAction();

    void setSOAPAction(java.lang.String soapaction);

    void xsetSOAPAction(org.apache.xmlbeans.XmlString soapaction);

    void unsetSOAPAction();

    /**
     * Holds only static helpers, and the private constructor keeps it from being instantiated.
     */
    static final class Factory {
        public static WsRequestHeaders newInstance() {
            // Passing null options means the loader creates the empty instance with its default
            // settings.
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static WsRequestHeaders newInstance(XmlOptions options) {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload hands its source and the type constant to the context type loader
         * and casts the result to this interface; malformed input surfaces as XmlException.
         */
        public static WsRequestHeaders parse(java.lang.String xmlAsString) throws XmlException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static WsRequestHeaders parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources are read by the loader, so read failures also
         * surface as IOException.
         */
        public static WsRequestHeaders parse(File file) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static WsRequestHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static WsRequestHeaders parse(URL u) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static WsRequestHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static WsRequestHeaders parse(InputStream is) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static WsRequestHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static WsRequestHeaders parse(Reader r) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static WsRequestHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static WsRequestHeaders parse(XMLStreamReader sr) throws XmlException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static WsRequestHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static WsRequestHeaders parse(Node node) throws XmlException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static WsRequestHeaders parse(Node node, XmlOptions options) throws XmlException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static WsRequestHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static WsRequestHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (WsRequestHeaders) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper over the given stream that checks content against this type as it is
         * read, rather than building an instance.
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
