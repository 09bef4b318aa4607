/*
 * Maps a serviceRoute XML document onto Java objects with XMLBeans. ServiceRouteDocument is the
 * document whose root is a single serviceRoute element. The nested ServiceRoute is that element's
 * content: a fromService child typed by FromServiceDocument and a toService child typed by
 * ToServiceDocument. Two static type fields, resolved by handle from the shared TypeSystemHolder,
 * tell the context type loader which schema type to create or parse. Callers build a route with
 * Factory.newInstance, then addNewServiceRoute, then addNewFromService and addNewToService on the
 * returned element, or read one in through a Factory.parse overload.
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
 * A document containing one serviceRoute element.
 *
 * This is a complex type.
 */
public interface ServiceRouteDocument extends XmlObject {
    /**
     * Document-level schema type, resolved by handle from the shared type system when this
     * interface is initialised. Every outer Factory call passes it, so the objects created or
     * parsed include the serviceRoute root element.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
            "servicerouteee6ddoctype");

    /**
     * Gets the "serviceRoute" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument.ServiceRoute getServiceRoute();

    /**
     * Sets the "serviceRoute" element
     */
    void setServiceRoute(
        com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument.ServiceRoute serviceRoute);

    /**
     * Appends and returns a new empty "serviceRoute" element
     */
    com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument.ServiceRoute addNewServiceRoute();

    /**
     * An XML serviceRoute.
     *
     * This is a complex type.
     */
    public interface ServiceRoute extends XmlObject {
        /**
         * Content type of serviceRoute itself. Only the nested Factory uses it, and it produces
         * objects that hold fromService and toService without an enclosing document.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
                "serviceroutefb1delemtype");

        /**
         * Gets the "fromService" element
         */
        com.bea.wli.rosettanet11.serviceHeader.FromServiceDocument.FromService getFromService();

        /**
         * Sets the "fromService" element
         */
        void setFromService(
            com.bea.wli.rosettanet11.serviceHeader.FromServiceDocument.FromService fromService);

        /**
         * Appends and returns a new empty "fromService" element
         */
        com.bea.wli.rosettanet11.serviceHeader.FromServiceDocument.FromService addNewFromService();

        /**
         * Gets the "toService" element
         */
        com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService getToService();

        /**
         * Sets the "toService" element
         */
        void setToService(
            com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService toService);

        /**
         * Appends and returns a new empty "toService" element
         */
        com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument.ToService addNewToService();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a blank ServiceRoute through the context type loader with default options,
             * casting the loader's XmlObject to this interface. Neither service child is present
             * until addNewFromService or addNewToService is called.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument.ServiceRoute newInstance() {
                return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument.ServiceRoute) XmlBeans.getContextTypeLoader()
                           .newInstance(ServiceRoute.type, null);
            }

            /**
             * Variant of the blank constructor that hands the caller's XmlOptions to the loader in
             * place of null.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument.ServiceRoute newInstance(
                XmlOptions options) {
                return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument.ServiceRoute) XmlBeans.getContextTypeLoader()
                           .newInstance(ServiceRoute.type, options);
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
         * Returns an empty document. Add the root with addNewServiceRoute before adding either
         * service child to the element it returns.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument newInstance() {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .newInstance(ServiceRouteDocument.type, null);
        }

        /**
         * Empty-document variant that lets the caller's XmlOptions shape how the loader creates
         * it.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument newInstance(
            XmlOptions options) {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .newInstance(ServiceRouteDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.lang.String xmlAsString) throws XmlException {
            // Turns XML text into a ServiceRouteDocument by handing the text and the document type
            // to the loader; parse errors come back as XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(xmlAsString, ServiceRouteDocument.type, null);
        }

        /**
         * String parse with caller options; passing null gives the same result as the overload
         * above.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(xmlAsString, ServiceRouteDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.io.File file) throws XmlException, java.io.IOException {
            // Loads the XML from a file. Failing to open or read the file raises IOException,
            // while content that cannot be parsed raises XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(file, ServiceRouteDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
            // File parse that also forwards the caller's options.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(file, ServiceRouteDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.net.URL u) throws XmlException, java.io.IOException {
            // Retrieves the XML from the URL before parsing, so connection or access problems
            // surface as IOException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(u, ServiceRouteDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
            // URL parse with caller options.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(u, ServiceRouteDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.io.InputStream is) throws XmlException, java.io.IOException {
            // Reads bytes from the stream and leaves encoding detection to the XML parser.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(is, ServiceRouteDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
            // Byte-stream parse with caller options.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(is, ServiceRouteDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses already-decoded characters supplied by the Reader.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(r, ServiceRouteDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
            // Reader parse with caller options.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(r, ServiceRouteDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            org.w3c.dom.Node node) throws XmlException {
            // Converts an existing DOM node into the object tree without reading any I/O source,
            // hence no IOException in the signature.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(node, ServiceRouteDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
            // DOM parse with caller options.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(node, ServiceRouteDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Consumes an XMLBeans event stream; errors raised by the stream arrive as
            // XMLStreamException, and parse errors as XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(xis, ServiceRouteDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            // Event-stream parse with caller options.
            return (com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument) XmlBeans.getContextTypeLoader()
                       .parse(xis, ServiceRouteDocument.type, options);
        }

        /**
         * Instead of returning an object, wraps xis in a stream whose events are checked against
         * the serviceRoute document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                           .newValidatingXMLInputStream(xis, ServiceRouteDocument.type, null);
        }

        /**
         * Validating wrapper that forwards the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                           .newValidatingXMLInputStream(xis, ServiceRouteDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
