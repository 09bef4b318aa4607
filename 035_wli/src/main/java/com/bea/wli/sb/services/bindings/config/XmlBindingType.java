/*
 * Declares an XmlBeans view of an XML binding configuration that extends WebServiceBindingType and
 * exposes one selector element of type XmlSelectorType through get, set, add-new, is-set and unset
 * accessors. The static type field links the interface to its schema type. It loads this
 * interface's Class once through XmlBindingTypeLiterals and caches it in that helper's static
 * field. It then uses that class's loader to find the schema type system and resolve the handle.
 * The nested Factory creates or parses instances by passing that type to the current thread's
 * context type loader. Each factory call reads XmlBindingType.type, which initializes the
 * interface and so runs the one-time resolution if it has not run yet.
 */
package com.bea.wli.sb.services.bindings.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans type for an XML binding, holding an optional selector.
 */
public interface XmlBindingType extends WebServiceBindingType
{
    /**
     * Schema type of this interface, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((XmlBindingTypeLiterals.xmlBindingTypeClass == null ? (XmlBindingTypeLiterals.xmlBindingTypeClass = XmlBindingTypeLiterals.classForName("com.bea.wli.sb.services.bindings.config.XmlBindingType")) : XmlBindingTypeLiterals.xmlBindingTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xmlbindingtype1cfftype");

    /**
     * Gets the "selector" element
     */
    com.bea.wli.sb.services.bindings.config.XmlSelectorType getSelector();

    /**
     * True if has "selector" element
     */
    boolean isSetSelector();

    /**
     * Sets the "selector" element
     */
    void setSelector(com.bea.wli.sb.services.bindings.config.XmlSelectorType selector);

    /**
     * Appends and returns a new empty "selector" element
     */
    com.bea.wli.sb.services.bindings.config.XmlSelectorType addNewSelector();

    /**
     * Unsets the "selector" element
     */
    void unsetSelector();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty binding instance with default settings, because null is passed as the
         * options argument.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType newInstance() {
          // The context type loader chooses the implementation for the schema type, and the cast
          // narrows the returned XmlObject to this interface.
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * Same as the no-argument form, but forwards the caller's options; null again means
         * defaults.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Parses XML text against the binding schema type, and malformed XML surfaces as
         * XmlException; no I/O is involved, so no IOException is declared.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * String parse with caller-supplied options, which may be null.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Reads the file before parsing, so an unreadable file raises IOException while bad XML
         * raises XmlException.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * File parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Fetches the document from the URL before parsing, so lookup or transfer failures come
         * back as IOException.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * URL parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Parses raw bytes, so the parser has to determine the character encoding from the
         * document itself, unlike the Reader overload.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Parses characters that the Reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is decoded.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * Reader parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Builds the instance from a StAX reader positioned by the caller; only XmlException is
         * declared.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * StAX parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from raw text, so no I/O
         * exception is declared.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * DOM parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Parses from an XmlBeans XMLInputStream; stream-level failures arrive as
         * XMLStreamException rather than IOException.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.bea.wli.sb.services.bindings.config.XmlBindingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.bindings.config.XmlBindingType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * Returns a wrapping stream that checks the events read through it against the binding
         * schema type, instead of building an XmlBindingType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, null);
        }

        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.services.bindings.config.XmlBindingType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance
    }
}
