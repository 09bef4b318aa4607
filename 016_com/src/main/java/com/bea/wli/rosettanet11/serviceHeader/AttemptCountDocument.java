/*
 * Defines a typed XML view, built on Apache XMLBeans, of an AttemptCount document whose root
 * element holds only text. Unlike the other header documents, it has no nested element interface.
 * The string and XmlString accessors sit directly on the document and read or write the root's
 * text. Its Factory creates or parses instances only through the context type loader, using the
 * schema type resolved from the shared TypeSystemHolder. The count is kept as a string, so any
 * caller that needs a number must convert it and handle text that does not parse.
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

public interface AttemptCountDocument extends XmlObject
{
    /**
     * Resolved once from the shared type system by its handle string. Every Factory method passes
     * this value, so parsed input is checked against the AttemptCount document type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("attemptcount489bdoctype");
    
    /**
     * Returns the root element's text as a Java String. It is not converted to a number here.
     */
    String getAttemptCount();

    /**
     * Returns the same text as an XmlString, which can be validated or copied into another
     * document as an XML value.
     */
    XmlString xgetAttemptCount();

    /**
     * Sets the root text from a plain String. No numeric check is made at this point.
     */
    void setAttemptCount(String attemptCount);

    /**
     * Sets the root text from an XmlString, for example one obtained from xgetAttemptCount on
     * another document.
     */
    void xsetAttemptCount(XmlString attemptCount);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty AttemptCount document with default options, because null is passed to
         * the loader.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().newInstance( AttemptCountDocument.type, null );
        }
        
        /**
         * Works like newInstance(), but passes the caller's options to the loader.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().newInstance( AttemptCountDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( String xmlAsString ) throws XmlException {
          // Parses the string as this document type. XmlException signals malformed text or a root
          // element that does not fit the type.
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttemptCountDocument.type, null );
        }
        
        /**
         * Works like parse(String), but applies the caller's options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AttemptCountDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( File file ) throws XmlException, IOException {
          // Reads and parses the file. Read failures surface as IOException, and content problems
          // as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( file, AttemptCountDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( file, AttemptCountDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( URL u ) throws XmlException, IOException {
          // Fetches the content at the URL and parses it as this document type.
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( u, AttemptCountDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( u, AttemptCountDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( InputStream is ) throws XmlException, IOException {
          // Parses from a byte stream, so the parser determines the character encoding.
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( is, AttemptCountDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( is, AttemptCountDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( Reader r ) throws XmlException, IOException {
          // Parses from a character stream, whose encoding the Reader has already applied.
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( r, AttemptCountDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( r, AttemptCountDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( Node node ) throws XmlException {
          // Builds the typed view from an existing DOM node instead of from text.
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( node, AttemptCountDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( node, AttemptCountDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Parses from an XMLBeans event stream. Stream errors surface as XMLStreamException.
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( xis, AttemptCountDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument) XmlBeans.getContextTypeLoader().parse( xis, AttemptCountDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the stream so its events are validated against the AttemptCount document type as
          // they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttemptCountDocument.type, null );
        }
        
        /**
         * Works like the variant above, but passes the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttemptCountDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
