/*
 * Typed XML binding for a string value restricted to two location kinds, "Project" and "Folder".
 * The nested Enum holds a static table that maps each string to a fixed int code and back.
 * Constants on the interface expose both the Enum instances and their codes, for identity
 * comparisons and switch statements. enumValue and set read and write the value as an Enum, and
 * the nested Factory creates or parses values against the type constant.
 */
package com.bea.wli.config.xmltypes;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, LocationType). This is an atomic type that is a restriction of xs:string, enumerating the type ids of locations (projects and folders).
 */
public interface LocationType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved from a different compiled type system than the cache diagnostics types, found
     * through this interface's class loader; the handle picks this one type within it.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LocationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("locationtype0f95type");


    /**
     * enumValue returns the value as the base enum type, which callers cast to Enum. set stores
     * one of the table's instances.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);

    /**
     * Calling Enum.forString initializes Enum and its table first. These constants are therefore
     * the very instances the table holds and can be compared with ==.
     */
    static final Enum PROJECT = Enum.forString("Project");
    static final Enum FOLDER = Enum.forString("Folder");

    /**
     * Copies of the Enum codes. Enum's codes are compile-time constants, so these can serve as
     * case labels.
     */
    static final int INT_PROJECT = Enum.INT_PROJECT;
    static final int INT_FOLDER = Enum.INT_FOLDER;

    /**
     * Enumeration value class for com.bea.wli.config.xmltypes.LocationType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PROJECT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     */
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Table lookup by string: forString("Folder") returns FOLDER, whose intValue is 2.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Reverse lookup by code: forInt(1) returns PROJECT, whose string is "Project".
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so the two instances built for the table are the only ones.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes start at 1. They are what intValue returns and what the INT_ constants on the
         * interface copy.
         */
        static final int INT_PROJECT = 1;
        static final int INT_FOLDER = 2;

        /**
         * Built once when Enum is initialized, and both forString and forInt read from it. Adding
         * a value means adding a code constant and a table row together.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Project", INT_PROJECT),
                new Enum("Folder", INT_FOLDER),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a new Enum object. Swapping it for the table's
         * instance with the same code keeps == comparisons against PROJECT and FOLDER working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    final class Factory
    {
        /**
         * Creates an empty value of this type, not attached to any document.
         */
        public static LocationType newInstance() {
            return (LocationType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * A null options argument means default behaviour, which is what the no-options form
         * passes.
         */
        public static LocationType newInstance(XmlOptions options) {
            return (LocationType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The parse overloads differ only in their source. Each expects this type and throws
         * XmlException when the XML is malformed.
         */
        public static LocationType parse(String xmlAsString) throws XmlException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static LocationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads from a file; open and read failures surface as IOException.
         */
        public static LocationType parse(File file) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static LocationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads from a URL; access errors surface as IOException.
         */
        public static LocationType parse(URL u) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static LocationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input, so the parser determines the encoding from the bytes and the XML
         * declaration.
         */
        public static LocationType parse(InputStream is) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static LocationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Already-decoded character input, so a declared encoding does not change how the text is
         * read.
         */
        public static LocationType parse(Reader r) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static LocationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX reader and declares only XmlException.
         */
        public static LocationType parse(XMLStreamReader sr) throws XmlException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static LocationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node rather than text.
         */
        public static LocationType parse(Node node) throws XmlException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static LocationType parse(Node node, XmlOptions options) throws XmlException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XMLBeans XMLInputStream interface, which adds XMLStreamException.
         */
        public static LocationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static LocationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (LocationType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
