/*
 * Describes a typed XML view of a document holding one TransactionIdentity element, and of that
 * element's content: a nested Description object plus two string children, GlobalTransactionCode
 * and InstanceIdentifier. Each string child has a plain accessor pair that works on
 * java.lang.String and an x-prefixed pair that works on the XmlString node itself. The two nested
 * Factory classes create or parse instances by asking the XMLBeans context type loader for the
 * schema type held in the matching static type field, so that field must resolve before any
 * factory call can work. Only Description offers isSet and unset, so it is the one child whose
 * presence callers can test and remove through this interface.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Every instance is also an XmlObject, so the general XMLBeans operations such as copy, validate
 * and save are available alongside the typed accessors declared here.
 */
public interface TransactionIdentityDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is initialised. The handle string is resolved against the shared type system held
     * by TypeSystemHolder, and each document-level factory method below passes the result to the
     * loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("transactionidentity75c3doctype");

    /**
     * Gets the "TransactionIdentity" element
     */
    com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity getTransactionIdentity();

    /**
     * Sets the "TransactionIdentity" element
     */
    void setTransactionIdentity(com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity transactionIdentity);

    /**
     * Appends and returns a new empty "TransactionIdentity" element
     */
    com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity addNewTransactionIdentity();

    /**
     * An XML TransactionIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public interface TransactionIdentity extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The same one-time lookup as the document-level type, but for the element's complex
         * content type. The inner Factory uses this one, so the instances it creates are bare
         * TransactionIdentity values rather than whole documents.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("transactionidentity9fcbelemtype");

        /**
         * Gets the "Description" element
         */
        com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description getDescription();

        /**
         * True if has "Description" element
         */
        boolean isSetDescription();

        /**
         * Sets the "Description" element
         */
        void setDescription(com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description description);

        /**
         * Appends and returns a new empty "Description" element
         */
        com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description addNewDescription();

        /**
         * Unsets the "Description" element
         */
        void unsetDescription();

        /**
         * Gets the "GlobalTransactionCode" element
         */
        java.lang.String getGlobalTransactionCode();

        /**
         * Gets (as xml) the "GlobalTransactionCode" element
         */
        org.apache.xmlbeans.XmlString xgetGlobalTransactionCode();

        /**
         * Sets the "GlobalTransactionCode" element
         */
        void setGlobalTransactionCode(java.lang.String globalTransactionCode);

        /**
         * Sets (as xml) the "GlobalTransactionCode" element
         */
        void xsetGlobalTransactionCode(org.apache.xmlbeans.XmlString globalTransactionCode);

        /**
         * Gets the "InstanceIdentifier" element
         */
        java.lang.String getInstanceIdentifier();

        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        org.apache.xmlbeans.XmlString xgetInstanceIdentifier();

        /**
         * Sets the "InstanceIdentifier" element
         */
        void setInstanceIdentifier(java.lang.String instanceIdentifier);

        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        void xsetInstanceIdentifier(org.apache.xmlbeans.XmlString instanceIdentifier);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds an empty TransactionIdentity through the loader tied to the current thread's
             * context class loader. Passing null options gives the loader's default behaviour.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity newInstance() {
              return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity.type, null ); }
            
            /**
             * Same as the no-argument form, but the caller's XmlOptions are forwarded. The cast
             * relies on the loader producing an object of the requested type.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity.type, options ); }
            
            /**
             * The private constructor keeps this class a holder of static methods only.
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
         * Creates an empty document of the document type. This is the starting point before adding
         * content with addNewTransactionIdentity or setTransactionIdentity.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        /**
         * Variant that hands the caller's XmlOptions unchanged to the loader; with null it makes
         * exactly the same call as the no-argument form.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this document. Null is passed
          // for options, so defaults apply, and malformed XML is reported as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse with caller options, for example to set an error listener or the character
          // encoding.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its contents. Read failures surface as IOException and XML
          // errors as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards the caller's options.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network or protocol failures
          // arrive as IOException rather than XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form: the loader decodes the bytes into characters itself, unlike the
          // Reader form below.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream form. The Reader has already decoded the text, so an encoding named
          // in the XML declaration does not control decoding.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node instead of from text. Only
          // XmlException is declared because no I/O takes place.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes events from an XMLBeans XMLInputStream. Failures of the stream itself are
          // raised as XMLStreamException, separate from XML content errors.
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object. It returns a stream that wraps xis and checks the events
          // against this document type as they are read, so validation errors appear while the
          // caller consumes the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper; the options reach the loader unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.type, options ); }
        
        /**
         * Private so the factory is never instantiated; all access goes through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
