/*
 * Binds a document whose content is a single stack-trace string element. The type handle comes
 * from the same schema type system name as the other context types. It is looked up through
 * StackTraceDocument's class loader, with the Class object cached in StackTraceDocument$1, and
 * resolved once when the interface initializes. Factory creates empty documents, parses them from
 * each supported input source, or wraps an XMLInputStream for validation, all against that one
 * handle. The getter and setter pairs then read and write the stack trace as a String or as a
 * typed XmlString.
 */
package com.bea.wli.sb.context;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface StackTraceDocument extends XmlObject {
   /**
    * Resolution happens during interface initialization. A failure here, such as
    * NoClassDefFoundError from the cached class lookup, leaves every Factory method unusable.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((StackTraceDocument$1.class$com$bea$wli$sb$context$StackTraceDocument == null
         ? (StackTraceDocument$1.class$com$bea$wli$sb$context$StackTraceDocument = StackTraceDocument$1.class$("com.bea.wli.sb.context.StackTraceDocument"))
         : StackTraceDocument$1.class$com$bea$wli$sb$context$StackTraceDocument).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("stacktrace9fd8doctype");

   /**
    * The interface offers no way to test for this element or remove it; the stack trace can only
    * be read or replaced.
    */
   String getStackTrace();

   /**
    * The typed variants work on XmlString, which keeps schema type information. set and xset write
    * the same element, one from a String and one from a typed value.
    */
   XmlString xgetStackTrace();

   void setStackTrace(String stackTrace);

   void xsetStackTrace(XmlString stackTrace);

   /**
    * Each factory method passes StackTraceDocument.type to the context type loader and casts the
    * new or parsed object to StackTraceDocument. A null options argument means default options.
    */
   public static final class Factory {
      public static StackTraceDocument newInstance() {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().newInstance(StackTraceDocument.type, null);
      }

      public static StackTraceDocument newInstance(XmlOptions options) {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().newInstance(StackTraceDocument.type, options);
      }

      /**
       * Throws XmlException when the text cannot be parsed as this document type.
       */
      public static StackTraceDocument parse(String xmlAsString) throws XmlException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, StackTraceDocument.type, options);
      }

      /**
       * The file, URL, stream and reader overloads add IOException for read failures. The
       * XMLStreamReader and Node forms declare only XmlException, and the XMLInputStream forms
       * also declare XMLStreamException.
       */
      public static StackTraceDocument parse(File file) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(file, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(file, StackTraceDocument.type, options);
      }

      public static StackTraceDocument parse(URL u) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(u, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(u, StackTraceDocument.type, options);
      }

      public static StackTraceDocument parse(InputStream is) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(is, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(is, StackTraceDocument.type, options);
      }

      public static StackTraceDocument parse(Reader r) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(r, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(r, StackTraceDocument.type, options);
      }

      public static StackTraceDocument parse(XMLStreamReader sr) throws XmlException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(sr, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(sr, StackTraceDocument.type, options);
      }

      public static StackTraceDocument parse(Node node) throws XmlException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(node, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(Node node, XmlOptions options) throws XmlException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(node, StackTraceDocument.type, options);
      }

      public static StackTraceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(xis, StackTraceDocument.type, null);
      }

      public static StackTraceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (StackTraceDocument)XmlBeans.getContextTypeLoader().parse(xis, StackTraceDocument.type, options);
      }

      /**
       * Returns a wrapping stream that validates events against the document type as the caller
       * reads them.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StackTraceDocument.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StackTraceDocument.type, options);
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {
      }
   }
}
