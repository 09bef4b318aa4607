/*
 * Wraps a QualifiedEnvValueType as the root element of a whole XML document, so a complete file or
 * string can be read or written rather than just a fragment. The get, set and addNew accessors
 * reach that single root element, and the Factory creates or parses documents against the document
 * type constant. Typical use is parse followed by getQualifiedEnvValueTypeElement, or newInstance
 * followed by addNewQualifiedEnvValueTypeElement and filling in the returned object.
 */
package com.bea.wli.config.xmltypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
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
 * An XML schema document with the root element (http://www.bea.com/wli/config/xmltypes, QualifiedEnvValueTypeElement).
 */
public interface QualifiedEnvValueTypeElementDocument extends XmlObject
{
    /**
     * Resolves the document type, which stands for the whole document rather than the element's
     * content type, from the same type system as the sibling types.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(QualifiedEnvValueTypeElementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("qualifiedenvvaluetypeelement49b2doctype");

    /**
     * Returns the root element's content as a QualifiedEnvValueType; a document from newInstance
     * has no root element until set or addNew is called.
     */
    com.bea.wli.config.xmltypes.QualifiedEnvValueType getQualifiedEnvValueTypeElement();
    /**
     * Stores the given value as the document's root element content.
     */
    void setQualifiedEnvValueTypeElement(com.bea.wli.config.xmltypes.QualifiedEnvValueType qualifiedEnvValueTypeElement);
    /**
     * Creates the root element with empty content and returns it, so its owner, name, location and
     * value can be filled in directly.
     */
    com.bea.wli.config.xmltypes.QualifiedEnvValueType addNewQualifiedEnvValueTypeElement();

    /**
     * Each method passes the document type, not the element's content type, so parsed input is
     * read as a full document with QualifiedEnvValueTypeElement at its root.
     */
    final class Factory
    {
        /**
         * Yields a document with no root element yet.
         */
        public static QualifiedEnvValueTypeElementDocument newInstance() {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static QualifiedEnvValueTypeElementDocument newInstance(XmlOptions options) {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The string must hold a whole XML document; malformed text raises XmlException.
         */
        public static QualifiedEnvValueTypeElementDocument parse(String xmlAsString) throws XmlException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static QualifiedEnvValueTypeElementDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL overloads also throw IOException when the source cannot be read.
         */
        public static QualifiedEnvValueTypeElementDocument parse(File file) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static QualifiedEnvValueTypeElementDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static QualifiedEnvValueTypeElementDocument parse(URL u) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static QualifiedEnvValueTypeElementDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The stream is read as bytes, so the encoding comes from the document's own declaration;
         * the Reader overloads take characters already decoded.
         */
        public static QualifiedEnvValueTypeElementDocument parse(InputStream is) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static QualifiedEnvValueTypeElementDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static QualifiedEnvValueTypeElementDocument parse(Reader r) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static QualifiedEnvValueTypeElementDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static QualifiedEnvValueTypeElementDocument parse(XMLStreamReader sr) throws XmlException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static QualifiedEnvValueTypeElementDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Reads the document from an existing DOM node rather than from text or a stream.
         */
        public static QualifiedEnvValueTypeElementDocument parse(Node node) throws XmlException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static QualifiedEnvValueTypeElementDocument parse(Node node, XmlOptions options) throws XmlException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static QualifiedEnvValueTypeElementDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * Options, when given, adjust how the loader parses; the overloads without them pass null,
         * which means the loader's defaults.
         */
        public static QualifiedEnvValueTypeElementDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (QualifiedEnvValueTypeElementDocument)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
