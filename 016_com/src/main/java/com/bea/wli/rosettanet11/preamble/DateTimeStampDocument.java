/*
 * Wraps an XML document whose root is a dateTimeStamp element holding a text value, and offers two
 * views of that value: a plain Java String and an XmlString. Every Factory method asks the
 * XmlBeans context type loader for the work and hands it the schema type stored in the type field.
 * The loader therefore both builds the backing store and checks that the input fits that type, and
 * the result is then cast to this interface. The one-argument overloads pass null options, which
 * leaves the loader's defaults in force.
 */
package com.bea.wli.rosettanet11.preamble;

import org.apache.xmlbeans.XmlBeans;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose document (f.k.a. global) element type is dateTimeStamp.
 * This is a complex type.
 */
public interface DateTimeStampDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a named handle in the
     * shared TypeSystemHolder type system; every Factory method below reads this value. If the
     * handle resolves to a component that is not a SchemaType, the cast throws during that
     * initialization instead of at a later parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datetimestampbb3fdoctype");
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty document of this type through the context type loader with default
         * options; the dateTimeStamp value is then filled in through the setters.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument newInstance() {
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader
         * unchanged; passing null behaves exactly like the other overload, which passes null
         * itself.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text against this document type; text that the loader cannot parse raises
            // XmlException instead of returning a partial object.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole document from a file, so callers must handle two failures:
            // IOException when the file cannot be read and XmlException when its content cannot be
            // parsed.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the document from a URL through the loader, with the same two exceptions as
            // the file variant.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from a byte stream and leaves character decoding to the loader's XML parser.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from a Reader arrive already decoded, so an encoding named in the XML
            // declaration does not change how the input is read.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the document from an existing DOM node instead of raw text; no I/O takes
            // place, so XmlException is the only checked failure.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes events from an XmlBeans XMLInputStream; a failure in the stream itself
          // surfaces as XMLStreamException, separate from XmlException.
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses nothing itself: it wraps the given event stream so that events read through
            // the returned stream are checked against this document type as they pass.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The constructor is private and empty, so Factory serves only as a holder of static
         * methods and can never be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
