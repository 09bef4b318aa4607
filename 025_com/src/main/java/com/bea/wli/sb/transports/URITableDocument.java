/*
 * Represents an XML document whose root is a single URITable element, and gives a nested Factory
 * that creates or parses such documents. The static type field names the document's schema type,
 * and each Factory method passes it to XmlBeans' context type loader before casting the result to
 * URITableDocument. What Factory returns is the document wrapper; callers reach the table content
 * through getURITable, which yields a URITableType. setURITable replaces that content, and
 * addNewURITable creates an empty URITable in place and returns it so the caller can fill it.
 */
package com.bea.wli.sb.transports;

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
 * A document containing one URITable element.
 */
public interface URITableDocument
    extends XmlObject {
    /**
     * Resolved once per interface initialization through this interface's own class loader, so the
     * schema metadata must be visible to that loader; the first Factory call triggers this because
     * every one of them reads the field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(URITableDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
        "uritable9a6ddoctype");

    /**
     * Gets the "URITable" element
     */
    URITableType getURITable();

    /**
     * Sets the "URITable" element
     */
    void setURITable(URITableType uriTable);

    /**
     * Appends and returns a new empty "URITable" element
     */
    URITableType addNewURITable();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with default options; it holds no URITable until setURITable
         * or addNewURITable is called.
         */
        public static com.bea.wli.sb.transports.URITableDocument newInstance() {
            // The cast is sound because the loader builds the instance for this document's schema
            // type.
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * Same as the no-argument form, but the given options steer creation; null behaves like
         * the default overload.
         */
        public static com.bea.wli.sb.transports.URITableDocument newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Parses a complete XML string as a URITable document; malformed XML is reported by
         * XmlException, never by a null return.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(String xmlAsString)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * Options tune how the text is parsed; null falls back to defaults.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(String xmlAsString,
            XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Reads the whole file before returning: a read failure raises IOException, bad XML raises
         * XmlException.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(File file)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                file, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * File form with caller options, failing in the same two ways.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                file, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Fetches the URL's content and parses it, so a network or access error shows up as
         * IOException.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(URL u)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                u, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        public static com.bea.wli.sb.transports.URITableDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                u, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Parses raw bytes, leaving detection of the character encoding to the XML parser.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(InputStream is)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                is, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * Byte-stream form with options passed straight to the loader.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(InputStream is,
            XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                is, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Parses characters that the Reader has already decoded, so the XML declaration's encoding
         * does not change how they are read.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(Reader r)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                r, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        public static com.bea.wli.sb.transports.URITableDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                r, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Builds the document from the events of a StAX reader; only XmlException is declared
         * since no direct I/O is done here.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(XMLStreamReader sr)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                sr, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * StAX form with options; null keeps the defaults.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(XMLStreamReader sr,
            XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                sr, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(Node node)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                node, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * DOM form with options passed through unchanged.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(Node node, XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                node, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Accepts the XmlBeans stream API, whose read errors arrive as that package's
         * XMLStreamException rather than the javax.xml.stream class.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                xis, com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * XmlBeans stream form with options.
         */
        public static com.bea.wli.sb.transports.URITableDocument parse(XMLInputStream xis,
            XmlOptions options)
            throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.URITableDocument) XmlBeans.getContextTypeLoader().parse(
                xis, com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * Wraps the incoming stream so that its content is validated against the URITable document
         * type while it is read; the result stays a stream, so no cast is made.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.sb.transports.URITableDocument.type, null);
        }

        /**
         * Validating wrapper with options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis,
            XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.sb.transports.URITableDocument.type, options);
        }

        /**
         * A private constructor alongside purely static members means Factory is never
         * instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
