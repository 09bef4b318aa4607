/*
 * Represents an XML document whose root element, InstanceIdentifier, carries a text value, bound
 * through Apache XmlBeans to a document type looked up by handle in TypeSystemHolder. The element
 * can be read and written as a plain String. It can also be handled as an InstanceIdentifierType
 * object, a separate schema type in this package, when the caller needs the XML-typed form.
 * Instances come from the nested Factory, which creates an empty document or parses one from text,
 * file, URL, byte or character stream, DOM node or XMLInputStream. It does so by handing the type
 * field to the thread's context type loader and casting the result.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one InstanceIdentifier element.
 */
public interface InstanceIdentifierDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level schema type, resolved once when the interface is initialized. It differs from
     * InstanceIdentifierType, the type that xgetInstanceIdentifier and xsetInstanceIdentifier work
     * with, which describes only the element's value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("instanceidentifiere755doctype");
    
    /**
     * Gets the "InstanceIdentifier" element
     */
    java.lang.String getInstanceIdentifier();
    
    /**
     * Gets (as xml) the "InstanceIdentifier" element
     */
    com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType xgetInstanceIdentifier();
    
    /**
     * Sets the "InstanceIdentifier" element
     */
    void setInstanceIdentifier(java.lang.String instanceIdentifier);
    
    /**
     * Sets (as xml) the "InstanceIdentifier" element
     */
    void xsetInstanceIdentifier(com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType instanceIdentifier);
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no InstanceIdentifier element yet. The value is supplied
         * afterwards through setInstanceIdentifier, or through xsetInstanceIdentifier with an
         * InstanceIdentifierType.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the XmlOptions are handed to the loader along
         * with the document type.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose root should be InstanceIdentifier and returns the document.
          // Parsing does not itself enforce the schema rules of InstanceIdentifierType, so call
          // validate() on the result when the value must conform.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options variant passes parse settings, such as an error listener, through to the
          // loader.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. An unreadable file gives IOException, and bad XML gives
          // XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse, with the caller's XmlOptions applied.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL first, so retrieval failures surface as
          // IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, letting the XML parser determine the character encoding.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, where the text is already decoded, so an encoding declaration
          // inside the XML does not change decoding.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps XML already loaded as a DOM node in this typed view without serializing it
          // again. No IOException is declared.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the document from an XmlBeans XMLInputStream of events. Stream problems surface
          // as XMLStreamException.
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates the events read through it against the
          // InstanceIdentifier document type. Reading that stream drives the checking, and no
          // document object is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrap, with XmlOptions passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
