/*
 * Gives typed XmlBeans access to a SignatureCertificate XML document. The outer document interface
 * wraps one SignatureCertificate element, which holds an optional KeyInfo from the XML digital
 * signature schema, a name and an optional passwordAlias. Each interface resolves its SchemaType
 * once, when it is first initialized, from the compiled type system found through its own class
 * loader. Every Factory method passes that SchemaType to the context type loader, so each instance
 * created or parsed here is bound to the same schema definition.
 */
package com.bea.x2003.x03.wli.tpm;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML document.
 */
public interface SignatureCertificateDocument extends XmlObject {
    /**
     * Resolved from the compiled schema type system loaded through this interface's class loader.
     * Every Factory method below passes this value, so results are typed as the whole document
     * rather than as its inner element.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SignatureCertificateDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("signaturecertificate4ee8doctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document of this type with no root element yet; add one with
         * addNewSignatureCertificate or setSignatureCertificate. The null argument means default
         * options.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument newInstance() {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but forwards the caller's options; passing null gives the
         * same result as that form.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument newInstance(XmlOptions options) {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text held in memory; malformed content is reported as XmlException, and
            // null options mean defaults.
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Options-taking variant of the String parse; each parse overload comes in a pair like
         * this, differing only in whether options are null.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads the document from a file; failures while reading are reported as IOException,
            // apart from XmlException for bad content.
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * Options-taking variant of the File parse.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.io.File file, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the content from the URL before parsing, so a failed fetch appears as
         * IOException rather than XmlException.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.net.URL u, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte-stream source, so the parser takes the character encoding from the XML bytes
         * themselves, unlike the Reader overloads, which receive characters that are already
         * decoded.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Options-taking variant of the InputStream parse.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a character stream from which the document is loaded
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character-stream source; decoding has already happened in the Reader, so any
            // encoding declaration in the XML does not choose the charset here.
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(java.io.Reader r, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Loads from a javax.xml.stream reader; only XmlException is declared, because this
         * overload has no IOException path.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the typed document from an existing W3C DOM node instead of from serialized text.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(Node node) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans-specific XMLInputStream API; stream failures surface as that package's
         * XMLStreamException, not the javax.xml.stream one.
         */
        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped stream that checks events against this document type as they are read
         * through it; it builds no document object itself.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same wrapper as above, with options forwarded to the validating loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "SignatureCertificate" element
     */
    com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument.SignatureCertificate getSignatureCertificate();

    /**
     * Sets the "SignatureCertificate" element
     */
    void setSignatureCertificate(com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument.SignatureCertificate signatureCertificate);

    /**
     * Appends and returns a new empty "SignatureCertificate" element
     */
    com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument.SignatureCertificate addNewSignatureCertificate();

    /**
     * An XML SignatureCertificate.
     * <p/>
     * This is a complex type.
     */
    public interface SignatureCertificate extends XmlObject {
        /**
         * Uses a separate handle in the same type system, so this type describes the element's
         * content, not a whole document. The interface gives name no isSet or unset methods,
         * unlike KeyInfo and passwordAlias.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SignatureCertificate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("signaturecertificate93baelemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a standalone SignatureCertificate that is not placed in any document. This
             * Factory has no parse methods, so reading from XML goes through the document Factory
             * above.
             */
            public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument.SignatureCertificate newInstance() {
                return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument.SignatureCertificate) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Same as the no-argument form, with the caller's options forwarded; null behaves like
             * the no-argument form.
             */
            public static com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument.SignatureCertificate newInstance(XmlOptions options) {
                return (com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument.SignatureCertificate) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * The private constructor keeps this Factory a holder of static methods only.
             */
            private Factory() {
            } // No instance of this class allowed
        }

        /**
         * Gets the "KeyInfo" element
         */
        org.w3.x2000.x09.xmldsig.KeyInfoType getKeyInfo();

        /**
         * true if has "KeyInfo" element
         */
        boolean isSetKeyInfo();

        /**
         * Sets the "KeyInfo" element
         */
        void setKeyInfo(org.w3.x2000.x09.xmldsig.KeyInfoType keyInfo);

        /**
         * Appends and returns a new empty "KeyInfo" element
         */
        org.w3.x2000.x09.xmldsig.KeyInfoType addNewKeyInfo();

        /**
         * Unsets the "KeyInfo" element
         */
        void unsetKeyInfo();

        /**
         * Gets the "name" element
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "name" element
         */
        org.apache.xmlbeans.XmlString xgetName();

        /**
         * Sets the "name" element
         */
        void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Gets the "passwordAlias" element
         */
        java.lang.String getPasswordAlias();

        /**
         * Gets (as xml) the "passwordAlias" element
         */
        org.apache.xmlbeans.XmlString xgetPasswordAlias();

        /**
         * true if has "passwordAlias" element
         */
        boolean isSetPasswordAlias();

        /**
         * Sets the "passwordAlias" element
         */
        void setPasswordAlias(java.lang.String passwordAlias);

        /**
         * Sets (as xml) the "passwordAlias" element
         */
        void xsetPasswordAlias(org.apache.xmlbeans.XmlString passwordAlias);

        /**
         * Unsets the "passwordAlias" element
         */
        void unsetPasswordAlias();
    }
}
