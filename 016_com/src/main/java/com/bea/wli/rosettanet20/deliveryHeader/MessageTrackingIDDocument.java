/*
 * Declares the XMLBeans binding for a document whose root element carries one InstanceIdentifier
 * value, with factories to create or parse that document. The document interface and its nested
 * element interface each hold a static SchemaType resolved from the compiled TypeSystemHolder.
 * Every factory method forwards that type and its input to the thread's context type loader and
 * casts the result. A document comes from the outer Factory; the element is reached with
 * getMessageTrackingID or addNewMessageTrackingID, and its value is read or written either as a
 * plain String or as the typed InstanceIdentifierType. The nested Factory offers newInstance only,
 * so a bare element can be created but not parsed.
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

/**
 * An XML document type.
 * Localname: MessageTrackingID
 * Java type: com.bea.wli.rosettanet20.deliveryHeader.MessageTrackingIDDocument
 */
public interface MessageTrackingIDDocument extends XmlObject
{
    /**
     * Resolved once from the compiled type system when the interface initializes; each outer
     * Factory method passes it so the loader binds new or parsed documents to this type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("messagetrackingid4705doctype");

    /**
     * Gets the "MessageTrackingID" element
     */
    MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID();

    /**
     * Sets the "MessageTrackingID" element
     */
    void setMessageTrackingID(MessageTrackingIDDocument.MessageTrackingID messageTrackingID);

    /**
     * Appends and returns a new empty "MessageTrackingID" element
     */
    MessageTrackingIDDocument.MessageTrackingID addNewMessageTrackingID();

    /**
     * An XML MessageTrackingID.
     *
     * This is a complex type.
     */
    public interface MessageTrackingID extends XmlObject
    {
        /**
         * Type of the element's content, whose value is the InstanceIdentifier. The plain get and
         * set methods work with a Java String, while the x-prefixed ones work with the typed
         * InstanceIdentifierType object. The nested Factory uses this type alone.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("messagetrackingide380elemtype");

        /**
         * Gets the "InstanceIdentifier" element
         */
        java.lang.String getInstanceIdentifier();

        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        InstanceIdentifierType xgetInstanceIdentifier();

        /**
         * Sets the "InstanceIdentifier" element
         */
        void setInstanceIdentifier(java.lang.String instanceIdentifier);

        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        void xsetInstanceIdentifier(InstanceIdentifierType instanceIdentifier);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a detached element with no InstanceIdentifier set; it joins a document only
             * when passed to setMessageTrackingID.
             */
            public static MessageTrackingIDDocument.MessageTrackingID newInstance() {
              // Null options mean the loader's defaults; the cast depends on the result being
              // bound to MessageTrackingID.type.
              return (MessageTrackingIDDocument.MessageTrackingID) XmlBeans.getContextTypeLoader().newInstance( MessageTrackingIDDocument.MessageTrackingID.type, null );
            }

            public static MessageTrackingIDDocument.MessageTrackingID newInstance( XmlOptions options ) {
              // Same as the no-argument form, with the caller's options handed to the loader.
              return (MessageTrackingIDDocument.MessageTrackingID) XmlBeans.getContextTypeLoader().newInstance( MessageTrackingIDDocument.MessageTrackingID.type, options );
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
         * The document starts with no root element, so addNewMessageTrackingID or the setter has
         * to run before an identifier can be stored.
         */
        public static MessageTrackingIDDocument newInstance() {
          // Null options leave the loader's defaults in place, and the cast relies on the result
          // being bound to the document type.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().newInstance( MessageTrackingIDDocument.type, null );
        }

        public static MessageTrackingIDDocument newInstance( XmlOptions options ) {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().newInstance( MessageTrackingIDDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static MessageTrackingIDDocument parse( String xmlAsString ) throws XmlException {
          // The full string is parsed as this document type; content the loader can't load that
          // way is reported as XmlException.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MessageTrackingIDDocument.type, null );
        }

        /**
         * The options overloads below each match their neighbour but pass the caller's options
         * instead of null.
         */
        public static MessageTrackingIDDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MessageTrackingIDDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static MessageTrackingIDDocument parse(File file) throws XmlException, IOException {
          // The loader reads the file, so IOException covers read failures and XmlException covers
          // bad content.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( file, MessageTrackingIDDocument.type, null );
        }

        public static MessageTrackingIDDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( file, MessageTrackingIDDocument.type, options );
        }

        public static MessageTrackingIDDocument parse( URL u ) throws XmlException, IOException {
          // The loader fetches the URL, with the same split between read errors and content errors
          // as the File form.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( u, MessageTrackingIDDocument.type, null );
        }

        public static MessageTrackingIDDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( u, MessageTrackingIDDocument.type, options );
        }

        public static MessageTrackingIDDocument parse( InputStream is ) throws XmlException, IOException  {
          // Bytes go to the parser, which decides the character encoding.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( is, MessageTrackingIDDocument.type, null );
        }

        public static MessageTrackingIDDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException  {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( is, MessageTrackingIDDocument.type, options );
        }

        public static MessageTrackingIDDocument parse( Reader r ) throws XmlException, IOException  {
          // The Reader supplies decoded characters, so the parser does no decoding of its own.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( r, MessageTrackingIDDocument.type, null );
        }

        public static MessageTrackingIDDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException  {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( r, MessageTrackingIDDocument.type, options );
        }

        public static MessageTrackingIDDocument parse( Node node ) throws XmlException {
          // Loads from an in-memory DOM node, so only XmlException is declared.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( node, MessageTrackingIDDocument.type, null );
        }

        public static MessageTrackingIDDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( node, MessageTrackingIDDocument.type, options );
        }

        public static MessageTrackingIDDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Reads an XMLBeans event stream, so XMLStreamException can escape alongside
          // XmlException.
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( xis, MessageTrackingIDDocument.type, null );
        }

        public static MessageTrackingIDDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (MessageTrackingIDDocument) XmlBeans.getContextTypeLoader().parse( xis, MessageTrackingIDDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapping stream, not a document; each event pulled through it is validated
          // against the document type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageTrackingIDDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageTrackingIDDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
