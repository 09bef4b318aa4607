/*
 * Binds email response headers to an XMLBeans schema type and gives static factory methods for
 * them. `type` is looked up once, at interface initialisation, by handle in the named type system
 * loaded through this interface's class loader. Each Factory method passes `type`, a source and
 * optional XmlOptions to the context type loader and casts what it returns to this interface; the
 * forms without options pass null. Because the interface extends ResponseHeadersXML, its instances
 * serve as the XML form of response headers.
 */
package com.bea.wli.sb.transports.email;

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

public interface EmailResponseHeaders extends ResponseHeadersXML {
    /**
     * Used by every Factory method; it is resolved through this interface's class loader, while
     * the factory methods go through the context type loader.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(EmailResponseHeaders.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle("emailresponseheaders69a3type");

    /**
     * Holds only static methods and cannot be instantiated.
     */
    public static final class Factory {
        /**
         * Returns a new, empty response-headers instance with default options.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders newInstance() {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * As above, applying the given options to the new instance.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses a complete XML document given as a string; bad XML is reported as XmlException.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads from a file; I/O failures come out as IOException, parse failures as XmlException.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(File file) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches and parses the document at the URL, so network or read errors show up as
         * IOException.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(URL u) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses bytes from the stream, with the parser working out the character encoding.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses characters from the Reader, whose own decoding is used.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Takes events from a StAX reader; only XmlException is declared.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Converts an existing DOM node into an instance rather than parsing text.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(Node node) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses from an XMLBeans XMLInputStream, which may also throw XMLStreamException.
         */
        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailResponseHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.email.EmailResponseHeaders) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper over the stream that checks its events against `type`, without
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same, with options given for the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory only groups static methods.
         */
        private Factory() {
        }
    }
}
