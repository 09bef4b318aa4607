/*
 * Wraps a repeated list of Property elements, each a name and value pair, as one XML object. The
 * static type field names its schema type, and the nested Factory creates or parses instances
 * against it through the context type loader. Entries are read and edited by zero-based index,
 * with sizeOfPropertyArray as the bound; nothing here looks entries up by name, so finding one
 * means scanning the array.
 */
package com.bea.wli.config.importexport;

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

/**
 * An XML schema type (http://www.bea.com/wli/config/importexport, Properties).
 */
public interface Properties extends XmlObject
{
    /**
     * Resolved once when the interface initializes, from the type system shared with Property;
     * every Factory call passes this value.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Properties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s606FAE83F3A4E3964907DA14D8B3BBB0").resolveHandle("properties0588type");

    /**
     * Returns all entries in document order; index i here matches the i used by the indexed
     * accessors below.
     */
    com.bea.wli.config.importexport.Property[] getPropertyArray();
    com.bea.wli.config.importexport.Property getPropertyArray(int i);
    int sizeOfPropertyArray();
    /**
     * Replaces the whole list; passing an empty array leaves no properties.
     */
    void setPropertyArray(com.bea.wli.config.importexport.Property[] propertyArray);
    void setPropertyArray(int i, com.bea.wli.config.importexport.Property property);
    /**
     * Inserts an empty Property at index i and returns it so its name and value can be set; with
     * two entries, inserting at 1 puts it between them, and the old second entry moves to index 2.
     */
    com.bea.wli.config.importexport.Property insertNewProperty(int i);
    com.bea.wli.config.importexport.Property addNewProperty();
    /**
     * Entries after i move down one place, so when deleting several, remove from the highest index
     * first.
     */
    void removeProperty(int i);

    final class Factory
    {
        public static Properties newInstance() {
            // Starts with no properties; callers add them with addNewProperty.
            return (Properties)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static Properties newInstance(XmlOptions options) {
            return (Properties)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses in-memory XML text; the null passed by each one-argument overload means default
         * parse options.
         */
        public static Properties parse(String xmlAsString) throws XmlException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static Properties parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File-based parsing can fail two ways: IOException when the file can't be read, and
         * XmlException when its content isn't well-formed XML.
         */
        public static Properties parse(File file) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static Properties parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static Properties parse(URL u) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static Properties parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static Properties parse(InputStream is) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static Properties parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reader input arrives as characters, so any encoding named in the XML declaration plays
         * no part in decoding.
         */
        public static Properties parse(Reader r) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static Properties parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static Properties parse(XMLStreamReader sr) throws XmlException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static Properties parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Takes XML that already exists as a DOM tree instead of text.
         */
        public static Properties parse(Node node) throws XmlException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static Properties parse(Node node, XmlOptions options) throws XmlException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static Properties parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static Properties parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Properties)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
