/*
 * Defines the XMLBeans binding for a JMS outbound response-settings element with four optional
 * children: an integer response timeout, a client archive reference, and correlation-ID and
 * message-ID pattern property blocks. Each child has get, set, isSet and unset methods, so callers
 * can tell an absent element from one holding a default. Complex children also have addNew, and
 * the timeout has typed xget/xset. The static type field is resolved once, when the interface is
 * initialized, and every Factory method passes it to the context type loader so that created or
 * parsed documents are bound to this schema type.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.reference.ArchiveRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are XmlObject trees, so every accessor reads or edits the underlying XML store rather
 * than plain Java fields.
 */
public interface JmsOutboundResponsePropertiesType extends XmlObject {
   /**
    * Gets the Class object for this interface, caching it in the helper's static field after the
    * first call, and uses its class loader to load the compiled schema type system. It then
    * resolves this type's handle in that system, so the schema resources must be visible to that
    * same loader.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((JmsOutboundResponsePropertiesTypeHelper.jmsOutboundResponsePropertiesTypeClass == null ? (JmsOutboundResponsePropertiesTypeHelper.jmsOutboundResponsePropertiesTypeClass = JmsOutboundResponsePropertiesTypeHelper.classForName("com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType")) : JmsOutboundResponsePropertiesTypeHelper.jmsOutboundResponsePropertiesTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsoutboundresponsepropertiestypede84type");

   /**
    * Returns the timeout as a Java int; call isSetResponseTimeout first to tell an absent element
    * from a real value.
    */
   int getResponseTimeout();

   /**
    * Returns the timeout as its schema-typed XmlInt node, which keeps the XML form and can be
    * validated.
    */
   XmlInt xgetResponseTimeout();

   /**
    * Reports whether the optional timeout element is present in the XML.
    */
   boolean isSetResponseTimeout();

   /**
    * Writes the timeout element, creating it if it is absent.
    */
   void setResponseTimeout(int responseTimeout);

   /**
    * Sets the timeout from a schema-typed value rather than a Java int.
    */
   void xsetResponseTimeout(XmlInt responseTimeout);

   /**
    * Removes the timeout element, so a later isSetResponseTimeout returns false.
    */
   void unsetResponseTimeout();

   /**
    * Returns the client archive reference element; check isSetClientJar before relying on it.
    */
   ArchiveRef getClientJar();

   boolean isSetClientJar();

   void setClientJar(ArchiveRef clientJar);

   /**
    * Creates an empty client archive child in this document and returns it so the caller can fill
    * it in place.
    */
   ArchiveRef addNewClientJar();

   void unsetClientJar();

   /**
    * Returns the correlation-ID pattern settings block; its partner is the message-ID block below.
    */
   JmsOutboundCorrIDPatternPropertiesType getCorrelationIdProperties();

   boolean isSetCorrelationIdProperties();

   void setCorrelationIdProperties(JmsOutboundCorrIDPatternPropertiesType correlationIdProperties);

   /**
    * Adds an empty correlation-ID settings child and returns it for in-place population.
    */
   JmsOutboundCorrIDPatternPropertiesType addNewCorrelationIdProperties();

   void unsetCorrelationIdProperties();

   /**
    * Returns the message-ID pattern settings block, an alternative to the correlation-ID block.
    */
   JmsOutboundMsgIDPatternPropertiesType getMessageIdProperties();

   boolean isSetMessageIdProperties();

   void setMessageIdProperties(JmsOutboundMsgIDPatternPropertiesType messageIdProperties);

   JmsOutboundMsgIDPatternPropertiesType addNewMessageIdProperties();

   void unsetMessageIdProperties();

   /**
    * Static entry points that create or parse instances through the thread's context type loader,
    * always bound to the type field above.
    */
   public static final class Factory {
      /**
       * Creates a new empty document of this type, using default options.
       */
      public static JmsOutboundResponsePropertiesType newInstance() {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().newInstance(JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType newInstance(XmlOptions options) {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().newInstance(JmsOutboundResponsePropertiesType.type, options);
      }

      /**
       * Parses XML text into this type; malformed input causes an XmlException.
       */
      public static JmsOutboundResponsePropertiesType parse(String xmlAsString) throws XmlException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsOutboundResponsePropertiesType.type, options);
      }

      /**
       * Reads and parses a file; read errors surface as IOException and bad XML as XmlException.
       */
      public static JmsOutboundResponsePropertiesType parse(File file) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(file, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(file, JmsOutboundResponsePropertiesType.type, options);
      }

      public static JmsOutboundResponsePropertiesType parse(URL url) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(url, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(URL url, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(url, JmsOutboundResponsePropertiesType.type, options);
      }

      public static JmsOutboundResponsePropertiesType parse(InputStream inputStream) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(inputStream, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(inputStream, JmsOutboundResponsePropertiesType.type, options);
      }

      public static JmsOutboundResponsePropertiesType parse(Reader reader) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(reader, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(reader, JmsOutboundResponsePropertiesType.type, options);
      }

      /**
       * Parses from a StAX reader, starting at the reader's current position.
       */
      public static JmsOutboundResponsePropertiesType parse(XMLStreamReader streamReader) throws XmlException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(streamReader, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(streamReader, JmsOutboundResponsePropertiesType.type, options);
      }

      /**
       * Parses an existing DOM node into this type.
       */
      public static JmsOutboundResponsePropertiesType parse(Node node) throws XmlException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(node, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(Node node, XmlOptions options) throws XmlException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(node, JmsOutboundResponsePropertiesType.type, options);
      }

      /**
       * Parses from the XMLBeans stream API, which can also throw its own XMLStreamException.
       */
      public static JmsOutboundResponsePropertiesType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static JmsOutboundResponsePropertiesType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
         return (JmsOutboundResponsePropertiesType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, JmsOutboundResponsePropertiesType.type, options);
      }

      /**
       * Wraps the stream so that events are checked against this schema type while they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, JmsOutboundResponsePropertiesType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, JmsOutboundResponsePropertiesType.type, options);
      }

      /**
       * The private constructor stops anyone creating a Factory, since all of its members are
       * static.
       */
      private Factory() {
      }
   }
}
