package com.bea.x2003.x03.wli.b2B.protocol;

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
 * An XML document.
 * This is a document object.
 * Instances are created through the static factory methods in this interface (the
 * <a href="#Factory.newInstance()">newInstance</a>
 * and <a href="#Factory.parse(java.lang.String)">parse</a> methods).
 */
public interface BusinessProtocolDefinitionDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised. The handle must name an entry in the
     * type system held by TypeSystemHolder, or none of the factory and parse methods below can
     * bind to a type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("businessprotocoldefinitionff89doctype");

    /**
     * Gets the "BusinessProtocolDefinition" element
     */
    BusinessProtocolDefinition getBusinessProtocolDefinition();

    /**
     * Sets the "BusinessProtocolDefinition" element
     */
    void setBusinessProtocolDefinition(BusinessProtocolDefinition businessProtocolDefinition);

    /**
     * Appends and returns a new empty "BusinessProtocolDefinition" element
     */
    BusinessProtocolDefinition addNewBusinessProtocolDefinition();

    /**
     * An XML BusinessProtocolDefinition.
     * <p/>
     * This is a complex type.
     */
    interface BusinessProtocolDefinition extends XmlObject {
        /**
         * Content type of the element. The name attribute has no isSet or unset accessors, so the
         * schema treats it as required. Version, description and notes are optional. Parameter
         * entries are complex elements, while Decoder and Encoder entries are plain strings.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("businessprotocoldefinition6872elemtype");

        /**
         * Gets the "JavaClass" element
         */
        String getJavaClass();

        /**
         * Gets (as xml) the "JavaClass" element
         */
        XmlString xgetJavaClass();

        /**
         * True if has "JavaClass" element
         */
        boolean isSetJavaClass();

        /**
         * Sets the "JavaClass" element
         */
        void setJavaClass(String javaClass);

        /**
         * Sets (as xml) the "JavaClass" element
         */
        void xsetJavaClass(XmlString javaClass);

        /**
         * Unsets the "JavaClass" element
         */
        void unsetJavaClass();

        /**
         * Gets array of all "Parameter" elements
         */
        ParameterDocument.Parameter[] getParameterArray();

        /**
         * Gets ith "Parameter" element
         */
        ParameterDocument.Parameter getParameterArray(int i);

        /**
         * Returns number of "Parameter" element
         */
        int sizeOfParameterArray();

        /**
         * Sets array of all "Parameter" element
         */
        void setParameterArray(ParameterDocument.Parameter[] parameterArray);

        /**
         * Sets ith "Parameter" element
         */
        void setParameterArray(int i, ParameterDocument.Parameter parameter);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Parameter" element
         */
        ParameterDocument.Parameter insertNewParameter(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Parameter" element
         */
        ParameterDocument.Parameter addNewParameter();

        /**
         * Removes the ith "Parameter" element
         */
        void removeParameter(int i);

        /**
         * Gets array of all "Decoder" elements
         */
        String[] getDecoderArray();

        /**
         * Gets ith "Decoder" element
         */
        String getDecoderArray(int i);

        /**
         * Gets (as xml) array of all "Decoder" elements
         */
        XmlString[] xgetDecoderArray();

        /**
         * Gets (as xml) ith "Decoder" element
         */
        XmlString xgetDecoderArray(int i);

        /**
         * Returns number of "Decoder" element
         */
        int sizeOfDecoderArray();

        /**
         * Sets array of all "Decoder" element
         */
        void setDecoderArray(String[] decoderArray);

        /**
         * Sets ith "Decoder" element
         */
        void setDecoderArray(int i, String decoder);

        /**
         * Sets (as xml) array of all "Decoder" element
         */
        void xsetDecoderArray(XmlString[] decoderArray);

        /**
         * Sets (as xml) ith "Decoder" element
         */
        void xsetDecoderArray(int i, XmlString decoder);

        /**
         * Inserts the value as the ith "Decoder" element
         */
        void insertDecoder(int i, String decoder);

        /**
         * Appends the value as the last "Decoder" element
         */
        void addDecoder(String decoder);

        /**
         * Removes the ith "Decoder" element
         */
        void removeDecoder(int i);

        /**
         * Gets array of all "Encoder" elements
         */
        String[] getEncoderArray();

        /**
         * Gets ith "Encoder" element
         */
        String getEncoderArray(int i);

        /**
         * Gets (as xml) array of all "Encoder" elements
         */
        XmlString[] xgetEncoderArray();

        /**
         * Gets (as xml) ith "Encoder" element
         */
        XmlString xgetEncoderArray(int i);

        /**
         * Returns number of "Encoder" element
         */
        int sizeOfEncoderArray();

        /**
         * Sets array of all "Encoder" element
         */
        void setEncoderArray(String[] encoderArray);

        /**
         * Sets ith "Encoder" element
         */
        void setEncoderArray(int i, String encoder);

        /**
         * Sets (as xml) array of all "Encoder" element
         */
        void xsetEncoderArray(XmlString[] encoderArray);

        /**
         * Sets (as xml) ith "Encoder" element
         */
        void xsetEncoderArray(int i, XmlString encoder);

        /**
         * Inserts the value as the ith "Encoder" element
         */
        void insertEncoder(int i, String encoder);

        /**
         * Appends the value as the last "Encoder" element
         */
        void addEncoder(String encoder);

        /**
         * Removes the ith "Encoder" element
         */
        void removeEncoder(int i);

        /**
         * Gets the "name" attribute
         */
        String getName();

        /**
         * Gets (as xml) the "name" attribute
         */
        XmlString xgetName();

        /**
         * Sets the "name" attribute
         */
        void setName(String name);

        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(XmlString name);

        /**
         * Gets the "version" attribute
         */
        String getVersion();

        /**
         * Gets (as xml) the "version" attribute
         */
        XmlString xgetVersion();

        /**
         * True if has "version" attribute
         */
        boolean isSetVersion();

        /**
         * Sets the "version" attribute
         */
        void setVersion(String version);

        /**
         * Sets (as xml) the "version" attribute
         */
        void xsetVersion(XmlString version);

        /**
         * Unsets the "version" attribute
         */
        void unsetVersion();

        /**
         * Gets the "description" attribute
         */
        String getDescription();

        /**
         * Gets (as xml) the "description" attribute
         */
        XmlString xgetDescription();

        /**
         * True if has "description" attribute
         */
        boolean isSetDescription();

        /**
         * Sets the "description" attribute
         */
        void setDescription(String description);

        /**
         * Sets (as xml) the "description" attribute
         */
        void xsetDescription(XmlString description);

        /**
         * Unsets the "description" attribute
         */
        void unsetDescription();

        /**
         * Gets the "notes" attribute
         */
        String getNotes();

        /**
         * Gets (as xml) the "notes" attribute
         */
        XmlString xgetNotes();

        /**
         * True if has "notes" attribute
         */
        boolean isSetNotes();

        /**
         * Sets the "notes" attribute
         */
        void setNotes(String notes);

        /**
         * Sets (as xml) the "notes" attribute
         */
        void xsetNotes(XmlString notes);

        /**
         * Unsets the "notes" attribute
         */
        void unsetNotes();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory {
            /**
             * Creates a BusinessProtocolDefinition value with no enclosing document. It can be
             * stored through setBusinessProtocolDefinition, or added to a B2BConfiguration's
             * BusinessProtocolDefinition array.
             */
            public static BusinessProtocolDefinition newInstance() {
                // The cast holds because the loader is asked for an instance of exactly
                // BusinessProtocolDefinition.type.
                return (BusinessProtocolDefinition) XmlBeans.getContextTypeLoader().newInstance(BusinessProtocolDefinition.type, null);
            }

            /**
             * The no-argument overload passes null here, so callers may pass null for default
             * options.
             */
            public static BusinessProtocolDefinition newInstance(XmlOptions options) {
                return (BusinessProtocolDefinition) XmlBeans.getContextTypeLoader().newInstance(BusinessProtocolDefinition.type, options);
            }

            /**
             * Private so Factory only holds static methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Returns a document with no root element yet; call addNewBusinessProtocolDefinition to
         * create one.
         */
        public static BusinessProtocolDefinitionDocument newInstance() {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().newInstance(BusinessProtocolDefinitionDocument.type, null);
        }

        public static BusinessProtocolDefinitionDocument newInstance(XmlOptions options) {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().newInstance(BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static BusinessProtocolDefinitionDocument parse(String xmlAsString) throws XmlException {
            // Parsing is bound to the document type, so the result can always be cast to
            // BusinessProtocolDefinitionDocument.
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BusinessProtocolDefinitionDocument.type, null);
        }

        /**
         * Differs from the overload above only in passing options instead of null. The same holds
         * for every overload pair in this Factory.
         */
        public static BusinessProtocolDefinitionDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static BusinessProtocolDefinitionDocument parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources also throw IOException for read failures.
            // XmlException covers XML that cannot be parsed as this type.
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(file, BusinessProtocolDefinitionDocument.type, null);
        }

        public static BusinessProtocolDefinitionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(file, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * The loader opens and reads u itself.
         */
        public static BusinessProtocolDefinitionDocument parse(URL u) throws XmlException, IOException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(u, BusinessProtocolDefinitionDocument.type, null);
        }

        public static BusinessProtocolDefinitionDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(u, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * @param s the stream from which to load an xml document
         */
        public static BusinessProtocolDefinitionDocument parse(InputStream s) throws XmlException, IOException {
            // Takes raw bytes; the Reader overload below takes characters that are already
            // decoded.
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(s, BusinessProtocolDefinitionDocument.type, null);
        }

        public static BusinessProtocolDefinitionDocument parse(InputStream s, XmlOptions options) throws XmlException, IOException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(s, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static BusinessProtocolDefinitionDocument parse(Reader r) throws XmlException, IOException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(r, BusinessProtocolDefinitionDocument.type, null);
        }

        public static BusinessProtocolDefinitionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(r, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * Builds the document from an in-memory DOM node. Like the String overloads, no
         * IOException is declared.
         */
        public static BusinessProtocolDefinitionDocument parse(Node node) throws XmlException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(node, BusinessProtocolDefinitionDocument.type, null);
        }

        public static BusinessProtocolDefinitionDocument parse(Node node, XmlOptions options) throws XmlException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(node, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * Takes a WebLogic XML event stream; stream failures surface as XMLStreamException.
         */
        public static BusinessProtocolDefinitionDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(xis, BusinessProtocolDefinitionDocument.type, null);
        }

        public static BusinessProtocolDefinitionDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (BusinessProtocolDefinitionDocument) XmlBeans.getContextTypeLoader().parse(xis, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * Returns a wrapped event stream checked against the document type as it is read, rather
         * than a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BusinessProtocolDefinitionDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BusinessProtocolDefinitionDocument.type, options);
        }

        /**
         * Private so Factory only holds static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
