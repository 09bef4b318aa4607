/*
 * Binds an XML document whose root element holds a list of adapter-type strings to Java through
 * Apache XmlBeans. The outer interface stands for the whole document and gives access to that
 * single root element. The inner OsbSupportedAdapters interface stands for the element and offers
 * array-style access to its repeated adapterType entries: read, size, replace, insert, append and
 * remove. Documents are obtained through the outer Factory, which creates or parses them against
 * the static document type. From a document, callers reach the root with getOsbSupportedAdapters,
 * or create it with addNewOsbSupportedAdapters. The inner Factory can only create an empty
 * element, so reading this data from XML always goes through the document.
 */
package com.bea.wli.sb.transports.jca;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface OsbSupportedAdaptersDocument extends XmlObject {
    /**
     * Resolves the document-level SchemaType through this interface's class loader when the
     * interface is initialized. Every outer Factory call uses it to tell XmlBeans which type to
     * build or parse.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OsbSupportedAdaptersDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("osbsupportedadaptersaad6doctype");

    /**
     * Returns the root element of the document, which holds the adapter-type list.
     */
    public com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters getOsbSupportedAdapters();

    public void setOsbSupportedAdapters(com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters osbSupportedAdapters);

    /**
     * Creates a new, empty root element in the document and returns it, ready for adapter types to
     * be added.
     */
    public com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters addNewOsbSupportedAdapters();

    /**
     * Content of the root element: an ordered sequence of adapterType strings kept in document
     * order. Each indexed method addresses entries by position, and valid positions run from 0 to
     * sizeOfAdapterTypeArray() minus 1.
     */
    public static interface OsbSupportedAdapters extends XmlObject {
        /**
         * Element-level SchemaType, resolved separately from the document type through the same
         * schema type system name. The inner Factory uses it.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OsbSupportedAdapters.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("osbsupportedadapters0264elemtype");

        /**
         * Returns every adapter type as Java strings, in the order they appear in the XML.
         */
        public java.lang.String[] getAdapterTypeArray();

        /**
         * Returns the single entry at position i. For example, with entries a, b, c, index 2
         * yields c.
         */
        public java.lang.String getAdapterTypeArray(int i);

        /**
         * Typed variants return XmlString objects instead of strings.
         */
        public XmlString[] xgetAdapterTypeArray();

        public XmlString xgetAdapterTypeArray(int i);

        /**
         * Current number of adapterType entries; use it as the upper bound when looping over the
         * indexed accessors.
         */
        public int sizeOfAdapterTypeArray();

        /**
         * Replaces the whole list with the given values, so entries not in the array no longer
         * remain.
         */
        public void setAdapterTypeArray(java.lang.String[] adapterTypeArray);

        /**
         * Overwrites the entry at position i without changing the list length.
         */
        public void setAdapterTypeArray(int i, java.lang.String adapterType);

        public void xsetAdapterTypeArray(XmlString[] adapterTypeArray);

        public void xsetAdapterTypeArray(int i, XmlString adapterType);

        /**
         * Inserts before position i and shifts later entries up by one. For example, inserting x
         * at 1 into a, b gives a, x, b.
         */
        public void insertAdapterType(int i, java.lang.String adapterType);

        /**
         * Appends after the last entry, so the size grows by one.
         */
        public void addAdapterType(java.lang.String adapterType);

        /**
         * Inserts an empty XmlString at position i and returns it so the caller can set its value
         * directly.
         */
        public XmlString insertNewAdapterType(int i);

        public XmlString addNewAdapterType();

        /**
         * Deletes the entry at position i and shifts later entries down. For example, removing 0
         * from a, x, b leaves x, b.
         */
        public void removeAdapterType(int i);

        /**
         * Offers only newInstance for a stand-alone element; to read one from XML, parse the
         * enclosing document and call getOsbSupportedAdapters.
         */
        public static final class Factory {
            public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters newInstance() {
                return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters newInstance(XmlOptions options) {
                return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {}
        }
    }

    /**
     * Entry points for the whole document, mirroring the element factory but adding parse
     * overloads for each input source.
     */
    public static final class Factory {
        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument newInstance() {
            // With null options, XmlBeans applies its default creation settings.
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text into a document of this type and throws XmlException when the text
         * cannot be parsed.
         */
        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(java.lang.String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Source-based overloads such as File, URL, InputStream and Reader also declare
         * IOException for read failures.
         */
        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(File file) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(URL u) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the document from an existing DOM node rather than from serialized XML.
         */
        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(Node node) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates the events of the given XMLInputStream against the
         * document type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Keeps Factory from being instantiated, leaving only its static methods.
         */
        private Factory() {}
    }
}
