/*
 * Binds, through XmlBeans, a document whose root element holds an EnvValueQueryType, and supplies
 * a Factory that creates or parses such documents. Each Factory method reads the shared static
 * type handle and passes it, with the input and any XmlOptions, to the loader returned by
 * XmlBeans.getContextTypeLoader(). It then casts the result to this interface. Overloads without
 * an options argument pass null, so the loader uses its defaults. Callers get a document from the
 * Factory and then read or write its root element through the three accessors.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EnvValueQueryTypeElementDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named type system is looked up
     * through this interface's own class loader, and the handle selects this document's SchemaType
     * from it. Every Factory method below passes this value on, so it fixes which schema type the
     * loader builds or parses.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EnvValueQueryTypeElementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("envvaluequerytypeelement3d96doctype");

    /**
     * Reads the root element's content as an EnvValueQueryType. The setter and addNew method below
     * write that same root element.
     */
    EnvValueQueryType getEnvValueQueryTypeElement();

    /**
     * Replaces the root element's content with the supplied value.
     */
    void setEnvValueQueryTypeElement(EnvValueQueryType p0);

    /**
     * Creates a new root element and returns it, so the caller can fill it in place instead of
     * building a value elsewhere and passing it to the setter.
     */
    EnvValueQueryType addNewEnvValueQueryTypeElement();

    /**
     * Holds only static methods; the private constructor at the end blocks instantiation.
     * Overloads come in pairs that differ only in whether XmlOptions are given.
     */
    final class Factory
    {
        /**
         * Builds a new document of this type with default options and no content yet.
         */
        public static EnvValueQueryTypeElementDocument newInstance() {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().newInstance(EnvValueQueryTypeElementDocument.type, null);
        }

        /**
         * Same as the no-argument form, but the given options govern how the instance is created.
         */
        public static EnvValueQueryTypeElementDocument newInstance(final XmlOptions xmlOptions) {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().newInstance(EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        /**
         * Parses XML text against this document type. An XmlException reports input the loader
         * cannot turn into this type.
         */
        public static EnvValueQueryTypeElementDocument parse(final String s) throws XmlException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(s, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(s, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        /**
         * The File and URL forms also declare IOException, because they read from a source outside
         * the process.
         */
        public static EnvValueQueryTypeElementDocument parse(final File file) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(file, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(file, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        public static EnvValueQueryTypeElementDocument parse(final URL url) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(url, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(url, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        /**
         * The InputStream forms leave character decoding to the parser, while the Reader forms
         * supply characters that are already decoded.
         */
        public static EnvValueQueryTypeElementDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(inputStream, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(inputStream, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        public static EnvValueQueryTypeElementDocument parse(final Reader reader) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(reader, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(reader, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        /**
         * The StAX reader and DOM Node forms declare only XmlException, since their input is
         * already an XML structure in memory or a reader the caller has opened.
         */
        public static EnvValueQueryTypeElementDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        public static EnvValueQueryTypeElementDocument parse(final Node node) throws XmlException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(node, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(node, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        /**
         * Reads from the XmlBeans XMLInputStream type, which adds XMLStreamException to the
         * declared failures.
         */
        public static EnvValueQueryTypeElementDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, EnvValueQueryTypeElementDocument.type, null);
        }

        public static EnvValueQueryTypeElementDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (EnvValueQueryTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        /**
         * Wraps the given stream so that the events read through it are checked against this
         * document's type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, EnvValueQueryTypeElementDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, EnvValueQueryTypeElementDocument.type, xmlOptions);
        }

        /**
         * Prevents construction; the Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
