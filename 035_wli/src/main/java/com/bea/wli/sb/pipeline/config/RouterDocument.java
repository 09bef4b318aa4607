/*
 * Defines the typed XMLBeans view of a whole XML document whose root element is a router, plus a
 * factory that makes or reads such documents. A caller gets a document from Factory.newInstance or
 * a Factory.parse overload. It then reaches the router through getRouter, or creates the root with
 * addNewRouter on a new document. The root's own content is read and changed through the
 * RouterType interface; this view only holds the root. Each Factory method passes the schema type
 * in the field type to the thread's context type loader and casts the result.
 */
package com.bea.wli.sb.pipeline.config;

public interface RouterDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Schema type for the document as a whole, looked up once when the interface is initialized.
     * The resource name is the same string that RouteNodeType and RouterType use, so all three
     * resolve in one type system and only the handle differs. The lookup goes through this
     * interface's class loader.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                RouterDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
            .resolveHandle("routerec13doctype");

    /**
     * Returns the root router element of the document. There is no isSet or unset pair for it, so
     * through this interface the root can be read, replaced or created, but not removed.
     */
    com.bea.wli.sb.pipeline.config.RouterType getRouter();

    /**
     * Puts the given router in place as the document's root element.
     */
    void setRouter(com.bea.wli.sb.pipeline.config.RouterType router);

    /**
     * Creates an empty router as the root and returns it to be filled. This is the usual next call
     * after Factory.newInstance, whose document starts with no root element.
     */
    com.bea.wli.sb.pipeline.config.RouterType addNewRouter();

    /**
     * Holds the static entry points for RouterDocument. Each hands this file's type to
     * XmlBeans.getContextTypeLoader(), which works from the current thread's context class loader,
     * and casts the loader's result back to RouterDocument.
     */
    public static final class Factory {
        /**
         * Makes an empty document with null options, meaning library defaults. Call addNewRouter
         * next to give it a root.
         */
        public static com.bea.wli.sb.pipeline.config.RouterDocument newInstance() {
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /**
         * Empty document made with the caller's options instead of the defaults.
         */
        public static com.bea.wli.sb.pipeline.config.RouterDocument newInstance(
            org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param xmlAsString
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // Parses a whole document from a String. A result of another type would fail at the
            // cast with a ClassCastException. Only XmlException is declared.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xmlAsString,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param xmlAsString
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // String parse with the caller's options; null options make it match the one-argument
            // form.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xmlAsString,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param file
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads a document from a file; both IOException for reading and XmlException for
            // parsing can arise.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    file,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param file
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    file,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param u
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads a document from a URL, where fetching can fail with IOException.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    u,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param u
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    u,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param is
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses a document from bytes in a caller-supplied InputStream.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    is,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param is
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // InputStream parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    is,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param r
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses a document from a Reader, which already yields decoded characters.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    r,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param r
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    r,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param sr
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // Parses a document from a StAX XMLStreamReader; only XmlException is declared.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    sr,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param sr
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // XMLStreamReader parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    sr,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param node
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Builds the document view from an existing DOM node rather than from text.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    node,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param node
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // DOM parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    node,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /** @param xis
         * @throws org.apache.xmlbeans.XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the library's own XMLInputStream, declaring its XMLStreamException as
            // well as XmlException.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /** @param xis
         * @throws org.apache.xmlbeans.XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException */
        public static com.bea.wli.sb.pipeline.config.RouterDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterDocument) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /**
         * Returns a wrapped XMLInputStream that checks passing events against the document type,
         * instead of building a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    null);
        }

        /**
         * Validating wrapper with the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouterDocument.type,
                    options);
        }

        /**
         * Private constructor, so Factory is never instantiated and is used only through its
         * static methods.
         */
        private Factory() {
        } // No instance
    }
}
