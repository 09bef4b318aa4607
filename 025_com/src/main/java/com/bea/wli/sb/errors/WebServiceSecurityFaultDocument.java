/*
 * Declares an XmlBeans binding for a document whose single root element is a web-service security
 * fault made of a QName fault code, a string fault string and an optional detail child. Three
 * nested schema types, for the document, the fault element and the detail element, are each
 * resolved once through a helper that caches their Class objects by name. Typical use runs
 * top-down: create the document with Factory.newInstance, call addNewWebServiceSecurityFault, set
 * the code and string, and optionally call addNewDetail. Only the document-level Factory can parse
 * input, so parsed faults are reached through getWebServiceSecurityFault on a parsed document.
 */
package com.bea.wli.sb.errors;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface WebServiceSecurityFaultDocument extends XmlObject {
    /**
     * Lazily caches this interface's Class in the helper, uses its class loader to load the
     * type-system resource, and resolves the document type's handle from it. The two nested types
     * use the same scheme with their own cache fields, so each one is looked up at most once after
     * its field is set.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((WebServiceSecurityFaultDocumentClassHelper.webServiceSecurityFaultDocumentClass ==
                    null ? (
                    WebServiceSecurityFaultDocumentClassHelper.webServiceSecurityFaultDocumentClass = WebServiceSecurityFaultDocumentClassHelper
                            .classForName("com.bea.wli.sb.errors.WebServiceSecurityFaultDocument")) : WebServiceSecurityFaultDocumentClassHelper
                    .webServiceSecurityFaultDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
            .resolveHandle("webservicesecurityfaultb121doctype");

    /**
     * Returns the root fault element of this document.
     */
    com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault getWebServiceSecurityFault();

    /**
     * Replaces the root fault element with the given one.
     */
    void setWebServiceSecurityFault(
            com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault fault);

    /**
     * Creates an empty fault element as the document's root and returns it so the caller can fill
     * in its code, string and detail.
     */
    com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault addNewWebServiceSecurityFault();

    /**
     * Models the fault element's content. There are no isSet or unset methods for code and string,
     * which is how XmlBeans exposes required elements, while detail is optional.
     */
    public static interface WebServiceSecurityFault extends XmlObject {
        /**
         * Resolved in the same way as the document type, using the helper's separate cache field
         * for the nested class. The class name uses the $ binary form that Class.forName requires
         * for nested types.
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader((WebServiceSecurityFaultDocumentClassHelper.webServiceSecurityFaultClass == null ?
                        (
                                WebServiceSecurityFaultDocumentClassHelper.webServiceSecurityFaultClass = WebServiceSecurityFaultDocumentClassHelper
                                        .classForName("com.bea.wli.sb.errors.WebServiceSecurityFaultDocument$WebServiceSecurityFault")) :
                        WebServiceSecurityFaultDocumentClassHelper.webServiceSecurityFaultClass).getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
                .resolveHandle("webservicesecurityfaulte934elemtype");

        /**
         * The fault code is typed as a qualified name, so it carries a namespace URI and a local
         * part rather than a bare string.
         */
        QName getFaultcode();

        /**
         * Returns the XmlQName node, for callers that need the schema-typed value instead of the
         * converted QName.
         */
        XmlQName xgetFaultcode();

        void setFaultcode(QName faultcode);

        /**
         * Replaces the fault code with an XmlQName value rather than a java QName.
         */
        void xsetFaultcode(XmlQName faultcode);

        /**
         * Human-readable fault text, exposed both as a String and as an XmlString node.
         */
        String getFaultstring();

        XmlString xgetFaultstring();

        void setFaultstring(String faultstring);

        void xsetFaultstring(XmlString faultstring);

        /**
         * Returns the detail child, or nothing useful when it is absent, so check isSetDetail
         * first.
         */
        com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail getDetail();

        /**
         * Reports whether the optional detail element is present.
         */
        boolean isSetDetail();

        /**
         * Replaces the detail child with the given one.
         */
        void setDetail(
                com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail detail);

        /**
         * Creates an empty detail child and returns it so the caller can populate its content.
         */
        com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail addNewDetail();

        /**
         * Removes the detail element, after which isSetDetail reports false.
         */
        void unsetDetail();

        /**
         * Declares no members of its own, so detail content is reached only through the methods
         * inherited from XmlObject.
         */
        public static interface Detail extends XmlObject {
            /**
             * The third cached class, using a two-level $ name for the doubly nested interface.
             */
            SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader((WebServiceSecurityFaultDocumentClassHelper.detailClass == null ?
                            (WebServiceSecurityFaultDocumentClassHelper.detailClass = WebServiceSecurityFaultDocumentClassHelper
                                    .classForName("com.bea.wli.sb.errors.WebServiceSecurityFaultDocument$WebServiceSecurityFault$Detail")) :
                            WebServiceSecurityFaultDocumentClassHelper.detailClass).getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("detail0867elemtype");

            /**
             * Offers only empty construction and no parsing, so a standalone Detail starts empty
             * and is normally attached with setDetail.
             */
            public static final class Factory {
                public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail newInstance() {
                    return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail)
                            XmlBeans.getContextTypeLoader().newInstance(
                                    com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail.type,
                                    null);
                }

                /**
                 * The options are passed straight to the type loader, and the no-argument form
                 * passes null for defaults.
                 */
                public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail newInstance(
                        XmlOptions options) {
                    return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail)
                            XmlBeans.getContextTypeLoader().newInstance(
                                    com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail.type,
                                    options);
                }

                /**
                 * The private constructor keeps this holder of static methods from being
                 * instantiated.
                 */
                private Factory() {
                }
            }
        }

        /**
         * Builds standalone fault elements, for example to hand to setWebServiceSecurityFault.
         * Like the Detail factory, it has no parse methods.
         */
        public static final class Factory {
            public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault newInstance() {
                return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault)
                        XmlBeans.getContextTypeLoader().newInstance(
                                com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.type,
                                null);
            }

            /**
             * Same as the no-argument form but with caller-supplied XmlBeans options.
             */
            public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault newInstance(
                    XmlOptions options) {
                return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault)
                        XmlBeans.getContextTypeLoader().newInstance(
                                com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.WebServiceSecurityFault.type,
                                options);
            }

            /**
             * The private constructor keeps this holder of static methods from being instantiated.
             */
            private Factory() {
            }
        }
    }

    /**
     * The only entry point that parses XML into this binding. Every method passes the document
     * type, so input is read as a whole document containing the fault root element.
     */
    public static final class Factory {
        /**
         * Returns a document with no root element yet. Call addNewWebServiceSecurityFault before
         * setting any fault fields.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument newInstance() {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader().newInstance(
                            com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type,
                            null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument newInstance(XmlOptions options) {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader().newInstance(
                            com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Throws XmlException when the string is not parseable XML for this document type.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(String xmlAsString)
                throws XmlException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        /**
         * Same as parsing a string, with options such as validation or error collection passed
         * through to XmlBeans.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * File input adds IOException for read failures on top of XmlException.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(File file)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(File file,
                                                                                  XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Reads the document from the resource behind the URL, with the same exceptions as the
         * file form.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(URL url)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(url, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(URL url,
                                                                                  XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(url, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Reads bytes from the stream, and the character encoding is determined by the XML parser.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(
                InputStream stream) throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(stream, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(
                InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(stream, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Reads already-decoded characters, so any encoding declared in the XML is not used to
         * decode the input.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(Reader reader)
                throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(reader, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(Reader reader,
                                                                                  XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(reader, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Pulls from a StAX reader and declares only XmlException, since no direct I/O happens
         * here.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(XMLStreamReader streamReader)
                throws XmlException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(streamReader, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(XMLStreamReader streamReader,
                                                                                  XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(streamReader, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Builds the binding from an existing DOM node instead of raw text.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(Node node)
                throws XmlException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(node, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(Node node,
                                                                                  XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(node, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Consumes the XmlBeans event-stream type and also declares that library's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(
                XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(inputStream, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static com.bea.wli.sb.errors.WebServiceSecurityFaultDocument parse(
                XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.errors.WebServiceSecurityFaultDocument)
                    XmlBeans.getContextTypeLoader()
                    .parse(inputStream, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * Returns a stream that checks events against the document type while they are read,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(inputStream, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    inputStream, com.bea.wli.sb.errors.WebServiceSecurityFaultDocument.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so it is used only
         * through its static methods.
         */
        private Factory() {
        }
    }
}
