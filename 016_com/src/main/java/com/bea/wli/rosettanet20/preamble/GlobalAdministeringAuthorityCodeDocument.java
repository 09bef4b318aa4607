/*
 * Gives a typed view of an XML document whose single element carries one string value, plus a
 * static Factory that creates, parses or validates such documents. The interface constant type is
 * looked up once from the shared type system, and every Factory method hands it to the context
 * type loader, so all creation, parsing and validation uses that one schema type. Values can be
 * read and written as plain Java strings or as XmlString objects, through the paired get/xget and
 * set/xset accessors. Each newInstance and parse call gets back an XmlObject and casts it to this
 * interface.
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

public interface GlobalAdministeringAuthorityCodeDocument extends XmlObject {
   /**
    * Resolved once, when the interface is initialized, and shared by every Factory method below;
    * interface fields are implicitly public static final, so it cannot be reassigned.
    */
   SchemaType type =
      (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
         "globaladministeringauthoritycodeac3edoctype");

   /**
    * Reads the code as a plain String; the xget form below returns it as an XmlString instead, for
    * callers that need the schema-typed value.
    */
   String getGlobalAdministeringAuthorityCode();

   XmlString xgetGlobalAdministeringAuthorityCode();

   /**
    * Writes the code from a plain String; use xsetGlobalAdministeringAuthorityCode to pass an
    * XmlString instead.
    */
   void setGlobalAdministeringAuthorityCode(
      String code);

   void xsetGlobalAdministeringAuthorityCode(
      XmlString code);

   /**
    * Holds only static creators, and its private constructor keeps it from being instantiated;
    * each method asks XmlBeans.getContextTypeLoader for a loader, which depends on the calling
    * thread's context class loader.
    */
   final class Factory {
      private Factory() {
         super();
      }

      /**
       * Creates an empty document of this type; null options select the loader's defaults.
       */
      public static GlobalAdministeringAuthorityCodeDocument newInstance() {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      public static GlobalAdministeringAuthorityCodeDocument newInstance(
         XmlOptions xmlOptions) {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               GlobalAdministeringAuthorityCodeDocument.type, xmlOptions);
      }

      /**
       * Parses XML text against type; malformed input surfaces as XmlException, and the cast
       * assumes the loader returned the requested type, so any other object would fail with
       * ClassCastException.
       */
      public static GlobalAdministeringAuthorityCodeDocument parse(
         String xmlAsString) throws XmlException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      /**
       * Like parse(String), but passes the caller's options straight through; passing null here
       * behaves like the one-argument form.
       */
      public static GlobalAdministeringAuthorityCodeDocument parse(
         String xmlAsString, XmlOptions xmlOptions) throws XmlException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, GlobalAdministeringAuthorityCodeDocument.type,
               xmlOptions);
      }

      /**
       * Reads from a file; besides XmlException for bad XML, failures opening or reading the file
       * surface as IOException.
       */
      public static GlobalAdministeringAuthorityCodeDocument parse(File file)
         throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      public static GlobalAdministeringAuthorityCodeDocument parse(
         File file, XmlOptions xmlOptions) throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, GlobalAdministeringAuthorityCodeDocument.type, xmlOptions);
      }

      /**
       * Reads the resource at the URL; failures fetching it arrive as IOException.
       */
      public static GlobalAdministeringAuthorityCodeDocument parse(URL url)
         throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      public static GlobalAdministeringAuthorityCodeDocument parse(
         URL url, XmlOptions xmlOptions) throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, GlobalAdministeringAuthorityCodeDocument.type, xmlOptions);
      }

      /**
       * Parses raw bytes, so character decoding is left to the parser; the Reader overloads take
       * characters that are already decoded.
       */
      public static GlobalAdministeringAuthorityCodeDocument parse(
         InputStream inputStream) throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      public static GlobalAdministeringAuthorityCodeDocument parse(
         InputStream inputStream, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, GlobalAdministeringAuthorityCodeDocument.type,
               xmlOptions);
      }

      public static GlobalAdministeringAuthorityCodeDocument parse(
         Reader reader) throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      public static GlobalAdministeringAuthorityCodeDocument parse(
         Reader reader, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, GlobalAdministeringAuthorityCodeDocument.type,
               xmlOptions);
      }

      /**
       * Builds the typed view from an existing DOM node; no IOException is declared because no
       * stream is opened.
       */
      public static GlobalAdministeringAuthorityCodeDocument parse(
         Node node) throws XmlException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      public static GlobalAdministeringAuthorityCodeDocument parse(
         Node node, XmlOptions xmlOptions) throws XmlException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, GlobalAdministeringAuthorityCodeDocument.type,
               xmlOptions);
      }

      /**
       * Parses from an XMLInputStream; stream errors arrive as XMLStreamException rather than
       * IOException.
       */
      public static GlobalAdministeringAuthorityCodeDocument parse(
         XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, GlobalAdministeringAuthorityCodeDocument.type,
               (XmlOptions) null);
      }

      public static GlobalAdministeringAuthorityCodeDocument parse(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return (GlobalAdministeringAuthorityCodeDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, GlobalAdministeringAuthorityCodeDocument.type,
               xmlOptions);
      }

      /**
       * Returns a wrapping stream that validates events against type as they are read; nothing is
       * parsed into an object here, so the caller must still consume the returned stream.
       */
      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, GlobalAdministeringAuthorityCodeDocument.type,
            (XmlOptions) null);
      }

      /**
       * Same as the one-argument form but passes the caller's options to the validator.
       */
      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, GlobalAdministeringAuthorityCodeDocument.type,
            xmlOptions);
      }
   }
}
