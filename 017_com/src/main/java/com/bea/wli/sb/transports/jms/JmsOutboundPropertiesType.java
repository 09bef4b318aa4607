/*
 * Defines the XmlBeans view of outbound message settings, plus a Factory that builds or parses
 * instances. The settings cover message type, expiration, a persistence flag, unit of order, a
 * caller-subject flag and a nested response-properties block. Every one of these six members has
 * an isSet and unset pair, so any element may be absent. Because the int and boolean getters
 * return primitives, isSet is the only way to tell absence from a default-looking value. The type
 * handle is resolved once, when the interface is initialized, from this interface's class loader
 * through the helper's cached Class. All Factory methods pass it to the thread's context type
 * loader.
 */
package com.bea.wli.sb.transports.jms;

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

/**
 * Accessors are grouped per child element. get returns a Java value and xget the typed XmlBeans
 * object, set and xset write those two forms, isSet tests presence and unset removes the element.
 */
public interface JmsOutboundPropertiesType extends XmlObject {
   // Resolved from the compiled schema type system loaded by this interface's class loader
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((JmsOutboundPropertiesTypeClassHelper.entryTypeClass == null
         ? (JmsOutboundPropertiesTypeClassHelper.entryTypeClass = JmsOutboundPropertiesTypeClassHelper.loadClass("com.bea.wli.sb.transports.jms.JmsOutboundPropertiesType"))
         : JmsOutboundPropertiesTypeClassHelper.entryTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsoutboundpropertiestypea905type");

   /**
    * The message type is handled as a JmsMessageTypeEnum.Enum value through get and set, and as
    * the JmsMessageTypeEnum XmlObject through xget and xset.
    */
   JmsMessageTypeEnum.Enum getMessageType();

   JmsMessageTypeEnum xgetMessageType();

   boolean isSetMessageType();

   void setMessageType(JmsMessageTypeEnum.Enum messageType);

   void xsetMessageType(JmsMessageTypeEnum messageType);

   void unsetMessageType();

   /**
    * getExpiration returns a primitive int, which cannot express a missing element. Call
    * isSetExpiration first whenever an absent expiration must be told apart from a value of 0.
    */
   int getExpiration();

   XmlInt xgetExpiration();

   boolean isSetExpiration();

   void setExpiration(int expiration);

   void xsetExpiration(XmlInt expiration);

   void unsetExpiration();

   /**
    * Like expiration, this boolean getter cannot signal absence. isSetEnableMessagePersistence
    * separates a missing element from an explicit false.
    */
   boolean getEnableMessagePersistence();

   XmlBoolean xgetEnableMessagePersistence();

   boolean isSetEnableMessagePersistence();

   void setEnableMessagePersistence(boolean enableMessagePersistence);

   void xsetEnableMessagePersistence(XmlBoolean enableMessagePersistence);

   void unsetEnableMessagePersistence();

   /**
    * Unit of order is an optional string element. isSetUnitOfOrder is its presence test, and
    * unsetUnitOfOrder removes it entirely rather than storing an empty value.
    */
   String getUnitOfOrder();

   XmlString xgetUnitOfOrder();

   boolean isSetUnitOfOrder();

   void setUnitOfOrder(String unitOfOrder);

   void xsetUnitOfOrder(XmlString unitOfOrder);

   void unsetUnitOfOrder();

   /**
    * This follows the same boolean pattern as persistence: read isSetPassCallerSubject before
    * trusting a false from getPassCallerSubject.
    */
   boolean getPassCallerSubject();

   XmlBoolean xgetPassCallerSubject();

   boolean isSetPassCallerSubject();

   void setPassCallerSubject(boolean passCallerSubject);

   void xsetPassCallerSubject(XmlBoolean passCallerSubject);

   void unsetPassCallerSubject();

   /**
    * Response properties are a nested complex element with no xget or xset.
    * addNewResponseProperties creates the child and returns it, setResponseProperties takes an
    * existing object, and unsetResponseProperties removes the whole block.
    */
   JmsOutboundResponsePropertiesType getResponseProperties();

   boolean isSetResponseProperties();

   void setResponseProperties(JmsOutboundResponsePropertiesType responseProperties);

   JmsOutboundResponsePropertiesType addNewResponseProperties();

   void unsetResponseProperties();

   /**
    * Holds the static creation and parsing entry points. Each pair of overloads differs only in
    * whether it passes null or caller-supplied XmlOptions to the context type loader.
    */
   public static final class Factory {
      /**
       * Creates an instance with no content yet, typed by type. Set only the elements that are
       * needed.
       */
      public static JmsOutboundPropertiesType newInstance() {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().newInstance(JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType newInstance(XmlOptions options) {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().newInstance(JmsOutboundPropertiesType.type, options);
      }

      /**
       * Parses XML text against this settings type and casts the result to this interface. Parse
       * failures surface as XmlException.
       */
      public static JmsOutboundPropertiesType parse(String xmlAsString) throws XmlException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsOutboundPropertiesType.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException for failures
       * reading the source, on top of XmlException for parse errors.
       */
      public static JmsOutboundPropertiesType parse(File file) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(file, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(file, JmsOutboundPropertiesType.type, options);
      }

      public static JmsOutboundPropertiesType parse(URL u) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(u, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(u, JmsOutboundPropertiesType.type, options);
      }

      public static JmsOutboundPropertiesType parse(InputStream is) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(is, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(is, JmsOutboundPropertiesType.type, options);
      }

      public static JmsOutboundPropertiesType parse(Reader r) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(r, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(r, JmsOutboundPropertiesType.type, options);
      }

      /**
       * The StAX reader and DOM node overloads read sources that are already open or in memory, so
       * they declare only XmlException.
       */
      public static JmsOutboundPropertiesType parse(XMLStreamReader sr) throws XmlException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, JmsOutboundPropertiesType.type, options);
      }

      public static JmsOutboundPropertiesType parse(Node node) throws XmlException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(node, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(Node node, XmlOptions options) throws XmlException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(node, JmsOutboundPropertiesType.type, options);
      }

      /**
       * The XMLInputStream overloads also declare XMLStreamException, which comes from the
       * XmlBeans stream API.
       */
      public static JmsOutboundPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, JmsOutboundPropertiesType.type, null);
      }

      public static JmsOutboundPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (JmsOutboundPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, JmsOutboundPropertiesType.type, options);
      }

      /**
       * Returns the given stream wrapped so its events are checked against this settings type as
       * they are read. It does not return a parsed object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsOutboundPropertiesType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsOutboundPropertiesType.type, options);
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {
      }
   }
}
