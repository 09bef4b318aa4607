/*
 * Models a complex type holding two resource references, one under oldRef and one under newRef,
 * each a ResourceRefType. Each reference has a getter, a setter that stores a given reference, and
 * an addNew method that creates an empty child and returns it for filling in place. The type
 * constant is resolved once when the interface is initialised, and the Factory hands it to the
 * context type loader to create or parse instances carrying this type.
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
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, ReferenceMapType).
 */
public interface ReferenceMapType extends XmlObject
{
    /**
     * Looked up in the same type system as the sibling types; the handle selects this complex
     * type, and a failed lookup stops the interface from initialising.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ReferenceMapType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("referencemaptypee439type");

    /**
     * Accessors for the oldRef child; addNewOldRef gives an empty ResourceRefType to fill in place
     * rather than building one separately and passing it to setOldRef.
     */
    com.bea.wli.config.xmltypes.ResourceRefType getOldRef();
    void setOldRef(com.bea.wli.config.xmltypes.ResourceRefType oldRef);
    com.bea.wli.config.xmltypes.ResourceRefType addNewOldRef();
    /**
     * The newRef child uses the same three-method pattern as oldRef, so both references are built
     * and read the same way.
     */
    com.bea.wli.config.xmltypes.ResourceRefType getNewRef();
    void setNewRef(com.bea.wli.config.xmltypes.ResourceRefType newRef);
    com.bea.wli.config.xmltypes.ResourceRefType addNewNewRef();

    /**
     * Every method passes this interface's type to the loader tied to the current thread's context
     * class loader and casts the result to ReferenceMapType.
     */
    final class Factory
    {
        /**
         * Gives an empty instance with neither reference set until the setters or addNew methods
         * are called.
         */
        public static ReferenceMapType newInstance() {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ReferenceMapType newInstance(XmlOptions options) {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML markup from the string; malformed input raises XmlException instead of
         * returning null.
         */
        public static ReferenceMapType parse(String xmlAsString) throws XmlException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ReferenceMapType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL sources also throw IOException when they cannot be read.
         */
        public static ReferenceMapType parse(File file) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ReferenceMapType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ReferenceMapType parse(URL u) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ReferenceMapType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The stream is read as bytes, so the encoding comes from the XML itself, while the Reader
         * overload takes characters already decoded.
         */
        public static ReferenceMapType parse(InputStream is) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ReferenceMapType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ReferenceMapType parse(Reader r) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ReferenceMapType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static ReferenceMapType parse(XMLStreamReader sr) throws XmlException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ReferenceMapType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text or a stream.
         */
        public static ReferenceMapType parse(Node node) throws XmlException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ReferenceMapType parse(Node node, XmlOptions options) throws XmlException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ReferenceMapType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * Options, when given, adjust how the loader parses; the overload without them passes
         * null, meaning the loader's defaults.
         */
        public static ReferenceMapType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ReferenceMapType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
