/*
 * Wraps an XML document whose root is a globalAdministeringAuthorityCode element carrying one
 * string value, with a plain String view and an XmlString view of it. The nested Factory is the
 * way callers create or read such documents: each of its methods hands the context type loader the
 * schema type from the type field, and the loader's result is cast back to this interface.
 * Creation, parsing from six input kinds and validating stream wrappers all rely on that one
 * shared field. Each overload without options passes null, so the loader uses its defaults.
 */
package com.bea.wli.rosettanet11.preamble;

import org.apache.xmlbeans.XmlBeans;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose document (f.k.a. global) element type is globalAdministeringAuthorityCode.
 * This is a complex type.
 */
public interface GlobalAdministeringAuthorityCodeDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from a named handle in
     * TypeSystemHolder's type system; every Factory method in this file depends on it. A handle
     * that resolves to something other than a SchemaType makes the cast throw at that point rather
     * than inside a later parse call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("globaladministeringauthoritycode6a9cdoctype");
    
    /**
     * Gets the "globalAdministeringAuthorityCode" element
     */
    java.lang.String getGlobalAdministeringAuthorityCode();
    
    /**
     * Gets (as xml) the "globalAdministeringAuthorityCode" element
     */
    org.apache.xmlbeans.XmlString xgetGlobalAdministeringAuthorityCode();
    
    /**
     * Sets the "globalAdministeringAuthorityCode" element
     */
    void setGlobalAdministeringAuthorityCode(java.lang.String globalAdministeringAuthorityCode);
    
    /**
     * Sets (as xml) the "globalAdministeringAuthorityCode" element
     */
    void xsetGlobalAdministeringAuthorityCode(org.apache.xmlbeans.XmlString globalAdministeringAuthorityCode);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh, empty document of this type built by the context type loader with
         * default options; the code value is added afterwards with
         * setGlobalAdministeringAuthorityCode or its XmlString counterpart.
         */
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument newInstance() {
          return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Lets the caller pass options for the new document straight to the loader; null gives the
         * same result as the no-argument form.
         */
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML document held in a string against this type; input the loader
            // rejects raises XmlException, so no half-built document is returned.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // String parse with caller-supplied options forwarded unchanged to the loader; null
            // matches the single-argument overload.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses a file in one call, so a caller must handle both IOException for
            // read failures and XmlException for parse failures.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with options passed through; the exception contract is the same as the
            // overload without options.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the document from a URL and parses it through the same loader path as the
            // other sources.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with options forwarded to the loader; null leaves the defaults in force.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from raw bytes, so the loader's XML parser, not the caller, decides how those
            // bytes become characters.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with options; the same IOException and XmlException contract
            // applies.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses characters that the Reader has already decoded; an encoding named in the XML
            // declaration does not change how they are read.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with options forwarded unchanged.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the document from an existing DOM node; no I/O is involved, so only
            // XmlException is declared.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM parse with caller options; null matches the overload without options.
            return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XmlBeans XMLInputStream, which adds XMLStreamException for failures in
          // the event source itself.
          return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with options passed through to the loader.
          return (com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper around the given event stream instead of a document; events pulled
            // through it are validated against this document type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options forwarded; null behaves as the single-argument form.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private empty constructor stops anyone creating a Factory; only its static methods
         * are meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
