/*
 * Models a complex type that holds an owning resource reference, an environment value type name,
 * an optional location and an arbitrary XML value. Typed accessors read and write those children,
 * and a Factory creates or parses instances against the type constant resolved when the interface
 * is initialised. An instance is usually built by newInstance, then setOwner or addNewOwner,
 * setEnvValueType, setLocation or setNilLocation, and setValue or addNewValue; parsing instead
 * reads an existing XML record into the same accessors.
 */
package com.bea.wli.config.xmltypes;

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
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, QualifiedEnvValueType).
 */
public interface QualifiedEnvValueType extends XmlObject
{
    /**
     * Resolved from the same type system as the sibling types; the handle selects this complex
     * type, and a failed lookup stops the interface from initialising.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(QualifiedEnvValueType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("qualifiedenvvaluetype4d5ctype");

    /**
     * The owner is a ResourceRefType; set stores the given reference, while addNewOwner adds a
     * fresh empty owner and returns it so it can be filled in place.
     */
    com.bea.wli.config.xmltypes.ResourceRefType getOwner();
    void setOwner(com.bea.wli.config.xmltypes.ResourceRefType owner);
    com.bea.wli.config.xmltypes.ResourceRefType addNewOwner();
    /**
     * The plain getter and setter work with a Java String, while the xget and xset pair work with
     * the XmlString node itself, keeping its schema typing so it can be validated.
     */
    String getEnvValueType();
    XmlString xgetEnvValueType();
    void setEnvValueType(String envValueType);
    void xsetEnvValueType(XmlString envValueType);
    String getLocation();
    XmlString xgetLocation();
    /**
     * Location is nillable: isNilLocation reports an explicit xsi:nil marker and setNilLocation
     * writes one, which is not the same as an empty string value.
     */
    boolean isNilLocation();
    void setLocation(String location);
    void xsetLocation(XmlString location);
    void setNilLocation();
    /**
     * The value is typed only as XmlObject, so any XML content can sit here; callers must check
     * its schema type or cast it before using type-specific accessors.
     */
    org.apache.xmlbeans.XmlObject getValue();
    void setValue(org.apache.xmlbeans.XmlObject value);
    org.apache.xmlbeans.XmlObject addNewValue();

    /**
     * Every method passes this interface's type to the context type loader, and the cast to
     * QualifiedEnvValueType relies on the loader building an object of the requested type.
     */
    final class Factory
    {
        /**
         * Gives an empty instance with no owner, name, location or value until the setters or
         * addNew methods fill them in.
         */
        public static QualifiedEnvValueType newInstance() {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static QualifiedEnvValueType newInstance(XmlOptions options) {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Reads XML text from the string; malformed input raises XmlException rather than
         * returning null.
         */
        public static QualifiedEnvValueType parse(String xmlAsString) throws XmlException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static QualifiedEnvValueType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL variants also throw IOException when the source cannot be opened or read.
         */
        public static QualifiedEnvValueType parse(File file) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static QualifiedEnvValueType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static QualifiedEnvValueType parse(URL u) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static QualifiedEnvValueType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The stream is read as bytes, so the character encoding comes from the XML itself; the
         * Reader overload takes characters already decoded.
         */
        public static QualifiedEnvValueType parse(InputStream is) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static QualifiedEnvValueType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static QualifiedEnvValueType parse(Reader r) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static QualifiedEnvValueType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static QualifiedEnvValueType parse(XMLStreamReader sr) throws XmlException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static QualifiedEnvValueType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text or a stream.
         */
        public static QualifiedEnvValueType parse(Node node) throws XmlException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static QualifiedEnvValueType parse(Node node, XmlOptions options) throws XmlException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLStreamException here is the library's own type, not the javax.xml.stream exception.
         */
        public static QualifiedEnvValueType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static QualifiedEnvValueType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (QualifiedEnvValueType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
