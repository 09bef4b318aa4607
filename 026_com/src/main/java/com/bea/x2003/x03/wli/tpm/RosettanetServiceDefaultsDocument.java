/*
 * Binds a schema-defined XML document whose single root element, RosettanetServiceDefaults,
 * carries one string setting and three boolean settings. Each of those settings can be tested with
 * its isSet method and removed with its unset method. The outer interface stands for the whole
 * document and the nested interface for its root element; both expose a static type resolved from
 * a schema type system found through their own class loader. Each Factory method passes that type,
 * with the caller's input and options, to the XmlBeans context type loader and casts the result
 * back to the interface. Only the outer Factory can parse; the nested one builds empty element
 * instances, which can then be passed to setRosettanetServiceDefaults.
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
 * It knows how to work with the global definition of RosettanetServiceDefaults.
 */
public interface RosettanetServiceDefaultsDocument extends XmlObject
{
    /**
     * As an interface field this is implicitly public static final, so the lookup runs once, when
     * the interface is first initialized. The type system is located through the class loader that
     * loaded this interface, so the compiled schema resources must be visible to that same loader.
     * The handle picks the document type out of that system, and every outer Factory call passes
     * it as the expected type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    RosettanetServiceDefaultsDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                .resolveHandle("rosettanetservicedefaultsf21edoctype");

    /**
     * Gets the "RosettanetServiceDefaults" element
     */
    com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults getRosettanetServiceDefaults();

    /**
     * Sets the "RosettanetServiceDefaults" element
     */
    void setRosettanetServiceDefaults(com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults rosettanetServiceDefaults);

    /**
     * Appends and returns a new empty "RosettanetServiceDefaults" element
     */
    com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults addNewRosettanetServiceDefaults();

    /**
     * An XML RosettanetServiceDefaults element.
     * This is a complex type.
     */
    public interface RosettanetServiceDefaults extends XmlObject
    {
        /**
         * Resolves the element's own complex type from the same type system under a different
         * handle, so the document and its root element are distinct schema types. The nested
         * Factory uses this one, and an instance made from it is a bare element with no enclosing
         * document.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                RosettanetServiceDefaults.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
                    .resolveHandle("rosettanetservicedefaults8ee6elemtype");

        /**
         * Gets the "ServiceContentSchema" value
         */
        java.lang.String getServiceContentSchema();

        /**
         * Gets (as xml) the "ServiceContentSchema" value
         */
        org.apache.xmlbeans.XmlString xgetServiceContentSchema();

        /**
         * True if has "ServiceContentSchema" value
         */
        boolean isSetServiceContentSchema();

        /**
         * Sets the "ServiceContentSchema" value
         */
        void setServiceContentSchema(java.lang.String serviceContentSchema);

        /**
         * Sets (as xml) the "ServiceContentSchema" value
         */
        void xsetServiceContentSchema(org.apache.xmlbeans.XmlString serviceContentSchema);

        /**
         * Unsets the "ServiceContentSchema" value
         */
        void unsetServiceContentSchema();

        /**
         * Gets the "UseDtdValidation" value
         */
        boolean getUseDtdValidation();

        /**
         * Gets (as xml) the "UseDtdValidation" value
         */
        org.apache.xmlbeans.XmlBoolean xgetUseDtdValidation();

        /**
         * True if has "UseDtdValidation" value
         */
        boolean isSetUseDtdValidation();

        /**
         * Sets the "UseDtdValidation" value
         */
        void setUseDtdValidation(boolean useDtdValidation);

        /**
         * Sets (as xml) the "UseDtdValidation" value
         */
        void xsetUseDtdValidation(org.apache.xmlbeans.XmlBoolean useDtdValidation);

        /**
         * Unsets the "UseDtdValidation" value
         */
        void unsetUseDtdValidation();

        /**
         * Gets the "ValidateServiceContent" value
         */
        boolean getValidateServiceContent();

        /**
         * Gets (as xml) the "ValidateServiceContent" value
         */
        org.apache.xmlbeans.XmlBoolean xgetValidateServiceContent();

        /**
         * True if has "ValidateServiceContent" value
         */
        boolean isSetValidateServiceContent();

        /**
         * Sets the "ValidateServiceContent" value
         */
        void setValidateServiceContent(boolean validateServiceContent);

        /**
         * Sets (as xml) the "ValidateServiceContent" value
         */
        void xsetValidateServiceContent(org.apache.xmlbeans.XmlBoolean validateServiceContent);

        /**
         * Unsets the "ValidateServiceContent" value
         */
        void unsetValidateServiceContent();

        /**
         * Gets the "ValidateServiceHeader" value
         */
        boolean getValidateServiceHeader();

        /**
         * Gets (as xml) the "ValidateServiceHeader" value
         */
        org.apache.xmlbeans.XmlBoolean xgetValidateServiceHeader();

        /**
         * True if has "ValidateServiceHeader" value
         */
        boolean isSetValidateServiceHeader();

        /**
         * Sets the "ValidateServiceHeader" value
         */
        void setValidateServiceHeader(boolean validateServiceHeader);

        /**
         * Sets (as xml) the "ValidateServiceHeader" value
         */
        void xsetValidateServiceHeader(org.apache.xmlbeans.XmlBoolean validateServiceHeader);

        /**
         * Unsets the "ValidateServiceHeader" value
         */
        void unsetValidateServiceHeader();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Passing null options leaves every loader option at its default. The cast relies on
             * the loader returning an object of the type it was asked for, which here is the
             * element type rather than the document type.
             */
            public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults newInstance() {
              return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults.type, null );
            }

            /**
             * Same as the no-argument form, but forwards the caller's options to the loader
             * instead of null.
             */
            public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults newInstance(XmlOptions options) {
              return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults.type, options );
            }

            /**
             * The private constructor keeps this class a holder of static methods only; nothing
             * outside it can create an instance.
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
         * Creates an empty document of the outer type. It holds no RosettanetServiceDefaults
         * element until one is set or added with addNewRosettanetServiceDefaults.
         */
        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument newInstance() {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        /**
         * Like the plain newInstance, with the caller's options forwarded to the loader in place
         * of null.
         */
        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument newInstance(XmlOptions options) {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The loader parses the whole string and binds it against the document type. Text that
          // is not well-formed XML is reported as XmlException instead of being returned.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        /**
         * Each two-argument overload below matches its one-argument neighbour, except that the
         * caller's options replace the null the shorter form passes.
         */
        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.io.File file) throws XmlException, IOException {
          // Reading from a file adds IOException to the declared exceptions, since the file itself
          // can fail to open or read, apart from any XML error.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.net.URL u) throws XmlException, IOException {
          // The URL source is read by the loader, so access failures surface as IOException,
          // distinct from parse failures reported as XmlException.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // The stream is consumed by the loader; nothing in this method closes it, so it remains
          // the caller's to close.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Reads characters from the Reader; as with the stream form, this method itself does not
          // close the source.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX XMLStreamReader; this overload, like the DOM one, declares only
          // XmlException, with no IOException.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node instead of from text or bytes; like the
          // StAX form, it declares only XmlException.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream, whose read errors arrive as its own
          // XMLStreamException alongside XmlException.
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        public static com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building a document, this wraps the given stream in one that the loader
          // validates against the document type as it is read. The result is a stream, not a
          // RosettanetServiceDefaultsDocument.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper with null options, so loader defaults govern how validation
          // runs.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.type, null );
        }

        /**
         * As with the nested Factory, the private constructor stops this static-only class from
         * being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
