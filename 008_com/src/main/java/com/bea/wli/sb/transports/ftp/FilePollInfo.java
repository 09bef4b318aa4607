/*
 * Holds a polling interval, in milliseconds, as an XML long value with a primitive accessor and an
 * XmlLong accessor. The static type field binds the interface to its schema type in the same named
 * type system as the FTP naming scheme types. The nested Factory creates or parses instances of
 * that type through the thread's context type loader, and callers then read or set the interval on
 * them.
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
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FilePollInfo extends XmlObject {
    /**
     * Evaluated once, when the interface is initialized. If the holder's cachedClass is null, this
     * interface is loaded by name and stored there, and later uses take the stored class. Its
     * class loader locates the type system, and resolveHandle selects this type. A load failure
     * becomes NoClassDefFoundError with the original exception as cause, so interface
     * initialization fails.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((FilePollInfoClassHolder.cachedClass == null ? (FilePollInfoClassHolder.cachedClass = FilePollInfoClassHolder.classForName("com.bea.wli.sb.transports.ftp.FilePollInfo")) : FilePollInfoClassHolder.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("filepollinfo2649type");

    /**
     * Returns the interval as a primitive long, while xgetIntervalMilliseconds returns the XmlLong
     * that carries the schema type. No isSet or unset method exists, so through this interface the
     * interval can only be read or overwritten.
     */
    long getIntervalMilliseconds();

    XmlLong xgetIntervalMilliseconds();

    /**
     * setIntervalMilliseconds takes a plain long, and xsetIntervalMilliseconds takes a typed
     * XmlLong, such as one read from another instance.
     */
    void setIntervalMilliseconds(long milliseconds);

    void xsetIntervalMilliseconds(XmlLong xmlLong);

    /**
     * Each method uses XmlBeans.getContextTypeLoader() and passes this interface's type, so the
     * object it returns can be cast to FilePollInfo.
     */
    public static final class Factory {
        public static FilePollInfo newInstance() {
            // Null XmlOptions selects the loader's defaults; the overload below forwards the
            // caller's options.
            return (FilePollInfo) XmlBeans.getContextTypeLoader().newInstance(FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo newInstance(XmlOptions xmlOptions) {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().newInstance(FilePollInfo.type, xmlOptions);
        }

        /**
         * Parsing throws XmlException when the XML is malformed or does not match the type. File,
         * URL, InputStream and Reader sources also declare IOException for read failures.
         */
        public static FilePollInfo parse(String str) throws XmlException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(str, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(str, FilePollInfo.type, xmlOptions);
        }

        public static FilePollInfo parse(File file) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(file, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(file, FilePollInfo.type, xmlOptions);
        }

        public static FilePollInfo parse(URL url) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(url, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(url, FilePollInfo.type, xmlOptions);
        }

        public static FilePollInfo parse(InputStream inputStream) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(inputStream, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(inputStream, FilePollInfo.type, xmlOptions);
        }

        public static FilePollInfo parse(Reader reader) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(reader, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(reader, FilePollInfo.type, xmlOptions);
        }

        public static FilePollInfo parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, FilePollInfo.type, xmlOptions);
        }

        public static FilePollInfo parse(Node node) throws XmlException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(node, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(node, FilePollInfo.type, xmlOptions);
        }

        /**
         * The XMLInputStream overloads can also throw XMLStreamException from the stream.
         */
        public static FilePollInfo parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(xMLInputStream, FilePollInfo.type, (XmlOptions) null);
        }

        public static FilePollInfo parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (FilePollInfo) XmlBeans.getContextTypeLoader().parse(xMLInputStream, FilePollInfo.type, xmlOptions);
        }

        /**
         * Returns a stream that validates its events against this type as they are read, instead
         * of producing an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, FilePollInfo.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, FilePollInfo.type, xmlOptions);
        }

        /**
         * The private constructor means Factory is never instantiated, and every method on it is
         * called statically.
         */
        private Factory() {
        }
    }
}
