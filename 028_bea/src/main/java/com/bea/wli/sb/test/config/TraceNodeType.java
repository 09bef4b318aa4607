/*
 * Represents, through XMLBeans, an XML type with a name, an optional failed flag and an optional
 * nested TraceErrorHandlerType, which is the type defined just above. The static type field is
 * resolved once, and every Factory method passes it to the context type loader to create or parse
 * instances bound as this type. The nested handler can be attached whole with setErrorHandler, or
 * created empty with addNewErrorHandler and then filled in through its own setters.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TraceNodeType extends XmlObject {
    /**
     * Shared by every Factory overload as the target schema type. It is resolved once, through
     * this interface's class loader, when the interface is initialized.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TraceNodeType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
            "tracenodetype4d79type");

    /**
     * Reads the nested error handler; check isSetErrorHandler first when its absence matters,
     * because the handler is optional.
     */
    TraceErrorHandlerType getErrorHandler();

    boolean isSetErrorHandler();

    /**
     * Attaches the given handler as this node's errorHandler. addNewErrorHandler below instead
     * creates an empty one inside this node and returns it for filling.
     */
    void setErrorHandler(TraceErrorHandlerType traceErrorHandlerType);

    TraceErrorHandlerType addNewErrorHandler();

    /**
     * Removes the nested handler, after which isSetErrorHandler returns false.
     */
    void unsetErrorHandler();

    /**
     * name has no isSet or unset methods, unlike errorHandler and failed, so it cannot be marked
     * absent through this interface.
     */
    String getName();

    XmlString xgetName();

    void setName(String str);

    void xsetName(XmlString xmlString);

    /**
     * getFailed returns a primitive boolean, so a missing value looks the same as a set one;
     * isSetFailed tells the two apart.
     */
    boolean getFailed();

    XmlBoolean xgetFailed();

    boolean isSetFailed();

    /**
     * Writing false keeps the value present; only unsetFailed makes isSetFailed return false.
     */
    void setFailed(boolean failed);

    void xsetFailed(XmlBoolean xmlBoolean);

    void unsetFailed();

    /**
     * Static entry points for building or parsing TraceNodeType instances. Each overload has a
     * twin that takes XmlOptions; the form without options passes null, which keeps the loader's
     * defaults.
     */
    public static final class Factory {
        public static TraceNodeType newInstance() {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().newInstance(TraceNodeType.type,
                    null);
        }

        public static TraceNodeType newInstance(XmlOptions options) {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().newInstance(TraceNodeType.type,
                    options);
        }

        /**
         * Parses XML text as this type; bad XML, or content the loader cannot bind to this type,
         * raises XmlException.
         */
        public static TraceNodeType parse(String xmlAsString) throws XmlException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceNodeType.type, null);
        }

        public static TraceNodeType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceNodeType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because
         * reading the source can fail before parsing starts.
         */
        public static TraceNodeType parse(File file) throws XmlException, IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(file, TraceNodeType.type,
                    null);
        }

        public static TraceNodeType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(file, TraceNodeType.type,
                    options);
        }

        public static TraceNodeType parse(URL u) throws XmlException, IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(u, TraceNodeType.type,
                    null);
        }

        public static TraceNodeType parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(u, TraceNodeType.type,
                    options);
        }

        public static TraceNodeType parse(InputStream is) throws XmlException, IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(is, TraceNodeType.type,
                    null);
        }

        public static TraceNodeType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(is, TraceNodeType.type,
                    options);
        }

        public static TraceNodeType parse(Reader r) throws XmlException, IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(r, TraceNodeType.type,
                    null);
        }

        public static TraceNodeType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(r, TraceNodeType.type,
                    options);
        }

        public static TraceNodeType parse(XMLStreamReader sr) throws XmlException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(sr, TraceNodeType.type,
                    null);
        }

        public static TraceNodeType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(sr, TraceNodeType.type,
                    options);
        }

        public static TraceNodeType parse(Node node) throws XmlException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(node, TraceNodeType.type,
                    null);
        }

        public static TraceNodeType parse(Node node, XmlOptions options) throws XmlException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(node, TraceNodeType.type,
                    options);
        }

        public static TraceNodeType parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(xis, TraceNodeType.type,
                    null);
        }

        public static TraceNodeType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TraceNodeType) XmlBeans.getContextTypeLoader().parse(xis, TraceNodeType.type,
                    options);
        }

        /**
         * Wraps an XMLInputStream so that the events passing through it are validated against
         * TraceNodeType.type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceNodeType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceNodeType.type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated.
         */
        private Factory() {
        }
    }
}
