/*
 * Describes one XML value naming a JMS destination: its URI, a flag telling whether it is a queue,
 * a message type limited to the JmsMessageTypeEnum values, and an optional request encoding, all
 * stored through XMLBeans. Each field has a plain accessor pair that works on Java values and an
 * x-prefixed pair that works on the schema-typed XmlObject for that field. Only the request
 * encoding has isSet and unset methods, so it is the one field whose absence can be tested and
 * restored. Instances come only from the nested Factory, which hands the static type to the
 * context type loader to build or parse one and casts the result to this interface.
 */
package com.bea.wli.monitoring.alert.action.jms;

import com.bea.wli.monitoring.alert.action.jms.JmsMessageTypeEnum;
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML JMSDestinationType(http://www.bea.com/wli/monitoring/alert/action/jms).
 *
 * This is a complex type.
 */
public interface JMSDestinationType extends XmlObject {
    /**
     * Looked up once when the interface is initialised, through this interface's class loader.
     * Every Factory method passes it so that the loader builds or checks against this type and no
     * other.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            JMSDestinationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("jmsdestinationtyped74etype");

    String getDestinationUri();

    /**
     * The x-accessors work on the typed XmlAnyURI rather than a String, so the value can be
     * validated against its schema type.
     */
    XmlAnyURI xgetDestinationUri();

    void setDestinationUri(String destinationUri);

    void xsetDestinationUri(XmlAnyURI destinationUri);

    boolean getIsQueue();

    XmlBoolean xgetIsQueue();

    void setIsQueue(boolean isQueue);

    void xsetIsQueue(XmlBoolean isQueue);

    /**
     * Returns one of the singletons from JmsMessageTypeEnum.Enum, so it can be compared with
     * JmsMessageTypeEnum.TEXT or BYTES by ==.
     */
    JmsMessageTypeEnum.Enum getMessageType();

    JmsMessageTypeEnum xgetMessageType();

    void setMessageType(JmsMessageTypeEnum.Enum messageType);

    void xsetMessageType(JmsMessageTypeEnum messageType);

    String getRequestEncoding();

    XmlString xgetRequestEncoding();

    /**
     * Tells whether the optional request encoding is present; test it before relying on
     * getRequestEncoding.
     */
    boolean isSetRequestEncoding();

    void setRequestEncoding(String requestEncoding);

    void xsetRequestEncoding(XmlString requestEncoding);

    /**
     * Removes the request encoding altogether, which is not the same as setting it to an empty
     * string.
     */
    void unsetRequestEncoding();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Starts an instance with no fields filled; the caller sets them through the setters
         * above.
         */
        public static JMSDestinationType newInstance() {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The options go to the loader unchanged; the overload above passes null in their place.
         */
        public static JMSDestinationType newInstance(XmlOptions options) {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Throws XmlException when the text cannot be parsed as this type.
         */
        public static JMSDestinationType parse(String xmlAsString) throws XmlException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static JMSDestinationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Sources that are read from outside, such as files, URLs, streams and readers, can also
         * fail with IOException.
         */
        public static JMSDestinationType parse(File file) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static JMSDestinationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static JMSDestinationType parse(URL u) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static JMSDestinationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static JMSDestinationType parse(InputStream is) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static JMSDestinationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static JMSDestinationType parse(Reader r) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static JMSDestinationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static JMSDestinationType parse(XMLStreamReader sr) throws XmlException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static JMSDestinationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Reads from an existing DOM node instead of from raw text.
         */
        public static JMSDestinationType parse(Node node) throws XmlException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static JMSDestinationType parse(Node node, XmlOptions options) throws XmlException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLInputStream forms can also fail with XMLStreamException raised by the stream
         * itself.
         */
        public static JMSDestinationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static JMSDestinationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (JMSDestinationType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that whatever is read through it is checked against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so the class serves only as a holder for the static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
