/*
 * Gives typed Java access to the origin part of a reporting message: a state value that must be
 * one of StateType's constants, plus optional node, pipeline and stage strings. The static type
 * field resolves the schema type once. Every Factory method passes that same type to the context
 * type loader, so objects it creates or parses all carry it. Each property has a plain getter and
 * setter and an x-prefixed pair that works on XML value objects. Only the three string properties
 * have isSet and unset, so state is the one value the interface treats as always present.
 */
package com.bea.wli.reporting;

import com.bea.wli.reporting.StateType;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML OriginType(http://www.bea.com/wli/reporting).
 *
 * This is a complex type.
 */
public interface OriginType extends XmlObject {
    /**
     * Looked up once, when the interface is initialised, through this interface's own class
     * loader. Every Factory method below reuses it, so all objects made or parsed there share this
     * one SchemaType.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            OriginType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("origintypef043type");

    /**
     * Returns one of the shared StateType.Enum constants, which can be compared with ==; xgetState
     * gives the XML value object instead.
     */
    StateType.Enum getState();

    StateType xgetState();

    /**
     * Because it takes an Enum constant, only the request, response and error values defined in
     * StateType can be written through this path.
     */
    void setState(StateType.Enum state);

    void xsetState(StateType state);

    String getNode();

    XmlString xgetNode();

    /**
     * Lets callers tell an absent node element from a present one before reading or removing it;
     * pipeline and stage follow the same pattern below.
     */
    boolean isSetNode();

    void setNode(String node);

    void xsetNode(XmlString node);

    void unsetNode();

    String getPipeline();

    XmlString xgetPipeline();

    boolean isSetPipeline();

    void setPipeline(String pipeline);

    void xsetPipeline(XmlString pipeline);

    void unsetPipeline();

    String getStage();

    XmlString xgetStage();

    boolean isSetStage();

    void setStage(String stage);

    void xsetStage(XmlString stage);

    void unsetStage();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty object of this type that has no parent document; the form without
         * options passes null, which leaves every option at the library default.
         */
        public static OriginType newInstance() {
            return (OriginType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static OriginType newInstance(XmlOptions options) {
            return (OriginType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Every parse overload hands its source, the shared type and the options (null in the
         * one-argument forms) to the context type loader and casts the result. It throws
         * XmlException when the input cannot be parsed.
         */
        public static OriginType parse(String xmlAsString) throws XmlException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static OriginType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms can also throw IOException when the source
         * cannot be read.
         */
        public static OriginType parse(File file) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static OriginType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static OriginType parse(URL u) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static OriginType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static OriginType parse(InputStream is) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static OriginType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static OriginType parse(Reader r) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static OriginType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static OriginType parse(XMLStreamReader sr) throws XmlException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static OriginType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static OriginType parse(Node node) throws XmlException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static OriginType parse(Node node, XmlOptions options) throws XmlException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream sources can also raise XMLStreamException from the stream itself.
         */
        public static OriginType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static OriginType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (OriginType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so its events are checked against this type as they are read,
         * instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory is only used through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
