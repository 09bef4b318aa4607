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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Content of the "fault" element. errorCode has no isSet or unset method, so it cannot be removed
 * through this interface. reason, details and location can be absent, so check isSetReason,
 * isSetDetails or isSetLocation before relying on their getters. The get/set pairs work on plain
 * Java values, and the xget/xset pairs work on XmlString.
 */
public interface FaultType extends XmlObject {
    /**
     * Names the same type system as FaultDocument and LocationType, so all three resolve from one
     * schema resource set. Changing that string here alone would split them.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ((FaultTypeLiterals.faultTypeClass == null)
                    ? (FaultTypeLiterals.faultTypeClass = FaultTypeLiterals
                    .classForName("com.bea.wli.sb.context.FaultType"))
                    : FaultTypeLiterals.faultTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("faulttypeb944type");

    /**
     * Gets the "errorCode" element
     *
     * @return A string containing the value for the "errorCode" element.
     */
    java.lang.String getErrorCode();

    /**
     * Gets (as xml) the "errorCode" element
     *
     * @return An XmlString containing the value for the "errorCode" element.
     */
    XmlString xgetErrorCode();

    /**
     * Sets the "errorCode" element
     *
     * @param errorCode A string containing the value for the "errorCode" element.
     */
    void setErrorCode(java.lang.String errorCode);

    /**
     * Sets (as xml) the "errorCode" element
     *
     * @param errorCode An XmlString containing the value for the "errorCode" element.
     */
    void xsetErrorCode(XmlString errorCode);

    /**
     * Gets the "reason" element
     *
     * @return A string containing the value for the "reason" element.
     */
    java.lang.String getReason();

    /**
     * Gets (as xml) the "reason" element
     *
     * @return An XmlString containing the value for the "reason" element.
     */
    XmlString xgetReason();

    /**
     * Returns true if the "reason" element is set
     *
     * @return A boolean indicating whether or not the "reason" element is set.
     */
    boolean isSetReason();

    /**
     * Sets the "reason" element
     *
     * @param reason A string containing the value for the "reason" element.
     */
    void setReason(java.lang.String reason);

    /**
     * Sets (as xml) the "reason" element
     *
     * @param reason An XmlString containing the value for the "reason" element.
     */
    void xsetReason(XmlString reason);

    /**
     * Unsets the "reason" element
     */
    void unsetReason();

    /**
     * Gets the "details" element
     *
     * @return A value containing the value for the "details" element.
     */
    XmlObject getDetails();

    /**
     * Returns true if the "details" element is set
     *
     * @return A boolean indicating whether or not the "details" element is set.
     */
    boolean isSetDetails();

    /**
     * Sets the "details" element
     *
     * @param details #getDetails
     */
    void setDetails(XmlObject details);

    /**
     * Adds and returns a new empty "details" element
     *
     * @return An XmlObject type containing the value for the "details" element.
     */
    XmlObject addNewDetails();

    /**
     * Unsets the "details" element
     */
    void unsetDetails();

    /**
     * Gets the "location" element
     *
     * @return A value containing the value for the "location" element.
     */
    LocationType getLocation();

    /**
     * Returns true if the "location" element is set
     *
     * @return A boolean indicating whether or not the "location" element is set.
     */
    boolean isSetLocation();

    /**
     * Sets the "location" element
     *
     * @param location #getLocation
     */
    void setLocation(LocationType location);

    /**
     * Adds and returns a new empty "location" element
     *
     * @return An XmlObject type containing the value for the "location" element.
     */
    LocationType addNewLocation();

    /**
     * Unsets the "location" element
     */
    void unsetLocation();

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
        public static FaultType newInstance() {
            // Creates a FaultType outside any FaultDocument. Use FaultDocument.addNewFault when
            // the fault must sit under the document's root element.
            return (FaultType) XmlBeans.getContextTypeLoader().newInstance(FaultType.type, null);
        }

        /**
         * Returns a new, empty xml instance of the given type
         *
         * @param options The XML options for this operation.
         * @return An instance of this type.
         */
        public static FaultType newInstance(XmlOptions options) {
            // Options go to the loader untouched, and null means the library defaults.
            return (FaultType) XmlBeans.getContextTypeLoader().newInstance(FaultType.type, options);
        }

        /**
         * Parses the given string containing XML text into this xml type.
         *
         * @param xmlAsString The xml text to parse.
         * @return An instance of this type.
         * @throws XmlException If the string does not contain a valid instance of this type.
         */
        public static FaultType parse(java.lang.String xmlAsString) throws XmlException {
            // The cast and the XmlException contract match the FaultDocument overloads, but the
            // target here is FaultType.type.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xmlAsString, FaultType.type, null);
        }

        /**
         * Parses the given string containing XML text into this xml type.
         *
         * @param xmlAsString The xml text to parse.
         * @param options     The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the string does not contain a valid instance of this type.
         */
        public static FaultType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xmlAsString, FaultType.type, options);
        }

        /**
         * Parses the given file containing XML text into this xml type.
         *
         * @param file The file to parse.
         * @return An instance of this type.
         * @throws XmlException If the file does not contain a valid instance of this type.
         * @throws IOException  If the file cannot be accessed.
         */
        public static FaultType parse(File file) throws XmlException, IOException {
            // Only a File is passed, so the caller holds no stream to manage.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(file, FaultType.type, null);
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
        public static FaultType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(file, FaultType.type, options);
        }

        /**
         * Parses the XML text at the given url into this xml type.
         *
         * @param url The url to parse.
         * @return An instance of this type.
         * @throws XmlException If the url does not contain a valid instance of this type.
         * @throws IOException  If the url cannot be accessed.
         */
        public static FaultType parse(URL url) throws XmlException, IOException {
            // A failure to reach the url arrives as IOException, and bad content arrives as
            // XmlException.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(url, FaultType.type, null);
        }

        /**
         * Parses the XML text at the given url into this xml type.
         *
         * @param url     The url to parse.
         * @param options The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException Thrown if the url does not contain a valid instance of this type.
         * @throws IOException  Thrown if the url cannot be accessed.
         */
        public static FaultType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(url, FaultType.type, options);
        }

        /**
         * Parses the given stream containing XML text into this xml type.
         *
         * @param inputStream The inputStream to parse.
         * @return An instance of this type.
         * @throws XmlException Thrown if the inputStream does not contain a valid instance of this type.
         * @throws IOException  Thrown if the inputStream cannot be accessed.
         */
        public static FaultType parse(InputStream inputStream) throws XmlException, IOException {
            // This method opens nothing itself, so the stream's lifetime stays with the caller.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(inputStream, FaultType.type, null);
        }

        /**
         * Parses the given stream containing XML text into this xml type.
         *
         * @param inputStream The inputStream to parse.
         * @param options     The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException Thrown if the inputStream does not contain a valid instance of this type.
         * @throws IOException  Thrown if the inputStream cannot be accessed.
         */
        public static FaultType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(inputStream, FaultType.type, options);
        }

        /**
         * Parses the given reader containing XML text into this xml type.
         *
         * @param reader The reader to parse.
         * @return An instance of this type.
         * @throws XmlException If the reader does not contain a valid instance of this type.
         * @throws IOException  If the reader cannot be accessed.
         */
        public static FaultType parse(Reader reader) throws XmlException, IOException {
            // Characters come already decoded, so the Reader, not the XML text, decides the
            // decoding.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(reader, FaultType.type, null);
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
        public static FaultType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(reader, FaultType.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlStreamReader The XMLStreamReader to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Only XmlException is declared, so StAX reader problems must surface through it.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, FaultType.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlStreamReader The XMLStreamReader to parse.
         * @param options         The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, FaultType.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param node The Node to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultType parse(Node node) throws XmlException {
            // Any Node is accepted, and its content must fit FaultType.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(node, FaultType.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param node    The Node to parse.
         * @param options The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultType parse(Node node, XmlOptions options) throws XmlException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(node, FaultType.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlInputStream The XMLInputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // Uses the org.apache.xmlbeans.xml.stream types, not javax.xml.stream, and hence
            // declares that package's XMLStreamException.
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, FaultType.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlInputStream The XMLInputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static FaultType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, FaultType.type, options);
        }

        /**
         * Builds no instance. It returns a wrapping stream that checks events against
         * FaultType.type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FaultType.type, null);
        }

        /**
         * Same wrapping with the caller's options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FaultType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
