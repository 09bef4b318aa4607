/*
 * Gives typed access to a string-valued schema enumeration with exactly two values, "OWSM" and
 * "WLS9". The static type field locates the compiled schema type through this interface's class
 * loader, and every Factory method hands that type to the context type loader when it creates,
 * parses or validates a value. Enum keeps the two constants in one table that maps both ways
 * between string and int. Because the interface constants come from that table, callers can
 * compare values with == or switch on the INT_ codes.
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

public interface PolicyModeChoice extends XmlString {
    /**
     * Resolved once, when the interface is initialized. The helper's cached Class is set only
     * while it is still null. If the class cannot be loaded, classForName turns the
     * ClassNotFoundException into a NoClassDefFoundError, which makes initialization fail. The
     * handle string selects this type inside the named type system.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((PolicyModeChoiceHelper.policyModeChoiceClass == null?(PolicyModeChoiceHelper.policyModeChoiceClass = PolicyModeChoiceHelper.classForName("com.bea.wli.sb.transports.PolicyModeChoice")):PolicyModeChoiceHelper.policyModeChoiceClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("policymodechoiceedc9type");
    /**
     * Both constants are looked up in Enum.table, so OWSM is the same object the table returns for
     * "OWSM".
     */
    Enum OWSM = Enum.forString("OWSM");
    Enum WLS_9 = Enum.forString("WLS9");
    /**
     * These codes match the ints given to the Enum constructors in the table. For example,
     * forInt(2) returns the same object as WLS_9.
     */
    int INT_OWSM = 1;
    int INT_WLS_9 = 2;

    /**
     * Returns the held value as a table constant, so the result can be compared by identity with
     * OWSM or WLS_9.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase value);

    public static final class Factory {
        /**
         * Converts obj through the schema type itself, not through the context type loader used by
         * the other factory methods.
         */
        public static PolicyModeChoice newValue(Object obj) {
            return (PolicyModeChoice)PolicyModeChoice.type.newValue(obj);
        }

        /**
         * Creates an empty value of this type; passing null options means the loader's defaults.
         */
        public static PolicyModeChoice newInstance() {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().newInstance(PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice newInstance(XmlOptions options) {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().newInstance(PolicyModeChoice.type, options);
        }

        /**
         * Every parse overload sends PolicyModeChoice.type to the loader, so the result is built
         * as this type and then cast. Overloads without options pass null.
         */
        public static PolicyModeChoice parse(String xmlAsString) throws XmlException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyModeChoice.type, options);
        }

        public static PolicyModeChoice parse(File file) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(file, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(file, PolicyModeChoice.type, options);
        }

        public static PolicyModeChoice parse(URL u) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(u, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(u, PolicyModeChoice.type, options);
        }

        public static PolicyModeChoice parse(InputStream is) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(is, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(is, PolicyModeChoice.type, options);
        }

        public static PolicyModeChoice parse(Reader r) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(r, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(r, PolicyModeChoice.type, options);
        }

        public static PolicyModeChoice parse(XMLStreamReader sr) throws XmlException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(sr, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(sr, PolicyModeChoice.type, options);
        }

        public static PolicyModeChoice parse(Node node) throws XmlException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(node, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(Node node, XmlOptions options) throws XmlException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(node, PolicyModeChoice.type, options);
        }

        public static PolicyModeChoice parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(xis, PolicyModeChoice.type, null);
        }

        public static PolicyModeChoice parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (PolicyModeChoice)XmlBeans.getContextTypeLoader().parse(xis, PolicyModeChoice.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyModeChoice.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyModeChoice.type, options);
        }

        /**
         * The private constructor means Factory is only a holder for static methods.
         */
        private Factory() {
        }
    }

    /**
     * The constructor is private, so the only instances are the two built for the table.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_OWSM = 1;
        static final int INT_WLS_9 = 2;
        /**
         * The table is built once. Each entry pairs a string with an int, and forString and forInt
         * both read from it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new PolicyModeChoice.Enum[]{new PolicyModeChoice.Enum("OWSM", 1), new PolicyModeChoice.Enum("WLS9", 2)});
        private static final long serialVersionUID = 1L;

        public static PolicyModeChoice.Enum forString(String s) {
            return (PolicyModeChoice.Enum)table.forString(s);
        }

        public static PolicyModeChoice.Enum forInt(int i) {
            return (PolicyModeChoice.Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Deserialization creates a new object, so this swaps it for the table instance with the
         * same int. For example, a read-back "WLS9" has intValue 2, forInt(2) returns WLS_9, and
         * == comparisons keep working.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
