/*
 * Defines an XMLBeans string-enumeration type whose allowed values are "*", "ProxyService" and
 * "BusinessService", with int codes 1 to 3. The schema type is resolved once from a compiled type
 * system, found through this interface's class loader. The constants, Factory and Enum all share
 * that type and the Enum lookup table. Factory creates or parses instances against the type. Enum
 * supplies the single shared object for each value.
 */
package com.bea.wli.sb.transports;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceTypeEnum extends XmlString {
    /**
     * The class loader comes from the Class cached in ServiceTypeEnum$1, which is loaded on first
     * use. resolveHandle then picks this type out of the type system by its handle name. If the
     * class cannot be found, loadClass throws NoClassDefFoundError while this interface is being
     * initialised.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ServiceTypeEnum$1.serviceTypeEnumClass == null ? (ServiceTypeEnum$1.serviceTypeEnumClass = ServiceTypeEnum$1.loadClass("com.bea.wli.sb.transports.ServiceTypeEnum")) : ServiceTypeEnum$1.serviceTypeEnumClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("servicetypeenum37c1type");
    /**
     * forString looks the string up in Enum.table, so each constant is the very object stored
     * there; X, for example, is the entry built as new Enum("*", 1).
     */
    Enum X = Enum.forString("*");
    Enum PROXY_SERVICE = Enum.forString("ProxyService");
    Enum BUSINESS_SERVICE = Enum.forString("BusinessService");
    /**
     * These codes must equal the second argument of the matching table entry, so code that
     * switches on intValue() can use them; changing one side alone breaks that match.
     */
    int INT_X = 1;
    int INT_PROXY_SERVICE = 2;
    int INT_BUSINESS_SERVICE = 3;

    /**
     * enumValue returns the current value as one of the Enum table entries, and set stores such an
     * entry as the new value.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    public static final class Factory {
        /**
         * Converts obj through the schema type itself rather than through the context type loader
         * used by the other methods.
         */
        public static ServiceTypeEnum newValue(Object obj) {
            return (ServiceTypeEnum) ServiceTypeEnum.type.newValue(obj);
        }

        /**
         * Creates an empty value through the thread's context type loader; passing null options
         * means the loader's defaults.
         */
        public static ServiceTypeEnum newInstance() {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().newInstance(ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum newInstance(XmlOptions options) {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().newInstance(ServiceTypeEnum.type, options);
        }

        /**
         * Each parse overload reads a whole document from its source as this schema type; the two
         * overloads in each pair differ only in passing null or the caller's options.
         */
        public static ServiceTypeEnum parse(String xmlAsString) throws XmlException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceTypeEnum.type, options);
        }

        public static ServiceTypeEnum parse(File file) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(file, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(file, ServiceTypeEnum.type, options);
        }

        public static ServiceTypeEnum parse(URL u) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(u, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(u, ServiceTypeEnum.type, options);
        }

        public static ServiceTypeEnum parse(InputStream is) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(is, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(is, ServiceTypeEnum.type, options);
        }

        public static ServiceTypeEnum parse(Reader r) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(r, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(r, ServiceTypeEnum.type, options);
        }

        public static ServiceTypeEnum parse(XMLStreamReader sr) throws XmlException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(sr, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(sr, ServiceTypeEnum.type, options);
        }

        public static ServiceTypeEnum parse(Node node) throws XmlException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(node, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(Node node, XmlOptions options) throws XmlException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(node, ServiceTypeEnum.type, options);
        }

        public static ServiceTypeEnum parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(xis, ServiceTypeEnum.type, null);
        }

        public static ServiceTypeEnum parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ServiceTypeEnum) XmlBeans.getContextTypeLoader().parse(xis, ServiceTypeEnum.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceTypeEnum.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceTypeEnum.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }

    /**
     * Instances are created only inside table, so each value has exactly one object and values can
     * be compared by identity.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_X = 1;
        static final int INT_PROXY_SERVICE = 2;
        static final int INT_BUSINESS_SERVICE = 3;

        /**
         * forString and forInt both delegate to the shared table, one by the value's text and one
         * by its int code.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Each entry pairs a value's text with the int code that the INT_ constants repeat.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("*", 1), new Enum("ProxyService", 2), new Enum("BusinessService", 3)});
        private static final long serialVersionUID = 1;

        /**
         * After deserialisation, this replaces the new copy with the table entry that has the same
         * int code, so there is still one object per value.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
