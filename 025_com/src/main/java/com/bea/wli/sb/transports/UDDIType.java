/*
 * Binds XML holding one optional tModelDefinition child, whose content is handled as a plain
 * XmlObject, to a Java interface, and supplies a nested Factory that creates or parses instances
 * of that schema type. The static type field resolves the schema type, and each Factory method
 * hands it to XmlBeans' context type loader so the result can be cast to UDDIType. Callers get an
 * instance from Factory and then read, test, set, add or unset the tModelDefinition child. Because
 * the child may be absent, isSetTModelDefinition is the way to check for it before reading.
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
 * An XML UDDIType.
 */
public interface UDDIType
    extends XmlObject {
    /**
     * The type system is looked up through the class loader that loaded this interface, not the
     * thread's context loader, so the schema metadata must be reachable from that loader. The
     * field is set when the interface is initialized, which the first Factory call brings about
     * because every Factory method reads it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(UDDIType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
        "udditype1b31type");

    /**
     * Gets the "tModelDefinition" element
     */
    org.apache.xmlbeans.XmlObject getTModelDefinition();

    /**
     * True if has "tModelDefinition" element
     */
    boolean isSetTModelDefinition();

    /**
     * Sets the "tModelDefinition" element
     */
    void setTModelDefinition(org.apache.xmlbeans.XmlObject tModelDefinition);

    /**
     * Appends and returns a new empty "tModelDefinition" element
     */
    org.apache.xmlbeans.XmlObject addNewTModelDefinition();

    /**
     * Unsets the "tModelDefinition" element
     */
    void unsetTModelDefinition();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with no XML content; null options mean the loader's defaults
         * apply.
         */
        public static com.bea.wli.sb.transports.UDDIType newInstance() {
            // The cast holds because the instance is created for this interface's own schema type.
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        /**
         * Works like the no-argument form, with the given options steering creation; passing null
         * gives the same result as the other overload.
         */
        public static com.bea.wli.sb.transports.UDDIType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Parses a whole XML string into this type; malformed input raises XmlException rather
         * than returning null.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(String xmlAsString)
            throws XmlException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.sb.transports.UDDIType.type, null);
        }

        /**
         * Options let the caller tune parsing, for example whether line numbers are kept; null
         * means defaults.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(String xmlAsString,
            XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Reads and parses the whole file: an unreadable file raises IOException, malformed XML
         * raises XmlException.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(File file)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(file,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        public static com.bea.wli.sb.transports.UDDIType parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(file,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Opens the URL and parses the content it returns, with the same two kinds of failure as
         * the file form.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(URL u)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(u,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        public static com.bea.wli.sb.transports.UDDIType parse(URL u, XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(u,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Parses bytes from the stream, so the character encoding is worked out by the XML parser
         * rather than given by the caller.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(InputStream is)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(is,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        public static com.bea.wli.sb.transports.UDDIType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(is,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * The Reader delivers characters that are already decoded, so an encoding named in the XML
         * declaration plays no part in decoding.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(Reader r)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(r,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        public static com.bea.wli.sb.transports.UDDIType parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(r,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Builds the instance from the events of a StAX reader; only XmlException is declared
         * because no file or network access happens here.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(XMLStreamReader sr)
            throws XmlException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(sr,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        public static com.bea.wli.sb.transports.UDDIType parse(XMLStreamReader sr,
            XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(sr,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from text.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(Node node)
            throws XmlException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(node,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        public static com.bea.wli.sb.transports.UDDIType parse(Node node, XmlOptions options)
            throws XmlException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(node,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Reads from the XmlBeans stream API, whose read errors surface as that package's
         * XMLStreamException, not the javax.xml.stream one.
         */
        public static com.bea.wli.sb.transports.UDDIType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(xis,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        public static com.bea.wli.sb.transports.UDDIType parse(XMLInputStream xis,
            XmlOptions options)
            throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.UDDIType) XmlBeans.getContextTypeLoader().parse(xis,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * Returns the stream wrapped so that its content is checked against this type as it is
         * read; no cast is needed because the result is a stream, not a UDDIType.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.sb.transports.UDDIType.type, null);
        }

        /**
         * Same wrapping as above, with options passed through to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis,
            XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.sb.transports.UDDIType.type, options);
        }

        /**
         * With a private constructor and only static methods, Factory cannot be instantiated and
         * serves only as a holder for these entry points.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
