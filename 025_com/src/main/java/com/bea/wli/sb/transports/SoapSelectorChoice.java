/*
 * Defines an XMLBeans string-enumeration type with five allowed values, "Transport Header",
 * "WS-Addressing", "SOAP header", "SOAP body" and "SOAP action", coded 1 to 5. The schema type is
 * resolved once from the same compiled type system as ServiceTypeEnum, found through this
 * interface's class loader. Factory creates, converts or parses instances against that type. Enum
 * keeps one shared object per value in a table that the constants read from.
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

public interface SoapSelectorChoice extends XmlString {
    /**
     * The class loader comes from the Class cached in SoapSelectorChoice$1, which is loaded on
     * first use. resolveHandle then selects this type by its handle name. A class that cannot be
     * found makes loadClass throw NoClassDefFoundError while this interface is being initialised.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((SoapSelectorChoice$1.soapSelectorChoiceClass == null ? (SoapSelectorChoice$1.soapSelectorChoiceClass = SoapSelectorChoice$1.loadClass("com.bea.wli.sb.transports.SoapSelectorChoice")) : SoapSelectorChoice$1.soapSelectorChoiceClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("soapselectorchoice7254type");
    /**
     * The texts include spaces and mixed case, and forString looks them up exactly as written;
     * SOAP_BODY, for example, is the table entry built as new Enum("SOAP body", 4).
     */
    Enum TRANSPORT_HEADER = Enum.forString("Transport Header");
    Enum WS_ADDRESSING = Enum.forString("WS-Addressing");
    Enum SOAP_HEADER = Enum.forString("SOAP header");
    Enum SOAP_BODY = Enum.forString("SOAP body");
    Enum SOAP_ACTION = Enum.forString("SOAP action");
    /**
     * These codes must equal the second argument of the matching table entry, so switching on
     * intValue() gives the right branch; changing one side alone breaks that match.
     */
    int INT_TRANSPORT_HEADER = 1;
    int INT_WS_ADDRESSING = 2;
    int INT_SOAP_HEADER = 3;
    int INT_SOAP_BODY = 4;
    int INT_SOAP_ACTION = 5;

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
        public static SoapSelectorChoice newValue(Object obj) {
            return (SoapSelectorChoice) SoapSelectorChoice.type.newValue(obj);
        }

        /**
         * Creates an empty value through the thread's context type loader; passing null options
         * means the loader's defaults.
         */
        public static SoapSelectorChoice newInstance() {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().newInstance(SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice newInstance(XmlOptions options) {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().newInstance(SoapSelectorChoice.type, options);
        }

        /**
         * Each parse overload reads a whole document from its source as this schema type; the two
         * overloads in each pair differ only in passing null or the caller's options.
         */
        public static SoapSelectorChoice parse(String xmlAsString) throws XmlException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(xmlAsString, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(xmlAsString, SoapSelectorChoice.type, options);
        }

        public static SoapSelectorChoice parse(File file) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(file, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(file, SoapSelectorChoice.type, options);
        }

        public static SoapSelectorChoice parse(URL u) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(u, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(u, SoapSelectorChoice.type, options);
        }

        public static SoapSelectorChoice parse(InputStream is) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(is, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(is, SoapSelectorChoice.type, options);
        }

        public static SoapSelectorChoice parse(Reader r) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(r, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(r, SoapSelectorChoice.type, options);
        }

        /**
         * The XMLStreamReader and XMLInputStream overloads take an already open stream reader
         * instead of raw text, and declare no IOException.
         */
        public static SoapSelectorChoice parse(XMLStreamReader sr) throws XmlException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(sr, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(sr, SoapSelectorChoice.type, options);
        }

        public static SoapSelectorChoice parse(Node node) throws XmlException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(node, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(Node node, XmlOptions options) throws XmlException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(node, SoapSelectorChoice.type, options);
        }

        public static SoapSelectorChoice parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(xis, SoapSelectorChoice.type, null);
        }

        public static SoapSelectorChoice parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SoapSelectorChoice) XmlBeans.getContextTypeLoader().parse(xis, SoapSelectorChoice.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SoapSelectorChoice.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SoapSelectorChoice.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }

    /**
     * Instances are created only inside table, so each of the five values has exactly one object
     * and values can be compared by identity.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_TRANSPORT_HEADER = 1;
        static final int INT_WS_ADDRESSING = 2;
        static final int INT_SOAP_HEADER = 3;
        static final int INT_SOAP_BODY = 4;
        static final int INT_SOAP_ACTION = 5;

        /**
         * forString and forInt both delegate to the shared table, one by the value's exact text
         * and one by its int code.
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
         * Entries are listed in code order 1 to 5, each pairing a value's text with the code that
         * the INT_ constants repeat.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Transport Header", 1), new Enum("WS-Addressing", 2), new Enum("SOAP header", 3), new Enum("SOAP body", 4), new Enum("SOAP action", 5)});
        private static final long serialVersionUID = 1;

        /**
         * After deserialisation, this swaps the new copy for the table entry that has the same int
         * code, so identity comparison still holds.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
