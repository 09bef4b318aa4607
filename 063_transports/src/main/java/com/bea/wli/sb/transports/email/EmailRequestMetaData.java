/*
 * Binds email request metadata to an XMLBeans schema type and offers static ways to create or
 * parse instances of it. The constant `type` is resolved once, when the interface is initialised,
 * from the named type system through this interface's own class loader. Every Factory method hands
 * `type` to the context type loader together with a source and optional XmlOptions, then casts the
 * result to this interface; overloads without options pass null. The interface extends
 * RequestMetaDataXML, so instances can go wherever that XML form of request metadata is expected.
 */
package com.bea.wli.sb.transports.email;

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

public interface EmailRequestMetaData extends RequestMetaDataXML {
    /**
     * Shared by every Factory method; it is looked up by handle in the type system loaded through
     * this interface's class loader, rather than the context loader that Factory uses.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(EmailRequestMetaData.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle("emailrequestmetadatab90atype");

    /**
     * Holds only static methods; the private constructor at its end keeps it from being
     * instantiated.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of `type` with default options, to be filled in code rather
         * than read from a document.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData newInstance() {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as above, with the given options applied to the new instance.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses a whole XML document held in a string; malformed text is reported as
         * XmlException.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail while reading, so these
         * overloads declare IOException as well as XmlException.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(File file) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads the document from the URL, with null options in this form.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(URL u) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads the document from a byte stream, leaving character decoding to the parser.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads from a character stream, so the caller's Reader decides the decoding.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from a StAX reader; unlike the stream overloads it declares only XmlException.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(Node node) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream type, which can also raise XMLStreamException.
         */
        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.bea.wli.sb.transports.email.EmailRequestMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.email.EmailRequestMetaData) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against `type`; nothing is parsed
         * into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory serves only as a namespace for its static methods.
         */
        private Factory() {
        }
    }
}
