/*
 * Binds the response-header XML schema type to a typed XmlBeans interface, mirroring the
 * request-side header binding but resolving a different handle from the same compiled schema type
 * system. The type field is set once, when the interface initializes, using this interface's class
 * loader to locate that type system. Factory methods then route every create, parse and validation
 * request through the context type loader with that one SchemaType, so response headers built in
 * memory and those read from text, files, URLs, streams, readers or DOM nodes share the same
 * schema type. Overloads without XmlOptions pass null for the loader's defaults.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.transports.ResponseHeadersXML;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JEJBResponseHeadersXML extends ResponseHeadersXML {

    /**
     * Initialized with the interface: on first access the lookup class stores this interface's
     * Class in its static field, the class loader of that class finds the schema type system, and
     * resolveHandle returns the response-header type. If Class.forName fails, classForName turns
     * it into NoClassDefFoundError, so misconfiguration appears as an error on first use instead
     * of a null type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((JEJBResponseHeadersXMLClassLookup.jejbResponseHeadersXMLClass == null ? (JEJBResponseHeadersXMLClassLookup.jejbResponseHeadersXMLClass = JEJBResponseHeadersXMLClassLookup.classForName("com.bea.wli.sb.transports.jejb.JEJBResponseHeadersXML")) : JEJBResponseHeadersXMLClassLookup.jejbResponseHeadersXMLClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("jejbresponseheadersxmlf588type");

    /**
     * Static entry points only; every method passes JEJBResponseHeadersXML.type to the loader from
     * XmlBeans.getContextTypeLoader(), so lookups follow the current thread's context class loader
     * and results cast to this interface.
     */
    public static final class Factory {

        /**
         * Builds an empty response-header object with default options, ready to be filled in; no
         * input is read, so no checked exception is declared.
         */
        public static JEJBResponseHeadersXML newInstance() {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().newInstance(JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML newInstance(XmlOptions xmloptions) {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().newInstance(JEJBResponseHeadersXML.type, xmloptions);
        }

        /**
         * Parses XML text against the response-header type; malformed text causes XmlException,
         * and reading a string in memory cannot raise IOException, so none is declared.
         */
        public static JEJBResponseHeadersXML parse(String xmlAsString) throws XmlException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(String xmlAsString, XmlOptions xmloptions) throws XmlException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBResponseHeadersXML.type, xmloptions);
        }

        /**
         * File, URL, InputStream and Reader overloads add IOException, because fetching or reading
         * the source can fail before the XML is examined.
         */
        public static JEJBResponseHeadersXML parse(File file) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(file, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(file, JEJBResponseHeadersXML.type, xmloptions);
        }

        public static JEJBResponseHeadersXML parse(URL url) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(url, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(url, JEJBResponseHeadersXML.type, xmloptions);
        }

        public static JEJBResponseHeadersXML parse(InputStream inputstream) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(inputstream, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(inputstream, JEJBResponseHeadersXML.type, xmloptions);
        }

        public static JEJBResponseHeadersXML parse(Reader reader) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(reader, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(reader, JEJBResponseHeadersXML.type, xmloptions);
        }

        /**
         * These accept a StAX reader or DOM node the caller already holds, so only XmlException is
         * declared.
         */
        public static JEJBResponseHeadersXML parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, JEJBResponseHeadersXML.type, xmloptions);
        }

        public static JEJBResponseHeadersXML parse(Node node) throws XmlException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(node, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(node, JEJBResponseHeadersXML.type, xmloptions);
        }

        /**
         * For the XmlBeans XMLInputStream overloads, pulling events may also throw that API's
         * XMLStreamException.
         */
        public static JEJBResponseHeadersXML parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlinputstream, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBResponseHeadersXML parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (JEJBResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlinputstream, JEJBResponseHeadersXML.type, xmloptions);
        }

        /**
         * Wraps the stream so each event is checked against the response-header type as the caller
         * reads it; nothing is built, and validation errors arise during reading rather than here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, JEJBResponseHeadersXML.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, JEJBResponseHeadersXML.type, xmloptions);
        }

        /**
         * Private constructor so Factory cannot be instantiated; its methods are all static.
         */
        private Factory() {
        }
    }
}
