/*
 * Gives a typed view of a document whose single VersionIdentifier element carries only text. There
 * is no nested element type and no addNew method; the value is read and written either as a plain
 * String or as the XmlString node that holds it. Its Factory sends every creation, parse and
 * validating-stream request through the XMLBeans context type loader with the static type field,
 * so each of them depends on that handle resolving when the interface is first initialised.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one VersionIdentifier(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 */
public interface VersionIdentifierDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, against the shared type system in
     * TypeSystemHolder. The handle string is opaque at this level and is handed to every factory
     * method below.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("versionidentifier7628doctype");

    /**
     * Gets the value of the "VersionIdentifier" element
     */
    java.lang.String getVersionIdentifier();

    /**
     * Gets (as xml) the value of the "VersionIdentifier" element
     */
    org.apache.xmlbeans.XmlString xgetVersionIdentifier();

    /**
     * Sets the value of the "VersionIdentifier" element
     */
    void setVersionIdentifier(java.lang.String versionIdentifier);

    /**
     * Sets (as xml) the value of the "VersionIdentifier" element
     */
    void xsetVersionIdentifier(org.apache.xmlbeans.XmlString versionIdentifier);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty document of this type through the loader of the current thread's
         * context class loader. The VersionIdentifier value is then supplied through
         * setVersionIdentifier or xsetVersionIdentifier.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        /**
         * As above, but the caller's XmlOptions go to the loader; with null this makes the same
         * call as the no-argument form.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string into this document type with default options. Syntax
          // errors are reported as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options, such as an error listener that collects problems
          // instead of relying only on the exception message.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file and parses it. Problems opening or reading the file come back as
          // IOException, and problems in the XML as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options passed straight through.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content from the URL first, so connection and protocol failures surface
          // as IOException before any parsing is attempted.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes; turning them into characters is left to the loader.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options, for example to force a character encoding.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from already decoded characters, so the Reader's own decoding decides the text
          // and the XML declaration's encoding does not.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps an existing DOM node as this document type. No stream is read, which is why
          // IOException is not declared.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the document from XMLBeans stream events. Errors from the event source are
          // raised as XMLStreamException, and errors in the XML as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with caller options.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that validates events against this document type while
          // they are pulled. It does not produce a VersionIdentifierDocument, so errors appear
          // during the caller's later reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /**
         * Private constructor so the factory holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
