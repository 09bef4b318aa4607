/*
 * Defines an XMLBeans string value restricted to five words naming kinds of service binding, and
 * the means to create, parse and switch on it. The static type handle resolves the schema
 * description from the same type system the package's other binding types use. The nested Enum
 * holds one shared instance for each allowed word, reachable by string or by int code, so values
 * read through enumValue() can be compared with == or switched on through the INT_ constants.
 * Factory forwards every creation, parse and validation call to the context type loader, always
 * passing this type.
 */
package com.bea.wli.sb.services.bindings.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface ServiceTypeChoice extends XmlString {

    /**
     * Resolved once, when the interface is first initialized, from the type system shared with the
     * other binding types here; every Factory method hands this handle to the loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ServiceTypeChoice.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("servicetypechoice8829type");

    /**
     * Returns the current value as a shared table entry; cast it to ServiceTypeChoice.Enum to read
     * intValue() or compare it with SOAP, MIXED and the rest.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the value from an enum entry; passing ServiceTypeChoice.ABSTRACT_XML, for example,
     * stores the string "abstract XML".
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Taken from Enum's table rather than built anew, so it is the same instance enumValue()
     * returns for "SOAP", and == comparisons hold.
     */
    public static final Enum SOAP = Enum.forString("SOAP");

    public static final Enum XML = Enum.forString("XML");

    public static final Enum MIXED = Enum.forString("Mixed");

    /**
     * The stored string is "abstract SOAP", with a lowercase word and a space, so these two-word
     * entries must be written exactly that way to match.
     */
    public static final Enum ABSTRACT_SOAP = Enum.forString("abstract SOAP");

    public static final Enum ABSTRACT_XML = Enum.forString("abstract XML");

    /**
     * Public copies of Enum's package-private codes, usable as switch labels: case
     * ServiceTypeChoice.INT_MIXED matches when enumValue().intValue() is 3.
     */
    public static final int INT_SOAP = Enum.INT_SOAP;

    public static final int INT_XML = Enum.INT_XML;

    public static final int INT_MIXED = Enum.INT_MIXED;

    public static final int INT_ABSTRACT_SOAP = Enum.INT_ABSTRACT_SOAP;

    public static final int INT_ABSTRACT_XML = Enum.INT_ABSTRACT_XML;

    /**
     * Closed set of five allowed words with codes from 1 to 5. The private constructor means the
     * entries built for table are the only instances, apart from deserialized copies, which
     * readResolve swaps back.
     */
    public static final class Enum extends StringEnumAbstractBase {

        /**
         * The lookup is made against the exact strings registered in table, so "Mixed" is an entry
         * but other spellings are not.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps a code back to its entry, e.g. forInt(5) gives the entry for "abstract XML";
         * readResolve relies on it.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes follow table order from 1 to 5. Because the INT_ copies are compile-time
         * constants, switch statements elsewhere hold the numbers themselves, so changing a code
         * here affects them only once they are recompiled.
         */
        static final int INT_SOAP = 1;

        static final int INT_XML = 2;

        static final int INT_MIXED = 3;

        static final int INT_ABSTRACT_SOAP = 4;

        static final int INT_ABSTRACT_XML = 5;

        /**
         * Built during Enum's class initialization, which always happens before forString or
         * forInt runs, because both are static members of this class. The interface constants
         * above also trigger that initialization when they are first read.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]{new Enum("SOAP", INT_SOAP), new Enum("XML", INT_XML), new Enum("Mixed", INT_MIXED),
                        new Enum("abstract SOAP", INT_ABSTRACT_SOAP), new Enum("abstract XML", INT_ABSTRACT_XML),});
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
     * Static entry points for ServiceTypeChoice values. The forms without options pass null, so
     * library defaults apply.
     */
    public static final class Factory {
        public static ServiceTypeChoice newValue(java.lang.Object obj) {
            // Builds a value of this simple type straight from a Java object, e.g.
            // newValue("Mixed"), with no XML text to parse.
            return (ServiceTypeChoice) type.newValue(obj);
        }

        public static ServiceTypeChoice newInstance() {
            // Creates an empty instance through the type loader tied to the current thread's
            // context class loader.
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().newInstance(ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice newInstance(XmlOptions options) {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().newInstance(ServiceTypeChoice.type, options);
        }

        /**@param xmlAsString the string value to parse */
        public static ServiceTypeChoice parse(java.lang.String xmlAsString) throws XmlException {
            // Reads the text as an instance of this type; input that cannot be parsed surfaces as
            // XmlException.
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceTypeChoice.type, options);
        }

        /**@param file the file from which to load an xml document */
        public static ServiceTypeChoice parse(java.io.File file) throws XmlException, IOException {
            // The file, URL, stream and reader forms can also throw IOException when the source
            // cannot be read.
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(file, ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(file, ServiceTypeChoice.type, options);
        }

        /**@param u the URL from which to load an xml document */
        public static ServiceTypeChoice parse(java.net.URL u) throws XmlException, IOException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(u, ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(u, ServiceTypeChoice.type, options);
        }

        /**@param is the InputStream from which to load an xml document */
        public static ServiceTypeChoice parse(java.io.InputStream is) throws XmlException, IOException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(is, ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(is, ServiceTypeChoice.type, options);
        }

        /**@param r the Reader from which to load an xml document */
        public static ServiceTypeChoice parse(java.io.Reader r) throws XmlException, IOException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(r, ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(r, ServiceTypeChoice.type, options);
        }

        /**@param sr the XMLStreamReader from which to load an xml document */
        public static ServiceTypeChoice parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(sr, ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(sr, ServiceTypeChoice.type, options);
        }

        /**@param node the Node from which to load an xml document */
        public static ServiceTypeChoice parse(org.w3c.dom.Node node) throws XmlException {
            // Loads from an existing DOM node rather than from raw text.
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(node, ServiceTypeChoice.type, null);
        }

        public static ServiceTypeChoice parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ServiceTypeChoice) XmlBeans.getContextTypeLoader().parse(node, ServiceTypeChoice.type, options);
        }

        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static ServiceTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ServiceTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServiceTypeChoice.type, null);
        }

        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static ServiceTypeChoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ServiceTypeChoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServiceTypeChoice.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the event stream so that reading it checks the events against this type,
            // instead of building an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceTypeChoice.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceTypeChoice.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
