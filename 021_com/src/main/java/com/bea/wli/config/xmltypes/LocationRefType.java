/*
 * Binds, through XmlBeans, a location reference: a RefType extended with a type property drawn
 * from LocationType and a string path. It also supplies a Factory that creates or parses
 * instances. Each property has a plain accessor pair that works with Java values and an x-prefixed
 * pair that works with XmlBeans-typed values. Every Factory method hands the shared type handle,
 * the input and any XmlOptions to the context type loader and casts the result to LocationRefType.
 * Overloads without options pass null.
 */
package com.bea.wli.config.xmltypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface LocationRefType extends RefType
{
    /**
     * Resolved once, during interface initialization, from the same type-system name that the two
     * element document types use, through this interface's class loader. The handle selects the
     * LocationRefType schema type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LocationRefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("locationreftype6dfetype");

    /**
     * Returns the type as a LocationType.Enum constant, for comparing against that enum's
     * constants. xgetType returns the same value as a schema-typed LocationType object.
     */
    LocationType.Enum getType();

    LocationType xgetType();

    /**
     * Sets the type from an enum constant. xsetType takes a LocationType object instead, so a
     * value read from another XmlBeans object can be assigned without converting it first.
     */
    void setType(LocationType.Enum p0);

    void xsetType(LocationType p0);

    /**
     * Returns the path as a Java String. xgetPath exposes the same value as an XmlString for
     * schema-aware handling.
     */
    String getPath();

    XmlString xgetPath();

    /**
     * Sets the path from a Java String; xsetPath is the XmlString counterpart.
     */
    void setPath(String p0);

    void xsetPath(XmlString p0);

    /**
     * Holds only static methods. Its private constructor blocks instantiation, and each overload
     * pair differs only in whether XmlOptions are supplied.
     */
    final class Factory
    {
        /**
         * Creates an empty LocationRefType with default options, ready to be filled through the
         * setters.
         */
        public static LocationRefType newInstance() {
            return (LocationRefType)XmlBeans.getContextTypeLoader().newInstance(LocationRefType.type, null);
        }

        public static LocationRefType newInstance(final XmlOptions xmlOptions) {
            return (LocationRefType)XmlBeans.getContextTypeLoader().newInstance(LocationRefType.type, xmlOptions);
        }

        /**
         * Parses XML text into a LocationRefType and throws XmlException when the loader cannot
         * produce that type.
         */
        public static LocationRefType parse(final String s) throws XmlException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(s, LocationRefType.type, null);
        }

        public static LocationRefType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(s, LocationRefType.type, xmlOptions);
        }

        /**
         * File, URL, InputStream and Reader forms also declare IOException for failures while
         * reading the source.
         */
        public static LocationRefType parse(final File file) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(file, LocationRefType.type, null);
        }

        public static LocationRefType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(file, LocationRefType.type, xmlOptions);
        }

        public static LocationRefType parse(final URL url) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(url, LocationRefType.type, null);
        }

        public static LocationRefType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(url, LocationRefType.type, xmlOptions);
        }

        public static LocationRefType parse(final InputStream inputStream) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(inputStream, LocationRefType.type, null);
        }

        public static LocationRefType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(inputStream, LocationRefType.type, xmlOptions);
        }

        public static LocationRefType parse(final Reader reader) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(reader, LocationRefType.type, null);
        }

        public static LocationRefType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(reader, LocationRefType.type, xmlOptions);
        }

        /**
         * StAX reader, DOM Node and XMLInputStream forms take input that is already structured as
         * XML.
         */
        public static LocationRefType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, LocationRefType.type, null);
        }

        public static LocationRefType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, LocationRefType.type, xmlOptions);
        }

        public static LocationRefType parse(final Node node) throws XmlException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(node, LocationRefType.type, null);
        }

        public static LocationRefType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(node, LocationRefType.type, xmlOptions);
        }

        public static LocationRefType parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationRefType.type, null);
        }

        public static LocationRefType parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (LocationRefType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationRefType.type, xmlOptions);
        }

        /**
         * Returns a stream that checks the events it passes on against LocationRefType while they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationRefType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationRefType.type, xmlOptions);
        }

        /**
         * Prevents construction of the Factory.
         */
        private Factory() {
        }
    }
}
