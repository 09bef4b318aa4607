/*
 * Maps the skip document of an XMLBeans-compiled schema onto Java types. The SchemaType is
 * resolved once, at interface initialization, and shared with the nested Factory, which creates
 * empty documents or parses text, files, URLs, streams, readers, DOM nodes and StAX input into
 * typed SkipDocument instances. Every factory call goes through the context type loader with that
 * type; overloads without options pass null. Skip, the single root element, adds nothing to
 * BaseActionType.
 */
package com.bea.wli.sb.stages.config;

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
 * Get instances through the nested Factory rather than by implementing this interface.
 */
public interface SkipDocument extends XmlObject {
    /**
     * Initialized once. The class loader of this interface, obtained through
     * SkipDocumentClassRefs, which loads the class on first use and caches it, locates the named
     * compiled type system, and resolveHandle takes the skip document type from it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((SkipDocumentClassRefs.skipDocumentClass != null ? SkipDocumentClassRefs.skipDocumentClass : (SkipDocumentClassRefs.skipDocumentClass = SkipDocumentClassRefs.loadClass("com.bea.wli.sb.stages.config.SkipDocument"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("skip1996doctype");

    /**
     * Returns the Skip root element of this document.
     */
    Skip getSkip();

    void setSkip(Skip skip);

    /**
     * Creates an empty Skip under this document and returns it for in-place filling, as an
     * alternative to building one apart and passing it to setSkip.
     */
    Skip addNewSkip();

    /**
     * Skip has no members beyond those inherited from BaseActionType.
     */
    public interface Skip extends BaseActionType {
        /**
         * Resolved through the cached Skip class and its own handle into the same type system as
         * the document.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((SkipDocumentClassRefs.skipClass != null ? SkipDocumentClassRefs.skipClass : (SkipDocumentClassRefs.skipClass = SkipDocumentClassRefs.loadClass("com.bea.wli.sb.stages.config.SkipDocument$Skip"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("skip0a1belemtype");

        /**
         * Builds a standalone Skip from Skip.type through the context type loader.
         */
        public static final class Factory {
            public static Skip newInstance() {
                return (Skip) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Skip newInstance(XmlOptions options) {
                return (Skip) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private constructor, since Factory holds only static methods.
             */
            private Factory() {
            }
        }
    }

    /**
     * All methods forward SkipDocument.type to the context type loader and cast the result; null
     * options mean defaults.
     */
    public static final class Factory {
        public static SkipDocument newInstance() {
            return (SkipDocument) XmlBeans.getContextTypeLoader().newInstance(SkipDocument.type, null);
        }

        public static SkipDocument newInstance(XmlOptions options) {
            return (SkipDocument) XmlBeans.getContextTypeLoader().newInstance(SkipDocument.type, options);
        }

        /**
         * Throws XmlException for text the loader cannot parse as this type.
         */
        public static SkipDocument parse(String xmlAsString) throws XmlException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SkipDocument.type, null);
        }

        public static SkipDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SkipDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader inputs also declare IOException.
         */
        public static SkipDocument parse(File file) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(file, SkipDocument.type, null);
        }

        public static SkipDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(file, SkipDocument.type, options);
        }

        public static SkipDocument parse(URL u) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(u, SkipDocument.type, null);
        }

        public static SkipDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(u, SkipDocument.type, options);
        }

        public static SkipDocument parse(InputStream is) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(is, SkipDocument.type, null);
        }

        public static SkipDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(is, SkipDocument.type, options);
        }

        public static SkipDocument parse(Reader r) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(r, SkipDocument.type, null);
        }

        public static SkipDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(r, SkipDocument.type, options);
        }

        /**
         * StAX and DOM inputs declare only XmlException.
         */
        public static SkipDocument parse(XMLStreamReader sr) throws XmlException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(sr, SkipDocument.type, null);
        }

        public static SkipDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(sr, SkipDocument.type, options);
        }

        public static SkipDocument parse(Node node) throws XmlException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(node, SkipDocument.type, null);
        }

        public static SkipDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(node, SkipDocument.type, options);
        }

        /**
         * The legacy XMLInputStream API also declares XMLStreamException.
         */
        public static SkipDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(xis, SkipDocument.type, null);
        }

        public static SkipDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SkipDocument) XmlBeans.getContextTypeLoader().parse(xis, SkipDocument.type, options);
        }

        /**
         * Wraps the stream so that each event is validated against the skip document type as it is
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SkipDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SkipDocument.type, options);
        }

        private Factory() {
        }
    }
}
