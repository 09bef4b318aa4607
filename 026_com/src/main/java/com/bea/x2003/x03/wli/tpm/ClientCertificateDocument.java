/*
 * Defines a typed XML view of a document whose single root element holds a client certificate,
 * plus factories that create or parse such documents. The outer document type wraps one
 * ClientCertificate element. That element carries an optional KeyInfoType child, a name and an
 * optional password alias. Each string value can be read as a plain Java String or as an XmlString
 * through the x-prefixed accessors. Each factory method hands the matching static schema type and
 * the caller's options to the XMLBeans context type loader, then casts the result to the
 * interface. A caller obtains a document through parse or newInstance, then reaches the inner
 * element with getClientCertificate, or with addNewClientCertificate when building one.
 */
package com.bea.x2003.x03.wli.tpm;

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
import org.w3.x2000.x09.xmldsig.KeyInfoType;
import org.w3c.dom.Node;

public interface ClientCertificateDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized: the schema type system is looked up
     * through this interface's own class loader and the handle string is resolved in it. The
     * newInstance, parse and validating-stream methods of the outer Factory pass this value, so
     * the loader builds or reads input against the document type.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    ClientCertificateDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                    .resolveHandle("clientcertificate1f23doctype");

    /**
     * When building a new document, create the root content with addNewClientCertificate rather
     * than reading it here.
     */
    public ClientCertificate getClientCertificate();

    /**
     * Sets the root content from an existing ClientCertificate object. addNewClientCertificate
     * instead creates an empty one in place and returns it for filling.
     */
    public void setClientCertificate(ClientCertificate clientCertificate);

    public ClientCertificate addNewClientCertificate();

    /**
     * Content of the root element. KeyInfo and PasswordAlias come with isSet and unset methods, so
     * they can be absent; Name has none.
     */
    public interface ClientCertificate extends XmlObject {
        /**
         * Handle for the element's own content type, distinct from the outer handle that describes
         * the whole document containing it.
         */
        public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                        ClientCertificate.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                        .resolveHandle("clientcertificated954elemtype");

        /**
         * Use isSetKeyInfo to test for presence and unsetKeyInfo to remove the value.
         * addNewKeyInfo creates an empty KeyInfoType in place to be filled.
         */
        public KeyInfoType getKeyInfo();

        public boolean isSetKeyInfo();

        public void setKeyInfo(KeyInfoType keyInfo);

        public KeyInfoType addNewKeyInfo();

        public void unsetKeyInfo();

        /**
         * Name has no isSet or unset pair, so this type offers no way to test for it or remove it.
         * getName gives the text as a String, while xgetName gives the XmlString object, which can
         * be inspected or edited as XML.
         */
        public String getName();

        public XmlString xgetName();

        public void setName(String name);

        public void xsetName(XmlString name);

        /**
         * PasswordAlias splits into String and XmlString forms like Name but is optional. Check
         * isSetPasswordAlias before relying on getPasswordAlias, because an absent value and an
         * empty string are different states.
         */
        public String getPasswordAlias();

        public XmlString xgetPasswordAlias();

        public boolean isSetPasswordAlias();

        public void setPasswordAlias(String passwordAlias);

        public void xsetPasswordAlias(XmlString passwordAlias);

        public void unsetPasswordAlias();

        /**
         * Creates a bare ClientCertificate outside any document. Only newInstance is offered here;
         * parsing goes through the outer document Factory.
         */
        public static final class Factory {
            public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.
                    ClientCertificate newInstance() {
                // Null options select the loader's defaults. The overload below forwards the
                // caller's options instead.
                return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.
                        ClientCertificate)
                        XmlBeans.getContextTypeLoader().newInstance(
                                com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.
                                        ClientCertificate.type, null);
            }

            public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.
                    ClientCertificate newInstance(XmlOptions options) {
                return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.
                        ClientCertificate)
                        XmlBeans.getContextTypeLoader().newInstance(
                                com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.
                                        ClientCertificate.type, options);
            }

            /**
             * The private constructor keeps the class a holder of static methods only.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Creates and parses whole documents. Every method goes through the type loader of the current
     * thread's context class loader, while the type field was resolved with this interface's class
     * loader.
     */
    public static final class Factory {
        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument newInstance() {
            // Passing the document type makes the loader build an empty document of this type
            // rather than an untyped one.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument newInstance(XmlOptions options) {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                String xmlAsString) throws XmlException {
            // The loader is given the expected type and its result is cast to this interface.
            // Malformed text is reported as XmlException.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                File file) throws XmlException, IOException {
            // Also declares IOException, because the loader reads the file itself and that can
            // fail before any XML is seen.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(file,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(file,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                URL u) throws XmlException, IOException {
            // The loader opens the URL itself, so connection or read failures arrive as
            // IOException.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(u,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(u,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                InputStream is) throws XmlException, IOException {
            // Reads raw bytes from the stream; as with the file and URL overloads, I/O failures
            // are reported separately from XML errors.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(is,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(is,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                Reader r) throws XmlException, IOException {
            // Reads already-decoded characters from the Reader instead of bytes.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(r,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(r,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                XMLStreamReader sr) throws XmlException {
            // Builds from an existing StAX reader. Only XmlException is declared, since no stream
            // is opened here.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                Node node) throws XmlException {
            // Builds the typed view from an existing DOM node instead of reading text.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(node,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                Node node, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(node,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is the XMLBeans stream API, so its own XMLStreamException is declared
            // in addition to XmlException.
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static com.bea.x2003.x03.wli.tpm.ClientCertificateDocument parse(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.bea.x2003.x03.wli.tpm.ClientCertificateDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // Builds no document. Instead it returns a stream that checks the events of xis
            // against the document type as they are read through it.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.x2003.x03.wli.tpm.ClientCertificateDocument.type,
                            options);
        }

        /**
         * The private constructor prevents instances; every member is static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
