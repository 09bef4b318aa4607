/*
 * Declares an XML document type exposing one element, GlobalBusinessSignalCode, whose content is
 * read and written either as a Java String or as an XmlString node. The nested Factory holds no
 * state of its own. Each of its methods hands the caller's input and options to the thread's
 * context type loader along with the static type field, then casts the XmlObject that comes back
 * to this interface. That field is resolved once, from the shared type-system holder, when the
 * interface is initialised, and every factory call relies on it. Overloads without an options
 * argument pass null, which the loader treats as default options.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: GlobalBusinessSignalCode
 * Java type: com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument
 */
public interface GlobalBusinessSignalCodeDocument extends XmlObject
{
    /**
     * Creates and parses instances of this document type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document of this type that is not tied to any input, so its element must
         * be set before it is read.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument newInstance() {
          // The context type loader is fetched on every call and depends on the current thread's
          // context class loader, so that loader must be able to see the type system at call time.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions control how the new instance
         * is created.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Passing this document type lets the loader reject text whose root does not match, with
          // an XmlException. Without it, an unrelated XmlObject could come back and fail the cast
          // with a ClassCastException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * Options-taking variant of the string parse; the options are forwarded unchanged and
         * govern how the loader reads the text.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // The whole file is read and parsed into a new document. Problems opening or reading it
          // surface as IOException, while malformed or mismatched XML surfaces as XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * File parse with caller options; the same two exception kinds apply as in the
         * options-free form.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Content is fetched from the URL before parsing, so an unreachable or unreadable
          // location fails with IOException rather than XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * URL parse that forwards the caller's options to the loader unchanged.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        /** @param file the stream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.io.InputStream file ) throws XmlException, java.io.IOException {
          // Bytes are read from the stream and decoded by the parser, so the character encoding
          // comes from the XML content itself.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * Stream parse with caller options, forwarded as given.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.io.InputStream file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        /** @param file the reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.io.Reader file ) throws XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so the parser works on text
          // rather than raw bytes.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * Reader parse with caller options, forwarded as given.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( java.io.Reader file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        /**
         * Builds the document from an XMLInputStream of parse events instead of raw text; errors
         * from the event source surface as XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * Event-stream parse with caller options, forwarded as given.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        /** @param node the node to use as the root of a dom tree. */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Builds the document from an existing DOM node, which serves as the root of the tree to
          // load.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * DOM-node parse with caller options, forwarded as given.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Does not build a document. It wraps the given event stream so that events are checked
         * against this document type as they are read, and the caller keeps consuming the returned
         * stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
        throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, null );
        }
        
        /**
         * Validating-stream variant whose options are handed to the loader along with this type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "GlobalBusinessSignalCode" element
     */
    java.lang.String getGlobalBusinessSignalCode();
    
    /**
     * Gets (as xml) the "GlobalBusinessSignalCode" element
     */
    XmlString xgetGlobalBusinessSignalCode();
    
    /**
     * Sets the "GlobalBusinessSignalCode" element
     */
    void setGlobalBusinessSignalCode( java.lang.String globalBusinessSignalCode );
    
    /**
     * Sets (as xml) the "GlobalBusinessSignalCode" element
     */
    void xsetGlobalBusinessSignalCode( XmlString globalBusinessSignalCode );
    
    /**
     * Looks this document type up by its handle in the shared type system when the interface is
     * initialised. The resolved SchemaType is the single value that all Factory methods give the
     * loader to create, parse and validate instances.
     */
    public static final SchemaType type = (SchemaType)
       TypeSystemHolder.typeSystem.resolveHandle( "globalbusinesssignalcode5c8fdoctype" );
}
