/*
 * Binds an XML string type named Value to a Java interface through the XmlBeans library, so values
 * of this type are read and written as strings under the rules of its schema type. All creation
 * goes through the nested Factory, whose methods hand the shared static type handle to XmlBeans'
 * context type loader and cast the result back to ValueType.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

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
 * An XML string type for Value.
 */
public interface ValueType extends XmlString
{
    /**
     * Static helpers, one per input kind; each one-argument overload passes null options and
     * matches its two-argument twin in every other respect.
     */
    public static final class Factory
    {
        /**
         * Delegates to the schema type's own newValue, which turns a plain Java object such as a
         * String into an instance of this type; the cast assumes the returned object implements
         * ValueType.
         */
        public static ValueType newValue(Object obj) {
          return (ValueType) type.newValue( obj ); }

        /**
         * Creates an empty instance not attached to any containing document; the caller fills it,
         * for example with setStringValue from XmlString.
         */
        public static ValueType newInstance() {
          return (ValueType) XmlBeans.getContextTypeLoader().newInstance( ValueType.type, null ); }

        public static ValueType newInstance(XmlOptions options) {
          return (ValueType) XmlBeans.getContextTypeLoader().newInstance( ValueType.type, options ); }

        /**
         * Parses text that holds this type's XML; a parse failure is reported as XmlException
         * rather than returning null.
         */
        public static ValueType parse(java.lang.String xmlAsString) throws XmlException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ValueType.type, null ); }

        public static ValueType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ValueType.type, options ); }

        /**
         * File, URL, InputStream and Reader variants can also throw IOException when the source
         * cannot be read.
         */
        public static ValueType parse(File file) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( file, ValueType.type, null ); }

        public static ValueType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( file, ValueType.type, options ); }

        public static ValueType parse(URL file) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( file, ValueType.type, null ); }

        public static ValueType parse(URL file, XmlOptions options) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( file, ValueType.type, options ); }

        public static ValueType parse(InputStream inputStream) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( inputStream, ValueType.type, null ); }

        public static ValueType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( inputStream, ValueType.type, options ); }

        public static ValueType parse(Reader reader) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( reader, ValueType.type, null ); }

        public static ValueType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( reader, ValueType.type, options ); }

        /**
         * Stream-based variants add XMLStreamException for errors from the XmlBeans stream itself.
         */
        public static ValueType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xis, ValueType.type, null ); }

        public static ValueType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( xis, ValueType.type, options ); }

        /**
         * Reads from an existing DOM node instead of raw text.
         */
        public static ValueType parse(Node node) throws XmlException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( node, ValueType.type, null ); }

        public static ValueType parse(Node node, XmlOptions options) throws XmlException {
          return (ValueType) XmlBeans.getContextTypeLoader().parse( node, ValueType.type, options ); }

        /**
         * Unlike parse, this wraps the given stream and returns a stream that checks events
         * against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueType.type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ValueType.type, options ); }

        /**
         * Private so the class serves only as a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Looked up once from the generated type system by its handle; every Factory method above
     * depends on this value, and it is initialized when the interface is first used, whatever its
     * place in the source.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("valuetype6203type");
}
