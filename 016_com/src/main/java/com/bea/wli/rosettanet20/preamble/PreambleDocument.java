/*
 * Types an XML document whose root holds a Preamble element, which in turn holds a StandardName
 * and a StandardVersion child, each typed by its own document interface in this package. Reading
 * goes top down: getPreamble, then getStandardName or getStandardVersion on the result; building
 * goes the same way, with addNew or set at each level. PreambleDocument.type and Preamble.type are
 * separate schema handles, each resolved once from the shared type system. The outer Factory can
 * create, parse and validate whole documents, while Preamble.Factory can only create empty
 * Preamble elements.
 */
package com.bea.wli.rosettanet20.preamble;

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

public interface PreambleDocument extends XmlObject {
   /**
    * Handle for the whole document, distinct from Preamble.type below; the outer Factory uses only
    * this one, so every parse here starts at the document level.
    */
   SchemaType type =
      (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
         "preamblea90bdoctype");

   /**
    * StandardName and StandardVersion are reached through the returned Preamble, not directly from
    * the document.
    */
   PreambleDocument.Preamble getPreamble();

   /**
    * Takes a Preamble the caller already built, for example one from Preamble.Factory.newInstance;
    * addNewPreamble below instead returns one to fill in.
    */
   void setPreamble(
      PreambleDocument.Preamble preamble);

   PreambleDocument.Preamble addNewPreamble();

   /**
    * Element-level type nested in the document; its children use the element types declared in
    * StandardNameDocument and StandardVersionDocument, so a value built there fits the setters
    * here.
    */
   interface Preamble extends XmlObject {
      SchemaType type =
         (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
            "preamble52b3elemtype");

      StandardNameDocument.StandardName getStandardName();

      void setStandardName(
         StandardNameDocument.StandardName standardName);

      /**
       * Returns a StandardName for the caller to fill in, as an alternative to building one and
       * passing it to setStandardName.
       */
      StandardNameDocument.StandardName addNewStandardName();

      StandardVersionDocument.StandardVersion getStandardVersion();

      void setStandardVersion(
         StandardVersionDocument.StandardVersion standardVersion);

      /**
       * Returns a StandardVersion for the caller to fill in, as an alternative to
       * setStandardVersion.
       */
      StandardVersionDocument.StandardVersion addNewStandardVersion();

      /**
       * Offers only newInstance, so a standalone Preamble cannot be parsed here; parse the
       * enclosing PreambleDocument and call getPreamble instead.
       */
      final class Factory {
         private Factory() {
            super();
         }

         /**
          * Null options select the loader's defaults; the new Preamble is built against
          * Preamble.type, not the document type.
          */
         public static PreambleDocument.Preamble newInstance() {
            return (PreambleDocument.Preamble)
               XmlBeans.getContextTypeLoader().newInstance(
                  PreambleDocument.Preamble.type, (XmlOptions) null);
         }

         public static PreambleDocument.Preamble newInstance(
            XmlOptions xmlOptions) {
            return (PreambleDocument.Preamble)
               XmlBeans.getContextTypeLoader().newInstance(
                  PreambleDocument.Preamble.type, xmlOptions);
         }
      }
   }

   /**
    * Static creators keyed on PreambleDocument.type; the private constructor keeps the class from
    * being instantiated, and each call looks up the context type loader of the current thread.
    */
   final class Factory {
      private Factory() {
         super();
      }

      public static PreambleDocument newInstance() {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument newInstance(XmlOptions xmlOptions) {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               PreambleDocument.type, xmlOptions);
      }

      /**
       * Each source, whether string, file, URL, stream, reader, DOM node or XMLInputStream, maps
       * to the matching loader.parse overload; the one-argument forms pass null options, the
       * two-argument forms pass the caller's.
       */
      public static PreambleDocument parse(String xmlAsString)
         throws XmlException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument parse(
         String xmlAsString, XmlOptions xmlOptions) throws XmlException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, PreambleDocument.type, xmlOptions);
      }

      /**
       * File and URL sources can also fail with IOException when reading, on top of XmlException
       * for bad XML.
       */
      public static PreambleDocument parse(File file)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument parse(File file, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, PreambleDocument.type, xmlOptions);
      }

      public static PreambleDocument parse(URL url)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument parse(URL url, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, PreambleDocument.type, xmlOptions);
      }

      /**
       * Bytes are decoded by the parser; the Reader overloads below take characters that are
       * already decoded.
       */
      public static PreambleDocument parse(InputStream inputStream)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument parse(
         InputStream inputStream, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, PreambleDocument.type, xmlOptions);
      }

      public static PreambleDocument parse(Reader reader)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument parse(Reader reader, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, PreambleDocument.type, xmlOptions);
      }

      /**
       * Works from an existing DOM node, so only XmlException is declared.
       */
      public static PreambleDocument parse(Node node) throws XmlException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument parse(Node node, XmlOptions xmlOptions)
         throws XmlException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, PreambleDocument.type, xmlOptions);
      }

      /**
       * Stream read errors arrive as XMLStreamException here.
       */
      public static PreambleDocument parse(XMLInputStream xmlInputStream)
         throws XmlException, XMLStreamException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, PreambleDocument.type, (XmlOptions) null);
      }

      public static PreambleDocument parse(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return (PreambleDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, PreambleDocument.type, xmlOptions);
      }

      /**
       * Returns a stream that validates events against PreambleDocument.type as they are read,
       * rather than a parsed document.
       */
      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, PreambleDocument.type, (XmlOptions) null);
      }

      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, PreambleDocument.type, xmlOptions);
      }
   }
}
