package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: Value
 * Java type: com.bea.wli.rosettanet20.deliveryHeader.ValueDocument
 */
public interface ValueDocument extends XmlObject
{
    /**
     * Schema type of the Value document, looked up by handle in the TypeSystemHolder type system.
     * Every Factory method passes it to the context type loader, so the handle must match an entry
     * in that same compiled type system.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("value89addoctype");

    /**
     * Gets the "Value" element
     */
    java.lang.String getValue();

    /**
     * Gets (as xml) the "Value" element
     */
    ValueType xgetValue();

    /**
     * Sets the "Value" element
     */
    void setValue(java.lang.String value);

    /**
     * Sets (as xml) the "Value" element
     */
    void xsetValue(ValueType value);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a new, unanchored instance of this type or subtype.
         */
        public static ValueDocument newInstance() {
          // Null options means the loader's defaults apply. The cast holds because the loader is
          // asked for this type, and the result may be this type or a subtype.
          return (ValueDocument) XmlBeans.getContextTypeLoader().newInstance( ValueDocument.type, null ); }

        /**
         * Returns a new, unanchored instance of this type or subtype
         * with the specified options.
         */
        public static ValueDocument newInstance(XmlOptions options) {
          // Same as the no-argument form, except that the caller's options are passed to the
          // loader.
          return (ValueDocument) XmlBeans.getContextTypeLoader().newInstance( ValueDocument.type, options ); }

        /**
         * Parses the specified document.
         * @throws XmlException If the document does not parse.
         */
        public static ValueDocument parse(String xmlAsString) throws XmlException {
          // The parse overloads differ only in input source and options. Each one names the
          // document type, so the result casts to ValueDocument.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ValueDocument.type, null ); }

        /**
         * Parses the specified document with the provided options.
         * @throws XmlException If the document does not parse.
         */
        public static ValueDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ValueDocument.type, options ); }

        /**
         * Parses the specified file.
         * @throws XmlException If the file does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(File file) throws XmlException, IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( file, ValueDocument.type, null ); }

        /**
         * Parses the specified file with the provided options.
         * @throws XmlException If the file does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( file, ValueDocument.type, options ); }

        /**
         * Parses the specified URL.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(URL file) throws XmlException, IOException {
          // The document is read from the given URL, and IOException covers a failure to fetch it.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( file, ValueDocument.type, null ); }

        /**
         * Parses the specified URL with the provided options.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(URL file, XmlOptions options) throws XmlException, IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( file, ValueDocument.type, options ); }

        /**
         * Parses the specified InputStream.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(InputStream input) throws XmlException, IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( input, ValueDocument.type, null ); }

        /**
         * Parses the specified InputStream with the provided options.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(InputStream input, XmlOptions options) throws XmlException, IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( input, ValueDocument.type, options ); }

        /**
         * Parses the specified Reader.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(Reader reader) throws XmlException, IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( reader, ValueDocument.type, null ); }

        /**
         * Parses the specified Reader with the provided options.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static ValueDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( reader, ValueDocument.type, options ); }

        /** Parses the specified XMLInputStream. */
        public static ValueDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The WebLogic streaming input declares XMLStreamException in place of IOException.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xis, ValueDocument.type, null ); }

        /** Parses the specified XMLInputStream with the provided options. */
        public static ValueDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( xis, ValueDocument.type, options ); }

        /** Parses the specified DOM node. */
        public static ValueDocument parse(Node node) throws XmlException {
          // DOM input declares no IOException because the node is already in memory.
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( node, ValueDocument.type, null ); }

        /** Parses the specified DOM node with the provided options. */
        public static ValueDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ValueDocument) XmlBeans.getContextTypeLoader().parse( node, ValueDocument.type, options ); }

        /** Wraps the specified XMLInputStream in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // No cast is needed here because the loader returns a wrapping XMLInputStream that
          // validates against the document type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueDocument.type, null ); }

        /** Wraps the specified XMLInputStream in one that validates against this type, with the provided options. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueDocument.type, options ); }

        /**
         * The private constructor means this class can never be instantiated. It exists only to
         * group the static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
