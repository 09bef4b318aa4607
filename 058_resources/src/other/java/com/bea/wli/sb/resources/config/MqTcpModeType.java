/*
 * Declares the typed view of an MQ TCP connection setting: host, port, queue manager name, CCSID,
 * channel name, an SSL block and a service account reference, where only the last three have isSet
 * and unset methods. The static type field finds the compiled schema type system through this
 * interface's class loader and resolves the matching SchemaType once, when the interface is
 * initialized. The nested Factory hands that type to the XmlBeans context type loader to create
 * empty instances, parse many kinds of input, or wrap an XMLInputStream with validation. Overloads
 * without options pass null for them.
 */
package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML MqTcpModeType.
 *
 * This is a complex type.
 */
public interface MqTcpModeType extends XmlObject {
    /**
     * Runs once, at interface initialization. The Class reference is cached in
     * ClassLiterals.mqTcpModeTypeClass and loaded by name on first use; a missing class surfaces
     * as NoClassDefFoundError with the ClassNotFoundException as its cause. That class's loader
     * then locates the named type system, and resolveHandle looks up this type's handle in it, so
     * the interface and its schema resources must be reachable from the same loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                (ClassLiterals.mqTcpModeTypeClass == null
                    ? ClassLiterals.mqTcpModeTypeClass = ClassLiterals.classForName("com.bea.wli.sb.resources.config.MqTcpModeType")
                    : ClassLiterals.mqTcpModeTypeClass)
                .getClassLoader(), "schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835").
            resolveHandle("mqtcpmodetypee559type");

    /**
     * Host and the other plain fields come in four forms: get and set convert to Java types, while
     * xget and xset work on the XmlString or XmlInt node.
     */
    java.lang.String getHost();

    XmlString xgetHost();

    void setHost(java.lang.String host);

    void xsetHost(XmlString host);

    /**
     * Like host, port has no isSet or unset pair; xgetPort gives the XmlInt node rather than a
     * converted int.
     */
    int getPort();

    XmlInt xgetPort();

    void setPort(int port);

    void xsetPort(XmlInt port);

    /**
     * Queue manager name and channel name have only get, xget, set and xset, like host.
     */
    java.lang.String getQueueManagerName();

    XmlString xgetQueueManagerName();

    void setQueueManagerName(java.lang.String queueManagerName);

    void xsetQueueManagerName(XmlString queueManagerName);

    /**
     * The CCSID getter returns a plain int, which can't express absence, so isSetQueueManagerCcsid
     * is what tells a missing CCSID from a present one.
     */
    int getQueueManagerCcsid();

    XmlInt xgetQueueManagerCcsid();

    boolean isSetQueueManagerCcsid();

    void setQueueManagerCcsid(int queueManagerCcsid);

    void xsetQueueManagerCcsid(XmlInt queueManagerCcsid);

    void unsetQueueManagerCcsid();

    java.lang.String getQueueManagerChannelName();

    XmlString xgetQueueManagerChannelName();

    void setQueueManagerChannelName(java.lang.String queueManagerChannelName);

    void xsetQueueManagerChannelName(XmlString queueManagerChannelName);

    /**
     * SSL settings are a nested complex value; addNewSsl creates an empty one in place for the
     * caller to fill, while setSsl takes an existing MqSSLType.
     */
    com.bea.wli.sb.resources.config.MqSSLType getSsl();

    boolean isSetSsl();

    void setSsl(com.bea.wli.sb.resources.config.MqSSLType ssl);

    com.bea.wli.sb.resources.config.MqSSLType addNewSsl();

    void unsetSsl();

    /**
     * The service account reference follows the same complex-child pattern, with its type taken
     * from the reference package.
     */
    com.bea.wli.sb.reference.ServiceAccountRef getMqServiceAccountRef();

    boolean isSetMqServiceAccountRef();

    void setMqServiceAccountRef(com.bea.wli.sb.reference.ServiceAccountRef mqServiceAccountRef);

    com.bea.wli.sb.reference.ServiceAccountRef addNewMqServiceAccountRef();

    void unsetMqServiceAccountRef();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty instance of the resolved type through the XmlBeans context type loader,
         * with default options.
         */
        public static com.bea.wli.sb.resources.config.MqTcpModeType newInstance() {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        /**
         * Same as above, with the caller's options applied at creation.
         */
        public static com.bea.wli.sb.resources.config.MqTcpModeType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        /**
         * Parses XML text into this type; malformed input raises XmlException.
         */
        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for read
         * failures.
         */
        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(File file) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(URL u) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        /**
         * The Reader overload takes characters that are already decoded, whereas the InputStream
         * overload reads bytes.
         */
        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        /**
         * The XMLStreamReader and DOM Node overloads read sources that are already parsed, so they
         * declare only XmlException.
         */
        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(Node node) throws XmlException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        /**
         * The XMLInputStream overloads may also raise XMLStreamException from the stream.
         */
        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static com.bea.wli.sb.resources.config.MqTcpModeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.resources.config.MqTcpModeType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.resources.config.MqTcpModeType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.resources.config.MqTcpModeType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
