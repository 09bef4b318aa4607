/*
 * Binds a schema-defined XML document whose root element, ServerCertificate, holds an optional
 * KeyInfo typed by the XML digital signature schema, a Name string and an optional PasswordAlias
 * string. The outer interface represents the document and the nested one the root element. Each
 * resolves its schema type once, from a type system found through its own class loader. Factory
 * methods pass that type and the caller's source and options to the XmlBeans context type loader
 * and cast what it returns. Unlike the other two members, Name has no isSet or unset method, so
 * the interface offers no way to test for it or remove it. Only the outer Factory can parse input.
 */
package com.bea.x2003.x03.wli.tpm;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type whose document (invisible root) element is defined by the schema.
 * It knows how to work with the global definition of ServerCertificate.
 */
public interface ServerCertificateDocument extends XmlObject
{
    /**
     * Runs once at interface initialization. The named type system must be loadable through the
     * class loader of ServerCertificateDocument, and the handle selects the document type that
     * every outer Factory call passes to the loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    ServerCertificateDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                .resolveHandle("servercertificate64abdoctype");

    /**
     * Gets the "ServerCertificate" element
     */
    com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate getServerCertificate();

    /**
     * Sets the "ServerCertificate" element
     */
    void setServerCertificate(com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate serverCertificate);

    /**
     * Appends and returns a new empty "ServerCertificate" element
     */
    com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate addNewServerCertificate();

    /**
     * An XML ServerCertificate element.
     * This is a complex type.
     */
    public interface ServerCertificate extends XmlObject
    {
        /**
         * The root element's complex type, resolved from the same type system under its own
         * handle. The nested Factory creates bare instances of this type, while KeyInfo values
         * placed in it use the separate type from the xmldsig package.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                ServerCertificate.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                    .resolveHandle("servercertificate1e54elemtype");

        /**
         * Gets the "KeyInfo" element
         */
        org.w3.x2000.x09.xmldsig.KeyInfoType getKeyInfo();

        /**
         * True if has "KeyInfo" element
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
         * Gets the "Name" value
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "Name" value
         */
        org.apache.xmlbeans.XmlString xgetName();

        /**
         * Sets the "Name" value
         */
        void setName(java.lang.String name);

        /**
         * Sets (as xml) the "Name" value
         */
        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Gets the "PasswordAlias" value
         */
        java.lang.String getPasswordAlias();

        /**
         * Gets (as xml) the "PasswordAlias" value
         */
        org.apache.xmlbeans.XmlString xgetPasswordAlias();

        /**
         * True if has "PasswordAlias" value
         */
        boolean isSetPasswordAlias();

        /**
         * Sets the "PasswordAlias" value
         */
        void setPasswordAlias(java.lang.String passwordAlias);

        /**
         * Sets (as xml) the "PasswordAlias" value
         */
        void xsetPasswordAlias(org.apache.xmlbeans.XmlString passwordAlias);

        /**
         * Unsets the "PasswordAlias" value
         */
        void unsetPasswordAlias();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached ServerCertificate element with default loader options. Because
             * Name has no unset method, its value can only be given through setName or xsetName.
             */
            public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate newInstance() {
              return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate.type, null );
            }

            /**
             * Forwards the caller's options in place of null; otherwise identical to the form
             * above.
             */
            public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate newInstance(XmlOptions options) {
              return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.ServerCertificate.type, options );
            }

            /**
             * The private constructor means this class only groups static creators and can never
             * be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Makes an empty document with no ServerCertificate root yet; addNewServerCertificate or
         * setServerCertificate supplies one.
         */
        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument newInstance() {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        /**
         * Options variant of the empty-document creator.
         */
        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument newInstance(XmlOptions options) {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text already held in memory, so only XmlException is declared, and malformed
          // input is reported through it.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        /**
         * The options passed here reach the loader unchanged, which is the only difference from
         * the single-argument parse.
         */
        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.io.File file) throws XmlException, IOException {
          // File input can fail before any XML is seen, hence the extra IOException in the
          // signature.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.net.URL u) throws XmlException, IOException {
          // The URL is opened and read by the loader. I/O failures come back as IOException and
          // bad content as XmlException.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses bytes from the stream; this method does not close it, so the caller still owns
          // it.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Character-input variant; the Reader likewise stays the caller's to close, as far as
          // this method is concerned.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reading is done through the supplied StAX XMLStreamReader, and the only declared
          // failure is XmlException.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an already parsed DOM node, so this signature declares no
          // IOException.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream type, whose failures surface as its
          // XMLStreamException in addition to XmlException.
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.ServerCertificateDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.x2003.x03.wli.tpm.ServerCertificateDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a document: the loader wraps xis so that its events are checked
          // against the ServerCertificateDocument type while being read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same wrapper, with null options leaving validation at the loader's defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.x2003.x03.wli.tpm.ServerCertificateDocument.type, null );
        }

        /**
         * Keeps this static-only factory from being constructed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
