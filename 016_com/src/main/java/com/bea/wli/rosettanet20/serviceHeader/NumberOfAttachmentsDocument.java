/*
 * Binds XML whose root is a numberOfAttachments element, holding one countableAmount integer, to
 * typed Java objects through XMLBeans. The two SchemaType fields are looked up in the shared
 * TypeSystemHolder when each interface is first initialized. Every factory method hands the
 * matching type to the context type loader, which builds or parses an instance that is then cast
 * back to this interface. A caller parses or creates the document, reaches the inner element with
 * its getter or addNew method, and reads or writes the amount either as a BigInteger or as the
 * schema-typed CountableAmountType.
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
import java.math.BigInteger;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 */
public interface NumberOfAttachmentsDocument extends XmlObject
{
    /**
     * SchemaType of the whole document. Each outer Factory method passes it to the loader, so it
     * decides which root element parse accepts and what newInstance builds.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("numberofattachmentsef55doctype");
    
    /**
     * Gets the "numberOfAttachments" element
     */
    NumberOfAttachments getNumberOfAttachments();
    
    /**
     * Sets the "numberOfAttachments" element
     */
    void setNumberOfAttachments(NumberOfAttachments numberOfAttachments);
    
    /**
     * Appends and returns a new empty "numberOfAttachments" element
     */
    NumberOfAttachments addNewNumberOfAttachments();
    
    /**
     * This is a complex type.
     */
    public interface NumberOfAttachments extends XmlObject
    {
        /**
         * SchemaType of the element content itself, separate from the document type above. Only
         * the inner Factory uses it, to build a bare element rather than a document that wraps
         * one.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("numberofattachments7051elemtype");
        
        /**
         * Gets the "countableAmount" element
         */
        BigInteger getCountableAmount();
        
        /**
         * Gets (as xml) the "countableAmount" element
         */
        com.bea.wli.rosettanet20.serviceHeader.CountableAmountType xgetCountableAmount();
        
        /**
         * Sets the "countableAmount" element
         */
        void setCountableAmount(BigInteger countableAmount);
        
        /**
         * Sets (as xml) the "countableAmount" element
         */
        void xsetCountableAmount(com.bea.wli.rosettanet20.serviceHeader.CountableAmountType countableAmount);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a standalone element with default options. There is no parse here, so to read
             * the element from existing XML, parse the enclosing document with the outer Factory
             * and call getNumberOfAttachments.
             */
            public static NumberOfAttachmentsDocument.NumberOfAttachments newInstance() {
              return (NumberOfAttachmentsDocument.NumberOfAttachments) XmlBeans.getContextTypeLoader().newInstance( NumberOfAttachmentsDocument.NumberOfAttachments.type, null );
            }
            
            /**
             * Like the form above, but the given XmlOptions reach the loader. The no-argument form
             * is this call with null options.
             */
            public static NumberOfAttachmentsDocument.NumberOfAttachments newInstance( XmlOptions options) {
              return (NumberOfAttachmentsDocument.NumberOfAttachments) XmlBeans.getContextTypeLoader().newInstance( NumberOfAttachmentsDocument.NumberOfAttachments.type, options );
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
         * Builds an empty document of this type that has no root element yet. Call
         * addNewNumberOfAttachments before setting the amount.
         */
        public static NumberOfAttachmentsDocument newInstance() {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().newInstance( NumberOfAttachmentsDocument.type, null );
        }
        
        /**
         * The options are passed through to the loader unchanged; the no-argument form passes null
         * instead.
         */
        public static NumberOfAttachmentsDocument newInstance( XmlOptions options) {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().newInstance( NumberOfAttachmentsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static NumberOfAttachmentsDocument parse( String xmlAsString ) throws XmlException {
          // The loader reads the string and checks that its root element belongs to this document
          // type. It throws XmlException on malformed XML or a mismatched root. Parsing does not
          // run full schema validation, so call validate() on the result when the content of
          // countableAmount must be checked.
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, NumberOfAttachmentsDocument.type, null );
        }
        
        public static NumberOfAttachmentsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, NumberOfAttachmentsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static NumberOfAttachmentsDocument parse( File file ) throws XmlException, IOException {
          // Reads the file through the loader. Read failures surface as IOException, while
          // malformed content or a wrong root surfaces as XmlException.
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( file, NumberOfAttachmentsDocument.type, null );
        }
        
        public static NumberOfAttachmentsDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( file, NumberOfAttachmentsDocument.type, options );
        }
        
        public static NumberOfAttachmentsDocument parse( URL u ) throws XmlException, IOException {
          // The content is fetched from the URL before parsing, so access failures show up as
          // IOException rather than XmlException.
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( u, NumberOfAttachmentsDocument.type, null );
        }
        
        public static NumberOfAttachmentsDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( u, NumberOfAttachmentsDocument.type, options );
        }
        
        public static NumberOfAttachmentsDocument parse( InputStream is ) throws XmlException, IOException {
          // Takes raw bytes and leaves character decoding to the parser.
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( is, NumberOfAttachmentsDocument.type, null );
        }
        
        public static NumberOfAttachmentsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( is, NumberOfAttachmentsDocument.type, options );
        }
        
        /** @param r a character stream from which to load an xml document */
        public static NumberOfAttachmentsDocument parse( Reader r ) throws XmlException, IOException {
          // Takes characters that are already decoded, so the Reader, not the parser, decides the
          // character set.
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( r, NumberOfAttachmentsDocument.type, null );
        }
        
        public static NumberOfAttachmentsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( r, NumberOfAttachmentsDocument.type, options );
        }
        
        public static NumberOfAttachmentsDocument parse( Node node ) throws XmlException {
          // Builds the typed document from an existing DOM node instead of from text.
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( node, NumberOfAttachmentsDocument.type, null );
        }
        
        public static NumberOfAttachmentsDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( node, NumberOfAttachmentsDocument.type, options );
        }
        
        
        public static NumberOfAttachmentsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException  {
          // Parses from an XMLBeans XMLInputStream of parse events rather than from characters or
          // bytes.
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( xis, NumberOfAttachmentsDocument.type, null );
        }
        
        public static NumberOfAttachmentsDocument parse( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (NumberOfAttachmentsDocument) XmlBeans.getContextTypeLoader().parse( xis, NumberOfAttachmentsDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Builds no document. It wraps the given stream so that events read through the returned
          // stream are validated against this document type as the caller consumes them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NumberOfAttachmentsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NumberOfAttachmentsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
