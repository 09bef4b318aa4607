/*
 * Represents an XML document whose single root element is the business activity identifier, a text
 * value. The value can be read and written as a plain String through get and set. The xget and
 * xset methods instead exchange it as a BusinessActivityIdentifierType XML object. All
 * construction and parsing goes through the nested Factory, which passes this document's
 * SchemaType to the XmlBeans context type loader and casts the result back to this interface.
 */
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
 * A document containing one businessActivityIdentifier element.
 *  This is a complex type.
 */
public interface BusinessActivityIdentifierDocument extends XmlObject {
    /**
     * Document-level schema type, resolved by handle from the shared type system. It differs from
     * BusinessActivityIdentifierType.type, which describes only the element's text content, so a
     * full document is parsed with this type and bare content with that one.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("businessactivityidentifieredafdoctype");

    /**
     * Gets the "businessActivityIdentifier" element
     */
    String getBusinessActivityIdentifier();

    /**
     * Gets (as xml) the "businessActivityIdentifier" element
     */
    BusinessActivityIdentifierType xgetBusinessActivityIdentifier();

    /**
     * Sets the "businessActivityIdentifier" element
     */
    void setBusinessActivityIdentifier(String businessActivityIdentifier);

    /**
     * Sets (as xml) the "businessActivityIdentifier" element
     */
    void xsetBusinessActivityIdentifier(BusinessActivityIdentifierType businessActivityIdentifier);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document; the identifier is supplied afterwards through
         * setBusinessActivityIdentifier or xsetBusinessActivityIdentifier.
         */
        public static BusinessActivityIdentifierDocument newInstance() {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance(BusinessActivityIdentifierDocument.type, null);
        }

        /**
         * Same as newInstance() but forwards the caller's options rather than null.
         */
        public static BusinessActivityIdentifierDocument newInstance(XmlOptions options) {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance(BusinessActivityIdentifierDocument.type, options);
        }

        /**
         * Every parse overload follows one pattern: the source and this document type go to the
         * context type loader, and the result is cast back. The one-argument forms pass null
         * options so the loader's defaults apply. Unparseable input surfaces as XmlException.
         */
        public static BusinessActivityIdentifierDocument parse(String xmlAsString) throws XmlException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BusinessActivityIdentifierDocument.type, null);
        }

        public static BusinessActivityIdentifierDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BusinessActivityIdentifierDocument.type, options);
        }

        /**
         * The file, URL, stream and reader forms add IOException because the loader reads from the
         * source itself.
         */
        public static BusinessActivityIdentifierDocument parse(File file) throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(file, BusinessActivityIdentifierDocument.type, null);
        }

        public static BusinessActivityIdentifierDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(file, BusinessActivityIdentifierDocument.type, options);
        }

        public static BusinessActivityIdentifierDocument parse(URL u) throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(u, BusinessActivityIdentifierDocument.type, null);
        }

        public static BusinessActivityIdentifierDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(u, BusinessActivityIdentifierDocument.type, options);
        }

        public static BusinessActivityIdentifierDocument parse(InputStream is) throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(is, BusinessActivityIdentifierDocument.type, null);
        }

        public static BusinessActivityIdentifierDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(is, BusinessActivityIdentifierDocument.type, options);
        }

        public static BusinessActivityIdentifierDocument parse(Reader r) throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(r, BusinessActivityIdentifierDocument.type, null);
        }

        public static BusinessActivityIdentifierDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(r, BusinessActivityIdentifierDocument.type, options);
        }

        /**
         * The DOM node forms throw only XmlException, as the tree is already in memory.
         */
        public static BusinessActivityIdentifierDocument parse(Node node) throws XmlException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(node, BusinessActivityIdentifierDocument.type, null);
        }

        public static BusinessActivityIdentifierDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(node, BusinessActivityIdentifierDocument.type, options);
        }

        /**
         * The XMLInputStream forms report stream errors as XMLStreamException instead of
         * IOException.
         */
        public static BusinessActivityIdentifierDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xis, BusinessActivityIdentifierDocument.type, null);
        }

        public static BusinessActivityIdentifierDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (BusinessActivityIdentifierDocument) XmlBeans.getContextTypeLoader().parse(xis, BusinessActivityIdentifierDocument.type, options);
        }

        /**
         * Returns a wrapper around the given stream that validates events against this document
         * type as they are read; no document object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BusinessActivityIdentifierDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BusinessActivityIdentifierDocument.type, options);
        }

        /**
         * Private so the factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
