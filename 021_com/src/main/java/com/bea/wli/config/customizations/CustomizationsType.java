/*
 * XMLBeans binding for the content of the Customizations root: an ordered, indexed list of
 * CustomizationType entries. The index methods share one zero-based position range that ends just
 * below sizeOfCustomizationArray(). Inserting or removing at a position shifts the entries after
 * it. Instances come from CustomizationsDocument.getCustomizations on a parsed document, or from
 * this Factory, which, like the other bindings, sends the shared static type handle to the context
 * type loader.
 */
package com.bea.wli.config.customizations;

import com.bea.wli.config.customizations.CustomizationType;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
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
 * An XML schema type (http://www.bea.com/wli/config/customizations, CustomizationsType).
 */
public interface CustomizationsType extends XmlObject
{
    /**
     * Handle for the list's content type, resolved once when the interface is initialized and used
     * by every Factory method.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(CustomizationsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC1C1C513EBE643AC10A2265D8D8EDF5B").resolveHandle("customizationstypec468type");

    /**
     * All entries, in document order.
     */
    CustomizationType[] getCustomizationArray();
    /**
     * Entry at zero-based position i; valid values of i run from 0 to sizeOfCustomizationArray() -
     * 1.
     */
    CustomizationType getCustomizationArray(int i);
    /**
     * Current number of entries, which is the exclusive upper bound for every index argument.
     */
    int sizeOfCustomizationArray();
    /**
     * Replaces the whole list with the array's entries, in array order.
     */
    void setCustomizationArray(CustomizationType[] customizationArray);
    /**
     * Overwrites the entry at position i with the given value; the count does not change.
     */
    void setCustomizationArray(int i, CustomizationType customization);
    /**
     * Adds a fresh empty entry at position i and returns it. With three entries,
     * insertNewCustomization(1) moves the old entry 1 to position 2 and raises the count to four.
     */
    CustomizationType insertNewCustomization(int i);
    /**
     * Appends a fresh empty entry after the last one, so its index equals the old count.
     */
    CustomizationType addNewCustomization();
    /**
     * Deletes the entry at position i, and every later entry moves down by one. In a list of
     * three, removing position 0 puts the old entry 1 at 0, so a forward loop that removes must
     * not advance i after a removal.
     */
    void removeCustomization(int i);

    /**
     * Each method passes this type's handle to XmlBeans.getContextTypeLoader() and casts the
     * result to CustomizationsType.
     */
    final class Factory
    {
        /**
         * Creates an empty list with default options; sizeOfCustomizationArray() is then zero.
         */
        public static CustomizationsType newInstance() {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as above, with the caller's options applied.
         */
        public static CustomizationsType newInstance(XmlOptions options) {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the text as this list type; malformed XML raises XmlException.
         */
        public static CustomizationsType parse(String xmlAsString) throws XmlException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static CustomizationsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads the whole file. IOException reports read failures, and XmlException reports
         * content the parser rejects.
         */
        public static CustomizationsType parse(File file) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static CustomizationsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches and parses what the URL points to.
         */
        public static CustomizationsType parse(URL u) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static CustomizationsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Decodes the bytes by the XML declaration's encoding.
         */
        public static CustomizationsType parse(InputStream is) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static CustomizationsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads already decoded characters from the Reader.
         */
        public static CustomizationsType parse(Reader r) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static CustomizationsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the list from the events of a StAX reader.
         */
        public static CustomizationsType parse(XMLStreamReader sr) throws XmlException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static CustomizationsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the list from a DOM node.
         */
        public static CustomizationsType parse(Node node) throws XmlException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static CustomizationsType parse(Node node, XmlOptions options) throws XmlException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the older XMLBeans stream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static CustomizationsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static CustomizationsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CustomizationsType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
