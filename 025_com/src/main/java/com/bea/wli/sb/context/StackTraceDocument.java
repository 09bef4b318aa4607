/*
 * Declares the XmlBeans view of a document that holds one string value, which can be read and
 * written as a plain String or as an XmlString node. The static type field ties the interface to a
 * compiled schema type system, found through the class loader of this interface.
 * StackTraceDocumentClassLookup loads that class and caches it. Every Factory method passes that
 * type field to the context type loader, so the type must resolve before any instance can be
 * created or parsed. Callers get instances through Factory and then use the accessors on the
 * object it returns.
 */
package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * The XmlBeans runtime backs each instance. The interface only fixes the accessor shapes, and each
 * instance also inherits the generic XmlObject operations such as validate and save.
 */
public interface StackTraceDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Evaluated once, when the interface is initialized. If StackTraceDocumentClassLookup already
     * holds a Class, the ternary reuses it; otherwise it loads this interface by name and stores
     * the result. That class's loader then locates the named type system, and resolveHandle picks
     * this document's SchemaType out of it. If the class cannot be loaded, the first use of the
     * interface fails.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (StackTraceDocumentClassLookup.stackTraceDocumentClass == null
            ? (StackTraceDocumentClassLookup.stackTraceDocumentClass =
            StackTraceDocumentClassLookup.loadClass("com.bea.wli.sb.context.StackTraceDocument"))
            : StackTraceDocumentClassLookup.stackTraceDocumentClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
        .resolveHandle("stacktrace9fd8doctype");

    /**
     * Returns the value as a Java String. The x-prefixed pair works on the same value held as an
     * XmlString node.
     */
    String getStackTrace();

    XmlString xgetStackTrace();

    /**
     * Replaces the stored value. setStackTrace takes plain text, while xsetStackTrace takes an
     * XmlString.
     */
    void setStackTrace(String stackTrace);

    void xsetStackTrace(XmlString stackTrace);

    /**
     * Static entry points for building or parsing this type. The overloads in each pair differ
     * only in options: the one-argument form passes null so the loader uses its defaults. Every
     * result is cast to StackTraceDocument.
     */
    final class Factory {
        /**
         * Creates an empty instance of the document type that is not bound to any input.
         */
        public static com.bea.wli.sb.context.StackTraceDocument newInstance() {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().newInstance(StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument newInstance(XmlOptions options) {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().newInstance(StackTraceDocument.type, options);
        }

        /**
         * Parses the whole string as XML for the document type, and malformed input raises
         * XmlException.
         */
        public static com.bea.wli.sb.context.StackTraceDocument parse(String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(String xmlAsString, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, StackTraceDocument.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because
         * reading the source can fail before parsing starts.
         */
        public static com.bea.wli.sb.context.StackTraceDocument parse(File file)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(file, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(file, StackTraceDocument.type, options);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(URL u)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(u, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(u, StackTraceDocument.type, options);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(InputStream is)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(is, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(is, StackTraceDocument.type, options);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(Reader r)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(r, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(r, StackTraceDocument.type, options);
        }

        /**
         * The XMLStreamReader and DOM Node overloads read from an object the caller already holds
         * instead of opening a source, so they declare only XmlException.
         */
        public static com.bea.wli.sb.context.StackTraceDocument parse(XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(sr, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(XMLStreamReader sr, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(sr, StackTraceDocument.type, options);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(Node node)
            throws org.apache.xmlbeans.XmlException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(node, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(node, StackTraceDocument.type, options);
        }

        /**
         * The XMLInputStream overloads use the XmlBeans streaming interface, whose read errors
         * arrive as its own XMLStreamException.
         */
        public static com.bea.wli.sb.context.StackTraceDocument parse(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(xis, StackTraceDocument.type, null);
        }

        public static com.bea.wli.sb.context.StackTraceDocument parse(XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (StackTraceDocument) XmlBeans.getContextTypeLoader().parse(xis, StackTraceDocument.type, options);
        }

        /**
         * Wraps the given stream in one that checks its events against the document type as they
         * are read, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StackTraceDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StackTraceDocument.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
