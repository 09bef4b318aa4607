/*
 * Declares the XmlBeans binding for a schema string type used as the value type of the
 * proprietaryReferenceIdentifier document element, so values are handled as XmlString objects tied
 * to one compiled schema type. The static type field links the interface to that schema type.
 * Every Factory method hands that type to XmlBeans, so created, converted or parsed objects are
 * typed as this interface rather than as a plain string. Most factory methods come in pairs: one
 * passes null options for library defaults, the other takes caller options.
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
 * An XML proprietaryReferenceIdentifierType.
 * This is a string type.
 */
public interface ProprietaryReferenceIdentifierType extends XmlString {
    /**
     * Resolved once, when the interface is first initialized, from the same type system holder the
     * sibling document interfaces use; the casts in every Factory method rely on this handle
     * naming this string type.
     */
    final static SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("proprietaryreferenceidentifiertype23d6type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts a Java object into a value of this type through the schema type itself rather
         * than a type loader, so no XmlOptions apply; for a string type a String is the natural
         * argument.
         */
        public static ProprietaryReferenceIdentifierType newValue(Object obj) {
            return (ProprietaryReferenceIdentifierType) ProprietaryReferenceIdentifierType.type.newValue(obj);
        }

        /**
         * Uses the type loader of the current thread's context class loader, so the schema type
         * must be reachable from that loader.
         */
        public static ProprietaryReferenceIdentifierType newInstance() {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().newInstance(ProprietaryReferenceIdentifierType.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options steer how the empty instance is
         * created.
         */
        public static ProprietaryReferenceIdentifierType newInstance(XmlOptions options) {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().newInstance(ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Parses the XML text from a string into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierType parse(String xmlAsString) throws XmlException {
            // Null options keep parsing at library defaults; malformed input is reported as
            // XmlException, not as a null result.
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProprietaryReferenceIdentifierType.type, null);
        }

        /**
         * Options let the caller adjust parsing, such as entity or namespace handling, for this
         * call only.
         */
        public static ProprietaryReferenceIdentifierType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Parses the XML text from a file into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierType parse(File file) throws XmlException, IOException {
            // Reads the whole file; IOException covers read failures, XmlException covers bad XML.
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(file, ProprietaryReferenceIdentifierType.type, null);
        }

        public static ProprietaryReferenceIdentifierType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(file, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Fetches the document from the URL, so network or access failures surface as IOException.
         */
        public static ProprietaryReferenceIdentifierType parse(URL u) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(u, ProprietaryReferenceIdentifierType.type, null);
        }

        public static ProprietaryReferenceIdentifierType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(u, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Parses the XML text from an InputStream into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierType parse(InputStream in) throws XmlException, IOException {
            // Reads XML bytes from the stream, with the character encoding worked out by the
            // parser.
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(in, ProprietaryReferenceIdentifierType.type, null);
        }

        public static ProprietaryReferenceIdentifierType parse(InputStream in, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(in, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Parses the XML text from an Reader into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierType parse(Reader r) throws XmlException, IOException {
            // Takes already decoded characters, so no byte encoding detection happens on this
            // path.
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(r, ProprietaryReferenceIdentifierType.type, null);
        }

        public static ProprietaryReferenceIdentifierType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(r, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Parses the XML text from a DOM Node into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierType parse(Node node) throws XmlException {
            // Builds the instance from an existing DOM tree instead of text, so no IOException can
            // occur.
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(node, ProprietaryReferenceIdentifierType.type, null);
        }

        public static ProprietaryReferenceIdentifierType parse(Node node, XmlOptions options) throws XmlException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(node, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Parses the XML text from an XMLInputStream into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Consumes events from an XmlBeans stream; stream faults surface as XMLStreamException
            // alongside XmlException.
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(xis, ProprietaryReferenceIdentifierType.type, null);
        }

        public static ProprietaryReferenceIdentifierType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ProprietaryReferenceIdentifierType) XmlBeans.getContextTypeLoader().parse(xis, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Builds no object: it returns a stream that checks the events read through it against
         * this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProprietaryReferenceIdentifierType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProprietaryReferenceIdentifierType.type, options);
        }

        /**
         * Being the only constructor and private, it blocks instantiation; Factory is used only
         * through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
