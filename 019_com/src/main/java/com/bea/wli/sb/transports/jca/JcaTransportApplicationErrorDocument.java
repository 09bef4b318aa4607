/*
 * Defines the XMLBeans typed view of a document whose root element holds a JCA transport
 * application error. The nested element type carries an error message string and a runtime fault
 * detail. Each interface resolves its SchemaType once, while the interface initializes, through
 * its own class loader, which it finds through a lazily cached Class in
 * JcaTransportApplicationErrorDocumentClasses. The nested Factory classes pass that SchemaType to
 * the context type loader, so each instance they create or parse is bound to it. Callers then
 * reach the error element through the document's accessors.
 */
package com.bea.wli.sb.transports.jca;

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

/**
 * Typed handle over a whole XML document; the error data sits one level down in the root element.
 */
public interface JcaTransportApplicationErrorDocument extends XmlObject {
   /**
    * If documentClass is still null, the class is loaded by name and cached; its class loader then
    * selects the named schema type system, and resolveHandle picks this document type out of it. A
    * missing class raises NoClassDefFoundError from loadClass, and that error propagates out of
    * interface initialization rather than leaving type unset.
    */
   static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((JcaTransportApplicationErrorDocumentClasses.documentClass == null ? (JcaTransportApplicationErrorDocumentClasses.documentClass = JcaTransportApplicationErrorDocumentClasses.loadClass("com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument")) : JcaTransportApplicationErrorDocumentClasses.documentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("jcatransportapplicationerror40b8doctype");

   /**
    * Reads the root error element; on a document made empty by Factory.newInstance,
    * addNewJcaTransportApplicationError is the way to create it.
    */
   JcaTransportApplicationError getJcaTransportApplicationError();

   /**
    * Replaces the root element's content with the given error value.
    */
   void setJcaTransportApplicationError(JcaTransportApplicationError applicationError);

   /**
    * Creates the root element under this document and returns it for the caller to fill in.
    */
   JcaTransportApplicationError addNewJcaTransportApplicationError();

   /**
    * Element type under the document root, pairing a message with a fault detail.
    */
   public interface JcaTransportApplicationError extends XmlObject {
      /**
       * Same lookup as the document type, but cached in applicationErrorClass and resolving the
       * element's own handle; both use one type system name, so both types come from the same
       * schema type system.
       */
      static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((JcaTransportApplicationErrorDocumentClasses.applicationErrorClass == null ? (JcaTransportApplicationErrorDocumentClasses.applicationErrorClass = JcaTransportApplicationErrorDocumentClasses.loadClass("com.bea.wli.sb.transports.jca.JcaTransportApplicationErrorDocument$JcaTransportApplicationError")) : JcaTransportApplicationErrorDocumentClasses.applicationErrorClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("jcatransportapplicationerrordfeaelemtype");

      /**
       * Plain Java string view of the message element.
       */
      String getJcaTransportErrorMessage();

      /**
       * Schema-typed XmlString view of the same message, usable when the value must be validated
       * or handled as an XmlObject.
       */
      XmlString xgetJcaTransportErrorMessage();

      void setJcaTransportErrorMessage(String errorMessage);

      /**
       * Typed counterpart of the string setter, taking the schema-level value directly.
       */
      void xsetJcaTransportErrorMessage(XmlString errorMessage);

      /**
       * The detail's type comes from JcaRuntimeFaultDetailDocument, so this element embeds that
       * schema type rather than one defined here.
       */
      JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail getJcaRuntimeFaultDetail();

      void setJcaRuntimeFaultDetail(JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail faultDetail);

      /**
       * Creates an empty fault detail child and returns it for the caller to populate.
       */
      JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail addNewJcaRuntimeFaultDetail();

      /**
       * Builds standalone error elements only; parsing is done at the document level.
       */
      public static final class Factory {
         public static JcaTransportApplicationError newInstance() {
            // Null options make the loader use its default settings.
            return (JcaTransportApplicationError)XmlBeans.getContextTypeLoader().newInstance(JcaTransportApplicationError.type, (XmlOptions)null);
         }

         public static JcaTransportApplicationError newInstance(XmlOptions options) {
            return (JcaTransportApplicationError)XmlBeans.getContextTypeLoader().newInstance(JcaTransportApplicationError.type, options);
         }

         /**
          * Private constructor, so the factory is used only through its static methods.
          */
         private Factory() {
         }
      }
   }

   /**
    * Every overload hands the document SchemaType to the context type loader, so input is read as
    * this document type and the result can be cast to this interface.
    */
   public static final class Factory {
      public static JcaTransportApplicationErrorDocument newInstance() {
         // Returns a new document with no root element yet.
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().newInstance(JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument newInstance(XmlOptions options) {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().newInstance(JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * Raises XmlException when the text is not well-formed XML or cannot be read as this
       * document type.
       */
      public static JcaTransportApplicationErrorDocument parse(String xmlAsString) throws XmlException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * Reading the file can also raise IOException, besides the XmlException parse errors.
       */
      public static JcaTransportApplicationErrorDocument parse(File file) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(file, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(file, JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * The URL is fetched by the loader, so network or access failures show up as IOException.
       */
      public static JcaTransportApplicationErrorDocument parse(URL u) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(u, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(u, JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * Reads from the stream's current position; the stream is left for the caller to close.
       */
      public static JcaTransportApplicationErrorDocument parse(InputStream is) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(is, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(is, JcaTransportApplicationErrorDocument.type, options);
      }

      public static JcaTransportApplicationErrorDocument parse(Reader r) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(r, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(r, JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * No IOException is declared here, because the reader already wraps an opened source.
       */
      public static JcaTransportApplicationErrorDocument parse(XMLStreamReader sr) throws XmlException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(sr, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(sr, JcaTransportApplicationErrorDocument.type, options);
      }

      public static JcaTransportApplicationErrorDocument parse(Node node) throws XmlException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(node, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(Node node, XmlOptions options) throws XmlException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(node, JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * Takes XMLBeans' own XMLInputStream type; stream failures surface as XMLStreamException.
       */
      public static JcaTransportApplicationErrorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(xis, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static JcaTransportApplicationErrorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (JcaTransportApplicationErrorDocument)XmlBeans.getContextTypeLoader().parse(xis, JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * Wraps the stream so the events read from it are checked against the document type as they
       * pass through.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JcaTransportApplicationErrorDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JcaTransportApplicationErrorDocument.type, options);
      }

      /**
       * Private constructor, so the factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
