/*
 * Describes a string-valued XML type whose text is limited to three values: ONE_WAY, SYNCHRONOUS
 * and ASYNCHRONOUS. Each value is offered both as an Enum object and as an int code. Enum keeps
 * one shared table that maps each spelling and each code to a single entry. The outer constants
 * are fetched from that table, so a value read with enumValue can be compared with == against
 * ONE_WAY and the others, or switched on by intValue. Factory builds or parses values against the
 * type field, and newValue converts a Java object straight into a value. Enum.readResolve maps
 * deserialised entries back to the table's own instances, so identity comparisons keep working.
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

/**
 * Extends XmlString, so the same content can be read as plain text or, through enumValue and set,
 * as one of the three table entries.
 */
public interface MessagePatternChoice extends XmlString {
    /**
     * Resolved once through this interface's class loader. All Factory methods pass it to the
     * loader to fix the type being built.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MessagePatternChoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("messagepatternchoice4235type");
    /**
     * Built through Enum.forString, so each constant is the very object stored in Enum.table
     * rather than a new copy.
     */
    public static final Enum ONE_WAY = Enum.forString("ONE_WAY");
    public static final Enum SYNCHRONOUS = Enum.forString("SYNCHRONOUS");
    public static final Enum ASYNCHRONOUS = Enum.forString("ASYNCHRONOUS");
    /**
     * Int codes for switching on a value. They must match the codes in the table, for example
     * enumValue().intValue() == INT_SYNCHRONOUS, which is 2, when the text is SYNCHRONOUS.
     */
    public static final int INT_ONE_WAY = 1;
    public static final int INT_SYNCHRONOUS = 2;
    public static final int INT_ASYNCHRONOUS = 3;

    /**
     * Returns the table entry that matches the current text.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Takes any StringEnumAbstractBase; callers normally pass one of the three constants above.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    public static final class Factory {
        /**
         * Converts obj, such as a String or one of the Enum constants, into a new value of this
         * type without parsing any XML.
         */
        public static MessagePatternChoice newValue(Object obj) {
            return (MessagePatternChoice) MessagePatternChoice.type.newValue(obj);
        }

        /**
         * Creates a value of this type with no text set yet.
         */
        public static MessagePatternChoice newInstance() {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().newInstance(MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice newInstance(XmlOptions xmlOptions) {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().newInstance(MessagePatternChoice.type, xmlOptions);
        }

        /**
         * Each parse overload reads the value from an XML source and casts the result. The
         * overloads without XmlOptions pass null, which means the loader's defaults.
         */
        public static MessagePatternChoice parse(String str) throws XmlException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(str, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(str, MessagePatternChoice.type, xmlOptions);
        }

        /**
         * The File, URL, stream and reader sources also throw IOException when reading fails.
         */
        public static MessagePatternChoice parse(File file) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(file, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(file, MessagePatternChoice.type, xmlOptions);
        }

        public static MessagePatternChoice parse(URL url) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(url, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(url, MessagePatternChoice.type, xmlOptions);
        }

        public static MessagePatternChoice parse(InputStream inputStream) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(inputStream, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(inputStream, MessagePatternChoice.type, xmlOptions);
        }

        public static MessagePatternChoice parse(Reader reader) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(reader, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(reader, MessagePatternChoice.type, xmlOptions);
        }

        public static MessagePatternChoice parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, MessagePatternChoice.type, xmlOptions);
        }

        public static MessagePatternChoice parse(Node node) throws XmlException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(node, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(node, MessagePatternChoice.type, xmlOptions);
        }

        /**
         * The XMLBeans streaming source can also fail with XMLStreamException.
         */
        public static MessagePatternChoice parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(xMLInputStream, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static MessagePatternChoice parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (MessagePatternChoice) XmlBeans.getContextTypeLoader().parse(xMLInputStream, MessagePatternChoice.type, xmlOptions);
        }

        /**
         * The returned stream checks events against type as they are read through it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, MessagePatternChoice.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, MessagePatternChoice.type, xmlOptions);
        }

        /**
         * Private constructor, so Factory serves only as a holder of static methods.
         */
        private Factory() {
        }
    }

    /**
     * The private constructor means the three entries built for table are the only instances made
     * directly. readResolve handles instances that come back from serialization.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * These codes are the same as the outer INT_ constants, and both sets must agree with the
         * literals 1 to 3 used when building table.
         */
        static final int INT_ASYNCHRONOUS = 3;
        static final int INT_ONE_WAY = 1;
        static final int INT_SYNCHRONOUS = 2;
        /**
         * Indexes every entry by both its string and its int. For example, forString("ONE_WAY")
         * and forInt(1) return the same object.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("ONE_WAY", 1), new Enum("SYNCHRONOUS", 2), new Enum("ASYNCHRONOUS", 3)});
        private static final long serialVersionUID = 1;

        /**
         * Looks the string up as an exact key, so the spelling must match one of the table
         * entries, such as "SYNCHRONOUS".
         */
        public static Enum forString(String str) {
            return (Enum) table.forString(str);
        }

        /**
         * Looks up by code. For example, forInt(3) returns the ASYNCHRONOUS entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String str, int i) {
            super(str, i);
        }

        /**
         * Java serialization calls this method and uses its result in place of the deserialised
         * object. Here that result is the table entry with the same int code, which keeps ==
         * comparisons true after a round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
