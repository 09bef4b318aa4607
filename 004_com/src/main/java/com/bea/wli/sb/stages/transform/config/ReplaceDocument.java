/*
 * Gives typed XmlBeans access to a document holding one Replace element, and to the Replace
 * element type. Replace extends UpdateType and holds a DataExprType expression plus an optional
 * contentsOnly flag. Both schema types come from the same compiled type system as the other
 * documents in this package and are resolved once, on first use of each interface, through
 * ReplaceDocumentLoader's cached Class references. The outer Factory creates, parses or validates
 * whole documents, while Replace.Factory only creates free-standing Replace elements. After
 * obtaining the element, a caller supplies its expression through setExpr or addNewExpr and may
 * set or clear contentsOnly.
 */
package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.stages.config.DataExprType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ReplaceDocument extends XmlObject {
    /**
     * Resolved once, at interface initialization. A null replaceDocumentClass is filled by loading
     * the class by name, and failure becomes NoClassDefFoundError with the lookup error as its
     * cause. The Class's own loader then finds the named type system, and resolveHandle picks this
     * document type from it.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((ReplaceDocumentLoader.replaceDocumentClass == null ? ReplaceDocumentLoader.replaceDocumentClass = ReplaceDocumentLoader
                    .loadClass("com.bea.wli.sb.stages.transform.config.ReplaceDocument") : ReplaceDocumentLoader.replaceDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD")
                    .resolveHandle("replace8c7cdoctype");

    /**
     * Get reads the single Replace child, set supplies an existing Replace for it, and addNew
     * creates an empty one and returns it so the caller fills it in place.
     */
    Replace getReplace();

    void setReplace(Replace replace);

    Replace addNewReplace();

    /**
     * Has its own type constant and cache field, so using Replace alone does not force
     * ReplaceDocument.type to resolve.
     */
    interface Replace extends UpdateType {
        /**
         * The '$' binary name is what Class.forName needs for a nested interface, and a dotted
         * form would fail with NoClassDefFoundError.
         */
        SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader((ReplaceDocumentLoader.replaceClass == null ? ReplaceDocumentLoader.replaceClass = ReplaceDocumentLoader
                        .loadClass("com.bea.wli.sb.stages.transform.config.ReplaceDocument$Replace") : ReplaceDocumentLoader.replaceClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD")
                        .resolveHandle("replace6b9celemtype");

        /**
         * The expression has only get, set and addNew, with no isSet or unset pair. addNewExpr
         * returns a fresh DataExprType for the caller to fill in.
         */
        DataExprType getExpr();

        void setExpr(DataExprType dataExprType);

        DataExprType addNewExpr();

        /**
         * Returns a primitive boolean, which cannot report absence. Use isSetContentsOnly to tell
         * a missing flag apart from one set to false.
         */
        boolean getContentsOnly();

        /**
         * Gives the schema-typed XmlBoolean for the flag; xsetContentsOnly writes that form, and
         * unsetContentsOnly removes the flag.
         */
        XmlBoolean xgetContentsOnly();

        boolean isSetContentsOnly();

        void setContentsOnly(boolean b);

        void xsetContentsOnly(XmlBoolean xmlBoolean);

        void unsetContentsOnly();

        /**
         * Only creates a detached Replace, with no parsing. Whole documents are parsed through the
         * outer Factory.
         */
        final class Factory {
            public static Replace newInstance() {
                return (Replace) XmlBeans.getContextTypeLoader().newInstance(Replace.type, null);
            }

            public static Replace newInstance(XmlOptions xmlOptions) {
                return (Replace) XmlBeans.getContextTypeLoader().newInstance(Replace.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each method delegates to XmlBeans.getContextTypeLoader(), which uses the thread's context
     * class loader, with ReplaceDocument.type, and casts the result back. Null options select
     * XmlBeans defaults, and the private constructor blocks instantiation.
     */
    final class Factory {
        public static ReplaceDocument newInstance() {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().newInstance(ReplaceDocument.type, null);
        }

        public static ReplaceDocument newInstance(XmlOptions xmlOptions) {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().newInstance(ReplaceDocument.type, xmlOptions);
        }

        /**
         * Content that cannot be read as XML is reported as XmlException.
         */
        public static ReplaceDocument parse(String xmlAsString) throws XmlException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReplaceDocument.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * reading the source.
         */
        public static ReplaceDocument parse(File file) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(file, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(file, ReplaceDocument.type, xmlOptions);
        }

        public static ReplaceDocument parse(URL url) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(url, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(url, ReplaceDocument.type, xmlOptions);
        }

        public static ReplaceDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ReplaceDocument.type, xmlOptions);
        }

        public static ReplaceDocument parse(Reader reader) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(reader, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(reader, ReplaceDocument.type, xmlOptions);
        }

        /**
         * Already-tokenized sources, an XMLStreamReader or a DOM Node, need only XmlException.
         */
        public static ReplaceDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ReplaceDocument.type, xmlOptions);
        }

        public static ReplaceDocument parse(Node node) throws XmlException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(node, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(node, ReplaceDocument.type, xmlOptions);
        }

        /**
         * XMLInputStream overloads add that XmlBeans stream API's XMLStreamException.
         */
        public static ReplaceDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ReplaceDocument.type, null);
        }

        public static ReplaceDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ReplaceDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ReplaceDocument.type, xmlOptions);
        }

        /**
         * Returns a wrapping stream that checks events against ReplaceDocument.type while the
         * caller reads it, rather than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ReplaceDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ReplaceDocument.type, xmlOptions);
        }

        private Factory() {
        }
    }
}
