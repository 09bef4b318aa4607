/*
 * Gives typed access to a customization element holding a repeated list of QualifiedEnvValueType
 * assignments. The static type field binds the interface to one schema type found through this
 * interface's class loader, and every Factory method hands that field to the context type loader
 * so that built or parsed objects carry it. The array accessors edit the list in place by
 * zero-based index, bounded by sizeOfEnvValueAssignmentsArray.
 */
package com.bea.wli.config.customizations;

import com.bea.wli.config.xmltypes.QualifiedEnvValueType;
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
 * An XML schema type (http://www.bea.com/wli/config/customizations, EnvValueCustomizationType).
 */
public interface EnvValueCustomizationType extends CustomizationType
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a named handle in the
     * type system found through this class loader; the Factory casts depend on objects built for
     * it implementing this interface.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EnvValueCustomizationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC1C1C513EBE643AC10A2265D8D8EDF5B").resolveHandle("envvaluecustomizationtypef50btype");

    /**
     * The index-based accessors below all address the same list; valid indexes run from 0 to
     * sizeOfEnvValueAssignmentsArray() minus one, so with three assignments, index 3 is out of
     * range for get, set and remove.
     */
    QualifiedEnvValueType[] getEnvValueAssignmentsArray();
    QualifiedEnvValueType getEnvValueAssignmentsArray(int i);
    int sizeOfEnvValueAssignmentsArray();
    void setEnvValueAssignmentsArray(QualifiedEnvValueType[] envValueAssignmentsArray);
    void setEnvValueAssignmentsArray(int i, QualifiedEnvValueType envValueAssignments);
    /**
     * Creates an empty assignment at position i and returns it for the caller to fill; with three
     * entries, inserting at 1 moves the old entries 1 and 2 to 2 and 3, and the size becomes 4.
     */
    QualifiedEnvValueType insertNewEnvValueAssignments(int i);
    QualifiedEnvValueType addNewEnvValueAssignments();
    /**
     * Removing shifts later entries down by one, so deleting by index in a forward loop skips
     * elements; iterate from the end instead.
     */
    void removeEnvValueAssignments(int i);

    final class Factory
    {
        public static EnvValueCustomizationType newInstance() {
            // Passing null options lets the loader apply its defaults; the result is a fresh,
            // empty instance of this schema type.
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static EnvValueCustomizationType newInstance(XmlOptions options) {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text held in memory; malformed input raises XmlException rather than
         * returning a partial object.
         */
        public static EnvValueCustomizationType parse(String xmlAsString) throws XmlException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static EnvValueCustomizationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File and URL overloads also throw IOException when the source can't be read,
         * separate from XmlException for bad content.
         */
        public static EnvValueCustomizationType parse(File file) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static EnvValueCustomizationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static EnvValueCustomizationType parse(URL u) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static EnvValueCustomizationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static EnvValueCustomizationType parse(InputStream is) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static EnvValueCustomizationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static EnvValueCustomizationType parse(Reader r) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static EnvValueCustomizationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static EnvValueCustomizationType parse(XMLStreamReader sr) throws XmlException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static EnvValueCustomizationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static EnvValueCustomizationType parse(Node node) throws XmlException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static EnvValueCustomizationType parse(Node node, XmlOptions options) throws XmlException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static EnvValueCustomizationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static EnvValueCustomizationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EnvValueCustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
