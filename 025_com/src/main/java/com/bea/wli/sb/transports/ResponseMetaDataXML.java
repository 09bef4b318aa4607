/*
 * Defines the XmlBeans-bound form of response metadata: an optional headers block of type
 * ResponseHeadersXML, a response code with no isSet or unset pair, and an optional response
 * message, encoding, cache token and cache-originated flag. Its schema type handle is resolved
 * from the same compiled type system that ResponseHeadersXML names. The Factory passes that handle
 * to the context type loader, so new or parsed documents come back bound to this type.
 * ResponseMetaData's constructor reads this form field by field and checks isSet before each
 * optional value.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ResponseMetaDataXML extends XmlObject {
    // Schema type resolved from the compiled XmlBeans type system
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ResponseMetaDataXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("responsemetadataxmlef8atype");

    /**
     * Returns the headers block; isSetHeaders tells whether one is present.
     */
    ResponseHeadersXML getHeaders();

    boolean isSetHeaders();

    void setHeaders(ResponseHeadersXML responseHeadersXML);

    /**
     * Creates an empty headers block, attaches it, and returns it so headers can be filled in
     * place.
     */
    ResponseHeadersXML addNewHeaders();

    /**
     * Removes the headers block, after which isSetHeaders returns false.
     */
    void unsetHeaders();

    /**
     * The code has no isSet or unset pair, and ResponseMetaData copies it without a presence
     * check.
     */
    int getResponseCode();

    /**
     * xget and xset work on the schema-typed XmlInt rather than the Java int.
     */
    XmlInt xgetResponseCode();

    void setResponseCode(int i);

    void xsetResponseCode(XmlInt xmlInt);

    String getResponseMessage();

    XmlString xgetResponseMessage();

    /**
     * ResponseMetaData uses this to tell an absent message from a present one, and copies the
     * message only when it is present.
     */
    boolean isSetResponseMessage();

    void setResponseMessage(String responseMessage);

    void xsetResponseMessage(XmlString xmlString);

    /**
     * Each unset method here removes its optional value, so the matching isSet returns false
     * again.
     */
    void unsetResponseMessage();

    String getEncoding();

    XmlString xgetEncoding();

    boolean isSetEncoding();

    void setEncoding(String encoding);

    void xsetEncoding(XmlString xmlString);

    void unsetEncoding();

    String getCacheToken();

    XmlString xgetCacheToken();

    boolean isSetCacheToken();

    void setCacheToken(String cacheToken);

    void xsetCacheToken(XmlString xmlString);

    void unsetCacheToken();

    /**
     * Returns a primitive, so an absent flag cannot be told apart here; isSetCacheOriginated must
     * be checked first, as ResponseMetaData does before storing the value in its nullable Boolean
     * field.
     */
    boolean getCacheOriginated();

    XmlBoolean xgetCacheOriginated();

    boolean isSetCacheOriginated();

    void setCacheOriginated(boolean cacheOriginated);

    void xsetCacheOriginated(XmlBoolean xmlBoolean);

    void unsetCacheOriginated();

    /**
     * Static creation and parsing entry points: every method hands ResponseMetaDataXML.type to the
     * thread's context type loader, and the overloads without options pass null so library
     * defaults apply.
     */
    public static final class Factory {
        public static ResponseMetaDataXML newInstance() {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML newInstance(XmlOptions xmlOptions) {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(ResponseMetaDataXML.type, xmlOptions);
        }

        /**
         * Throws XmlException when the input is not well-formed XML or cannot be read as this
         * type.
         */
        public static ResponseMetaDataXML parse(String xmlAsString) throws XmlException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResponseMetaDataXML.type, xmlOptions);
        }

        /**
         * Reading from a file, URL, stream or reader can also throw IOException.
         */
        public static ResponseMetaDataXML parse(File file) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, ResponseMetaDataXML.type, xmlOptions);
        }

        public static ResponseMetaDataXML parse(URL url) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(url, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(url, ResponseMetaDataXML.type, xmlOptions);
        }

        public static ResponseMetaDataXML parse(InputStream inputStream) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(inputStream, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(inputStream, ResponseMetaDataXML.type, xmlOptions);
        }

        public static ResponseMetaDataXML parse(Reader reader) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(reader, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(reader, ResponseMetaDataXML.type, xmlOptions);
        }

        public static ResponseMetaDataXML parse(XMLStreamReader streamReader) throws XmlException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(streamReader, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(streamReader, ResponseMetaDataXML.type, xmlOptions);
        }

        public static ResponseMetaDataXML parse(Node node) throws XmlException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, ResponseMetaDataXML.type, xmlOptions);
        }

        /**
         * Overloads for the older XMLInputStream API, which adds that API's XMLStreamException.
         */
        public static ResponseMetaDataXML parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static ResponseMetaDataXML parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ResponseMetaDataXML.type, xmlOptions);
        }

        /**
         * Returns a stream whose events are validated against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ResponseMetaDataXML.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ResponseMetaDataXML.type, xmlOptions);
        }

        /**
         * Private so the factory is reached only through its static methods.
         */
        private Factory() {
        }
    }
}
