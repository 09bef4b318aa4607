/*
 * Describes a schema-bound XML group element as an XmlObject: an ordered, repeatable list of
 * FunctionType children plus a string id value. The type constant ties the interface to its schema
 * type, and every Factory method passes that constant to the XMLBeans context type loader. As a
 * result, new or parsed objects come back already typed as GroupType and need no further lookup.
 * Callers can read and edit the function list by position, or change the id either as a plain
 * String or as a typed XmlString.
 */
package com.bea.wli.sb.xpath.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GroupType extends XmlObject {
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is first initialized. It loads the type system through this interface's own class
     * loader and resolves the handle to the SchemaType that every Factory method below passes on.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GroupType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("grouptype39e2type");

    /**
     * Returns the function children as an array in document order; an empty group gives an empty
     * array.
     */
    FunctionType[] getFunctionArray();

    FunctionType getFunctionArray(int index);

    /**
     * By XMLBeans convention, this creates an empty function element at the given position and
     * returns it so the caller can fill it in; the later siblings shift one place up.
     */
    FunctionType insertNewFunction(int index);

    void removeFunction(int index);

    /**
     * Valid positions for the indexed accessors run from zero to one less than this count.
     */
    int sizeOfFunctionArray();

    void setFunctionArray(FunctionType[] functionArray);

    void setFunctionArray(int index, FunctionType function);

    /**
     * Appends a new empty function after the existing ones and returns it, unlike
     * insertNewFunction, which places it at a chosen position.
     */
    FunctionType addNewFunction();

    String getId();

    /**
     * The x-prefixed accessors work on the id as an XmlString, which keeps schema type
     * information, while getId and setId use plain Java strings.
     */
    XmlString xgetId();

    void setId(String id);

    void xsetId(XmlString id);

    /**
     * Static entry point for building or reading GroupType instances; each overload differs only
     * in its input source and whether XmlOptions are given, and passing null options means library
     * defaults.
     */
    public static final class Factory {
        public static GroupType newInstance() {
            // The context type loader is tied to the current thread's context class loader, not to
            // the loader that resolved type above.
            return (GroupType) XmlBeans.getContextTypeLoader().newInstance(GroupType.type, null);
        }

        public static GroupType newInstance(XmlOptions options) {
            return (GroupType) XmlBeans.getContextTypeLoader().newInstance(GroupType.type, options);
        }

        /**
         * Fails with XmlException when the text cannot be parsed into this type; the File, URL,
         * InputStream and Reader overloads can also throw IOException from reading their source.
         */
        public static GroupType parse(String xmlAsString) throws XmlException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(xmlAsString, GroupType.type, null);
        }

        public static GroupType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(xmlAsString, GroupType.type, options);
        }

        public static GroupType parse(File file) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(file, GroupType.type, null);
        }

        public static GroupType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(file, GroupType.type, options);
        }

        public static GroupType parse(URL u) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(u, GroupType.type, null);
        }

        public static GroupType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(u, GroupType.type, options);
        }

        public static GroupType parse(InputStream is) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(is, GroupType.type, null);
        }

        public static GroupType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(is, GroupType.type, options);
        }

        public static GroupType parse(Reader r) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(r, GroupType.type, null);
        }

        public static GroupType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(r, GroupType.type, options);
        }

        public static GroupType parse(XMLStreamReader sr) throws XmlException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(sr, GroupType.type, null);
        }

        public static GroupType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(sr, GroupType.type, options);
        }

        public static GroupType parse(Node node) throws XmlException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(node, GroupType.type, null);
        }

        public static GroupType parse(Node node, XmlOptions options) throws XmlException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(node, GroupType.type, options);
        }

        public static GroupType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(xis, GroupType.type, null);
        }

        public static GroupType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GroupType) XmlBeans.getContextTypeLoader().parse(xis, GroupType.type, options);
        }

        /**
         * Wraps the given stream so that the events read through it are checked against
         * GroupType's schema type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GroupType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GroupType.type, options);
        }

        /**
         * The private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() {
        }
    }
}
