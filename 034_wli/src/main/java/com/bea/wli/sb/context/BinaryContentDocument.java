/*
 * Declares the XmlBeans document view for a root element holding binary content, plus a static
 * factory that creates or parses such documents. The static type is resolved once, at interface
 * initialization: the helper class loads this interface by name and caches it, its class loader
 * opens the named schema type system, and the document type is looked up there by handle. Every
 * Factory method hands that same type to the XmlBeans context type loader, so new and parsed
 * instances are built against it. Callers reach the single child element through the get, set and
 * addNew accessors.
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

public interface BinaryContentDocument extends XmlObject {
    /**
     * Evaluated only once, because interface fields are initialized once. If the class cannot be
     * found by name, classForName rethrows a NoClassDefFoundError carrying the
     * ClassNotFoundException as its cause. Interface initialization then fails rather than leaving
     * type null.
     */
    SchemaType     type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (BinaryContentDocument$1.cachedBinaryContentDocumentClass == null ? (BinaryContentDocument$1.cachedBinaryContentDocumentClass = BinaryContentDocument$1.classForName("com.bea.wli.sb.context.BinaryContentDocument")) : BinaryContentDocument$1.cachedBinaryContentDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("binarycontentdfd7doctype");

    /**
     * Returns the root's child as a BinaryContentType view. setBinaryContent supplies a
     * replacement, and addNewBinaryContent creates a new child and returns it for the caller to
     * fill.
     */
    BinaryContentType getBinaryContent();

    void setBinaryContent(BinaryContentType binaryContent);

    BinaryContentType addNewBinaryContent();

    /**
     * Holds no state. Each method fetches the context type loader from XmlBeans at call time, so
     * the loader follows the calling thread's context.
     */
    public static final class Factory {
        public static com.bea.wli.sb.context.BinaryContentDocument newInstance() {
            // Empty document of this type, with null meaning default options.
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().newInstance(BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument newInstance(XmlOptions options) {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().newInstance(BinaryContentDocument.type, options);
        }

        /**
         * Parses XML text. XmlException reports malformed input or content the loader will not
         * build as this document type.
         */
        public static com.bea.wli.sb.context.BinaryContentDocument parse(String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BinaryContentDocument.type, null);
        }

        /**
         * Same as the one-argument form, with the given options passed through. Every
         * options-taking overload below pairs with a null-options twin in this way.
         */
        public static com.bea.wli.sb.context.BinaryContentDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BinaryContentDocument.type, options);
        }

        /**
         * File and URL sources also declare IOException for read failures, kept apart from
         * XmlException for parse errors.
         */
        public static com.bea.wli.sb.context.BinaryContentDocument parse(File file) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(file, BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(file, BinaryContentDocument.type, options);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(URL u) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(u, BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(u, BinaryContentDocument.type, options);
        }

        /**
         * Byte-stream source. The Reader overloads further down take already-decoded characters
         * instead.
         */
        public static com.bea.wli.sb.context.BinaryContentDocument parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(is, BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(is, BinaryContentDocument.type, options);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(r, BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(r, BinaryContentDocument.type, options);
        }

        /**
         * StAX XMLStreamReader source. Only XmlException is declared, since the reader itself
         * performs the I/O.
         */
        public static com.bea.wli.sb.context.BinaryContentDocument parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(sr, BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(sr, BinaryContentDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of serialized text.
         */
        public static com.bea.wli.sb.context.BinaryContentDocument parse(Node node) throws XmlException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(node, BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(node, BinaryContentDocument.type, options);
        }

        /**
         * XmlBeans XMLInputStream source, which adds XMLStreamException for stream-level failures.
         */
        public static com.bea.wli.sb.context.BinaryContentDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(xis, BinaryContentDocument.type, null);
        }

        public static com.bea.wli.sb.context.BinaryContentDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.context.BinaryContentDocument) XmlBeans.getContextTypeLoader().parse(xis, BinaryContentDocument.type, options);
        }

        /**
         * Does not build a document. It returns a wrapping stream that checks events against this
         * document type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BinaryContentDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BinaryContentDocument.type, options);
        }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
