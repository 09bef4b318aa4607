/*
 * Models an XML document whose root is a single URITableElement, exposing that root as a
 * URITableElementType with its URI and weight, and offering a Factory to create, parse or validate
 * such documents. On interface initialization the type constant is built from this interface's
 * Class, cached in the helper, whose class loader finds the schema type system shared with the
 * other URITable types. Factory methods send that SchemaType and optional XmlOptions to the
 * thread's context type loader and cast the returned object back to this interface.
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

public interface URITableElementDocument extends XmlObject {
    /**
     * Evaluated once as an implicitly static final interface field; the helper's Class cache is
     * filled on the first evaluation and reused afterwards. Resolving through this class's own
     * loader ties the lookup to the type system reachable from it, and the handle picks the
     * document type rather than the element type itself.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (URITableElementDocumentClassHelper.uriTableElementDocumentClass == null ? (URITableElementDocumentClassHelper.uriTableElementDocumentClass = URITableElementDocumentClassHelper
                            .classForName("com.bea.wli.sb.transports.URITableElementDocument"))
                            : URITableElementDocumentClassHelper.uriTableElementDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("uritableelement7667doctype");

    /**
     * Returns the root element typed as URITableElementType, whose getURI and getWeight read its
     * content.
     */
    URITableElementType getURITableElement ();

    /**
     * Replaces the root element with the given URITableElementType value.
     */
    void setURITableElement (URITableElementType uriTableElement);

    /**
     * Adds a new, empty root element and returns it so its URI and weight can be set on it
     * directly, as an alternative to building one apart and calling setURITableElement.
     */
    URITableElementType addNewURITableElement ();

    /**
     * All factory methods bind to URITableElementDocument.type; the forms without XmlOptions pass
     * null, keeping the loader's default options.
     */
    public final class Factory {
        /**
         * Produces a document with nothing in it yet; addNewURITableElement supplies the root.
         */
        public static URITableElementDocument newInstance () {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().newInstance(URITableElementDocument.type,
                    null);
        }

        public static URITableElementDocument newInstance (XmlOptions options) {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().newInstance(URITableElementDocument.type,
                    options);
        }

        /**
         * Parses XML text as this document type, reporting malformed or unsuitable input via
         * XmlException.
         */
        public static URITableElementDocument parse (String xmlAsString) throws XmlException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    URITableElementDocument.type, null);
        }

        public static URITableElementDocument parse (String xmlAsString, XmlOptions options) throws XmlException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    URITableElementDocument.type, options);
        }

        /**
         * Overloads that read a file, URL, byte stream or character reader also declare
         * IOException for failures while reading.
         */
        public static URITableElementDocument parse (File file) throws XmlException, IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(file,
                    URITableElementDocument.type, null);
        }

        public static URITableElementDocument parse (File file, XmlOptions options) throws XmlException, IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(file,
                    URITableElementDocument.type, options);
        }

        public static URITableElementDocument parse (URL url) throws XmlException, IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(url, URITableElementDocument.type,
                    null);
        }

        public static URITableElementDocument parse (URL url, XmlOptions options) throws XmlException, IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(url, URITableElementDocument.type,
                    options);
        }

        public static URITableElementDocument parse (InputStream inputStream) throws XmlException, IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    URITableElementDocument.type, null);
        }

        public static URITableElementDocument parse (InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    URITableElementDocument.type, options);
        }

        public static URITableElementDocument parse (Reader reader) throws XmlException, IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(reader,
                    URITableElementDocument.type, null);
        }

        public static URITableElementDocument parse (Reader reader, XmlOptions options) throws XmlException,
                IOException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(reader,
                    URITableElementDocument.type, options);
        }

        /**
         * A StAX reader or DOM node is already positioned or built, so these forms need only
         * XmlException.
         */
        public static URITableElementDocument parse (XMLStreamReader streamReader) throws XmlException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(streamReader,
                    URITableElementDocument.type, null);
        }

        public static URITableElementDocument parse (XMLStreamReader streamReader, XmlOptions options)
                throws XmlException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(streamReader,
                    URITableElementDocument.type, options);
        }

        public static URITableElementDocument parse (Node node) throws XmlException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(node,
                    URITableElementDocument.type, null);
        }

        public static URITableElementDocument parse (Node node, XmlOptions options) throws XmlException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(node, URITableElementDocument.type,
                    options);
        }

        /**
         * These forms consume an XMLBeans XMLInputStream and can also raise its
         * XMLStreamException.
         */
        public static URITableElementDocument parse (XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    URITableElementDocument.type, null);
        }

        public static URITableElementDocument parse (XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (URITableElementDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    URITableElementDocument.type, options);
        }

        /**
         * Returns a wrapper that validates the stream's events against the document type as they
         * are read, leaving object construction to the caller.
         */
        public static XMLInputStream newValidatingXMLInputStream (XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    URITableElementDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream (XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    URITableElementDocument.type, options);
        }

        private Factory () {
        } // No instance of this class allowed
    }
}
