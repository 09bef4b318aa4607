/*
 * Declares the XMLBeans binding for a document whose single root element is businessDescription,
 * which holds one GlobalBusinessIdentifier string. Each interface carries a static SchemaType
 * resolved from the shared TypeSystemHolder. Its nested Factory passes that type, with optional
 * XmlOptions, to the XmlBeans context type loader to create or parse instances. Callers create or
 * parse the document through the outer Factory, reach the inner element with
 * getBusinessDescription or addNewBusinessDescription, then read or write the identifier as a Java
 * String or, through the x-prefixed accessors, as an XmlString. The loader supplies the
 * implementing objects; these interfaces only fix their shape.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one businessDescription element.
 *
 * This is a complex type.
 */
public interface BusinessDescriptionDocument extends XmlObject
{
    /**
     * Resolved from the shared type system when the interface is first initialized. Every method
     * of the outer Factory passes this document type, so results are typed as the whole document
     * rather than as its inner element.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessdescription4823doctype");
    
    /**
     * Gets the "businessDescription" element
     */
    com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription getBusinessDescription();
    
    /**
     * Sets the "businessDescription" element
     */
    void setBusinessDescription(com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription businessDescription);
    
    /**
     * Appends and returns a new empty "businessDescription" element
     */
    com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription addNewBusinessDescription();
    
    /**
     * An XML businessDescription.
     *
     * This is a complex type.
     */
    public interface BusinessDescription extends XmlObject
    {
        /**
         * The inner element type, distinct from the document type above. Inside
         * BusinessDescription and its Factory the bare name type means this constant, because the
         * nested declaration hides the outer one.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("businessdescription3c8belemtype");
        
        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        java.lang.String getGlobalBusinessIdentifier();
        
        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        XmlString xgetGlobalBusinessIdentifier();
        
        /**
         * Sets the "GlobalBusinessIdentifier" element
         */
        void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier);
        
        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        void xsetGlobalBusinessIdentifier(XmlString globalBusinessIdentifier);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty BusinessDescription of the inner element type with default options
             * (null options). It is not part of any document; to put it under one, pass it to
             * setBusinessDescription, or call addNewBusinessDescription on the document instead.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription newInstance() {
              return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, except that the caller's XmlOptions reach the loader.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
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
         * Creates an empty document of the outer type; it has no businessDescription child until
         * addNewBusinessDescription or setBusinessDescription is called.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passing null here is the same call as the no-argument form, which itself passes null.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML text, not a file path. Malformed text raises XmlException. The
          // cast assumes that the loader returns an implementation of this document interface.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(File file) throws XmlException, IOException {
          // Reads the named file. Failure to open or read it raises IOException; content that
          // cannot be parsed raises XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(URL u) throws XmlException, IOException {
          // Fetches and parses the resource at the URL, so access or network failures arrive as
          // IOException.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(InputStream is) throws XmlException, IOException {
          // Parses raw bytes, so the parser works out the character encoding from the XML itself.
          // The stream belongs to the caller.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a character stream from which the document is loaded */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(Reader r) throws XmlException, IOException {
          // Takes characters the Reader has already decoded, so any encoding named in the XML
          // declaration does not change what is read.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node a DOM Node from which to construct an XmlObject */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(Node node) throws XmlException {
          // Builds the document from an existing DOM node instead of from text. Only XmlException
          // is declared, because no file or stream is read.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Consumes events from an XMLBeans XMLInputStream; failures of the stream itself arrive
          // as XMLStreamException.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Builds no document. Instead it wraps the given stream so that its events are validated
          // against this document type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same wrapping with caller-supplied options; null gives the behaviour of the
          // one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
