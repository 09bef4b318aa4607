/*
 * Maps an XML schema type for a SOAP invocation request onto a Java interface through Apache
 * XmlBeans, extending BaseInvReqType. It holds an optional string payload, an optional security
 * element and an optional boolean response flag. The static type field resolves the compiled
 * schema type by handle through this interface's class loader, which
 * AnySoapSvcInvReqTypeClassLoader loads by name and caches. Each Factory method passes that type
 * to the context type loader, so new, parsed and validated instances are all bound to it.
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

public interface AnySoapSvcInvReqType extends BaseInvReqType {
   /**
    * Evaluated once, at interface initialisation. If the cached Class in the helper is null, it is
    * loaded and stored first. Its class loader then selects the type system from which the handle
    * is resolved. A class that cannot be found surfaces as NoClassDefFoundError from the helper.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((AnySoapSvcInvReqTypeClassLoader.invReqTypeClass == null ? (AnySoapSvcInvReqTypeClassLoader.invReqTypeClass = AnySoapSvcInvReqTypeClassLoader.loadClass("com.bea.wli.sb.test.config.AnySoapSvcInvReqType")) : AnySoapSvcInvReqTypeClassLoader.invReqTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("anysoapsvcinvreqtype53datype");

   /**
    * The payload reads as plain text, while xgetPayload returns it as the XmlDataType node. It is
    * optional, so callers should check isSetPayload before relying on it.
    */
   String getPayload();

   XmlDataType xgetPayload();

   boolean isSetPayload();

   void setPayload(String payload);

   void xsetPayload(XmlDataType payload);

   /**
    * Removes the payload element entirely, which differs from setting an empty string.
    */
   void unsetPayload();

   /**
    * Security is a nested complex element, so it has no xget form. addNewSecurity creates and
    * attaches an empty SecurityType for the caller to fill in.
    */
   SecurityType getSecurity();

   boolean isSetSecurity();

   /**
    * Setting security stores the given element's content in this document.
    */
   void setSecurity(SecurityType security);

   SecurityType addNewSecurity();

   void unsetSecurity();

   /**
    * An optional boolean: unsetHasResponse removes it, and isSetHasResponse tells absence apart
    * from an explicit false.
    */
   boolean getHasResponse();

   XmlBoolean xgetHasResponse();

   boolean isSetHasResponse();

   void setHasResponse(boolean hasResponse);

   void xsetHasResponse(XmlBoolean hasResponse);

   void unsetHasResponse();

   /**
    * Static entry points that bind each call to this type. An overload without options passes
    * null, which XmlBeans treats as the defaults.
    */
   public static final class Factory {
      public static AnySoapSvcInvReqType newInstance() {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().newInstance(AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType newInstance(XmlOptions options) {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().newInstance(AnySoapSvcInvReqType.type, options);
      }

      /**
       * Parses the text as this type. XmlException signals malformed XML or a root that does not
       * fit the type.
       */
      public static AnySoapSvcInvReqType parse(String xmlAsString) throws XmlException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AnySoapSvcInvReqType.type, options);
      }

      /**
       * The file, URL, InputStream and Reader variants also declare IOException for failures
       * reading the source.
       */
      public static AnySoapSvcInvReqType parse(File file) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(file, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(file, AnySoapSvcInvReqType.type, options);
      }

      public static AnySoapSvcInvReqType parse(URL u) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(u, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(u, AnySoapSvcInvReqType.type, options);
      }

      public static AnySoapSvcInvReqType parse(InputStream is) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(is, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(is, AnySoapSvcInvReqType.type, options);
      }

      public static AnySoapSvcInvReqType parse(Reader r) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(r, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(r, AnySoapSvcInvReqType.type, options);
      }

      /**
       * A StAX reader supplies already-tokenised events, so only XmlException is declared.
       */
      public static AnySoapSvcInvReqType parse(XMLStreamReader sr) throws XmlException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(sr, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(sr, AnySoapSvcInvReqType.type, options);
      }

      /**
       * Parses from a DOM node, for content that is already in a DOM tree.
       */
      public static AnySoapSvcInvReqType parse(Node node) throws XmlException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(node, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(Node node, XmlOptions options) throws XmlException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(node, AnySoapSvcInvReqType.type, options);
      }

      /**
       * Uses the XmlBeans XMLInputStream API, which adds XMLStreamException to the declared
       * failures.
       */
      public static AnySoapSvcInvReqType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(xis, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static AnySoapSvcInvReqType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (AnySoapSvcInvReqType)XmlBeans.getContextTypeLoader().parse(xis, AnySoapSvcInvReqType.type, options);
      }

      /**
       * Wraps the stream so that events read through it are checked against this request type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnySoapSvcInvReqType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnySoapSvcInvReqType.type, options);
      }

      /**
       * A private constructor keeps Factory from being instantiated, so only its static methods
       * are used.
       */
      private Factory() {
      }
   }
}
