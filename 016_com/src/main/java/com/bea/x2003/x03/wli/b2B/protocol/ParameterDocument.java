/*
 * Typed XMLBeans view of a document whose root is one parameter element: a string value that
 * carries a name attribute. Both type constants are looked up by handle in the shared
 * TypeSystemHolder. Every Factory method passes that type to the context type loader, so the
 * object it returns can be cast to these interfaces. ParameterDocumentImpl implements the
 * accessors.
 */
package com.bea.x2003.x03.wli.b2B.protocol;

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
 * ParameterDocument, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
 */
public interface ParameterDocument extends XmlObject {
    /**
     * The schema type of the whole document; every outer Factory call passes it to the loader,
     * which makes the casts in those methods hold.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("parameter1dc5doctype");

    /**
     * The root parameter element. setParameter copies the argument into the existing root, or
     * creates the root first; addNewParameter appends a new empty element and returns it for
     * filling in.
     */
    ParameterDocument.Parameter getParameter();
    void setParameter(ParameterDocument.Parameter parameter);
    ParameterDocument.Parameter addNewParameter();

    /**
     * Parameter, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
     */
    public interface Parameter extends org.apache.xmlbeans.XmlString {
        /**
         * The schema type of the parameter element alone; the inner Factory builds values of it
         * that are not attached to a document.
         */
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("parameterb0daelemtype");

        /**
         * get and set work on the name attribute as a plain Java string, and the x-prefixed pair
         * works on the XmlString value, which keeps schema typing.
         */
        String getName();
        XmlString xgetName();
        void setName(String name);
        void xsetName(XmlString name);

        /**
         * Offers creation only, with no parse methods, so parsing goes through the document
         * Factory.
         */
        final class Factory {
            private Factory() {}
            public static Parameter newInstance() { return (Parameter) XmlBeans.getContextTypeLoader().newInstance(type, null); }
            public static Parameter newInstance(XmlOptions options) { return (Parameter) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        }
    }

    /**
     * Each method takes a source and, optionally, XmlOptions; the one-argument forms pass null,
     * meaning default options.
     */
    final class Factory {
        private Factory() {}
        public static ParameterDocument newInstance() { return (ParameterDocument) XmlBeans.getContextTypeLoader().newInstance(type, null); }
        public static ParameterDocument newInstance(XmlOptions options) { return (ParameterDocument) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        /**
         * XML that cannot be loaded throws XmlException; the File, URL, InputStream and Reader
         * forms can also throw IOException while reading the source.
         */
        public static ParameterDocument parse(String xmlAsString) throws XmlException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        public static ParameterDocument parse(String xmlAsString, XmlOptions options) throws XmlException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        public static ParameterDocument parse(File file) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(file, type, null); }
        public static ParameterDocument parse(File file, XmlOptions options) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(file, type, options); }
        public static ParameterDocument parse(URL u) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static ParameterDocument parse(URL u, XmlOptions options) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(u, type, options); }
        public static ParameterDocument parse(InputStream is) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static ParameterDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(is, type, options); }
        public static ParameterDocument parse(Reader r) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static ParameterDocument parse(Reader r, XmlOptions options) throws XmlException, IOException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(r, type, options); }
        public static ParameterDocument parse(Node node) throws XmlException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static ParameterDocument parse(Node node, XmlOptions options) throws XmlException { return (ParameterDocument) XmlBeans.getContextTypeLoader().parse(node, type, options); }
    }
}
