/*
 * Defines the XMLBeans view of Tuxedo response metadata: the generic response metadata elements
 * plus three optional elements, the integers TPErrno and TPURCode and the string QCorrID. Each
 * property follows the same pattern: a plain getter, XmlInt or XmlString accessors, an isSet test,
 * setters and unset. The Factory creates or parses documents through the thread's context type
 * loader against the schema type held in type, then casts the result. The single-argument
 * overloads pass null options and so keep XMLBeans defaults. TuxedoResponseMetaDataImpl copies
 * these elements into nullable fields, reading each one only when isSet reports it present.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XMLBean extension of the ResponseMetaDataXML that adds
 * Tuxedo specific properties.
 */
public interface TuxedoResponseMetaData extends ResponseMetaDataXML {

    /**
     * The TPErrorno
     */
    int getTPErrno();
    /**
     * Returns the error number as an XmlInt bean rather than a primitive, for callers that need
     * the schema-typed value.
     */
    XmlInt xgetTPErrno();
    /**
     * getTPErrno returns a primitive int, so this test is how callers tell an absent element from
     * a present one; check it before reading.
     */
    boolean isSetTPErrno();
    void setTPErrno(int c);
    /**
     * Sets the element from an existing XmlInt bean.
     */
    void xsetTPErrno(XmlInt c);
    /**
     * Removes the element, so isSetTPErrno reports false afterwards.
     */
    void unsetTPErrno();
    
    /**
     * The TPURCode
     */
    int getTPURCode();
    /**
     * XmlInt form of the user return code, parallel to xgetTPErrno.
     */
    XmlInt xgetTPURCode();
    /**
     * As with TPErrno, presence must be checked here because the plain getter returns a primitive
     * int.
     */
    boolean isSetTPURCode();
    void setTPURCode(int c);
    void xsetTPURCode(XmlInt c);
    /**
     * Removes the user return code element.
     */
    void unsetTPURCode();

    /**
     * The QCorrID
     */
    java.lang.String getQCorrID();
    /**
     * XmlString form of the correlation id.
     */
    XmlString xgetQCorrID();
    /**
     * Reports whether the optional QCorrID element is present.
     */
    boolean isSetQCorrID();
    void setQCorrID(java.lang.String c);
    void xsetQCorrID(XmlString c);
    /**
     * Removes the QCorrID element.
     */
    void unsetQCorrID();

    /**
     * Static creation and parsing methods. Each one delegates to XmlBeans.getContextTypeLoader()
     * with this interface's type, so what they can load depends on the current thread's context
     * class loader.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with none of the three optional elements set.
         */
        public static TuxedoResponseMetaData newInstance() {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().newInstance(TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData newInstance(XmlOptions options) {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().newInstance(TuxedoResponseMetaData.type, options);
        }

        /**
         * The parse overloads differ only in their input source. All of them throw XmlException
         * when the input cannot be loaded as this type, and the File, URL, InputStream and Reader
         * forms can also throw IOException while reading.
         */
        public static TuxedoResponseMetaData parse(String xmlAsString) throws XmlException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString, TuxedoResponseMetaData.type, options);
        }

        public static TuxedoResponseMetaData parse(File file) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(file, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(file, TuxedoResponseMetaData.type, options);
        }

        public static TuxedoResponseMetaData parse(URL u) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(u, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(u, TuxedoResponseMetaData.type, options);
        }

        public static TuxedoResponseMetaData parse(InputStream is) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(is, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(is, TuxedoResponseMetaData.type, options);
        }

        public static TuxedoResponseMetaData parse(Reader r) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(r, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(r, TuxedoResponseMetaData.type, options);
        }

        public static TuxedoResponseMetaData parse(XMLStreamReader sr) throws XmlException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(sr, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(sr, TuxedoResponseMetaData.type, options);
        }

        public static TuxedoResponseMetaData parse(Node node) throws XmlException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(node, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(Node node, XmlOptions options) throws XmlException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(node, TuxedoResponseMetaData.type, options);
        }

        /**
         * These overloads take the older XMLBeans XMLInputStream, so they also declare its
         * XMLStreamException.
         */
        public static TuxedoResponseMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(xis, TuxedoResponseMetaData.type, null);
        }

        public static TuxedoResponseMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TuxedoResponseMetaData) XmlBeans.getContextTypeLoader().parse(xis, TuxedoResponseMetaData.type, options);
        }

        /**
         * Wraps the stream so its content is validated against type as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TuxedoResponseMetaData.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TuxedoResponseMetaData.type, options);
        }

        /**
         * Private so that the Factory, which has only static members, cannot be instantiated.
         */
        private Factory() {
        }
    }

    /**
     * Resolved once, at interface initialization, by loading the compiled schema type system
     * through this interface's class loader and looking up the response metadata handle; every
     * Factory method relies on it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TuxedoResponseMetaData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD").resolveHandle("tuxedoresponsemetadatae912type");
}
