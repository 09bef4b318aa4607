/*
 * Holds a destination file naming scheme as XML: an optional name string and an optional
 * prefix/suffix child element, each read and written either as plain Java values or as
 * schema-typed XmlBeans values. The static type field binds the interface to one schema type in a
 * named XmlBeans type system. The nested Factory creates or parses objects of that type, and the
 * accessors then read or change their content.
 */
package com.bea.wli.sb.transports.ftp;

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

public interface FileDestNameScheme extends XmlObject {
    /**
     * Resolved once, when the interface is initialized. If the holder's cachedClass is null, this
     * interface is loaded by name and stored there; otherwise the stored class is reused. Its
     * class loader locates the named type system, and resolveHandle picks this type out of it. If
     * the class cannot be loaded, classForName throws NoClassDefFoundError with the
     * ClassNotFoundException as cause, so initializing the interface fails.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((FileDestNameSchemeClassHolder.cachedClass == null ? (FileDestNameSchemeClassHolder.cachedClass = FileDestNameSchemeClassHolder.classForName("com.bea.wli.sb.transports.ftp.FileDestNameScheme")) : FileDestNameSchemeClassHolder.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("filedestnameschemea864type");

    /**
     * getName returns the element's text as a String, while xgetName returns the same value as an
     * XmlString that keeps its schema type and can be validated or moved with xsetName.
     */
    String getName();

    XmlString xgetName();

    /**
     * The name is optional, so isSetName and unsetName let callers test for it and remove it,
     * rather than only overwriting it with a value.
     */
    boolean isSetName();

    void setName(String str);

    void xsetName(XmlString xmlString);

    void unsetName();

    /**
     * The prefix/suffix part is a nested XmlBeans object, and it is also optional, as
     * isSetPrefixSuffix and unsetPrefixSuffix show.
     */
    FileDestNameSchemePrefixSuffix getPrefixSuffix();

    boolean isSetPrefixSuffix();

    void setPrefixSuffix(FileDestNameSchemePrefixSuffix fileDestNameSchemePrefixSuffix);

    /**
     * Attaches a new, empty prefix/suffix child and returns it, so the caller fills in its prefix
     * and suffix on the returned object instead of building one separately and passing it to
     * setPrefixSuffix.
     */
    FileDestNameSchemePrefixSuffix addNewPrefixSuffix();

    void unsetPrefixSuffix();

    /**
     * Every method here uses XmlBeans.getContextTypeLoader(), the loader for the current thread's
     * context class loader, and passes this interface's type so the result has that schema type
     * before it is cast.
     */
    public static final class Factory {
        public static FileDestNameScheme newInstance() {
            // A null XmlOptions means the loader's default options are used; the overload that
            // follows passes the caller's options through unchanged.
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().newInstance(FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme newInstance(XmlOptions xmlOptions) {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().newInstance(FileDestNameScheme.type, xmlOptions);
        }

        /**
         * Each parse overload reads a different XML source and throws XmlException when the
         * content is not well-formed or does not match the type. The File, URL, InputStream and
         * Reader forms can also throw IOException from reading.
         */
        public static FileDestNameScheme parse(String str) throws XmlException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(str, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(str, FileDestNameScheme.type, xmlOptions);
        }

        public static FileDestNameScheme parse(File file) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(file, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(file, FileDestNameScheme.type, xmlOptions);
        }

        public static FileDestNameScheme parse(URL url) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(url, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(url, FileDestNameScheme.type, xmlOptions);
        }

        public static FileDestNameScheme parse(InputStream inputStream) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(inputStream, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(inputStream, FileDestNameScheme.type, xmlOptions);
        }

        public static FileDestNameScheme parse(Reader reader) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(reader, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(reader, FileDestNameScheme.type, xmlOptions);
        }

        public static FileDestNameScheme parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, FileDestNameScheme.type, xmlOptions);
        }

        public static FileDestNameScheme parse(Node node) throws XmlException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(node, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(node, FileDestNameScheme.type, xmlOptions);
        }

        /**
         * The XMLInputStream forms can also throw XMLStreamException, raised by the stream itself.
         */
        public static FileDestNameScheme parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(xMLInputStream, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static FileDestNameScheme parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (FileDestNameScheme) XmlBeans.getContextTypeLoader().parse(xMLInputStream, FileDestNameScheme.type, xmlOptions);
        }

        /**
         * Returns a wrapper stream that checks the events it delivers against this type while they
         * are read, instead of building an object from them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, FileDestNameScheme.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, FileDestNameScheme.type, xmlOptions);
        }

        /**
         * The private constructor means Factory is never instantiated, and all its methods are
         * called statically.
         */
        private Factory() {
        }
    }
}
