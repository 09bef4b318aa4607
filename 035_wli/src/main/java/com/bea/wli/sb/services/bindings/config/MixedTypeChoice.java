/*
 * Defines an XMLBeans string value that may hold only one of five listed words, and the means to
 * create it, parse it and switch on it. The static type handle ties the interface to its schema
 * description in a type system loaded through this class's loader. The nested Enum keeps one
 * shared instance for each allowed word, found by string or by int code. Factory sends every
 * creation and parse call through the context type loader with that same handle, and callers
 * usually read enumValue(), cast it to Enum and compare by identity or switch on the INT_
 * constants.
 */
package com.bea.wli.sb.services.bindings.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface MixedTypeChoice extends XmlString {

    /**
     * Resolved once, when the interface is first initialized. The type-system name is the same one
     * the other binding types in this package use, so they all resolve their handles from one
     * schema type system. Every Factory method passes this handle, which tells the loader which
     * schema type to build or check against.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MixedTypeChoice.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("mixedtypechoice56e3type");

    /**
     * Returns the current value as a shared table entry; cast it to MixedTypeChoice.Enum to reach
     * intValue(), or compare it with BINARY, XML and the rest using ==.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the value from an enum entry; passing MixedTypeChoice.TEXT, for example, stores its
     * string "Text".
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Each constant is looked up in Enum's table rather than constructed, so it is the very
     * instance the table hands back later, which is what lets == against enumValue() work.
     */
    public static final Enum BINARY = Enum.forString("Binary");

    public static final Enum MFL = Enum.forString("MFL");

    public static final Enum TEXT = Enum.forString("Text");

    public static final Enum XML = Enum.forString("XML");

    public static final Enum JAVA = Enum.forString("Java");

    /**
     * Public copies of Enum's package-private codes. Being compile-time constants, they can label
     * switch cases: case MixedTypeChoice.INT_MFL matches when enumValue().intValue() is 2.
     */
    public static final int INT_BINARY = Enum.INT_BINARY;

    public static final int INT_MFL = Enum.INT_MFL;

    public static final int INT_TEXT = Enum.INT_TEXT;

    public static final int INT_XML = Enum.INT_XML;

    public static final int INT_JAVA = Enum.INT_JAVA;

    /**
     * Closed set of allowed words, each paired with an int code from 1 to 5. The private
     * constructor means the five entries built for table are the only instances, apart from
     * deserialized copies, which readResolve folds back.
     */
    public static final class Enum extends StringEnumAbstractBase {

        /**
         * The lookup is made against the exact strings registered in table, so "Java" is an entry
         * but other spellings are not.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps a code back to its entry, e.g. forInt(4) gives the entry for "XML"; readResolve
         * relies on this mapping.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run from 1 to 5 in table order. Since the INT_ copies are compile-time constants,
         * switch statements elsewhere hold the numbers themselves, so changing a code here affects
         * them only once they are recompiled.
         */
        static final int INT_BINARY = 1;

        static final int INT_MFL = 2;

        static final int INT_TEXT = 3;

        static final int INT_XML = 4;

        static final int INT_JAVA = 5;

        /**
         * Built during Enum's class initialization, which happens before forString or forInt can
         * run, because both are static members of this class.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]{new Enum("Binary", INT_BINARY), new Enum("MFL", INT_MFL), new Enum("Text", INT_TEXT),
                        new Enum("XML", INT_XML), new Enum("Java", INT_JAVA),});
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum back; returning the table entry with
         * the same code replaces the fresh copy, so the result stays identical to the shared
         * constant.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Static entry points that create or load MixedTypeChoice values. The forms without options
     * pass null, so library defaults apply.
     */
    public static final class Factory {
        public static MixedTypeChoice newValue(java.lang.Object obj) {
            // Builds a value of this simple type straight from a Java object, e.g.
            // newValue("Binary"), with no XML text to parse.
            return (MixedTypeChoice) type.newValue(obj);
        }

        public static MixedTypeChoice newInstance() {
            // Creates an empty instance through the type loader tied to the current thread's
            // context class loader.
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().newInstance(MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice newInstance(XmlOptions options) {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().newInstance(MixedTypeChoice.type, options);
        }

        /**@param xmlAsString the string value to parse */
        public static MixedTypeChoice parse(java.lang.String xmlAsString) throws XmlException {
            // Reads the text as an instance of this type; input that cannot be parsed surfaces as
            // XmlException.
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(xmlAsString, MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(xmlAsString, MixedTypeChoice.type, options);
        }

        /**@param file the file from which to load an xml document */
        public static MixedTypeChoice parse(java.io.File file) throws XmlException, IOException {
            // The file, URL, stream and reader forms can also throw IOException when the source
            // cannot be read.
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(file, MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(file, MixedTypeChoice.type, options);
        }

        /**@param u the URL from which to load an xml document */
        public static MixedTypeChoice parse(java.net.URL u) throws XmlException, IOException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(u, MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(u, MixedTypeChoice.type, options);
        }

        /**@param is the InputStream from which to load an xml document */
        public static MixedTypeChoice parse(java.io.InputStream is) throws XmlException, IOException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(is, MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(is, MixedTypeChoice.type, options);
        }

        /**@param r the Reader from which to load an xml document */
        public static MixedTypeChoice parse(java.io.Reader r) throws XmlException, IOException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(r, MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(r, MixedTypeChoice.type, options);
        }

        /**@param sr the XMLStreamReader from which to load an xml document */
        public static MixedTypeChoice parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(sr, MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(sr, MixedTypeChoice.type, options);
        }

        /**@param node the Node from which to load an xml document */
        public static MixedTypeChoice parse(org.w3c.dom.Node node) throws XmlException {
            // Loads from an existing DOM node rather than from raw text.
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(node, MixedTypeChoice.type, null);
        }

        public static MixedTypeChoice parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (MixedTypeChoice) XmlBeans.getContextTypeLoader().parse(node, MixedTypeChoice.type, options);
        }

        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static MixedTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MixedTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MixedTypeChoice.type, null);
        }

        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static MixedTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MixedTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MixedTypeChoice.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the event stream so that reading it checks the events against this type,
            // instead of building an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MixedTypeChoice.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MixedTypeChoice.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
