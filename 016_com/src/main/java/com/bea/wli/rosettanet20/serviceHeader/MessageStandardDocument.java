/*
 * Maps an XML document whose root is a message-standard element onto XmlBeans objects. The root
 * element has one free-form-text child, which is read, replaced or created through a
 * get/set/addNew trio. The outer Factory creates documents or parses them from strings, files,
 * URLs, byte and character streams, DOM nodes and XML input streams. The nested Factory only
 * creates empty elements. All of these calls go to the XmlBeans context type loader with the
 * matching static schema type.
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

public interface MessageStandardDocument extends XmlObject {
   /**
    * Looked up by handle in the same type system holder as the other documents here; the outer
    * Factory relies on it to tell the loader which type to build.
    */
   SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("messagestandard4d29doctype");

   /**
    * Returns the root element, or null under the XmlBeans convention while the document does not
    * yet contain one.
    */
   MessageStandardDocument.MessageStandard getMessageStandard();

   void setMessageStandard(MessageStandardDocument.MessageStandard messageStandard);

   /**
    * Creates the root element inside this document and returns it; call it on an empty document
    * before adding the free-form text.
    */
   MessageStandardDocument.MessageStandard addNewMessageStandard();

   public interface MessageStandard extends XmlObject {
      /**
       * Type of the element alone; the nested Factory uses it rather than the document type.
       */
      SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("messagestandard6579elemtype");

      /**
       * Returns the single free-form-text child, or null while none is present. This type has no
       * isSet or unset for the child, so presence can only be judged from that null.
       */
      FreeFormTextDocument.FreeFormText getFreeFormText();

      /**
       * Replaces the existing free-form-text child with the value passed in.
       */
      void setFreeFormText(FreeFormTextDocument.FreeFormText freeFormText);

      /**
       * Adds an empty free-form-text child and returns it for filling in.
       */
      FreeFormTextDocument.FreeFormText addNewFreeFormText();

      /**
       * Creates a standalone element not attached to any document. To read one from XML, parse the
       * whole document with the outer Factory and call getMessageStandard.
       */
      public static final class Factory {
         public static MessageStandardDocument.MessageStandard newInstance() {
            return (MessageStandardDocument.MessageStandard)XmlBeans.getContextTypeLoader().newInstance(MessageStandardDocument.MessageStandard.type, (XmlOptions)null);
         }

         public static MessageStandardDocument.MessageStandard newInstance(XmlOptions options) {
            return (MessageStandardDocument.MessageStandard)XmlBeans.getContextTypeLoader().newInstance(MessageStandardDocument.MessageStandard.type, options);
         }

         private Factory() {
         }
      }
   }

   public static final class Factory {
      public static MessageStandardDocument newInstance() {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().newInstance(MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument newInstance(XmlOptions options) {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().newInstance(MessageStandardDocument.type, options);
      }

      /**
       * Parses the string as XML and binds it to the document type; bad XML raises XmlException.
       */
      public static MessageStandardDocument parse(String xmlAsString) throws XmlException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageStandardDocument.type, options);
      }

      public static MessageStandardDocument parse(File file) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(file, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(file, MessageStandardDocument.type, options);
      }

      /**
       * Reading from a URL, file or stream can also fail on I/O, which is why IOException is
       * declared as well as XmlException.
       */
      public static MessageStandardDocument parse(URL u) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(u, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(u, MessageStandardDocument.type, options);
      }

      /**
       * The caller supplies the stream, and this method does not close it.
       */
      public static MessageStandardDocument parse(InputStream is) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(is, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(is, MessageStandardDocument.type, options);
      }

      public static MessageStandardDocument parse(Reader r) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(r, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(r, MessageStandardDocument.type, options);
      }

      /**
       * Binds an already-built DOM node, so there is no I/O step and no IOException.
       */
      public static MessageStandardDocument parse(Node node) throws XmlException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(node, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument parse(Node node, XmlOptions options) throws XmlException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(node, MessageStandardDocument.type, options);
      }

      public static MessageStandardDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(xis, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static MessageStandardDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (MessageStandardDocument)XmlBeans.getContextTypeLoader().parse(xis, MessageStandardDocument.type, options);
      }

      /**
       * Validates against the document type while the stream is consumed and returns the wrapped
       * stream; no object tree is built.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageStandardDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageStandardDocument.type, options);
      }

      /**
       * Private constructor that keeps the class a holder of static methods only.
       */
      private Factory() {
      }
   }
}
