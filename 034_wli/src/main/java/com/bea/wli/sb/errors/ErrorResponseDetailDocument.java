/*
 * Declares the XmlBeans binding for the document form of the error-detail element: a wrapper whose
 * root child is an ErrorResponseDetail. The wrapper's type constant comes from the same compiled
 * type system name as ErrorResponseDetail, but it uses its own cached class in
 * ErrorResponseDetailDocumentClassLoader. The Factory methods pass that constant to the context
 * type loader to create or parse wrappers. The detail element is then reached with
 * getErrorResponseDetail, and a new document is built with newInstance followed by
 * addNewErrorResponseDetail or setErrorResponseDetail.
 */
package com.bea.wli.sb.errors;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ErrorResponseDetailDocument extends XmlObject {
   /**
    * Resolved once, when the interface is initialized. The class is found by name only while the
    * helper's cached field is null. A missing class becomes NoClassDefFoundError, and that class's
    * loader is the one asked for the named type system. The handle names the document type, not
    * the element type that ErrorResponseDetail resolves.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ErrorResponseDetailDocumentClassLoader.errorResponseDetailDocumentClass == null ? (ErrorResponseDetailDocumentClassLoader.errorResponseDetailDocumentClass = ErrorResponseDetailDocumentClassLoader.classForName("com.bea.wli.sb.errors.ErrorResponseDetailDocument")) : ErrorResponseDetailDocumentClassLoader.errorResponseDetailDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("errorresponsedetaila828doctype");

   /**
    * No isSet or unset accessor exists for this child, so it is treated as the required root
    * element of the document.
    */
   ErrorResponseDetail getErrorResponseDetail();

   /**
    * Puts the given detail in place of the document's root element content.
    */
   void setErrorResponseDetail(ErrorResponseDetail errorResponseDetail);

   /**
    * Creates an empty root detail element and returns it for filling in; this is the usual first
    * step after newInstance when building a document from scratch.
    */
   ErrorResponseDetail addNewErrorResponseDetail();

   public static final class Factory {
      /**
       * Both newInstance overloads create an empty wrapper through the context type loader, and
       * null options mean library defaults. The root element still has to be added before the
       * document holds any detail.
       */
      public static ErrorResponseDetailDocument newInstance() {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().newInstance(ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument newInstance(XmlOptions options) {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().newInstance(ErrorResponseDetailDocument.type, options);
      }

      /**
       * Each parse overload passes its source to the context type loader with this document type
       * as the expected type and casts the result. Malformed input, or input the loader cannot
       * produce as this document type, raises XmlException.
       */
      public static ErrorResponseDetailDocument parse(String xmlAsString) throws XmlException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorResponseDetailDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader forms read from outside sources, so they can also
       * raise IOException.
       */
      public static ErrorResponseDetailDocument parse(File file) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(file, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(file, ErrorResponseDetailDocument.type, options);
      }

      public static ErrorResponseDetailDocument parse(URL u) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(u, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(u, ErrorResponseDetailDocument.type, options);
      }

      public static ErrorResponseDetailDocument parse(InputStream is) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(is, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(is, ErrorResponseDetailDocument.type, options);
      }

      public static ErrorResponseDetailDocument parse(Reader r) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(r, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(r, ErrorResponseDetailDocument.type, options);
      }

      /**
       * The StAX reader and DOM node forms take already opened or built input and declare only
       * XmlException.
       */
      public static ErrorResponseDetailDocument parse(XMLStreamReader sr) throws XmlException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(sr, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(sr, ErrorResponseDetailDocument.type, options);
      }

      public static ErrorResponseDetailDocument parse(Node node) throws XmlException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(node, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(Node node, XmlOptions options) throws XmlException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(node, ErrorResponseDetailDocument.type, options);
      }

      /**
       * These take the XmlBeans XMLInputStream, not a StAX reader, and can throw that package's
       * XMLStreamException.
       */
      public static ErrorResponseDetailDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(xis, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static ErrorResponseDetailDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ErrorResponseDetailDocument)XmlBeans.getContextTypeLoader().parse(xis, ErrorResponseDetailDocument.type, options);
      }

      /**
       * Returns a stream that checks events against the document type as they pass through,
       * instead of building an object from them.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ErrorResponseDetailDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ErrorResponseDetailDocument.type, options);
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {
      }
   }
}
