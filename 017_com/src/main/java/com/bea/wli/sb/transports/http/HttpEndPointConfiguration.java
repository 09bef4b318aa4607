/*
 * Typed XML view of an HTTP endpoint configuration: optional outbound and inbound property blocks
 * plus three optional string settings for dispatch policy and request and response encodings. The
 * schema type in the type field is looked up once from the class loader that defined this
 * interface. Every Factory method passes that type to the thread's context type loader, so new or
 * parsed documents come back typed as this interface. Each setting follows one pattern of get,
 * isSet, set and unset, with addNew for the nested blocks and xget/xset for the XML string values.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface HttpEndPointConfiguration extends XmlObject {
    /**
     * Resolved once, when the interface is initialised. On first use the loader's cached class is
     * filled by Class.forName, which turns a missing class into NoClassDefFoundError. That class's
     * loader then locates the named type system, and the handle picks out this configuration's
     * type. Every Factory call depends on this value.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((HttpEndPointConfigurationLoader.cachedClass == null ? (HttpEndPointConfigurationLoader.cachedClass = HttpEndPointConfigurationLoader.classForName("com.bea.wli.sb.transports.http.HttpEndPointConfiguration")) : HttpEndPointConfigurationLoader.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("httpendpointconfiguration36bftype");

    /**
     * Returns null when the outbound element is absent, so call isSetOutboundProperties first when
     * absence matters.
     */
    HttpOutboundPropertiesType getOutboundProperties();

    boolean isSetOutboundProperties();

    void setOutboundProperties(HttpOutboundPropertiesType httpoutboundpropertiestype);

    /**
     * Appends a fresh, empty outbound block and returns that child, so later edits to it show up
     * in this document.
     */
    HttpOutboundPropertiesType addNewOutboundProperties();

    /**
     * Removes the outbound element; isSetOutboundProperties then reports false.
     */
    void unsetOutboundProperties();

    HttpInboundPropertiesType getInboundProperties();

    boolean isSetInboundProperties();

    void setInboundProperties(HttpInboundPropertiesType httpinboundpropertiestype);

    /**
     * Same pattern as the outbound block: creates an empty inbound block in place and returns it
     * for editing.
     */
    HttpInboundPropertiesType addNewInboundProperties();

    void unsetInboundProperties();

    String getDispatchPolicy();

    /**
     * The x-prefixed forms work on the schema-typed XmlString node instead of its plain Java text.
     */
    XmlString xgetDispatchPolicy();

    /**
     * True only when the dispatch policy element is present; getDispatchPolicy gives null
     * otherwise.
     */
    boolean isSetDispatchPolicy();

    void setDispatchPolicy(String s);

    void xsetDispatchPolicy(XmlString xmlstring);

    void unsetDispatchPolicy();

    /**
     * Request and response encodings follow the same six-method pattern as the dispatch policy,
     * and each can be absent on its own.
     */
    String getRequestEncoding();

    XmlString xgetRequestEncoding();

    boolean isSetRequestEncoding();

    void setRequestEncoding(String s);

    void xsetRequestEncoding(XmlString xmlstring);

    void unsetRequestEncoding();

    String getResponseEncoding();

    XmlString xgetResponseEncoding();

    boolean isSetResponseEncoding();

    void setResponseEncoding(String s);

    void xsetResponseEncoding(XmlString xmlstring);

    void unsetResponseEncoding();

    public static final class Factory {
        /**
         * With no options the context type loader uses its defaults; the new instance is empty,
         * with none of the optional elements set.
         */
        public static HttpEndPointConfiguration newInstance() {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance(HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration newInstance(XmlOptions xmloptions) {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance(HttpEndPointConfiguration.type, xmloptions);
        }

        /**
         * Each parse overload reads a whole document from its source and throws XmlException when
         * the XML is malformed or cannot be loaded as this type. The File, URL, InputStream and
         * Reader forms also throw IOException when reading fails.
         */
        public static HttpEndPointConfiguration parse(String s) throws XmlException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(s, HttpEndPointConfiguration.type, null);
        }

        /**
         * The XmlOptions variants hand the caller's options to the loader; the one-argument forms
         * pass null for default behaviour.
         */
        public static HttpEndPointConfiguration parse(String s, XmlOptions xmloptions) throws XmlException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(s, HttpEndPointConfiguration.type, xmloptions);
        }

        public static HttpEndPointConfiguration parse(File file) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(file, HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(file, HttpEndPointConfiguration.type, xmloptions);
        }

        public static HttpEndPointConfiguration parse(URL url) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(url, HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(url, HttpEndPointConfiguration.type, xmloptions);
        }

        public static HttpEndPointConfiguration parse(InputStream inputstream) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(inputstream, HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(inputstream, HttpEndPointConfiguration.type, xmloptions);
        }

        public static HttpEndPointConfiguration parse(Reader reader) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(reader, HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(reader, HttpEndPointConfiguration.type, xmloptions);
        }

        public static HttpEndPointConfiguration parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, HttpEndPointConfiguration.type, xmloptions);
        }

        public static HttpEndPointConfiguration parse(Node node) throws XmlException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(node, HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(node, HttpEndPointConfiguration.type, xmloptions);
        }

        /**
         * These overloads take the XMLBeans XMLInputStream interface, which also declares
         * XMLStreamException for stream read failures.
         */
        public static HttpEndPointConfiguration parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlinputstream, HttpEndPointConfiguration.type, null);
        }

        public static HttpEndPointConfiguration parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (HttpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse(xmlinputstream, HttpEndPointConfiguration.type, xmloptions);
        }

        /**
         * Wraps the stream so that content read through it is checked against this type as it is
         * consumed, instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, HttpEndPointConfiguration.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, HttpEndPointConfiguration.type, xmloptions);
        }

        /**
         * Private, so this holder of static helpers cannot be instantiated.
         */
        private Factory() {
        }
    }
}
