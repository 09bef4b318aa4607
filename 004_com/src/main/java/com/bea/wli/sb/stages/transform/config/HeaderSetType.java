/*
 * Defines an XMLBeans string type limited to "outbound-request" and "inbound-response", each tied
 * to one shared Enum object with an int code. The static type field resolves the schema type once
 * through HeaderSetTypeClassLookup. The Factory methods hand that type to the context type loader
 * to create, parse or validate values. Enum.table is the single registry behind forString, forInt,
 * the interface constants and deserialization, so every path yields the same two objects.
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
 * An XML headerSetType.
 *
 * @xmlobject
 */
public interface HeaderSetType extends XmlString {
    /**
     * Resolved when the interface initializes. The ternary fills
     * HeaderSetTypeClassLookup.headerSetTypeClass on first use and reuses it afterwards. Its class
     * loader finds the named type system, and resolveHandle picks this type out of it. A missing
     * class surfaces as NoClassDefFoundError.
     */
    public static final SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader((HeaderSetTypeClassLookup.headerSetTypeClass == null ? (HeaderSetTypeClassLookup.headerSetTypeClass = HeaderSetTypeClassLookup.classForName("com.bea.wli.sb.stages.transform.config.HeaderSetType")) : HeaderSetTypeClassLookup.headerSetTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("headersettypee747type"));

    /**
     * Returns the current text as its shared enumeration object, so callers can compare it with ==
     * against OUTBOUND_REQUEST or INBOUND_RESPONSE.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Sets this value from an enumeration object instead of from raw text.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Looked up in Enum.table rather than constructed, so this is the same object that forInt(1)
     * and readResolve return.
     */
    static final Enum OUTBOUND_REQUEST = Enum.forString("outbound-request");
    static final Enum INBOUND_RESPONSE = Enum.forString("inbound-response");
    /**
     * Copies of the compile-time codes, usable directly as case labels when switching on
     * intValue().
     */
    static final int INT_OUTBOUND_REQUEST = Enum.INT_OUTBOUND_REQUEST;
    static final int INT_INBOUND_RESPONSE = Enum.INT_INBOUND_RESPONSE;

    /**
     * Enumeration value class for com.bea.wli.sb.stages.transform.config.HeaderSetType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_OUTBOUND_REQUEST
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
         * Codes start at 1, and each must match the int given to its entry in table below, because
         * forInt depends on that pairing.
         */
        final static int INT_OUTBOUND_REQUEST = 1;
        final static int INT_INBOUND_RESPONSE = 2;

        /**
         * Maps the text "outbound-request" or "inbound-response" to its shared instance through
         * the table's string lookup.
         */
        public static Enum forString(String s) {
            return (Enum) Enum.table.forString(s);
        }

        /**
         * Maps a code to its instance; for example, forInt(2) returns the object built for
         * "inbound-response".
         */
        public static Enum forInt(int i) {
            return (Enum) Enum.table.forInt(i);
        }

        /**
         * The constructor is private, so the table entries are the only instances, which is what
         * makes == comparison valid.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Registry of all values. To add one, add an INT_ code, an entry here using that code, and
         * matching interface constants.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("outbound-request", INT_OUTBOUND_REQUEST),
                        new Enum("inbound-response", INT_INBOUND_RESPONSE),
                });
        /**
         * Fixed so that serialized Enum objects stay readable after this class is rebuilt.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Called by Java deserialization. A freshly read copy is swapped for the table's instance
         * with the same code; for example, code 1 becomes OUTBOUND_REQUEST, so == still holds
         * afterwards.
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
         * Builds a value of this type from an arbitrary object using the schema type's own
         * conversion, then casts the result.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType newValue(Object obj) {
            return ((HeaderSetType) HeaderSetType.type.newValue(obj));
        }

        /**
         * Creates an empty instance through the context type loader, with null meaning default
         * options.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType newInstance() {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().newInstance(HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType newInstance(XmlOptions options) {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().newInstance(HeaderSetType.type, options)));
        }

        /**
         * Parses the text as this type. This overload and every parse overload below pass
         * HeaderSetType.type to the loader and throw XmlException when the input cannot be parsed.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(String xmlAsString) throws XmlException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(xmlAsString, HeaderSetType.type, null)));
        }

        /**
         * Same as the one-argument form, but caller-supplied options replace the null defaults.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(xmlAsString, HeaderSetType.type, options)));
        }

        /**
         * Reads from a file, so read failures also propagate as IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(File file) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(file, HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(File file, XmlOptions options) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(file, HeaderSetType.type, options)));
        }

        /**
         * Fetches and parses the content at the URL, so network errors appear as IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(URL u) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(u, HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(u, HeaderSetType.type, options)));
        }

        /**
         * Takes raw bytes, unlike the Reader form, which takes characters.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(InputStream is) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(is, HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(is, HeaderSetType.type, options)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(Reader r) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(r, HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(r, HeaderSetType.type, options)));
        }

        /**
         * Parses from a StAX reader, so only XmlException is declared, not IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(XMLStreamReader sr) throws XmlException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(sr, HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(sr, HeaderSetType.type, options)));
        }

        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(Node node) throws XmlException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(node, HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(Node node, XmlOptions options) throws XmlException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(node, HeaderSetType.type, options)));
        }

        /**
         * Parses the XMLBeans XMLInputStream, which can also fail with that package's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(xis, HeaderSetType.type, null)));
        }

        public static com.bea.wli.sb.stages.transform.config.HeaderSetType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return ((HeaderSetType) (XmlBeans.getContextTypeLoader().parse(xis, HeaderSetType.type, options)));
        }

        /**
         * Returns a wrapper around the stream that checks its events against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HeaderSetType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HeaderSetType.type, options);
        }

        /**
         * Private constructor, because Factory holds only static methods.
         */
        private Factory() {
        }
    }
}
