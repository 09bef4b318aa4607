package com.bea.wli.config.debug;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * This is a complex type.
 */
public abstract interface DebugType extends XmlObject {
    /** A {@link SchemaType} representing the schema type. */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            DebugType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFA3CCFDCF8870238452716DC7F14F4BE")
            .resolveHandle("debugtype58batype");

    /**
     * Gets the "ConfigFwkDebug" element.
     */
    boolean getConfigFwkDebug();

    /**
     * Gets (as xml) the "ConfigFwkDebug" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetConfigFwkDebug();

    /**
     * True if has "ConfigFwkDebug" element.
     */
    boolean isSetConfigFwkDebug();

    /**
     * Sets the "ConfigFwkDebug" element.
     */
    void setConfigFwkDebug(boolean value);

    /**
     * Sets (as xml) the "ConfigFwkDebug" element.
     */
    void xsetConfigFwkDebug(org.apache.xmlbeans.XmlBoolean xmlValue);

    /**
     * Unsets the "ConfigFwkDebug" element.
     */
    void unsetConfigFwkDebug();

    /**
     * Gets the "ConfigFwkValidationDebug" element.
     */
    boolean getConfigFwkValidationDebug();

    /**
     * Gets (as xml) the "ConfigFwkValidationDebug" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetConfigFwkValidationDebug();

    /**
     * True if has "ConfigFwkValidationDebug" element.
     */
    boolean isSetConfigFwkValidationDebug();

    /**
     * Sets the "ConfigFwkValidationDebug" element.
     */
    void setConfigFwkValidationDebug(boolean value);

    /**
     * Sets (as xml) the "ConfigFwkValidationDebug" element.
     */
    void xsetConfigFwkValidationDebug(org.apache.xmlbeans.XmlBoolean xmlValue);

    /**
     * Unsets the "ConfigFwkValidationDebug" element.
     */
    void unsetConfigFwkValidationDebug();

    /**
     * Gets the "ConfigFwkTransactionDebug" element.
     */
    boolean getConfigFwkTransactionDebug();

    /**
     * Gets (as xml) the "ConfigFwkTransactionDebug" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetConfigFwkTransactionDebug();

    /**
     * True if has "ConfigFwkTransactionDebug" element.
     */
    boolean isSetConfigFwkTransactionDebug();

    /**
     * Sets the "ConfigFwkTransactionDebug" element.
     */
    void setConfigFwkTransactionDebug(boolean value);

    /**
     * Sets (as xml) the "ConfigFwkTransactionDebug" element.
     */
    void xsetConfigFwkTransactionDebug(org.apache.xmlbeans.XmlBoolean xmlValue);

    /**
     * Unsets the "ConfigFwkTransactionDebug" element.
     */
    void unsetConfigFwkTransactionDebug();

    /**
     * Gets the "ConfigFwkDeploymentDebug" element.
     */
    boolean getConfigFwkDeploymentDebug();

    /**
     * Gets (as xml) the "ConfigFwkDeploymentDebug" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetConfigFwkDeploymentDebug();

    /**
     * True if has "ConfigFwkDeploymentDebug" element.
     */
    boolean isSetConfigFwkDeploymentDebug();

    /**
     * Sets the "ConfigFwkDeploymentDebug" element.
     */
    void setConfigFwkDeploymentDebug(boolean value);

    /**
     * Sets (as xml) the "ConfigFwkDeploymentDebug" element.
     */
    void xsetConfigFwkDeploymentDebug(org.apache.xmlbeans.XmlBoolean xmlValue);

    /**
     * Unsets the "ConfigFwkDeploymentDebug" element.
     */
    void unsetConfigFwkDeploymentDebug();

    /**
     * Gets the "ConfigFwkComponentDebug" element.
     */
    boolean getConfigFwkComponentDebug();

    /**
     * Gets (as xml) the "ConfigFwkComponentDebug" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetConfigFwkComponentDebug();

    /**
     * True if has "ConfigFwkComponentDebug" element.
     */
    boolean isSetConfigFwkComponentDebug();

    /**
     * Sets the "ConfigFwkComponentDebug" element.
     */
    void setConfigFwkComponentDebug(boolean value);

    /**
     * Sets (as xml) the "ConfigFwkComponentDebug" element.
     */
    void xsetConfigFwkComponentDebug(org.apache.xmlbeans.XmlBoolean xmlValue);

    /**
     * Unsets the "ConfigFwkComponentDebug" element.
     */
    void unsetConfigFwkComponentDebug();

    /**
     * Gets the "ConfigFwkSecurityDebug" element.
     */
    boolean getConfigFwkSecurityDebug();

    /**
     * Gets (as xml) the "ConfigFwkSecurityDebug" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetConfigFwkSecurityDebug();

    /**
     * True if has "ConfigFwkSecurityDebug" element.
     */
    boolean isSetConfigFwkSecurityDebug();

    /**
     * Sets the "ConfigFwkSecurityDebug" element.
     */
    void setConfigFwkSecurityDebug(boolean value);

    /**
     * Sets (as xml) the "ConfigFwkSecurityDebug" element.
     */
    void xsetConfigFwkSecurityDebug(org.apache.xmlbeans.XmlBoolean xmlValue);

    /**
     * Unsets the "ConfigFwkSecurityDebug" element.
     */
    void unsetConfigFwkSecurityDebug();

    /**
     * Gets the "ConfigFwkPersistenceDebug" element.
     */
    boolean getConfigFwkPersistenceDebug();

    /**
     * Gets (as xml) the "ConfigFwkPersistenceDebug" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetConfigFwkPersistenceDebug();

    /**
     * True if has "ConfigFwkPersistenceDebug" element.
     */
    boolean isSetConfigFwkPersistenceDebug();

    /**
     * Sets the "ConfigFwkPersistenceDebug" element.
     */
    void setConfigFwkPersistenceDebug(boolean value);

    /**
     * Sets (as xml) the "ConfigFwkPersistenceDebug" element.
     */
    void xsetConfigFwkPersistenceDebug(org.apache.xmlbeans.XmlBoolean xmlValue);

    /**
     * Unsets the "ConfigFwkPersistenceDebug" element.
     */
    void unsetConfigFwkPersistenceDebug();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty DebugType. Each ConfigFwk* flag starts unset, so its isSet method
         * reports false until its setter or xsetter runs, or until unset is called after that.
         */
        public static com.bea.wli.config.debug.DebugType newInstance() {
            // The object is built by the context type loader, which is found through the current
            // thread's context class loader. That need not be the class loader that resolved
            // DebugType.type.
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * Null options give the same result as newInstance().
         */
        public static com.bea.wli.config.debug.DebugType newInstance(XmlOptions options) {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.config.debug.DebugType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses with DebugType as the expected type. ConfigFwkDebugLoggerDocument.Factory
            // parses the same kind of input with the document type, whose configFwkDebugLogger
            // element holds a DebugType.
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * Options are passed through unchanged, and a null value matches parse(String).
         */
        public static com.bea.wli.config.debug.DebugType parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.config.debug.DebugType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File access failures surface as IOException, separate from XmlException for bad XML.
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(file,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * The same as parse(File), with options applied to parsing and to the returned object.
         */
        public static com.bea.wli.config.debug.DebugType parse(java.io.File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(file,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /**
         * The URL is opened and read during this call, so unreachable resources surface as
         * IOException.
         */
        public static com.bea.wli.config.debug.DebugType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(u,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        public static com.bea.wli.config.debug.DebugType parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(u,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /**
         * The stream is read as bytes, so the encoding comes from the XML declaration.
         */
        public static com.bea.wli.config.debug.DebugType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(is,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * The same as parse(InputStream), and null options mean defaults.
         */
        public static com.bea.wli.config.debug.DebugType parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(is,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /**
         * The characters are already decoded by the Reader, so any encoding in the XML declaration
         * does not change them.
         */
        public static com.bea.wli.config.debug.DebugType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(r,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        public static com.bea.wli.config.debug.DebugType parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(r,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /**
         * Reads from an existing StAX XMLStreamReader. No IOException is declared because the
         * caller owns the underlying source.
         */
        public static com.bea.wli.config.debug.DebugType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * The same as parse(XMLStreamReader), with options passed through.
         */
        public static com.bea.wli.config.debug.DebugType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /**
         * Parses from an in-memory DOM node. No I/O happens here, so only XmlException is
         * declared.
         */
        public static com.bea.wli.config.debug.DebugType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(node,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * The same as parse(Node), and null options mean defaults.
         */
        public static com.bea.wli.config.debug.DebugType parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(node,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /**
         * Accepts the XMLBeans XMLInputStream, not the StAX reader. Errors raised by that stream
         * arrive as XMLStreamException.
         */
        public static com.bea.wli.config.debug.DebugType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * The same as parse(XMLInputStream), with options passed through.
         */
        public static com.bea.wli.config.debug.DebugType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.config.debug.DebugType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.bea.wli.config.debug.DebugType.type, options);
        }

        /**
         * Returns a wrapping stream rather than an object. Events from xis are checked against
         * DebugType while they are read, so invalid content is reported during reading instead of
         * after parsing.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.config.debug.DebugType.type, null);
        }

        /**
         * The same as the overload above, and null options mean defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.config.debug.DebugType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
