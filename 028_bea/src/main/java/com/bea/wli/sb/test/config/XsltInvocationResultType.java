package com.bea.wli.sb.test.config;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML XsltInvocationResultType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public interface XsltInvocationResultType extends InvocationResultType {
    // The interface class is loaded lazily by name and cached in the holder
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((ClassLiteralHolder.interfaceClass == null
                    ? (ClassLiteralHolder.interfaceClass = ClassLiteralHolder.loadClass("com.bea.wli.sb.test.config.XsltInvocationResultType"))
                    : ClassLiteralHolder.interfaceClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").
                    resolveHandle("xsltinvocationresulttype47f4type");

    /**
     * Gets the "error" element
     */
    java.lang.String getError();

    /**
     * Gets (as xml) the "error" element
     */
    org.apache.xmlbeans.XmlString xgetError();

    /**
     * True if has "error" element
     */
    boolean isSetError();

    /**
     * Sets the "error" element
     */
    void setError(java.lang.String error);

    /**
     * Sets (as xml) the "error" element
     */
    void xsetError(org.apache.xmlbeans.XmlString error);

    /**
     * Unsets the "error" element
     */
    void unsetError();

    /**
     * Gets array of all "xml" elements
     */
    java.lang.String[] getXmlArray();

    /**
     * Gets ith "xml" element
     */
    java.lang.String getXmlArray(int i);

    /**
     * Gets (as xml) array of all "xml" elements
     */
    XmlDataType[] xgetXmlArray();

    /**
     * Gets (as xml) ith "xml" element
     */
    XmlDataType xgetXmlArray(int i);

    /**
     * Returns number of "xml" element
     */
    int sizeOfXmlArray();

    /**
     * Sets array of all "xml" element
     */
    void setXmlArray(java.lang.String[] xmlArray);

    /**
     * Sets ith "xml" element
     */
    void setXmlArray(int i, java.lang.String xml);

    /**
     * Sets (as xml) array of all "xml" element
     */
    void xsetXmlArray(XmlDataType[] xmlArray);

    /**
     * Sets (as xml) ith "xml" element
     */
    void xsetXmlArray(int i, XmlDataType xml);

    /**
     * Inserts the value as the ith "xml" element
     */
    void insertXml(int i, java.lang.String xml);

    /**
     * Appends the value as the last "xml" element
     */
    void addXml(java.lang.String xml);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml" element
     */
    XmlDataType insertNewXml(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "xml" element
     */
    XmlDataType addNewXml();

    /**
     * Removes the ith "xml" element
     */
    void removeXml(int i);

    /**
     * Gets array of all "primitive" elements
     */
    java.lang.String[] getPrimitiveArray();

    /**
     * Gets ith "primitive" element
     */
    java.lang.String getPrimitiveArray(int i);

    /**
     * Gets (as xml) array of all "primitive" elements
     */
    PrimitiveDataType[] xgetPrimitiveArray();

    /**
     * Gets (as xml) ith "primitive" element
     */
    PrimitiveDataType xgetPrimitiveArray(int i);

    /**
     * Returns number of "primitive" element
     */
    int sizeOfPrimitiveArray();

    /**
     * Sets array of all "primitive" element
     */
    void setPrimitiveArray(java.lang.String[] primitiveArray);

    /**
     * Sets ith "primitive" element
     */
    void setPrimitiveArray(int i, java.lang.String primitive);

    /**
     * Sets (as xml) array of all "primitive" element
     */
    void xsetPrimitiveArray(PrimitiveDataType[] primitiveArray);

    /**
     * Sets (as xml) ith "primitive" element
     */
    void xsetPrimitiveArray(int i, PrimitiveDataType primitive);

    /**
     * Inserts the value as the ith "primitive" element
     */
    void insertPrimitive(int i, java.lang.String primitive);

    /**
     * Appends the value as the last "primitive" element
     */
    void addPrimitive(java.lang.String primitive);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "primitive" element
     */
    PrimitiveDataType insertNewPrimitive(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "primitive" element
     */
    PrimitiveDataType addNewPrimitive();

    /**
     * Removes the ith "primitive" element
     */
    void removePrimitive(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Every factory method goes through the context type loader, so the current thread's
         * context class loader must be able to reach the compiled schema types. Each call yields a
         * new document rather than reusing one.
         */
        public static XsltInvocationResultType newInstance() {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(XsltInvocationResultType.type, null);
        }

        /**
         * Same as newInstance(), with options applied to the new document. The overloads without
         * options throughout this class pass null, meaning library defaults.
         */
        public static XsltInvocationResultType newInstance(XmlOptions options) {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(XsltInvocationResultType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static XsltInvocationResultType parse(java.lang.String xmlAsString) throws XmlException {
            // Malformed input surfaces as XmlException. The loaded object is cast straight to this
            // interface, with no extra check here.
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlAsString, XsltInvocationResultType.type, null);
        }

        /**
         * options controls loading; passing null behaves the same as the overload above.
         */
        public static XsltInvocationResultType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlAsString, XsltInvocationResultType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static XsltInvocationResultType parse(File file) throws XmlException, IOException {
            // Reading the file can fail with IOException in addition to XmlException.
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(file, XsltInvocationResultType.type, null);
        }

        public static XsltInvocationResultType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(file, XsltInvocationResultType.type, options);
        }

        /**
         * The library opens and reads the URL itself, so network or access failures come back as
         * IOException.
         */
        public static XsltInvocationResultType parse(URL url) throws XmlException, IOException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(url, XsltInvocationResultType.type, null);
        }

        public static XsltInvocationResultType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(url, XsltInvocationResultType.type, options);
        }

        /**
         * @param inputStream the io stream from which to load an xml document
         */
        public static XsltInvocationResultType parse(InputStream inputStream) throws XmlException, IOException {
            // The stream is consumed as raw bytes, so the character encoding comes from the XML
            // declaration or the parser's detection rather than from the caller.
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(inputStream, XsltInvocationResultType.type, null);
        }

        public static XsltInvocationResultType parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(inputStream, XsltInvocationResultType.type, options);
        }

        /**
         * @param reader the reader from which to load an xml document
         */
        public static XsltInvocationResultType parse(Reader reader) throws XmlException, IOException {
            // A Reader already supplies characters, so any encoding declared in the document has
            // no effect on decoding.
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(reader, XsltInvocationResultType.type, null);
        }

        public static XsltInvocationResultType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(reader, XsltInvocationResultType.type, options);
        }

        /**
         * @param xmlStreamReader the xml stream reader from which to load an xml document
         */
        public static XsltInvocationResultType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Unlike the byte and character sources, this overload declares only XmlException.
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, XsltInvocationResultType.type, null);
        }

        public static XsltInvocationResultType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, XsltInvocationResultType.type, options);
        }

        /**
         * @param node the node from which to load an xml document
         */
        public static XsltInvocationResultType parse(Node node) throws XmlException {
            // The DOM node is the source of the content; only XmlException is declared.
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(node, XsltInvocationResultType.type, null);
        }

        public static XsltInvocationResultType parse(Node node, XmlOptions options) throws XmlException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(node, XsltInvocationResultType.type, options);
        }

        /**
         * @param xmlInputStream the xml input stream from which to load an xml document
         */
        public static XsltInvocationResultType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // XMLInputStream is the library's own streaming API. Its read errors are reported as
            // that API's XMLStreamException, not the javax.xml.stream one.
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XsltInvocationResultType.type, null);
        }

        public static XsltInvocationResultType parse(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (XsltInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XsltInvocationResultType.type, options);
        }

        /**
         * Wraps the given stream so that events are checked against this schema type as they are
         * read. Nothing is parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XsltInvocationResultType.type, null);
        }

        /**
         * options may carry validation settings; null matches the overload above.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XsltInvocationResultType.type, options);
        }

        /**
         * Private so the class is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
