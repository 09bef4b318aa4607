/*
 * Defines an XMLBeans string type limited to three values, "expression", "copy" and "delete", each
 * mapped to a single shared Enum object with an int code from 1 to 3. The type field resolves the
 * schema type once, caching the interface's Class in HeaderValueTypeClassLookup. The Factory
 * methods pass that type to the context type loader to build, parse or validate values. Enum.table
 * backs every lookup, deserialization included, so each value has exactly one object.
 */
package com.bea.wli.sb.stages.transform.config;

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
 * An XML headerValueType.
 *
 * @xmlobject
 */
public interface HeaderValueType extends XmlString {
    /**
     * The first evaluation stores the Class in HeaderValueTypeClassLookup.headerValueTypeClass,
     * and later reads reuse it. Its class loader opens the named type system, and resolveHandle
     * selects this type. Failure to load the class ends in NoClassDefFoundError.
     */
    public static final SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader((HeaderValueTypeClassLookup.headerValueTypeClass == null ? (HeaderValueTypeClassLookup.headerValueTypeClass = HeaderValueTypeClassLookup.classForName("com.bea.wli.sb.stages.transform.config.HeaderValueType")) : HeaderValueTypeClassLookup.headerValueTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("headervaluetype0896type"));

    /**
     * Gives the current text as its shared enumeration object, so a result can be compared with ==
     * to EXPRESSION, COPY or DELETE.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Assigns this value from an enumeration object instead of from a string.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Each constant comes from the table lookup, so EXPRESSION is the same object as
     * Enum.forInt(1).
     */
    static final Enum EXPRESSION = Enum.forString("expression");
    static final Enum COPY = Enum.forString("copy");
    static final Enum DELETE = Enum.forString("delete");
    /**
     * Plain int copies of the codes, for switch statements on intValue().
     */
    static final int INT_EXPRESSION = Enum.INT_EXPRESSION;
    static final int INT_COPY = Enum.INT_COPY;
    static final int INT_DELETE = Enum.INT_DELETE;

    /**
     * Enumeration value class for com.bea.wli.sb.stages.transform.config.HeaderValueType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_EXPRESSION
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase {
        /**
         * These codes must equal the ints used for the matching table entries below; forInt(3)
         * finds "delete" only because both use INT_DELETE.
         */
        final static int INT_EXPRESSION = 1;
        final static int INT_COPY = 2;
        final static int INT_DELETE = 3;

        /**
         * Returns the shared instance for "expression", "copy" or "delete", using the table's
         * string lookup.
         */
        public static Enum forString(String s) {
            return (Enum) Enum.table.forString(s);
        }

        /**
         * Returns the instance for a code; for example, forInt(2) gives COPY.
         */
        public static Enum forInt(int i) {
            return (Enum) Enum.table.forInt(i);
        }

        /**
         * The constructor is private, so only the table creates instances and == comparison holds.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The only place instances are made. A new value needs a new INT_ code, an entry here and
         * matching interface constants.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("expression", INT_EXPRESSION),
                        new Enum("copy", INT_COPY),
                        new Enum("delete", INT_DELETE),
                });
        /**
         * Fixed so that serialized Enum objects still match this class after it is rebuilt.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization hook that replaces the read copy with the table's instance for its code;
         * a copy with code 3 resolves to DELETE, so identity is kept.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Converts an arbitrary object into a value of this type through the schema type, then
         * casts it.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType newValue(Object obj) {
            return ((HeaderValueType) HeaderValueType.type.newValue(obj));
        }

        /**
         * Empty instance from the context type loader, with null options meaning defaults.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType newInstance() {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().newInstance(HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType newInstance(XmlOptions options) {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().newInstance(HeaderValueType.type, options)));
        }

        /**
         * Parses XML text as this type. Each parse overload here supplies HeaderValueType.type and
         * throws XmlException when the input cannot be parsed.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(String xmlAsString) throws XmlException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(xmlAsString, HeaderValueType.type, null)));
        }

        /**
         * Like the single-argument version, but the caller's options are used instead of null.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(xmlAsString, HeaderValueType.type, options)));
        }

        /**
         * Reads a file; I/O problems surface as IOException as well.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(File file) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(file, HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(File file, XmlOptions options) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(file, HeaderValueType.type, options)));
        }

        /**
         * Loads the content at the URL before parsing, so connection failures show up as
         * IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(URL u) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(u, HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(u, HeaderValueType.type, options)));
        }

        /**
         * Reads raw bytes from the stream.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(InputStream is) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(is, HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(is, HeaderValueType.type, options)));
        }

        /**
         * Reads characters from the Reader instead of bytes.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(Reader r) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(r, HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(r, HeaderValueType.type, options)));
        }

        /**
         * StAX source, which declares only XmlException.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(XMLStreamReader sr) throws XmlException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(sr, HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(sr, HeaderValueType.type, options)));
        }

        /**
         * Starts from an existing DOM node rather than from serialized text.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(Node node) throws XmlException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(node, HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(Node node, XmlOptions options) throws XmlException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(node, HeaderValueType.type, options)));
        }

        /**
         * Reads the XMLBeans XMLInputStream, which may also throw that package's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(xis, HeaderValueType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderValueType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return ((HeaderValueType) (XmlBeans.getContextTypeLoader().parse(xis, HeaderValueType.type, options)));
        }

        /**
         * Wraps the stream so that its events are validated against this type while being read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HeaderValueType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HeaderValueType.type, options);
        }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
