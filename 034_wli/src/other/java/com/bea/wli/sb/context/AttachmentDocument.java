/*
 * Declares the XmlBeans document type whose root is an attachment element, with accessors for that
 * root and a Factory that creates or parses instances bound to it. The static type is resolved
 * once, when the interface is initialized, from the compiled type system found through this
 * interface's class loader. Every Factory method hands that type to the context type loader, so
 * new or parsed objects come back typed as AttachmentDocument. Overloads without XmlOptions pass
 * null for default options.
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

public interface AttachmentDocument extends XmlObject {
    /**
     * Looked up through this interface's own class loader rather than the context loader, so the
     * type is found wherever the interface itself was loaded.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(AttachmentDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("attachmentad4ddoctype");

    AttachmentType getAttachment();

    void setAttachment(AttachmentType attachment);

    AttachmentType addNewAttachment();

    /**
     * Static entry points only; the private constructor keeps it from being instantiated.
     */
    final class Factory {
        public static AttachmentDocument newInstance() {
            // Builds an empty document of AttachmentDocument.type; the context type loader is
            // based on the current thread's context class loader.
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().newInstance(AttachmentDocument.type, null);
        }

        public static AttachmentDocument newInstance(XmlOptions options) {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().newInstance(AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as a document typed by AttachmentDocument.type; malformed
            // XML surfaces as XmlException.
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentDocument.type, options);
        }

        /**
         * The File, URL, stream and reader overloads also declare IOException for failures reading
         * the source, in addition to parse errors.
         */
        public static AttachmentDocument parse(File file) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(file, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(file, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(URL u) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(u, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(u, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(InputStream is) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(is, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(is, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(Reader r) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(r, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(r, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(XMLStreamReader sr) throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(sr, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(sr, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(Node node) throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(node, AttachmentDocument.type, null);
        }

        /**
         * Same as the one-argument form, with caller-supplied options instead of null.
         */
        public static AttachmentDocument parse(Node node, XmlOptions options) throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(node, AttachmentDocument.type, options);
        }

        /**
         * Uses the older org.apache.xmlbeans XMLInputStream API, hence XMLStreamException from
         * that package rather than javax.xml.stream.
         */
        public static AttachmentDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xis, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xis, AttachmentDocument.type, options);
        }

        /**
         * Returns a wrapper stream that validates events against AttachmentDocument.type as they
         * are read, instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentDocument.type, options);
        }

        private Factory() {
        }
    }
}
