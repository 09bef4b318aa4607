/*
 * Typed XmlBeans view of a location's data: an optional description string and an optional
 * isImmutable flag. Each field comes as a plain getter and setter, an x-prefixed pair that works
 * on the XmlString or XmlBoolean node itself, an isSet test, and an unset that removes the
 * element. Factory builds empty instances or parses XML from strings, files, URLs, streams,
 * readers, DOM nodes and stream readers. It always parses against the schema type held in type,
 * and a null XmlOptions means the defaults.
 */
package com.bea.wli.config.project;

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
 * An XML schema type (http://www.bea.com/wli/config/project, LocationData).
 */
public interface LocationData extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the schema type system found through
     * this interface's class loader. Every Factory method passes it, so each result is bound to
     * this schema type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LocationData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2598D2EE9568660C5D6FD703292B76").resolveHandle("locationdatae056type");

    java.lang.String getDescription();
    org.apache.xmlbeans.XmlString xgetDescription();
    /**
     * This is the only way to tell an absent description from one that is present.
     */
    boolean isSetDescription();
    void setDescription(java.lang.String description);
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    void unsetDescription();
    boolean getIsImmutable();
    org.apache.xmlbeans.XmlBoolean xgetIsImmutable();
    boolean isSetIsImmutable();
    void setIsImmutable(boolean isImmutable);
    void xsetIsImmutable(org.apache.xmlbeans.XmlBoolean isImmutable);
    void unsetIsImmutable();

    /**
     * Holds static entry points only. Each one goes through the XmlBeans context type loader and
     * casts the result to LocationData.
     */
    final class Factory
    {
        /**
         * Creates a new empty instance with neither element set.
         */
        public static LocationData newInstance() {
            return (LocationData)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static LocationData newInstance(XmlOptions options) {
            return (LocationData)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Throws XmlException when the text is not well-formed XML or cannot be read as this type.
         * The one-argument overloads all pass null options.
         */
        public static LocationData parse(String xmlAsString) throws XmlException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static LocationData parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static LocationData parse(File file) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static LocationData parse(File file, XmlOptions options) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static LocationData parse(URL u) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static LocationData parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static LocationData parse(InputStream is) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static LocationData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static LocationData parse(Reader r) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static LocationData parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static LocationData parse(XMLStreamReader sr) throws XmlException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static LocationData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static LocationData parse(Node node) throws XmlException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static LocationData parse(Node node, XmlOptions options) throws XmlException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLInputStream overloads can also throw XMLStreamException from that older stream
         * API.
         */
        public static LocationData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static LocationData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (LocationData)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
