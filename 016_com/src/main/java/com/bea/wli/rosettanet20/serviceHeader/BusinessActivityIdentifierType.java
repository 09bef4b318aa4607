/*
 * Describes the string-valued simple type used for the business activity identifier. As an
 * XmlString subtype, its text is available through the inherited string accessors. The nested
 * Factory offers three ways in: newValue converts an ordinary Java value through the schema type
 * itself, newInstance creates an empty value through the context type loader, and the parse
 * overloads read a serialized value from a given source. BusinessActivityIdentifierDocument
 * exposes this same type through its xget and xset methods.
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
 * String-valued type of the business activity identifier.
 */
public interface BusinessActivityIdentifierType extends XmlString {
    /**
     * Content-level schema type resolved by handle from the shared type system. Unlike
     * BusinessActivityIdentifierDocument.type, it covers only the text value and not an enclosing
     * document element.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("businessactivityidentifiertyped7f9type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Create a new instance from the given value
         */
        public static BusinessActivityIdentifierType newValue(Object obj) {
            // Calls SchemaType.newValue on the type resolved above rather than going through the
            // context loader, so the conversion from the given Java object is done by the type
            // object itself.
            return (BusinessActivityIdentifierType) BusinessActivityIdentifierType.type.newValue(obj);
        }

        /**
         * Creates an empty value through the context type loader with null options, leaving the
         * loader's defaults in effect.
         */
        public static BusinessActivityIdentifierType newInstance() {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().newInstance(BusinessActivityIdentifierType.type, null);
        }

        /**
         * Same as newInstance() but forwards the caller's options.
         */
        public static BusinessActivityIdentifierType newInstance(XmlOptions options) {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().newInstance(BusinessActivityIdentifierType.type, options);
        }

        /**
         * Each parse overload hands one source and this simple type to the context type loader,
         * then casts the result. The one-argument forms pass null options, and input that cannot
         * be parsed raises XmlException.
         */
        public static BusinessActivityIdentifierType parse(String xmlAsString) throws XmlException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(xmlAsString, BusinessActivityIdentifierType.type, null);
        }

        public static BusinessActivityIdentifierType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(xmlAsString, BusinessActivityIdentifierType.type, options);
        }

        /**
         * The file, URL, stream and reader forms also declare IOException because the loader reads
         * from the source.
         */
        public static BusinessActivityIdentifierType parse(File file) throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(file, BusinessActivityIdentifierType.type, null);
        }

        public static BusinessActivityIdentifierType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(file, BusinessActivityIdentifierType.type, options);
        }

        public static BusinessActivityIdentifierType parse(URL u) throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(u, BusinessActivityIdentifierType.type, null);
        }

        public static BusinessActivityIdentifierType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(u, BusinessActivityIdentifierType.type, options);
        }

        public static BusinessActivityIdentifierType parse(InputStream is) throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(is, BusinessActivityIdentifierType.type, null);
        }

        public static BusinessActivityIdentifierType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(is, BusinessActivityIdentifierType.type, options);
        }

        public static BusinessActivityIdentifierType parse(Reader r) throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(r, BusinessActivityIdentifierType.type, null);
        }

        public static BusinessActivityIdentifierType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(r, BusinessActivityIdentifierType.type, options);
        }

        /**
         * The DOM node forms throw only XmlException, as no I/O is involved.
         */
        public static BusinessActivityIdentifierType parse(Node node) throws XmlException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(node, BusinessActivityIdentifierType.type, null);
        }

        public static BusinessActivityIdentifierType parse(Node node, XmlOptions options)
                throws XmlException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(node, BusinessActivityIdentifierType.type, options);
        }

        /**
         * The XMLInputStream forms report stream failures as XMLStreamException.
         */
        public static BusinessActivityIdentifierType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(xis, BusinessActivityIdentifierType.type, null);
        }

        public static BusinessActivityIdentifierType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (BusinessActivityIdentifierType) XmlBeans.getContextTypeLoader().parse(xis, BusinessActivityIdentifierType.type, options);
        }

        /**
         * Wraps the stream so its events are validated against this simple type while being read;
         * no value object is returned.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BusinessActivityIdentifierType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BusinessActivityIdentifierType.type, options);
        }

        /**
         * Private and empty so the factory is never instantiated.
         */
        private Factory() {
            // No instance of this class allowed
        }
    }
}
