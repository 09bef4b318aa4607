/*
 * Wraps an XML document whose root preamble element groups four string-valued children:
 * dateTimeStamp, globalAdministeringAuthorityCode, globalUsageCode and versionIdentifier. The
 * outer interface reaches that element through getPreamble, setPreamble and addNewPreamble. The
 * nested Preamble interface exposes each child in two forms, as a Java String and as an XmlString.
 * The two levels have separate factories. The outer Factory can create, parse and stream-validate
 * whole documents through the XmlBeans context type loader. Preamble.Factory only creates empty
 * elements, so a preamble read from XML is always obtained by parsing the outer document and
 * calling getPreamble. A new one is built with addNewPreamble, or with
 * Preamble.Factory.newInstance followed by setPreamble.
 */
package com.bea.wli.rosettanet11.preamble;

import org.apache.xmlbeans.XmlBeans;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose document (f.k.a. global) element type is preamble.
 * This is a complex type.
 */
public interface PreambleDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The document-level schema type, resolved once from a named handle in TypeSystemHolder's type
     * system at interface initialization; the outer Factory passes it to the loader on every call.
     * If the handle resolves to a component that is not a SchemaType, the cast throws during that
     * initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("preamble6769doctype");
    
    /**
     * Gets the "preamble" element
     */
    com.bea.wli.rosettanet11.preamble.PreambleDocument.Preamble getPreamble();
    
    /**
     * Sets the "preamble" element
     */
    void setPreamble(com.bea.wli.rosettanet11.preamble.PreambleDocument.Preamble preamble);
    
    /**
     * Appends and returns a new empty "preamble" element
     */
    com.bea.wli.rosettanet11.preamble.PreambleDocument.Preamble addNewPreamble();
    
    /**
     * An XML preamble element.
     * This is a complex type.
     */
    public interface Preamble extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element-level schema type, distinct from the document type above. Inside Preamble
         * and its nested Factory, the unqualified name type refers to this field because the
         * nearer declaration shadows PreambleDocument.type, so Preamble.Factory creates bare
         * preamble elements, not documents. Renaming or removing this field would silently switch
         * that Factory to the document type. The getters and setters below come in pairs per
         * child: the String forms work with plain values, and the x-prefixed forms work with the
         * typed XmlString.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("preamble1111elemtype");
        
        /**
         * Gets the "dateTimeStamp" element
         */
        java.lang.String getDateTimeStamp();
        
        /**
         * Gets (as xml) the "dateTimeStamp" element
         */
        org.apache.xmlbeans.XmlString xgetDateTimeStamp();
        
        /**
         * Sets the "dateTimeStamp" element
         */
        void setDateTimeStamp(java.lang.String dateTimeStamp);
        
        /**
         * Sets (as xml) the "dateTimeStamp" element
         */
        void xsetDateTimeStamp(org.apache.xmlbeans.XmlString dateTimeStamp);
        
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
         * Gets the "versionIdentifier" element
         */
        java.lang.String getVersionIdentifier();
        
        /**
         * Gets (as xml) the "versionIdentifier" element
         */
        org.apache.xmlbeans.XmlString xgetVersionIdentifier();
        
        /**
         * Sets the "versionIdentifier" element
         */
        void setVersionIdentifier(java.lang.String versionIdentifier);
        
        /**
         * Sets (as xml) the "versionIdentifier" element
         */
        void xsetVersionIdentifier(org.apache.xmlbeans.XmlString versionIdentifier);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone, empty preamble element with default options; no parse methods
             * exist at this level, so XML input goes through PreambleDocument.Factory instead.
             */
            public static com.bea.wli.rosettanet11.preamble.PreambleDocument.Preamble newInstance() {
              return (com.bea.wli.rosettanet11.preamble.PreambleDocument.Preamble) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, with the caller's options forwarded to the loader;
             * null behaves identically.
             */
            public static com.bea.wli.rosettanet11.preamble.PreambleDocument.Preamble newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.rosettanet11.preamble.PreambleDocument.Preamble) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * Private constructor: this inner Factory exists only for its two static methods.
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
         * Creates an empty document with no preamble element yet; addNewPreamble or setPreamble
         * must be called before the child values can be set through getPreamble.
         */
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument newInstance() {
          return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Document creation with caller options forwarded unchanged; null gives the default
         * behaviour.
         */
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses complete XML text against the document type, after which getPreamble exposes
            // the parsed element; text the loader rejects raises XmlException.
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses a file, so both IOException and XmlException must be handled; the
            // overload below adds caller options.
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches and parses a document from a URL through the same loader path; the options
            // overload differs only in what it forwards.
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses raw bytes, leaving character decoding to the loader's XML parser.
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses characters that the Reader has already decoded, so an encoding named in the
            // XML declaration does not change how they are read.
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the document from an existing DOM node; there is no I/O here, so XmlException
            // is the only declared failure.
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans event stream; failures in the stream itself are reported as
          // XMLStreamException.
          return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.PreambleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet11.preamble.PreambleDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps an event stream instead of building a document: events read through the result
            // are validated against the document type, not the inner element type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options forwarded; null matches the single-argument
            // overload.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Keeps the outer Factory from being instantiated; callers use its static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
