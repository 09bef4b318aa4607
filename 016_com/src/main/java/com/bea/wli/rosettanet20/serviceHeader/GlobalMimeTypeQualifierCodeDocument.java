/*
 * Declares an XML document type exposing one element, GlobalMimeTypeQualifierCode, read and
 * written as a plain String or as a GlobalMimeTypeQualifierCodeType, the string-based simple type
 * declared alongside it. Callers that need the schema-typed value, for example to validate it on
 * its own, use the x-prefixed accessors, while the plain accessors convert to and from String.
 * Every method of the nested Factory follows one path. It fetches the context type loader, passes
 * along the caller's input, the static type field and the options (null when omitted), then casts
 * the result to this interface. The type field is resolved from the shared type-system holder when
 * the interface is initialised.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: GlobalMimeTypeQualifierCode
 * Java type: com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument
 */
public interface GlobalMimeTypeQualifierCodeDocument extends XmlObject
{
    /**
     * Creates and parses instances of this document type.
     */
    public static final class Factory
    {
        /**
         * Returns a new, empty document of this type; no input is read, and null stands for
         * default options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument newInstance() {
          // The loader comes from the current thread's context class loader, so the type system
          // must be reachable through that class loader whenever this is called.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }

        /**
         * Lets the caller's XmlOptions shape the new, empty document instead of the defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // The loader is told which document type to expect, so input whose root does not fit is
          // refused with XmlException before the cast is reached.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * String parse that forwards caller options unchanged to the loader.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads and parses the named file. I/O failures come back as IOException, and XML that
          // is malformed or of the wrong document type comes back as XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * File parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The resource behind the URL is fetched first, so connection or access failures appear
          // as IOException before any XML is examined.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * URL parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        /** @param file the stream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.io.InputStream file ) throws XmlException, java.io.IOException {
          // The stream is consumed as bytes, and the parser determines the text encoding from the
          // XML itself.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * Byte-stream parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.io.InputStream file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        /** @param file the reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.io.Reader file ) throws XmlException, java.io.IOException {
          // Characters from the Reader are already decoded, so the XML is parsed as text without
          // byte-level decoding.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * Reader parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( java.io.Reader file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        /**
         * Loads the document from a stream of parse events rather than text; failures from that
         * event source are reported as XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( XMLInputStream xis )
          throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * Event-stream parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        /** @param node the node to use as the root of a dom tree. */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Treats the given DOM node as the root of the tree to load into a new typed document.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * DOM parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }

        /**
         * Returns a wrapped event stream that checks events against this document type while the
         * caller reads them, instead of building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
        throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, null );
        }
        
        /**
         * Validating wrapper that also hands the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeDocument.type, options );
        }
        
        /**
         * A private constructor means Factory is never instantiated and only its static methods
         * are used.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "GlobalMimeTypeQualifierCode" element
     */
    java.lang.String getGlobalMimeTypeQualifierCode();
    
    /**
     * Gets (as xml) the "GlobalMimeTypeQualifierCode" element
     */
    com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType xgetGlobalMimeTypeQualifierCode();
    
    /**
     * Sets the "GlobalMimeTypeQualifierCode" element
     */
    void setGlobalMimeTypeQualifierCode( java.lang.String globalMimeTypeQualifierCode );
    
    /**
     * Sets (as xml) the "GlobalMimeTypeQualifierCode" element
     */
    void xsetGlobalMimeTypeQualifierCode( com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType globalMimeTypeQualifierCode );
    
    /**
     * Resolves the document type from the shared type system by its handle when the interface is
     * initialised. Because every Factory method passes this field to the loader, it decides what
     * the loader creates, accepts when parsing, and validates against.
     */
    public static final SchemaType type = (SchemaType)
       TypeSystemHolder.typeSystem.resolveHandle( "globalmimetypequalifiercode910bdoctype" );
}
