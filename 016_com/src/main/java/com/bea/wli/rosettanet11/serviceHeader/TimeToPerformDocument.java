/*
 * Gives Java access, through XMLBeans, to a document whose single root element, TimeToPerform,
 * holds one string time duration. The document and its element each carry a SchemaType resolved
 * from the shared TypeSystemHolder, and their Factory classes create or parse objects by passing
 * that type to the context type loader. Callers typically create or parse the document, then read
 * the element or add a new one, then get or set its duration either as a String or as an
 * XmlString.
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

public interface TimeToPerformDocument extends XmlObject {
    /**
     * Looked up once from the generated type system; all document-level Factory methods depend on
     * it, so it must resolve to this document type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("timetoperformd840doctype");

    /**
     * Root child accessors: get reads it, set replaces it with the given element, and addNew
     * appends a new empty one to fill in.
     */
    TimeToPerformDocument.TimeToPerform getTimeToPerform();

    void setTimeToPerform(TimeToPerformDocument.TimeToPerform timeToPerform);

    TimeToPerformDocument.TimeToPerform addNewTimeToPerform();

    public interface TimeToPerform extends XmlObject {
        /**
         * The element's own schema type, used only by the nested Factory to create standalone
         * instances.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("timetoperform3585elemtype");

        /**
         * Two views of one value: the String pair converts to and from plain Java text, the
         * x-prefixed pair keeps the typed XmlString.
         */
        String getTimeDuration();

        XmlString xgetTimeDuration();

        void setTimeDuration(String s);

        void xsetTimeDuration(XmlString XmlString);

        /**
         * Creates a standalone element; there is no parse here, so reading XML goes through the
         * document Factory.
         */
        public static final class Factory {
            public static TimeToPerformDocument.TimeToPerform newInstance() {
                // A null options argument leaves the loader on its default settings.
                return (TimeToPerformDocument.TimeToPerform) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static TimeToPerformDocument.TimeToPerform newInstance(XmlOptions xmlOptions) {
                return (TimeToPerformDocument.TimeToPerform) XmlBeans.getContextTypeLoader()
                        .newInstance(type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    public static final class Factory {
        /**
         * Starts an empty document of this type, ready for addNewTimeToPerform.
         */
        public static TimeToPerformDocument newInstance() {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TimeToPerformDocument newInstance(XmlOptions xmlOptions) {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
        }

        /**
         * Each overload hands the source, this document type and either null or the caller's
         * options to the loader, then casts the result; malformed input raises XmlException.
         */
        public static TimeToPerformDocument parse(String xmlAsString) throws XmlException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TimeToPerformDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Sources read from disk, network or streams can also fail with IOException.
         */
        public static TimeToPerformDocument parse(File file) throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TimeToPerformDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TimeToPerformDocument parse(URL url) throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TimeToPerformDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static TimeToPerformDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TimeToPerformDocument parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static TimeToPerformDocument parse(Reader reader) throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TimeToPerformDocument parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * A DOM node is already in memory, so only XmlException can arise.
         */
        public static TimeToPerformDocument parse(Node domNode) throws XmlException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(domNode, type, null);
        }

        public static TimeToPerformDocument parse(Node domNode, XmlOptions options) throws XmlException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(domNode, type, options);
        }

        /**
         * Parses from the XMLBeans event stream, whose read errors surface as XMLStreamException.
         */
        public static TimeToPerformDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TimeToPerformDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TimeToPerformDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this document type while the caller
         * reads them, instead of building a document.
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
         * Blocks instantiation; all members are static.
         */
        private Factory() {
        }
    }
}
