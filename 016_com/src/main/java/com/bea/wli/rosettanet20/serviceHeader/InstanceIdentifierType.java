/*
 * Declares the XMLBeans binding for a string-valued schema type, plus a static Factory that
 * creates, converts or parses values of it. The `type` field is resolved once, when the interface
 * initializes, from the shared TypeSystemHolder. Every Factory method hands `type` to XMLBeans, so
 * each result is bound to that one schema type. Overloads without XmlOptions pass null, which
 * makes the loader use its default behaviour; the options overloads let callers tune parsing,
 * creation or validation.
 */
package com.bea.wli.rosettanet20.serviceHeader;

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
 * Extends XmlString, so string get and set methods come from XMLBeans; this interface adds only
 * the schema type handle and its Factory.
 */
public interface InstanceIdentifierType extends XmlString {
    /**
     * This is the single schema type that all Factory methods below target. The cast is needed
     * because resolveHandle returns a general schema component rather than a SchemaType.
     */
    final SchemaType type =
        (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("instanceidentifiertype7e9ftype");

    public static final class Factory {
        /**
         * Converts an arbitrary Java object into an atomic value of this type by calling the
         * schema type directly. Unlike the other methods, it does not go through the thread's
         * context type loader.
         */
        public static InstanceIdentifierType newValue(Object obj) {
            return (InstanceIdentifierType) type.newValue(obj);
        }

        public static InstanceIdentifierType newInstance() {
            // Builds an empty value of this type using the type loader tied to the current
            // thread's context class loader.
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static InstanceIdentifierType newInstance(XmlOptions options) {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The String, File, URL, InputStream, Reader and Node overloads differ only in where the
         * XML comes from. Each throws XmlException when the content cannot be parsed as this type,
         * and the I/O sources may also throw IOException.
         */
        public static InstanceIdentifierType parse(String xmlAsString) throws XmlException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static InstanceIdentifierType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static InstanceIdentifierType parse(File file) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static InstanceIdentifierType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static InstanceIdentifierType parse(URL u) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static InstanceIdentifierType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static InstanceIdentifierType parse(InputStream is) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static InstanceIdentifierType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static InstanceIdentifierType parse(Reader r) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static InstanceIdentifierType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static InstanceIdentifierType parse(Node node) throws XmlException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static InstanceIdentifierType parse(Node node, XmlOptions options) throws XmlException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These overloads read from the older XMLBeans XMLInputStream API, so stream failures
         * surface as XMLStreamException as well as XmlException.
         */
        public static InstanceIdentifierType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static InstanceIdentifierType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Builds no object; it wraps the given stream so that events read through it are validated
         * against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance
    }
}
