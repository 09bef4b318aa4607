/*
 * Declares the schema-bound XML view of an MQ TCP connection setting: a multi-instance flag, host
 * and port, a host/port name list, the queue-manager name, CCSID and channel name, plus a nested
 * SSL block and a service-account reference. Most simple properties come in six forms: a typed
 * getter, an xget returning the underlying XmlBoolean, XmlString or XmlInt node, an isSet presence
 * test, typed and XML setters, and unset to remove the element. The static type field ties the
 * interface to its schema type, and Factory passes that field to every create or parse call, so
 * the field must resolve before any Factory call can work.
 */
package com.bea.wli.sb.resources.config;

import com.bea.wli.sb.reference.ServiceAccountRef;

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
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MqTcpModeType extends XmlObject {
   /**
    * Resolved once, when the interface initializes: the Class for this interface is fetched
    * through MqTcpModeTypeClasses and cached in its static field, that class's loader supplies the
    * named schema type system, and resolveHandle selects this type from it; if the class cannot be
    * found, the lookup surfaces as NoClassDefFoundError.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((MqTcpModeTypeClasses.mqTcpModeTypeClass == null ? (MqTcpModeTypeClasses.mqTcpModeTypeClass = MqTcpModeTypeClasses.classForName("com.bea.wli.sb.resources.config.MqTcpModeType")) : MqTcpModeTypeClasses.mqTcpModeTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835").resolveHandle("mqtcpmodetypee559type");

   /**
    * The typed getter pairs with xget, which returns the XmlBoolean node itself for schema-level
    * handling; isSet is the only way to tell an absent element from one holding false.
    */
   boolean getMultiInstanceEnabled();

   XmlBoolean xgetMultiInstanceEnabled();

   boolean isSetMultiInstanceEnabled();

   void setMultiInstanceEnabled(boolean multiInstanceEnabled);

   void xsetMultiInstanceEnabled(XmlBoolean multiInstanceEnabled);

   void unsetMultiInstanceEnabled();

   String getHost();

   XmlString xgetHost();

   boolean isSetHost();

   void setHost(String host);

   void xsetHost(XmlString host);

   void unsetHost();

   /**
    * Port and CCSID are returned as plain int, which cannot carry absence, so callers that need to
    * know whether a value exists should check isSetPort or isSetQueueManagerCcsid first.
    */
   int getPort();

   XmlInt xgetPort();

   boolean isSetPort();

   void setPort(int port);

   void xsetPort(XmlInt port);

   void unsetPort();

   String getHostPortNames();

   XmlString xgetHostPortNames();

   boolean isSetHostPortNames();

   void setHostPortNames(String hostPortNames);

   void xsetHostPortNames(XmlString hostPortNames);

   void unsetHostPortNames();

   String getQueueManagerName();

   XmlString xgetQueueManagerName();

   boolean isSetQueueManagerName();

   void setQueueManagerName(String queueManagerName);

   void xsetQueueManagerName(XmlString queueManagerName);

   void unsetQueueManagerName();

   int getQueueManagerCcsid();

   XmlInt xgetQueueManagerCcsid();

   boolean isSetQueueManagerCcsid();

   void setQueueManagerCcsid(int queueManagerCcsid);

   void xsetQueueManagerCcsid(XmlInt queueManagerCcsid);

   void unsetQueueManagerCcsid();

   /**
    * Unlike the other simple properties, the channel name has no isSet or unset method, so through
    * this interface it can only be read or overwritten, never tested for presence or removed.
    */
   String getQueueManagerChannelName();

   XmlString xgetQueueManagerChannelName();

   void setQueueManagerChannelName(String queueManagerChannelName);

   void xsetQueueManagerChannelName(XmlString queueManagerChannelName);

   /**
    * Complex children have no xget or xset forms: getSsl returns the nested MqSSLType, setSsl
    * replaces it from a given one, and addNewSsl creates a new empty child to be filled in place.
    */
   MqSSLType getSsl();

   boolean isSetSsl();

   void setSsl(MqSSLType ssl);

   MqSSLType addNewSsl();

   void unsetSsl();

   /**
    * The service-account reference follows the same get, isSet, set, addNew and unset pattern as
    * the SSL block.
    */
   ServiceAccountRef getMqServiceAccountRef();

   boolean isSetMqServiceAccountRef();

   void setMqServiceAccountRef(ServiceAccountRef mqServiceAccountRef);

   ServiceAccountRef addNewMqServiceAccountRef();

   void unsetMqServiceAccountRef();

   /**
    * Every method goes through XmlBeans.getContextTypeLoader() and passes MqTcpModeType.type, so
    * results are bound to this schema type; the overloads without an options argument pass null
    * options.
    */
   public static final class Factory {
      public static MqTcpModeType newInstance() {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().newInstance(MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType newInstance(XmlOptions options) {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().newInstance(MqTcpModeType.type, options);
      }

      /**
       * The parse overloads accept a string, file, URL, byte or character stream, StAX reader, DOM
       * node or XMLInputStream; bad XML raises XmlException, and the file, URL and stream sources
       * can also throw IOException.
       */
      public static MqTcpModeType parse(String xmlAsString) throws XmlException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, MqTcpModeType.type, options);
      }

      public static MqTcpModeType parse(File file) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(file, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(file, MqTcpModeType.type, options);
      }

      public static MqTcpModeType parse(URL u) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(u, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(u, MqTcpModeType.type, options);
      }

      public static MqTcpModeType parse(InputStream is) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(is, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(is, MqTcpModeType.type, options);
      }

      public static MqTcpModeType parse(Reader r) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(r, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(r, MqTcpModeType.type, options);
      }

      public static MqTcpModeType parse(XMLStreamReader sr) throws XmlException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(sr, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(sr, MqTcpModeType.type, options);
      }

      public static MqTcpModeType parse(Node node) throws XmlException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(node, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(Node node, XmlOptions options) throws XmlException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(node, MqTcpModeType.type, options);
      }

      public static MqTcpModeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(xis, MqTcpModeType.type, (XmlOptions)null);
      }

      public static MqTcpModeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (MqTcpModeType)XmlBeans.getContextTypeLoader().parse(xis, MqTcpModeType.type, options);
      }

      /**
       * Wraps an XMLInputStream so that the events read through it are validated against this
       * schema type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MqTcpModeType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MqTcpModeType.type, options);
      }

      /**
       * Private constructor, because Factory only holds static methods.
       */
      private Factory() {
      }
   }
}
