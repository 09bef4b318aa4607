/*
 * XMLBeans binding for a whole document whose root element is Customizations; the content of that
 * root is a CustomizationsType. A typical read path parses a file or stream through Factory, calls
 * getCustomizations, and walks the CustomizationType entries inside. To build a document from
 * scratch, create an empty one with newInstance and call addNewCustomizations before adding
 * entries. All instances share the one static type handle, resolved when the interface is
 * initialized.
 */
package com.bea.wli.config.customizations;

import com.bea.wli.config.customizations.CustomizationsType;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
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
 * An XML schema document with the root element (http://www.bea.com/wli/config/customizations, Customizations).
 */
public interface CustomizationsDocument extends XmlObject
{
    /**
     * A handle for the document type, not for the root's content type. Parsing through it
     * therefore expects a whole document with this root element.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(CustomizationsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC1C1C513EBE643AC10A2265D8D8EDF5B").resolveHandle("customizations58f2doctype");

    /**
     * Content of the root element. A fresh newInstance() document has no root yet.
     */
    CustomizationsType getCustomizations();
    /**
     * Sets the root element's content from the given object.
     */
    void setCustomizations(CustomizationsType customizations);
    /**
     * Creates the root element empty and returns it for filling. This is the usual first step
     * after newInstance().
     */
    CustomizationsType addNewCustomizations();

    /**
     * Every method sends this document's type handle to XmlBeans.getContextTypeLoader() and casts
     * the result back to CustomizationsDocument.
     */
    final class Factory
    {
        /**
         * Creates a document with no root element and default options.
         */
        public static CustomizationsDocument newInstance() {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as above, with the caller's options applied.
         */
        public static CustomizationsDocument newInstance(XmlOptions options) {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses text that must hold a Customizations root. A different root element, or malformed
         * XML, raises XmlException.
         */
        public static CustomizationsDocument parse(String xmlAsString) throws XmlException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Same as above, with caller options; a document-type or validation option changes how the
         * text is read.
         */
        public static CustomizationsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads the whole file. A read failure comes as IOException, and content the parser
         * rejects comes as XmlException.
         */
        public static CustomizationsDocument parse(File file) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static CustomizationsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches and parses whatever the URL points to, with the same two failure kinds as the
         * file overload.
         */
        public static CustomizationsDocument parse(URL u) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static CustomizationsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads the document from a byte stream, so the XML declaration's encoding decides how the
         * bytes are decoded.
         */
        public static CustomizationsDocument parse(InputStream is) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static CustomizationsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads already decoded characters, so any encoding named in the XML declaration does not
         * change the decoding.
         */
        public static CustomizationsDocument parse(Reader r) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static CustomizationsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the document from the events of a StAX reader.
         */
        public static CustomizationsDocument parse(XMLStreamReader sr) throws XmlException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static CustomizationsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the document from a DOM node.
         */
        public static CustomizationsDocument parse(Node node) throws XmlException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static CustomizationsDocument parse(Node node, XmlOptions options) throws XmlException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the older XMLBeans stream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static CustomizationsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static CustomizationsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CustomizationsDocument)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
