/*
 * Represents a whole XML document whose root is a single globalUsageCode element holding text,
 * bound through Apache XmlBeans to a document type found by handle in TypeSystemHolder. Callers
 * get an instance from the nested Factory, either empty or parsed from a string, file, URL,
 * stream, reader, DOM node or XMLInputStream. They then read or change the element as a plain
 * String through get and set, or as an XmlString object through xget and xset. Every Factory
 * method hands the same type field to the thread's context type loader and casts what it returns
 * to this interface.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one globalUsageCode element.
 */
public interface GlobalUsageCodeDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * This is the document-level type, separate from the XmlString type of the element's content.
     * Passing it to the loader is what makes parse return a GlobalUsageCodeDocument whose root
     * element is reached through the accessors.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globalusagecode8430doctype");
    
    /**
     * Gets the "globalUsageCode" element
     */
    java.lang.String getGlobalUsageCode();
    
    /**
     * Gets (as xml) the "globalUsageCode" element
     */
    org.apache.xmlbeans.XmlString xgetGlobalUsageCode();
    
    /**
     * Sets the "globalUsageCode" element
     */
    void setGlobalUsageCode(java.lang.String globalUsageCode);
    
    /**
     * Sets (as xml) the "globalUsageCode" element
     */
    void xsetGlobalUsageCode(org.apache.xmlbeans.XmlString globalUsageCode);
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty document with no globalUsageCode element yet. Calling setGlobalUsageCode
         * or xsetGlobalUsageCode afterwards supplies it.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the XmlOptions are passed to the loader to
         * shape the new document.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose root should be the globalUsageCode element. The returned object
          // is the document, so the code itself is read with getGlobalUsageCode rather than from
          // the result directly.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's XmlOptions to the loader's parse, which is where settings such as
          // an error listener take effect.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Besides XmlException for bad XML, an unreadable file raises
          // IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, so fetching problems surface as IOException before
          // any XML error can.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the character encoding is detected by the XML parser rather
          // than chosen by the caller.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader whose characters are already decoded, so an encoding declared in
          // the XML does not affect decoding.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Lets XML already held as a DOM Document or element node become this document type
          // without serializing it back to text first.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XmlBeans XMLInputStream of parse events instead of text, which adds
          // XMLStreamException to the possible failures.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events passing through it against the document
          // type, so the caller consumes that stream instead of getting an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
