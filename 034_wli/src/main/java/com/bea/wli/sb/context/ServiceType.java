/*
 * Binds a service-type value with two optional string elements, provider name and operation. The
 * static type handle is resolved once, when the interface is initialized, from the schema type
 * system found through ServiceType's own class loader. ServiceType$1 caches the Class object so
 * the lookup by name happens on first use only. Factory builds empty instances, or parses strings,
 * files, URLs, streams, readers, DOM nodes and stream readers into instances bound to that handle.
 * Each accessor pair then reads or writes the same element either as a Java String or as a
 * schema-typed XmlString.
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

public interface ServiceType extends XmlObject {
   /**
    * Interface fields are implicitly static final, so this runs once per class loader. A missing
    * class surfaces from ServiceType$1 as NoClassDefFoundError, and every Factory method depends
    * on this handle.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ServiceType$1.class$com$bea$wli$sb$context$ServiceType == null
         ? (ServiceType$1.class$com$bea$wli$sb$context$ServiceType = ServiceType$1.class$("com.bea.wli.sb.context.ServiceType"))
         : ServiceType$1.class$com$bea$wli$sb$context$ServiceType).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("servicetype25d7type");

   /**
    * The plain getter returns the text; xgetProviderName returns the same element as an XmlString,
    * which keeps its schema type for validation.
    */
   String getProviderName();

   XmlString xgetProviderName();

   /**
    * The element is optional: isSet reports whether it is present and unset removes it, so an
    * absent provider name can be told apart from an empty one.
    */
   boolean isSetProviderName();

   void setProviderName(String providerName);

   void xsetProviderName(XmlString providerName);

   void unsetProviderName();

   /**
    * Operation follows the same optional pattern as provider name: get, typed xget, isSet, set,
    * typed xset and unset.
    */
   String getOperation();

   XmlString xgetOperation();

   boolean isSetOperation();

   void setOperation(String operation);

   void xsetOperation(XmlString operation);

   void unsetOperation();

   /**
    * Every method hands ServiceType.type to the thread context type loader and casts the result
    * back to ServiceType. The overloads without options pass null, which selects default options.
    */
   public static final class Factory {
      public static ServiceType newInstance() {
         return (ServiceType)XmlBeans.getContextTypeLoader().newInstance(ServiceType.type, null);
      }

      public static ServiceType newInstance(XmlOptions options) {
         return (ServiceType)XmlBeans.getContextTypeLoader().newInstance(ServiceType.type, options);
      }

      /**
       * Throws XmlException when the input cannot be parsed as this type. The file, URL, stream
       * and reader forms also throw IOException when reading fails.
       */
      public static ServiceType parse(String xmlAsString) throws XmlException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceType.type, null);
      }

      public static ServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceType.type, options);
      }

      public static ServiceType parse(File file) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(file, ServiceType.type, null);
      }

      public static ServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(file, ServiceType.type, options);
      }

      public static ServiceType parse(URL u) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(u, ServiceType.type, null);
      }

      public static ServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(u, ServiceType.type, options);
      }

      public static ServiceType parse(InputStream is) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(is, ServiceType.type, null);
      }

      public static ServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(is, ServiceType.type, options);
      }

      public static ServiceType parse(Reader r) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(r, ServiceType.type, null);
      }

      public static ServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(r, ServiceType.type, options);
      }

      public static ServiceType parse(XMLStreamReader sr) throws XmlException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(sr, ServiceType.type, null);
      }

      public static ServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(sr, ServiceType.type, options);
      }

      public static ServiceType parse(Node node) throws XmlException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(node, ServiceType.type, null);
      }

      public static ServiceType parse(Node node, XmlOptions options) throws XmlException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(node, ServiceType.type, options);
      }

      public static ServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(xis, ServiceType.type, null);
      }

      public static ServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ServiceType)XmlBeans.getContextTypeLoader().parse(xis, ServiceType.type, options);
      }

      /**
       * Wraps an existing XMLInputStream so that events read through it are checked against
       * ServiceType.type instead of being built into an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceType.type, options);
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {
      }
   }
}
