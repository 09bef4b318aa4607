/*
 * Gives typed XMLBeans access to a service header document, whose root element holds a process
 * control child. The outer interface reaches the root, and the nested interface reaches the
 * process control through get, set and addNew. Each level has a Factory that creates or parses
 * instances bound to its schema type. Both schema types are resolved once from TypeSystemHolder by
 * handle, and the factories use them through the context type loader. The usual path is
 * Factory.parse or newInstance, then the header, then the process control.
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

public interface ServiceHeaderDocument extends XmlObject {
   /**
    * Document-level type, resolved once at interface initialization; every outer Factory method
    * passes it to the loader.
    */
   SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
         .resolveHandle("serviceheader8507doctype");

   /**
    * Returns the header root child; a document from Factory.newInstance needs addNewServiceHeader
    * before it has one.
    */
   com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader getServiceHeader();

   void setServiceHeader(
         com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader serviceHeader);

   /**
    * Creates the header in place and returns it for the caller to fill, instead of building it
    * separately and calling the setter.
    */
   com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader addNewServiceHeader();

   /**
    * Header element content. Unlike the optional children of the service content control, process
    * control has no isSet or unset methods here, so this interface offers no way to test for it or
    * drop it.
    */
   public interface ServiceHeader extends XmlObject {
      /**
       * Element-level type used by the nested Factory, so new instances are element fragments
       * rather than whole documents.
       */
      SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("serviceheadera975elemtype");

      ProcessControlDocument.ProcessControl getProcessControl();

      /**
       * Replaces the process control with the content of the given object.
       */
      void setProcessControl(ProcessControlDocument.ProcessControl processControl);

      /**
       * Creates an empty process control in place and returns it for filling.
       */
      ProcessControlDocument.ProcessControl addNewProcessControl();

      /**
       * Creation helpers for the bare header element; the private constructor blocks
       * instantiation.
       */
      public final class Factory {
         /**
          * Null options mean the loader's defaults apply.
          */
         public static com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader newInstance() {
            return (com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader) XmlBeans
                  .getContextTypeLoader()
                  .newInstance(
                        com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader.type,
                        (XmlOptions) null);
         }

         public static com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader newInstance(
               XmlOptions options) {
            return (com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader) XmlBeans
                  .getContextTypeLoader().newInstance(
                        com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.ServiceHeader.type,
                        options);
         }

         private Factory() {
         }
      }
   }

   /**
    * Static entry points that bind new or parsed content to the header document type through the
    * calling thread's context type loader.
    */
   public final class Factory {
      public static ServiceHeaderDocument newInstance() {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
               .newInstance(ServiceHeaderDocument.type, (XmlOptions) null);
      }

      public static ServiceHeaderDocument newInstance(XmlOptions options) {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader()
               .newInstance(ServiceHeaderDocument.type, options);
      }

      /**
       * A string that is not well-formed XML, or whose root does not match the document type,
       * raises XmlException.
       */
      public static ServiceHeaderDocument parse(String xmlAsString)
            throws XmlException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               xmlAsString, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      public static ServiceHeaderDocument parse(String xmlAsString,
            XmlOptions options) throws XmlException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               xmlAsString, ServiceHeaderDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also throw IOException when the source
       * cannot be read.
       */
      public static ServiceHeaderDocument parse(File file) throws XmlException,
            IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               file, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      public static ServiceHeaderDocument parse(File file, XmlOptions options)
            throws XmlException, IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               file, ServiceHeaderDocument.type, options);
      }

      public static ServiceHeaderDocument parse(URL u) throws XmlException,
            IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               u, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      public static ServiceHeaderDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               u, ServiceHeaderDocument.type, options);
      }

      public static ServiceHeaderDocument parse(InputStream is)
            throws XmlException, IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               is, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      public static ServiceHeaderDocument parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               is, ServiceHeaderDocument.type, options);
      }

      public static ServiceHeaderDocument parse(Reader r)
            throws XmlException, IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               r, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      public static ServiceHeaderDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               r, ServiceHeaderDocument.type, options);
      }

      /**
       * DOM overloads parse from an existing node rather than from raw text.
       */
      public static ServiceHeaderDocument parse(Node node) throws XmlException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               node, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      public static ServiceHeaderDocument parse(Node node, XmlOptions options)
            throws XmlException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               node, ServiceHeaderDocument.type, options);
      }

      public static ServiceHeaderDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               xis, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      /**
       * Wraps the stream so events are validated against the header document type as they are
       * read; no object is built.
       */
      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, ServiceHeaderDocument.type, (XmlOptions) null);
      }

      /**
       * Options variant of the XMLInputStream parse; stream faults appear as XMLStreamException.
       */
      public static ServiceHeaderDocument parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
         return (ServiceHeaderDocument) XmlBeans.getContextTypeLoader().parse(
               xis, ServiceHeaderDocument.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options) throws XmlException,
            XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, ServiceHeaderDocument.type, options);
      }

      private Factory() {
      }
   }
}
