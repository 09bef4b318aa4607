/*
 * Binds the request-metadata XML schema type to a typed XmlBeans interface and collects the ways
 * of creating, parsing and validating documents of that type. The type field is resolved once, at
 * interface initialization, from the compiled schema type system found through this interface's
 * class loader, and it is the request-metadata counterpart of the header type declared alongside
 * it in the same type system. All Factory methods reuse that one SchemaType with the thread's
 * context type loader. The metadata implementation class builds on this type, since
 * DefaultRequestMetaData is parameterized with it.
 */
package com.bea.wli.sb.transports.jejb;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JEJBRequestMetaDataXML extends RequestMetaDataXML {

    /**
     * Computed while the interface initializes: the lookup class caches this interface's Class in
     * its static field the first time, that class's loader finds the schema type system, and
     * resolveHandle picks out the request-metadata type. A missing class becomes
     * NoClassDefFoundError from classForName, so a broken deployment fails on first access instead
     * of leaving the type null.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((JEJBRequestMetaDataXMLClassLookup.jejbRequestMetaDataXMLClass == null ? (JEJBRequestMetaDataXMLClassLookup.jejbRequestMetaDataXMLClass = JEJBRequestMetaDataXMLClassLookup.classForName("com.bea.wli.sb.transports.jejb.JEJBRequestMetaDataXML")) : JEJBRequestMetaDataXMLClassLookup.jejbRequestMetaDataXMLClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("jejbrequestmetadataxml072ftype");

    /**
     * Holds only static methods; each calls XmlBeans.getContextTypeLoader() with
     * JEJBRequestMetaDataXML.type, and that shared type is what makes the cast on each result
     * valid.
     */
    public static final class Factory {

        /**
         * Returns a fresh, empty request-metadata object using default options; since nothing is
         * read, no checked exception is possible.
         */
        public static JEJBRequestMetaDataXML newInstance() {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML newInstance(XmlOptions xmloptions) {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(JEJBRequestMetaDataXML.type, xmloptions);
        }

        /**
         * Parses a string against the request-metadata type; bad XML raises XmlException, and
         * because the text is already in memory no IOException is declared.
         */
        public static JEJBRequestMetaDataXML parse(String xmlAsString) throws XmlException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(String xmlAsString, XmlOptions xmloptions) throws XmlException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBRequestMetaDataXML.type, xmloptions);
        }

        /**
         * Overloads that read from a File, URL, InputStream or Reader also declare IOException, as
         * opening or reading the source may fail independently of the XML content.
         */
        public static JEJBRequestMetaDataXML parse(File file) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, JEJBRequestMetaDataXML.type, xmloptions);
        }

        public static JEJBRequestMetaDataXML parse(URL url) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(url, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(url, JEJBRequestMetaDataXML.type, xmloptions);
        }

        public static JEJBRequestMetaDataXML parse(InputStream inputstream) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(inputstream, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(inputstream, JEJBRequestMetaDataXML.type, xmloptions);
        }

        public static JEJBRequestMetaDataXML parse(Reader reader) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(reader, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(reader, JEJBRequestMetaDataXML.type, xmloptions);
        }

        /**
         * An open StAX reader or a DOM node is consumed as given, so these overloads declare only
         * XmlException.
         */
        public static JEJBRequestMetaDataXML parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, JEJBRequestMetaDataXML.type, xmloptions);
        }

        public static JEJBRequestMetaDataXML parse(Node node) throws XmlException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, JEJBRequestMetaDataXML.type, xmloptions);
        }

        /**
         * Overloads for the XmlBeans XMLInputStream can also fail with that API's
         * XMLStreamException while events are pulled.
         */
        public static JEJBRequestMetaDataXML parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlinputstream, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static JEJBRequestMetaDataXML parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (JEJBRequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlinputstream, JEJBRequestMetaDataXML.type, xmloptions);
        }

        /**
         * Returns a wrapper that checks each event against the request-metadata type as the caller
         * reads it, instead of producing a typed object; errors therefore appear during reading,
         * not at this call.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, JEJBRequestMetaDataXML.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, JEJBRequestMetaDataXML.type, xmloptions);
        }

        /**
         * Private constructor keeps Factory from being instantiated.
         */
        private Factory() {
        }
    }
}
