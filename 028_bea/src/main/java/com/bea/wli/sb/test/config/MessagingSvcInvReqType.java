/*
 * Gives typed XmlBeans access to a request element that adds payload and security elements to
 * BaseInvReqType. The type field resolves its schema type through MessagingSvcInvReqTypeHelper's
 * cached class loader. The nested Factory passes that type to the context type loader for every
 * instance it creates, parses or validates. The payload is offered in three forms (text-as-binary,
 * XML text and raw bytes), and each form has its own presence test and removal.
 */
package com.bea.wli.sb.test.config;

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

public interface MessagingSvcInvReqType extends BaseInvReqType {
    /**
     * Resolved once, at interface initialization, from the same type-system name as the other
     * types here but with its own handle. The first access loads this interface by name through
     * the helper and caches it there. A failed load surfaces as NoClassDefFoundError and leaves
     * type unusable.
     */
    SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader(
            (MessagingSvcInvReqTypeHelper.typeClass == null
                    ? (MessagingSvcInvReqTypeHelper.typeClass = MessagingSvcInvReqTypeHelper.classForName(
                            "com.bea.wli.sb.test.config.MessagingSvcInvReqType"))
                    : MessagingSvcInvReqTypeHelper.typeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
            "messagingsvcinvreqtyped50dtype"));

    /**
     * TextAsBinary and Security are complex elements, so they have no xget or xset. addNew creates
     * an empty child in place and returns it to be filled in, while set takes an existing
     * instance.
     */
    TextAsBinaryDataType getTextAsBinary();

    boolean isSetTextAsBinary();

    void setTextAsBinary(TextAsBinaryDataType textAsBinaryDataType);

    TextAsBinaryDataType addNewTextAsBinary();

    void unsetTextAsBinary();

    /**
     * Xml is held as text; xgetXml exposes it as an XmlDataType node and xsetXml assigns it from
     * one.
     */
    String getXml();

    XmlDataType xgetXml();

    boolean isSetXml();

    void setXml(String xml);

    void xsetXml(XmlDataType xmlDataType);

    void unsetXml();

    /**
     * getBinary and setBinary work with raw bytes, while xgetBinary and xsetBinary work with the
     * schema-typed BinaryDataType node.
     */
    byte[] getBinary();

    BinaryDataType xgetBinary();

    boolean isSetBinary();

    void setBinary(byte[] binary);

    void xsetBinary(BinaryDataType binaryDataType);

    void unsetBinary();

    /**
     * In XmlBeans, getSecurity returns null when the element is absent, so call addNewSecurity to
     * start one.
     */
    SecurityType getSecurity();

    boolean isSetSecurity();

    void setSecurity(SecurityType securityType);

    SecurityType addNewSecurity();

    void unsetSecurity();

    /**
     * Each method forwards to the context type loader with MessagingSvcInvReqType.type and casts
     * what comes back. The one-argument forms pass null options, which means the loader's
     * defaults.
     */
    public static final class Factory {
        public static MessagingSvcInvReqType newInstance() {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().newInstance(MessagingSvcInvReqType.type,
                    null);
        }

        public static MessagingSvcInvReqType newInstance(XmlOptions xmlOptions) {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().newInstance(MessagingSvcInvReqType.type,
                    xmlOptions);
        }

        public static MessagingSvcInvReqType parse(String xmlText) throws XmlException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xmlText, MessagingSvcInvReqType.type,
                    null);
        }

        public static MessagingSvcInvReqType parse(String xmlText, XmlOptions xmlOptions) throws XmlException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xmlText, MessagingSvcInvReqType.type,
                    xmlOptions);
        }

        /**
         * The File and URL forms can throw IOException while reading the source, as well as
         * XmlException when the content cannot be parsed.
         */
        public static MessagingSvcInvReqType parse(File file) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(file, MessagingSvcInvReqType.type,
                    null);
        }

        public static MessagingSvcInvReqType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(file, MessagingSvcInvReqType.type,
                    xmlOptions);
        }

        public static MessagingSvcInvReqType parse(URL url) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(url, MessagingSvcInvReqType.type,
                    null);
        }

        public static MessagingSvcInvReqType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(url, MessagingSvcInvReqType.type,
                    xmlOptions);
        }

        public static MessagingSvcInvReqType parse(InputStream inputStream) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    MessagingSvcInvReqType.type, null);
        }

        public static MessagingSvcInvReqType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    MessagingSvcInvReqType.type, xmlOptions);
        }

        public static MessagingSvcInvReqType parse(Reader reader) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(reader, MessagingSvcInvReqType.type,
                    null);
        }

        public static MessagingSvcInvReqType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(reader, MessagingSvcInvReqType.type,
                    xmlOptions);
        }

        /**
         * The XMLStreamReader and Node forms declare only XmlException, since the content arrives
         * as parse events or a DOM tree instead of being read from a source.
         */
        public static MessagingSvcInvReqType parse(XMLStreamReader streamReader) throws XmlException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    MessagingSvcInvReqType.type, null);
        }

        public static MessagingSvcInvReqType parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    MessagingSvcInvReqType.type, xmlOptions);
        }

        public static MessagingSvcInvReqType parse(Node node) throws XmlException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(node, MessagingSvcInvReqType.type,
                    null);
        }

        public static MessagingSvcInvReqType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(node, MessagingSvcInvReqType.type,
                    xmlOptions);
        }

        public static MessagingSvcInvReqType parse(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    MessagingSvcInvReqType.type, null);
        }

        public static MessagingSvcInvReqType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException,
                XMLStreamException {
            return (MessagingSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    MessagingSvcInvReqType.type, xmlOptions);
        }

        /**
         * Returns a wrapper over the given stream that checks events against this request type as
         * they are read; no instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    MessagingSvcInvReqType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
                XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    MessagingSvcInvReqType.type, xmlOptions);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
