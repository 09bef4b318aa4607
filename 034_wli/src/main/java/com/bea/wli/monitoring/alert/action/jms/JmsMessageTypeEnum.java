/*
 * Limits an XML string to the two values "Text" and "Bytes", pairing each with an int code and a
 * single shared Enum object. The table inside Enum is the one place these pairs are defined:
 * forString and forInt look up in it, the TEXT and BYTES constants are fetched from it by string,
 * and readResolve sends deserialised objects back through it. Because every Enum object comes from
 * the table, values can be compared with ==. The nested Factory makes instances of the schema type
 * held in type, either empty, converted from a Java object, or parsed from one of several XML
 * sources.
 */
package com.bea.wli.monitoring.alert.action.jms;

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

/**
 * An XML JmsMessageTypeEnum(http://www.bea.com/wli/monitoring/alert/action/jms).
 *
 * This is an atomic type that is a restriction of JmsMessageTypeEnum.
 */
public interface JmsMessageTypeEnum extends XmlString {
    /**
     * Found once through this interface's class loader; Factory passes it so that the loader
     * builds and checks this type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            JmsMessageTypeEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("jmsmessagetypeenum40f4type");

    /**
     * Gives the held value as its enum object rather than as text; for a value in the table this
     * is the same object as TEXT or BYTES.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase e);

    /**
     * Fetched by exact string, so each literal must match its table entry character for character;
     * a mismatch would leave the constant null.
     */
    public static final Enum TEXT = Enum.forString("Text");
    public static final Enum BYTES = Enum.forString("Bytes");

    /**
     * Public copies of the package-private codes in Enum, so that switch statements outside this
     * package can name them.
     */
    public static final int INT_TEXT = Enum.INT_TEXT;
    public static final int INT_BYTES = Enum.INT_BYTES;

    /**
     * Enumeration value class for com.bea.wli.monitoring.alert.action.jms.JmsMessageTypeEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TEXT
     * // e.g., case Enum.INT_BYTES
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s) {
            // The match is exact: "Text" gives TEXT, while "text" or "TEXT" give null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Only 1 and 2 are defined, so 0, 3 or any other int gives null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the two objects in table are the only ones created, which is what lets ==
         * stand in for equals.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Each code is the int side of one table entry; the codes must stay distinct because
         * forInt finds entries by them.
         */
        static final int INT_TEXT = 1;
        static final int INT_BYTES = 2;

        /**
         * Built once when Enum is initialised; the constants on the outer interface are read from
         * it, so it has to hold every allowed value.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                new Enum("Text", INT_TEXT),
                new Enum("Bytes", INT_BYTES),
            });

        /**
         * Kept fixed so that serialised enum objects stay readable for as long as the class keeps
         * this number.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialisation makes a fresh object; swapping it for the table entry with the same code
         * keeps == comparisons true afterwards. For example, a deserialised Bytes value becomes
         * forInt(2), the very object BYTES.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an instance holding obj converted to this type through the schema type itself
         * rather than through the context type loader.
         */
        public static JmsMessageTypeEnum newValue(java.lang.Object obj) {
            return (JmsMessageTypeEnum) type.newValue(obj);
        }

        /**
         * Starts an instance with no value set.
         */
        public static JmsMessageTypeEnum newInstance() {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static JmsMessageTypeEnum newInstance(XmlOptions options) {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Throws XmlException when the text cannot be parsed as this type.
         */
        public static JmsMessageTypeEnum parse(String xmlAsString) throws XmlException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static JmsMessageTypeEnum parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, stream and reader sources can also fail with IOException while being read.
         */
        public static JmsMessageTypeEnum parse(File file) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static JmsMessageTypeEnum parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static JmsMessageTypeEnum parse(URL u) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static JmsMessageTypeEnum parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static JmsMessageTypeEnum parse(InputStream is) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static JmsMessageTypeEnum parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static JmsMessageTypeEnum parse(Reader r) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static JmsMessageTypeEnum parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static JmsMessageTypeEnum parse(XMLStreamReader sr) throws XmlException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static JmsMessageTypeEnum parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static JmsMessageTypeEnum parse(Node node) throws XmlException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static JmsMessageTypeEnum parse(Node node, XmlOptions options) throws XmlException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream sources can also fail with XMLStreamException.
         */
        public static JmsMessageTypeEnum parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static JmsMessageTypeEnum parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (JmsMessageTypeEnum) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that reading through it checks the content against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory is only a holder for static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
