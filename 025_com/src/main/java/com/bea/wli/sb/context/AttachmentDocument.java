/*
 * Wraps an attachment element as a complete XML document and supplies the static factory that
 * creates or parses such documents. The document's schema type is looked up once, when the type
 * constant is first initialized, and every factory method hands that type to the thread's context
 * type loader, then casts the result to this interface. To build a document, call newInstance and
 * then addNewAttachment or setAttachment; to read one, pick the parse overload that matches the
 * input source. Each overload without XmlOptions passes null, which gives the loader's default
 * behaviour.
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
 * Being an XmlObject, each instance also offers the generic XMLBeans operations such as
 * validation, cursors, copying and serialization to text.
 */
public interface AttachmentDocument extends XmlObject {
    /**
     * Loads the named type system through this interface's own class loader and resolves the
     * document type from its handle; a failure here happens while the interface is initialized and
     * so breaks every later use of type, including all Factory methods.
     */
    public static final SchemaType type = (SchemaType)XmlBeans
            .typeSystemForClassLoader(
                    AttachmentDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
            .resolveHandle("attachmentad4ddoctype");

    /**
     * Returns the single attachment child, or null while none has been added, as on a document
     * fresh from newInstance.
     */
    public AttachmentType getAttachment();

    public void setAttachment(AttachmentType attachment);

    /**
     * Creates an empty attachment child inside this document and returns it, so its fields can be
     * filled in place.
     */
    public AttachmentType addNewAttachment();

    /**
     * Static creation and parsing entry points, needed because an interface cannot declare
     * constructors.
     */
    public static final class Factory {
        /**
         * Creates an empty document with default options; it has no attachment child until one is
         * added.
         */
        public static AttachmentDocument newInstance() {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader()
                    .newInstance(AttachmentDocument.type, null);
        }

        public static AttachmentDocument newInstance(XmlOptions options) {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader()
                    .newInstance(AttachmentDocument.type, options);
        }

        /**
         * Parses the whole string as XML and returns it typed as this document; malformed input
         * raises XmlException.
         */
        public static AttachmentDocument parse(String xmlAsString)
                throws XmlException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, AttachmentDocument.type, options);
        }

        /**
         * Reads the file and parses its content; read errors surface as IOException and bad XML as
         * XmlException.
         */
        public static AttachmentDocument parse(final File file)
                throws XmlException, IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    file, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(final File file,
                XmlOptions options) throws XmlException, IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    file, AttachmentDocument.type, options);
        }

        /**
         * Fetches the content at the URL before parsing it, so network or access failures come
         * back as IOException.
         */
        public static AttachmentDocument parse(final URL u) throws XmlException,
                IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(u,
                    AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(final URL u, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(u,
                    AttachmentDocument.type, options);
        }

        /**
         * Parses XML read from the byte stream, with the same split between IOException and
         * XmlException as the File overload.
         */
        public static AttachmentDocument parse(final InputStream is)
                throws XmlException, IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    is, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(final InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    is, AttachmentDocument.type, options);
        }

        /**
         * Takes characters rather than bytes, so the text has already been decoded by the caller's
         * Reader.
         */
        public static AttachmentDocument parse(final Reader r)
                throws XmlException, IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(r,
                    AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(final Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(r,
                    AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(final XMLStreamReader sr)
                throws XmlException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    sr, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(final XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    sr, AttachmentDocument.type, options);
        }

        /**
         * Builds the bean from an existing DOM node instead of from text.
         */
        public static AttachmentDocument parse(final Node node)
                throws XmlException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    node, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(final Node node, XmlOptions options)
                throws XmlException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    node, AttachmentDocument.type, options);
        }

        /**
         * Parses from an XMLBeans XMLInputStream, whose stream errors add XMLStreamException to
         * the declared exceptions.
         */
        public static AttachmentDocument parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    xis, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(final XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentDocument)XmlBeans.getContextTypeLoader().parse(
                    xis, AttachmentDocument.type, options);
        }

        /**
         * Returns a stream that checks the events passing through it against this document type as
         * they are read, using default options.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, AttachmentDocument.type,
                            null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                final XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, AttachmentDocument.type,
                            options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
