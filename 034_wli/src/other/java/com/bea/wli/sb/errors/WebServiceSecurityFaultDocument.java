/*
 * Declares the typed XmlBeans view of a document whose root is WebServiceSecurityFault, plus
 * nested views for that element and its detail child. Each view is bound to a schema type fetched
 * at class initialization. The fault element carries faultcode as a QName and faultstring as text,
 * each with plain and x-prefixed XML-bean accessors, and an optional detail with isSet and unset.
 * Nested Factory classes create empty instances through the context type loader. Only the
 * document-level Factory can also parse XML from strings, files, URLs, streams, readers, DOM nodes
 * and stream readers, and wrap an XMLInputStream for validation.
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

/*
 * XML Type:  WebServiceSecurityFaultDocument
 * Namespace: http://www.bea.com/wli/sb/errors
 * Java type: com.bea.wli.sb.errors.WebServiceSecurityFaultDocument
 */
public interface WebServiceSecurityFaultDocument extends XmlObject {
    /**
     * Resolved once when the interface is initialized: the named compiled type system is loaded
     * through this interface's class loader, and the handle selects the document type within it.
     * Every Factory method below passes this value to the loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            WebServiceSecurityFaultDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("webservicesecurityfaultb121doctype");

    /**
     * Gets the "WebServiceSecurityFault" element
     */
    WebServiceSecurityFaultDocument.WebServiceSecurityFault getWebServiceSecurityFault();

    /**
     * Sets the "WebServiceSecurityFault" element
     */
    void setWebServiceSecurityFault(WebServiceSecurityFaultDocument.WebServiceSecurityFault webServiceSecurityFault);

    /**
     * Appends and returns a new empty "WebServiceSecurityFault" element
     */
    WebServiceSecurityFaultDocument.WebServiceSecurityFault addNewWebServiceSecurityFault();

    /**
     * An XML WebServiceSecurityFault(@http://www.bea.com/wli/sb/errors).
     *
     * This is a complex type.
     */
    public interface WebServiceSecurityFault extends XmlObject {
        /**
         * Resolves the type of the fault element itself from the same type system, so instances
         * made by this Factory are the element type rather than a document.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                WebServiceSecurityFaultDocument.WebServiceSecurityFault.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
                .resolveHandle("webservicesecurityfaulte934elemtype");

        /**
         * Gets the "faultcode" element
         */
        QName getFaultcode();

        /**
         * Gets (as xml) the "faultcode" element
         */
        XmlQName xgetFaultcode();

        /**
         * Sets the "faultcode" element
         */
        void setFaultcode(QName faultcode);

        /**
         * Sets (as xml) the "faultcode" element
         */
        void xsetFaultcode(XmlQName faultcode);

        /**
         * Gets the "faultstring" element
         */
        String getFaultstring();

        /**
         * Gets (as xml) the "faultstring" element
         */
        XmlString xgetFaultstring();

        /**
         * Sets the "faultstring" element
         */
        void setFaultstring(String faultstring);

        /**
         * Sets (as xml) the "faultstring" element
         */
        void xsetFaultstring(XmlString faultstring);

        /**
         * Gets the "detail" element
         */
        WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail getDetail();

        /**
         * True if has "detail" element
         */
        boolean isSetDetail();

        /**
         * Sets the "detail" element
         */
        void setDetail(WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail detail);

        /**
         * Appends and returns a new empty "detail" element
         */
        WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail addNewDetail();

        /**
         * Unsets the "detail" element
         */
        void unsetDetail();


        /**
         * An XML detail(@http://www.bea.com/wli/sb/errors).
         *
         * This is a complex type.
         */
        public interface Detail extends XmlObject {
            /**
             * The detail child's type, resolved the same way. Detail declares no accessors of its
             * own, so its content is reached through the general XmlObject methods.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
                    .resolveHandle("detail0867elemtype");

            /**
             * Factory methods for creating instances of this type
             */
            public static final class Factory {
                /**
                 * Creates a free-standing Detail that is not attached to any fault. To put one in
                 * place, pass it to setDetail or build it inside the fault with addNewDetail
                 * instead.
                 */
                public static WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail newInstance() {
                    return (WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                /**
                 * Options given here reach the type loader, while the no-argument form passes null
                 * for default behavior.
                 */
                public static WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail newInstance(XmlOptions options) {
                    return (WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                /**
                 * Private so the Factory holds only static methods and is never instantiated.
                 */
                private Factory() {
                }
            }
        }

        /**
         * Factory methods for creating instances of this type
         */
        public static final class Factory {
            /**
             * Builds a new fault element of the element type, with no faultcode, faultstring or
             * detail set yet.
             */
            public static WebServiceSecurityFaultDocument.WebServiceSecurityFault newInstance() {
                return (WebServiceSecurityFaultDocument.WebServiceSecurityFault) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static WebServiceSecurityFaultDocument.WebServiceSecurityFault newInstance(XmlOptions options) {
                return (WebServiceSecurityFaultDocument.WebServiceSecurityFault) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Factory methods for creating and parsing instances of this type
     */
    public static final class Factory {
        /**
         * Creates a document with no WebServiceSecurityFault child yet. Call
         * addNewWebServiceSecurityFault or setWebServiceSecurityFault to fill it.
         */
        public static WebServiceSecurityFaultDocument newInstance() {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static WebServiceSecurityFaultDocument newInstance(XmlOptions options) {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string as XML and returns it typed as this document. The type argument
         * tells the loader which document type to expect, and an XmlException reports input it
         * cannot load that way.
         */
        public static WebServiceSecurityFaultDocument parse(String xmlAsString) throws XmlException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static WebServiceSecurityFaultDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file, URL, stream and reader overloads differ only in their source. Each adds
         * IOException for read failures, while the result is the same typed document.
         */
        public static WebServiceSecurityFaultDocument parse(File file) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static WebServiceSecurityFaultDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static WebServiceSecurityFaultDocument parse(URL u) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static WebServiceSecurityFaultDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Takes raw bytes, while the Reader overload below takes characters that are already
         * decoded.
         */
        public static WebServiceSecurityFaultDocument parse(InputStream is) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static WebServiceSecurityFaultDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static WebServiceSecurityFaultDocument parse(Reader r) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static WebServiceSecurityFaultDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Takes a javax.xml.stream reader and, unlike the byte and character sources, declares
         * only XmlException.
         */
        public static WebServiceSecurityFaultDocument parse(XMLStreamReader sr) throws XmlException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static WebServiceSecurityFaultDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Accepts an existing DOM node instead of serialized text.
         */
        public static WebServiceSecurityFaultDocument parse(Node node) throws XmlException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Every two-argument parse behaves like its one-argument form when options is null, since
         * that form passes null itself.
         */
        public static WebServiceSecurityFaultDocument parse(Node node, XmlOptions options) throws XmlException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream interface, whose own XMLStreamException is declared
         * alongside XmlException.
         */
        public static WebServiceSecurityFaultDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static WebServiceSecurityFaultDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (WebServiceSecurityFaultDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Does not parse. It returns a stream that passes along the events of xis while checking
         * them against this document type, so validation happens as the caller reads from it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * The same validating wrapper, with options handed on to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }
}
