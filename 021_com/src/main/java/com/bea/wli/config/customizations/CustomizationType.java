/*
 * Typed XMLBeans binding for a single customization entry that carries one description text. The
 * static type handle is resolved once, when the interface is initialized. Every Factory method
 * then passes that same handle to the context type loader, which builds or parses an XML store and
 * returns it as this interface. Callers get an instance from Factory and then read or change the
 * description through the four accessors. CustomizationsType holds these entries in order.
 */
package com.bea.wli.config.customizations;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type (http://www.bea.com/wli/config/customizations, CustomizationType).
 */
public interface CustomizationType extends XmlObject
{
    /**
     * Resolved from the compiled type system that this interface's own class loader can see. A
     * failure here surfaces when the interface is first initialized, not at a later parse call.
     * Every Factory method depends on this one handle.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(CustomizationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC1C1C513EBE643AC10A2265D8D8EDF5B").resolveHandle("customizationtypeec67type");

    /**
     * Description text as a plain Java String.
     */
    String getDescription();
    /**
     * Same content as getDescription, but as the XML-typed XmlString value instead of a Java
     * String.
     */
    XmlString xgetDescription();
    /**
     * Replaces the description text with a Java string.
     */
    void setDescription(String description);
    /**
     * Replaces the description with an XmlString, for callers that already hold a typed value.
     */
    void xsetDescription(XmlString description);

    /**
     * Each method passes the type handle above to XmlBeans.getContextTypeLoader(), then casts the
     * result to this interface. A result of any other kind would fail the cast with a
     * ClassCastException.
     */
    final class Factory
    {
        /**
         * Creates an empty instance; null options means the XMLBeans defaults apply.
         */
        public static CustomizationType newInstance() {
            return (CustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as above, but the caller's options shape the new store.
         */
        public static CustomizationType newInstance(XmlOptions options) {
            return (CustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the text as this type; malformed XML raises XmlException.
         */
        public static CustomizationType parse(String xmlAsString) throws XmlException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static CustomizationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads the whole file. Read failures come as IOException, kept apart from XmlException
         * for bad XML.
         */
        public static CustomizationType parse(File file) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static CustomizationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads the content that the URL points to.
         */
        public static CustomizationType parse(URL u) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static CustomizationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static CustomizationType parse(InputStream is) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static CustomizationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static CustomizationType parse(Reader r) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static CustomizationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the instance from the events of a StAX reader.
         */
        public static CustomizationType parse(XMLStreamReader sr) throws XmlException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static CustomizationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static CustomizationType parse(Node node) throws XmlException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static CustomizationType parse(Node node, XmlOptions options) throws XmlException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the older XMLBeans stream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static CustomizationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static CustomizationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
