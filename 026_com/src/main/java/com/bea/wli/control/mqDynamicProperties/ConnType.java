/*
 * Binds a simple string type that is limited to the values Bindings and TCP, and gives each value
 * a matching int code. One static table in Enum holds the only instances. The interface constants
 * BINDINGS and TCP fetch their entries from that table by string while the interface initializes.
 * The Factory turns Java objects into values, creates empty instances, or parses XML input against
 * this type by handing the resolved schema type to the context type loader.
 */
package com.bea.wli.control.mqDynamicProperties;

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

public interface ConnType extends XmlString {
    /**
     * Looked up once in the schema type system visible to this interface's class loader. Every
     * Factory method depends on it to tell the loader which type to produce.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ConnType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("conntype3bcbtype");
    /**
     * A case-sensitive string lookup, so this must spell the table entry "Bindings" exactly.
     */
    final Enum BINDINGS = Enum.forString("Bindings");
    /**
     * Fetches the entry spelled "TCP"; the table holds that spelling exactly.
     */
    final Enum TCP = Enum.forString("TCP");
    /**
     * Must match the int paired with Bindings in Enum.table, so that a switch on intValue() and
     * forInt agree.
     */
    final int INT_BINDINGS = 1;
    final int INT_TCP = 2;

    /**
     * Yields a shared table instance, which makes comparing against BINDINGS or TCP by identity
     * reliable.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase arg0);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Builds a value from a Java object, such as the string "TCP", through the schema type
         * rather than by parsing XML.
         */
        public static ConnType newValue(Object obj) {
            return (ConnType) ConnType.type.newValue(obj);
        }

        public static ConnType newInstance() {
            return (ConnType) XmlBeans.getContextTypeLoader().newInstance(ConnType.type, (XmlOptions) null);
        }

        public static ConnType newInstance(XmlOptions options) {
            return (ConnType) XmlBeans.getContextTypeLoader().newInstance(ConnType.type, options);
        }

        /**
         * Expects XML markup in the string. A bare connection type word is a job for newValue
         * instead.
         */
        public static ConnType parse(String xmlAsString) throws XmlException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConnType.type, options);
        }

        public static ConnType parse(File file) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(file, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(file, ConnType.type, options);
        }

        public static ConnType parse(URL u) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(u, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(u, ConnType.type, options);
        }

        public static ConnType parse(InputStream is) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(is, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(is, ConnType.type, options);
        }

        public static ConnType parse(Reader r) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(r, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(r, ConnType.type, options);
        }

        public static ConnType parse(XMLStreamReader sr) throws XmlException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(sr, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(sr, ConnType.type, options);
        }

        public static ConnType parse(Node node) throws XmlException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(node, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(Node node, XmlOptions options) throws XmlException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(node, ConnType.type, options);
        }

        public static ConnType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(xis, ConnType.type, (XmlOptions) null);
        }

        public static ConnType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ConnType) XmlBeans.getContextTypeLoader().parse(xis, ConnType.type, options);
        }

        /**
         * Returns a stream wrapper that checks events against this type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConnType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConnType.type, options);
        }
    }

    /**
     * Holds the two permitted values, each with its int. Its constructor is private, so no other
     * instances can be made outside this class.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_BINDINGS = 1;
        static final int INT_TCP = 2;
        /**
         * Bindings is paired with 1 and TCP with 2. For example, forString("TCP").intValue() gives
         * 2, and forInt(1) gives the Bindings instance. Keep these ints equal to INT_BINDINGS and
         * INT_TCP.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Bindings", 1), new Enum("TCP", 2)});
        private static final long serialVersionUID = 1L;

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
         * Maps a deserialized copy back to the table instance with the same int, so that ==
         * comparisons with BINDINGS or TCP still hold after serialization.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
