package com.bea.wli.rosettanet20.serviceHeader;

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
 * An XML document.
 * This is a document type whose document element matches the name proprietaryReferenceIdentifier,
 * and whose content is a {@link ProprietaryReferenceIdentifierType}.
 */
public interface ProprietaryReferenceIdentifierDocument extends XmlObject {
    /**
     * Schema type of the document. Its single element holds text: get and set work on a plain
     * String, while xget and xset work on ProprietaryReferenceIdentifierType.
     */
    final static SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("proprietaryreferenceidentifier280cdoctype");

    /**
     * Gets the "proprietaryReferenceIdentifier" element
     */
    String getProprietaryReferenceIdentifier();

    /**
     * Gets (as xml) the "proprietaryReferenceIdentifier" element
     */
    ProprietaryReferenceIdentifierType xgetProprietaryReferenceIdentifier();

    /**
     * Sets the "proprietaryReferenceIdentifier" element
     */
    void setProprietaryReferenceIdentifier(String proprietaryReferenceIdentifier);

    /**
     * Sets (as xml) the "proprietaryReferenceIdentifier" element
     */
    void xsetProprietaryReferenceIdentifier(ProprietaryReferenceIdentifierType proprietaryReferenceIdentifier);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document bound to this document type. Null options means loader
         * defaults.
         */
        public static ProprietaryReferenceIdentifierDocument newInstance() {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance(ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as newInstance(), with the caller's options passed unchanged.
         */
        public static ProprietaryReferenceIdentifierDocument newInstance(XmlOptions options) {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance(ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Parses the XML text from a string into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierDocument parse(String xmlAsString) throws XmlException {
            // Parses text against the document type and casts the result to this interface.
            // Malformed input surfaces as XmlException.
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as parse(String), with caller-supplied options.
         */
        public static ProprietaryReferenceIdentifierDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Parses the XML text from a file into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierDocument parse(File file) throws XmlException, IOException {
            // File read failures surface as IOException, and malformed XML as XmlException.
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(file, ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as parse(File), with caller-supplied options.
         */
        public static ProprietaryReferenceIdentifierDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(file, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * The loader opens the URL itself, so access failures surface as IOException.
         */
        public static ProprietaryReferenceIdentifierDocument parse(URL u) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(u, ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as parse(URL), with caller-supplied options.
         */
        public static ProprietaryReferenceIdentifierDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(u, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Parses the XML text from an InputStream into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierDocument parse(InputStream in) throws XmlException, IOException {
            // Byte input, so decoding is left to the loader.
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(in, ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as parse(InputStream), with caller-supplied options.
         */
        public static ProprietaryReferenceIdentifierDocument parse(InputStream in, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(in, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Parses the XML text from an Reader into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierDocument parse(Reader r) throws XmlException, IOException {
            // Character input that is already decoded.
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(r, ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as parse(Reader), with caller-supplied options.
         */
        public static ProprietaryReferenceIdentifierDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(r, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Parses the XML text from a DOM Node into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierDocument parse(Node node) throws XmlException {
            // Builds the document from a DOM node. No I/O happens, so only XmlException is
            // declared.
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(node, ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as parse(Node), with caller-supplied options.
         */
        public static ProprietaryReferenceIdentifierDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(node, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLInputStream into an instance of this type.
         */
        public static ProprietaryReferenceIdentifierDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Stream errors surface as XMLStreamException.
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xis, ProprietaryReferenceIdentifierDocument.type, null);
        }

        public static ProprietaryReferenceIdentifierDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as parse(XMLInputStream), with caller-supplied options.
            return (ProprietaryReferenceIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xis, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Wraps the stream so the events read through it are checked against this document type.
         * No instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProprietaryReferenceIdentifierDocument.type, null);
        }

        /**
         * Same as the one-argument form, with options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProprietaryReferenceIdentifierDocument.type, options);
        }

        /**
         * Private so this Factory is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
