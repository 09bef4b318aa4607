/*
 * Wraps an attachments element as a whole XML document and offers a static factory that creates it
 * empty or parses it from strings, files, URLs, streams, readers, StAX readers, DOM nodes or
 * XMLBeans input streams. The schema type is resolved once, on first use of the type constant, and
 * every factory call passes it to the thread's context type loader before casting the result to
 * this interface. A new document has no root child until addNewAttachments or setAttachments
 * supplies one; each overload without XmlOptions passes null for defaults.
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
 * As an XmlObject, an instance can also be validated, navigated with a cursor or serialized.
 */
public interface AttachmentsDocument extends XmlObject {
    /**
     * Resolves the document type from the named type system via this interface's class loader; a
     * failure occurs during interface initialization, so every factory method below is affected.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    AttachmentsDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
            .resolveHandle("attachments2dc8doctype");

    /**
     * Returns the single root child, typed as AttachmentsType, or null before one has been added.
     */
    public AttachmentsType getAttachments();

    /**
     * Puts the given value in as the root child, in place of any child already there.
     */
    public void setAttachments(AttachmentsType attachments);

    /**
     * Creates an empty root child, attaches it and returns it for in-place filling.
     */
    public AttachmentsType addNewAttachments();

    /**
     * Static creation and parsing entry points, since an interface cannot declare constructors.
     */
    public static final class Factory {
        /**
         * Returns an empty document with default options; getAttachments stays null until a child
         * is added.
         */
        public static AttachmentsDocument newInstance() {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument newInstance(XmlOptions options) {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(AttachmentsDocument.type, options);
        }

        /**
         * Parses the string, raising XmlException on malformed XML.
         */
        public static AttachmentsDocument parse(String xmlAsString)
                throws XmlException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, AttachmentsDocument.type, options);
        }

        /**
         * Reads the file first; read failures give IOException, syntax errors XmlException.
         */
        public static AttachmentsDocument parse(File file)
                throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    file, AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(file, AttachmentsDocument.type, options);
        }

        /**
         * Retrieves the URL's content before parsing, so connection problems show up as
         * IOException.
         */
        public static AttachmentsDocument parse(URL u)
                throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(u, AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(u,
                    AttachmentsDocument.type, options);
        }

        /**
         * Parses bytes from the stream, leaving the parser to work out the character encoding.
         */
        public static AttachmentsDocument parse(InputStream is)
                throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    is, AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    is, AttachmentsDocument.type, options);
        }

        /**
         * Parses characters the Reader has already decoded.
         */
        public static AttachmentsDocument parse(Reader r)
                throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(r,
                    AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(r,
                    AttachmentsDocument.type, options);
        }

        /**
         * Parses from a StAX reader; no IOException is declared here.
         */
        public static AttachmentsDocument parse(XMLStreamReader sr)
                throws XmlException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    sr, AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    sr, AttachmentsDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node.
         */
        public static AttachmentsDocument parse(Node node)
                throws XmlException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    node, AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    node, AttachmentsDocument.type, options);
        }

        /**
         * Parses from an XMLBeans XMLInputStream, which adds XMLStreamException to the possible
         * failures.
         */
        public static AttachmentsDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    xis, AttachmentsDocument.type, null);
        }

        public static AttachmentsDocument parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentsDocument) XmlBeans.getContextTypeLoader().parse(
                    xis, AttachmentsDocument.type, options);
        }

        /**
         * Returns a wrapping stream that validates the events against this document type as they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, AttachmentsDocument.type,
                            null);
        }

        /**
         * Same validation wrapper, with the given options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, AttachmentsDocument.type,
                            options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
