/*
 * Represents a whole XML document whose root is a single alertcontext element, with
 * AlertContextType as that element's content. getAlertcontext reads the root's content,
 * setAlertcontext replaces it, and addNewAlertcontext appends an empty one to fill in. The type
 * constant resolves a handle in the same named type system that AlertContextType uses. It reaches
 * the right class loader by loading this interface's class through
 * AlertcontextDocumentClassHelper. The Factory mirrors AlertContextType.Factory, but here it reads
 * and writes a full document rooted at alertcontext, so callers parse the document and then call
 * getAlertcontext.
 */
package com.bea.wli.reporting;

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
 * A document containing one alertcontext element.
 */
public interface AlertcontextDocument extends XmlObject {
    /**
     * Evaluated once, when the interface initializes: the ternary loads and caches this
     * interface's Class on first use, and that class's loader locates the type system by name.
     * resolveHandle then returns the document type; its handle differs from AlertContextType's,
     * which selects the document rather than the element's content type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (AlertcontextDocumentClassHelper.alertcontextDocumentClass == null
                    ? (AlertcontextDocumentClassHelper.alertcontextDocumentClass =
                    AlertcontextDocumentClassHelper
                            .loadClass("com.bea.wli.reporting.AlertcontextDocument"))
                    : AlertcontextDocumentClassHelper.alertcontextDocumentClass)
                    .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("alertcontextfba0doctype");

    /**
     * Gets the "alertcontext" element
     */
    com.bea.wli.reporting.AlertContextType getAlertcontext();

    /**
     * Sets the "alertcontext" element
     */
    void setAlertcontext(com.bea.wli.reporting.AlertContextType alertcontext);

    /**
     * Appends and returns a new empty "alertcontext" element
     */
    com.bea.wli.reporting.AlertContextType addNewAlertcontext();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a document that starts without its alertcontext root; call addNewAlertcontext
         * before filling in alert fields.
         */
        public static com.bea.wli.reporting.AlertcontextDocument newInstance() {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * Same empty document, created with the given options.
         */
        public static com.bea.wli.reporting.AlertcontextDocument newInstance(
                XmlOptions options) {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML specified in the string.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                String xmlAsString) throws XmlException {
            // Parses a string holding the full document, root element included, with default
            // options; malformed text raises XmlException.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * Forwards the caller's options straight to the loader; every input source in this Factory
         * has this pair of overloads.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML specified in the file.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(File file)
                throws XmlException, IOException {
            // Reads the document from a file; IOException reports file access problems and
            // XmlException reports content problems.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * File variant that passes the caller's options through.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML specified in the URL.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(URL u)
                throws XmlException, IOException {
            // Fetches and parses the document at the URL within this call.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * URL variant with caller options.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML specified in the InputStream
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                InputStream is) throws XmlException, IOException {
            // Reads the document from raw bytes.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * Byte-stream variant with caller options.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML specified in the Reader
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(Reader r)
                throws XmlException, IOException {
            // Reads the document from characters that are already decoded.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * Reader variant with caller options.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML in the reader
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                XMLStreamReader sr) throws XmlException {
            // Builds the document from StAX reader events; only XmlException is declared.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * StAX variant with caller options.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML from a DOM node
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(Node node)
                throws XmlException {
            // Builds the document object from a DOM node rather than serialized text.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * DOM variant with caller options.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Parses the XML from a stream
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads the XMLBeans XMLInputStream event form; failures of that stream arrive as
            // XMLStreamException.
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * Event-stream variant with caller options.
         */
        public static com.bea.wli.reporting.AlertcontextDocument parse(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.bea.wli.reporting.AlertcontextDocument) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        /**
         * Validates the XML event stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapper stream that checks the passing events against the document type,
            // using default options.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            null);
        }

        /**
         * Validates the XML event stream using the supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            // Same check, with the caller's options forwarded.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.wli.reporting.AlertcontextDocument.type,
                            options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
