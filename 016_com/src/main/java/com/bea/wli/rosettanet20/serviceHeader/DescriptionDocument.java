/*
 * Binds a document whose root is a description element to Java. The outer interface gets, sets or
 * adds that Description, whose own content is a single FreeFormText from this package's
 * FreeFormTextDocument. Both Factory classes work through the type loader of the current thread's
 * context class loader. The outer Factory creates empty documents or parses whole ones against the
 * document type, while the nested one can only create empty Description elements. Overloads that
 * take options pass them to the loader unchanged; the others pass null.
 */
package com.bea.wli.rosettanet20.serviceHeader;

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
import org.w3c.dom.Node;
import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * DescriptionDocument, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
 */
public interface DescriptionDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized; every method of the outer Factory
     * builds or parses against this handle.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("description7ac1doctype");

    com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description getDescription();
    void setDescription(com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description description);
    com.bea.wli.rosettanet20.serviceHeader.DescriptionDocument.Description addNewDescription();

    /**
     * Description, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
     */
    public interface Description extends XmlObject {
        /**
         * Within Description this field hides the outer type, so the simple name type in
         * Description.Factory refers to this element type rather than the document type.
         */
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("descriptione729elemtype");

        com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText getFreeFormText();
        void setFreeFormText(com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText freeFormText);
        com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText();

        /**
         * Offers no parse methods: to read a description from XML, parse a DescriptionDocument and
         * call getDescription on it.
         */
        final class Factory {
            private Factory() {}
            /**
             * Null options select the loader's defaults, and the new description has no
             * FreeFormText until one is set or added.
             */
            public static Description newInstance() { return (Description) XmlBeans.getContextTypeLoader().newInstance(type, null); }
            public static Description newInstance(XmlOptions options) { return (Description) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        }
    }

    /**
     * Sits directly in the outer interface, so type here resolves to the document type.
     */
    final class Factory {
        private Factory() {}
        public static DescriptionDocument newInstance() { return (DescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(type, null); }
        public static DescriptionDocument newInstance(XmlOptions options) { return (DescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        /**
         * Takes the whole string as one description document; malformed content, or content that
         * does not fit the type, surfaces as XmlException.
         */
        public static DescriptionDocument parse(String xmlAsString) throws XmlException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        public static DescriptionDocument parse(String xmlAsString, XmlOptions options) throws XmlException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * while the input is being read.
         */
        public static DescriptionDocument parse(File file) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(file, type, null); }
        public static DescriptionDocument parse(File file, XmlOptions options) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(file, type, options); }
        public static DescriptionDocument parse(URL u) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static DescriptionDocument parse(URL u, XmlOptions options) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(u, type, options); }
        public static DescriptionDocument parse(InputStream is) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static DescriptionDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(is, type, options); }
        public static DescriptionDocument parse(Reader r) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static DescriptionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(r, type, options); }
        /**
         * A DOM node is already in memory, so no IOException is declared and only XmlException can
         * occur.
         */
        public static DescriptionDocument parse(Node node) throws XmlException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static DescriptionDocument parse(Node node, XmlOptions options) throws XmlException { return (DescriptionDocument) XmlBeans.getContextTypeLoader().parse(node, type, options); }
    }
}
