/*
 * Maps the ToPartner XML document to Java via XMLBeans: the document holds one ToPartner element,
 * which in turn holds one PartnerDescription element defined by PartnerDescriptionDocument. Each
 * level has its own SchemaType from the shared TypeSystemHolder, and each Factory creates or
 * parses by handing that type to the context type loader. To build content, a caller creates the
 * document, adds a ToPartner, then adds or sets its PartnerDescription; parsing gives the same
 * nesting read from XML.
 */
package com.bea.wli.rosettanet11.serviceHeader;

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

public interface ToPartnerDocument extends XmlObject {
    /**
     * Resolved once from the generated type system by handle; each document Factory method passes
     * it to the loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("topartner2074doctype");

    /**
     * The get, set and addNew trio manages the single ToPartner child; addNew is the way to attach
     * a new empty one to a freshly created document.
     */
    ToPartnerDocument.ToPartner getToPartner();

    void setToPartner(ToPartnerDocument.ToPartner toPartner);

    ToPartnerDocument.ToPartner addNewToPartner();

    public interface ToPartner extends XmlObject {
        /**
         * The element type, separate from the document type, used by the nested Factory.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("topartnereaedelemtype");

        /**
         * The element's only content is a PartnerDescription from PartnerDescriptionDocument, so
         * partner details are read and written through that type's own accessors.
         */
        PartnerDescriptionDocument.PartnerDescription getPartnerDescription();

        void setPartnerDescription(PartnerDescriptionDocument.PartnerDescription partnerDescription);

        PartnerDescriptionDocument.PartnerDescription addNewPartnerDescription();

        /**
         * Creates a standalone ToPartner element only; parsing from XML goes through the document
         * Factory.
         */
        public static final class Factory {
            public static ToPartnerDocument.ToPartner newInstance() {
                // Null options means loader defaults; the next overload passes the caller's
                // options.
                return (ToPartnerDocument.ToPartner) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static ToPartnerDocument.ToPartner newInstance(XmlOptions xmlOptions) {
                return (ToPartnerDocument.ToPartner) XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    public static final class Factory {
        /**
         * Creates an empty document of this type to be filled through addNewToPartner.
         */
        public static ToPartnerDocument newInstance() {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ToPartnerDocument newInstance(XmlOptions xmlOptions) {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
        }

        /**
         * The parse overloads come in pairs differing only in null versus caller options, and each
         * casts the loader's result to this interface; malformed XML raises XmlException.
         */
        public static ToPartnerDocument parse(String xmlAsString) throws XmlException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ToPartnerDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader inputs also declare IOException for failures in
         * reading the source.
         */
        public static ToPartnerDocument parse(File file) throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ToPartnerDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ToPartnerDocument parse(URL url) throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static ToPartnerDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static ToPartnerDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static ToPartnerDocument parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static ToPartnerDocument parse(Reader reader) throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ToPartnerDocument parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Parses from an in-memory DOM node, so only XmlException is declared.
         */
        public static ToPartnerDocument parse(Node domNode) throws XmlException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(domNode, type, null);
        }

        public static ToPartnerDocument parse(Node domNode, XmlOptions options) throws XmlException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(domNode, type, options);
        }

        /**
         * XMLBeans event-stream input adds XMLStreamException for errors in the stream.
         */
        public static ToPartnerDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ToPartnerDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ToPartnerDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so its events are checked against this document type as the caller
         * reads them; no document object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so the class serves only as a holder for static factory methods.
         */
        private Factory() {
        }
    }
}
