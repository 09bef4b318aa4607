/*
 * Declares the XmlBeans view of the binary-content schema type, whose one property here is a ref
 * value of XML Schema anyURI type, with a static factory for creating and parsing instances. The
 * type field is looked up once, at interface initialization, from the same type system name used
 * by BinaryContentDocument. It goes through the class loader of this interface, which the helper
 * class finds by name and caches. Each Factory method passes that type and optional XmlOptions to
 * the XmlBeans context type loader and casts the result. Plain accessors exchange ref as a Java
 * String, and the x-prefixed ones exchange the schema-typed XmlAnyURI.
 */
package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BinaryContentType extends XmlObject{
    /**
     * A missing class surfaces on first use of the interface as NoClassDefFoundError wrapping the
     * original cause. The handle given to resolveHandle selects this type within the shared type
     * system.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (BinaryContentType$1.cachedBinaryContentTypeClass == null ? (BinaryContentType$1.cachedBinaryContentTypeClass = BinaryContentType$1
                            .classForName("com.bea.wli.sb.context.BinaryContentType"))
                            : BinaryContentType$1.cachedBinaryContentTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("binarycontenttype24datype");

    /**
     * getRef and setRef convert between the stored anyURI and a String.
     */
    String getRef();

    /**
     * Typed view of ref, for callers that need the schema value object, for example to validate
     * it, rather than its text.
     */
    XmlAnyURI xgetRef();

    void setRef(String ref);

    /**
     * Counterpart of xgetRef: sets ref from an XmlAnyURI, so the value stays in its schema type
     * rather than passing through a String.
     */
    void xsetRef(XmlAnyURI ref);

    /**
     * Keeps no state. The type loader is fetched from XmlBeans on every call.
     */
    public static final class Factory {
        /**
         * Builds an empty instance of this type with no options.
         */
        public static BinaryContentType newInstance() {
            return (BinaryContentType) XmlBeans.getContextTypeLoader()
                    .newInstance(BinaryContentType.type, null);
        }

        public static BinaryContentType newInstance(XmlOptions options) {
            return (BinaryContentType) XmlBeans.getContextTypeLoader()
                    .newInstance(BinaryContentType.type, options);
        }

        /**
         * Parses text as this type, and malformed XML raises XmlException.
         */
        public static BinaryContentType parse(String xmlAsString) throws XmlException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, BinaryContentType.type, null);
        }

        /**
         * Options overloads forward the given XmlOptions unchanged. The null passed by the
         * single-argument forms means default behaviour.
         */
        public static BinaryContentType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, BinaryContentType.type, options);
        }

        /**
         * Reading the file may fail with IOException in addition to XmlException.
         */
        public static BinaryContentType parse(File file) throws XmlException,
                IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    file, BinaryContentType.type, null);
        }

        public static BinaryContentType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    file, BinaryContentType.type, options);
        }

        /**
         * The loader reads from the URL, so access failures appear as IOException.
         */
        public static BinaryContentType parse(URL u) throws XmlException,
                IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    u, BinaryContentType.type, null);
        }

        public static BinaryContentType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    u, BinaryContentType.type, options);
        }

        /**
         * Byte-stream source. The Reader pair below takes characters instead.
         */
        public static BinaryContentType parse(InputStream is)
                throws XmlException, IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    is, BinaryContentType.type, null);
        }

        public static BinaryContentType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    is, BinaryContentType.type, options);
        }

        public static BinaryContentType parse(Reader r) throws XmlException,
                IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    r, BinaryContentType.type, null);
        }

        public static BinaryContentType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    r, BinaryContentType.type, options);
        }

        /**
         * StAX source, with no IOException declared because the reader does the reading.
         */
        public static BinaryContentType parse(XMLStreamReader sr)
                throws XmlException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    sr, BinaryContentType.type, null);
        }

        public static BinaryContentType parse(XMLStreamReader sr,
                                              XmlOptions options) throws XmlException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    sr, BinaryContentType.type, options);
        }

        /**
         * DOM source: the instance is built from a Node.
         */
        public static BinaryContentType parse(Node node) throws XmlException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    node, BinaryContentType.type, null);
        }

        public static BinaryContentType parse(Node node, XmlOptions options)
                throws XmlException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    node, BinaryContentType.type, options);
        }

        /**
         * XmlBeans XMLInputStream source, which can also fail with XMLStreamException.
         */
        public static BinaryContentType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    xis, BinaryContentType.type, null);
        }

        public static BinaryContentType parse(XMLInputStream xis,
                                              XmlOptions options) throws XmlException, XMLStreamException {
            return (BinaryContentType) XmlBeans.getContextTypeLoader().parse(
                    xis, BinaryContentType.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type as the caller reads them,
         * without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, BinaryContentType.type, null);
        }

        /**
         * As the one-argument form, with options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, BinaryContentType.type, options);
        }

        /**
         * Blocks construction of Factory, leaving only its static methods.
         */
        private Factory() {
        }
    }
}
