/*
 * Declares an XML-bound view of a REST error record with two optional string fields, an error
 * message and an error code, backed by Apache XmlBeans. The type constant resolves the compiled
 * schema type once, using a helper class's static cache of this interface's Class object to reach
 * the right class loader. Factory then hands that schema type to the context type loader to create
 * empty instances or parse XML from strings, files, URLs, streams, readers, DOM nodes and stream
 * readers. Each field is read and written as a plain String or as an XmlString, and can be tested
 * for presence and removed.
 */
package com.bea.wli.sb.errors;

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

/**
 * Callers never implement this interface themselves; instances come only from Factory, which asks
 * XmlBeans to build an object of the schema type below and casts it to this interface.
 */
public interface RestErrorType extends XmlObject {
    /**
     * On first use the helper's cached field is null, so the class is looked up by name and stored
     * there, and later reads reuse it. Its class loader locates the named type-system resource,
     * and resolveHandle picks this type out of it. A failed lookup surfaces as
     * NoClassDefFoundError from the helper.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((RestErrorTypeClassHelper.restErrorTypeClass == null ?
                    (RestErrorTypeClassHelper.restErrorTypeClass = RestErrorTypeClassHelper.classForName("com.bea.wli.sb.errors.RestErrorType")) :
                    RestErrorTypeClassHelper.restErrorTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
            .resolveHandle("resterrortype0784type");

    /**
     * Returns the message text as a Java String. Pair it with isSetErrorMessage, because this
     * getter alone cannot tell a missing element from a present one.
     */
    String getErrorMessage();

    /**
     * Returns the XmlString node itself rather than its text, for callers that need schema-typed
     * access or validation on the value.
     */
    XmlString xgetErrorMessage();

    /**
     * Reports whether the optional message element is present in the underlying XML.
     */
    boolean isSetErrorMessage();

    /**
     * Stores the message as text and creates the element if it was absent.
     */
    void setErrorMessage(String errorMessage);

    /**
     * Replaces the message with an XmlString value rather than a plain String.
     */
    void xsetErrorMessage(XmlString errorMessage);

    /**
     * Removes the message element, after which isSetErrorMessage reports false.
     */
    void unsetErrorMessage();

    /**
     * The error code follows the same get, xget, isSet, set, xset and unset pattern as the
     * message, and it is equally optional.
     */
    String getErrorCode();

    XmlString xgetErrorCode();

    boolean isSetErrorCode();

    void setErrorCode(String errorCode);

    void xsetErrorCode(XmlString errorCode);

    void unsetErrorCode();

    /**
     * Every method here passes the type constant to the context type loader, so the objects it
     * creates and parses are bound to this schema type. The single-argument forms pass null
     * options, which means XmlBeans defaults.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with neither field set.
         */
        public static com.bea.wli.sb.errors.RestErrorType newInstance() {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        /**
         * XmlException is thrown when the text cannot be parsed as XML for this type.
         */
        public static com.bea.wli.sb.errors.RestErrorType parse(String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        /**
         * The file, URL, stream and reader overloads add IOException for failures while reading
         * the source.
         */
        public static com.bea.wli.sb.errors.RestErrorType parse(File file)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(URL url)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader()
                    .parse(url, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(InputStream stream)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(stream, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(InputStream stream, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(stream, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(Reader reader)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        /**
         * Reads from a StAX reader, so only XmlException is declared and there is no IOException.
         */
        public static com.bea.wli.sb.errors.RestErrorType parse(XMLStreamReader streamReader)
                throws XmlException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader()
                    .parse(streamReader, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(XMLStreamReader streamReader, XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(streamReader, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(Node node)
                throws XmlException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader()
                    .parse(node, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        /**
         * Accepts the XmlBeans stream type and declares that library's XMLStreamException
         * alongside XmlException.
         */
        public static com.bea.wli.sb.errors.RestErrorType parse(
                XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader()
                    .parse(inputStream, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static com.bea.wli.sb.errors.RestErrorType parse(
                XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.errors.RestErrorType)
                    XmlBeans.getContextTypeLoader().parse(inputStream, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        /**
         * Wraps the given stream so that events are checked against this schema type as they are
         * read, instead of producing an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(inputStream, com.bea.wli.sb.errors.RestErrorType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, com.bea.wli.sb.errors.RestErrorType.type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated, so it is used only
         * through its static methods.
         */
        private Factory() {
        }
    }
}
