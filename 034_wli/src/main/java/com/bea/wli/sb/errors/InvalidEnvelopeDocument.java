/*
 * Declares the XmlBeans binding for a document whose root element reports an invalid envelope,
 * naming it by a required local part and an optional namespace. The outer document type and the
 * nested InvalidEnvelope element type each resolve their SchemaType from the same named compiled
 * type system. Each type caches the class it uses to reach a class loader in a separate field of
 * InvalidEnvelopeDocumentClassLoader. The outer Factory creates or parses whole documents, while
 * the inner Factory only creates empty elements. Callers usually reach the element through
 * getInvalidEnvelope or addNewInvalidEnvelope, then read or write its two values.
 */
package com.bea.wli.sb.errors;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface InvalidEnvelopeDocument extends XmlObject {
   /**
    * The document's class is looked up by name only while invalidEnvelopeDocumentClass is null,
    * and a failed lookup surfaces as NoClassDefFoundError. That class's loader locates the type
    * system, from which the document type handle is resolved.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((InvalidEnvelopeDocumentClassLoader.invalidEnvelopeDocumentClass == null ? (InvalidEnvelopeDocumentClassLoader.invalidEnvelopeDocumentClass = InvalidEnvelopeDocumentClassLoader.classForName("com.bea.wli.sb.errors.InvalidEnvelopeDocument")) : InvalidEnvelopeDocumentClassLoader.invalidEnvelopeDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("invalidenvelopeff7bdoctype");

   /**
    * The document form has no isSet or unset for its root, so the root element is treated as
    * required.
    */
   InvalidEnvelope getInvalidEnvelope();

   /**
    * Puts the given element in place of the document's root content.
    */
   void setInvalidEnvelope(InvalidEnvelope invalidEnvelope);

   /**
    * Creates an empty root element and returns it; both its local part and, if wanted, its
    * namespace must then be set on it.
    */
   InvalidEnvelope addNewInvalidEnvelope();

   /**
    * The element type nested in the document. It is reached through the document accessors or
    * created standalone through its own Factory.
    */
   public interface InvalidEnvelope extends XmlObject {
      /**
       * Uses the separate invalidEnvelopeClass cache and the binary name with a dollar sign,
       * because Class.forName needs that form for a nested interface. It resolves an element type
       * handle from the same type system as the outer document.
       */
      SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((InvalidEnvelopeDocumentClassLoader.invalidEnvelopeClass == null ? (InvalidEnvelopeDocumentClassLoader.invalidEnvelopeClass = InvalidEnvelopeDocumentClassLoader.classForName("com.bea.wli.sb.errors.InvalidEnvelopeDocument$InvalidEnvelope")) : InvalidEnvelopeDocumentClassLoader.invalidEnvelopeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("invalidenvelopef568elemtype");

      /**
       * Returns the local part as a plain String. No isSet or unset exists for it, so it is
       * treated as required.
       */
      String getLocalpart();

      /**
       * The x forms expose the schema-typed value, here an XmlNCName, instead of a converted
       * String, so the caller can inspect or validate it as XML.
       */
      XmlNCName xgetLocalpart();

      /**
       * Sets the local part from a String; whether the text is a valid NCName is checked only by
       * schema validation, not by this signature.
       */
      void setLocalpart(String localpart);

      /**
       * Sets the local part from a value that already carries the NCName schema type.
       */
      void xsetLocalpart(XmlNCName localpart);

      /**
       * The namespace is optional, as the isSet and unset pair below shows. Check isSetNamespace
       * before relying on this getter.
       */
      String getNamespace();

      /**
       * Exposes the namespace as an XmlAnyURI, keeping its schema type.
       */
      XmlAnyURI xgetNamespace();

      /**
       * Reports whether a namespace value is present on this element.
       */
      boolean isSetNamespace();

      /**
       * Sets the namespace from a String, making isSetNamespace report it as present.
       */
      void setNamespace(String namespace);

      /**
       * Sets the namespace from a value already typed as XmlAnyURI.
       */
      void xsetNamespace(XmlAnyURI namespace);

      /**
       * Removes the namespace, so isSetNamespace reports false afterwards.
       */
      void unsetNamespace();

      /**
       * Offers newInstance only, with no parse overloads, so this element is read by parsing the
       * enclosing document.
       */
      public static final class Factory {
         /**
          * Both overloads create an empty element of the nested type, with null options meaning
          * library defaults.
          */
         public static InvalidEnvelope newInstance() {
            return (InvalidEnvelope)XmlBeans.getContextTypeLoader().newInstance(InvalidEnvelope.type, (XmlOptions)null);
         }

         public static InvalidEnvelope newInstance(XmlOptions options) {
            return (InvalidEnvelope)XmlBeans.getContextTypeLoader().newInstance(InvalidEnvelope.type, options);
         }

         /**
          * The private constructor keeps this Factory a holder of static methods.
          */
         private Factory() {
         }
      }
   }

   /**
    * Creates and parses whole invalid-envelope documents against the outer document type.
    */
   public static final class Factory {
      /**
       * Both overloads create an empty document through the context type loader; the root element
       * still has to be added.
       */
      public static InvalidEnvelopeDocument newInstance() {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().newInstance(InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument newInstance(XmlOptions options) {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().newInstance(InvalidEnvelopeDocument.type, options);
      }

      /**
       * Each parse overload passes its source with the document type as the expected type and
       * casts the result. Malformed input, or input the loader cannot produce as this document
       * type, raises XmlException. The File, URL, stream and reader forms can also raise
       * IOException.
       */
      public static InvalidEnvelopeDocument parse(String xmlAsString) throws XmlException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, InvalidEnvelopeDocument.type, options);
      }

      public static InvalidEnvelopeDocument parse(File file) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(file, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(file, InvalidEnvelopeDocument.type, options);
      }

      public static InvalidEnvelopeDocument parse(URL u) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(u, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(u, InvalidEnvelopeDocument.type, options);
      }

      public static InvalidEnvelopeDocument parse(InputStream is) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(is, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(is, InvalidEnvelopeDocument.type, options);
      }

      public static InvalidEnvelopeDocument parse(Reader r) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(r, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(r, InvalidEnvelopeDocument.type, options);
      }

      public static InvalidEnvelopeDocument parse(XMLStreamReader sr) throws XmlException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(sr, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(sr, InvalidEnvelopeDocument.type, options);
      }

      /**
       * The DOM node form parses an existing node tree and declares only XmlException.
       */
      public static InvalidEnvelopeDocument parse(Node node) throws XmlException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(node, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(Node node, XmlOptions options) throws XmlException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(node, InvalidEnvelopeDocument.type, options);
      }

      /**
       * These take the XmlBeans XMLInputStream, not a StAX reader, and can throw that package's
       * XMLStreamException.
       */
      public static InvalidEnvelopeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(xis, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static InvalidEnvelopeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (InvalidEnvelopeDocument)XmlBeans.getContextTypeLoader().parse(xis, InvalidEnvelopeDocument.type, options);
      }

      /**
       * Wraps the stream so that its events are checked against the document type as they are
       * read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InvalidEnvelopeDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InvalidEnvelopeDocument.type, options);
      }

      /**
       * The private constructor stops this Factory from being instantiated.
       */
      private Factory() {
      }
   }
}
