/*
 * Represents an XML document whose single root element holds a ServiceStatus value. The type
 * constant links this interface to its document schema type. Each Factory method passes that type
 * to the XmlBeans context type loader to create or parse instances. The accessors read or replace
 * the root value in two forms: the shared ServiceStatus.Enum object, or the ServiceStatus XML
 * object.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceStatusDocument extends XmlObject {
    /**
     * The lookup runs once, when the interface initializes, and uses the same type system name as
     * ServiceStatus. The cast is needed because resolveHandle returns a general schema component.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceStatusDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("servicestatusfe6edoctype");

    /**
     * Returns the root value as one of the shared enum instances, so it can be compared with
     * ServiceStatus.AVAILABLE and the other constants by identity.
     */
    ServiceStatus.Enum getServiceStatus();

    /**
     * The x-form returns the value as a ServiceStatus XML object rather than an enum. It gives
     * access to XML-level operations on the root content.
     */
    ServiceStatus xgetServiceStatus();

    /**
     * Takes one of the ServiceStatus.Enum constants, such as ServiceStatus.SLOW, so only the four
     * defined statuses can be set through this method.
     */
    void setServiceStatus(ServiceStatus.Enum p0);

    /**
     * The x-form sets the value from a ServiceStatus object, for example one made by
     * ServiceStatus.Factory.newValue or parse.
     */
    void xsetServiceStatus(ServiceStatus p0);

    /**
     * Unlike ServiceStatus.Factory, this Factory has no newValue method. Document instances come
     * only from newInstance or parse.
     */
    public static final class Factory {
        /**
         * Creates an empty document. The root status is supplied later through setServiceStatus or
         * xsetServiceStatus.
         */
        public static ServiceStatusDocument newInstance() {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().newInstance(ServiceStatusDocument.type, null);
        }

        /**
         * Passing options lets the caller adjust how the loader builds the document. The null form
         * above uses the loader's defaults.
         */
        public static ServiceStatusDocument newInstance(XmlOptions options) {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().newInstance(ServiceStatusDocument.type, options);
        }

        /**
         * The string must contain a whole document whose root is read as this document type. Parse
         * failures surface as XmlException.
         */
        public static ServiceStatusDocument parse(String xmlAsString) throws XmlException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceStatusDocument.type, options);
        }

        /**
         * File and URL inputs also declare IOException, since reading them can fail before any XML
         * is parsed.
         */
        public static ServiceStatusDocument parse(File file) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(file, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(file, ServiceStatusDocument.type, options);
        }

        public static ServiceStatusDocument parse(URL u) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(u, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(u, ServiceStatusDocument.type, options);
        }

        /**
         * The InputStream and Reader overloads follow the same pattern: the null-options form and
         * the options form both delegate to the context type loader.
         */
        public static ServiceStatusDocument parse(InputStream is) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(is, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(is, ServiceStatusDocument.type, options);
        }

        public static ServiceStatusDocument parse(Reader r) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(r, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(r, ServiceStatusDocument.type, options);
        }

        /**
         * Because the XMLStreamReader input needs no stream opening by this method, these
         * overloads declare only XmlException.
         */
        public static ServiceStatusDocument parse(XMLStreamReader sr) throws XmlException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(sr, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(sr, ServiceStatusDocument.type, options);
        }

        /**
         * Reads an existing DOM node as this document type, so a DOM tree can be turned into a
         * typed object.
         */
        public static ServiceStatusDocument parse(Node node) throws XmlException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(node, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(node, ServiceStatusDocument.type, options);
        }

        /**
         * These overloads take the XmlBeans XMLInputStream, whose read errors appear as the
         * XmlBeans XMLStreamException.
         */
        public static ServiceStatusDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(xis, ServiceStatusDocument.type, null);
        }

        public static ServiceStatusDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ServiceStatusDocument)XmlBeans.getContextTypeLoader().parse(xis, ServiceStatusDocument.type, options);
        }

        /**
         * Wraps the given stream so its events are checked against the document type, without
         * building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceStatusDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceStatusDocument.type, options);
        }

        /**
         * The private constructor limits Factory to its static methods.
         */
        private Factory() {
        }
    }
}
