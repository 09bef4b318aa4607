/*
 * Gives typed XMLBeans access to a document whose root holds a quality-of-service specification,
 * which in turn holds an ordered list of quality-of-service elements. The outer interface wraps
 * the whole document and exposes the single root child. The nested interface exposes the list
 * through index-based get, set, insert, add and remove calls. Both interfaces carry a SchemaType
 * resolved once from the shared TypeSystemHolder, and each Factory hands that type to the context
 * type loader so created or parsed objects are bound to it. Callers usually start at Factory.parse
 * or Factory.newInstance and then walk down through the getters.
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

public interface QualityOfServiceSpecificationDocument extends XmlObject {
   /**
    * Schema type for the document as a whole, looked up by handle when the interface is
    * initialized. Interface fields are implicitly public static final, so all instances and the
    * outer Factory share this one value. Because of the cast, a handle naming something other than
    * a type would fail with ClassCastException during initialization.
    */
   SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
         .resolveHandle("qualityofservicespecification9589doctype");

   /**
    * Returns the root child that carries the element list. An empty document from
    * Factory.newInstance has no such child yet, so call addNewQualityOfServiceSpecification first
    * when building from scratch.
    */
   com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification getQualityOfServiceSpecification();

   /**
    * Replaces the root child with the content of the given object, which must be of the nested
    * element type declared below.
    */
   void setQualityOfServiceSpecification(
         com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification qualityOfServiceSpecification);

   /**
    * Creates an empty root child in place and returns it, so the caller fills it through the
    * returned reference instead of building one separately and calling the setter.
    */
   com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification addNewQualityOfServiceSpecification();

   /**
    * Element-level type whose only content declared here is a repeatable list of
    * quality-of-service elements, addressed by zero-based index.
    */
   public interface QualityOfServiceSpecification extends XmlObject {
      /**
       * Distinct from the document type above: it describes the element's content, and its own
       * Factory uses it so new instances are element fragments rather than whole documents.
       */
      SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("qualityofservicespecification8479elemtype");

      /**
       * Returns the whole list as an array in document order, its length matching
       * sizeOfQualityOfServiceElementArray().
       */
      QualityOfServiceElementDocument.QualityOfServiceElement[] getQualityOfServiceElementArray();

      /**
       * Reads one element at a zero-based position; valid positions run from 0 to the size minus
       * one, so check the size first when the index comes from input.
       */
      QualityOfServiceElementDocument.QualityOfServiceElement getQualityOfServiceElementArray(int index);

      int sizeOfQualityOfServiceElementArray();

      /**
       * Replaces the entire list with the array's contents; passing three elements leaves a list
       * of size three whatever was there before.
       */
      void setQualityOfServiceElementArray(QualityOfServiceElementDocument.QualityOfServiceElement[] elements);

      /**
       * Replaces only the entry at an existing position and does not grow the list; use insertNew
       * or addNew to add entries.
       */
      void setQualityOfServiceElementArray(int index,
            QualityOfServiceElementDocument.QualityOfServiceElement element);

      /**
       * Creates an empty element at the given position and returns it, moving that entry and later
       * ones one place on. Inserting at 0 into a list of two gives size three, with the old first
       * entry now at index 1.
       */
      QualityOfServiceElementDocument.QualityOfServiceElement insertNewQualityOfServiceElement(int index);

      /**
       * Appends an empty element and returns it for the caller to fill; with size n before the
       * call, the new entry sits at index n.
       */
      QualityOfServiceElementDocument.QualityOfServiceElement addNewQualityOfServiceElement();

      /**
       * Deletes the entry and closes the gap, so later entries shift one place earlier. When
       * removing several in a loop, go from the highest index down so the remaining indexes stay
       * valid.
       */
      void removeQualityOfServiceElement(int index);

      /**
       * Static creation helpers for the bare element type; the private constructor keeps the class
       * from being instantiated.
       */
      public final class Factory {
         /**
          * Null options mean the loader's defaults apply.
          */
         public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification newInstance() {
            return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification) XmlBeans
                  .getContextTypeLoader()
                  .newInstance(
                        com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification.type,
                        (XmlOptions) null);
         }

         /**
          * Same as above, but the caller's XmlOptions control how the instance is created.
          */
         public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification newInstance(
               XmlOptions options) {
            return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification) XmlBeans
                  .getContextTypeLoader().newInstance(
                        com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification.type,
                        options);
         }

         private Factory() {
         }
      }
   }

   /**
    * Static entry points that bind new or parsed content to the document type. Every method goes
    * through XmlBeans.getContextTypeLoader(), which is looked up on each call from the current
    * thread's context class loader.
    */
   public final class Factory {
      public static QualityOfServiceSpecificationDocument newInstance() {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().newInstance(
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument newInstance(
            XmlOptions options) {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().newInstance(
                     QualityOfServiceSpecificationDocument.type, options);
      }

      /**
       * Parses complete XML text against the document type; malformed input or a root that does
       * not match the type raises XmlException.
       */
      public static QualityOfServiceSpecificationDocument parse(String xmlAsString)
            throws XmlException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(xmlAsString,
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument parse(
            String xmlAsString, XmlOptions options) throws XmlException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(xmlAsString,
                     QualityOfServiceSpecificationDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also throw IOException when the source
       * cannot be read.
       */
      public static QualityOfServiceSpecificationDocument parse(File file)
            throws XmlException, IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(file,
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument parse(File file,
            XmlOptions options) throws XmlException, IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(file,
                     QualityOfServiceSpecificationDocument.type, options);
      }

      public static QualityOfServiceSpecificationDocument parse(URL u)
            throws XmlException, IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(u,
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument parse(URL u,
            XmlOptions options) throws XmlException, IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(u,
                     QualityOfServiceSpecificationDocument.type, options);
      }

      public static QualityOfServiceSpecificationDocument parse(InputStream is)
            throws XmlException, IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(is,
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument parse(
            InputStream is, XmlOptions options) throws XmlException,
            IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(is,
                     QualityOfServiceSpecificationDocument.type, options);
      }

      public static QualityOfServiceSpecificationDocument parse(Reader r)
            throws XmlException, IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(r,
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument parse(Reader r,
            XmlOptions options) throws XmlException, IOException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(r,
                     QualityOfServiceSpecificationDocument.type, options);
      }

      /**
       * DOM overloads parse from an existing node rather than from raw text.
       */
      public static QualityOfServiceSpecificationDocument parse(Node node)
            throws XmlException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(node,
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument parse(Node node,
            XmlOptions options) throws XmlException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(node,
                     QualityOfServiceSpecificationDocument.type, options);
      }

      /**
       * XMLInputStream overloads read from the XMLBeans stream API and report stream failures as
       * XMLStreamException.
       */
      public static QualityOfServiceSpecificationDocument parse(
            XMLInputStream xis) throws XmlException, XMLStreamException {
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(xis,
                     QualityOfServiceSpecificationDocument.type,
                     (XmlOptions) null);
      }

      /**
       * Builds no object; it wraps the given stream so that events are checked against the
       * document type as they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, QualityOfServiceSpecificationDocument.type,
               (XmlOptions) null);
      }

      public static QualityOfServiceSpecificationDocument parse(
            XMLInputStream xis, XmlOptions options) throws XmlException,
            XMLStreamException {
         // The unqualified type resolves to QualityOfServiceSpecificationDocument.type because
         // this Factory is a member of the outer interface, so it matches the sibling overloads.
         return (QualityOfServiceSpecificationDocument) XmlBeans
               .getContextTypeLoader().parse(xis, type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options) throws XmlException,
            XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, QualityOfServiceSpecificationDocument.type, options);
      }

      private Factory() {
      }
   }
}
