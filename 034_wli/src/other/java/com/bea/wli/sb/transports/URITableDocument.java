/*
 * Represents an XML document whose root is a URITable element, giving access to that element as a
 * URITableType and a Factory to create or parse whole documents. The type constant is fixed once
 * at interface initialization: the helper supplies this interface's Class, its class loader finds
 * the shared schema type system, and the document type is resolved from it by handle. Factory
 * methods all delegate to the thread's context type loader with that type and optional XmlOptions,
 * then cast the result to this interface.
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

public interface URITableDocument extends XmlObject {
    /**
     * Looks up the same type system as URITableElementType and URITableElementDocument; only the
     * handle passed to resolveHandle selects the document type. The helper's cached Class is
     * assigned on the first evaluation and reused on later ones.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (URITableDocumentClassHelper.uriTableDocumentClass == null ? (URITableDocumentClassHelper.uriTableDocumentClass = URITableDocumentClassHelper
                            .classForName("com.bea.wli.sb.transports.URITableDocument"))
                            : URITableDocumentClassHelper.uriTableDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("uritable9a6ddoctype");

    /**
     * Reads the root URITable element of this document as a URITableType.
     */
    URITableType getURITable ();

    void setURITable (URITableType uriTable);

    /**
     * Adds a fresh, empty URITableType element to the document and returns it, so the caller can
     * populate it directly instead of building one and passing it to setURITable.
     */
    URITableType addNewURITable ();

    /**
     * Every creation and parse here is tied to URITableDocument.type; overloads lacking XmlOptions
     * pass null so the loader's defaults apply.
     */
    public final class Factory {
        /**
         * Creates an empty document; call addNewURITable or setURITable to give it its root
         * element.
         */
        public static URITableDocument newInstance () {
            return (URITableDocument) XmlBeans.getContextTypeLoader().newInstance(URITableDocument.type, null);
        }

        public static URITableDocument newInstance (XmlOptions options) {
            return (URITableDocument) XmlBeans.getContextTypeLoader().newInstance(URITableDocument.type, options);
        }

        /**
         * Parses text into a document of this type; malformed or unsuitable XML is reported as
         * XmlException.
         */
        public static URITableDocument parse (String xmlAsString) throws XmlException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, URITableDocument.type, null);
        }

        public static URITableDocument parse (String xmlAsString, XmlOptions options) throws XmlException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, URITableDocument.type,
                    options);
        }

        /**
         * The File, URL, InputStream and Reader overloads read their source themselves and
         * therefore also declare IOException.
         */
        public static URITableDocument parse (File file) throws XmlException, IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(file, URITableDocument.type, null);
        }

        public static URITableDocument parse (File file, XmlOptions options) throws XmlException, IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(file, URITableDocument.type, options);
        }

        public static URITableDocument parse (URL url) throws XmlException, IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(url, URITableDocument.type, null);
        }

        public static URITableDocument parse (URL url, XmlOptions options) throws XmlException, IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(url, URITableDocument.type, options);
        }

        public static URITableDocument parse (InputStream inputStream) throws XmlException, IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(inputStream, URITableDocument.type, null);
        }

        public static URITableDocument parse (InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader()
                    .parse(inputStream, URITableDocument.type, options);
        }

        public static URITableDocument parse (Reader reader) throws XmlException, IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(reader, URITableDocument.type, null);
        }

        public static URITableDocument parse (Reader reader, XmlOptions options) throws XmlException, IOException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(reader, URITableDocument.type, options);
        }

        /**
         * StAX readers and DOM nodes arrive already open or loaded, so these overloads declare
         * only XmlException.
         */
        public static URITableDocument parse (XMLStreamReader streamReader) throws XmlException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(streamReader, URITableDocument.type, null);
        }

        public static URITableDocument parse (XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(streamReader, URITableDocument.type,
                    options);
        }

        public static URITableDocument parse (Node node) throws XmlException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(node, URITableDocument.type, null);
        }

        public static URITableDocument parse (Node node, XmlOptions options) throws XmlException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(node, URITableDocument.type, options);
        }

        /**
         * Consuming the XMLBeans XMLInputStream may also raise that library's XMLStreamException.
         */
        public static URITableDocument parse (XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, URITableDocument.type,
                    null);
        }

        public static URITableDocument parse (XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (URITableDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, URITableDocument.type,
                    options);
        }

        /**
         * Wraps the stream so the events read through it are validated against the document type,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream (XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    URITableDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream (XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    URITableDocument.type, options);
        }

        private Factory () {
        } // No instance of this class allowed
    }
}
