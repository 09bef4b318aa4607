/*
 * Wraps an XML document whose root is a globalUsageCode element holding one string value, which
 * can be read or replaced either as a Java String or as an XmlString. The nested Factory creates
 * or parses these documents by calling the XmlBeans context type loader with the schema type kept
 * in the type field, then casting the loader's result to this interface. Each method without an
 * options parameter passes null, so the loader falls back to its defaults.
 */
package com.bea.wli.rosettanet11.preamble;

import org.apache.xmlbeans.XmlBeans;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose document (f.k.a. global) element type is globalUsageCode.
 * This is a complex type.
 */
public interface GlobalUsageCodeDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, during interface initialization, from a named handle in TypeSystemHolder's
     * type system, and shared by every Factory method below. If the lookup yields a component that
     * is not a SchemaType, the cast throws then, before any document is created.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globalusagecodebffcdoctype");
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type through the context type loader with default
         * options; the usage code is supplied later through the setters.
         */
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument newInstance() {
          return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passes the caller's options to the loader when creating the document; null gives the
         * same result as the overload without options.
         */
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text into a document of this type; text the loader rejects causes
            // XmlException, so callers never receive a partly parsed object.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Options travel unchanged to the loader; otherwise this is identical to the
            // single-argument string parse.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Combines reading and parsing a file, so both IOException and XmlException must be
            // handled by the caller.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with caller options and the same exception contract.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Retrieves the document from a URL and parses it through the same loader path as the
            // other sources.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with options; passing null keeps the defaults.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Accepts raw bytes and leaves their decoding into characters to the loader's XML
            // parser.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with options passed through unchanged.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from a Reader are already decoded, so an encoding named in the XML
            // declaration does not change how they are read.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with options forwarded to the loader.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the document from a DOM node; because nothing is read from I/O, XmlException
            // is the only declared failure.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM variant with options; null matches the overload above.
            return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans event stream; problems in the stream itself surface as
          // XMLStreamException.
          return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with caller options.
          return (com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapped event stream instead of a document, validating each event against
            // this document type as it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options forwarded to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private so the Factory cannot be instantiated; it exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
