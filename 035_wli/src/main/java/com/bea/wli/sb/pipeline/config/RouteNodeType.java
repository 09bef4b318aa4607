/*
 * Defines the typed XMLBeans view of one route-node element, and a static factory that makes or
 * reads such views. A caller builds a node from scratch with Factory.newInstance and fills it
 * through the setters and addNew methods, or reads one with a Factory.parse overload from a
 * string, file, URL, stream, reader, DOM node or XML stream. No Factory method resolves anything
 * itself: each hands the schema type held in the interface field type to the thread's context type
 * loader and casts what comes back. The accessors read and change the XML store of the instance
 * they are called on.
 */
package com.bea.wli.sb.pipeline.config;

public interface RouteNodeType extends org.apache.xmlbeans.XmlObject {
    /**
     * Schema type that every Factory method in this file passes to the loader, so they all make or
     * read instances of this one type. It is looked up once, when the interface is initialized,
     * from the type-system resource named in the second argument, through the class loader that
     * loaded this interface. The handle string then picks this type out of that system. As an
     * interface field it is implicitly public, static and final.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                RouteNodeType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
            .resolveHandle("routenodetype506dtype");

    /**
     * Returns the comment as a plain Java String. xgetComment below returns the same content as an
     * XmlString object, for callers that need the XML-typed value rather than its text.
     */
    java.lang.String getComment();

    org.apache.xmlbeans.XmlString xgetComment();

    /**
     * Reports whether the optional comment is present at all. unsetComment removes it, which is
     * not the same as setting it to an empty string: after that, isSetComment would still be true.
     */
    boolean isSetComment();

    void setComment(java.lang.String comment);

    /**
     * Sets the comment from an XmlString rather than a plain String, so the value arrives already
     * in its XML-typed form.
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);

    void unsetComment();

    /**
     * Returns the context child, typed with a class from the stages package. The child is
     * optional, so pair this call with isSetContext when absence must be told apart from presence.
     */
    com.bea.wli.sb.stages.config.StageContextType getContext();

    boolean isSetContext();

    void setContext(com.bea.wli.sb.stages.config.StageContextType context);

    /**
     * Creates an empty context child on this node and returns it, so the caller can fill it in
     * place instead of building one separately and passing it to setContext.
     */
    com.bea.wli.sb.stages.config.StageContextType addNewContext();

    void unsetContext();

    /**
     * Returns the action-sequence child, also typed from the stages package. It has the same get,
     * isSet, set, addNew and unset calls as the context child.
     */
    com.bea.wli.sb.stages.config.ActionSeqType getActions();

    boolean isSetActions();

    void setActions(com.bea.wli.sb.stages.config.ActionSeqType actions);

    /**
     * Creates and attaches an empty action sequence and returns it for the caller to fill.
     */
    com.bea.wli.sb.stages.config.ActionSeqType addNewActions();

    void unsetActions();

    /**
     * Name is the only value here with no isSet or unset method. Through this interface a caller
     * can read or replace it, but never remove it.
     */
    java.lang.String getName();

    org.apache.xmlbeans.XmlString xgetName();

    void setName(java.lang.String name);

    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Returns the error-handler value as text. Like the comment, it has an XmlString twin and an
     * isSet/unset pair that make it optional.
     */
    java.lang.String getErrorHandler();

    org.apache.xmlbeans.XmlString xgetErrorHandler();

    /**
     * True only while the error-handler value is present; unsetErrorHandler removes it again.
     */
    boolean isSetErrorHandler();

    void setErrorHandler(java.lang.String errorHandler);

    void xsetErrorHandler(org.apache.xmlbeans.XmlString errorHandler);

    void unsetErrorHandler();

    /**
     * Holds the static entry points for making and reading RouteNodeType instances. Each is a thin
     * call to XmlBeans.getContextTypeLoader(), which works from the current thread's context class
     * loader, while the type passed in was resolved through this interface's own class loader.
     */
    public static final class Factory {
        /**
         * Makes a new, empty instance with null options, so the library defaults apply. Fill it
         * afterwards with the setters and addNew methods.
         */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType newInstance() {
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /**
         * Same as the no-argument form, but passes the given options through to the loader
         * unchanged.
         */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType newInstance(
            org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param xmlAsString
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // Parses XML text held in a String. Only XmlException is declared, since no I/O is
            // involved. The loader's result is cast to RouteNodeType, so a result of any other
            // type ends here in a ClassCastException.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xmlAsString,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param xmlAsString
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // Options variant of the String parse. Passing null options gives the same call as the
            // one-argument form.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xmlAsString,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param file
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the XML from a file, so an IOException can come from reading it as well as an
            // XmlException from parsing.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    file,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param file
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with the caller's options handed on to the loader.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    file,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param u
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the XML from a URL; fetching the content can fail with an IOException.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    u,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param u
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with the caller's options handed on to the loader.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    u,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param is
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses bytes from an InputStream the caller supplies. Read failures surface as
            // IOException and parse failures as XmlException.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    is,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param is
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // InputStream parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    is,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param r
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses characters from a Reader, so the text is already decoded into characters
            // before the parser sees it.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    r,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param r
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    r,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param sr
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX XMLStreamReader. Only XmlException is declared here, with no
            // IOException.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    sr,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param sr
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // XMLStreamReader parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    sr,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param node
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM node instead of from serialized text.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    node,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param node
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // DOM parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    node,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /** @param xis
         * @throws org.apache.xmlbeans.XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the library's own XMLInputStream type, whose XMLStreamException is
            // declared alongside XmlException.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /** @param xis
         * @throws org.apache.xmlbeans.XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException */
        public static com.bea.wli.sb.pipeline.config.RouteNodeType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouteNodeType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /**
         * Wraps an XMLInputStream in one that checks the events it passes along against this
         * file's schema type. It returns that stream, not a parsed object, so the caller still
         * reads the events.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    null);
        }

        /**
         * Validating wrapper with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouteNodeType.type,
                    options);
        }

        /**
         * Private constructor, so Factory cannot be instantiated; it only holds static methods.
         */
        private Factory() {
        } // No instance
    }
}
