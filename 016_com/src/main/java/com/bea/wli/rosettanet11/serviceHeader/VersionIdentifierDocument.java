package com.bea.wli.rosettanet11.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one VersionIdentifier(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 */
public interface VersionIdentifierDocument extends com.bea.xml.XmlObject
{
    /**
     * Resolved once, when the interface is initialized. Every Factory method below hands this
     * value to the loader, so the handle string must keep matching an entry in TypeSystemHolder's
     * type system.
     */
    com.bea.xml.SchemaType type = (com.bea.xml.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("versionidentifier7628doctype");

    /**
     * Gets the value of the "VersionIdentifier" element
     */
    java.lang.String getVersionIdentifier();

    /**
     * Gets (as xml) the value of the "VersionIdentifier" element
     */
    com.bea.xml.XmlString xgetVersionIdentifier();

    /**
     * Sets the value of the "VersionIdentifier" element
     */
    void setVersionIdentifier(java.lang.String versionIdentifier);

    /**
     * Sets (as xml) the value of the "VersionIdentifier" element
     */
    void xsetVersionIdentifier(com.bea.xml.XmlString versionIdentifier);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a document with no VersionIdentifier value yet. The element only appears after
         * setVersionIdentifier or xsetVersionIdentifier.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        /**
         * The no-argument overload passes null options, so passing null here behaves the same.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument newInstance(com.bea.xml.XmlOptions options) {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.lang.String xmlAsString) throws com.bea.xml.XmlException {
          // The parse is checked against the document type. Input with a different root element
          // fails with XmlException instead of reaching the cast.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.lang.String xmlAsString, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.File file) throws com.bea.xml.XmlException, java.io.IOException {
          // File, URL, stream and Reader input can also throw IOException while being read, apart
          // from XmlException for bad content.
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.File file, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.net.URL u) throws com.bea.xml.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.net.URL u, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.InputStream is) throws com.bea.xml.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.InputStream is, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.Reader r) throws com.bea.xml.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(java.io.Reader r, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /**
         * A DOM node needs no further reading, so only XmlException is declared.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(org.w3c.dom.Node node) throws com.bea.xml.XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(org.w3c.dom.Node node, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /**
         * Streaming input adds XMLStreamException for failures raised by the WebLogic stream
         * itself.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(weblogic.xml.stream.XMLInputStream xis) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument parse(weblogic.xml.stream.XMLInputStream xis, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument) com.bea.xml.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        /**
         * Returns a stream, not a document. The caller receives events validated against this
         * document type as it reads them.
         */
        public static weblogic.xml.stream.XMLInputStream newValidatingXMLInputStream(weblogic.xml.stream.XMLInputStream xis) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
          return com.bea.xml.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, null ); }
        
        public static weblogic.xml.stream.XMLInputStream newValidatingXMLInputStream(weblogic.xml.stream.XMLInputStream xis, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
          return com.bea.xml.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.VersionIdentifierDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
