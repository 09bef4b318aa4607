/*
 * Declares an XmlBeans view of an XML selector that holds a locator string, an indexed list of
 * mapping entries, and a type value from XmlSelectorChoice. Each simple value has a plain Java
 * accessor and an x-prefixed accessor that works on the XmlBeans wrapper type. Each nested Mapping
 * entry pairs an operation string with a value string and resolves its own schema type. It caches
 * its Class in a separate field of XmlSelectorTypeLiterals but looks the type up in the same type
 * system as the selector. The selector's Factory creates or parses selectors by handing the
 * resolved type to the thread's context type loader, while Mapping.Factory only creates empty
 * mappings.
 */
package com.bea.wli.sb.services.bindings.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans type for an XML selector: a locator, a list of mappings and a selector type.
 */
public interface XmlSelectorType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of this interface, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((XmlSelectorTypeLiterals.xmlSelectorTypeClass == null ? (XmlSelectorTypeLiterals.xmlSelectorTypeClass = XmlSelectorTypeLiterals.classForName("com.bea.wli.sb.services.bindings.config.XmlSelectorType")) : XmlSelectorTypeLiterals.xmlSelectorTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xmlselectortypedb09type");

    /**
     * Gets the "locator" value
     */
    java.lang.String getLocator();

    /**
     * Gets (as xml) the "locator" value
     */
    org.apache.xmlbeans.XmlString xgetLocator();

    /**
     * True if has "locator" value
     */
    boolean isSetLocator();

    /**
     * Sets the "locator" value
     */
    void setLocator(java.lang.String locator);

    /**
     * Sets (as xml) the "locator" value
     */
    void xsetLocator(org.apache.xmlbeans.XmlString locator);

    /**
     * Unsets the "locator" value
     */
    void unsetLocator();

    /**
     * Gets array of all "mapping" elements
     */
    com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping[] getMappingArray();

    /**
     * Gets ith "mapping" element
     */
    com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping getMappingArray(int i);

    /**
     * Returns number of "mapping" element
     */
    int sizeOfMappingArray();

    /**
     * Sets array of all "mapping" element
     */
    void setMappingArray(com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping[] mappingArray);

    /**
     * Sets ith "mapping" element
     */
    void setMappingArray(int i, com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping mapping);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "mapping" element
     */
    com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping insertNewMapping(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "mapping" element
     */
    com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping addNewMapping();

    /**
     * Removes the ith "mapping" element
     */
    void removeMapping(int i);

    /**
     * Gets the "type" value
     */
    com.bea.wli.sb.transports.XmlSelectorChoice.Enum getType();

    /**
     * Gets (as xml) the "type" value
     */
    com.bea.wli.sb.transports.XmlSelectorChoice xgetType();

    /**
     * Sets the "type" value
     */
    void setType(com.bea.wli.sb.transports.XmlSelectorChoice.Enum type);

    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(com.bea.wli.sb.transports.XmlSelectorChoice type);

    /**
     * Element type of a "mapping" entry: an operation and its value.
     */
    public interface Mapping extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of this interface, resolved from the compiled type system.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((XmlSelectorTypeLiterals.xmlSelectorTypeMappingClass == null ? (XmlSelectorTypeLiterals.xmlSelectorTypeMappingClass = XmlSelectorTypeLiterals.classForName("com.bea.wli.sb.services.bindings.config.XmlSelectorType$Mapping")) : XmlSelectorTypeLiterals.xmlSelectorTypeMappingClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("mapping2a0felemtype");

        /**
         * Gets the "operation" value
         */
        java.lang.String getOperation();

        /**
         * Gets (as xml) the "operation" value
         */
        org.apache.xmlbeans.XmlString xgetOperation();

        /**
         * Sets the "operation" value
         */
        void setOperation(java.lang.String operation);

        /**
         * Sets (as xml) the "operation" value
         */
        void xsetOperation(org.apache.xmlbeans.XmlString operation);

        /**
         * Gets the "value" value
         */
        java.lang.String getValue();

        /**
         * Gets (as xml) the "value" value
         */
        org.apache.xmlbeans.XmlString xgetValue();

        /**
         * Sets the "value" value
         */
        void setValue(java.lang.String value);

        /**
         * Sets (as xml) the "value" value
         */
        void xsetValue(org.apache.xmlbeans.XmlString value);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a standalone, empty mapping with default options. This Factory offers no
             * parse overloads, unlike the selector's Factory, so a mapping cannot be read from
             * text through it.
             */
            public static com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping newInstance() {
              // Passes Mapping.type rather than the selector's type, so the new object carries the
              // mapping element's own schema type; reading that field initializes the nested
              // interface and resolves it once.
              return (com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping.type, null);
            }

            /**
             * Same as the no-argument form, but forwards the caller's options, where null means
             * defaults.
             */
            public static com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping newInstance(XmlOptions options) {
              return (com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.bindings.config.XmlSelectorType.Mapping.type, options);
            }

            /**
             * The private constructor keeps Mapping.Factory a holder of static methods only.
             */
            private Factory() { } // No instance
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty selector with default options; reading XmlSelectorType.type here
         * triggers the interface's one-time schema resolution if it has not run yet.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType newInstance() {
          // The context type loader picks the implementation for the selector schema type, and the
          // cast narrows the returned XmlObject to XmlSelectorType.
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * Same as the no-argument form, but forwards the caller's options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Parses XML text against the selector schema type. Malformed XML surfaces as
         * XmlException, and no IOException is declared because nothing is read from outside.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * String parse with caller-supplied options, which may be null.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Reads the file before parsing, so a missing or unreadable file raises IOException while
         * bad content raises XmlException.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * File parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Fetches the document from the URL first, so lookup or transfer failures come back as
         * IOException before any parsing happens.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * URL parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Parses raw bytes, so the character encoding has to be worked out from the document
         * itself rather than supplied by the caller.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Parses characters the Reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is decoded.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * Reader parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Builds the selector from a StAX reader that the caller has positioned; only XmlException
         * is declared because the reader handles the input.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * StAX parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Builds the selector from an existing DOM node instead of serialized text, so no I/O
         * exception is declared.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * DOM parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Parses from an XmlBeans XMLInputStream, where stream-level failures arrive as
         * XMLStreamException rather than IOException.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlSelectorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.XmlSelectorType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * Wraps the given stream so that events read through it are checked against the selector
         * schema type; it returns a stream, not a selector object, so the caller still has to
         * consume it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, null);
        }

        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.services.bindings.config.XmlSelectorType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance
    }
}
