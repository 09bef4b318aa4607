/*
 * Describes security content as two optional SubjectType children, a transport-level client and a
 * message-level client, plus an optional doOutboundWss boolean. Each optional member has a get, an
 * isSet, a set, and an unset. Subjects also have addNew to create the child in place, and the
 * boolean has x-prefixed forms that use the XMLBeans XmlBoolean type. The Factory creates or
 * parses SecurityType content with the schema type resolved from the same type system as the route
 * and security documents.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.context.SubjectType;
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SecurityType(http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public interface SecurityType extends XmlObject {
    /**
     * Resolved once from the shared type system name; the handle picks the SecurityType complex
     * type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SecurityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("securitytypea0d4type");

    /**
     * Returns the transport-level client subject; because the element is optional, check
     * isSetTransportClient before relying on it.
     */
    SubjectType getTransportClient();

    /**
     * True only while a transportClient element is present.
     */
    boolean isSetTransportClient();

    void setTransportClient(SubjectType transportClient);

    /**
     * Creates a new, empty transport client subject here and returns it for filling in place.
     */
    SubjectType addNewTransportClient();

    /**
     * Removes transportClient, so isSetTransportClient then returns false.
     */
    void unsetTransportClient();

    /**
     * The message-level client subject, which is also optional and is managed independently of the
     * transport client.
     */
    SubjectType getMessageLevelClient();

    /**
     * Presence test for messageLevelClient; it does not depend on whether transportClient is set.
     */
    boolean isSetMessageLevelClient();

    void setMessageLevelClient(SubjectType messageLevelClient);

    /**
     * Creates an empty message-level subject in place and returns it.
     */
    SubjectType addNewMessageLevelClient();

    /**
     * Removes messageLevelClient.
     */
    void unsetMessageLevelClient();

    /**
     * Primitive result, so it cannot show absence; use isSetDoOutboundWss to tell a missing flag
     * from a false one.
     */
    boolean getDoOutboundWss();

    /**
     * The flag as an XmlBoolean, which keeps its schema typing.
     */
    XmlBoolean xgetDoOutboundWss();

    /**
     * True only while doOutboundWss is present.
     */
    boolean isSetDoOutboundWss();

    /**
     * Writes the flag, which makes it present.
     */
    void setDoOutboundWss(boolean doOutboundWss);

    /**
     * Same as setDoOutboundWss, but takes an XmlBoolean.
     */
    void xsetDoOutboundWss(XmlBoolean doOutboundWss);

    /**
     * Removes the flag, so isSetDoOutboundWss returns false and getDoOutboundWss no longer
     * reflects a stored value.
     */
    void unsetDoOutboundWss();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static SecurityType newInstance() {
            // Creates standalone SecurityType content with no security root element;
            // SecurityDocument supplies that root.
            return (SecurityType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static SecurityType newInstance(XmlOptions options) {
            return (SecurityType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static SecurityType parse(String xmlAsString) throws XmlException {
            // Parses the string as SecurityType content; malformed input ends in XmlException.
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static SecurityType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static SecurityType parse(File file) throws XmlException, IOException {
            // File and URL sources add IOException for read failures.
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static SecurityType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static SecurityType parse(URL u) throws XmlException, IOException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static SecurityType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static SecurityType parse(InputStream is) throws XmlException, IOException {
            // Byte streams let the loader detect the encoding; readers supply decoded text.
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static SecurityType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static SecurityType parse(Reader r) throws XmlException, IOException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static SecurityType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static SecurityType parse(XMLStreamReader sr) throws XmlException {
            // StAX and DOM inputs declare only XmlException.
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static SecurityType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static SecurityType parse(Node node) throws XmlException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static SecurityType parse(Node node, XmlOptions options) throws XmlException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static SecurityType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The older streaming API, which also reports XMLStreamException.
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static SecurityType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SecurityType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Validates events against SecurityType while streaming, without building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
