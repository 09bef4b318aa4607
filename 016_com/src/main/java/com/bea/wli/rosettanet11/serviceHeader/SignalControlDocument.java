/*
 * Binds a signalControl XML document to Java via XMLBeans. SignalControlDocument is the document
 * holding one signalControl root, and the nested SignalControl is that element's content. That
 * content has inResponseTo, partnerRoute and signalIdentity children, each typed by its own
 * document interface, plus an instanceIdentifier text value. instanceIdentifier is the only child
 * offered both as a plain String and, through xget and xset, as an XmlString, which is why
 * XmlString is imported. Static type fields resolved from the shared TypeSystemHolder tell the
 * context type loader what to create or parse in each Factory method.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one signalControl element.
 *
 * This is a complex type.
 */
public interface SignalControlDocument extends XmlObject {
    /**
     * Document-level schema type, looked up by handle in the shared type system when this
     * interface is initialised. The outer Factory passes it, so its results carry the
     * signalControl root element.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
            "signalcontrold69cdoctype");

    /**
     * Gets the "signalControl" element
     */
    com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl getSignalControl();

    /**
     * Sets the "signalControl" element
     */
    void setSignalControl(
        com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl signalControl);

    /**
     * Appends and returns a new empty "signalControl" element
     */
    com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl addNewSignalControl();

    /**
     * An XML signalControl.
     *
     * This is a complex type.
     */
    public interface SignalControl extends XmlObject {
        /**
         * Content type of signalControl, used only by the nested Factory. Objects of this type
         * hold the three structured children and the instanceIdentifier text directly, with no
         * enclosing document.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
                "signalcontrolfa3delemtype");

        /**
         * Gets the "inResponseTo" element
         */
        com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo getInResponseTo();

        /**
         * Sets the "inResponseTo" element
         */
        void setInResponseTo(
            com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo inResponseTo);

        /**
         * Appends and returns a new empty "inResponseTo" element
         */
        com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo addNewInResponseTo();

        /**
         * Gets the "instanceIdentifier" element
         */
        java.lang.String getInstanceIdentifier();

        /**
         * Gets (as xml) the "instanceIdentifier" element
         */
        XmlString xgetInstanceIdentifier();

        /**
         * Sets the "instanceIdentifier" element
         */
        void setInstanceIdentifier(java.lang.String instanceIdentifier);

        /**
         * Sets (as xml) the "instanceIdentifier" element
         */
        void xsetInstanceIdentifier(XmlString instanceIdentifier);

        /**
         * Gets the "partnerRoute" element
         */
        com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute getPartnerRoute();

        /**
         * Sets the "partnerRoute" element
         */
        void setPartnerRoute(
            com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute partnerRoute);

        /**
         * Appends and returns a new empty "partnerRoute" element
         */
        com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute addNewPartnerRoute();

        /**
         * Gets the "signalIdentity" element
         */
        com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity getSignalIdentity();

        /**
         * Sets the "signalIdentity" element
         */
        void setSignalIdentity(
            com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity signalIdentity);

        /**
         * Appends and returns a new empty "signalIdentity" element
         */
        com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity addNewSignalIdentity();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Gets an empty SignalControl from the context type loader with default options and
             * casts it to this interface. No children or instanceIdentifier value are present
             * until the add and set methods are called.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl newInstance() {
                return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl) XmlBeans.getContextTypeLoader()
                           .newInstance(SignalControl.type, null);
            }

            /**
             * Empty SignalControl created with the caller's XmlOptions in place of null.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl newInstance(
                XmlOptions options) {
                return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl) XmlBeans.getContextTypeLoader()
                           .newInstance(SignalControl.type, options);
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
         * Creates an empty document. Call addNewSignalControl first, then fill the returned
         * element through its addNew and set methods, for example setInstanceIdentifier for the
         * text value.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument newInstance() {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .newInstance(SignalControlDocument.type, null);
        }

        /**
         * Empty document created with the caller's XmlOptions passed to the loader.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument newInstance(
            XmlOptions options) {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .newInstance(SignalControlDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.lang.String xmlAsString) throws XmlException {
            // Parses XML text against the signalControl document type; malformed or unloadable
            // text is reported as XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(xmlAsString, SignalControlDocument.type, null);
        }

        /**
         * Same as the string parse above, except the caller's options are forwarded, so null
         * behaves identically.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(xmlAsString, SignalControlDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.io.File file) throws XmlException, java.io.IOException {
            // Reads the named file and parses its contents. File access problems are declared as
            // IOException, apart from XmlException for the XML itself.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(file, SignalControlDocument.type, null);
        }

        /**
         * File parse with the caller's options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(file, SignalControlDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.net.URL u) throws XmlException, java.io.IOException {
            // Downloads or opens the resource at the URL and parses it; failures to reach or read
            // it surface as IOException.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(u, SignalControlDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
            // URL parse with the caller's options.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(u, SignalControlDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses from raw bytes, so the encoding is determined while the XML is read rather
            // than by the caller.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(is, SignalControlDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
            // Byte-stream parse with the caller's options.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(is, SignalControlDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses characters from the Reader, which has already done the decoding.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(r, SignalControlDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
            // Reader parse with the caller's options.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(r, SignalControlDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            org.w3c.dom.Node node) throws XmlException {
            // Wraps the content of an in-memory DOM node as a SignalControlDocument; no I/O source
            // is read, so only XmlException is declared.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(node, SignalControlDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
            // DOM parse with the caller's options.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(node, SignalControlDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Builds the document from an XMLBeans event stream; stream-level errors are reported
            // as XMLStreamException.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(xis, SignalControlDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            // Event-stream parse with the caller's options.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument) XmlBeans.getContextTypeLoader()
                       .parse(xis, SignalControlDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Returns a stream that replays the events of xis while checking them against the
            // signalControl document type, instead of building a document object.
            return XmlBeans.getContextTypeLoader()
                           .newValidatingXMLInputStream(xis, SignalControlDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            // Validating-stream variant that forwards the caller's options to the loader.
            return XmlBeans.getContextTypeLoader()
                           .newValidatingXMLInputStream(xis, SignalControlDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
