/*
 * Holds a prefix and a suffix for destination file names as two XML string values, each with a
 * plain String accessor and an XmlString accessor. The static type field binds the interface to
 * its schema type in the same named type system that FileDestNameScheme uses, and the nested
 * Factory creates or parses objects of exactly that type. An instance can stand alone or be
 * reached as the prefix/suffix child of a FileDestNameScheme.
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

public interface FileDestNameSchemePrefixSuffix extends XmlObject {
    /**
     * Evaluated once, during interface initialization. A null cachedClass in the holder causes
     * this interface to be loaded by name and stored; otherwise the stored class is used. That
     * class's loader finds the type system, and resolveHandle selects this type from it. A failed
     * load becomes NoClassDefFoundError with the original exception as its cause, so the interface
     * cannot be initialized.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((FileDestNameSchemePrefixSuffixClassHolder.cachedClass == null ? (FileDestNameSchemePrefixSuffixClassHolder.cachedClass = FileDestNameSchemePrefixSuffixClassHolder.classForName("com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix")) : FileDestNameSchemePrefixSuffixClassHolder.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("filedestnameschemeprefixsuffix11a1type");

    /**
     * Unlike the name in FileDestNameScheme, prefix and suffix have no isSet or unset methods, so
     * through this interface a caller can only read or overwrite them.
     */
    String getPrefix();

    /**
     * xgetPrefix gives the value as an XmlString bound to its schema type, for validation or for
     * passing to xsetPrefix on another instance. getPrefix returns only the text.
     */
    XmlString xgetPrefix();

    void setPrefix(String str);

    /**
     * xsetPrefix takes the typed XmlString form, while setPrefix takes a plain String for the same
     * value.
     */
    void xsetPrefix(XmlString xmlString);

    /**
     * The suffix accessors mirror the prefix ones, with a plain String form and an XmlString form.
     */
    String getSuffix();

    XmlString xgetSuffix();

    void setSuffix(String str);

    /**
     * Use xsetSuffix to pass in a value already held as an XmlString, such as one read with
     * xgetSuffix, without first turning it into a String.
     */
    void xsetSuffix(XmlString xmlString);

    /**
     * All creation and parsing goes through XmlBeans.getContextTypeLoader(), tied to the current
     * thread's context class loader, with this interface's type passed in so the returned object
     * can be cast to it.
     */
    public static final class Factory {
        public static FileDestNameSchemePrefixSuffix newInstance() {
            // Passing null XmlOptions means loader defaults apply; the next overload forwards the
            // caller's options as given.
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().newInstance(FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix newInstance(XmlOptions xmlOptions) {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().newInstance(FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        /**
         * A String source is parsed as XML text and throws XmlException when it is malformed or
         * does not fit the type.
         */
        public static FileDestNameSchemePrefixSuffix parse(String str) throws XmlException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(str, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(str, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        /**
         * Reading from a File, URL, InputStream or Reader can also fail with IOException,
         * separately from XmlException for bad content.
         */
        public static FileDestNameSchemePrefixSuffix parse(File file) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(file, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(file, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        public static FileDestNameSchemePrefixSuffix parse(URL url) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(url, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(url, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        public static FileDestNameSchemePrefixSuffix parse(InputStream inputStream) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(inputStream, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(inputStream, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        public static FileDestNameSchemePrefixSuffix parse(Reader reader) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(reader, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(reader, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        public static FileDestNameSchemePrefixSuffix parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        /**
         * Parses an existing DOM node as this type, without reading any input, so only
         * XmlException is declared.
         */
        public static FileDestNameSchemePrefixSuffix parse(Node node) throws XmlException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(node, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(node, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        /**
         * XMLInputStream sources can also throw XMLStreamException from the stream itself.
         */
        public static FileDestNameSchemePrefixSuffix parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(xMLInputStream, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static FileDestNameSchemePrefixSuffix parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (FileDestNameSchemePrefixSuffix) XmlBeans.getContextTypeLoader().parse(xMLInputStream, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        /**
         * Wraps the stream so that its events are validated against this type as they are
         * consumed; no object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, FileDestNameSchemePrefixSuffix.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, FileDestNameSchemePrefixSuffix.type, xmlOptions);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so its methods are used
         * only statically.
         */
        private Factory() {
        }
    }
}
