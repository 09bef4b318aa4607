/*
 * Declares a typed XML string whose value is limited to two constants, delete and archive, each
 * with a fixed int code. The outer interface exposes the constants, and reads and writes the value
 * through enumValue and set. The nested Enum class holds a lookup table that maps both strings and
 * ints to one shared instance per value. The Factory turns plain values, text, streams or DOM
 * nodes into instances through the shared type handle.
 */
package com.bea.wli.sb.transports.ftp;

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
 * Extends XmlString, so the raw text stays available alongside the enumerated view.
 */
public interface FtpPostReadActionEnum extends XmlString
{
    /**
     * Resolved once from the type system reachable through this interface's class loader; every
     * Factory call depends on it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(FtpPostReadActionEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle(
                    "ftppostreadactionenumbf15type");

    /**
     * Looked up through Enum.forString rather than constructed, so these are the same instances
     * the table hands out. This first initializes the nested Enum class, which builds its table
     * before the lookup runs.
     */
    public static final Enum DELETE = Enum.forString("delete");
    public static final Enum ARCHIVE = Enum.forString("archive");
    /**
     * Integer codes for switch statements. They match the ints given to the table entries below,
     * so DELETE.intValue() is 1 and ARCHIVE.intValue() is 2.
     */
    public static final int INT_DELETE = 1;
    public static final int INT_ARCHIVE = 2;

    /**
     * Returns the stored value as the base enum type. Cast it to Enum, or compare it with ==
     * against DELETE or ARCHIVE, since each value has one instance.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Stores the given constant as the element's text; for example, set(ARCHIVE) writes archive.
     */
    public void set(StringEnumAbstractBase stringEnumAbstractBase);

    public static final class Factory
    {
        /**
         * Converts a plain Java value, such as the string delete, into an instance of this simple
         * type through the schema type itself rather than the context loader.
         */
        public static FtpPostReadActionEnum newValue(Object obj) {
            return (FtpPostReadActionEnum) FtpPostReadActionEnum.type.newValue(obj);
        }

        public static FtpPostReadActionEnum newInstance() {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().newInstance(FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum newInstance(XmlOptions options) {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().newInstance(FtpPostReadActionEnum.type, options);
        }

        /**
         * Each parse overload reads XML from one source. The single-argument forms pass null
         * options, and content that is not valid for this type raises XmlException.
         */
        public static FtpPostReadActionEnum parse(String xmlAsString) throws XmlException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpPostReadActionEnum.type, options);
        }

        public static FtpPostReadActionEnum parse(File file) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(file, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(file, FtpPostReadActionEnum.type, options);
        }

        public static FtpPostReadActionEnum parse(URL u) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(u, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(u, FtpPostReadActionEnum.type, options);
        }

        public static FtpPostReadActionEnum parse(InputStream is) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(is, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(is, FtpPostReadActionEnum.type, options);
        }

        public static FtpPostReadActionEnum parse(Reader r) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(r, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(r, FtpPostReadActionEnum.type, options);
        }

        public static FtpPostReadActionEnum parse(XMLStreamReader sr) throws XmlException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(sr, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(sr, FtpPostReadActionEnum.type, options);
        }

        public static FtpPostReadActionEnum parse(Node node) throws XmlException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(node, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(Node node, XmlOptions options) throws XmlException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(node, FtpPostReadActionEnum.type, options);
        }

        public static FtpPostReadActionEnum parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(xis, FtpPostReadActionEnum.type, null);
        }

        public static FtpPostReadActionEnum parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (FtpPostReadActionEnum) XmlBeans.getContextTypeLoader().parse(xis, FtpPostReadActionEnum.type, options);
        }

        /**
         * Returns a stream that checks events against this type as they are read, without building
         * an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpPostReadActionEnum.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpPostReadActionEnum.type, options);
        }
 
        private Factory() {
        }
    }

    /**
     * Holds one instance per allowed value. Its private constructor means the table entries are
     * the only instances, which is what makes identity comparison work.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Package-level copies of the outer INT_ codes. Keep these, the outer ones and the table
         * ints in step.
         */
        static final int INT_DELETE = 1;
        static final int INT_ARCHIVE = 2;
        /**
         * Built when the class loads; each entry pairs the exact string with its code, so
         * forString("archive") yields the entry made with 2.
         */
        public static final Table table = new Table(new Enum[]{
            new Enum("delete", 1),
            new Enum("archive", 2),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Matches the whole string exactly, so "Delete" or " delete" finds no entry and the result
         * is null.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up by int code; for example, forInt(1) returns the same object as DELETE.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Deserialization would otherwise create a second object for an existing value; mapping
         * back through forInt keeps exactly one instance per code.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
