/*
 * Wraps an XML document whose top-level element holds a ConfigurationType and gives typed access
 * to that root. The type field resolves the document's SchemaType through this interface's class
 * loader, from the same named type system that BuilderType uses. The nested Factory binds every
 * new or parsed document to that type. Unlike BuilderType's elements, the root has no isSet or
 * unset accessor, so callers can only read, replace or create it.
 */
package com.bea.wli.sb.test.config;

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

public interface ConfigurationDocument extends XmlObject {
   /**
    * Loaded on first use of the interface. ConfigurationDocumentHolder caches the Class, and a
    * failed class lookup surfaces as NoClassDefFoundError during initialisation.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
           (ConfigurationDocumentHolder.configurationDocumentClass == null ? (ConfigurationDocumentHolder.configurationDocumentClass = ConfigurationDocumentHolder.loadClass("com.bea.wli.sb.test.config.ConfigurationDocument")) : ConfigurationDocumentHolder.configurationDocumentClass).getClassLoader(),
           "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("configurationb9dedoctype");

   /**
    * Returns the root configuration element, or null on a fresh document from newInstance before
    * one is added.
    */
   ConfigurationType getConfiguration();

   /**
    * Puts the given configuration in place as the root element's content.
    */
   void setConfiguration(ConfigurationType type);

   /**
    * Creates the root configuration element in place and returns it. This is the usual first step
    * when building a document from newInstance.
    */
   ConfigurationType addNewConfiguration();

   /**
    * Every method goes through the context type loader, so type lookup depends on the calling
    * thread's context class loader. Each method passes this document type so the result can be
    * cast.
    */
   public static final class Factory {
      public static ConfigurationDocument newInstance() {
         // Starts an empty document. Add the root with addNewConfiguration before filling it in.
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().newInstance(ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument newInstance(XmlOptions options) {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().newInstance(ConfigurationDocument.type, options);
      }

      /**
       * Parses a complete XML string into this document type. Null options mean default parser
       * settings.
       */
      public static ConfigurationDocument parse(java.lang.String xmlAsString) throws XmlException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConfigurationDocument.type, options);
      }

      /**
       * Reading a File can fail with IOException as well as with XmlException for bad content.
       */
      public static ConfigurationDocument parse(File file) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(file, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(file, ConfigurationDocument.type, options);
      }

      public static ConfigurationDocument parse(URL u) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(u, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(u, ConfigurationDocument.type, options);
      }

      public static ConfigurationDocument parse(InputStream is) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(is, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(is, ConfigurationDocument.type, options);
      }

      public static ConfigurationDocument parse(Reader r) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(r, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(r, ConfigurationDocument.type, options);
      }

      /**
       * Parses from a StAX reader. Only XmlException is declared here.
       */
      public static ConfigurationDocument parse(XMLStreamReader sr) throws XmlException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(sr, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(sr, ConfigurationDocument.type, options);
      }

      public static ConfigurationDocument parse(Node node) throws XmlException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(node, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(Node node, XmlOptions options) throws XmlException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(node, ConfigurationDocument.type, options);
      }

      /**
       * The XMLInputStream forms also declare that stream API's XMLStreamException.
       */
      public static ConfigurationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(xis, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static ConfigurationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ConfigurationDocument)XmlBeans.getContextTypeLoader().parse(xis, ConfigurationDocument.type, options);
      }

      /**
       * Returns a stream that validates events against the configuration document type as they
       * pass through, instead of building a tree.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConfigurationDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConfigurationDocument.type, options);
      }

      /**
       * The private constructor stops Factory from being instantiated.
       */
      private Factory() {
      }
   }
}
