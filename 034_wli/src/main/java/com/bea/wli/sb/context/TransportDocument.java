/*
 * Declares the typed view of an XML document whose root is a single transport element, with a
 * static Factory for creating and parsing such documents. Each Factory method forwards to the
 * XMLBeans context type loader together with the schema type held in type, and casts the loader's
 * result back to this interface. The methods come in pairs: the short form passes null options so
 * the loader's defaults apply, and the long form hands the caller's XmlOptions through unchanged.
 * Only the forms reading a File, URL, InputStream or Reader also declare IOException.
 */
package com.bea.wli.sb.context;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one transport(type) element.
 */
public interface TransportDocument extends XmlObject {
    /**
     * Resolved once, when this interface is initialized. The type system is loaded through this
     * interface's own class loader, so its schema metadata must be reachable from that loader, and
     * the handle then selects the document type within it. Every Factory method depends on this
     * value, so a failure here makes the whole interface unusable.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    TransportDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("transport18c1doctype");

    /**
     * Gets the "transport" element
     */
    TransportType getTransport();

    /**
     * Sets the "transport" element
     */
    void setTransport(TransportType transport);

    /**
     * Appends and returns a new empty "transport" element
     */
    TransportType addNewTransport();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with no transport element yet; one can then be appended with
         * addNewTransport or copied in with setTransport.
         */
        public static TransportDocument newInstance() {
            // The context type loader follows the current thread's context class loader, which can
            // differ from the loader used to resolve type above.
            return (TransportDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(TransportDocument.type, null);
        }

        public static TransportDocument newInstance(XmlOptions options) {
            return (TransportDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(TransportDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TransportDocument parse(String xmlAsString)
                throws XmlException {
            // The string is the XML text itself, not a file name or URL, and malformed text
            // surfaces as XmlException.
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, TransportDocument.type, null);
        }

        /**
         * Passing null options behaves exactly like the one-argument form above.
         */
        public static TransportDocument parse(String xmlAsString,
                                              XmlOptions options) throws XmlException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, TransportDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TransportDocument parse(File file) throws XmlException,
                IOException {
            // Problems opening or reading the file surface as IOException, while problems in the
            // XML itself surface as XmlException.
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    file, TransportDocument.type, null);
        }

        public static TransportDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    file, TransportDocument.type, options);
        }

        /**
         * @param u the URL whose referent is to be parsed
         */
        public static TransportDocument parse(URL u) throws XmlException,
                IOException {
            // The content at the URL is fetched and then parsed, so access failures appear as
            // IOException rather than XmlException.
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(u,
                    TransportDocument.type, null);
        }

        public static TransportDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(u,
                    TransportDocument.type, options);
        }

        /**
         * @param is a InputStream whose referent is to be parsed
         */
        public static TransportDocument parse(InputStream is)
                throws XmlException, IOException {
            // Takes raw bytes and leaves character decoding to the XML parser, unlike the Reader
            // form below, whose characters arrive already decoded.
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    is, TransportDocument.type, null);
        }

        public static TransportDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    is, TransportDocument.type, options);
        }

        /**
         * @param r a Reader whose referent is to be parsed
         */
        public static TransportDocument parse(Reader r) throws XmlException,
                IOException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(r,
                    TransportDocument.type, null);
        }

        public static TransportDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(r,
                    TransportDocument.type, options);
        }

        public static TransportDocument parse(XMLStreamReader sr)
                throws XmlException {
            // Reads through a StAX reader from javax.xml.stream; the XMLInputStream forms further
            // down take the XMLBeans stream type instead.
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    sr, TransportDocument.type, null);
        }

        public static TransportDocument parse(XMLStreamReader sr,
                                              XmlOptions options) throws XmlException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    sr, TransportDocument.type, options);
        }

        public static TransportDocument parse(Node node) throws XmlException {
            // Builds the document from an existing DOM node instead of from serialized text.
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    node, TransportDocument.type, null);
        }

        public static TransportDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    node, TransportDocument.type, options);
        }

        public static TransportDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    xis, TransportDocument.type, null);
        }

        public static TransportDocument parse(XMLInputStream xis,
                                              XmlOptions options) throws XmlException, XMLStreamException {
            return (TransportDocument) XmlBeans.getContextTypeLoader().parse(
                    xis, TransportDocument.type, options);
        }

        /**
         * Returns a stream rather than a document: the events of xis are checked against type as
         * the caller reads them, so no document object is built here.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, TransportDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, TransportDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
