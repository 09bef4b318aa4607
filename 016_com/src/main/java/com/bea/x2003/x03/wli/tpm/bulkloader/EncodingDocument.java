/*
 * Typed XMLBeans view of a document whose root is a single string value, the encoding. Unlike the
 * other bulkloader documents, the root value is read and written directly on the document, with no
 * nested element interface. The Factory creates or parses the document by handing the schema type
 * from TypeSystemHolder to the context type loader, and its create and parse methods each come as
 * a pair: one with default options and one taking XmlOptions.
 */
package com.bea.x2003.x03.wli.tpm.bulkloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;
import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * EncodingDocument, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
 */
public interface EncodingDocument extends XmlObject {
    /**
     * Every Factory method passes this type in, so its results can be cast to EncodingDocument.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("encoding8f8fdoctype");

    /**
     * The root's text as a plain Java string.
     */
    java.lang.String getEncoding();
    /**
     * The same value as an XmlString, keeping its schema type; xsetEncoding copies such a value
     * in.
     */
    XmlString xgetEncoding();
    void setEncoding(java.lang.String encoding);
    void xsetEncoding(XmlString encoding);

    final class Factory {
        private Factory() {}
        /**
         * Passing null options means the defaults apply.
         */
        public static EncodingDocument newInstance() { return (EncodingDocument) XmlBeans.getContextTypeLoader().newInstance(type, null); }
        public static EncodingDocument newInstance(XmlOptions options) { return (EncodingDocument) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        /**
         * Throws XmlException when the text is not well-formed XML or cannot be loaded as this
         * type.
         */
        public static EncodingDocument parse(String xmlAsString) throws XmlException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        public static EncodingDocument parse(String xmlAsString, XmlOptions options) throws XmlException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        /**
         * File, URL, stream and Reader sources can also fail with IOException while they are read.
         */
        public static EncodingDocument parse(File file) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(file, type, null); }
        public static EncodingDocument parse(File file, XmlOptions options) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(file, type, options); }
        public static EncodingDocument parse(URL u) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static EncodingDocument parse(URL u, XmlOptions options) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(u, type, options); }
        public static EncodingDocument parse(InputStream is) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static EncodingDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(is, type, options); }
        public static EncodingDocument parse(Reader r) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static EncodingDocument parse(Reader r, XmlOptions options) throws XmlException, IOException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(r, type, options); }
        /**
         * A DOM node is loaded without reading from a source, so only XmlException is declared.
         */
        public static EncodingDocument parse(Node node) throws XmlException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static EncodingDocument parse(Node node, XmlOptions options) throws XmlException { return (EncodingDocument) XmlBeans.getContextTypeLoader().parse(node, type, options); }
    }
}
