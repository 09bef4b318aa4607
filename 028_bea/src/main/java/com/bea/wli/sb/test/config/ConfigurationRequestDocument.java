/*
 * Wraps an XML document whose root element is a configuration request, exposed as a
 * ConfigurationRequestType. Its type field resolves the SchemaType from the same named type system
 * as ConfigurationDocument and BuilderType, via the class cached in
 * ConfigurationRequestDocumentHolder. The nested Factory passes that type to the context type
 * loader for every create, parse and validating-stream call. To build a request, call newInstance
 * and then addNewConfigurationRequest; to read one, use a parse overload.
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

public interface ConfigurationRequestDocument extends XmlObject {
   /**
    * Evaluated once at interface initialisation. The holder's cached Class supplies the class
    * loader, resolveHandle picks the request document type from the type system, and a class
    * lookup failure ends initialisation with NoClassDefFoundError.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
           (ConfigurationRequestDocumentHolder.configurationRequestDocumentClass == null ? (ConfigurationRequestDocumentHolder.configurationRequestDocumentClass = ConfigurationRequestDocumentHolder.loadClass("com.bea.wli.sb.test.config.ConfigurationRequestDocument")) : ConfigurationRequestDocumentHolder.configurationRequestDocumentClass).getClassLoader(),
           "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("configurationrequestc3f3doctype");

   /**
    * Returns the root request element, or null on a document from newInstance before one has been
    * added.
    */
   ConfigurationRequestType getConfigurationRequest();

   /**
    * Replaces the root request content with the given value.
    */
   void setConfigurationRequest(ConfigurationRequestType type);

   /**
    * Creates the root request element and returns it for filling in place. The root has no unset
    * accessor, so removing it is not offered here.
    */
   ConfigurationRequestType addNewConfigurationRequest();

   /**
    * Static creation and parsing methods. Every overload pair differs only by XmlOptions, and the
    * shorter form passes null for default behaviour.
    */
   public static final class Factory {
      public static ConfigurationRequestDocument newInstance() {
         // Returns an empty request document with no root element yet.
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().newInstance(ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument newInstance(XmlOptions options) {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().newInstance(ConfigurationRequestDocument.type, options);
      }

      /**
       * Parses a complete XML string as a configuration request document. Malformed XML raises
       * XmlException.
       */
      public static ConfigurationRequestDocument parse(java.lang.String xmlAsString) throws XmlException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConfigurationRequestDocument.type, options);
      }

      /**
       * Parsing a File can also throw IOException if the file cannot be read.
       */
      public static ConfigurationRequestDocument parse(File file) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(file, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(file, ConfigurationRequestDocument.type, options);
      }

      /**
       * Reads the document from the given URL, which adds IOException to the failure cases.
       */
      public static ConfigurationRequestDocument parse(URL u) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(u, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(u, ConfigurationRequestDocument.type, options);
      }

      /**
       * Written with the fully qualified java.io.InputStream, which names the same class as the
       * imported one, so this behaves like the other stream overloads.
       */
      public static ConfigurationRequestDocument parse(java.io.InputStream is) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(is, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(is, ConfigurationRequestDocument.type, options);
      }

      public static ConfigurationRequestDocument parse(Reader r) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(r, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(r, ConfigurationRequestDocument.type, options);
      }

      /**
       * The StAX reader and DOM Node forms declare only XmlException.
       */
      public static ConfigurationRequestDocument parse(XMLStreamReader sr) throws XmlException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(sr, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(sr, ConfigurationRequestDocument.type, options);
      }

      public static ConfigurationRequestDocument parse(Node node) throws XmlException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(node, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(Node node, XmlOptions options) throws XmlException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(node, ConfigurationRequestDocument.type, options);
      }

      /**
       * The XMLInputStream forms also declare that stream API's XMLStreamException.
       */
      public static ConfigurationRequestDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(xis, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static ConfigurationRequestDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ConfigurationRequestDocument)XmlBeans.getContextTypeLoader().parse(xis, ConfigurationRequestDocument.type, options);
      }

      /**
       * Wraps the stream so each event is checked against the request document type while reading,
       * instead of producing a parsed object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConfigurationRequestDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConfigurationRequestDocument.type, options);
      }

      /**
       * The private constructor keeps Factory purely static.
       */
      private Factory() {
      }
   }
}
