package com.bea.wli.rosettanet11.preamble;

import com.bea.xml.XmlBeans;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose document (f.k.a. global) element type is dateTimeStamp.
 * This is a complex type.
 */
public interface DateTimeStampDocument extends com.bea.xml.XmlObject
{
    /**
     * Every factory method below passes this constant to the loader, so the handle string must
     * match a handle in TypeSystemHolder's type system. It is resolved once, when the interface is
     * first initialized.
     */
    public static final com.bea.xml.SchemaType type = (com.bea.xml.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datetimestampbb3fdoctype");
    
    /**
     * Gets the "dateTimeStamp" element
     */
    java.lang.String getDateTimeStamp();
    
    /**
     * Gets (as xml) the "dateTimeStamp" element
     */
    com.bea.xml.XmlString xgetDateTimeStamp();
    
    /**
     * Sets the "dateTimeStamp" element
     */
    void setDateTimeStamp(java.lang.String dateTimeStamp);
    
    /**
     * Sets (as xml) the "dateTimeStamp" element
     */
    void xsetDateTimeStamp(com.bea.xml.XmlString dateTimeStamp);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty dateTimeStamp document. It goes through the thread's context type
         * loader, so the schema classes must be visible from the calling thread's context class
         * loader. Null options means the library defaults.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument newInstance() {
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options apply to the new instance.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument newInstance(com.bea.xml.XmlOptions options) {
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.lang.String xmlAsString) throws com.bea.xml.XmlException {
            // Parsing is checked against type, so text whose root element is not dateTimeStamp
            // ends in XmlException rather than in a failed cast.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.lang.String xmlAsString, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.File file) throws com.bea.xml.XmlException, java.io.IOException {
            // Reads the whole file. I/O failures surface as IOException, and schema or
            // well-formedness problems surface as XmlException.
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.File file, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing. It has the same root-element rule as
         * the string form.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.net.URL u) throws com.bea.xml.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.net.URL u, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The caller supplies the stream; this method does not open it.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.InputStream is) throws com.bea.xml.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.InputStream is, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.Reader r) throws com.bea.xml.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(java.io.Reader r, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, java.io.IOException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of from raw text. The node must
         * still carry a dateTimeStamp root.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(org.w3c.dom.Node node) throws com.bea.xml.XmlException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(org.w3c.dom.Node node, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException {
            return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from a WebLogic XML event stream. Stream errors surface as XMLStreamException,
         * separately from XmlException.
         */
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(weblogic.xml.stream.XMLInputStream xis) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.preamble.DateTimeStampDocument parse(weblogic.xml.stream.XMLInputStream xis, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet11.preamble.DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the given stream so that events are validated against type as they are read.
         * Callers must read from the returned stream, not from the original.
         */
        public static weblogic.xml.stream.XMLInputStream newValidatingXMLInputStream(weblogic.xml.stream.XMLInputStream xis) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static weblogic.xml.stream.XMLInputStream newValidatingXMLInputStream(weblogic.xml.stream.XMLInputStream xis, com.bea.xml.XmlOptions options) throws com.bea.xml.XmlException, weblogic.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
