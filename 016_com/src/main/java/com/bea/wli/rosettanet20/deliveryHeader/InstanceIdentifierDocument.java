/*
 * Types an XML document that carries an InstanceIdentifier element, using XMLBeans. Its schema
 * type is resolved once from the type system holder shared across this package and kept in type.
 * Every Factory method passes type to the current thread's context type loader to create, parse or
 * validate a document, then casts the result to this interface. The accessors expose the element's
 * content in two forms: a plain String, and an InstanceIdentifierType object through the
 * x-prefixed pair.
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

public interface InstanceIdentifierDocument extends XmlObject {
    /**
     * Shared by every Factory method; it must be the document type, not the element's string type,
     * or the casts to this interface would fail.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "instanceidentifierec4edoctype" );

    /**
     * As with the other document type here, there is no newValue: documents are created empty or
     * parsed, then filled through the setters.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no options; the element is then set through
         * setInstanceIdentifier or xsetInstanceIdentifier.
         */
        public static InstanceIdentifierDocument newInstance() {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Passes the caller's XmlOptions, such as a document type override, through to the loader.
         */
        public static InstanceIdentifierDocument newInstance( XmlOptions options ) {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses XML text into this document type; malformed XML raises XmlException.
         */
        public static InstanceIdentifierDocument parse( String xmlAsString ) throws XmlException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( xmlAsString, type, null );
        }

        public static InstanceIdentifierDocument parse( String xmlAsString, XmlOptions options )
                throws XmlException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader()
                .parse( xmlAsString, type, options );
        }

        /**
         * Reading the file can fail with IOException as well as XmlException.
         */
        public static InstanceIdentifierDocument parse( File file ) throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static InstanceIdentifierDocument parse( File file, XmlOptions options )
                throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Opens and reads the resource at u; network and read failures come out as IOException.
         */
        public static InstanceIdentifierDocument parse( URL u ) throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static InstanceIdentifierDocument parse( URL u, XmlOptions options )
                throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Reads raw bytes, so the parser works out the encoding from the XML itself.
         */
        public static InstanceIdentifierDocument parse( InputStream is ) throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static InstanceIdentifierDocument parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Reads characters already decoded by the Reader, so the encoding is fixed before parsing.
         */
        public static InstanceIdentifierDocument parse( Reader r ) throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static InstanceIdentifierDocument parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses from a DOM node already in memory, so only XmlException is declared.
         */
        public static InstanceIdentifierDocument parse( Node node ) throws XmlException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static InstanceIdentifierDocument parse( Node node, XmlOptions options )
                throws XmlException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Uses the XMLBeans XMLInputStream API; stream faults surface as XMLStreamException.
         */
        public static InstanceIdentifierDocument parse( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static InstanceIdentifierDocument parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return (InstanceIdentifierDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a stream that validates events against this document type as they pass, instead
         * of building a document.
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
         * Private, so Factory only holds static methods.
         */
        private Factory() {
        }
    }

    /**
     * Returns the element's content as plain text, without the schema type wrapper.
     */
    String getInstanceIdentifier();

    /**
     * Returns the same content as an InstanceIdentifierType, which keeps the schema type for
     * validation or in-place edits.
     */
    InstanceIdentifierType xgetInstanceIdentifier();

    /**
     * Replaces the element's text with the given string.
     */
    void setInstanceIdentifier( String instanceIdentifier );

    /**
     * Replaces the content with a typed value; it pairs with xgetInstanceIdentifier as
     * setInstanceIdentifier pairs with getInstanceIdentifier.
     */
    void xsetInstanceIdentifier( InstanceIdentifierType instanceIdentifier );
}
