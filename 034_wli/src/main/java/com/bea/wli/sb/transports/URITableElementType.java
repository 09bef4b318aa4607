/*
 * Gives typed access to an XML element holding a URI string and an integer weight, and supplies a
 * Factory that creates or parses such elements. The type constant is resolved once, when the
 * interface is initialized: the helper class yields this interface's Class object, its class
 * loader locates the named schema type system, and resolveHandle picks this element's SchemaType
 * from it. Each Factory method passes that SchemaType, with optional XmlOptions, to the thread's
 * context type loader and casts what comes back, so every factory call depends on the constant
 * having resolved.
 */
package com.bea.wli.sb.transports;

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

public interface URITableElementType extends XmlObject {
    /**
     * As an interface field this is implicitly public static final and is evaluated a single time.
     * The conditional reuses the Class cached in the helper when it is set, and otherwise loads
     * and stores it. Using that class's own loader rather than the caller's makes the lookup find
     * the type system reachable from this interface. The same type system name appears in
     * URITableDocument and URITableElementDocument, so only the handle string tells the three
     * types apart.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (URITableElementTypeClassHelper.uriTableElementTypeClass == null ? (URITableElementTypeClassHelper.uriTableElementTypeClass = URITableElementTypeClassHelper
                            .classForName("com.bea.wli.sb.transports.URITableElementType"))
                            : URITableElementTypeClassHelper.uriTableElementTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("uritableelementtypefdbdtype");

    /**
     * Returns the URI as a plain Java String; xgetURI below yields the same value as an XmlAnyURI,
     * which keeps its schema type for validation or further XML work.
     */
    java.lang.String getURI ();

    org.apache.xmlbeans.XmlAnyURI xgetURI ();

    /**
     * Both setters replace the stored URI, one from a plain String and one from an XmlAnyURI
     * value.
     */
    void setURI (java.lang.String uri);

    void xsetURI (org.apache.xmlbeans.XmlAnyURI uri);

    /**
     * Weight follows the same pattern: a Java int through getWeight and setWeight, and an XmlInt
     * through the x-prefixed pair.
     */
    int getWeight ();

    org.apache.xmlbeans.XmlInt xgetWeight ();

    void setWeight (int weight);

    void xsetWeight (org.apache.xmlbeans.XmlInt weight);

    /**
     * Every method here binds its work to URITableElementType.type; the overloads without an
     * XmlOptions argument pass null so the loader's defaults apply.
     */
    public final class Factory {
        /**
         * Builds an empty instance with neither URI nor weight set; the caller fills them in
         * through the setters.
         */
        public static URITableElementType newInstance () {
            return (URITableElementType) XmlBeans.getContextTypeLoader()
                    .newInstance(URITableElementType.type, null);
        }

        public static URITableElementType newInstance (XmlOptions options) {
            return (URITableElementType) XmlBeans.getContextTypeLoader()
                    .newInstance(URITableElementType.type, options);
        }

        /**
         * The parse overloads differ only in where the XML comes from; each reports malformed or
         * unsuitable input through XmlException, and the File, URL, InputStream and Reader forms
         * also declare IOException for read failures.
         */
        public static URITableElementType parse (String xmlAsString) throws XmlException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, URITableElementType.type,
                    null);
        }

        public static URITableElementType parse (String xmlAsString, XmlOptions options) throws XmlException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, URITableElementType.type,
                    options);
        }

        public static URITableElementType parse (File file) throws XmlException, IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(file, URITableElementType.type, null);
        }

        public static URITableElementType parse (File file, XmlOptions options) throws XmlException, IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(file, URITableElementType.type, options);
        }

        public static URITableElementType parse (URL url) throws XmlException, IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(url, URITableElementType.type, null);
        }

        public static URITableElementType parse (URL url, XmlOptions options) throws XmlException, IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(url, URITableElementType.type, options);
        }

        public static URITableElementType parse (InputStream inputStream) throws XmlException, IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    URITableElementType.type, null);
        }

        public static URITableElementType parse (InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    URITableElementType.type, options);
        }

        public static URITableElementType parse (Reader reader) throws XmlException, IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(reader, URITableElementType.type,
                    null);
        }

        public static URITableElementType parse (Reader reader, XmlOptions options) throws XmlException, IOException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(reader, URITableElementType.type,
                    options);
        }

        /**
         * Sources that are already open, a StAX reader here and a DOM node below, need no I/O of
         * their own, so these overloads declare only XmlException.
         */
        public static URITableElementType parse (XMLStreamReader streamReader) throws XmlException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    URITableElementType.type, null);
        }

        public static URITableElementType parse (XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    URITableElementType.type, options);
        }

        public static URITableElementType parse (Node node) throws XmlException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(node, URITableElementType.type, null);
        }

        public static URITableElementType parse (Node node, XmlOptions options) throws XmlException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(node, URITableElementType.type,
                    options);
        }

        /**
         * The XMLBeans XMLInputStream forms can additionally raise that library's
         * XMLStreamException while events are pulled from the stream.
         */
        public static URITableElementType parse (XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    URITableElementType.type, null);
        }

        public static URITableElementType parse (XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (URITableElementType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    URITableElementType.type, options);
        }

        /**
         * Instead of building an object, wraps the stream so the events read through it are
         * checked against this element's schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream (XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    URITableElementType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream (XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    URITableElementType.type, options);
        }

        private Factory () {
        } // No instance of this class allowed
    }
}
