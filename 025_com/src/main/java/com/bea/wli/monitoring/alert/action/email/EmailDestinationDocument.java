/*
 * Gives the XML document whose root is a single EmailDestination element its schema type handle,
 * accessors that get, replace or append that element as an EmailDestinationType, and a Factory
 * that creates or parses such documents. Each Factory method passes this document type and the
 * caller's options, or null, to the XmlBeans context type loader and casts the result, so parsed
 * input is expected to be a whole EmailDestination document rather than a bare fragment.
 */
package com.bea.wli.monitoring.alert.action.email;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * As an XmlObject, each instance also offers the general XmlBeans operations, such as copying,
 * validating and saving as text.
 */
public interface EmailDestinationDocument extends XmlObject {
    /**
     * Looked up through this interface's class loader in the same compiled type system that
     * UDDIRegistryRef names; the handle picks the document type, not the EmailDestinationType it
     * wraps.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EmailDestinationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").
                    resolveHandle("emaildestinationb9b0doctype");
    
    /**
     * Gets the "EmailDestination" element
     */
    com.bea.wli.monitoring.alert.action.email.EmailDestinationType getEmailDestination();
    
    /**
     * Sets the "EmailDestination" element
     */
    void setEmailDestination(com.bea.wli.monitoring.alert.action.email.EmailDestinationType emailDestination);
    
    /**
     * Appends and returns a new empty "EmailDestination" element
     */
    com.bea.wli.monitoring.alert.action.email.EmailDestinationType addNewEmailDestination();

    /**
     * A static utility class for creating instances of EmailDestinationDocument
     */
    public static final class Factory {
        /**
         * Creates an empty document with default options; the EmailDestination element is absent
         * until it is set or added.
         */
        public static EmailDestinationDocument newInstance() {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().newInstance(EmailDestinationDocument.type, null);
        }

        /**
         * Empty-document variant; the given options govern creation, and null gives the defaults.
         */
        public static EmailDestinationDocument newInstance(XmlOptions options) {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().newInstance(EmailDestinationDocument.type, options);
        }

       
        /**
         * Parses the whole string as an EmailDestination document; malformed XML raises
         * XmlException instead of returning null.
         */
        public static EmailDestinationDocument parse(String xmlAsString) throws XmlException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, EmailDestinationDocument.type, null);
        }

        /**
         * String variant; the load options shape how the text is read.
         */
        public static EmailDestinationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, EmailDestinationDocument.type, options);
        }
              
        /**
         * Reads the file; an unreadable file raises IOException, and bad XML raises XmlException.
         */
        public static EmailDestinationDocument parse(File file) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(file, EmailDestinationDocument.type, null);
        }

        /**
         * File variant with load options and the same split of exceptions.
         */
        public static EmailDestinationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(file, EmailDestinationDocument.type, options);
        }

      
        /**
         * Fetches the URL's content, so network or access failures surface as IOException.
         */
        public static EmailDestinationDocument parse(URL u) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(u, EmailDestinationDocument.type, null);
        }

        /**
         * URL variant with load options.
         */
        public static EmailDestinationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(u, EmailDestinationDocument.type, options);
        }
              
        /**
         * Reads raw bytes, so the encoding is worked out from the XML declaration or content.
         */
        public static EmailDestinationDocument parse(InputStream is) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(is, EmailDestinationDocument.type, null);
        }

        /**
         * Byte-stream variant with load options.
         */
        public static EmailDestinationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(is, EmailDestinationDocument.type, options);
        }
              
        /**
         * Reads already decoded characters, so an encoding declared inside the XML plays no part.
         */
        public static EmailDestinationDocument parse(Reader r) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(r, EmailDestinationDocument.type, null);
        }

        /**
         * Character-stream variant with load options.
         */
        public static EmailDestinationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(r, EmailDestinationDocument.type, options);
        }

        /**
         * Builds the document from a StAX reader; no IOException is declared for this form.
         */
        public static EmailDestinationDocument parse(XMLStreamReader sr) throws XmlException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(sr, EmailDestinationDocument.type, null);
        }

        /**
         * StAX variant with load options.
         */
        public static EmailDestinationDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(sr, EmailDestinationDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static EmailDestinationDocument parse(Node node) throws XmlException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(node, EmailDestinationDocument.type, null);
        }

        /**
         * DOM variant with load options.
         */
        public static EmailDestinationDocument parse(Node node, XmlOptions options) throws XmlException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(node, EmailDestinationDocument.type, options);
        }

        /**
         * Reads an XmlBeans XMLInputStream, so stream errors arrive as XMLStreamException.
         */
        public static EmailDestinationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(xis, EmailDestinationDocument.type, null);
        }

        /**
         * XMLInputStream variant with load options.
         */
        public static EmailDestinationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EmailDestinationDocument) XmlBeans.getContextTypeLoader().parse(xis, EmailDestinationDocument.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this document type while being
         * read, without building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EmailDestinationDocument.type, null);
        }

        /**
         * Validating wrapper whose checking follows the given options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EmailDestinationDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
