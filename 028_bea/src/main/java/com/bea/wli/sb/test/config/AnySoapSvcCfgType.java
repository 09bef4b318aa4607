/*
 * Maps an XML schema type with two boolean settings onto a Java interface through Apache XmlBeans,
 * extending BaseSvcCfgType. The static type field finds the compiled schema type by its handle. It
 * does this through the class loader of this interface, whose Class object
 * AnySoapSvcCfgTypeClassLoader loads by name once and caches. Every Factory method hands that same
 * type to the context type loader, so instances are created, parsed or stream-validated only as
 * this schema type.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AnySoapSvcCfgType extends BaseSvcCfgType {
   /**
    * Runs once, when the interface is initialised. If the helper's cached Class is null, it is
    * loaded by name and stored. Its class loader then picks the type system, and the handle is
    * resolved there. If the class cannot be found, the helper turns ClassNotFoundException into
    * NoClassDefFoundError, so initialisation fails.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((AnySoapSvcCfgTypeClassLoader.cfgTypeClass == null ? (AnySoapSvcCfgTypeClassLoader.cfgTypeClass = AnySoapSvcCfgTypeClassLoader.loadClass("com.bea.wli.sb.test.config.AnySoapSvcCfgType")) : AnySoapSvcCfgTypeClassLoader.cfgTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("anysoapsvccfgtype686dtype");

   /**
    * This property has no isSet or unset pair, which XmlBeans generates only for optional content.
    * The plain getter yields a boolean, and xget yields the XmlBoolean node itself.
    */
   boolean getHasSecurity();

   XmlBoolean xgetHasSecurity();

   void setHasSecurity(boolean hasSecurity);

   void xsetHasSecurity(XmlBoolean hasSecurity);

   /**
    * An optional property: isSet reports whether it is present, and unset removes it from the XML
    * instead of writing false.
    */
   boolean getHasOwsmPolicyBindingMode();

   XmlBoolean xgetHasOwsmPolicyBindingMode();

   boolean isSetHasOwsmPolicyBindingMode();

   void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode);

   void xsetHasOwsmPolicyBindingMode(XmlBoolean hasOwsmPolicyBindingMode);

   void unsetHasOwsmPolicyBindingMode();

   /**
    * Every overload without an options argument passes null, which XmlBeans treats as default
    * options.
    */
   public static final class Factory {
      public static AnySoapSvcCfgType newInstance() {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().newInstance(AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType newInstance(XmlOptions options) {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().newInstance(AnySoapSvcCfgType.type, options);
      }

      /**
       * The text is parsed as an instance of this type. XmlException covers both malformed XML and
       * a document that does not match the type.
       */
      public static AnySoapSvcCfgType parse(String xmlAsString) throws XmlException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AnySoapSvcCfgType.type, options);
      }

      /**
       * The file, URL, InputStream and Reader overloads also declare IOException for failures
       * while reading the source.
       */
      public static AnySoapSvcCfgType parse(File file) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(file, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(file, AnySoapSvcCfgType.type, options);
      }

      public static AnySoapSvcCfgType parse(URL u) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(u, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(u, AnySoapSvcCfgType.type, options);
      }

      public static AnySoapSvcCfgType parse(InputStream is) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(is, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(is, AnySoapSvcCfgType.type, options);
      }

      public static AnySoapSvcCfgType parse(Reader r) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(r, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(r, AnySoapSvcCfgType.type, options);
      }

      /**
       * A StAX reader already delivers parsed events, so this overload declares only XmlException.
       */
      public static AnySoapSvcCfgType parse(XMLStreamReader sr) throws XmlException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(sr, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(sr, AnySoapSvcCfgType.type, options);
      }

      /**
       * Builds the instance from an existing DOM node instead of raw text.
       */
      public static AnySoapSvcCfgType parse(Node node) throws XmlException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(node, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(Node node, XmlOptions options) throws XmlException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(node, AnySoapSvcCfgType.type, options);
      }

      /**
       * Reads from XmlBeans' own XMLInputStream API, which adds XMLStreamException to the declared
       * failures.
       */
      public static AnySoapSvcCfgType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(xis, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static AnySoapSvcCfgType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (AnySoapSvcCfgType)XmlBeans.getContextTypeLoader().parse(xis, AnySoapSvcCfgType.type, options);
      }

      /**
       * Returns a wrapping stream that checks the events read through it against this schema type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnySoapSvcCfgType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnySoapSvcCfgType.type, options);
      }

      /**
       * A private constructor stops Factory from being instantiated, so it serves only as a holder
       * of static methods.
       */
      private Factory() {
      }
   }
}
