/*
 * Binds an XML schema type with two optional child elements, a string "text" and a byte-array
 * "Base64", to a typed XMLBeans interface. Each element has a plain getter and setter, an
 * XML-typed pair (xget/xset), an isSet test and an unset call. The static type field resolves the
 * schema type once, while the interface is being initialized, through the helper class's cached
 * Class and its class loader. Every Factory method hands that same type to the context type
 * loader, so instances created or parsed here are bound to this schema type. Parsing accepts a
 * string, file, URL, byte stream, character stream, StAX reader, DOM node or XMLBeans
 * XMLInputStream, each with or without XmlOptions.
 */
package com.bea.wli.sb.errors;

/**
 * Because the interface extends XmlObject, each instance also carries the generic XMLBeans
 * operations, so code can validate, query or serialize a PayloadDetail without using its element
 * accessors.
 */
public interface PayloadDetail extends org.apache.xmlbeans.XmlObject {
    /**
     * The conditional reads PayloadDetailClassHelper.payloadDetailClass and calls loadClass only
     * while that field is still null, storing the result so later reads reuse it. The Class is
     * needed only for its class loader, which XmlBeans asks for the type system named by the
     * string; resolveHandle then picks this type out of that system. If the class cannot be found,
     * loadClass throws NoClassDefFoundError, the interface fails to initialize, and later uses of
     * the interface fail as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    (PayloadDetailClassHelper.payloadDetailClass == null ? (PayloadDetailClassHelper.payloadDetailClass = PayloadDetailClassHelper
                            .loadClass("com.bea.wli.sb.errors.PayloadDetail"))
                            : PayloadDetailClassHelper.payloadDetailClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("payloaddetail5e13type");

    /**
     * Gets the "text" element
     */
    java.lang.String getText();

    /**
     * Gets (as xml) the "text" element
     */
    org.apache.xmlbeans.XmlString xgetText();

    /**
     * True if has "text" element
     */
    boolean isSetText();

    /**
     * Sets the "text" element
     */
    void setText(java.lang.String text);

    /**
     * Sets (as xml) the "text" element
     */
    void xsetText(org.apache.xmlbeans.XmlString text);

    /**
     * Unsets the "text" element
     */
    void unsetText();

    /**
     * Gets the "Base64" element
     */
    byte[] getBase64();

    /**
     * Gets (as xml) the "Base64" element
     */
    org.apache.xmlbeans.XmlBase64Binary xgetBase64();

    /**
     * True if has "Base64" element
     */
    boolean isSetBase64();

    /**
     * Sets the "Base64" element
     */
    void setBase64(byte[] base64);

    /**
     * Sets (as xml) the "Base64" element
     */
    void xsetBase64(org.apache.xmlbeans.XmlBase64Binary base64);

    /**
     * Unsets the "Base64" element
     */
    void unsetBase64();

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty instance of type with the loader that XmlBeans ties to the current
         * thread's context class loader; null options selects the library defaults.
         */
        public static com.bea.wli.sb.errors.PayloadDetail newInstance() {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        /**
         * Passes options to the loader unchanged, so calling it with null behaves exactly like
         * newInstance().
         */
        public static com.bea.wli.sb.errors.PayloadDetail newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * Parses in-memory XML text against type; malformed text surfaces as XmlException, and no
         * IOException is declared because nothing is read from outside.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        /**
         * Options form of the string parse; null options gives the same result as the one-argument
         * call.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * The loader opens and reads the file itself, so read failures arrive as IOException while
         * bad XML arrives as XmlException.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        public static com.bea.wli.sb.errors.PayloadDetail parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * Like the file form, but the content is fetched from the URL, so an unreachable resource
         * also surfaces as IOException.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        public static com.bea.wli.sb.errors.PayloadDetail parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * Hands raw bytes to the loader, so the XML parser, not the caller, decides how the bytes
         * become characters.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        public static com.bea.wli.sb.errors.PayloadDetail parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * The Reader supplies characters that the caller has already decoded from bytes.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        public static com.bea.wli.sb.errors.PayloadDetail parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * Builds the instance from events pulled off a javax.xml.stream reader; only XmlException
         * is declared for this source.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        public static com.bea.wli.sb.errors.PayloadDetail parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * Starts from a DOM node already in memory, so there is no I/O step and XmlException is
         * the only checked exception.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        public static com.bea.wli.sb.errors.PayloadDetail parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * Takes the XMLBeans XMLInputStream, whose stream errors are reported separately as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.errors.PayloadDetail parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        public static com.bea.wli.sb.errors.PayloadDetail parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.errors.PayloadDetail) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * Returns a wrapping stream instead of an instance: events read through it are checked
         * against type, so the caller gets validation while consuming the stream itself.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.errors.PayloadDetail.type, null);
        }

        /**
         * Same validating wrapper, with options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.errors.PayloadDetail.type, options);
        }

        /**
         * The class is final and its only constructor is private, so the static methods above are
         * its whole surface.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
