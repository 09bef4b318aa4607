/*
 * Gives typed access to the transport part of a reporting message: an optional URI plus optional
 * mode and quality-of-service values, whose allowed values come from the enumerations in ModeType
 * and QoSType. All three properties have plain and x-prefixed accessors as well as isSet and
 * unset, so any of them may be absent. Callers should check isSet before relying on a getter's
 * result. The shared type field ties every object that Factory creates or parses to this schema
 * type.
 */
package com.bea.wli.reporting;

import com.bea.wli.reporting.ModeType;
import com.bea.wli.reporting.QoSType;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML TransportType(http://www.bea.com/wli/reporting).
 *
 * This is a complex type.
 */
public interface TransportType extends XmlObject {
    /**
     * Looked up once, when the interface is initialised, through this interface's class loader,
     * and reused by every Factory method below.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TransportType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("transporttypeef12type");

    /**
     * Plain String form of the URI; xgetUri returns the same element as an XmlAnyURI value object.
     */
    String getUri();

    XmlAnyURI xgetUri();

    /**
     * Reports whether a uri element is present, letting callers tell a missing URI from one that
     * was set.
     */
    boolean isSetUri();

    void setUri(String uri);

    void xsetUri(XmlAnyURI uri);

    void unsetUri();

    /**
     * Returns one of ModeType's Enum constants, which can be compared with ==; xgetMode gives the
     * ModeType value object.
     */
    ModeType.Enum getMode();

    ModeType xgetMode();

    boolean isSetMode();

    /**
     * Takes an Enum constant, so only values defined in ModeType can be written through this path.
     */
    void setMode(ModeType.Enum mode);

    void xsetMode(ModeType mode);

    /**
     * Removes the mode element, making it absent again for isSetMode.
     */
    void unsetMode();

    /**
     * Follows the same pattern as mode, with values limited to QoSType's enumeration.
     */
    QoSType.Enum getQualityOfService();

    QoSType xgetQualityOfService();

    boolean isSetQualityOfService();

    /**
     * Accepts only QoSType's Enum constants; xsetQualityOfService takes a QoSType value object
     * instead.
     */
    void setQualityOfService(QoSType.Enum qualityOfService);

    void xsetQualityOfService(QoSType qualityOfService);

    void unsetQualityOfService();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty, unattached transport object; null options mean library defaults.
         */
        public static TransportType newInstance() {
            return (TransportType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TransportType newInstance(XmlOptions options) {
            return (TransportType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload passes its source, the shared type and the options (null in the
         * one-argument forms) to the context type loader, casts the result, and throws
         * XmlException when the input cannot be parsed.
         */
        public static TransportType parse(String xmlAsString) throws XmlException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TransportType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also throw IOException when they cannot be
         * read.
         */
        public static TransportType parse(File file) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TransportType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TransportType parse(URL u) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TransportType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TransportType parse(InputStream is) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TransportType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TransportType parse(Reader r) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TransportType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TransportType parse(XMLStreamReader sr) throws XmlException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TransportType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TransportType parse(Node node) throws XmlException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TransportType parse(Node node, XmlOptions options) throws XmlException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TransportType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TransportType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TransportType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events are checked against this type while being read, rather
         * than parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
