/*
 * Describes, as an XMLBeans interface, an XML element that holds two string values: a localizer
 * class and a message id. Each value can be read or written as a plain String or as a schema-typed
 * XmlString. The static type field ties the interface to a compiled schema type. Every Factory
 * method hands that type, with optional XmlOptions, to the context type loader, so anything
 * created or parsed comes back as this interface. The type is resolved once through this
 * interface's own class loader, while creation and parsing use the loader tied to the current
 * thread's context class loader.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances come from Factory. The object returned is whatever class the type loader binds to
 * type, cast to this interface.
 */
public interface LocalizedTextType extends XmlObject {
    /**
     * Looked up through the class loader that loaded this interface, so the schema type is found
     * next to the interface class itself. Every Factory method passes this value to say what kind
     * of object to build.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LocalizedTextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("localizedtexttypee34ftype");

    /**
     * The get and set forms convert the element text to and from a Java String. The x-forms work
     * with the XmlString object instead, which keeps schema type information that the String form
     * drops.
     */
    String getLocalizerClass();

    XmlString xgetLocalizerClass();

    /**
     * Stores the localizer class from a plain String. xsetLocalizerClass below takes the same
     * value already wrapped as an XmlString.
     */
    void setLocalizerClass(String str);

    void xsetLocalizerClass(XmlString xmlString);

    /**
     * The message id uses the same String and XmlString accessor pairs as the localizer class.
     */
    String getMessageId();

    XmlString xgetMessageId();

    void setMessageId(String str);

    void xsetMessageId(XmlString xmlString);

    /**
     * Each input source comes in two overloads, one with XmlOptions and one without. The
     * one-argument overloads pass null options, which makes the loader use its defaults.
     */
    public static final class Factory {
        public static LocalizedTextType newInstance() {
            // Creates an empty instance of type with neither value set yet.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().newInstance(LocalizedTextType.type, null);
        }

        public static LocalizedTextType newInstance(XmlOptions xmlOptions) {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().newInstance(LocalizedTextType.type, xmlOptions);
        }

        /**
         * Parses the whole string as XML and casts the result to this interface. XmlException
         * reports input that cannot be parsed into this type.
         */
        public static LocalizedTextType parse(String str) throws XmlException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(str, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(str, LocalizedTextType.type, xmlOptions);
        }

        /**
         * The File, URL, stream and reader overloads also throw IOException when reading the
         * source itself fails.
         */
        public static LocalizedTextType parse(File file) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(file, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(file, LocalizedTextType.type, xmlOptions);
        }

        public static LocalizedTextType parse(URL url) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(url, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(url, LocalizedTextType.type, xmlOptions);
        }

        public static LocalizedTextType parse(InputStream inputStream) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(inputStream, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(inputStream, LocalizedTextType.type, xmlOptions);
        }

        public static LocalizedTextType parse(Reader reader) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(reader, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(reader, LocalizedTextType.type, xmlOptions);
        }

        /**
         * StAX and DOM sources are already-read XML, so XmlException is the only checked failure
         * for these overloads.
         */
        public static LocalizedTextType parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, LocalizedTextType.type, xmlOptions);
        }

        public static LocalizedTextType parse(Node node) throws XmlException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(node, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(node, LocalizedTextType.type, xmlOptions);
        }

        /**
         * XMLInputStream is the XMLBeans streaming type, and reading from it can also raise
         * XMLStreamException.
         */
        public static LocalizedTextType parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(xMLInputStream, LocalizedTextType.type, (XmlOptions) null);
        }

        public static LocalizedTextType parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(xMLInputStream, LocalizedTextType.type, xmlOptions);
        }

        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, LocalizedTextType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, LocalizedTextType.type, xmlOptions);
        }

        /**
         * Private constructor, so Factory serves only as a holder of static methods.
         */
        private Factory() {
        }
    }
}
