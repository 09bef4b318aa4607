/*
 * Defines an XML string type whose content is limited to four status words, Available,
 * Unavailable, Slow and Unknown, each paired with an int code from 1 to 4. The interface is tied
 * to its schema type through the type constant, which is looked up when the interface is first
 * initialized. Every Factory method hands that type to the XmlBeans context type loader, so the
 * objects it creates or parses are typed as this status. The nested Enum keeps one shared object
 * per status in a lookup table, and the four public constants refer to those same objects.
 */
package com.bea.wli.sb.services;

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

public interface ServiceStatus extends XmlString {
    /**
     * The lookup happens once, at interface initialization, and every Factory method below depends
     * on it. resolveHandle returns a general schema component, so the result must be cast to
     * SchemaType.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("servicestatus247etype");
    /**
     * Each constant comes from Enum.forString, so it is the same object held in Enum.table. For
     * example, forString("Slow") == SLOW, and identity comparison works. Calling forString first
     * initializes Enum, whose static block fills the table, so the table is never null here.
     */
    public static final Enum AVAILABLE = Enum.forString("Available");
    public static final Enum UNAVAILABLE = Enum.forString("Unavailable");
    public static final Enum SLOW = Enum.forString("Slow");
    public static final Enum UNKNOWN = Enum.forString("Unknown");
    /**
     * These codes must match both Enum.INT_* and the numbers given to the Enum constructors in the
     * static block. For example, Enum.forInt(INT_SLOW), which is forInt(3), yields SLOW. This lets
     * callers switch on enumValue().intValue().
     */
    public static final int INT_AVAILABLE = 1;
    public static final int INT_UNAVAILABLE = 2;
    public static final int INT_SLOW = 3;
    public static final int INT_UNKNOWN = 4;

    /**
     * Both methods are declared with the base enum class, so callers cast to ServiceStatus.Enum or
     * compare with the constants above.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase p0);

    public static final class Factory {
        /**
         * Converts a plain object, such as the text "Unavailable", through the schema type itself
         * rather than the context type loader. No options can be passed here.
         */
        public static ServiceStatus newValue(Object obj) {
            return (ServiceStatus)ServiceStatus.type.newValue(obj);
        }

        /**
         * With no options, the loader uses its defaults. The overload below differs only in
         * passing options through.
         */
        public static ServiceStatus newInstance() {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().newInstance(ServiceStatus.type, null);
        }

        public static ServiceStatus newInstance(XmlOptions options) {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().newInstance(ServiceStatus.type, options);
        }

        /**
         * Each parse overload pairs a null-options form with an options form. The input text is
         * read as this status type.
         */
        public static ServiceStatus parse(String xmlAsString) throws XmlException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceStatus.type, options);
        }

        public static ServiceStatus parse(File file) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(file, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(file, ServiceStatus.type, options);
        }

        public static ServiceStatus parse(URL u) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(u, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(u, ServiceStatus.type, options);
        }

        public static ServiceStatus parse(InputStream is) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(is, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(is, ServiceStatus.type, options);
        }

        public static ServiceStatus parse(Reader r) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(r, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(r, ServiceStatus.type, options);
        }

        /**
         * The stream-reader inputs do no file or network I/O of their own, so this pair declares
         * only XmlException.
         */
        public static ServiceStatus parse(XMLStreamReader sr) throws XmlException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(sr, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(sr, ServiceStatus.type, options);
        }

        public static ServiceStatus parse(Node node) throws XmlException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(node, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(Node node, XmlOptions options) throws XmlException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(node, ServiceStatus.type, options);
        }

        /**
         * XMLInputStream and its XMLStreamException belong to the XmlBeans stream package, not
         * javax.xml.stream.
         */
        public static ServiceStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(xis, ServiceStatus.type, null);
        }

        public static ServiceStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ServiceStatus)XmlBeans.getContextTypeLoader().parse(xis, ServiceStatus.type, options);
        }

        /**
         * Returns a wrapper around the given stream that checks its events against this type,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceStatus.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceStatus.type, options);
        }

        /**
         * A private constructor means Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

    public static final class Enum extends StringEnumAbstractBase {
        /**
         * These package-private copies of the outer INT_* codes sit inside Enum so they are usable
         * within it. Their values must stay equal to the outer ones.
         */
        static final int INT_AVAILABLE = 1;
        static final int INT_UNAVAILABLE = 2;
        static final int INT_SLOW = 3;
        static final int INT_UNKNOWN = 4;
        /**
         * Maps in both directions: status text to instance, and int code to instance. It is filled
         * once in the static block.
         */
        public static final StringEnumAbstractBase.Table table;
        private static final long serialVersionUID = 1L;

        /**
         * Lookup keys are exactly the four strings registered in the static block.
         */
        public static Enum forString(String s) {
            return (Enum)Enum.table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum)Enum.table.forInt(i);
        }

        /**
         * Because the constructor is private, only the four instances created in the static block
         * can exist.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Deserialization would otherwise produce a fresh copy. Replacing it with the table entry
         * for the same int code keeps identity checks such as status == SLOW true after a round
         * trip.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }

        static {
            // The int given to each entry is what forInt, intValue and readResolve use. Changing
            // the pairing here would break the INT_* constants.
            table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Available", 1), new Enum("Unavailable", 2), new Enum("Slow", 3), new Enum("Unknown", 4)});
        }
    }
}
