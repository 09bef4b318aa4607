/*
 * Types an XML document that carries a GlobalBusinessIdentifier element, on top of XMLBeans. The
 * schema type is resolved once from the shared type system holder into type. Every Factory method
 * passes it to the context type loader, which creates, parses or validates against it, and the
 * result is cast back to this interface. The four accessors read and write the element's content
 * either as a plain String or, through the x-prefixed pair, as a GlobalBusinessIdentifierType
 * object. That type, defined next in this package, carries the string's own schema type.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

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

public interface GlobalBusinessIdentifierDocument extends XmlObject {
    /**
     * Resolved from the same type system as the other interfaces here; the Factory methods below
     * depend on this being the document type and not the element's string type.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "globalbusinessidentifier31e0doctype" );

    /**
     * Unlike the two string types there is no newValue here: a document is created empty or
     * parsed, then filled through the setters.
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type, with no options, through the current thread's
         * context type loader; the element is then set through the accessors.
         */
        public static GlobalBusinessIdentifierDocument newInstance() {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the overload without options, but passes options, such as a document type
         * override, to the loader.
         */
        public static GlobalBusinessIdentifierDocument newInstance( XmlOptions options ) {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .newInstance( type, options );
        }

        /**
         * Parses XML text into this document type; malformed text raises XmlException.
         */
        public static GlobalBusinessIdentifierDocument parse( String xmlAsString ) throws XmlException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( xmlAsString, type, null );
        }

        public static GlobalBusinessIdentifierDocument parse( String xmlAsString, XmlOptions options )
                throws XmlException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( xmlAsString, type, options );
        }

        /**
         * Reading from a file can also fail with IOException, on top of the parse errors from
         * XmlException.
         */
        public static GlobalBusinessIdentifierDocument parse( File file )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( file, type, null );
        }

        public static GlobalBusinessIdentifierDocument parse( File file, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( file, type, options );
        }

        /**
         * Fetches and parses the resource at u; network or read failures come out as IOException.
         */
        public static GlobalBusinessIdentifierDocument parse( URL u ) throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static GlobalBusinessIdentifierDocument parse( URL u, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( u, type, options );
        }

        /**
         * Reads the stream as bytes, so the parser works out the encoding from the XML itself.
         */
        public static GlobalBusinessIdentifierDocument parse( InputStream is )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( is, type, null );
        }

        public static GlobalBusinessIdentifierDocument parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( is, type, options );
        }

        /**
         * Reads characters already decoded by the Reader, so the encoding has been fixed before
         * parsing.
         */
        public static GlobalBusinessIdentifierDocument parse( Reader r ) throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static GlobalBusinessIdentifierDocument parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( r, type, options );
        }

        /**
         * Parses from an existing DOM node; no IO is involved, so only XmlException is declared.
         */
        public static GlobalBusinessIdentifierDocument parse( Node node ) throws XmlException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( node, type, null );
        }

        public static GlobalBusinessIdentifierDocument parse( Node node, XmlOptions options )
                throws XmlException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( node, type, options );
        }

        /**
         * Streaming input from the XMLBeans XMLInputStream API; stream faults surface as
         * XMLStreamException.
         */
        public static GlobalBusinessIdentifierDocument parse( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( xis, type, null );
        }

        public static GlobalBusinessIdentifierDocument parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return (GlobalBusinessIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( xis, type, options );
        }

        /**
         * Returns a stream that validates events against this document type as they pass, instead
         * of building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private constructor, so Factory is only a holder of static methods.
         */
        private Factory() {
        }
    }

    /**
     * Returns the element's content as a plain String, without the schema type wrapper.
     */
    String getGlobalBusinessIdentifier();

    /**
     * Returns the same content as a GlobalBusinessIdentifierType, which keeps its schema type and
     * can be validated or changed in place.
     */
    GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier();

    /**
     * Replaces the element's content with the given text.
     */
    void setGlobalBusinessIdentifier( String globalBusinessIdentifier );

    /**
     * Replaces the content with a typed value; it pairs with xgetGlobalBusinessIdentifier the same
     * way setGlobalBusinessIdentifier pairs with getGlobalBusinessIdentifier.
     */
    void xsetGlobalBusinessIdentifier( GlobalBusinessIdentifierType globalBusinessIdentifier );
}
