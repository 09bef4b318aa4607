/*
 * Gives typed access through XMLBeans to XML whose root is a PartnerIdentification element. Its
 * content is a Domain, a GlobalBusinessIdentifier string and a LocationID. Domain and LocationID
 * reuse element types declared in DomainDocument and LocationIDDocument. Both SchemaType fields
 * come from the shared TypeSystemHolder, and each factory method passes one of them to the context
 * type loader and casts the result. Domain and LocationID come with isSet and unset methods, so
 * callers check or remove them explicitly. GlobalBusinessIdentifier has neither method and is read
 * or written as a String or as GlobalBusinessIdentifierType.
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
public interface PartnerIdentificationDocument extends XmlObject
{
    /**
     * SchemaType of the whole document. The outer Factory passes it on every call, so it
     * determines which root element parsing accepts and what an empty document contains.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("partneridentification6cbbdoctype");
    
    /**
     * Gets the "PartnerIdentification" element
     */
    PartnerIdentification getPartnerIdentification();
    
    /**
     * Sets the "PartnerIdentification" element
     */
    void setPartnerIdentification(PartnerIdentification partnerIdentification);
    
    /**
     * Appends and returns a new empty "PartnerIdentification" element
     */
    PartnerIdentification addNewPartnerIdentification();
    
    /**
     * This is a complex type.
     */
    public interface PartnerIdentification extends XmlObject
    {
        /**
         * SchemaType for the element content only. The inner Factory uses it to create
         * PartnerIdentification elements that are not wrapped in a document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("partneridentificationbdddelemtype");
        
        /**
         * Gets the "Domain" element
         */
        com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain getDomain();
        
        /**
         * True if has "Domain" element
         */
        boolean isSetDomain();
        
        /**
         * Sets the "Domain" element
         */
        void setDomain(com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain domain);
        
        /**
         * Appends and returns a new empty "Domain" element
         */
        com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain addNewDomain();
        
        /**
         * Unsets the "Domain" element
         */
        void unsetDomain();
        
        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        java.lang.String getGlobalBusinessIdentifier();
        
        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier();
        
        /**
         * Sets the "GlobalBusinessIdentifier" element
         */
        void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier);
        
        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        void xsetGlobalBusinessIdentifier(com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType globalBusinessIdentifier);
        
        /**
         * Gets the "LocationID" element
         */
        com.bea.wli.rosettanet20.serviceHeader.LocationIDDocument.LocationID getLocationID();
        
        /**
         * True if has "LocationID" element
         */
        boolean isSetLocationID();
        
        /**
         * Sets the "LocationID" element
         */
        void setLocationID(com.bea.wli.rosettanet20.serviceHeader.LocationIDDocument.LocationID locationID);
        
        /**
         * Appends and returns a new empty "LocationID" element
         */
        com.bea.wli.rosettanet20.serviceHeader.LocationIDDocument.LocationID addNewLocationID();
        
        /**
         * Unsets the "LocationID" element
         */
        void unsetLocationID();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns a detached PartnerIdentification with default options. Child elements such
             * as Domain and LocationID are then added with addNewDomain and addNewLocationID.
             */
            public static PartnerIdentificationDocument.PartnerIdentification newInstance() {
              return (PartnerIdentificationDocument.PartnerIdentification) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentificationDocument.PartnerIdentification.type, null );
            }
            
            /**
             * Same as the previous method, but the caller's XmlOptions go to the loader; the
             * no-argument form passes null.
             */
            public static PartnerIdentificationDocument.PartnerIdentification newInstance( XmlOptions options) {
              return (PartnerIdentificationDocument.PartnerIdentification) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentificationDocument.PartnerIdentification.type, options );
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
         * Returns an empty document with no root element. Call addNewPartnerIdentification first,
         * then fill in its children, before serializing or validating.
         */
        public static PartnerIdentificationDocument newInstance() {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentificationDocument.type, null );
        }
        
        /**
         * Options are handed to the loader as given, so its settings apply when the document is
         * created.
         */
        public static PartnerIdentificationDocument newInstance( XmlOptions options) {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentificationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PartnerIdentificationDocument parse( String xmlAsString ) throws XmlException {
          // Parses the string and requires its root element to belong to this document type.
          // Malformed input or another root raises XmlException. Parsing does not run full schema
          // validation, so a document lacking GlobalBusinessIdentifier can still load; call
          // validate() on the result to catch that.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerIdentificationDocument.type, null );
        }
        
        public static PartnerIdentificationDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerIdentificationDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PartnerIdentificationDocument parse( File file ) throws XmlException, IOException {
          // Reads the file through the loader, with IOException for read failures and XmlException
          // for malformed XML or a wrong root.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerIdentificationDocument.type, null );
        }
        
        public static PartnerIdentificationDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerIdentificationDocument.type, options );
        }
        
        public static PartnerIdentificationDocument parse( URL u ) throws XmlException, IOException {
          // The URL is opened and read before parsing, so unreachable resources show up as
          // IOException.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( u, PartnerIdentificationDocument.type, null );
        }
        
        public static PartnerIdentificationDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( u, PartnerIdentificationDocument.type, options );
        }
        
        public static PartnerIdentificationDocument parse( InputStream is ) throws XmlException, IOException {
          // Hands raw bytes to the parser, which settles the character encoding itself.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( is, PartnerIdentificationDocument.type, null );
        }
        
        public static PartnerIdentificationDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( is, PartnerIdentificationDocument.type, options );
        }
        
        /** @param r a character stream from which to load an xml document */
        public static PartnerIdentificationDocument parse( Reader r ) throws XmlException, IOException {
          // Uses characters the Reader has already decoded, so the Reader's character set, not the
          // XML declaration, governs decoding.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( r, PartnerIdentificationDocument.type, null );
        }
        
        public static PartnerIdentificationDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( r, PartnerIdentificationDocument.type, options );
        }
        
        public static PartnerIdentificationDocument parse( Node node ) throws XmlException {
          // Builds the typed document on top of an existing DOM node instead of parsing text.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerIdentificationDocument.type, null );
        }
        
        public static PartnerIdentificationDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerIdentificationDocument.type, options );
        }
        
        
        public static PartnerIdentificationDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException  {
          // Parses from an XMLBeans XMLInputStream of events rather than from text or bytes.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerIdentificationDocument.type, null );
        }
        
        public static PartnerIdentificationDocument parse( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerIdentificationDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Produces no document. The returned stream wraps the given one and validates each event
          // against this document type as the caller reads it. Nothing is checked until the caller
          // pulls events through the wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerIdentificationDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same validating wrapper as above, with the supplied options given to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerIdentificationDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
