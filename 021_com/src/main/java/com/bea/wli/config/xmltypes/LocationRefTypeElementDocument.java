/*
 * Binds, through XmlBeans, a document whose root element holds a LocationRefType, and supplies a
 * Factory that creates or parses such documents. Each Factory method passes the static type
 * handle, the input and any XmlOptions to the loader from XmlBeans.getContextTypeLoader(), then
 * casts what comes back to this interface. The single-argument overloads pass null options, which
 * leaves the loader's defaults in place. A caller typically obtains a document from the Factory,
 * then works with the wrapped LocationRefType through the root element accessors.
 */
package com.bea.wli.config.xmltypes;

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

public interface LocationRefTypeElementDocument extends XmlObject
{
    /**
     * Set once, when the interface is initialized. The type system is found by name through this
     * interface's class loader, and the handle picks out this document's SchemaType. Each Factory
     * method depends on this value to tell the loader what to build.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LocationRefTypeElementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("locationreftypeelement42d0doctype");

    /**
     * Returns the LocationRefType held as the document's root element. Its type and path are then
     * read or changed through that object's own accessors.
     */
    LocationRefType getLocationRefTypeElement();

    /**
     * Replaces the root element's content with the given LocationRefType.
     */
    void setLocationRefTypeElement(LocationRefType p0);

    /**
     * Adds a new root LocationRefType and returns it so the caller can set its type and path
     * directly on the document.
     */
    LocationRefType addNewLocationRefTypeElement();

    /**
     * Holds only static methods; the private constructor at the end blocks instantiation. Each
     * overload with XmlOptions matches one without, which passes null.
     */
    final class Factory
    {
        /**
         * Returns a new document of this type with default options and no root content set yet.
         */
        public static LocationRefTypeElementDocument newInstance() {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().newInstance(LocationRefTypeElementDocument.type, null);
        }

        /**
         * Same as the no-argument form, with the given options applied when the instance is
         * created.
         */
        public static LocationRefTypeElementDocument newInstance(final XmlOptions xmlOptions) {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().newInstance(LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * Parses XML text as this document type, and throws XmlException if the loader cannot
         * produce it.
         */
        public static LocationRefTypeElementDocument parse(final String s) throws XmlException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(s, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(s, LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * The File and URL forms also declare IOException, since they read from storage or a
         * network location.
         */
        public static LocationRefTypeElementDocument parse(final File file) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(file, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(file, LocationRefTypeElementDocument.type, xmlOptions);
        }

        public static LocationRefTypeElementDocument parse(final URL url) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(url, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(url, LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * The InputStream forms let the parser decode the bytes, while the Reader forms hand over
         * characters that are already decoded.
         */
        public static LocationRefTypeElementDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(inputStream, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(inputStream, LocationRefTypeElementDocument.type, xmlOptions);
        }

        public static LocationRefTypeElementDocument parse(final Reader reader) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(reader, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(reader, LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * Takes a StAX reader that the caller has already positioned on XML input; only
         * XmlException is declared.
         */
        public static LocationRefTypeElementDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * Builds the document from an existing DOM node rather than from serialized text.
         */
        public static LocationRefTypeElementDocument parse(final Node node) throws XmlException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(node, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(node, LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * Reads from the XmlBeans XMLInputStream type, which can also raise XMLStreamException.
         */
        public static LocationRefTypeElementDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationRefTypeElementDocument.type, null);
        }

        public static LocationRefTypeElementDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (LocationRefTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * Wraps the stream so that events read through it are checked against this document's type
         * as they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationRefTypeElementDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationRefTypeElementDocument.type, xmlOptions);
        }

        /**
         * Prevents construction; only the static methods are meant to be called.
         */
        private Factory() {
        }
    }
}
