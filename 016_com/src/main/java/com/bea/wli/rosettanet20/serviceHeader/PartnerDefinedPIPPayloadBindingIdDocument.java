/*
 * Maps XML whose root is a partnerDefinedPIPPayloadBindingId element to typed Java objects through
 * XMLBeans. That element carries one ProprietaryReferenceIdentifier string. The two SchemaType
 * fields come from the shared TypeSystemHolder. All factory methods pass the matching type to the
 * thread's context type loader and cast what it returns to this interface. Code typically parses
 * or creates the document, then takes the inner element from its getter or from addNew. The
 * identifier is read or written either as a plain String or as the schema type
 * ProprietaryReferenceIdentifierType, which keeps the value as an XML object.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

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
 * An XML document type.
 */
public interface PartnerDefinedPIPPayloadBindingIdDocument extends XmlObject
{
    /**
     * Document-level SchemaType. It is resolved by handle once, when the interface is initialized,
     * and used by every outer Factory method to build, parse or validate against this document.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("partnerdefinedpippayloadbindingidcaeddoctype");
    
    /**
     * Gets the "partnerDefinedPIPPayloadBindingId" element
     */
    PartnerDefinedPIPPayloadBindingId getPartnerDefinedPIPPayloadBindingId();
    
    /**
     * Sets the "partnerDefinedPIPPayloadBindingId" element
     */
    void setPartnerDefinedPIPPayloadBindingId(PartnerDefinedPIPPayloadBindingId partnerDefinedPIPPayloadBindingId);
    
    /**
     * Appends and returns a new empty "partnerDefinedPIPPayloadBindingId" element
     */
    PartnerDefinedPIPPayloadBindingId addNewPartnerDefinedPIPPayloadBindingId();
    
    /**
     * This is a complex type.
     */
    public interface PartnerDefinedPIPPayloadBindingId extends XmlObject
    {
        /**
         * SchemaType of the element content alone. It is used only by the inner Factory, which
         * makes element instances without a surrounding document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("partnerdefinedpippayloadbindingid6cc1elemtype");
        
        /**
         * Gets the "ProprietaryReferenceIdentifier" element
         */
        java.lang.String getProprietaryReferenceIdentifier();
        
        /**
         * Gets (as xml) the "ProprietaryReferenceIdentifier" element
         */
        com.bea.wli.rosettanet20.serviceHeader.ProprietaryReferenceIdentifierType xgetProprietaryReferenceIdentifier();
        
        /**
         * Sets the "ProprietaryReferenceIdentifier" element
         */
        void setProprietaryReferenceIdentifier(java.lang.String proprietaryReferenceIdentifier);
        
        /**
         * Sets (as xml) the "ProprietaryReferenceIdentifier" element
         */
        void xsetProprietaryReferenceIdentifier(com.bea.wli.rosettanet20.serviceHeader.ProprietaryReferenceIdentifierType proprietaryReferenceIdentifier);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Makes a detached element with default options. The inner Factory offers no parse, so
             * elements are read from XML by parsing the document with the outer Factory and then
             * calling getPartnerDefinedPIPPayloadBindingId.
             */
            public static PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId newInstance() {
              return (PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId) XmlBeans.getContextTypeLoader().newInstance( PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId.type, null );
            }
            
            /**
             * Passes the caller's XmlOptions to the loader; the no-argument version passes null.
             */
            public static PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId newInstance( XmlOptions options) {
              return (PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId) XmlBeans.getContextTypeLoader().newInstance( PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId.type, options );
            }
            
            /**
             * The private constructor means this class only supplies the static methods above.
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
         * Makes an empty document with no root element. addNewPartnerDefinedPIPPayloadBindingId
         * must be called before an identifier can be set on it.
         */
        public static PartnerDefinedPIPPayloadBindingIdDocument newInstance() {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        /**
         * The options reach the loader unchanged, so any loader settings they carry apply to the
         * new document.
         */
        public static PartnerDefinedPIPPayloadBindingIdDocument newInstance( XmlOptions options) {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( String xmlAsString ) throws XmlException {
          // Parses the string and checks that its root element matches this document type.
          // Malformed XML or a different root raises XmlException. Restrictions that
          // ProprietaryReferenceIdentifierType may place on the string are not checked here; call
          // validate() on the result when they matter.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // Same parse as above, with the caller's options handed through to the loader.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( File file ) throws XmlException, IOException {
          // Loads the file through the loader. IOException reports a read problem, and
          // XmlException reports bad XML or a wrong root element.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( URL u ) throws XmlException, IOException {
          // Opens the URL and parses what it returns, so connection or resource errors appear as
          // IOException.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( u, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( u, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( InputStream is ) throws XmlException, IOException {
          // Parses raw bytes and lets the parser work out the character encoding.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( is, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( is, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        /** @param r a character stream from which to load an xml document */
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( Reader r ) throws XmlException, IOException {
          // Parses characters already decoded by the Reader, so the Reader's character set governs
          // how the text was read.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( r, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( r, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( Node node ) throws XmlException {
          // Wraps the content of an existing DOM node as this document type instead of reading
          // text.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException  {
          // Accepts an XMLBeans XMLInputStream of parse events in place of characters or bytes.
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static PartnerDefinedPIPPayloadBindingIdDocument parse( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PartnerDefinedPIPPayloadBindingIdDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapper around the given stream rather than a document. Events pulled
          // through it are validated against this document type, and the caller still has to read
          // them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerDefinedPIPPayloadBindingIdDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as the wrapper above, with options handed to the loader for the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerDefinedPIPPayloadBindingIdDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
