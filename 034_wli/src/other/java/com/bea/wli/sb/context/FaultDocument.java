package com.bea.wli.sb.context;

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
 * Typed view of a document whose single root is the "fault" element; the fault's fields are read
 * and written through the FaultType returned by getFault.
 */
public interface FaultDocument extends XmlObject {
    /**
     * Resolved once, when this interface is initialized. The type system is loaded through this
     * interface's own class loader, so the schema resources must be visible to that loader. The
     * handle string must name an entry in that type system. If the class lookup fails,
     * initialization fails with the NoClassDefFoundError raised by
     * FaultDocumentLiterals.classForName.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ((FaultDocumentLiterals.faultDocumentClass == null)
                    ? (FaultDocumentLiterals.faultDocumentClass = FaultDocumentLiterals
                    .classForName("com.bea.wli.sb.context.FaultDocument"))
                    : FaultDocumentLiterals.faultDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("fault68fadoctype");

    /**
     * Gets the "fault" element
     *
     * @return A value containing the value for the "fault" element.
     */
    FaultType getFault();

    /**
     * Sets the "fault" element
     *
     * @param fault #getFault
     */
    void setFault(FaultType fault);

    /**
     * Adds and returns a new empty "fault" element
     *
     * @return An XmlObject type containing the value for the "fault" element.
     */
    FaultType addNewFault();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Returns a new, empty xml instance of the given type
         *
         * @return An instance of this type.
         */
        public static FaultDocument newInstance() {
            // Creation goes through the context type loader, not the loader used to resolve type.
            // Null options means the library defaults apply. The cast expects an instance of this
            // interface for FaultDocument.type; anything else fails with ClassCastException.
            return (FaultDocument) XmlBeans.getContextTypeLoader().newInstance(FaultDocument.type, null);
        }

        /**
         * Returns a new, empty xml instance of the given type
         *
         * @param options The XML options for this operation.
         * @return An instance of this type.
         */
        public static FaultDocument newInstance(XmlOptions options) {
            // Same as newInstance() except that the caller's options object is passed straight to
            // the loader.
            return (FaultDocument) XmlBeans.getContextTypeLoader().newInstance(FaultDocument.type, options);
        }

        /**
         * Parses the given string containing XML text into this xml type.
         *
         * @param xmlAsString The xml text to parse.
         * @return An instance of this type.
         * @throws XmlException If the string does not contain a valid instance of this type.
         */
        public static FaultDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Every parse overload passes FaultDocument.type, so the result is always typed as
            // this document and never as a bare XmlObject.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, FaultDocument.type, null);
        }

        /**
         * Parses the given string containing XML text into this xml type.
         *
         * @param xmlAsString The xml text to parse.
         * @param options     The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the string does not contain a valid instance of this type.
         */
        public static FaultDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, FaultDocument.type, options);
        }

        /**
         * Parses the given file containing XML text into this xml type.
         *
         * @param file The file to parse.
         * @return An instance of this type.
         * @throws XmlException If the file does not contain a valid instance of this type.
         * @throws IOException  If the file cannot be accessed.
         */
        public static FaultDocument parse(File file) throws XmlException, IOException {
            // Only a File is passed, so the loader does the opening and reading and the caller
            // holds no stream to manage.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(file, FaultDocument.type, null);
        }

        /**
         * Parses the given file containing XML text into this xml type.
         *
         * @param file    The file to parse.
         * @param options The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the file does not contain a valid instance of this type.
         * @throws IOException  If the file cannot be accessed.
         */
        public static FaultDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(file, FaultDocument.type, options);
        }

        /**
         * Parses the XML text at the given url into this xml type.
         *
         * @param url The url to parse.
         * @return An instance of this type.
         * @throws XmlException If the url does not contain a valid instance of this type.
         * @throws IOException  If the url cannot be accessed.
         */
        public static FaultDocument parse(URL url) throws XmlException, IOException {
            // Fetching happens inside this call. A failure to reach the url arrives as
            // IOException, and bad content arrives as XmlException.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(url, FaultDocument.type, null);
        }

        /**
         * Parses the XML text at the given url into this xml type.
         *
         * @param url     The url to parse.
         * @param options The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the url does not contain a valid instance of this type.
         * @throws IOException  If the url cannot be accessed.
         */
        public static FaultDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(url, FaultDocument.type, options);
        }

        /**
         * Parses the given stream containing XML text into this xml type.
         *
         * @param inputStream The inputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the inputStream does not contain a valid instance of this type.
         * @throws IOException  If the inputStream cannot be accessed.
         */
        public static FaultDocument parse(InputStream inputStream) throws XmlException, IOException {
            // This method opens nothing itself, so the stream's lifetime stays with the caller.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(inputStream, FaultDocument.type, null);
        }

        /**
         * Parses the given stream containing XML text into this xml type.
         *
         * @param inputStream The inputStream to parse.
         * @param options     The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the inputStream does not contain a valid instance of this type.
         * @throws IOException  If the inputStream cannot be accessed.
         */
        public static FaultDocument parse(InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(inputStream, FaultDocument.type, options);
        }

        /**
         * Parses the given reader containing XML text into this xml type.
         *
         * @param reader The reader to parse.
         * @return An instance of this type.
         * @throws XmlException If the reader does not contain a valid instance of this type.
         * @throws IOException  If the reader cannot be accessed.
         */
        public static FaultDocument parse(Reader reader) throws XmlException, IOException {
            // A Reader supplies characters that are already decoded, so the caller chooses the
            // decoding, not the XML text.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(reader, FaultDocument.type, null);
        }

        /**
         * Parses the given reader containing XML text into this xml type.
         *
         * @param reader  The reader to parse.
         * @param options The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the reader does not contain a valid instance of this type.
         * @throws IOException  If the reader cannot be accessed.
         */
        public static FaultDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(reader, FaultDocument.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlStreamReader The XMLStreamReader to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Only XmlException is declared, so problems from the StAX reader must reach the
            // caller through XmlException.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, FaultDocument.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlStreamReader The XMLStreamReader to parse.
         * @param options         The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (FaultDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlStreamReader, FaultDocument.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param node The Node to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultDocument parse(Node node) throws XmlException {
            // The DOM overloads accept any Node, and the node's content must form a fault
            // document.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(node, FaultDocument.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param node    The Node to parse.
         * @param options The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultDocument parse(Node node, XmlOptions options) throws XmlException {
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(node, FaultDocument.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlInputStream The XMLInputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // These overloads use the org.apache.xmlbeans.xml.stream types, not javax.xml.stream,
            // and so declare that package's XMLStreamException as well.
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, FaultDocument.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlInputStream The XMLInputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (FaultDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, FaultDocument.type, options);
        }

        /**
         * Builds no instance. It returns a wrapping stream that checks events against
         * FaultDocument.type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FaultDocument.type,
                    null);
        }

        /**
         * Same wrapping as above, with the caller's options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FaultDocument.type,
                    options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
