/*
 * Binds the XmlBeans schema type for a file path value, which also behaves as an EnvString, and
 * offers a Factory that creates or parses instances of it. The type field is resolved once, when
 * the interface is initialized, by loading this interface's class through FilePathTypeClassLookup
 * and asking its class loader for the XmlBeans type system. Each factory method then hands that
 * same SchemaType to the context type loader, so instances made here are typed by this schema type
 * whatever the input source.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.env.EnvString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FilePathType extends EnvString {
   /**
    * Resolved at interface initialization: the Class is fetched and cached in
    * FilePathTypeClassLookup.filePathTypeClass on first use, its class loader locates the named
    * type system, and resolveHandle picks this type out of it; loadClass turns a missing class
    * into NoClassDefFoundError.
    */
   SchemaType type =
      (SchemaType) XmlBeans.typeSystemForClassLoader(
   (FilePathTypeClassLookup.filePathTypeClass == null ?
   (FilePathTypeClassLookup.filePathTypeClass = FilePathTypeClassLookup.loadClass("com.bea.wli.sb.transports.FilePathType")) : FilePathTypeClassLookup.filePathTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("filepathtype01c4type");

    /**
     * A static utility class for creating instances of the {@link FilePathType} type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of the type with default options; the overload below passes
         * the caller's options through unchanged.
         */
        public static FilePathType newInstance() {
          return (FilePathType) XmlBeans.getContextTypeLoader().newInstance(FilePathType.type, null);
        }
        public static FilePathType newInstance(XmlOptions options) {
          return (FilePathType) XmlBeans.getContextTypeLoader().newInstance(FilePathType.type, options);
        }
        /**
         * Each parse pair differs only in its input source; the one-argument form passes null
         * options so XmlBeans uses its defaults, and the cast relies on the loader producing an
         * object of FilePathType.type.
         */
        public static FilePathType parse(String s) throws XmlException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(s, FilePathType.type, null);
        }
        public static FilePathType parse(String s, XmlOptions options) throws XmlException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(s, FilePathType.type, options);
        }
        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while being
         * read, besides XmlException for XML that cannot be parsed.
         */
        public static FilePathType parse(File f) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(f, FilePathType.type, null);
        }
        public static FilePathType parse(File f, XmlOptions options) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(f, FilePathType.type, options);
        }
        public static FilePathType parse(URL u) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(u, FilePathType.type, null);
        }
        public static FilePathType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(u, FilePathType.type, options);
        }
        public static FilePathType parse(InputStream is) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(is, FilePathType.type, null);
        }
        public static FilePathType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(is, FilePathType.type, options);
        }
        public static FilePathType parse(Reader r) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(r, FilePathType.type, null);
        }
        public static FilePathType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(r, FilePathType.type, options);
        }
        /**
         * Stream-reader and DOM Node sources declare only XmlException, not IOException.
         */
        public static FilePathType parse(XMLStreamReader sr) throws XmlException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(sr, FilePathType.type, null);
        }
        public static FilePathType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(sr, FilePathType.type, options);
        }
        public static FilePathType parse(Node node) throws XmlException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(node, FilePathType.type, null);
        }
        public static FilePathType parse(Node node, XmlOptions options) throws XmlException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(node, FilePathType.type, options);
        }
        /**
         * XMLInputStream sources may also fail with XMLStreamException from the xmlbeans stream
         * package, which is not the javax.xml.stream one.
         */
        public static FilePathType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(xis, FilePathType.type, null);
        }
        public static FilePathType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FilePathType) XmlBeans.getContextTypeLoader().parse(xis, FilePathType.type, options);
        }

        /**
         * Wraps the given stream so that events read through the result are validated against
         * FilePathType.type; nothing is parsed into an object here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FilePathType.type, null);
        }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FilePathType.type, options);
        }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }

}
