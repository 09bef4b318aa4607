/*
 * Defines the typed view of a document whose root holds one VersionIdentifier string element,
 * together with a Factory that creates or parses such documents. Each Factory method passes the
 * static type handle to the XmlBeans context type loader and casts the result to this interface.
 * The four accessors come in pairs. getVersionIdentifier and setVersionIdentifier work with plain
 * Java strings. xgetVersionIdentifier and xsetVersionIdentifier work with the XmlString node
 * itself, which keeps its schema typing.
 */
package com.bea.wli.rosettanet20.preamble;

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

public interface VersionIdentifierDocument extends XmlObject
{
    /**
     * Resolved from the generated type system holder when the interface is first initialized.
     * Every Factory method passes this handle, so the loader knows which schema type to build, or
     * which type to parse input against.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "versionidentifierf648doctype" );
    
    /**
     * Returns the text of the first VersionIdentifier child, or null when the document has no such
     * element. VersionIdentifierDocumentImpl shows this behavior.
     */
    String getVersionIdentifier();
    
    /**
     * Returns the XmlString node rather than its text, so a caller can inspect the typed value or
     * validate it. Returns null when the element is absent.
     */
    XmlString xgetVersionIdentifier();
    
    /**
     * Writes the text into the first VersionIdentifier element, creating that element first when
     * none exists.
     */
    void setVersionIdentifier( String versionIdentifier );
    
    /**
     * Replaces the element's value with that of the given XmlString node, creating the element
     * first when it is missing.
     */
    void xsetVersionIdentifier( XmlString versionIdentifier );
    
    /**
     * Groups static entry points only. Each one goes through XmlBeans.getContextTypeLoader(),
     * which finds types through the current thread's context class loader. The result therefore
     * depends on that loader being able to reach the generated type system.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of this type, passing null options so the loader uses its
         * defaults.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument newInstance()
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options are handed to the loader
         * unchanged.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument newInstance( XmlOptions options )
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Parses XML text that is already in memory. Malformed input is reported as XmlException.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( String xmlAsString )
            throws XmlException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * Same as the single-argument form, with the caller's options passed straight through to
         * the loader's parse.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Reads and parses a file. Read failures surface as IOException and bad XML as
         * XmlException.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( File file )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * File variant that also takes options, which are forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Fetches the content behind the URL and parses it. Exceptions split the same way as in
         * the File form.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( URL u )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * URL variant that also takes options, which are forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Parses from a byte stream, so the characters are decoded by the XML parser rather than
         * by the caller.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( InputStream is )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * Byte-stream variant that also takes options, which are forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Parses from a character stream, whose text the Reader has already decoded.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( Reader r )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * Reader variant that also takes options, which are forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of raw text. Only XmlException is
         * declared, because no stream or file is read here.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( Node node )
            throws XmlException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * DOM variant that also takes options, which are forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream of parse events. Errors in the event stream
         * surface as XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * Event-stream variant that also takes options, which are forwarded unchanged.
         */
        public static com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * Returns a wrapping event stream that checks events against this document type as they
         * are read. It produces no document object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, null );
        }
        
        /**
         * Validating-stream variant that also takes options, which are forwarded unchanged.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.preamble.VersionIdentifierDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated, because it only groups
         * static methods.
         */
        private Factory()
        {
        }
    }
}
