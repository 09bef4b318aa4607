/*
 * Declares the XMLBeans binding for a proxy server reference. The static type field resolves the
 * schema type once, when the interface is initialized, from the type system found through this
 * interface's class loader. The nested Factory turns that type into new or parsed instances. Every
 * Factory method hands the same type to the context type loader and casts the result to
 * ProxyServerRef. The overloads differ only in input source and in whether XmlOptions are given,
 * and each one-argument form passes null options.
 */
package com.bea.wli.sb.reference;

import com.bea.wli.config.reference.Reference;

/**
 * Reference to a proxy server resource.
 */
public interface ProxyServerRef extends Reference {

    /**
     * Both string identifiers must name the compiled schema type system and the type handle that
     * are available on this class loader, because every Factory method depends on the type
     * resolved here.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                ProxyServerRef.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s15935C46231D85D06ECF38A324605A9C"
            ).resolveHandle("proxyserverref9fd8type");

    /**
     * Factory that allows you to create and parse XML instances of this type.
     */
    public final class Factory {

        /**
         * Creates an empty instance of the schema type with default options.
         */
        public static ProxyServerRef newInstance() {
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options are passed through to the
         * loader.
         */
        public static ProxyServerRef newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** Parses the given Xml string.*/
        public static ProxyServerRef parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // The text is bound against type, and any problem reading or binding it is reported as
            // an XmlException.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ProxyServerRef parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options
        ) throws org.apache.xmlbeans.XmlException {
            // Same as the string form, with the caller's options passed through.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static ProxyServerRef parse(
            java.io.File file
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file: an IOException reports read failures, and an XmlException
            // reports content that cannot be parsed or bound.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ProxyServerRef parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the file form, with the caller's options passed through.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ProxyServerRef parse(
            java.net.URL u
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from the URL; failures follow the file form, with an IOException
            // for access and an XmlException for content.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ProxyServerRef parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the URL form, with the caller's options passed through.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static ProxyServerRef parse(
            java.io.InputStream is
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes, so the parser takes the character encoding from the XML itself.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ProxyServerRef parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the stream form, with the caller's options passed through.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ProxyServerRef parse(
            java.io.Reader r
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters are already decoded by the Reader, so any encoding named in the XML
            // declaration has no effect.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ProxyServerRef parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the Reader form, with the caller's options passed through.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static ProxyServerRef parse(
            javax.xml.stream.XMLStreamReader sr
        )
            throws org.apache.xmlbeans.XmlException {
            // Builds the instance from events pulled from the caller's StAX reader; no IOException
            // is declared, so failures surface as XmlException.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ProxyServerRef parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // Same as the StAX form, with the caller's options passed through.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static ProxyServerRef parse(
            org.w3c.dom.Node node
        )
            throws org.apache.xmlbeans.XmlException {
            // Binds an already parsed DOM node, so only XmlException is declared.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the given XmlNode.
         */
        public static ProxyServerRef parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options
        ) throws org.apache.xmlbeans.XmlException {
            // The options are passed through to the loader unchanged.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ProxyServerRef parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis
        )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XMLBeans XMLInputStream type, which adds XMLStreamException to the
            // declared failures.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ProxyServerRef parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the XMLInputStream form, with the caller's options passed through.
            return (ProxyServerRef)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis
        )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a new stream that validates events against type as they are read, instead of
            // returning a parsed instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options
        ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            // Same as the one-argument form, with the caller's options passed through.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {  } // No instance of this class allowed
    }

}
