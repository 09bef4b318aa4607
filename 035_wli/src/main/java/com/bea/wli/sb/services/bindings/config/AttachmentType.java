package com.bea.wli.sb.services.bindings.config;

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
 * Attachment description holding three optional schema sources (schema, xmlSchema, wsdl), a
 * repeatable "contentType" string list and a "type" choice. Each optional element has isSet and
 * unset methods. "type" has neither, so it cannot be unset through this interface. contentType
 * indexes run from 0 to sizeOfContentTypeArray() - 1. insertContentType moves later entries up by
 * one, and removeContentType moves them down. The addNew methods return a child that is already
 * attached, so edits to it change this object.
 */
public interface AttachmentType extends XmlObject {
    /**
     * Factory class for creating and parsing <code>AttachmentType</code> instances.
     */
    public final static class Factory {
        /**
         * The new instance has no "type" value until setType or xsetType is called.
         */
        public static AttachmentType newInstance() {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static AttachmentType newInstance(XmlOptions options) {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the string as a document of this schema type with default options and casts the
         * result to this interface. The other parse overloads differ only in input source and
         * options.
         */
        public static AttachmentType parse(String xmlAsString) throws XmlException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static AttachmentType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading failures surface as IOException, and content that does not parse surfaces as
         * XmlException.
         */
        public static AttachmentType parse(File file) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AttachmentType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static AttachmentType parse(URL u) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static AttachmentType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static AttachmentType parse(InputStream is) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static AttachmentType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static AttachmentType parse(Reader r) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static AttachmentType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static AttachmentType parse(XMLStreamReader sr) throws XmlException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static AttachmentType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static AttachmentType parse(Node node) throws XmlException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AttachmentType parse(Node node, XmlOptions options) throws XmlException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static AttachmentType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static AttachmentType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentType)
                    XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are validated against this schema type while being
         * read. Null options means defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so the factory only holds static methods.
         */
        private Factory() {
        }
    }

    /**
     * This static field shares the name "type" with the "type" element, but it holds the schema
     * type used by the factory. The element value is read with getType. The field is resolved
     * through this interface's class loader when the interface is initialized.
     */
    public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(AttachmentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("attachmenttype9acatype");;

    /**
     * Gets the "schema" value
     */
    com.bea.wli.sb.typesystem.config.SchemaDocument.Schema getSchema();

    /**
     * True if "schema" is set
     */
    boolean isSetSchema();

    /**
     * Sets the "schema" value
     */
    void setSchema(com.bea.wli.sb.typesystem.config.SchemaDocument.Schema schema);

    /**
     * Adds and returns a new empty "schema" value
     */
    com.bea.wli.sb.typesystem.config.SchemaDocument.Schema addNewSchema();

    /**
     * Unsets the "schema" value
     */
    void unsetSchema();

    /**
     * Gets the "xmlSchema" value
     */
    com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema getXmlSchema();

    /**
     * True if "xmlSchema" is set
     */
    boolean isSetXmlSchema();

    /**
     * Sets the "xmlSchema" value
     */
    void setXmlSchema(com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema xmlSchema);

    /**
     * Adds and returns a new empty "xmlSchema" value
     */
    com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema addNewXmlSchema();

    /**
     * Unsets the "xmlSchema" value
     */
    void unsetXmlSchema();

    /**
     * Gets the "wsdl" value
     */
    com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl getWsdl();

    /**
     * True if "wsdl" is set
     */
    boolean isSetWsdl();

    /**
     * Sets the "wsdl" value
     */
    void setWsdl(com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl wsdl);

    /**
     * Adds and returns a new empty "wsdl" value
     */
    com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl addNewWsdl();

    /**
     * Unsets the "wsdl" value
     */
    void unsetWsdl();

    /**
     * Gets array of all "contentType" values
     */
    java.lang.String[] getContentTypeArray();

    /**
     * Gets ith "contentType" value
     */
    java.lang.String getContentTypeArray(int i);

    /**
     * Gets (as xml) array of all "contentType" values
     */
    org.apache.xmlbeans.XmlString[] xgetContentTypeArray();

    /**
     * Gets (as xml) ith "contentType" value
     */
    org.apache.xmlbeans.XmlString xgetContentTypeArray(int i);

    /**
     * Returns number of "contentType" values
     */
    int sizeOfContentTypeArray();

    /**
     * Sets array of all "contentType" values
     */
    void setContentTypeArray(java.lang.String[] contentTypeArray);

    /**
     * Sets ith "contentType" value
     */
    void setContentTypeArray(int i, java.lang.String contentType);

    /**
     * Sets (as xml) array of all "contentType" values
     */
    void xsetContentTypeArray(org.apache.xmlbeans.XmlString[] contentTypeArray);

    /**
     * Sets (as xml) ith "contentType" value
     */
    void xsetContentTypeArray(int i, org.apache.xmlbeans.XmlString contentType);

    /**
     * Inserts the value as the ith "contentType" value
     */
    void insertContentType(int i, java.lang.String contentType);

    /**
     * Appends the value as the last "contentType" value
     */
    void addContentType(java.lang.String contentType);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "contentType" value
     */
    org.apache.xmlbeans.XmlString insertNewContentType(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "contentType" value
     */
    org.apache.xmlbeans.XmlString addNewContentType();

    /**
     * Removes the ith "contentType" value
     */
    void removeContentType(int i);

    /**
     * Gets the "type" value
     */
    com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice.Enum getType();

    /**
     * Gets (as xml) the "type" value
     */
    com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice xgetType();

    /**
     * Sets the "type" value
     */
    void setType(com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice.Enum type);

    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice type);
}
