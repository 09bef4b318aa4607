/*
 * Maps an XML document whose root is a message-tracking-ID element onto XmlBeans objects. The
 * element carries one optional instance-identifier child, which is reachable as a plain String or
 * as its schema type InstanceIdentifierType. The child can be tested for and removed. The outer
 * Factory creates or parses whole documents, while the nested Factory creates bare elements; both
 * pass the matching static schema type to the context type loader and cast the result.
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

public interface MessageTrackingIDDocument extends XmlObject {
   /**
    * Resolved once from the shared type system holder; every outer Factory method passes it so
    * that the loader binds input to this document type.
    */
   SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("messagetrackingidd9bedoctype");

   /**
    * Returns the root element, or null under the XmlBeans convention while the document has none.
    */
   MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID();

   void setMessageTrackingID(MessageTrackingIDDocument.MessageTrackingID messageTrackingID);

   /**
    * Appends an empty root element and returns it; a new document needs this before an identifier
    * can be set.
    */
   MessageTrackingIDDocument.MessageTrackingID addNewMessageTrackingID();

   public interface MessageTrackingID extends XmlObject {
      /**
       * The element's own type, which the nested Factory passes to the loader to make standalone
       * elements.
       */
      SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("messagetrackingid41e3elemtype");

      /**
       * Returns the identifier's text converted to a String, or null while the child is absent.
       */
      String getInstanceIdentifier();

      /**
       * Returns the child as its schema type instead of a String, for callers that need the typed
       * value or want to validate it.
       */
      InstanceIdentifierType xgetInstanceIdentifier();

      /**
       * Reports whether the identifier child exists, which tells an absent child apart from one
       * that merely holds empty text.
       */
      boolean isSetInstanceIdentifier();

      /**
       * Sets the text of the child and creates the child first if it is missing.
       */
      void setInstanceIdentifier(String instanceIdentifier);

      /**
       * Copies a value that is already schema-typed into the child, skipping the String conversion
       * used by setInstanceIdentifier.
       */
      void xsetInstanceIdentifier(InstanceIdentifierType instanceIdentifier);

      /**
       * Deletes the child, after which isSetInstanceIdentifier returns false and
       * getInstanceIdentifier returns null.
       */
      void unsetInstanceIdentifier();

      /**
       * Creates only detached elements; to get one from XML text, parse the document and call
       * getMessageTrackingID.
       */
      public static final class Factory {
         public static MessageTrackingIDDocument.MessageTrackingID newInstance() {
            return (MessageTrackingIDDocument.MessageTrackingID)XmlBeans.getContextTypeLoader().newInstance(MessageTrackingIDDocument.MessageTrackingID.type, (XmlOptions)null);
         }

         public static MessageTrackingIDDocument.MessageTrackingID newInstance(XmlOptions options) {
            return (MessageTrackingIDDocument.MessageTrackingID)XmlBeans.getContextTypeLoader().newInstance(MessageTrackingIDDocument.MessageTrackingID.type, options);
         }

         private Factory() {
         }
      }
   }

   /**
    * Overloads come in pairs: one passes null options so the loader uses its defaults, and the
    * other forwards the caller's XmlOptions unchanged.
    */
   public static final class Factory {
      public static MessageTrackingIDDocument newInstance() {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().newInstance(MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument newInstance(XmlOptions options) {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().newInstance(MessageTrackingIDDocument.type, options);
      }

      /**
       * Parses the text and binds it to the document type; ill-formed input raises XmlException.
       */
      public static MessageTrackingIDDocument parse(String xmlAsString) throws XmlException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageTrackingIDDocument.type, options);
      }

      /**
       * Besides parse errors, a file that cannot be read raises IOException.
       */
      public static MessageTrackingIDDocument parse(File file) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(file, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(file, MessageTrackingIDDocument.type, options);
      }

      public static MessageTrackingIDDocument parse(URL u) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(u, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(u, MessageTrackingIDDocument.type, options);
      }

      public static MessageTrackingIDDocument parse(InputStream is) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(is, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(is, MessageTrackingIDDocument.type, options);
      }

      /**
       * Reads characters through the caller's Reader, which stays open after parsing.
       */
      public static MessageTrackingIDDocument parse(Reader r) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(r, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(r, MessageTrackingIDDocument.type, options);
      }

      public static MessageTrackingIDDocument parse(Node node) throws XmlException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(node, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument parse(Node node, XmlOptions options) throws XmlException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(node, MessageTrackingIDDocument.type, options);
      }

      /**
       * Consumes events from an XmlBeans XML input stream, so failures in the stream itself arrive
       * as XMLStreamException.
       */
      public static MessageTrackingIDDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(xis, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static MessageTrackingIDDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (MessageTrackingIDDocument)XmlBeans.getContextTypeLoader().parse(xis, MessageTrackingIDDocument.type, options);
      }

      /**
       * Wraps the stream so that reading it also validates against the document type; the result
       * is a stream, not a parsed document.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageTrackingIDDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageTrackingIDDocument.type, options);
      }

      /**
       * Private constructor, so the class can never be instantiated.
       */
      private Factory() {
      }
   }
}
