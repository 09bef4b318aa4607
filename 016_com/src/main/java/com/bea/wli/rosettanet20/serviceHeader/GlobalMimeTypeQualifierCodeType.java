/*
 * Declares a simple, string-based XML schema type, GlobalMimeTypeQualifierCodeType, used as the
 * typed form of the GlobalMimeTypeQualifierCode element's content. Its static type field is
 * resolved from the shared type-system holder when the interface is initialised, and every factory
 * method uses it. The nested Factory has two routes. newValue asks the SchemaType itself to build
 * a value from a Java object. The remaining methods go through the thread's context type loader to
 * create an empty instance, parse input from various sources, or wrap an event stream for
 * validation. Each result is cast to this interface, and null options mean defaults.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * The XML GlobalMimeTypeQualifierCodeType.
 *
 * This is an atomic type based on XmlString.
 */
public interface GlobalMimeTypeQualifierCodeType extends XmlString
{
    /**
     * Declared before Factory so the schema type is resolved from the shared type system, by its
     * handle, when the interface is initialised. Every Factory method, including newValue, depends
     * on this field.
     */
    public static final SchemaType type = (SchemaType)
       TypeSystemHolder.typeSystem.resolveHandle( "globalmimetypequalifiercodetype6775type" );
    
    /**
     * A static Factory class used to create instances of the SchemaType.
     * Should be accessed via the methods newValue() or newInstance()
     *
     * This class should not be instantiated.
     */
    public static final class Factory
    {
        /**
         * Unlike the other factory methods, this does not use the context loader. The schema type
         * converts the given Java object into a value of this simple type, and the result is cast
         * to this interface.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType newValue(java.lang.Object obj) {
          // The conversion rules and the errors for an unsuitable object come from the
          // SchemaType's own newValue, so anything this method accepts depends on that behaviour.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) type.newValue(obj);
        }
        
        /**
         * Creates an empty instance of this simple type through the context type loader, with null
         * standing for default options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType newInstance() {
          // The loader is tied to the current thread's context class loader, which must be able to
          // reach this type system when the call is made.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }

        /**
         * Creates an empty instance using the caller's XmlOptions rather than the defaults.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType newInstance( XmlOptions options ) {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the text against this simple type. Giving the loader the expected type lets
          // mismatched input fail with XmlException instead of at the cast.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * String parse that passes the caller's options through unchanged.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads and parses the file. Read errors are reported as IOException, and malformed or
          // mismatched XML as XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * File parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The URL's content is fetched before parsing, so fetch failures show up as IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * URL parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        /** @param file the stream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.io.InputStream file ) throws XmlException, java.io.IOException {
          // Parses raw bytes from the stream, with character decoding decided from the XML
          // content.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * Byte-stream parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.io.InputStream file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        /** @param file the reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.io.Reader file ) throws XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * Reader parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( java.io.Reader file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( XMLInputStream xis )
          throws XmlException, XMLStreamException {
          // Builds the value from parse events rather than text; errors in the event source are
          // raised as XMLStreamException.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * Event-stream parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        /** @param node the node to use as the root of a dom tree. */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( org.w3c.dom.Node node ) throws XmlException {
          // Loads the value using the given DOM node as the root of the tree to read.
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * DOM parse with the caller's options passed through.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }

        /**
         * Wraps the event stream so that events are validated against this simple type as they are
         * consumed; no instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
        throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, null );
        }
        
        /**
         * Validating wrapper that also passes the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods that is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
