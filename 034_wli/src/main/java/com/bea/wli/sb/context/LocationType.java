package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Where in processing a fault arose, held entirely in attributes. All five attributes (node,
 * pipeline, stage, errorHandler and path) can be absent, and each has an isSet and unset method.
 * getErrorHandler returns a primitive boolean, which cannot signal absence, so call
 * isSetErrorHandler first when absence matters. path takes PipelinePathType.Enum constants through
 * setPath, or the typed PipelinePathType through xsetPath, rather than free text.
 */
public interface LocationType extends XmlObject {
    /**
     * Same type system name as FaultDocument and FaultType; the handle must name an entry in it.
     * Resolution uses this interface's class loader and happens once, when the interface is
     * initialized.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ((LocationTypeLiterals.locationTypeClass == null)
                    ? (LocationTypeLiterals.locationTypeClass = LocationTypeLiterals
                    .classForName("com.bea.wli.sb.context.LocationType"))
                    : LocationTypeLiterals.locationTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("locationtypec989type");

    /**
     * Gets the "node" attribute
     *
     * @return A string containing the value for the "node" attribute.
     */
    String getNode();

    /**
     * Gets (as xml) the "node" attribute
     *
     * @return An XmlString containing the value for the "node" attribute.
     */
    XmlString xgetNode();

    /**
     * True if has "node" attribute
     *
     * @return A boolean indicating whether or not the "node" attribute is set.
     */
    boolean isSetNode();

    /**
     * Sets the "node" attribute
     *
     * @param node A string containing the value for the "node" attribute.
     */
    void setNode(String node);

    /**
     * Sets (as xml) the "node" attribute
     *
     * @param node An XmlString containing the value for the "node" attribute.
     */
    void xsetNode(XmlString node);

    /**
     * Unsets the "node" attribute
     */
    void unsetNode();

    /**
     * Gets the "pipeline" attribute
     *
     * @return A string containing the value for the "pipeline" attribute.
     */
    String getPipeline();

    /**
     * Gets (as xml) the "pipeline" attribute
     *
     * @return An XmlString containing the value for the "pipeline" attribute.
     */
    XmlString xgetPipeline();

    /**
     * True if has "pipeline" attribute
     *
     * @return A boolean indicating whether or not the "pipeline" attribute is set.
     */
    boolean isSetPipeline();

    /**
     * Sets the "pipeline" attribute
     *
     * @param pipeline A string containing the value for the "pipeline" attribute.
     */
    void setPipeline(String pipeline);

    /**
     * Sets (as xml) the "pipeline" attribute
     *
     * @param pipeline An XmlString containing the value for the "pipeline" attribute.
     */
    void xsetPipeline(XmlString pipeline);

    /**
     * Unsets the "pipeline" attribute
     */
    void unsetPipeline();

    /**
     * Gets the "stage" attribute
     *
     * @return A string containing the value for the "stage" attribute.
     */
    String getStage();

    /**
     * Gets (as xml) the "stage" attribute
     *
     * @return An XmlString containing the value for the "stage" attribute.
     */
    XmlString xgetStage();

    /**
     * True if has "stage" attribute
     *
     * @return A boolean indicating whether or not the "stage" attribute is set.
     */
    boolean isSetStage();

    /**
     * Sets the "stage" attribute
     *
     * @param stage A string containing the value for the "stage" attribute.
     */
    void setStage(String stage);

    /**
     * Sets (as xml) the "stage" attribute
     *
     * @param stage An XmlString containing the value for the "stage" attribute.
     */
    void xsetStage(XmlString stage);

    /**
     * Unsets the "stage" attribute
     */
    void unsetStage();

    /**
     * Gets the "errorHandler" attribute
     *
     * @return A boolean containing the value for the "errorHandler" attribute.
     */
    boolean getErrorHandler();

    /**
     * Gets (as xml) the "errorHandler" attribute
     *
     * @return An XmlBoolean containing the value for the "errorHandler" attribute.
     */
    XmlBoolean xgetErrorHandler();

    /**
     * True if has "errorHandler" attribute
     *
     * @return A boolean indicating whether or not the "errorHandler" attribute is set.
     */
    boolean isSetErrorHandler();

    /**
     * Sets the "errorHandler" attribute
     *
     * @param errorHandler A boolean containing the value for the "errorHandler" attribute.
     */
    void setErrorHandler(boolean errorHandler);

    /**
     * Sets (as xml) the "errorHandler" attribute
     *
     * @param errorHandler An XmlBoolean containing the value for the "errorHandler" attribute.
     */
    void xsetErrorHandler(XmlBoolean errorHandler);

    /**
     * Unsets the "errorHandler" attribute
     */
    void unsetErrorHandler();

    /**
     * Gets the "path" attribute
     *
     * @return A value containing the value for the "path" attribute.
     */
    PipelinePathType.Enum getPath();

    /**
     * Gets (as xml) the "path" attribute
     *
     * @return A PipelinePathType containing the value for the "path" attribute.
     */
    PipelinePathType xgetPath();

    /**
     * True if has "path" attribute
     *
     * @return A boolean indicating whether or not the "path" attribute is set.
     */
    boolean isSetPath();

    /**
     * Sets the "path" attribute
     *
     * @param path A value containing the value for the "path" attribute.
     */
    void setPath(PipelinePathType.Enum path);

    /**
     * Sets (as xml) the "path" attribute
     *
     * @param path A PipelinePathType containing the value for the "path" attribute.
     */
    void xsetPath(PipelinePathType path);

    /**
     * Unsets the "path" attribute
     */
    void unsetPath();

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
        public static LocationType newInstance() {
            // Creates a LocationType outside any fault. FaultType.addNewLocation keeps the new
            // element inside its fault. A fresh instance has none of the five attributes set.
            return (LocationType) XmlBeans.getContextTypeLoader().newInstance(LocationType.type, null);
        }

        /**
         * Returns a new, empty xml instance of the given type
         *
         * @param options The XML options for this operation.
         * @return An instance of this type.
         */
        public static LocationType newInstance(XmlOptions options) {
            // The caller's options are passed through, and null means the library defaults.
            return (LocationType) XmlBeans.getContextTypeLoader().newInstance(LocationType.type, options);
        }

        /**
         * Parses the given string containing XML text into this xml type.
         *
         * @param xmlAsString The xml text to parse.
         * @return An instance of this type.
         * @throws XmlException If the string does not contain a valid instance of this type.
         */
        public static LocationType parse(java.lang.String xmlAsString) throws XmlException {
            // Every parse overload passes LocationType.type, so the cast expects that type.
            // Anything else fails with ClassCastException.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocationType.type, null);
        }

        /**
         * Parses the given string containing XML text into this xml type.
         *
         * @param xmlAsString The xml text to parse.
         * @param options     The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the string does not contain a valid instance of this type.
         */
        public static LocationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocationType.type, options);
        }

        /**
         * Parses the given file containing XML text into this xml type.
         *
         * @param file The file to parse.
         * @return An instance of this type.
         * @throws XmlException If the file does not contain a valid instance of this type.
         * @throws IOException  If the file cannot be accessed.
         */
        public static LocationType parse(File file) throws XmlException, IOException {
            // Only a File is passed, so the caller holds no stream to manage.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(file, LocationType.type, null);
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
        public static LocationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(file, LocationType.type, options);
        }

        /**
         * Parses the XML text at the given url into this xml type.
         *
         * @param url The url to parse.
         * @return An instance of this type.
         * @throws XmlException If the url does not contain a valid instance of this type.
         * @throws IOException  If the url cannot be accessed.
         */
        public static LocationType parse(URL url) throws XmlException, IOException {
            // A failure to reach the url arrives as IOException, and bad content arrives as
            // XmlException.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(url, LocationType.type, null);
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
        public static LocationType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(url, LocationType.type, options);
        }

        /**
         * Parses the given stream containing XML text into this xml type.
         *
         * @param inputStream The inputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the inputStream does not contain a valid instance of this type.
         * @throws IOException  If the inputStream cannot be accessed.
         */
        public static LocationType parse(InputStream inputStream) throws XmlException, IOException {
            // This method opens nothing itself, so closing the stream stays with the caller.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(inputStream, LocationType.type, null);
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
        public static LocationType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(inputStream, LocationType.type, options);
        }

        /**
         * Parses the given reader containing XML text into this xml type.
         *
         * @param reader The reader to parse.
         * @return An instance of this type.
         * @throws XmlException If the reader does not contain a valid instance of this type.
         * @throws IOException  If the reader cannot be accessed.
         */
        public static LocationType parse(Reader reader) throws XmlException, IOException {
            // The Reader's decoding is used, not any encoding named inside the text.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(reader, LocationType.type, null);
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
        public static LocationType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(reader, LocationType.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlStreamReader The XMLStreamReader to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static LocationType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Only XmlException is declared, so StAX reader problems must surface through it.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, LocationType.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlStreamReader The XMLStreamReader to parse.
         * @param options         The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static LocationType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, LocationType.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param node The Node to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static LocationType parse(Node node) throws XmlException {
            // Any Node is accepted, and its content must fit LocationType.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(node, LocationType.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param node    The Node to parse.
         * @param options The XML options for this operation.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static LocationType parse(Node node, XmlOptions options) throws XmlException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(node, LocationType.type, options);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlInputStream The XMLInputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static LocationType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // Uses the org.apache.xmlbeans.xml.stream types, not javax.xml.stream, and so declares
            // that package's XMLStreamException too.
            return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationType.type, null);
        }

        /**
         * Parses the given InfoSet into this xml type.
         *
         * @param xmlInputStream The XMLInputStream to parse.
         * @return An instance of this type.
         * @throws XmlException If the InfoSet does not contain a valid instance of this type.
         */
        public static LocationType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationType.type, options);
        }

        /**
         * Builds no instance. It returns a wrapping stream that checks events against
         * LocationType.type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationType.type, null);
        }

        /**
         * Same wrapping, with the caller's options handed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationType.type,
                    options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
