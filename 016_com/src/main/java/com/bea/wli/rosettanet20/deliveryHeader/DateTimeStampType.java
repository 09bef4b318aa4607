/*
 * Models a string value of one schema type with no enum constants, so values are read and written
 * as plain strings through the methods it inherits from XmlString. The nested Factory wraps Java
 * objects through the type constant, or creates and loads values through the current thread's
 * context type loader. Every Factory method names this type, so each cast matches.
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
 * An XML dateTimeStampType.
 *
 * This is an atomic string type.
 */
public interface DateTimeStampType extends XmlString
{
    /**
     * Resolved once from the shared type system by its handle; the xget and xset accessors of
     * DateTimeStampDocument exchange objects of this type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datetimestamptyped3actype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final static class Factory {
        /**
         * Wraps a Java value, for example a String, as a value of this type by calling newValue on
         * the type constant, without going through the context loader.
         */
        public static DateTimeStampType newValue( Object obj ) {
          return (DateTimeStampType) type.newValue( obj );
        }

        /**
         * Creates an empty value with the loader's default options.
         */
        public static DateTimeStampType newInstance() {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().newInstance(DateTimeStampType.type, null);
        }

        /**
         * Same as newInstance(), but forwards the caller's XmlOptions to the loader.
         */
        public static DateTimeStampType newInstance(XmlOptions options) {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().newInstance(DateTimeStampType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static DateTimeStampType parse(String xmlAsString) throws XmlException {
          // Parses XML text and types its content as this string type; malformed input raises
          // XmlException.
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DateTimeStampType.type, null);
        }

        public static DateTimeStampType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DateTimeStampType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static DateTimeStampType parse(File file) throws XmlException, IOException {
          // File form; IOException covers read failures.
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(file, DateTimeStampType.type, null);
        }

        public static DateTimeStampType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(file, DateTimeStampType.type, options);
        }

        /**
         * URL form; failures to open or read the URL surface as IOException.
         */
        public static DateTimeStampType parse(URL u) throws XmlException, IOException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(u, DateTimeStampType.type, null);
        }

        public static DateTimeStampType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(u, DateTimeStampType.type, options);
        }

        /**
         * Byte form, with the encoding left to the XML parser; the Reader form below takes
         * characters that are already decoded.
         */
        public static DateTimeStampType parse(InputStream is) throws XmlException, IOException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(is, DateTimeStampType.type, null);
        }

        public static DateTimeStampType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(is, DateTimeStampType.type, options);
        }

        public static DateTimeStampType parse(Reader r) throws XmlException, IOException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(r, DateTimeStampType.type, null);
        }

        public static DateTimeStampType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(r, DateTimeStampType.type, options);
        }

        /**
         * Types an existing DOM node as this value; no I/O exception is declared, because the
         * input is already in memory.
         */
        public static DateTimeStampType parse(Node node) throws XmlException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(node, DateTimeStampType.type, null);
        }

        public static DateTimeStampType parse(Node node, XmlOptions options) throws XmlException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(node, DateTimeStampType.type, options);
        }

        /**
         * Loads from parse events; XMLStreamException covers failures while pulling them.
         */
        public static DateTimeStampType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(xis, DateTimeStampType.type, null);
        }

        public static DateTimeStampType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (DateTimeStampType) XmlBeans.getContextTypeLoader().parse(xis, DateTimeStampType.type, options);
        }

        /**
         * Wraps xis so the events it passes on are checked against this type, instead of building
         * a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DateTimeStampType.type, null);
        }

        /**
         * Options form of the validating wrapper; the one-argument version passes null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DateTimeStampType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
