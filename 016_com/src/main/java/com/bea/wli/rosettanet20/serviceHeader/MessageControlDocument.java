/*
 * Maps an XML document whose root is a message-control block onto typed Java objects through the
 * XmlBeans runtime. The outer type stands for the whole document and gives access to its single
 * root element. The nested element type exposes six child elements through get, set and addNew
 * methods. Both Factory classes hand every call to the context type loader along with the matching
 * static schema type, then cast the result to the interface.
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

public interface MessageControlDocument extends XmlObject {
   /**
    * Resolved from the type system holder when the interface is first initialised, so all three
    * document types here share one type system. The outer Factory passes this value on every call,
    * so the loader creates or parses a document of this type.
    */
   SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("messagecontrol6e0ddoctype");

   /**
    * Under the XmlBeans convention this returns null while the root element is absent, so a
    * freshly created document needs addNewMessageControl before it has anything to read.
    */
   MessageControlDocument.MessageControl getMessageControl();

   void setMessageControl(MessageControlDocument.MessageControl messageControl);

   /**
    * Adds an empty root element and returns it, ready to fill in; this is the usual next step
    * after Factory.newInstance when building a message from scratch.
    */
   MessageControlDocument.MessageControl addNewMessageControl();

   public interface MessageControl extends XmlObject {
      /**
       * The element's own schema type, separate from the document type above; the nested Factory
       * uses it, so the objects it creates are bare elements rather than whole documents.
       */
      SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("messagecontrolcabbelemtype");

      /**
       * The from-role, from-service, manifest, to-role and to-service children share this
       * get/set/addNew pattern. In-reply-to is the only child that also has isSet and unset, which
       * XmlBeans provides for optional children.
       */
      FromRoleDocument.FromRole getFromRole();

      void setFromRole(FromRoleDocument.FromRole fromRole);

      FromRoleDocument.FromRole addNewFromRole();

      FromServiceDocument.FromService getFromService();

      void setFromService(FromServiceDocument.FromService fromService);

      FromServiceDocument.FromService addNewFromService();

      InReplyToDocument.InReplyTo getInReplyTo();

      /**
       * Lets callers check whether in-reply-to is present before reading it, instead of testing
       * getInReplyTo for null.
       */
      boolean isSetInReplyTo();

      void setInReplyTo(InReplyToDocument.InReplyTo inReplyTo);

      InReplyToDocument.InReplyTo addNewInReplyTo();

      /**
       * Removes the in-reply-to child, so isSetInReplyTo reports false until set or addNew adds it
       * again.
       */
      void unsetInReplyTo();

      ManifestDocument.Manifest getManifest();

      void setManifest(ManifestDocument.Manifest manifest);

      ManifestDocument.Manifest addNewManifest();

      ToRoleDocument.ToRole getToRole();

      void setToRole(ToRoleDocument.ToRole toRole);

      ToRoleDocument.ToRole addNewToRole();

      ToServiceDocument.ToService getToService();

      void setToService(ToServiceDocument.ToService toService);

      ToServiceDocument.ToService addNewToService();

      /**
       * Builds detached message-control elements only; it has no parse methods, so reading one
       * from XML goes through the outer Factory and then getMessageControl.
       */
      public static final class Factory {
         public static MessageControlDocument.MessageControl newInstance() {
            return (MessageControlDocument.MessageControl)XmlBeans.getContextTypeLoader().newInstance(MessageControlDocument.MessageControl.type, (XmlOptions)null);
         }

         public static MessageControlDocument.MessageControl newInstance(XmlOptions options) {
            return (MessageControlDocument.MessageControl)XmlBeans.getContextTypeLoader().newInstance(MessageControlDocument.MessageControl.type, options);
         }

         private Factory() {
         }
      }
   }

   /**
    * Each pair of overloads differs only in whether it takes caller options or passes null, which
    * makes the loader use its defaults.
    */
   public static final class Factory {
      public static MessageControlDocument newInstance() {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().newInstance(MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument newInstance(XmlOptions options) {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().newInstance(MessageControlDocument.type, options);
      }

      /**
       * Malformed XML text is reported as XmlException, and nothing is returned.
       */
      public static MessageControlDocument parse(String xmlAsString) throws XmlException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageControlDocument.type, options);
      }

      public static MessageControlDocument parse(File file) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(file, MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(file, MessageControlDocument.type, options);
      }

      public static MessageControlDocument parse(URL u) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(u, MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(u, MessageControlDocument.type, options);
      }

      public static MessageControlDocument parse(InputStream is) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(is, MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(is, MessageControlDocument.type, options);
      }

      public static MessageControlDocument parse(Reader r) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(r, MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(r, MessageControlDocument.type, options);
      }

      public static MessageControlDocument parse(Node node) throws XmlException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(node, MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument parse(Node node, XmlOptions options) throws XmlException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(node, MessageControlDocument.type, options);
      }

      public static MessageControlDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(xis, MessageControlDocument.type, (XmlOptions)null);
      }

      public static MessageControlDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (MessageControlDocument)XmlBeans.getContextTypeLoader().parse(xis, MessageControlDocument.type, options);
      }

      /**
       * Gives back a stream whose events are checked against the document type as they are read,
       * rather than a bound document object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageControlDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MessageControlDocument.type, options);
      }

      /**
       * Private, so the class only holds static methods and cannot be instantiated.
       */
      private Factory() {
      }
   }
}
