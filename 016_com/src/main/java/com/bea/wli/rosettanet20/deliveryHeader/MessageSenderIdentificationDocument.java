/*
 * Declares the XMLBeans binding for a document whose root element wraps one PartnerIdentification
 * child, plus factories that create or parse it. The document interface and its nested element
 * interface each hold a static SchemaType looked up in the compiled TypeSystemHolder. Each factory
 * method forwards that type, the input and any options to the thread's context type loader and
 * casts what comes back. A document is first made or parsed through the outer Factory; its element
 * is then reached with the getter or with addNewMessageSenderIdentification, and its
 * PartnerIdentification is handled the same way. The nested Factory has only newInstance, so a
 * standalone element can be created but never parsed.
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
 * Localname: MessageSenderIdentification
 * Java type: com.bea.wli.rosettanet20.deliveryHeader.MessageSenderIdentificationDocument
 */
public interface MessageSenderIdentificationDocument extends XmlObject
{
    /**
     * Looked up by handle in the compiled type system once, when the interface initializes. All
     * outer Factory methods pass this value, so it decides the schema type of every document they
     * return.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("messagesenderidentification52f4doctype");

    /**
     * Gets the "MessageSenderIdentification" element
     */
    MessageSenderIdentificationDocument.MessageSenderIdentification getMessageSenderIdentification();

    /**
     * Sets the "MessageSenderIdentification" element
     */
    void setMessageSenderIdentification(MessageSenderIdentificationDocument.MessageSenderIdentification messageSenderIdentification);

    /**
     * Appends and returns a new empty "MessageSenderIdentification" element
     */
    MessageSenderIdentificationDocument.MessageSenderIdentification addNewMessageSenderIdentification();

    /**
     * An XML MessageSenderIdentification.
     *
     * This is a complex type.
     */
    public interface MessageSenderIdentification extends XmlObject
    {
        /**
         * Type of the element content, distinct from the document type above; the nested Factory
         * builds instances of this type only, giving elements without an enclosing document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("messagesenderidentificatione69eelemtype");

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
             * The new element has no PartnerIdentification until one is set or added, and it sits
             * outside any document until given to setMessageSenderIdentification.
             */
            public static MessageSenderIdentificationDocument.MessageSenderIdentification newInstance() {
              // Null options mean the loader's defaults apply; the cast depends on the loader
              // binding the result to MessageSenderIdentification.type.
              return (MessageSenderIdentificationDocument.MessageSenderIdentification) XmlBeans.getContextTypeLoader().newInstance( MessageSenderIdentificationDocument.MessageSenderIdentification.type, null );
            }

            public static MessageSenderIdentificationDocument.MessageSenderIdentification newInstance( XmlOptions options ) {
              // Identical to the no-argument form except that the caller's options reach the
              // loader.
              return (MessageSenderIdentificationDocument.MessageSenderIdentification) XmlBeans.getContextTypeLoader().newInstance( MessageSenderIdentificationDocument.MessageSenderIdentification.type, options );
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
         * Yields an empty document with no root element; a root must be added or set before
         * anything inside it can be filled.
         */
        public static MessageSenderIdentificationDocument newInstance() {
          // Null options leave the loader's defaults in place, and the cast relies on the result
          // being bound to the document type.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( MessageSenderIdentificationDocument.type, null );
        }

        public static MessageSenderIdentificationDocument newInstance( XmlOptions options ) {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( MessageSenderIdentificationDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static MessageSenderIdentificationDocument parse( String xmlAsString ) throws XmlException {
          // Parses the entire string as this document type; input the loader can't load as that
          // type is reported as XmlException.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MessageSenderIdentificationDocument.type, null );
        }

        /**
         * Each options overload here mirrors the one before it, forwarding the caller's options
         * where its twin passes null.
         */
        public static MessageSenderIdentificationDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MessageSenderIdentificationDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static MessageSenderIdentificationDocument parse(File file) throws XmlException, IOException {
          // The file is opened and read by the loader, so read errors come out as IOException and
          // content errors as XmlException.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, MessageSenderIdentificationDocument.type, null );
        }

        public static MessageSenderIdentificationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, MessageSenderIdentificationDocument.type, options );
        }

        public static MessageSenderIdentificationDocument parse( URL u ) throws XmlException, IOException {
          // The URL is fetched by the loader, so both the read and the parse can fail, just as
          // with a File.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( u, MessageSenderIdentificationDocument.type, null );
        }

        public static MessageSenderIdentificationDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( u, MessageSenderIdentificationDocument.type, options );
        }

        public static MessageSenderIdentificationDocument parse( InputStream is ) throws XmlException, IOException  {
          // Passes bytes, leaving the parser to work out the character encoding.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( is, MessageSenderIdentificationDocument.type, null );
        }

        public static MessageSenderIdentificationDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException  {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( is, MessageSenderIdentificationDocument.type, options );
        }

        public static MessageSenderIdentificationDocument parse( Reader r ) throws XmlException, IOException  {
          // Passes characters already decoded by the Reader, so no encoding step is left to the
          // parser.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( r, MessageSenderIdentificationDocument.type, null );
        }

        public static MessageSenderIdentificationDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException  {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( r, MessageSenderIdentificationDocument.type, options );
        }

        public static MessageSenderIdentificationDocument parse( Node node ) throws XmlException {
          // Builds from a DOM node already in memory, so only XmlException is declared and no I/O
          // exception.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, MessageSenderIdentificationDocument.type, null );
        }

        public static MessageSenderIdentificationDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, MessageSenderIdentificationDocument.type, options );
        }

        public static MessageSenderIdentificationDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Consumes an XMLBeans event stream; errors from that stream show up as
          // XMLStreamException.
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, MessageSenderIdentificationDocument.type, null );
        }

        public static MessageSenderIdentificationDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (MessageSenderIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, MessageSenderIdentificationDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Gives back a stream instead of a document: events read through it are validated
          // against the document type on the way.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageSenderIdentificationDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageSenderIdentificationDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
