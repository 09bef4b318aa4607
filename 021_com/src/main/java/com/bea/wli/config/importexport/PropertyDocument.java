/*
 * Binds the property root element of the importexport namespace to a typed XmlBeans document. The
 * static type field resolves the schema type from the type system on this interface's class
 * loader, the three accessors read, replace or create the single Property child, and the nested
 * Factory turns strings, files, URLs, streams, readers, StAX readers and DOM nodes into
 * PropertyDocument instances. Every Factory method hands its input plus that type to the context
 * type loader, so both creation and parsing yield objects of this document type. The options
 * overloads pass caller XmlOptions through, and the others pass null to get the defaults.
 */
package com.bea.wli.config.importexport;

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
 * An XML schema document with the root element (http://www.bea.com/wli/config/importexport, property).
 */
public interface PropertyDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking a handle up in the type system
     * loaded through this interface's class loader; every Factory method passes it on so the
     * loader builds or checks against this document type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(PropertyDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s606FAE83F3A4E3964907DA14D8B3BBB0").resolveHandle("property5d76doctype");

    /**
     * Returns the Property child held under the document root.
     */
    com.bea.wli.config.importexport.Property getProperty();
    /**
     * Replaces the Property child with the given value.
     */
    void setProperty(com.bea.wli.config.importexport.Property property);
    /**
     * Adds a fresh, empty Property child and returns it for the caller to fill in.
     */
    com.bea.wli.config.importexport.Property addNewProperty();

    /**
     * Static entry points only; each one delegates to XmlBeans.getContextTypeLoader(), which
     * resolves types through the current thread's context class loader.
     */
    final class Factory
    {
        public static PropertyDocument newInstance() {
            // Creates an empty document of this type; it has no Property child until
            // addNewProperty or setProperty is called.
            return (PropertyDocument)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static PropertyDocument newInstance(XmlOptions options) {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text; malformed XML, or a root element that does not fit this document type,
         * surfaces as XmlException.
         */
        public static PropertyDocument parse(String xmlAsString) throws XmlException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static PropertyDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File and URL overloads also throw IOException when the source cannot be read.
         */
        public static PropertyDocument parse(File file) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static PropertyDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static PropertyDocument parse(URL u) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static PropertyDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The InputStream and Reader overloads read from the stream's current position; read
         * failures surface as IOException.
         */
        public static PropertyDocument parse(InputStream is) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static PropertyDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static PropertyDocument parse(Reader r) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static PropertyDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the document from the events of a StAX reader.
         */
        public static PropertyDocument parse(XMLStreamReader sr) throws XmlException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static PropertyDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the document from a DOM node that is already in memory.
         */
        public static PropertyDocument parse(Node node) throws XmlException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static PropertyDocument parse(Node node, XmlOptions options) throws XmlException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLInputStream overloads can also fail with XMLStreamException, besides
         * XmlException.
         */
        public static PropertyDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static PropertyDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (PropertyDocument)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
