/*
 * Typed XML view of the inbound side of an HTTP endpoint: an optional boolean for HTTPS use and an
 * optional client authentication block. As in HttpEndPointConfiguration, the schema type is found
 * through the class loader of this interface. Each Factory method hands that type to the thread's
 * context type loader so that results come back as this interface. The boolean has plain and
 * XmlBoolean accessors plus isSet and unset; the authentication block has get, set, addNew, isSet
 * and unset.
 */
package com.bea.wli.sb.transports.http;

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

public interface HttpInboundPropertiesType extends XmlObject {
    /**
     * Computed once, at interface initialisation, from the same named type system string as
     * HttpEndPointConfiguration, reached through this interface's own class loader. The lazily
     * filled loader class turns a missing class into NoClassDefFoundError.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((HttpInboundPropertiesTypeLoader.cachedClass == null ? (HttpInboundPropertiesTypeLoader.cachedClass = HttpInboundPropertiesTypeLoader.classForName("com.bea.wli.sb.transports.http.HttpInboundPropertiesType")) : HttpInboundPropertiesTypeLoader.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("httpinboundpropertiestype09e4type");

    /**
     * A primitive result cannot show absence; isSetUseHttps tells whether the element exists.
     */
    boolean getUseHttps();

    /**
     * Gives the XmlBoolean node itself, or null when the element is absent.
     */
    XmlBoolean xgetUseHttps();

    boolean isSetUseHttps();

    void setUseHttps(boolean flag);

    void xsetUseHttps(XmlBoolean xmlboolean);

    /**
     * After unset, isSetUseHttps is false and the element is gone from the XML.
     */
    void unsetUseHttps();

    /**
     * Null when the client authentication element is absent.
     */
    AuthenticationConfigurationType getClientAuthentication();

    boolean isSetClientAuthentication();

    void setClientAuthentication(AuthenticationConfigurationType authenticationconfigurationtype);

    /**
     * Creates an empty authentication block inside this element and returns it for the caller to
     * fill.
     */
    AuthenticationConfigurationType addNewClientAuthentication();

    void unsetClientAuthentication();

    public static final class Factory {
        /**
         * Creates an empty instance with neither element set.
         */
        public static HttpInboundPropertiesType newInstance() {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType newInstance(XmlOptions xmloptions) {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(HttpInboundPropertiesType.type, xmloptions);
        }

        /**
         * The parse overloads differ only in their input source. All throw XmlException for XML
         * that is malformed or cannot be loaded as this type, and the file, URL, byte stream and
         * character stream forms add IOException.
         */
        public static HttpInboundPropertiesType parse(String s) throws XmlException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(s, HttpInboundPropertiesType.type, null);
        }

        /**
         * Passing options lets the caller change how the document is loaded; the one-argument
         * forms pass null for defaults.
         */
        public static HttpInboundPropertiesType parse(String s, XmlOptions xmloptions) throws XmlException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(s, HttpInboundPropertiesType.type, xmloptions);
        }

        public static HttpInboundPropertiesType parse(File file) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(file, HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(file, HttpInboundPropertiesType.type, xmloptions);
        }

        public static HttpInboundPropertiesType parse(URL url) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(url, HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(url, HttpInboundPropertiesType.type, xmloptions);
        }

        public static HttpInboundPropertiesType parse(InputStream inputstream) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(inputstream, HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(inputstream, HttpInboundPropertiesType.type, xmloptions);
        }

        public static HttpInboundPropertiesType parse(Reader reader) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(reader, HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(reader, HttpInboundPropertiesType.type, xmloptions);
        }

        public static HttpInboundPropertiesType parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, HttpInboundPropertiesType.type, xmloptions);
        }

        /**
         * Parses from an existing DOM node instead of text.
         */
        public static HttpInboundPropertiesType parse(Node node) throws XmlException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(node, HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(node, HttpInboundPropertiesType.type, xmloptions);
        }

        public static HttpInboundPropertiesType parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlinputstream, HttpInboundPropertiesType.type, null);
        }

        public static HttpInboundPropertiesType parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (HttpInboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlinputstream, HttpInboundPropertiesType.type, xmloptions);
        }

        /**
         * Returns a wrapper that checks the events read through it against this type instead of
         * producing a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, HttpInboundPropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, HttpInboundPropertiesType.type, xmloptions);
        }

        /**
         * No instances; the class only groups static helpers.
         */
        private Factory() {
        }
    }
}
