/*
 * Types an XML document whose root is a StandardVersion element carrying one string field, the
 * version identifier. StandardVersion is the element type that PreambleDocument.Preamble holds, so
 * an instance built through StandardVersion.Factory or addNewStandardVersion can be passed to the
 * preamble's setter. The identifier can be handled as a plain Java String or as an XmlString
 * through the get/xget and set/xset pairs. The outer Factory creates, parses and validates whole
 * documents against StandardVersionDocument.type, while StandardVersion.Factory only creates empty
 * elements against the element handle.
 */
package com.bea.wli.rosettanet20.preamble;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface StandardVersionDocument extends XmlObject {
   /**
    * Document-level handle, separate from StandardVersion.type; the outer Factory passes only this
    * one to the loader.
    */
   SchemaType type =
      (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
         "standardversion0aeedoctype");

   /**
    * The version identifier lives on the returned element, so reading it takes two steps:
    * getStandardVersion, then getVersionIdentifier.
    */
   StandardVersionDocument.StandardVersion getStandardVersion();

   /**
    * Accepts an element built elsewhere, such as one from StandardVersion.Factory;
    * addNewStandardVersion instead returns one to fill in.
    */
   void setStandardVersion(
      StandardVersionDocument.StandardVersion standardVersion);

   StandardVersionDocument.StandardVersion addNewStandardVersion();

   /**
    * Element type shared with PreambleDocument.Preamble, whose StandardVersion accessors take and
    * return this same interface.
    */
   interface StandardVersion extends XmlObject {
      /**
       * Handle for the element, used only by StandardVersion.Factory.
       */
      SchemaType type =
         (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
            "standardversion0247elemtype");

      /**
       * Returns the identifier as a plain String; xgetVersionIdentifier returns it as an XmlString
       * for callers that need the schema-typed value.
       */
      String getVersionIdentifier();

      XmlString xgetVersionIdentifier();

      /**
       * The String setter and the XmlString setter below are alternative ways to write the same
       * field.
       */
      void setVersionIdentifier(
         String versionIdentifier);

      void xsetVersionIdentifier(
         XmlString versionIdentifier);

      /**
       * Offers only newInstance, so a standalone StandardVersion cannot be parsed; parse a
       * StandardVersionDocument or PreambleDocument and navigate to it instead.
       */
      final class Factory {
         private Factory() {
            super();
         }

         /**
          * Null options select the loader's defaults; the element is built against
          * StandardVersion.type.
          */
         public static StandardVersionDocument.StandardVersion newInstance() {
            return (StandardVersionDocument.StandardVersion)
               XmlBeans.getContextTypeLoader().newInstance(
                  StandardVersionDocument.StandardVersion.type,
                  (XmlOptions) null);
         }

         public static StandardVersionDocument.StandardVersion newInstance(
            XmlOptions xmlOptions) {
            return (StandardVersionDocument.StandardVersion)
               XmlBeans.getContextTypeLoader().newInstance(
                  StandardVersionDocument.StandardVersion.type, xmlOptions);
         }
      }
   }

   /**
    * Static creators keyed on StandardVersionDocument.type; the private constructor prevents
    * instantiation, and each call looks up the current thread's context type loader.
    */
   final class Factory {
      private Factory() {
         super();
      }

      /**
       * Creates an empty document; its StandardVersion child still has to be added with
       * addNewStandardVersion or setStandardVersion before a version identifier can be set.
       */
      public static StandardVersionDocument newInstance() {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               StandardVersionDocument.type, (XmlOptions) null);
      }

      public static StandardVersionDocument newInstance(XmlOptions xmlOptions) {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               StandardVersionDocument.type, xmlOptions);
      }

      /**
       * Forwards the text to loader.parse with null options; XML that cannot be parsed surfaces as
       * XmlException, and a result of another type would fail the cast with ClassCastException.
       */
      public static StandardVersionDocument parse(String xmlAsString)
         throws XmlException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, StandardVersionDocument.type, (XmlOptions) null);
      }

      /**
       * Passes the caller's options through unchanged; null behaves like the one-argument form.
       */
      public static StandardVersionDocument parse(
         String xmlAsString, XmlOptions xmlOptions) throws XmlException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, StandardVersionDocument.type, xmlOptions);
      }

      /**
       * File and URL sources add IOException for read failures on top of XmlException for bad XML.
       */
      public static StandardVersionDocument parse(File file)
         throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, StandardVersionDocument.type, (XmlOptions) null);
      }

      public static StandardVersionDocument parse(
         File file, XmlOptions xmlOptions) throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, StandardVersionDocument.type, xmlOptions);
      }

      public static StandardVersionDocument parse(URL url)
         throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, StandardVersionDocument.type, (XmlOptions) null);
      }

      public static StandardVersionDocument parse(
         URL url, XmlOptions xmlOptions) throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, StandardVersionDocument.type, xmlOptions);
      }

      /**
       * Bytes are decoded by the parser; the Reader overloads take characters that are already
       * decoded.
       */
      public static StandardVersionDocument parse(InputStream inputStream)
         throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, StandardVersionDocument.type, (XmlOptions) null);
      }

      public static StandardVersionDocument parse(
         InputStream inputStream, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, StandardVersionDocument.type, xmlOptions);
      }

      public static StandardVersionDocument parse(Reader reader)
         throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, StandardVersionDocument.type, (XmlOptions) null);
      }

      public static StandardVersionDocument parse(
         Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, StandardVersionDocument.type, xmlOptions);
      }

      /**
       * Works from an existing DOM node, so no IOException can occur.
       */
      public static StandardVersionDocument parse(Node node)
         throws XmlException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, StandardVersionDocument.type, (XmlOptions) null);
      }

      public static StandardVersionDocument parse(
         Node node, XmlOptions xmlOptions) throws XmlException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, StandardVersionDocument.type, xmlOptions);
      }

      /**
       * Read errors from the XMLInputStream arrive as XMLStreamException.
       */
      public static StandardVersionDocument parse(
         XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, StandardVersionDocument.type, (XmlOptions) null);
      }

      public static StandardVersionDocument parse(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return (StandardVersionDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, StandardVersionDocument.type, xmlOptions);
      }

      /**
       * Returns a stream that checks events against StandardVersionDocument.type as they are read;
       * the caller must consume it for any validation to happen.
       */
      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, StandardVersionDocument.type, (XmlOptions) null);
      }

      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, StandardVersionDocument.type, xmlOptions);
      }
   }
}
