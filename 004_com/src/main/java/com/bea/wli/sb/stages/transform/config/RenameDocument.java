/*
 * Gives typed XmlBeans access to a document holding one Rename element, and to the Rename element
 * type itself. Rename extends UpdateType and carries three optional values: a qualified name read
 * by getElement, a local name and a namespace. Both schema types are resolved once, on first use
 * of each interface, through RenameDocumentLoader, which caches one Class per type. The document's
 * Factory creates, parses or validates whole documents, while Rename.Factory only creates
 * free-standing elements. A caller parses or creates the document, reaches the Rename through
 * getRename or addNewRename, and then sets or unsets its values.
 */
package com.bea.wli.sb.stages.transform.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RenameDocument extends XmlObject {
    /**
     * Resolved once, when the interface initializes. A null renameDocumentClass is filled by
     * loading the class by name, and a missing class becomes NoClassDefFoundError. That Class's
     * loader then finds the type system shared with the other documents in this package, and
     * resolveHandle picks this document type from it.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((RenameDocumentLoader.renameDocumentClass == null ? RenameDocumentLoader.renameDocumentClass = RenameDocumentLoader
                    .loadClass("com.bea.wli.sb.stages.transform.config.RenameDocument") : RenameDocumentLoader.renameDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD")
                    .resolveHandle("rename7e58doctype");

    /**
     * Get reads the single Rename child, set supplies an existing Rename for it, and addNew
     * creates an empty Rename and returns it for filling in.
     */
    Rename getRename();

    void setRename(Rename rename);

    Rename addNewRename();

    /**
     * The nested interface has its own type constant and cache field, so initializing it does not
     * force RenameDocument.type to resolve first.
     */
    interface Rename extends UpdateType {
        /**
         * Class.forName needs the binary name with '$' for a nested type, and a dotted name here
         * would fail and raise NoClassDefFoundError. The cached renameClass is separate from
         * renameDocumentClass because the two types resolve different handles.
         */
        SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader((RenameDocumentLoader.renameClass == null ? RenameDocumentLoader.renameClass = RenameDocumentLoader
                        .loadClass("com.bea.wli.sb.stages.transform.config.RenameDocument$Rename") : RenameDocumentLoader.renameClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD")
                        .resolveHandle("rename203eelemtype");

        /**
         * Each of the three values has six methods. Get and set use plain Java values, QName here;
         * xget and xset use the schema-typed form, XmlQName here; isSet reports whether the value
         * is present, and unset removes it.
         */
        QName getElement();

        XmlQName xgetElement();

        boolean isSetElement();

        void setElement(QName qName);

        void xsetElement(XmlQName xmlQName);

        void unsetElement();

        /**
         * The schema form is XmlNCName, an XML name without a colon, so a prefixed string such as
         * "p:name" is not a valid value for it.
         */
        String getLocalname();

        XmlNCName xgetLocalname();

        boolean isSetLocalname();

        void setLocalname(String string);

        void xsetLocalname(XmlNCName xmlNCName);

        void unsetLocalname();

        /**
         * The namespace travels as a String whose schema type is anyURI, and xgetNamespace exposes
         * the typed XmlAnyURI form.
         */
        String getNamespace();

        XmlAnyURI xgetNamespace();

        boolean isSetNamespace();

        void setNamespace(String string);

        void xsetNamespace(XmlAnyURI xmlAnyURI);

        void unsetNamespace();

        /**
         * Only creates a Rename that is not attached to any document. Parsing exists only on the
         * outer Factory, whose documents wrap the element.
         */
        final class Factory {
            public static Rename newInstance() {
                return (Rename) XmlBeans.getContextTypeLoader().newInstance(Rename.type, null);
            }

            public static Rename newInstance(XmlOptions xmlOptions) {
                return (Rename) XmlBeans.getContextTypeLoader().newInstance(Rename.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Every method delegates to XmlBeans.getContextTypeLoader(), which uses the thread's context
     * class loader, with RenameDocument.type, and casts the result back. A null options argument
     * means XmlBeans defaults, and the private constructor blocks instantiation.
     */
    final class Factory {
        public static RenameDocument newInstance() {
            return (RenameDocument) XmlBeans.getContextTypeLoader().newInstance(RenameDocument.type, null);
        }

        public static RenameDocument newInstance(XmlOptions xmlOptions) {
            return (RenameDocument) XmlBeans.getContextTypeLoader().newInstance(RenameDocument.type, xmlOptions);
        }

        /**
         * Content that cannot be read as XML is reported as XmlException.
         */
        public static RenameDocument parse(String xmlAsString) throws XmlException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, RenameDocument.type, null);
        }

        public static RenameDocument parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, RenameDocument.type, xmlOptions);
        }

        public static RenameDocument parse(File file) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(file, RenameDocument.type, null);
        }

        public static RenameDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(file, RenameDocument.type, xmlOptions);
        }

        /**
         * Source-based overloads (File, URL, InputStream, Reader) also declare IOException for
         * failures in reading the source.
         */
        public static RenameDocument parse(URL url) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(url, RenameDocument.type, null);
        }

        public static RenameDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(url, RenameDocument.type, xmlOptions);
        }

        public static RenameDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(inputStream, RenameDocument.type, null);
        }

        public static RenameDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(inputStream, RenameDocument.type, xmlOptions);
        }

        public static RenameDocument parse(Reader reader) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(reader, RenameDocument.type, null);
        }

        public static RenameDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(reader, RenameDocument.type, xmlOptions);
        }

        /**
         * Stream-reader and DOM sources are already tokenized, so these overloads declare only
         * XmlException.
         */
        public static RenameDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, RenameDocument.type, null);
        }

        public static RenameDocument parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, RenameDocument.type, xmlOptions);
        }

        public static RenameDocument parse(Node node) throws XmlException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(node, RenameDocument.type, null);
        }

        public static RenameDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(node, RenameDocument.type, xmlOptions);
        }

        /**
         * XMLInputStream overloads add that XmlBeans stream API's XMLStreamException.
         */
        public static RenameDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, RenameDocument.type, null);
        }

        public static RenameDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (RenameDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, RenameDocument.type, xmlOptions);
        }

        /**
         * Returns a wrapping stream that checks events against RenameDocument.type as the caller
         * reads them, instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, RenameDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, RenameDocument.type, xmlOptions);
        }

        private Factory() {
        }
    }
}
