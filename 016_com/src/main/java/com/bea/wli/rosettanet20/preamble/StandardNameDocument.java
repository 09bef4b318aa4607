/*
 * Types an XML document whose root is a StandardName element carrying one string field, the global
 * administering authority code. StandardName is the element type that PreambleDocument.Preamble
 * holds, so a value built through StandardName.Factory or addNewStandardName can be placed into a
 * preamble. Its code accessors share names and the get/xget, set/xset split with those on
 * GlobalAdministeringAuthorityCodeDocument, but here they belong to the StandardName element
 * rather than to a document of their own. All creation and parsing goes through the context type
 * loader, with the schema handles held in the two type constants.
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

public interface StandardNameDocument extends XmlObject {
   /**
    * Document-level handle, used by the outer Factory; StandardName.type below is a separate
    * handle for the element itself.
    */
   SchemaType type =
      (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
         "standardnamefd2fdoctype");

   /**
    * The code value is read from the returned StandardName, not from the document directly.
    */
   StandardNameDocument.StandardName getStandardName();

   /**
    * Takes a StandardName built elsewhere, for example by StandardName.Factory; addNewStandardName
    * instead returns one to fill in.
    */
   void setStandardName(
      StandardNameDocument.StandardName standardName);

   StandardNameDocument.StandardName addNewStandardName();

   /**
    * Element type shared with PreambleDocument.Preamble, whose StandardName accessors use this
    * same interface.
    */
   interface StandardName extends XmlObject {
      /**
       * Handle for the element, used only by StandardName.Factory.
       */
      SchemaType type =
         (SchemaType) TypeSystemHolder.typeSystem.resolveHandle(
            "standardname8ab3elemtype");

      /**
       * Plain-string read of the code; xgetGlobalAdministeringAuthorityCode returns it as an
       * XmlString for schema-typed handling.
       */
      String getGlobalAdministeringAuthorityCode();

      XmlString xgetGlobalAdministeringAuthorityCode();

      /**
       * The String setter and the XmlString setter below are alternative ways to write the same
       * field.
       */
      void setGlobalAdministeringAuthorityCode(
         String code);

      void xsetGlobalAdministeringAuthorityCode(
         XmlString code);

      /**
       * Offers only newInstance, so a standalone StandardName cannot be parsed; parse a
       * StandardNameDocument or PreambleDocument and navigate to it instead.
       */
      final class Factory {
         private Factory() {
            super();
         }

         /**
          * Null options select the loader's defaults; the result is built against
          * StandardName.type.
          */
         public static StandardNameDocument.StandardName newInstance() {
            return (StandardNameDocument.StandardName)
               XmlBeans.getContextTypeLoader().newInstance(
                  StandardNameDocument.StandardName.type, (XmlOptions) null);
         }

         public static StandardNameDocument.StandardName newInstance(
            XmlOptions xmlOptions) {
            return (StandardNameDocument.StandardName)
               XmlBeans.getContextTypeLoader().newInstance(
                  StandardNameDocument.StandardName.type, xmlOptions);
         }
      }
   }

   /**
    * Static creators keyed on StandardNameDocument.type; the private constructor stops
    * instantiation, and each call asks for the current thread's context type loader.
    */
   final class Factory {
      private Factory() {
         super();
      }

      /**
       * Creates an empty document; the StandardName child still has to be added through
       * addNewStandardName or setStandardName.
       */
      public static StandardNameDocument newInstance() {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument newInstance(XmlOptions xmlOptions) {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().newInstance(
               StandardNameDocument.type, xmlOptions);
      }

      /**
       * Each parse overload forwards its source to the matching loader.parse call; one-argument
       * forms pass null options, two-argument forms pass the caller's, and a result of another
       * type would fail the cast with ClassCastException.
       */
      public static StandardNameDocument parse(String xmlAsString)
         throws XmlException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument parse(
         String xmlAsString, XmlOptions xmlOptions) throws XmlException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlAsString, StandardNameDocument.type, xmlOptions);
      }

      /**
       * File, URL, stream and reader sources can also fail with IOException while reading.
       */
      public static StandardNameDocument parse(File file)
         throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument parse(File file, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               file, StandardNameDocument.type, xmlOptions);
      }

      public static StandardNameDocument parse(URL url)
         throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument parse(URL url, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               url, StandardNameDocument.type, xmlOptions);
      }

      public static StandardNameDocument parse(InputStream inputStream)
         throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument parse(
         InputStream inputStream, XmlOptions xmlOptions)
         throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               inputStream, StandardNameDocument.type, xmlOptions);
      }

      public static StandardNameDocument parse(Reader reader)
         throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument parse(
         Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               reader, StandardNameDocument.type, xmlOptions);
      }

      /**
       * A DOM node needs no I/O, so only XmlException is declared.
       */
      public static StandardNameDocument parse(Node node)
         throws XmlException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument parse(
         Node node, XmlOptions xmlOptions) throws XmlException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               node, StandardNameDocument.type, xmlOptions);
      }

      /**
       * Read errors from an XMLInputStream arrive as XMLStreamException.
       */
      public static StandardNameDocument parse(
         XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, StandardNameDocument.type, (XmlOptions) null);
      }

      public static StandardNameDocument parse(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return (StandardNameDocument)
            XmlBeans.getContextTypeLoader().parse(
               xmlInputStream, StandardNameDocument.type, xmlOptions);
      }

      /**
       * Wraps the stream so events are validated against StandardNameDocument.type as they are
       * consumed; no document object is produced.
       */
      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, StandardNameDocument.type, (XmlOptions) null);
      }

      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xmlInputStream, XmlOptions xmlOptions)
         throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xmlInputStream, StandardNameDocument.type, xmlOptions);
      }
   }
}
