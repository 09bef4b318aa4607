/*
 * Represents, through XMLBeans, an XML type that carries a fault value and an optional resumed
 * flag. TraceNodeType nests one of these as its errorHandler. The static type field is resolved
 * once and passed by every Factory method to the context type loader, so every instance these
 * methods build is bound as this type. The fault value has a String form and an XmlDataType form.
 * The resumed flag has presence checks (isSet and unset) beside its getter and setter, which makes
 * it the optional part of the type.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TraceErrorHandlerType extends XmlObject {
    /**
     * Shared by every Factory method as the target schema type. It is resolved when the interface
     * is first initialized, through this interface's class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TraceErrorHandlerType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
            "traceerrorhandlertypeff99type");

    /**
     * getFault returns the value as a Java String; xgetFault and xsetFault read and write the same
     * value in its XmlDataType form.
     */
    String getFault();

    XmlDataType xgetFault();

    /**
     * fault has no isSet or unset methods, so setFault is the only way shown here to give it a
     * value.
     */
    void setFault(String str);

    void xsetFault(XmlDataType xmlDataType);

    /**
     * getResumed returns a primitive boolean, so it cannot report that the flag is missing;
     * isSetResumed says whether the value is present at all.
     */
    boolean getResumed();

    XmlBoolean xgetResumed();

    boolean isSetResumed();

    /**
     * Setting the flag to false still leaves the value present, so isSetResumed stays true
     * afterwards.
     */
    void setResumed(boolean resumed);

    /**
     * Takes the flag as an XmlBoolean, for callers that already hold the XML form of the value.
     */
    void xsetResumed(XmlBoolean xmlBoolean);

    /**
     * Removes the flag completely, after which isSetResumed returns false.
     */
    void unsetResumed();

    /**
     * Static entry points for building or parsing instances of this type. Each overload has a twin
     * that takes XmlOptions; the form without options passes null, which leaves the loader's
     * defaults in place.
     */
    public static final class Factory {
        public static TraceErrorHandlerType newInstance() {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().newInstance(
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType newInstance(XmlOptions options) {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().newInstance(
                    TraceErrorHandlerType.type, options);
        }

        /**
         * Parses XML text as TraceErrorHandlerType; bad XML, or content the loader cannot bind to
         * this type, raises XmlException.
         */
        public static TraceErrorHandlerType parse(String xmlAsString) throws XmlException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TraceErrorHandlerType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because they
         * read from an external source before parsing.
         */
        public static TraceErrorHandlerType parse(File file) throws XmlException, IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(file,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(file,
                    TraceErrorHandlerType.type, options);
        }

        public static TraceErrorHandlerType parse(URL u) throws XmlException, IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(u,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(u,
                    TraceErrorHandlerType.type, options);
        }

        public static TraceErrorHandlerType parse(InputStream is) throws XmlException, IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(is,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(is,
                    TraceErrorHandlerType.type, options);
        }

        public static TraceErrorHandlerType parse(Reader r) throws XmlException, IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(r,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(r,
                    TraceErrorHandlerType.type, options);
        }

        /**
         * The XMLStreamReader, Node and XMLInputStream overloads take input that has already been
         * opened or read, so none of them declares IOException; the XMLInputStream forms declare
         * XMLStreamException instead.
         */
        public static TraceErrorHandlerType parse(XMLStreamReader sr) throws XmlException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(sr,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(sr,
                    TraceErrorHandlerType.type, options);
        }

        public static TraceErrorHandlerType parse(Node node) throws XmlException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(node,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(Node node, XmlOptions options)
                throws XmlException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(node,
                    TraceErrorHandlerType.type, options);
        }

        public static TraceErrorHandlerType parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(xis,
                    TraceErrorHandlerType.type, null);
        }

        public static TraceErrorHandlerType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TraceErrorHandlerType) XmlBeans.getContextTypeLoader().parse(xis,
                    TraceErrorHandlerType.type, options);
        }

        /**
         * Returns a stream that checks events against this schema type as they are read from the
         * wrapped input.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceErrorHandlerType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TraceErrorHandlerType.type, options);
        }

        /**
         * The private constructor keeps Factory as a holder for static methods only.
         */
        private Factory() {
        }
    }
}
