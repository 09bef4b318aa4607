/*
 * Defines the XMLBeans view of Tuxedo request metadata: the generic request metadata elements plus
 * one optional QCorrID string. Every Factory method asks the thread's context type loader to
 * create or parse a document against the schema type held in type, then casts the result to this
 * interface. Because of that, type must resolve before any Factory call can succeed. The
 * single-argument overloads pass null options, which leaves XMLBeans at its defaults; the
 * two-argument forms pass the caller's options through unchanged.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.sb.transports.RequestMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XMLBean extension of the RequestMetaDataXML that adds
 * Tuxedo specific properties.
 *
 */
public interface TuxedoRequestMetaData extends RequestMetaDataXML {

    /**
     * The QCorrID
     */
    java.lang.String getQCorrID();
    /**
     * Reads the QCorrID element as an XmlString bean instead of a java String, for callers that
     * need the schema-typed value rather than just its text.
     */
    XmlString xgetQCorrID();
    /**
     * Reports whether the optional QCorrID element is present; TuxedoRequestMetaDataImpl checks
     * this before reading, so an absent element leaves its field null.
     */
    boolean isSetQCorrID();
    void setQCorrID(java.lang.String c);
    /**
     * Sets the element from an existing XmlString bean rather than from a raw String.
     */
    void xsetQCorrID(XmlString c);
    /**
     * Removes the QCorrID element, so isSetQCorrID reports false afterwards.
     */
    void unsetQCorrID();

    /**
     * Static entry points for building instances. Each method delegates to
     * XmlBeans.getContextTypeLoader() with this interface's type, so what can be loaded depends on
     * the type system visible through the current thread's context class loader.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with no QCorrID set.
         */
        public static TuxedoRequestMetaData newInstance() {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().newInstance(TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData newInstance(XmlOptions options) {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().newInstance(TuxedoRequestMetaData.type, options);
        }

        /**
         * The parse overloads differ only in their input source. All of them throw XmlException
         * when the input cannot be loaded as this type, and the File, URL, InputStream and Reader
         * forms can also throw IOException while reading.
         */
        public static TuxedoRequestMetaData parse(String xmlAsString) throws XmlException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString, TuxedoRequestMetaData.type, options);
        }

        public static TuxedoRequestMetaData parse(File file) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(file, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(file, TuxedoRequestMetaData.type, options);
        }

        public static TuxedoRequestMetaData parse(URL u) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(u, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(u, TuxedoRequestMetaData.type, options);
        }

        public static TuxedoRequestMetaData parse(InputStream is) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(is, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(is, TuxedoRequestMetaData.type, options);
        }

        public static TuxedoRequestMetaData parse(Reader r) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(r, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(r, TuxedoRequestMetaData.type, options);
        }

        public static TuxedoRequestMetaData parse(XMLStreamReader sr) throws XmlException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(sr, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(sr, TuxedoRequestMetaData.type, options);
        }

        public static TuxedoRequestMetaData parse(Node node) throws XmlException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(node, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(Node node, XmlOptions options) throws XmlException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(node, TuxedoRequestMetaData.type, options);
        }

        /**
         * These overloads take the older XMLBeans XMLInputStream, so they also declare its
         * XMLStreamException.
         */
        public static TuxedoRequestMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(xis, TuxedoRequestMetaData.type, null);
        }

        public static TuxedoRequestMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TuxedoRequestMetaData) XmlBeans.getContextTypeLoader().parse(xis, TuxedoRequestMetaData.type, options);
        }

        /**
         * Wraps the stream so its content is validated against type as it is read, instead of
         * parsing the whole document first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TuxedoRequestMetaData.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TuxedoRequestMetaData.type, options);
        }

        /**
         * Private because Factory holds only static methods and is never instantiated.
         */
        private Factory() {
        }
    }

    /**
     * Resolved once, when the interface is initialized, by loading the compiled schema type system
     * through this interface's class loader and looking up the request metadata handle; every
     * Factory method passes this value as the expected type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TuxedoRequestMetaData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD").resolveHandle("tuxedorequestmetadatac9dctype");
}
