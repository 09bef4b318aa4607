/*
 * Defines the XmlBeans-bound form of a response header block: an ordered, repeatable list of user
 * headers, each holding an optional name and an optional value as strings. The outer interface and
 * the nested UserHeader interface each carry a schema type handle, and their Factory classes pass
 * that handle to the context type loader, so created or parsed objects come back bound to that
 * schema type. Callers get a root through Factory.parse or newInstance, grow the list with
 * addNewUserHeader or insertNewUserHeader, and fill each entry through its setters.
 */
package com.bea.wli.sb.transports;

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

public interface ResponseHeadersXML extends XmlObject {
    // Schema type resolved from the compiled XmlBeans type system
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ResponseHeadersXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("responseheadersxml23adtype");

    /**
     * Returns the user header entries in document order.
     */
    UserHeader[] getUserHeaderArray();

    /**
     * Indexed read; valid indexes run from 0 to sizeOfUserHeaderArray() minus one.
     */
    UserHeader getUserHeaderArray(int i);

    int sizeOfUserHeaderArray();

    /**
     * Replaces the whole list with the given entries, so any entry not in the array is dropped.
     */
    void setUserHeaderArray(UserHeader[] userHeaderArray);

    /**
     * Overwrites the entry at position i with the content of userHeader; the list size stays the
     * same.
     */
    void setUserHeaderArray(int i, UserHeader userHeader);

    /**
     * Creates an empty entry at position i and moves the entry that was there, and every later
     * one, one place toward the end; with three entries, insertNewUserHeader(1) puts the old
     * second entry at index 2 and makes the size 4.
     */
    UserHeader insertNewUserHeader(int i);

    /**
     * Appends an empty entry after the last one and returns it for filling in, so on an empty list
     * the new entry sits at index 0.
     */
    UserHeader addNewUserHeader();

    /**
     * Later entries shift down by one, so a forward loop that removes entries must not advance the
     * index after a removal.
     */
    void removeUserHeader(int i);

    /**
     * Static creation and parsing entry points: every method hands ResponseHeadersXML.type to the
     * thread's context type loader, and the overloads without options pass null so library
     * defaults apply.
     */
    public static final class Factory {
        public static ResponseHeadersXML newInstance() {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().newInstance(ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML newInstance(XmlOptions xmlOptions) {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().newInstance(ResponseHeadersXML.type, xmlOptions);
        }

        /**
         * Throws XmlException when the input is not well-formed XML or cannot be read as this
         * type; the File, URL, InputStream and Reader overloads can also throw IOException while
         * reading the source.
         */
        public static ResponseHeadersXML parse(String xmlAsString) throws XmlException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, ResponseHeadersXML.type, xmlOptions);
        }

        public static ResponseHeadersXML parse(File file) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(file, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(file, ResponseHeadersXML.type, xmlOptions);
        }

        public static ResponseHeadersXML parse(URL url) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(url, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(url, ResponseHeadersXML.type, xmlOptions);
        }

        public static ResponseHeadersXML parse(InputStream inputStream) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(inputStream, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(inputStream, ResponseHeadersXML.type, xmlOptions);
        }

        public static ResponseHeadersXML parse(Reader reader) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(reader, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(reader, ResponseHeadersXML.type, xmlOptions);
        }

        public static ResponseHeadersXML parse(XMLStreamReader streamReader) throws XmlException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(streamReader, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(streamReader, ResponseHeadersXML.type, xmlOptions);
        }

        public static ResponseHeadersXML parse(Node node) throws XmlException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(node, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(node, ResponseHeadersXML.type, xmlOptions);
        }

        /**
         * Overloads for the older XMLInputStream API, which can also raise that API's
         * XMLStreamException.
         */
        public static ResponseHeadersXML parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static ResponseHeadersXML parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ResponseHeadersXML) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ResponseHeadersXML.type, xmlOptions);
        }

        /**
         * Returns a stream whose events are checked against this schema type as they are read,
         * without building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ResponseHeadersXML.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ResponseHeadersXML.type, xmlOptions);
        }

        /**
         * Private so the factory is used only through its static methods.
         */
        private Factory() {
        }
    }

    /**
     * One header entry; both name and value are optional, so presence is tested with isSetName or
     * isSetValue, not by reading the value.
     */
    public interface UserHeader extends XmlObject {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(UserHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("userheader5328elemtype");

        /**
         * get returns the plain Java string, while xget returns the schema-typed XmlString for the
         * same value.
         */
        String getName();

        XmlString xgetName();

        /**
         * True only when a name is present; unsetName removes it again, which differs from setting
         * an empty string.
         */
        boolean isSetName();

        void setName(String name);

        void xsetName(XmlString xmlString);

        void unsetName();

        String getValue();

        XmlString xgetValue();

        boolean isSetValue();

        void setValue(String value);

        void xsetValue(XmlString xmlString);

        void unsetValue();

        /**
         * Offers creation only, no parsing; entries can also be made in place through the parent's
         * addNewUserHeader or insertNewUserHeader.
         */
        public static final class Factory {
            public static UserHeader newInstance() {
                return (UserHeader) XmlBeans.getContextTypeLoader().newInstance(UserHeader.type, (XmlOptions) null);
            }

            public static UserHeader newInstance(XmlOptions xmlOptions) {
                return (UserHeader) XmlBeans.getContextTypeLoader().newInstance(UserHeader.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }
}
