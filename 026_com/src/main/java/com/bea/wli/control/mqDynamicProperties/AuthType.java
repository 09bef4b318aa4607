/*
 * Binds a simple string type that is restricted to the two values Yes and No, and pairs each value
 * with an int code. The Enum class keeps one shared table of instances. The interface constants
 * YES and NO are looked up in that table by string when the interface initializes, so the table
 * must contain exactly those spellings. The Factory creates values from a Java object, builds
 * empty instances, or parses XML input against this type through the context type loader.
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

public interface AuthType extends XmlString {
    /**
     * Resolved once from the schema type system found through this interface's class loader. All
     * factory methods pass it to the loader.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AuthType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("authtype71cftype");
    /**
     * The lookup is by exact string, so the spelling and case here must match the table entry
     * "Yes".
     */
    final Enum YES = Enum.forString("Yes");
    final Enum NO = Enum.forString("No");
    /**
     * Must equal the int given to the Yes entry in Enum.table, because forInt(1) returns that
     * entry.
     */
    final int INT_YES = 1;
    final int INT_NO = 2;

    /**
     * Returns the current value as one of the shared table instances, so it can be compared to YES
     * or NO by identity.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase arg0);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Converts a Java object to a value of this type through the schema type, instead of
         * parsing XML markup.
         */
        public static AuthType newValue(Object obj) {
            return (AuthType) AuthType.type.newValue(obj);
        }

        public static AuthType newInstance() {
            return (AuthType) XmlBeans.getContextTypeLoader().newInstance(AuthType.type, (XmlOptions) null);
        }

        public static AuthType newInstance(XmlOptions options) {
            return (AuthType) XmlBeans.getContextTypeLoader().newInstance(AuthType.type, options);
        }

        /**
         * Treats the argument as XML markup, not as a bare Yes or No. Use newValue for a bare
         * value.
         */
        public static AuthType parse(String xmlAsString) throws XmlException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AuthType.type, options);
        }

        public static AuthType parse(File file) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(file, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(file, AuthType.type, options);
        }

        public static AuthType parse(URL u) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(u, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(u, AuthType.type, options);
        }

        public static AuthType parse(InputStream is) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(is, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(is, AuthType.type, options);
        }

        public static AuthType parse(Reader r) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(r, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(r, AuthType.type, options);
        }

        public static AuthType parse(XMLStreamReader sr) throws XmlException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(sr, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(sr, AuthType.type, options);
        }

        public static AuthType parse(Node node) throws XmlException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(node, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(Node node, XmlOptions options) throws XmlException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(node, AuthType.type, options);
        }

        public static AuthType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(xis, AuthType.type, (XmlOptions) null);
        }

        public static AuthType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AuthType) XmlBeans.getContextTypeLoader().parse(xis, AuthType.type, options);
        }

        /**
         * Wraps a stream so that its events are validated against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AuthType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AuthType.type, options);
        }
    }

    /**
     * A fixed set of instances, each pairing a string with an int. The private constructor keeps
     * any other instances from being created outside this class.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_YES = 1;
        static final int INT_NO = 2;
        /**
         * Yes maps to 1 and No to 2. So forString("No").intValue() is 2, and forInt(1) returns the
         * Yes instance. These ints must stay in step with INT_YES and INT_NO.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Yes", 1), new Enum("No", 2)});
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
         * On deserialization, replaces the new copy with the table's own instance that has the
         * same int, so identity checks such as value == YES keep working.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
