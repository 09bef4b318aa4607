/*
 * Describes a structured XML type whose content includes a services element of
 * ServicesDefinitionType, with accessors to read, test, replace, create and remove that element,
 * and a Factory for creating and parsing instances. The schema type is resolved once through this
 * interface's own class loader. Every Factory method passes that type to the context type loader,
 * with either null or caller-supplied options, and casts the result back to this interface.
 */
package com.bea.wli.sb.transportdiags;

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
 * Extends plain XmlObject rather than a simple-value type, so its content is structured and
 * reached through the services accessors below.
 */
public interface CorrelationTableDiagnosticsType extends XmlObject
{
    /**
     * Implicitly public static final, so this lookup runs once at interface initialisation; if it
     * throws, the interface, and with it every Factory method below, becomes unusable.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CorrelationTableDiagnosticsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("correlationtablediagnosticstype8b2ctype");

    /**
     * Returns the services content typed as ServicesDefinitionType; isSetServices tells whether
     * that content is present, so callers that may meet it absent can test first.
     */
    ServicesDefinitionType getServices();

    boolean isSetServices();

    /**
     * Places the given value as the services content; addNewServices is the alternative when the
     * caller wants a fresh object to fill in.
     */
    void setServices(ServicesDefinitionType servicesdefinitiontype);

    ServicesDefinitionType addNewServices();

    /**
     * Together with isSetServices and addNewServices, lets callers remove the services content and
     * later create it again.
     */
    void unsetServices();

    /**
     * Holds only static creation and parsing helpers, and the private constructor below keeps it
     * from being instantiated.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Creates an empty instance with default options through the context type loader, which
         * follows the calling thread's context class loader.
         */
        public static CorrelationTableDiagnosticsType newInstance() {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().newInstance(
                    CorrelationTableDiagnosticsType.type, null);
        }

        /**
         * Passes the caller's options to the loader; null gives the same call as the no-argument
         * form.
         */
        public static CorrelationTableDiagnosticsType newInstance(XmlOptions xmloptions) {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().newInstance(
                    CorrelationTableDiagnosticsType.type, xmloptions);
        }

        /**
         * Parses XML text as this type and declares XmlException for parse failures; the cast
         * assumes the loader returns this interface.
         */
        public static CorrelationTableDiagnosticsType parse(String s) throws XmlException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader()
                    .parse(s, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(String s, XmlOptions options) throws XmlException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader()
                    .parse(s, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Reads the file and declares IOException for reading problems besides XmlException for
         * parse problems.
         */
        public static CorrelationTableDiagnosticsType parse(File file) throws XmlException, IOException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    file, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    file, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Loads from the URL, with the same two declared failure kinds as the file form.
         */
        public static CorrelationTableDiagnosticsType parse(URL url) throws XmlException, IOException {
            return (
                    CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    url, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(URL url, XmlOptions options) throws XmlException,
                IOException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    url, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Parses from a byte stream, so the encoding comes from the XML content rather than from a
         * Reader.
         */
        public static CorrelationTableDiagnosticsType parse(InputStream inputstream) throws XmlException,
                IOException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    inputstream, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(InputStream inputstream, XmlOptions options)
                throws XmlException, IOException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    inputstream, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Parses characters that are already decoded, so the bytes-to-text step happens before
         * this call.
         */
        public static CorrelationTableDiagnosticsType parse(Reader reader) throws XmlException, IOException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    reader, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(Reader reader, XmlOptions options) throws XmlException,
                IOException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    reader, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Builds the instance from StAX events; unlike the file, URL, stream and reader forms, no
         * IOException is declared.
         */
        public static CorrelationTableDiagnosticsType parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    xmlstreamreader, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(XMLStreamReader xmlstreamreader, XmlOptions options)
                throws XmlException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    xmlstreamreader, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Builds the instance from a DOM node, declaring only XmlException.
         */
        public static CorrelationTableDiagnosticsType parse(Node node) throws XmlException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    node, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(Node node, XmlOptions options) throws XmlException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    node, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Reads the XmlBeans XMLInputStream API, whose read errors are declared as
         * XMLStreamException.
         */
        public static CorrelationTableDiagnosticsType parse(XMLInputStream xmlinputstream) throws XmlException,
                XMLStreamException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    xmlinputstream, CorrelationTableDiagnosticsType.type, null);
        }

        public static CorrelationTableDiagnosticsType parse(XMLInputStream xmlinputstream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (CorrelationTableDiagnosticsType) XmlBeans.getContextTypeLoader().parse(
                    xmlinputstream, CorrelationTableDiagnosticsType.type, options);
        }

        /**
         * Returns a wrapper around the given stream that validates its content against this type
         * as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xmlinputstream, CorrelationTableDiagnosticsType.type, null);
        }

        /**
         * Same wrapping, with the caller's options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xmlinputstream, CorrelationTableDiagnosticsType.type, options);
        }
    }
}
