/*
 * Models a customization that pairs one EnvValueQueryType query with a replacement string. The
 * query is a nested XML object reached through getQuery and created in place with addNewQuery. The
 * replacement is a simple string value with two views: a plain String through get and set, and the
 * schema-typed XmlString through xget and xset. The shared type field fixes the schema type that
 * every Factory method asks the context type loader to build or parse.
 */
package com.bea.wli.config.customizations;

import com.bea.wli.config.xmltypes.EnvValueQueryType;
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type (http://www.bea.com/wli/config/customizations, FindAndReplaceCustomizationType).
 */
public interface FindAndReplaceCustomizationType extends CustomizationType
{
    /**
     * Looked up by handle in the same type system that EnvValueCustomizationType and
     * ReferenceCustomizationType use; only the handle differs.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FindAndReplaceCustomizationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC1C1C513EBE643AC10A2265D8D8EDF5B").resolveHandle("findandreplacecustomizationtype39bdtype");

    EnvValueQueryType getQuery();
    void setQuery(EnvValueQueryType query);
    /**
     * Returns the newly created query so the caller can fill its fields directly on the object
     * that is now part of this customization.
     */
    EnvValueQueryType addNewQuery();
    /**
     * Gives the replacement as plain text, converted from the underlying XML value.
     */
    String getReplacement();
    /**
     * Returns the XmlString view of the same replacement, which keeps its schema typing and can be
     * validated or passed to xsetReplacement on another instance.
     */
    XmlString xgetReplacement();
    /**
     * Plain String setter; use xsetReplacement instead when the value already exists as an
     * XmlString.
     */
    void setReplacement(String replacement);
    void xsetReplacement(XmlString replacement);

    final class Factory
    {
        public static FindAndReplaceCustomizationType newInstance() {
            // Starts an empty customization with neither query nor replacement set; fill both
            // before the object is used.
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static FindAndReplaceCustomizationType newInstance(XmlOptions options) {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text; the one-argument overloads throughout this Factory pass null options,
         * which means loader defaults.
         */
        public static FindAndReplaceCustomizationType parse(String xmlAsString) throws XmlException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static FindAndReplaceCustomizationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads from disk; IOException reports an unreadable file, and XmlException reports
         * content that is not well-formed.
         */
        public static FindAndReplaceCustomizationType parse(File file) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static FindAndReplaceCustomizationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static FindAndReplaceCustomizationType parse(URL u) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static FindAndReplaceCustomizationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input: the parser works out the character encoding from the bytes, whereas the
         * Reader overloads receive characters that are already decoded.
         */
        public static FindAndReplaceCustomizationType parse(InputStream is) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static FindAndReplaceCustomizationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static FindAndReplaceCustomizationType parse(Reader r) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static FindAndReplaceCustomizationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static FindAndReplaceCustomizationType parse(XMLStreamReader sr) throws XmlException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static FindAndReplaceCustomizationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node instead of text, for callers that already hold the XML
         * as a tree.
         */
        public static FindAndReplaceCustomizationType parse(Node node) throws XmlException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static FindAndReplaceCustomizationType parse(Node node, XmlOptions options) throws XmlException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static FindAndReplaceCustomizationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static FindAndReplaceCustomizationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (FindAndReplaceCustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
