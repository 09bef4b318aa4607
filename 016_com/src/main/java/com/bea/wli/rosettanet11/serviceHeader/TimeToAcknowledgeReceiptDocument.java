/*
 * Binds one XML document type to Java through XMLBeans: the outer interface is the document, whose
 * single root child is the nested TimeToAcknowledgeReceipt element carrying one string time
 * duration. Both levels hold a SchemaType looked up from the shared TypeSystemHolder, and each
 * Factory method hands that type to the context type loader, so created or parsed objects are
 * typed against it. A usual flow is Factory.newInstance or parse, then getTimeToAcknowledgeReceipt
 * or addNewTimeToAcknowledgeReceipt, then the duration accessors.
 */
package com.bea.wli.rosettanet11.serviceHeader;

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

public interface TimeToAcknowledgeReceiptDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised, from the generated type system by
     * its handle; every Factory call below passes this value, so changing it changes what every
     * create and parse produces.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("timetoacknowledgereceipt047ddoctype");

    /**
     * Get, set and addNew all act on the one root child element; addNew is how a document from
     * Factory.newInstance gets its child before the duration can be set on it.
     */
    TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt getTimeToAcknowledgeReceipt();

    void setTimeToAcknowledgeReceipt(TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt timeToAcknowledgeReceipt);

    TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt addNewTimeToAcknowledgeReceipt();

    public interface TimeToAcknowledgeReceipt extends XmlObject {
        /**
         * Handle for the element's own type, distinct from the document handle above, used by the
         * nested Factory.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("timetoacknowledgereceipt0f9delemtype");

        /**
         * getTimeDuration and setTimeDuration work with a plain Java String, while the x-prefixed
         * pair works with the typed XmlString value so schema-aware callers can keep the XML form.
         */
        String getTimeDuration();

        XmlString xgetTimeDuration();

        void setTimeDuration(String s);

        void xsetTimeDuration(XmlString XmlString);

        /**
         * Only newInstance is offered here, with no parse methods; an element read from XML is
         * reached through the document's getter instead.
         */
        public static final class Factory {
            public static TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt newInstance() {
                // Passing null as options makes the loader use its defaults; the overload below
                // forwards caller options unchanged.
                return (TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt) XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
            }

            public static TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt newInstance(XmlOptions xmlOptions) {
                return (TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt) XmlBeans.getContextTypeLoader()
                        .newInstance(type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Static entry points for the whole document; the loader returns an XmlObject, which each
     * method casts to this interface.
     */
    public static final class Factory {
        public static TimeToAcknowledgeReceiptDocument newInstance() {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TimeToAcknowledgeReceiptDocument newInstance(XmlOptions xmlOptions) {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
        }

        /**
         * Every parse overload comes in a pair that differs only in passing null or the caller's
         * XmlOptions to the loader; unreadable XML is reported as XmlException.
         */
        public static TimeToAcknowledgeReceiptDocument parse(String xmlAsString) throws XmlException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static TimeToAcknowledgeReceiptDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader sources also declare IOException, since reading
         * the source itself can fail before any XML is parsed.
         */
        public static TimeToAcknowledgeReceiptDocument parse(File file) throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static TimeToAcknowledgeReceiptDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static TimeToAcknowledgeReceiptDocument parse(URL url) throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TimeToAcknowledgeReceiptDocument parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static TimeToAcknowledgeReceiptDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TimeToAcknowledgeReceiptDocument parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(inputStream, type, options);
        }

        public static TimeToAcknowledgeReceiptDocument parse(Reader reader) throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TimeToAcknowledgeReceiptDocument parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Parses from an existing DOM node instead of raw text, so no IOException is declared
         * here.
         */
        public static TimeToAcknowledgeReceiptDocument parse(Node domNode) throws XmlException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(domNode, type, null);
        }

        public static TimeToAcknowledgeReceiptDocument parse(Node domNode, XmlOptions options)
                throws XmlException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(domNode, type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream event API, which adds XMLStreamException for
         * failures in the stream itself.
         */
        public static TimeToAcknowledgeReceiptDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TimeToAcknowledgeReceiptDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TimeToAcknowledgeReceiptDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        /**
         * Rather than building a document, this wraps the given stream so its events are checked
         * against this document type as they are read.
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
         * Private so the Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
