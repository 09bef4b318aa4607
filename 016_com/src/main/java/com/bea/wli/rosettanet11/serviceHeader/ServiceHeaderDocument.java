/*
 * Binds a serviceHeader XML document to Java objects through XMLBeans. The outer interface is the
 * whole document, whose root is a single serviceHeader element. The nested ServiceHeader interface
 * is that element's content, which holds a processControl child typed by ProcessControlDocument.
 * Both schema types are looked up from the shared TypeSystemHolder type system and kept in static
 * type fields, and each Factory method hands the matching field to the context type loader. To
 * build one, call Factory.newInstance, then addNewServiceHeader, then addNewProcessControl on the
 * returned element; to read existing XML into the same tree, use one of the Factory.parse
 * overloads.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one serviceHeader element.
 *
 * This is a complex type.
 */
public interface ServiceHeaderDocument extends XmlObject {
    /**
     * Schema type for the whole document, looked up by its handle in the shared type system when
     * this interface is initialised. Each outer Factory method passes it to the loader, so what
     * they build or parse is the document with its serviceHeader root, not the bare element
     * content.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
            "serviceheader1169doctype");

    /**
     * Gets the "serviceHeader" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument.ServiceHeader getServiceHeader();

    /**
     * Sets the "serviceHeader" element
     */
    void setServiceHeader(
        com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument.ServiceHeader serviceHeader);

    /**
     * Appends and returns a new empty "serviceHeader" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument.ServiceHeader addNewServiceHeader();

    /**
     * An XML serviceHeader.
     *
     * This is a complex type.
     */
    public interface ServiceHeader extends XmlObject {
        /**
         * Schema type of the serviceHeader element's content, kept apart from the document type.
         * The nested Factory uses it, so the objects it makes stand for that content, with its
         * processControl child, rather than for a document wrapping it.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
                "serviceheader35d7elemtype");

        /**
         * Gets the "processControl" element
         */
        com.bea.wli.rosettanet11.serviceHeader.ProcessControlDocument.ProcessControl getProcessControl();

        /**
         * Sets the "processControl" element
         */
        void setProcessControl(
            com.bea.wli.rosettanet11.serviceHeader.ProcessControlDocument.ProcessControl processControl);

        /**
         * Appends and returns a new empty "processControl" element
         */
        com.bea.wli.rosettanet11.serviceHeader.ProcessControlDocument.ProcessControl addNewProcessControl();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Asks the thread's context type loader for a fresh, empty ServiceHeader content
             * object. Passing null options means the loader's defaults, and the returned XmlObject
             * is cast to this interface.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument.ServiceHeader newInstance() {
                return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument.ServiceHeader) XmlBeans.getContextTypeLoader()
                           .newInstance(ServiceHeader.type, null);
            }

            /**
             * Same as the no-argument form, but the caller's XmlOptions reach the loader instead
             * of null.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument.ServiceHeader newInstance(
                XmlOptions options) {
                return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument.ServiceHeader) XmlBeans.getContextTypeLoader()
                           .newInstance(ServiceHeader.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Starts an empty document that has no serviceHeader root yet. The usual next steps are
         * addNewServiceHeader, then addNewProcessControl on the element it returns.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument newInstance() {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .newInstance(ServiceHeaderDocument.type, null);
        }

        /**
         * Same as newInstance(), but forwards the caller's XmlOptions rather than null.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument newInstance(
            XmlOptions options) {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .newInstance(ServiceHeaderDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.lang.String xmlAsString) throws XmlException {
            // Parses the XML text in the string against the document type. Text that is not
            // well-formed, or that cannot be loaded, is reported as XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(xmlAsString, ServiceHeaderDocument.type, null);
        }

        /**
         * Identical to the single-argument parse except that the options go to the loader, so
         * passing null here behaves like the overload above.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(xmlAsString, ServiceHeaderDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.io.File file) throws XmlException, java.io.IOException {
            // Reads the file and parses it. Trouble opening or reading the file is declared as
            // IOException, separate from the XmlException raised for bad XML.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(file, ServiceHeaderDocument.type, null);
        }

        /**
         * File overload with caller options; the same two exceptions can occur.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(file, ServiceHeaderDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.net.URL u) throws XmlException, java.io.IOException {
            // Fetches the document from the URL and parses it, so network or access failures show
            // up as IOException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(u, ServiceHeaderDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
            // URL overload that forwards the caller's options to the loader.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(u, ServiceHeaderDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses XML from raw bytes, so the XML parser, not the caller, works out the
            // character encoding.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(is, ServiceHeaderDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(is, ServiceHeaderDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses from a Reader, whose characters have already been decoded by the reader
            // itself.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(r, ServiceHeaderDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(r, ServiceHeaderDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            org.w3c.dom.Node node) throws XmlException {
            // Builds the object tree from an existing DOM node instead of raw text, which is why
            // only XmlException is declared and no IOException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(node, ServiceHeaderDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(node, ServiceHeaderDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Parses from an XMLBeans XMLInputStream of events; faults in the event stream itself
            // come back as XMLStreamException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(xis, ServiceHeaderDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
                       .parse(xis, ServiceHeaderDocument.type, options);
        }

        /**
         * Builds no object tree. It returns a stream over the events from xis that checks them
         * against the serviceHeader document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                           .newValidatingXMLInputStream(xis, ServiceHeaderDocument.type, null);
        }

        /**
         * Validating-stream overload that passes the caller's options to the loader instead of
         * null.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                           .newValidatingXMLInputStream(xis, ServiceHeaderDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
