/*
 * Models an XML document whose root is one URITableElement element, plus a nested Factory to
 * create or parse such documents. The static type field fixes the document's schema type; each
 * Factory method gives it to XmlBeans' context type loader, then casts the returned object to
 * URITableElementDocument. The Factory result is only the outer document, so the entry itself is
 * read with getURITableElement, which yields a URITableElementType. setURITableElement replaces
 * that entry, while addNewURITableElement makes an empty one in place and returns it for the
 * caller to fill in.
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

/**
 * A document containing one URITableElement element.
 */
public interface URITableElementDocument
    extends XmlObject {
    /**
     * Looked up through the class loader of this interface rather than the thread's context
     * loader, and set when the interface is initialized; any Factory call causes that because each
     * reads this field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(URITableElementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
        "uritableelement7667doctype");

    /**
     * Gets the "URITableElement" element
     */
    URITableElementType getURITableElement();

    /**
     * Sets the "URITableElement" element
     */
    void setURITableElement(URITableElementType uriTableElement);

    /**
     * Appends and returns a new empty "URITableElement" element
     */
    URITableElementType addNewURITableElement();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a new empty document using default options; it has no URITableElement until
         * setURITableElement or addNewURITableElement is called.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument newInstance() {
            // The cast succeeds because the instance is created for exactly this document's schema
            // type.
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * As the no-argument form, but creation follows the supplied options; null gives the same
         * outcome as that overload.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Parses a full XML string as a URITableElement document; bad XML raises XmlException
         * instead of yielding null.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(String xmlAsString)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * String form with caller options, for example to keep line numbers; null means defaults.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(String xmlAsString,
            XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Reads the file completely: I/O problems raise IOException, while content that is not
         * well-formed XML raises XmlException.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(File file)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                file, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * File form with options, failing the same two ways.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(File file,
            XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                file, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Retrieves the URL's content and parses it, so an access failure appears as IOException
         * before any XML is read.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(URL u)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                u, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * URL form with options handed on to the loader unchanged.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(URL u,
            XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                u, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Parses bytes, so working out the character encoding falls to the XML parser.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(InputStream is)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                is, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * Byte-stream form with options.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(InputStream is,
            XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                is, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Parses characters that the Reader has already decoded, so an encoding in the XML
         * declaration has no effect on decoding.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(Reader r)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                r, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * Reader form with options; null keeps default behaviour.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(Reader r,
            XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                r, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Builds the document from the events of a StAX reader; only XmlException is declared
         * because this path does no file or network access.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(XMLStreamReader sr)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                sr, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * StAX form with options forwarded as given.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(XMLStreamReader sr,
            XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                sr, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Builds the document from a DOM node already in memory rather than from text.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(Node node)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                node, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * DOM form with options.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(Node node,
            XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                node, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Takes the XmlBeans stream API, whose read errors come as that package's
         * XMLStreamException, distinct from javax.xml.stream's.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                xis, com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * XmlBeans stream form with options passed on.
         */
        public static com.bea.wli.sb.transports.URITableElementDocument parse(XMLInputStream xis,
            XmlOptions options)
            throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.URITableElementDocument) XmlBeans.getContextTypeLoader().parse(
                xis, com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * Wraps the stream so each part is validated against the URITableElement document type as
         * it is consumed; the result is still a stream, so nothing is cast.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.sb.transports.URITableElementDocument.type, null);
        }

        /**
         * Validating wrapper that also forwards the given options.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis,
            XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.sb.transports.URITableElementDocument.type, options);
        }

        /**
         * The private constructor, with only static members present, keeps Factory from ever being
         * instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
