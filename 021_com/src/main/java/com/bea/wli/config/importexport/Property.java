/*
 * Represents one property as two simple string fields, name and value, each reachable two ways: as
 * a plain String through get and set, or as a schema-typed XmlString through xget and xset. The
 * static type field fixes the schema type, taken from the same type system as Properties, and the
 * Factory builds or parses standalone instances against it through the context type loader.
 * Properties.addNewProperty returns this same interface for entries created inside a list.
 */
package com.bea.wli.config.importexport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type (http://www.bea.com/wli/config/importexport, Property).
 */
public interface Property extends XmlObject
{
    /**
     * Resolved by handle when the interface initializes; the Factory casts expect the loader's
     * objects for this type to implement Property.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Property.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s606FAE83F3A4E3964907DA14D8B3BBB0").resolveHandle("propertybd66type");

    java.lang.String getName();
    /**
     * Typed view of the name, for validation or for moving the value to another XmlString slot
     * without going through a Java String.
     */
    org.apache.xmlbeans.XmlString xgetName();
    void setName(java.lang.String name);
    /**
     * Sets the name from an XmlString, such as one taken from xgetName on another Property.
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    /**
     * The value pair works like the name pair: String accessors for plain text, and x-prefixed
     * ones for the XmlString form.
     */
    java.lang.String getValue();
    org.apache.xmlbeans.XmlString xgetValue();
    void setValue(java.lang.String value);
    void xsetValue(org.apache.xmlbeans.XmlString value);

    final class Factory
    {
        public static Property newInstance() {
            // A fresh Property with neither name nor value set.
            return (Property)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static Property newInstance(XmlOptions options) {
            return (Property)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text; null options in the one-argument forms mean loader defaults.
         */
        public static Property parse(String xmlAsString) throws XmlException {
            return (Property)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static Property parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Property)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * IOException covers unreadable files; XmlException covers bad XML.
         */
        public static Property parse(File file) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static Property parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static Property parse(URL u) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static Property parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte-stream input: the character encoding is worked out from the bytes themselves.
         */
        public static Property parse(InputStream is) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static Property parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static Property parse(Reader r) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static Property parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Property)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX stream reader supplied by the caller.
         */
        public static Property parse(XMLStreamReader sr) throws XmlException {
            return (Property)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static Property parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Property)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static Property parse(Node node) throws XmlException {
            return (Property)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static Property parse(Node node, XmlOptions options) throws XmlException {
            return (Property)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XMLBeans XMLInputStream, whose failures arrive as its XMLStreamException rather
         * than the javax.xml.stream one.
         */
        public static Property parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Property)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static Property parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Property)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
