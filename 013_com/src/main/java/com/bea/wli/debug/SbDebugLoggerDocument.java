/*
 * Gives a typed XMLBeans view of an XML document whose root element holds an ALSBDebugFlags value,
 * plus a Factory that builds or parses such documents. The schema type held in type is looked up
 * once. Every Factory method hands that type to the thread's context type loader, so each result
 * is created or parsed as this document type and then cast to this interface. The accessors read,
 * replace or freshly create the root child. Callers obtain an instance from newInstance or a parse
 * overload before using them.
 */
package com.bea.wli.debug;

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

public interface SbDebugLoggerDocument extends XmlObject {
   /**
    * Resolved once, when the interface is first initialized, through the class loader that loaded
    * this interface. Every Factory method depends on this value, so the named type system and
    * handle must be reachable from that loader.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SbDebugLoggerDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s307B71792384931E83D0F9C2FD9C1C7D").resolveHandle("sbdebuglogger7195doctype");

   /**
    * Returns the content of the document's root element, typed as ALSBDebugFlags.
    */
   ALSBDebugFlags getSbDebugLogger();

   /**
    * Replaces the root element's content with the given value.
    */
   void setSbDebugLogger(ALSBDebugFlags sbDebugLogger);

   /**
    * Creates a new empty root child and returns it, so the caller can fill it in place when
    * building a document from scratch rather than preparing a value for setSbDebugLogger.
    */
   ALSBDebugFlags addNewSbDebugLogger();

   /**
    * Holds static entry points only. Each overload is paired with one that takes XmlOptions, and
    * the option-less form passes null so the library defaults apply.
    */
   public static final class Factory {
      public static SbDebugLoggerDocument newInstance() {
         // Creates an empty document of this type; it has no root content until setSbDebugLogger
         // or addNewSbDebugLogger is called.
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().newInstance(SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument newInstance(XmlOptions options) {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().newInstance(SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(String xmlAsString) throws XmlException {
         // Parses the whole string. Malformed XML, or a root element that doesn't match this
         // document type, raises XmlException instead of returning an object.
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(File file) throws XmlException, IOException {
         // The File, URL, InputStream and Reader forms also throw IOException when reading the
         // source itself fails.
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(file, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(file, SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(URL u) throws XmlException, IOException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(u, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(u, SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(InputStream is) throws XmlException, IOException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(is, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(is, SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(Reader r) throws XmlException, IOException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(r, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(r, SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(XMLStreamReader sr) throws XmlException {
         // Takes its input from an already open StAX reader instead of raw text.
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(sr, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(sr, SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(Node node) throws XmlException {
         // Builds the document from an existing DOM node instead of parsing text.
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(node, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(Node node, XmlOptions options) throws XmlException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(node, SbDebugLoggerDocument.type, options);
      }

      public static SbDebugLoggerDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Reads from the XMLBeans stream interface, which adds XMLStreamException for failures in
         // that stream.
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(xis, SbDebugLoggerDocument.type, null);
      }

      public static SbDebugLoggerDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SbDebugLoggerDocument)XmlBeans.getContextTypeLoader().parse(xis, SbDebugLoggerDocument.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Returns a wrapping stream that checks events against this document type as they are
         // read, instead of producing an object. Problems surface while the caller consumes the
         // returned stream.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SbDebugLoggerDocument.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SbDebugLoggerDocument.type, options);
      }

      /**
       * Private, so Factory is never instantiated.
       */
      private Factory() {
      }
   }
}
