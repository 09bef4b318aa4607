/*
 * Binds an XML document whose root is a single TimeDuration element with string content to Java
 * objects through Apache XMLBeans. Unlike the SignalIdentity document, there is no nested element
 * interface: the document itself carries the value. That value is read and written through
 * getTimeDuration and setTimeDuration as a String, or through the x-prefixed accessors as an
 * XmlString bound to the element. The Factory turns strings, files, URLs, byte streams, readers,
 * DOM nodes and XMLInputStreams into such documents by forwarding each call, with the type field,
 * to the context type loader. The same TimeDuration element name also appears as the child of
 * TimeToAcknowledgeAcceptance.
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
 * Localname: TimeDuration
 * Java type: com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument
 */
public interface TimeDurationDocument extends XmlObject {
    /**
     * Looked up from the same type system holder as the other service header documents, so all of
     * them resolve from one schema type system. Every Factory method below relies on this value.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("timedurationfc1adoctype");

    /** 
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

        /**
         * The new document has no TimeDuration element yet. A later setTimeDuration call supplies
         * both the element and its text.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument newInstance() {
            // The loader returns an XmlObject backed by the type in the type field, so the result
            // is cast to this interface.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument newInstance(XmlOptions options) {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(String xmlAsString)
                throws XmlException {
            // The string must hold one complete XML document. Parse failures are reported as
            // XmlException and no partial object is returned.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            // Options apply to this parse only; null falls back to defaults.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(File file)
                throws XmlException, IOException {
            // Opening or reading the file can fail with IOException, while malformed content fails
            // with XmlException. The caller needs to handle both.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(file,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(file,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(URL u)
                throws XmlException, IOException {
            // Reads the document from the URL's resource, so network or access problems surface as
            // IOException.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(u,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(u,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(InputStream is)
                throws XmlException, IOException {
            // Bytes go to the parser as they are, so character decoding is decided during parsing
            // rather than by the caller.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(is,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(is,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(Reader r)
                throws XmlException, IOException {
            // Characters from the Reader are already decoded, so an encoding declared in the
            // document prolog does not change how they are read.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(r,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(r,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(Node node)
                throws XmlException {
            // Works from an in-memory DOM node, so only XmlException can arise and no IOException
            // is declared.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(node,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(node,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Reads events from the XMLInputStream. Stream errors arrive as XMLStreamException,
            // distinct from XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(xis,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument) XmlBeans.getContextTypeLoader().parse(xis,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Produces no document. The returned stream checks events against the TimeDuration
            // document type as the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same validating wrapper, with caller options passed through unchanged.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.rosettanet11.serviceHeader.TimeDurationDocument.type, options);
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
    void xsetTimeDuration(XmlString timeDuration);
}
