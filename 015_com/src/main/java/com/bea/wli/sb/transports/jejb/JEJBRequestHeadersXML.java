/*
 * Binds the request-header XML schema type to a typed XmlBeans interface and gives callers one
 * place to create, parse or validate documents of that type. The static type field is resolved
 * once, when the interface is initialized, by loading the compiled schema type system through this
 * interface's own class loader and looking up a single type handle in it. Every Factory method
 * then passes that same SchemaType to the XmlBeans context type loader, so new, parsed and
 * validated content is all tied to it. Each overload pair differs only in whether caller
 * XmlOptions are used or null is passed for defaults.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.transports.RequestHeadersXML;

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

public interface JEJBRequestHeadersXML extends RequestHeadersXML {

    /**
     * Evaluated during interface initialization. The lookup class caches the Class object in its
     * static field on first use, that class's loader locates the named schema type system, and
     * resolveHandle returns the request-header type inside it. If the class cannot be found,
     * classForName rethrows as NoClassDefFoundError, so the failure surfaces as an error on first
     * use of this interface rather than as a null type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((JEJBRequestHeadersXMLClassLookup.jejbRequestHeadersXMLClass == null ? (JEJBRequestHeadersXMLClassLookup.jejbRequestHeadersXMLClass = JEJBRequestHeadersXMLClassLookup.classForName("com.bea.wli.sb.transports.jejb.JEJBRequestHeadersXML")) : JEJBRequestHeadersXMLClassLookup.jejbRequestHeadersXMLClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("jejbrequestheadersxml81detype");

    /**
     * Static-only helper: each method delegates to XmlBeans.getContextTypeLoader(), which resolves
     * types through the current thread's context class loader, and always supplies
     * JEJBRequestHeadersXML.type so the result can be cast to this interface.
     */
    public static final class Factory {

        /**
         * Creates an empty request-header object with default options; nothing is parsed, so no
         * exception is declared.
         */
        public static JEJBRequestHeadersXML newInstance() {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().newInstance(JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML newInstance(XmlOptions xmloptions) {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().newInstance(JEJBRequestHeadersXML.type, xmloptions);
        }

        /**
         * Parses XML text against the request-header type; malformed or unparseable input is
         * reported as XmlException, and no IOException is declared because no external source is
         * opened.
         */
        public static JEJBRequestHeadersXML parse(String xmlAsString) throws XmlException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(String xmlAsString, XmlOptions xmloptions) throws XmlException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBRequestHeadersXML.type, xmloptions);
        }

        /**
         * File, URL, InputStream and Reader overloads also declare IOException, since reading the
         * source itself can fail before any XML is examined.
         */
        public static JEJBRequestHeadersXML parse(File file) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(file, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(file, JEJBRequestHeadersXML.type, xmloptions);
        }

        public static JEJBRequestHeadersXML parse(URL url) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(url, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(url, JEJBRequestHeadersXML.type, xmloptions);
        }

        public static JEJBRequestHeadersXML parse(InputStream inputstream) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(inputstream, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(inputstream, JEJBRequestHeadersXML.type, xmloptions);
        }

        public static JEJBRequestHeadersXML parse(Reader reader) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(reader, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(reader, JEJBRequestHeadersXML.type, xmloptions);
        }

        /**
         * These overloads take an already-open StAX reader or a DOM node supplied by the caller,
         * so only XmlException is declared.
         */
        public static JEJBRequestHeadersXML parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, JEJBRequestHeadersXML.type, xmloptions);
        }

        public static JEJBRequestHeadersXML parse(Node node) throws XmlException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(node, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(node, JEJBRequestHeadersXML.type, xmloptions);
        }

        /**
         * The XmlBeans XMLInputStream overloads can additionally throw that streaming API's own
         * XMLStreamException.
         */
        public static JEJBRequestHeadersXML parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlinputstream, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static JEJBRequestHeadersXML parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (JEJBRequestHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlinputstream, JEJBRequestHeadersXML.type, xmloptions);
        }

        /**
         * Wraps the given stream so its events are checked against the request-header type as they
         * are read; no typed object is built, and validation problems surface while the caller
         * consumes the stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, JEJBRequestHeadersXML.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, JEJBRequestHeadersXML.type, xmloptions);
        }

        /**
         * Private so Factory is never instantiated; callers use its methods statically.
         */
        private Factory() {
        }
    }
}
