/*
 * Defines the typed XMLBeans view of a router's content, and a factory that makes or reads it. A
 * router holds an optional comment, optional properties, an ordered list of pipeline children, an
 * optional flow and an optional error-handler value. The pipelines are the only repeated part and
 * are reached by index. Callers get an instance from RouterDocument.getRouter, from
 * Factory.newInstance or from a Factory.parse overload, then read and change it through the
 * accessors. Each Factory method passes the schema type in the field type to the thread's context
 * type loader and casts the result.
 */
package com.bea.wli.sb.pipeline.config;

public interface RouterType extends org.apache.xmlbeans.XmlObject {
    /**
     * Schema type for router content, resolved once at interface initialization from the same
     * type-system resource as the other pipeline config types, through this interface's class
     * loader. Every Factory method below passes this value to the loader.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                RouterType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
            .resolveHandle("routertypeabfdtype");

    /**
     * Returns the comment as a Java String; xgetComment returns the same value as an XmlString
     * object.
     */
    java.lang.String getComment();

    org.apache.xmlbeans.XmlString xgetComment();

    /**
     * True only while the optional comment is present; unsetComment removes it entirely, unlike
     * setting it to an empty string.
     */
    boolean isSetComment();

    void setComment(java.lang.String comment);

    /**
     * Sets the comment from an XmlString, so the value arrives in XML-typed form rather than as
     * plain text.
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);

    void unsetComment();

    /**
     * Returns the optional properties child. Use isSetProperties to tell whether it is there
     * before relying on it.
     */
    com.bea.wli.sb.pipeline.config.PropertiesType getProperties();

    boolean isSetProperties();

    void setProperties(com.bea.wli.sb.pipeline.config.PropertiesType properties);

    /**
     * Creates and attaches an empty properties child and returns it, so the caller can fill it in
     * place.
     */
    com.bea.wli.sb.pipeline.config.PropertiesType addNewProperties();

    void unsetProperties();

    /**
     * Returns all pipeline children as an array in document order. A router with no pipelines
     * gives a zero-length array.
     */
    com.bea.wli.sb.pipeline.config.PipelineType[] getPipelineArray();

    /**
     * Returns the pipeline at index i, counting from 0. The index must be below
     * sizeOfPipelineArray().
     */
    com.bea.wli.sb.pipeline.config.PipelineType getPipelineArray(int i);

    /**
     * Number of pipeline children; valid indexes for the indexed calls run from 0 to this value
     * minus one.
     */
    int sizeOfPipelineArray();

    /**
     * Replaces the whole pipeline list with the given array, so afterwards the count equals the
     * array's length.
     */
    void setPipelineArray(
        com.bea.wli.sb.pipeline.config.PipelineType[] pipelineArray);

    /**
     * Replaces only the pipeline at index i, leaving the count and every other pipeline where they
     * were.
     */
    void setPipelineArray(
        int i,
        com.bea.wli.sb.pipeline.config.PipelineType pipeline);

    /**
     * Inserts a new empty pipeline at index i and returns it. With three pipelines,
     * insertNewPipeline(1) places the new one at index 1 and shifts the former indexes 1 and 2 to
     * 2 and 3.
     */
    com.bea.wli.sb.pipeline.config.PipelineType insertNewPipeline(int i);

    /**
     * Appends a new empty pipeline after the last one and returns it. On a router with two
     * pipelines, it becomes index 2.
     */
    com.bea.wli.sb.pipeline.config.PipelineType addNewPipeline();

    /**
     * Removes the pipeline at index i, and later pipelines move down by one. Removing index 0 of
     * three leaves the old 1 and 2 at 0 and 1, so a loop that removes while walking forward must
     * not advance its index after a removal.
     */
    void removePipeline(int i);

    /**
     * Returns the optional flow child. Check it with isSetFlow, and remove it with unsetFlow.
     */
    com.bea.wli.sb.pipeline.config.PipelineFlowType getFlow();

    boolean isSetFlow();

    void setFlow(com.bea.wli.sb.pipeline.config.PipelineFlowType flow);

    /**
     * Creates and attaches an empty flow child and returns it for the caller to fill.
     */
    com.bea.wli.sb.pipeline.config.PipelineFlowType addNewFlow();

    void unsetFlow();

    /**
     * Returns the error-handler value as text. It has an XmlString twin and an isSet/unset pair,
     * which make it optional.
     */
    java.lang.String getErrorHandler();

    org.apache.xmlbeans.XmlString xgetErrorHandler();

    /**
     * True only while the error-handler value is present.
     */
    boolean isSetErrorHandler();

    void setErrorHandler(java.lang.String errorHandler);

    void xsetErrorHandler(org.apache.xmlbeans.XmlString errorHandler);

    void unsetErrorHandler();

    /**
     * Holds the static entry points for RouterType. Each hands this file's type to
     * XmlBeans.getContextTypeLoader(), which uses the current thread's context class loader, and
     * casts the result to RouterType.
     */
    public static final class Factory {
        /**
         * Makes empty router content with null options, meaning library defaults. It starts with
         * no pipelines, so sizeOfPipelineArray() is 0 until some are added.
         */
        public static com.bea.wli.sb.pipeline.config.RouterType newInstance() {
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /**
         * Empty instance made with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.RouterType newInstance(
            org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param xmlAsString
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // Parses router content from a String; a result of another type fails at the cast.
            // Only XmlException is declared, since there is no I/O.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xmlAsString,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param xmlAsString
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // String parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xmlAsString,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param file
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads router content from a file, where IOException can arise from reading and
            // XmlException from parsing.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    file,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param file
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    file,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param u
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads router content from a URL; fetching can fail with IOException.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    u,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param u
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    u,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param is
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses router content from bytes in a caller-supplied InputStream.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    is,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param is
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // InputStream parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    is,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param r
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses router content from a Reader, which already yields decoded characters.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    r,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param r
         * @throws org.apache.xmlbeans.XmlException
         * @throws java.io.IOException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    r,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param sr
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX XMLStreamReader; only XmlException is declared.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    sr,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param sr
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // XMLStreamReader parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    sr,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param node
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Builds the router view from an existing DOM node instead of from text.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    node,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param node
         * @throws org.apache.xmlbeans.XmlException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // DOM parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    node,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /** @param xis
         * @throws org.apache.xmlbeans.XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the library's XMLInputStream, which adds XMLStreamException to the
            // declared exceptions.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    null);
        }

        /** @param xis
         * @throws org.apache.xmlbeans.XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException */
        public static com.bea.wli.sb.pipeline.config.RouterType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with the caller's options.
            return (com.bea.wli.sb.pipeline.config.RouterType) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().parse(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /**
         * Returns a wrapped XMLInputStream that checks passing events against the router type,
         * instead of building a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.sb.pipeline.config.RouterType.type,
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
                    com.bea.wli.sb.pipeline.config.RouterType.type,
                    options);
        }

        /**
         * Private constructor, so Factory is never instantiated; it serves only its static
         * methods.
         */
        private Factory() {
        } // No instance
    }
}
