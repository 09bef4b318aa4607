/*
 * Describes an XML element with three values for one service: its status, a cost and a name. The
 * type constant links this interface to its schema type, found in the same type system as
 * ServiceStatus. Every Factory method passes that type to the XmlBeans context type loader. The
 * status uses the ServiceStatus enum and XML type, while cost and name are plain strings. Each
 * value has a get and set pair for Java values, and an xget and xset pair for XML objects.
 */
package com.bea.wli.sb.services;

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

public interface StatEntry extends XmlObject {
    /**
     * The type is resolved once, when the interface initializes. The cast is needed because
     * resolveHandle returns a general schema component.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(StatEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("statentrya627type");

    /**
     * The status is exchanged as a shared ServiceStatus.Enum instance, so it can be compared with
     * the ServiceStatus constants by identity or by intValue.
     */
    ServiceStatus.Enum getServiceStatus();

    /**
     * The x-forms exchange the status as a ServiceStatus XML object, for example one built through
     * ServiceStatus.Factory.
     */
    ServiceStatus xgetServiceStatus();

    void setServiceStatus(ServiceStatus.Enum p0);

    void xsetServiceStatus(ServiceStatus p0);

    /**
     * The cost is declared as a String and an XmlString, not as a numeric type. A caller that
     * needs a number must convert the text itself.
     */
    String getServiceCost();

    /**
     * The x-form gives the cost as an XmlString, which lets a caller work with the XML value
     * rather than only its text.
     */
    XmlString xgetServiceCost();

    void setServiceCost(String p0);

    void xsetServiceCost(XmlString p0);

    /**
     * The name is also handled as text, in a plain-string pair and an XmlString pair.
     */
    String getServiceName();

    XmlString xgetServiceName();

    void setServiceName(String p0);

    void xsetServiceName(XmlString p0);

    /**
     * Like ServiceStatusDocument.Factory, this Factory has no newValue method. Instances come only
     * from newInstance or parse.
     */
    public static final class Factory {
        /**
         * Creates an empty entry. The status, cost and name are filled in later through the
         * setters.
         */
        public static StatEntry newInstance() {
            return (StatEntry)XmlBeans.getContextTypeLoader().newInstance(StatEntry.type, null);
        }

        public static StatEntry newInstance(XmlOptions options) {
            return (StatEntry)XmlBeans.getContextTypeLoader().newInstance(StatEntry.type, options);
        }

        /**
         * Every parse overload pairs a null-options form with a form that passes options to the
         * loader. The content is read as this entry type.
         */
        public static StatEntry parse(String xmlAsString) throws XmlException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(xmlAsString, StatEntry.type, null);
        }

        public static StatEntry parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(xmlAsString, StatEntry.type, options);
        }

        /**
         * File, URL, InputStream and Reader inputs also declare IOException for failures while
         * reading the source.
         */
        public static StatEntry parse(File file) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(file, StatEntry.type, null);
        }

        public static StatEntry parse(File file, XmlOptions options) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(file, StatEntry.type, options);
        }

        public static StatEntry parse(URL u) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(u, StatEntry.type, null);
        }

        public static StatEntry parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(u, StatEntry.type, options);
        }

        public static StatEntry parse(InputStream is) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(is, StatEntry.type, null);
        }

        public static StatEntry parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(is, StatEntry.type, options);
        }

        public static StatEntry parse(Reader r) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(r, StatEntry.type, null);
        }

        public static StatEntry parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(r, StatEntry.type, options);
        }

        /**
         * XMLStreamReader and DOM Node inputs declare only XmlException.
         */
        public static StatEntry parse(XMLStreamReader sr) throws XmlException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(sr, StatEntry.type, null);
        }

        public static StatEntry parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(sr, StatEntry.type, options);
        }

        public static StatEntry parse(Node node) throws XmlException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(node, StatEntry.type, null);
        }

        public static StatEntry parse(Node node, XmlOptions options) throws XmlException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(node, StatEntry.type, options);
        }

        /**
         * These overloads take the XmlBeans XMLInputStream, so they also declare that package's
         * XMLStreamException.
         */
        public static StatEntry parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(xis, StatEntry.type, null);
        }

        public static StatEntry parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (StatEntry)XmlBeans.getContextTypeLoader().parse(xis, StatEntry.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this entry type, without building an
         * object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StatEntry.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StatEntry.type, options);
        }

        /**
         * The private constructor limits Factory to its static methods.
         */
        private Factory() {
        }
    }
}
