/*
 * Binds the generic request metadata XML type to a web-service schema type and supplies a factory
 * for creating and parsing instances of it. It declares no accessors of its own, so all data
 * access goes through the inherited RequestMetaDataXML members. What it adds is the type constant
 * that every Factory method passes to the context type loader, with the result cast back to this
 * interface. newInstance yields an empty instance, while the parse overloads read an existing
 * document from a string, file, URL, stream, reader, StAX reader, DOM node or XMLInputStream.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.transports.RequestMetaDataXML;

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
 * Extending RequestMetaDataXML lets these objects be passed wherever the generic metadata type is
 * accepted.
 */
public interface WsRequestMetaDataXML extends RequestMetaDataXML {

    /**
     * Looked up in the same type system as the header types in this package, through this
     * interface's class loader, when the interface is first initialized; only the handle differs.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(WsRequestMetaDataXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092").resolveHandle("wsrequestmetadataxml21a1type");

    /**
     * Cannot be instantiated; every member is static and delegates to
     * XmlBeans.getContextTypeLoader() with the type constant above.
     */
    static final class Factory {
        public static WsRequestMetaDataXML newInstance() {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The options given here shape the new instance, while the no-argument overload passes
         * null so the loader uses its defaults.
         */
        public static WsRequestMetaDataXML newInstance(XmlOptions options) {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * String input can fail only with XmlException, whereas the file, URL, stream and reader
         * overloads below also declare IOException for read failures.
         */
        public static WsRequestMetaDataXML parse(java.lang.String xmlAsString) throws XmlException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static WsRequestMetaDataXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static WsRequestMetaDataXML parse(File file) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static WsRequestMetaDataXML parse(File file, XmlOptions options) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static WsRequestMetaDataXML parse(URL u) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static WsRequestMetaDataXML parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static WsRequestMetaDataXML parse(InputStream is) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static WsRequestMetaDataXML parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static WsRequestMetaDataXML parse(Reader r) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static WsRequestMetaDataXML parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader and DOM node overloads take input that is already open or parsed, so
         * they declare only XmlException.
         */
        public static WsRequestMetaDataXML parse(XMLStreamReader sr) throws XmlException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static WsRequestMetaDataXML parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static WsRequestMetaDataXML parse(Node node) throws XmlException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static WsRequestMetaDataXML parse(Node node, XmlOptions options) throws XmlException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLInputStream overloads declare XMLStreamException from the stream layer in
         * addition to XmlException.
         */
        public static WsRequestMetaDataXML parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static WsRequestMetaDataXML parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (WsRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper over the stream that validates against this type as the caller reads
         * it, instead of producing a metadata instance.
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
