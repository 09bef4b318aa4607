/*
 * Declares the typed XML binding for an EJB exception entry: a type string and a converter string,
 * each readable as a Java String or as an XmlString. The static type constant is resolved once, at
 * interface initialization, through the class loader of EjbExceptionType itself, which
 * EjbExceptionTypeClasses loads and caches. The nested Factory creates or parses instances by
 * passing that constant to the XmlBeans context type loader.
 */
package com.bea.wli.sb.transports.ejb;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EjbExceptionType extends XmlObject {
    /**
     * The class object is loaded through Class.forName only while exceptionTypeClass is null; its
     * class loader locates the named type system, and resolveHandle selects this type. A missing
     * class surfaces as NoClassDefFoundError, which makes initialization of the interface fail.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EjbExceptionTypeClasses.exceptionTypeClass == null ? (EjbExceptionTypeClasses.exceptionTypeClass = EjbExceptionTypeClasses.loadClass("com.bea.wli.sb.transports.ejb.EjbExceptionType")) : EjbExceptionTypeClasses.exceptionTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("ejbexceptiontype1d01type");

    /**
     * type has no isSet or unset accessor, so it can only be read or replaced. The x-prefixed
     * forms work with XmlString rather than String.
     */
    String getType();

    XmlString xgetType();

    void setType(String exceptionType);

    void xsetType(XmlString exceptionType);

    /**
     * converter, by contrast, comes with isSetConverter and unsetConverter for testing whether it
     * is present and removing it.
     */
    String getConverter();

    XmlString xgetConverter();

    boolean isSetConverter();

    void setConverter(String converter);

    void xsetConverter(XmlString converter);

    void unsetConverter();

    /**
     * Every method hands EjbExceptionType.type to the context type loader and casts the result
     * back. The overloads without options pass null, so default options apply.
     */
    public static final class Factory {
        /**
         * Returns a new instance with neither type nor converter set.
         */
        public static EjbExceptionType newInstance() {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().newInstance(EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType newInstance(XmlOptions options) {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().newInstance(EjbExceptionType.type, options);
        }

        /**
         * Parses XML text into this type; input that cannot be parsed raises XmlException.
         */
        public static EjbExceptionType parse(String xmlText) throws XmlException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(xmlText, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(String xmlText, XmlOptions options) throws XmlException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(xmlText, EjbExceptionType.type, options);
        }

        /**
         * The File and URL overloads open and read their source, so they may also throw
         * IOException.
         */
        public static EjbExceptionType parse(File file) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(file, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(file, EjbExceptionType.type, options);
        }

        public static EjbExceptionType parse(URL url) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(url, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(url, EjbExceptionType.type, options);
        }

        /**
         * The InputStream and Reader overloads read from a stream the caller supplies, and they
         * may throw IOException.
         */
        public static EjbExceptionType parse(InputStream stream) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(stream, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(stream, EjbExceptionType.type, options);
        }

        public static EjbExceptionType parse(Reader reader) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(reader, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(reader, EjbExceptionType.type, options);
        }

        /**
         * Takes a StAX reader positioned on the XML to bind; only XmlException is declared.
         */
        public static EjbExceptionType parse(XMLStreamReader streamReader) throws XmlException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(streamReader, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(streamReader, EjbExceptionType.type, options);
        }

        /**
         * Binds an existing DOM node to this type.
         */
        public static EjbExceptionType parse(Node node) throws XmlException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(node, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(Node node, XmlOptions options) throws XmlException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(node, EjbExceptionType.type, options);
        }

        /**
         * Overloads for the XmlBeans XMLInputStream, which may also throw XMLStreamException.
         */
        public static EjbExceptionType parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(inputStream, EjbExceptionType.type, (XmlOptions)null);
        }

        public static EjbExceptionType parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (EjbExceptionType)XmlBeans.getContextTypeLoader().parse(inputStream, EjbExceptionType.type, options);
        }

        /**
         * Wraps the stream so that its events are validated against EjbExceptionType.type as they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, EjbExceptionType.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, EjbExceptionType.type, options);
        }

        /**
         * Private so that the static-only Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
