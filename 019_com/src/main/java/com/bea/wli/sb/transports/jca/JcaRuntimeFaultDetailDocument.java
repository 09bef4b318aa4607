package com.bea.wli.sb.transports.jca;

/**
 * A document containing one jcaRuntimeFaultDetail element.
 * 
 * This is a complex type.
 */
public interface JcaRuntimeFaultDetailDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * This is resolved once, when the interface is initialised, from the compiled schema type
     * system loaded through this interface's own class loader. The system name and handle strings
     * must stay in step with the generated schema resources, or initialisation fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(JcaRuntimeFaultDetailDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle(
                    "jcaruntimefaultdetaild572doctype");

    /**
     * Gets the "jcaRuntimeFaultDetail" element
     */
    com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail getJcaRuntimeFaultDetail();

    /**
     * Sets the "jcaRuntimeFaultDetail" element
     */
    void setJcaRuntimeFaultDetail(com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail jcaRuntimeFaultDetail);

    /**
     * Appends and returns a new empty "jcaRuntimeFaultDetail" element
     */
    com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail addNewJcaRuntimeFaultDetail();

    /**
     * An XML jcaRuntimeFaultDetail element.
     * 
     * This is a complex type.
     */
    public interface JcaRuntimeFaultDetail extends org.apache.xmlbeans.XmlObject {
        /**
         * These are the same compiled type system and class loader as the document type, but with
         * the handle for the element type. eisErrorCode and eisErrorMessage have isSet/unset
         * methods and are optional. exception has none, so the schema requires it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(JcaRuntimeFaultDetail.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle(
                        "jcaruntimefaultdetail39a4elemtype");

        /**
         * Gets the "eisErrorCode" element
         */
        java.lang.String getEisErrorCode();

        /**
         * Gets (as xml) the "eisErrorCode" element
         */
        org.apache.xmlbeans.XmlString xgetEisErrorCode();

        /**
         * True if has "eisErrorCode" element
         */
        boolean isSetEisErrorCode();

        /**
         * Sets the "eisErrorCode" element
         */
        void setEisErrorCode(java.lang.String eisErrorCode);

        /**
         * Sets (as xml) the "eisErrorCode" element
         */
        void xsetEisErrorCode(org.apache.xmlbeans.XmlString eisErrorCode);

        /**
         * Unsets the "eisErrorCode" element
         */
        void unsetEisErrorCode();

        /**
         * Gets the "eisErrorMessage" element
         */
        java.lang.String getEisErrorMessage();

        /**
         * Gets (as xml) the "eisErrorMessage" element
         */
        org.apache.xmlbeans.XmlString xgetEisErrorMessage();

        /**
         * True if has "eisErrorMessage" element
         */
        boolean isSetEisErrorMessage();

        /**
         * Sets the "eisErrorMessage" element
         */
        void setEisErrorMessage(java.lang.String eisErrorMessage);

        /**
         * Sets (as xml) the "eisErrorMessage" element
         */
        void xsetEisErrorMessage(org.apache.xmlbeans.XmlString eisErrorMessage);

        /**
         * Unsets the "eisErrorMessage" element
         */
        void unsetEisErrorMessage();

        /**
         * Gets the "exception" element
         */
        java.lang.String getException();

        /**
         * Gets (as xml) the "exception" element
         */
        org.apache.xmlbeans.XmlString xgetException();

        /**
         * Sets the "exception" element
         */
        void setException(java.lang.String exception);

        /**
         * Sets (as xml) the "exception" element
         */
        void xsetException(org.apache.xmlbeans.XmlString exception);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * This creates an empty instance of the element type through the context type loader,
             * which resolves types via the thread's context class loader. Null options means
             * defaults.
             */
            public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail newInstance() {
                return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail.type,
                                null);
            }

            public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail.type,
                                options);
            }

            /**
             * This is never instantiated; all members are static.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * This creates an empty document. Use addNewJcaRuntimeFaultDetail to add its single root
         * element.
         */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument newInstance() {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, null);
        }

        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // A root element other than jcaRuntimeFaultDetail raises XmlException. Element content
            // is not validated during parsing, so call validate() on the result when that matters.
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type,
                            null);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type,
                            options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type,
                            null);
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // With a byte stream, the character encoding is taken from the XML declaration or
            // detected from the bytes.
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so any encoding named in the
            // XML declaration does not change how the text is read.
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type,
                            null);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type,
                            null);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // The node may be a Document or an element. The same root-element rule as for string
            // parsing applies.
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type,
                            null);
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, null);
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /**
         * This wraps the stream so that reading from it checks the events against the document
         * type, with XmlException or XMLStreamException on a mismatch.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.transports.jca.JcaRuntimeFaultDetailDocument.type, options);
        }

        /**
         * This is never instantiated; all members are static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
