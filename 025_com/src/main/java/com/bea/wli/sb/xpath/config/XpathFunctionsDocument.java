/*
 * Models an XML document whose root is an xpath-functions element; that root holds an ordered,
 * repeatable list of CategoryType children. A caller parses input through the outer Factory,
 * reaches the root through getXpathFunctions, and from there reads or edits the categories by
 * position. Both the document interface and the nested element interface hold a type constant
 * resolved from the same named type system. Each factory method hands that constant to the
 * XMLBeans context type loader, so the objects it returns are already typed.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface XpathFunctionsDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, using this interface's class loader; this
     * is the document-level type, which is distinct from the root element's own type resolved in
     * the nested interface.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(XpathFunctionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("xpathfunctions89dbdoctype");

    /**
     * Returns the single root element that holds the category list.
     */
    XpathFunctions getXpathFunctions();

    void setXpathFunctions(XpathFunctions xpathFunctions);

    /**
     * Creates the root element on an empty document, such as one from Factory.newInstance(), and
     * returns it so categories can be added.
     */
    XpathFunctions addNewXpathFunctions();

    /**
     * Element content of the root: a sequence of categories, each a CategoryType, read and changed
     * by position.
     */
    public interface XpathFunctions extends XmlObject {
        /**
         * Uses the same type system name as the document type but a different handle, so this
         * constant names the element type, not the document type.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(XpathFunctions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("xpathfunctionsb1f5elemtype");

        /**
         * Gives the categories in document order; a root with no categories gives an empty array.
         */
        CategoryType[] getCategoryArray();

        CategoryType getCategoryArray(int index);

        /**
         * Puts a new empty category at the given position and returns it; existing categories from
         * that position onward move up by one.
         */
        CategoryType insertNewCategory(int index);

        void removeCategory(int index);

        /**
         * The indexed get, set and remove methods take positions from zero up to one less than
         * this count.
         */
        int sizeOfCategoryArray();

        void setCategoryArray(CategoryType[] categoryArray);

        void setCategoryArray(int index, CategoryType category);

        /**
         * Appends an empty category at the end and returns it for the caller to populate.
         */
        CategoryType addNewCategory();

        /**
         * Offers only construction of a standalone root element; to read one from XML, parse the
         * whole document through the outer Factory and call getXpathFunctions.
         */
        public static final class Factory {
            public static XpathFunctions newInstance() {
                return (XpathFunctions) XmlBeans.getContextTypeLoader().newInstance(XpathFunctions.type, null);
            }

            public static XpathFunctions newInstance(XmlOptions options) {
                return (XpathFunctions) XmlBeans.getContextTypeLoader().newInstance(XpathFunctions.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Entry point for creating and parsing whole xpath-functions documents; overloads vary only by
     * input source and by optional XmlOptions, and null options mean library defaults.
     */
    public static final class Factory {
        public static XpathFunctionsDocument newInstance() {
            // Gives an empty document with no root yet; call addNewXpathFunctions before adding
            // categories.
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().newInstance(XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument newInstance(XmlOptions options) {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().newInstance(XpathFunctionsDocument.type, options);
        }

        /**
         * Parses the text as this document type and throws XmlException when it cannot; the stream
         * and file overloads can also throw IOException while reading.
         */
        public static XpathFunctionsDocument parse(String xmlAsString) throws XmlException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, XpathFunctionsDocument.type, options);
        }

        public static XpathFunctionsDocument parse(File file) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(file, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(file, XpathFunctionsDocument.type, options);
        }

        public static XpathFunctionsDocument parse(URL u) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(u, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(u, XpathFunctionsDocument.type, options);
        }

        public static XpathFunctionsDocument parse(InputStream is) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(is, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(is, XpathFunctionsDocument.type, options);
        }

        public static XpathFunctionsDocument parse(Reader r) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(r, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(r, XpathFunctionsDocument.type, options);
        }

        public static XpathFunctionsDocument parse(XMLStreamReader sr) throws XmlException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(sr, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(sr, XpathFunctionsDocument.type, options);
        }

        public static XpathFunctionsDocument parse(Node node) throws XmlException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(node, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(Node node, XmlOptions options) throws XmlException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(node, XpathFunctionsDocument.type, options);
        }

        /**
         * Reads from the XMLBeans stream API rather than from StAX, so XMLStreamException from the
         * stream can also reach the caller.
         */
        public static XpathFunctionsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xis, XpathFunctionsDocument.type, null);
        }

        public static XpathFunctionsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (XpathFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xis, XpathFunctionsDocument.type, options);
        }

        /**
         * Returns a stream that validates the events passing through it against the document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XpathFunctionsDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XpathFunctionsDocument.type, options);
        }

        /**
         * The private constructor stops instantiation, since Factory only groups static methods.
         */
        private Factory() {
        }
    }
}
