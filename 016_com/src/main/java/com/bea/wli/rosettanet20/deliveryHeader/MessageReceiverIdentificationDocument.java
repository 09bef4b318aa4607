/*
 * Declares the XMLBeans binding for a document whose root element holds one PartnerIdentification
 * child, with factories that build or parse it. The document interface and its nested element
 * interface each carry a static SchemaType resolved from the compiled TypeSystemHolder. Every
 * factory method passes that type to the thread's context type loader, which does the real
 * creation or parsing; the method casts the result back to the interface. A document is made or
 * read through the outer Factory, and its element is reached through the getter or the addNew
 * method, whose PartnerIdentification is filled the same way. The nested Factory offers only
 * newInstance, so a standalone element can be built but not parsed from input.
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
 * Localname: MessageReceiverIdentification
 * Java type: com.bea.wli.rosettanet20.deliveryHeader.MessageReceiverIdentificationDocument
 */
public interface MessageReceiverIdentificationDocument extends XmlObject
{
    /**
     * Resolved by handle from the compiled type system when the interface is first initialized.
     * Every outer Factory method hands this value to the loader, so it fixes which schema type new
     * or parsed documents are bound to.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("messagereceiveridentification65fadoctype");

    /**
     * Gets the "MessageReceiverIdentification" element
     */
    MessageReceiverIdentificationDocument.MessageReceiverIdentification getMessageReceiverIdentification();

    /**
     * Sets the "MessageReceiverIdentification" element
     */
    void setMessageReceiverIdentification(MessageReceiverIdentificationDocument.MessageReceiverIdentification messageReceiverIdentification);

    /**
     * Appends and returns a new empty "MessageReceiverIdentification" element
     */
    MessageReceiverIdentificationDocument.MessageReceiverIdentification addNewMessageReceiverIdentification();

    /**
     * An XML MessageReceiverIdentification.
     *
     * This is a complex type.
     */
    public interface MessageReceiverIdentification extends XmlObject
    {
        /**
         * Schema type of the root element's content, kept apart from the document type above. The
         * nested Factory uses only this one, so its instances are bare elements rather than whole
         * documents.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("messagereceiveridentification366aelemtype");

        /**
         * Gets the "PartnerIdentification" element
         */
        PartnerIdentificationDocument.PartnerIdentification getPartnerIdentification();

        /**
         * Sets the "PartnerIdentification" element
         */
        void setPartnerIdentification(PartnerIdentificationDocument.PartnerIdentification partnerIdentification);

        /**
         * Appends and returns a new empty "PartnerIdentification" element
         */
        PartnerIdentificationDocument.PartnerIdentification addNewPartnerIdentification();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a detached element with no PartnerIdentification yet; it becomes part of a
             * document only when passed to setMessageReceiverIdentification.
             */
            public static MessageReceiverIdentificationDocument.MessageReceiverIdentification newInstance() {
              // Null options let the loader use its defaults; the cast relies on the loader
              // returning an object bound to MessageReceiverIdentification.type.
              return (MessageReceiverIdentificationDocument.MessageReceiverIdentification) XmlBeans.getContextTypeLoader().newInstance( MessageReceiverIdentificationDocument.MessageReceiverIdentification.type, null );
            }

            public static MessageReceiverIdentificationDocument.MessageReceiverIdentification newInstance( XmlOptions options ) {
              // Same as the no-argument form, but the caller's options go to the loader unchanged.
              return (MessageReceiverIdentificationDocument.MessageReceiverIdentification) XmlBeans.getContextTypeLoader().newInstance( MessageReceiverIdentificationDocument.MessageReceiverIdentification.type, options );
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
         * Creates an empty document with no root element yet; addNewMessageReceiverIdentification
         * or the setter must run before the element can be filled.
         */
        public static MessageReceiverIdentificationDocument newInstance() {
          // Null options mean loader defaults; the cast relies on the loader binding the result to
          // the document type.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( MessageReceiverIdentificationDocument.type, null );
        }

        public static MessageReceiverIdentificationDocument newInstance( XmlOptions options ) {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( MessageReceiverIdentificationDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static MessageReceiverIdentificationDocument parse( String xmlAsString ) throws XmlException {
          // The whole string is parsed against the document type, and content the loader can't
          // load as this type comes back as XmlException.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MessageReceiverIdentificationDocument.type, null );
        }

        /**
         * Every overload that takes XmlOptions matches its neighbour except that it forwards the
         * caller's options instead of null.
         */
        public static MessageReceiverIdentificationDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MessageReceiverIdentificationDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static MessageReceiverIdentificationDocument parse(File file) throws XmlException, IOException {
          // The loader opens and reads the file itself, so read failures surface as IOException,
          // separate from XmlException for bad XML.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, MessageReceiverIdentificationDocument.type, null );
        }

        public static MessageReceiverIdentificationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, MessageReceiverIdentificationDocument.type, options );
        }

        public static MessageReceiverIdentificationDocument parse( URL u ) throws XmlException, IOException {
          // The loader opens the URL and reads it, with the same two kinds of failure as the File
          // variant.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( u, MessageReceiverIdentificationDocument.type, null );
        }

        public static MessageReceiverIdentificationDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( u, MessageReceiverIdentificationDocument.type, options );
        }

        public static MessageReceiverIdentificationDocument parse( InputStream is ) throws XmlException, IOException  {
          // Hands raw bytes to the parser, so the character encoding is worked out during parsing
          // rather than by the caller.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( is, MessageReceiverIdentificationDocument.type, null );
        }

        public static MessageReceiverIdentificationDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException  {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( is, MessageReceiverIdentificationDocument.type, options );
        }

        public static MessageReceiverIdentificationDocument parse( Reader r ) throws XmlException, IOException  {
          // Takes characters that are already decoded, unlike the InputStream variant, which
          // passes bytes.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( r, MessageReceiverIdentificationDocument.type, null );
        }

        public static MessageReceiverIdentificationDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException  {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( r, MessageReceiverIdentificationDocument.type, options );
        }

        public static MessageReceiverIdentificationDocument parse( Node node ) throws XmlException {
          // Loads from an existing DOM node instead of text, so no I/O exception is declared, only
          // XmlException.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, MessageReceiverIdentificationDocument.type, null );
        }

        public static MessageReceiverIdentificationDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, MessageReceiverIdentificationDocument.type, options );
        }

        public static MessageReceiverIdentificationDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Reads XMLBeans' own event stream, which is why XMLStreamException can escape as well
          // as XmlException.
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, MessageReceiverIdentificationDocument.type, null );
        }

        public static MessageReceiverIdentificationDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (MessageReceiverIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, MessageReceiverIdentificationDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapped event stream rather than a document; events pulled from it are
          // checked against the document type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageReceiverIdentificationDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageReceiverIdentificationDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
