/*
 * Binds an XML document whose root is a TimeToAcknowledgeAcceptance element to Java objects
 * through Apache XMLBeans. Compared with the TimeDuration document, it adds one level: the root is
 * a complex element whose accessors here reach a nested TimeDuration string. A caller moves from
 * document to element with getTimeToAcknowledgeAcceptance, or creates the element with
 * addNewTimeToAcknowledgeAcceptance. It then reads or writes the duration text as a String or an
 * XmlString. There are two type fields, one per interface, and each Factory method forwards to the
 * context type loader with the field of its own interface. Only the document Factory can parse or
 * validate input; the nested Factory only creates values.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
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
 * An XML document type.
 * Localname: TimeToAcknowledgeAcceptance
 * Java type: com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument
 */
public interface TimeToAcknowledgeAcceptanceDocument extends XmlObject {
    /**
     * Selects the schema type for the whole document. It is shared from the same type system
     * holder as the SignalIdentity and TimeDuration documents.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("timetoacknowledgeacceptance9c32doctype");

    /** 
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

        /**
         * The new document has no root element yet. setTimeToAcknowledgeAcceptance or
         * addNewTimeToAcknowledgeAcceptance must come before any duration can be set.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument newInstance() {
            // The type system is found through the calling thread's context class loader, so the
            // result depends on which loader is current on that thread. The cast narrows the
            // returned XmlObject to this interface.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        /**
         * Takes caller options for the new instance; passing null gives the same result as the
         * no-argument form.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument newInstance(
                XmlOptions options) {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(
                String xmlAsString) throws XmlException {
            // The string must contain one complete XML document. Unparseable input ends in
            // XmlException rather than in a returned object.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        xmlAsString,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(
                String xmlAsString, XmlOptions options) throws XmlException {
            // Options reach the loader unchanged and affect only this parse.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        xmlAsString,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(File file)
                throws XmlException, IOException {
            // Two failure kinds can arise: IOException when the file cannot be read, and
            // XmlException when its content cannot be parsed.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        file,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        file,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(URL u)
                throws XmlException, IOException {
            // Loads from the resource the URL addresses. Connection or access failures surface as
            // IOException before any parse error could.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        u,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        u,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(
                InputStream is) throws XmlException, IOException {
            // The raw bytes are handed to the loader, so the parser decides their character
            // decoding.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        is,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(
                InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        is,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(Reader r)
                throws XmlException, IOException {
            // The Reader delivers decoded characters, so an encoding named in the XML declaration
            // plays no part in reading them.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        r,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        r,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(Node node)
                throws XmlException {
            // Builds from an existing DOM node with no I/O, which is why only XmlException is
            // declared.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        node,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        node,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // Consumes events from the XMLInputStream. Problems in the stream itself are reported
            // as XMLStreamException, separately from XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        xis,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument) XmlBeans
                    .getContextTypeLoader().parse(
                        xis,
                        com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                        options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a wrapper stream, not a document. Each event the caller reads through it is
            // checked against this document type, so validation happens during streaming.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis,
                com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same wrapper, with the caller's options forwarded to the validating stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis,
                com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.type,
                options);
        }

        private Factory() {
        } // No instance of this class allowed

    }

    /**
     * Gets the "TimeToAcknowledgeAcceptance" element
     */
    com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance getTimeToAcknowledgeAcceptance();

    /**
     * Sets the "TimeToAcknowledgeAcceptance" element
     */
    void setTimeToAcknowledgeAcceptance(
            com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance timeToAcknowledgeAcceptance);

    /**
     * Appends and returns a new empty "TimeToAcknowledgeAcceptance" element
     */
    com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance addNewTimeToAcknowledgeAcceptance();

    /**
     * An XML TimeToAcknowledgeAcceptance.
     *
     * This is a complex type.
     */
    public interface TimeToAcknowledgeAcceptance extends XmlObject {
        /**
         * Selects the complex type of the element's own content, distinct from the document type
         * in the outer type field. Only the nested Factory below passes it to the loader.
         */
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("timetoacknowledgeacceptancea769elemtype");

        /** 
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {

            /**
             * Only newInstance overloads exist here. Reading this element from XML text goes
             * through the outer Factory's parse methods and then getTimeToAcknowledgeAcceptance.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance newInstance() {
                // Creates an unattached element value whose TimeDuration child is not yet set. It
                // can be passed to setTimeToAcknowledgeAcceptance on a document object.
                return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance) XmlBeans
                        .getContextTypeLoader()
                        .newInstance(
                            com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance.type,
                            null);
            }

            public static com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance newInstance(
                    XmlOptions options) {
                // Options are passed through as given; null matches the no-argument newInstance.
                return (com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance) XmlBeans
                        .getContextTypeLoader()
                        .newInstance(
                            com.bea.wli.rosettanet11.serviceHeader.TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance.type,
                            options);
            }

            private Factory() {
            } // No instance of this class allowed

        }

        /**
         * Gets the "TimeDuration" element
         */
        java.lang.String getTimeDuration();

        /**
         * Gets (as xml) the "TimeDuration" element
         */
        XmlString xgetTimeDuration();

        /**
         * Sets the "TimeDuration" element
         */
        void setTimeDuration(java.lang.String timeDuration);

        /**
         * Sets (as xml) the "TimeDuration" element
         */
        void xsetTimeDuration(
                XmlString timeDuration);
    }
}
