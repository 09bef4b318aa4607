/*
 * Declares the typed view of an XML document whose root is one schema element, and of that element
 * itself, which extends XmlSchemaRef with optional element and type names. Each of the two
 * interfaces has a static type constant, resolved once from a compiled XmlBeans type system, and
 * its own Factory. Every Factory method hands that constant, plus optional XmlOptions, to the
 * context type loader and casts the result, so create and parse calls always yield objects of the
 * matching type. Use the outer Factory to read or build whole documents, and Schema.Factory to
 * work with a bare schema element.
 */
package com.bea.wli.sb.typesystem.config;

import org.apache.xmlbeans.SchemaType;

/**
 * A document containing one schema(@http://www.bea.com/wli/sb/typesystem/config) element.
 *
 * This is a complex type.
 */
public interface SchemaDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the compiled type system is found through
     * this interface's class loader by its generated name, and the document type is picked from it
     * by handle; the outer Factory passes this constant to every call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.typesystem.config.SchemaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("schemad444doctype");

    /**
     * These are the root-element accessors; to build a document, create it through
     * Factory.newInstance, call addNewSchema, then fill in the returned element.
     */
    Schema getSchema();
    void setSchema(Schema schema);
    Schema addNewSchema();

    /**
     * An XML schema(@http://www.bea.com/wli/sb/typesystem/config): a reference to a schema resource, with the element or type it names.
     *
     * This is a complex type.
     */
    public interface Schema extends com.bea.wli.sb.resources.config.XmlSchemaRef
    {
        /**
         * Resolved from the same type system as the document type but by the element's own handle,
         * so Schema.Factory creates and parses a bare schema element rather than a whole document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.typesystem.config.SchemaDocument.Schema.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("schema1427elemtype");

        /**
         * element and type are each optional NCName values: the plain getters and setters use
         * strings, the x-prefixed forms use typed XmlNCName objects, isSet tests for presence and
         * unset removes the value.
         */
        String getElement();
        org.apache.xmlbeans.XmlNCName xgetElement();
        boolean isSetElement();
        void setElement(String element);
        void xsetElement(org.apache.xmlbeans.XmlNCName element);
        void unsetElement();
        String getType();
        org.apache.xmlbeans.XmlNCName xgetType();
        boolean isSetType();
        void setType(String type);
        void xsetType(org.apache.xmlbeans.XmlNCName type);
        void unsetType();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates an empty Schema element; the null options argument means the loader's
             * defaults.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema newInstance() {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            /**
             * The given XmlOptions pass to the loader unchanged.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            /**
             * Parses XML text as a Schema element; XML that cannot be parsed raises XmlException,
             * and the returned object is cast to Schema.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

            /**
             * File, URL, stream and reader variants can also throw IOException while reading their
             * source.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

            /**
             * With the URL form the loader fetches the source itself, so network or access errors
             * come back as IOException.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

            /**
             * Stream and reader forms consume input the caller opened; IOException reports read
             * errors and XmlException reports XML that cannot be parsed.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

            /**
             * Reader forms take characters, so any byte encoding was already applied by whoever
             * made the reader.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

            /**
             * The StAX reader and DOM node variants declare only XmlException, since they read
             * input the caller already holds.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

            /**
             * The DOM node is read as the source; XmlException reports content that cannot be
             * loaded as a Schema.
             */
            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

            public static com.bea.wli.sb.typesystem.config.SchemaDocument.Schema parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
              return (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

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
         * Creates an empty document of this type, to which addNewSchema can then add the root
         * element.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument newInstance() {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same, with the XmlOptions passed through unchanged.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses text as a whole schema document rather than a bare element; Schema.Factory
         * handles the bare element.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * A failure to read the file surfaces as IOException, and a failure to parse it as
         * XmlException.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * The loader reads the URL itself; IOException covers fetch failures.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Reader variants take character input, so the caller has already decided the encoding.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader; only XmlException is declared.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Parses a DOM node into this document type.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        /**
         * As in every two-argument variant, the options given here go to the loader unchanged.
         */
        public static com.bea.wli.sb.typesystem.config.SchemaDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.typesystem.config.SchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
