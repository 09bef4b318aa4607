/*
 * Gives typed XmlBeans access to a document that wraps a single ReceivedFaultDetail child. It
 * holds a static schema type, accessors for that child, and a factory that creates, parses or
 * validates documents of this type. The type constant is resolved once, when the interface is
 * first initialized, through ReceivedFaultDetailDocumentLoader, which caches the Class whose
 * loader finds the compiled type system. Every Factory method passes that constant to XmlBeans, so
 * it must resolve before any factory call can succeed. Callers get an instance from Factory and
 * then read or build the child through the three accessors.
 */
package com.bea.wli.sb.stages.transform.config;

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

public interface ReceivedFaultDetailDocument extends XmlObject {
    /**
     * Interface fields are implicitly static and final, so this expression runs once, on first use
     * of the interface. If the loader's cached Class is still null, it is loaded by name and
     * stored for later reads, and a failed Class.forName surfaces as NoClassDefFoundError with the
     * ClassNotFoundException as its cause. That Class's own class loader then locates the named
     * type system, and resolveHandle selects this document's type from it. The same type-system
     * name appears in the Rename and Replace documents of this package.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((ReceivedFaultDetailDocumentLoader.receivedFaultDetailDocumentClass == null ? ReceivedFaultDetailDocumentLoader.receivedFaultDetailDocumentClass = ReceivedFaultDetailDocumentLoader
                    .loadClass("com.bea.wli.sb.stages.transform.config.ReceivedFaultDetailDocument") : ReceivedFaultDetailDocumentLoader.receivedFaultDetailDocumentClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("receivedfaultdetail901adoctype");

    /**
     * The three accessors all work on the document's one child. Get reads it, set takes an
     * existing value for it, and addNew creates a new empty child and returns it so the caller can
     * fill it in place.
     */
    ReceivedFaultDetail getReceivedFaultDetail();

    void setReceivedFaultDetail(ReceivedFaultDetail receivedFaultDetail);

    ReceivedFaultDetail addNewReceivedFaultDetail();

    /**
     * Holds static entry points only, and the private constructor stops instantiation. Each method
     * hands ReceivedFaultDetailDocument.type to XmlBeans.getContextTypeLoader(), which works from
     * the current thread's context class loader rather than the loader used to resolve type. It
     * then casts the untyped XmlObject result back to this interface.
     */
    final class Factory {
        public static ReceivedFaultDetailDocument newInstance() {
            // Passing null options means XmlBeans defaults. Each one-argument overload below
            // differs from its two-argument twin only in that null.
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().newInstance(ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument newInstance(XmlOptions xmlOptions) {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().newInstance(ReceivedFaultDetailDocument.type, xmlOptions);
        }

        /**
         * Reads the whole document from the string against type, and text that cannot be read as
         * XML is reported as XmlException.
         */
        public static ReceivedFaultDetailDocument parse(String xmlAsString) throws XmlException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, for failures
         * reading the source itself, apart from XmlException for problems in its content.
         */
        public static ReceivedFaultDetailDocument parse(File file) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(file, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(file, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        public static ReceivedFaultDetailDocument parse(URL url) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(url, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(url, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        public static ReceivedFaultDetailDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        public static ReceivedFaultDetailDocument parse(Reader reader) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(reader, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(reader, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        /**
         * XMLStreamReader and DOM Node sources are already tokenized or built, so these overloads
         * declare only XmlException.
         */
        public static ReceivedFaultDetailDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        public static ReceivedFaultDetailDocument parse(Node node) throws XmlException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(node, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(node, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        /**
         * XMLInputStream is the XmlBeans stream API, so these overloads add that API's own
         * XMLStreamException to XmlException.
         */
        public static ReceivedFaultDetailDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ReceivedFaultDetailDocument.type, null);
        }

        public static ReceivedFaultDetailDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ReceivedFaultDetailDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        /**
         * Builds no object. It returns a stream wrapper that checks the events read through it
         * against type, so the caller sees validation problems while consuming the stream rather
         * than up front.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ReceivedFaultDetailDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ReceivedFaultDetailDocument.type, xmlOptions);
        }

        private Factory() {
        }
    }
}
