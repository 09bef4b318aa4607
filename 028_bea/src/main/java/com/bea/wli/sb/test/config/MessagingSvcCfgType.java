/*
 * Gives typed XmlBeans access to an XML element with Sample, Encoding, HasSecurity, Type and
 * HasOwsmPolicyBindingMode properties, on top of what BaseSvcCfgType provides. The nested Factory
 * creates, parses or validates instances by handing the static type field to the context type
 * loader. Reading that field first resolves the schema type through MessagingSvcCfgTypeHelper,
 * which loads this interface by name and caches the class whose loader locates the compiled type
 * system.
 */
package com.bea.wli.sb.test.config;

import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MessagingSvcCfgType extends BaseSvcCfgType {
    /**
     * Computed once, when the interface is initialized. The helper's cached class is used if it is
     * set; otherwise this interface is loaded by its own name and stored there. That class's
     * loader then opens the type system under the generated name, and resolveHandle picks this
     * type out of it. If loading fails, classForName turns the ClassNotFoundException into a
     * NoClassDefFoundError, which fails initialization of the interface, so later uses of type
     * fail too.
     */
    SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader(
            (MessagingSvcCfgTypeHelper.typeClass == null
                    ? (MessagingSvcCfgTypeHelper.typeClass = MessagingSvcCfgTypeHelper.classForName(
                            "com.bea.wli.sb.test.config.MessagingSvcCfgType"))
                    : MessagingSvcCfgTypeHelper.typeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
            "messagingsvccfgtypeac1atype"));

    /**
     * get returns plain text and xget returns the XmlDataType node, which can be checked against
     * the schema. isSet and unset test for the element and remove it, so use isSetSample when an
     * absent element must be told apart from a value.
     */
    String getSample();

    XmlDataType xgetSample();

    boolean isSetSample();

    void setSample(String sample);

    void xsetSample(XmlDataType xmlDataType);

    void unsetSample();

    /**
     * Encoding is an ordinary string whose node form is a plain XmlString.
     */
    String getEncoding();

    XmlString xgetEncoding();

    boolean isSetEncoding();

    void setEncoding(String encoding);

    void xsetEncoding(XmlString xmlString);

    void unsetEncoding();

    /**
     * HasSecurity has no isSet or unset, so through this interface it can only be read or
     * overwritten, never marked absent.
     */
    boolean getHasSecurity();

    XmlBoolean xgetHasSecurity();

    void setHasSecurity(boolean hasSecurity);

    void xsetHasSecurity(XmlBoolean xmlBoolean);

    /**
     * setType takes one of the MixedTypeChoice Enum constants and getType returns one, while
     * xgetType returns the MixedTypeChoice node itself.
     */
    MixedTypeChoice.Enum getType();

    MixedTypeChoice xgetType();

    boolean isSetType();

    void setType(MixedTypeChoice.Enum typeValue);

    void xsetType(MixedTypeChoice mixedTypeChoice);

    void unsetType();

    /**
     * Unlike HasSecurity, this boolean can be tested with isSet and removed with unset. The
     * primitive getter cannot show absence, so check isSetHasOwsmPolicyBindingMode first.
     */
    boolean getHasOwsmPolicyBindingMode();

    XmlBoolean xgetHasOwsmPolicyBindingMode();

    boolean isSetHasOwsmPolicyBindingMode();

    void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode);

    void xsetHasOwsmPolicyBindingMode(XmlBoolean xmlBoolean);

    void unsetHasOwsmPolicyBindingMode();

    /**
     * Each method delegates to XmlBeans.getContextTypeLoader, which uses the thread's context
     * class loader, and casts the result to this interface. Overloads without XmlOptions pass
     * null, which means the loader's default options.
     */
    public static final class Factory {
        public static MessagingSvcCfgType newInstance() {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().newInstance(MessagingSvcCfgType.type, null);
        }

        public static MessagingSvcCfgType newInstance(XmlOptions xmlOptions) {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().newInstance(MessagingSvcCfgType.type,
                    xmlOptions);
        }

        public static MessagingSvcCfgType parse(String xmlText) throws XmlException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(xmlText, MessagingSvcCfgType.type, null);
        }

        public static MessagingSvcCfgType parse(String xmlText, XmlOptions xmlOptions) throws XmlException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(xmlText, MessagingSvcCfgType.type,
                    xmlOptions);
        }

        public static MessagingSvcCfgType parse(File file) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(file, MessagingSvcCfgType.type, null);
        }

        public static MessagingSvcCfgType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(file, MessagingSvcCfgType.type,
                    xmlOptions);
        }

        public static MessagingSvcCfgType parse(URL url) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(url, MessagingSvcCfgType.type, null);
        }

        public static MessagingSvcCfgType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(url, MessagingSvcCfgType.type,
                    xmlOptions);
        }

        /**
         * With an InputStream the XML parser works out the character encoding from the bytes,
         * whereas a Reader supplies characters that are already decoded.
         */
        public static MessagingSvcCfgType parse(InputStream inputStream) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(inputStream, MessagingSvcCfgType.type,
                    null);
        }

        public static MessagingSvcCfgType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(inputStream, MessagingSvcCfgType.type,
                    xmlOptions);
        }

        public static MessagingSvcCfgType parse(Reader reader) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(reader, MessagingSvcCfgType.type, null);
        }

        public static MessagingSvcCfgType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(reader, MessagingSvcCfgType.type,
                    xmlOptions);
        }

        public static MessagingSvcCfgType parse(XMLStreamReader streamReader) throws XmlException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(streamReader, MessagingSvcCfgType.type,
                    null);
        }

        public static MessagingSvcCfgType parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    MessagingSvcCfgType.type, xmlOptions);
        }

        public static MessagingSvcCfgType parse(Node node) throws XmlException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(node, MessagingSvcCfgType.type, null);
        }

        public static MessagingSvcCfgType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(node, MessagingSvcCfgType.type,
                    xmlOptions);
        }

        public static MessagingSvcCfgType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    MessagingSvcCfgType.type, null);
        }

        public static MessagingSvcCfgType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (MessagingSvcCfgType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    MessagingSvcCfgType.type, xmlOptions);
        }

        /**
         * Wraps the given stream so that events read from it are checked against this schema type.
         * It returns the wrapper, not an instance of this interface.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    MessagingSvcCfgType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
                XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    MessagingSvcCfgType.type, xmlOptions);
        }

        /**
         * Private so this holder of static methods is never instantiated.
         */
        private Factory() {
        }
    }
}
