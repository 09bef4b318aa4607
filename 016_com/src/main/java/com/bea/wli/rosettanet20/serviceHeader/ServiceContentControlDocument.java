/*
 * Gives typed XMLBeans access to a document whose root is a service content control block holding
 * two optional identities, an action identity and a signal identity. The outer interface reaches
 * the root child. For each identity, the nested interface offers a getter, a presence test, a
 * setter, an in-place creator and a remover. Type handles for the document and the element are
 * resolved once from TypeSystemHolder, and each Factory passes them to the context type loader so
 * created and parsed objects get the right schema type. Typical use is Factory.parse, then
 * getServiceContentControl, then isSet checks before reading either identity.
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

public interface ServiceContentControlDocument extends XmlObject {
   /**
    * Document-level schema type, resolved once at interface initialization and shared by every
    * instance and the outer Factory.
    */
   SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
         .resolveHandle("servicecontentcontrolf15edoctype");

   /**
    * Returns the root child; building a new document needs addNewServiceContentControl first.
    */
   com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl getServiceContentControl();

   void setServiceContentControl(
         com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl serviceContentControl);

   /**
    * Creates the root child in place and returns it for the caller to fill in.
    */
   com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl addNewServiceContentControl();

   /**
    * Element content with two independently optional children: either, both or neither may be
    * present, which is why each has isSet and unset alongside get and set.
    */
   public interface ServiceContentControl extends XmlObject {
      /**
       * Element type used by the nested Factory, so its instances are element fragments and not
       * whole documents.
       */
      SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("servicecontentcontrolce23elemtype");

      /**
       * The child is optional, so test isSetActionIdentity before relying on this result.
       */
      ActionIdentityDocument.ActionIdentity getActionIdentity();

      /**
       * Reports whether the action identity child is present in the element.
       */
      boolean isSetActionIdentity();

      void setActionIdentity(ActionIdentityDocument.ActionIdentity actionIdentity);

      /**
       * Creates an empty action identity in place and returns it; fill it through the returned
       * reference.
       */
      ActionIdentityDocument.ActionIdentity addNewActionIdentity();

      /**
       * Removes the action identity child so isSetActionIdentity reports false afterward; the
       * signal identity is left untouched.
       */
      void unsetActionIdentity();

      /**
       * Follows the same pattern as the action identity: optional, so check isSetSignalIdentity
       * first.
       */
      SignalIdentityDocument.SignalIdentity getSignalIdentity();

      boolean isSetSignalIdentity();

      void setSignalIdentity(SignalIdentityDocument.SignalIdentity signalIdentity);

      /**
       * Creates an empty signal identity in place for the caller to fill.
       */
      SignalIdentityDocument.SignalIdentity addNewSignalIdentity();

      /**
       * Removes only the signal identity; afterward isSetSignalIdentity reports false.
       */
      void unsetSignalIdentity();

      /**
       * Creation helpers for the bare element type; the private constructor keeps the class from
       * being instantiated.
       */
      public final class Factory {
         /**
          * Passes null options so the loader's defaults apply.
          */
         public static com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl newInstance() {
            return (com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl) XmlBeans
                  .getContextTypeLoader()
                  .newInstance(
                        com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl.type,
                        (XmlOptions) null);
         }

         public static com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl newInstance(
               XmlOptions options) {
            return (com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl) XmlBeans
                  .getContextTypeLoader().newInstance(
                        com.bea.wli.rosettanet20.serviceHeader.ServiceContentControlDocument.ServiceContentControl.type,
                        options);
         }

         private Factory() {
         }
      }
   }

   /**
    * Static entry points that bind new or parsed content to the document type through the calling
    * thread's context type loader.
    */
   public final class Factory {
      public static ServiceContentControlDocument newInstance() {
         return (ServiceContentControlDocument) XmlBeans.getContextTypeLoader()
               .newInstance(ServiceContentControlDocument.type,
                     (XmlOptions) null);
      }

      public static ServiceContentControlDocument newInstance(XmlOptions options) {
         return (ServiceContentControlDocument) XmlBeans.getContextTypeLoader()
               .newInstance(ServiceContentControlDocument.type, options);
      }

      /**
       * Invalid XML, or a root that does not match the document type, raises XmlException.
       */
      public static ServiceContentControlDocument parse(String xmlAsString)
            throws XmlException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(xmlAsString,
                     ServiceContentControlDocument.type, (XmlOptions) null);
      }

      public static ServiceContentControlDocument parse(String xmlAsString,
            XmlOptions options) throws XmlException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(xmlAsString,
                     ServiceContentControlDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads add IOException for failures while reading
       * the source.
       */
      public static ServiceContentControlDocument parse(File file)
            throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(file,
                     ServiceContentControlDocument.type, (XmlOptions) null);
      }

      public static ServiceContentControlDocument parse(File file,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(file,
                     ServiceContentControlDocument.type, options);
      }

      public static ServiceContentControlDocument parse(URL u)
            throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(u,
                     ServiceContentControlDocument.type, (XmlOptions) null);
      }

      public static ServiceContentControlDocument parse(URL u,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(u,
                     ServiceContentControlDocument.type, options);
      }

      public static ServiceContentControlDocument parse(InputStream is)
            throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(is,
                     ServiceContentControlDocument.type, (XmlOptions) null);
      }

      public static ServiceContentControlDocument parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(is,
                     ServiceContentControlDocument.type, options);
      }

      public static ServiceContentControlDocument parse(Reader r)
            throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(r,
                     ServiceContentControlDocument.type, (XmlOptions) null);
      }

      public static ServiceContentControlDocument parse(Reader r,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(r,
                     ServiceContentControlDocument.type, options);
      }

      /**
       * Parses from an existing DOM node instead of raw text.
       */
      public static ServiceContentControlDocument parse(Node node)
            throws XmlException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(node,
                     ServiceContentControlDocument.type, (XmlOptions) null);
      }

      public static ServiceContentControlDocument parse(Node node,
            XmlOptions options) throws XmlException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(node,
                     ServiceContentControlDocument.type, options);
      }

      public static ServiceContentControlDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(xis,
                     ServiceContentControlDocument.type, (XmlOptions) null);
      }

      /**
       * Returns a wrapping stream that checks events against the document type as they are read,
       * without building an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, ServiceContentControlDocument.type, (XmlOptions) null);
      }

      /**
       * Options variant of the XMLInputStream parse; stream problems surface as
       * XMLStreamException.
       */
      public static ServiceContentControlDocument parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
         return (ServiceContentControlDocument) XmlBeans
               .getContextTypeLoader().parse(xis,
                     ServiceContentControlDocument.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options) throws XmlException,
            XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, ServiceContentControlDocument.type, options);
      }

      private Factory() {
      }
   }
}
