/*
 * Defines the XmlBeans view of one schema entry, plus a Factory that creates or parses instances
 * of it. The entry pairs a request URI string with an optional service-account reference and a
 * target response table. The static type handle is looked up once, when the interface is
 * initialized, by asking this interface's class loader for the compiled schema type system and
 * resolving the entry type inside it. The helper class caches the Class object used for that
 * lookup. Every Factory method passes that handle to the thread's context type loader, so
 * instances come out typed as this entry whether built empty or parsed from a source.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.reference.ServiceAccountRef;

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
 * Each accessor reads or writes a child element of one entry. An interface has no constructor, so
 * instances come from the nested Factory.
 */
public interface JmsOutboundMsgIdResponsePropsEntryType extends XmlObject {
   // Resolved from the compiled schema type system loaded by this interface's class loader
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((JmsOutboundMsgIdResponsePropsEntryTypeClassHelper.entryTypeClass == null
         ? (JmsOutboundMsgIdResponsePropsEntryTypeClassHelper.entryTypeClass = JmsOutboundMsgIdResponsePropsEntryTypeClassHelper.loadClass("com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType"))
         : JmsOutboundMsgIdResponsePropsEntryTypeClassHelper.entryTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsoutboundmsgidresponsepropsentrytype67a7type");

   /**
    * Returns the request URI as a plain Java string, while xgetRequestURI returns the same content
    * as an XmlString bound into the document.
    */
   String getRequestURI();

   XmlString xgetRequestURI();

   /**
    * setRequestURI takes a Java string and xsetRequestURI takes a typed XmlString. Unlike the
    * service account, the request URI has no isSet or unset partner.
    */
   void setRequestURI(String requestURI);

   void xsetRequestURI(XmlString requestURI);

   /**
    * The service account is the only member here with presence methods. isSetServiceAccount
    * reports whether the element exists and unsetServiceAccount removes it, so check presence
    * before relying on getServiceAccount.
    */
   ServiceAccountRef getServiceAccount();

   boolean isSetServiceAccount();

   void setServiceAccount(ServiceAccountRef serviceAccount);

   /**
    * Creates a new service-account child element and returns it for filling in, whereas
    * setServiceAccount takes an existing reference as the value.
    */
   ServiceAccountRef addNewServiceAccount();

   void unsetServiceAccount();

   /**
    * The target response table has a getter, a setter and addNew, but no isSet or unset, so
    * callers cannot remove it through this interface.
    */
   JmsTargetResponseURITableType getTargetResponseTable();

   void setTargetResponseTable(JmsTargetResponseURITableType targetResponseTable);

   JmsTargetResponseURITableType addNewTargetResponseTable();

   /**
    * Holds the static creation and parsing entry points. Each pair of overloads differs only in
    * whether it passes null or caller-supplied XmlOptions to the context type loader.
    */
   public static final class Factory {
      /**
       * Builds an instance with no content yet, typed by type. Fill it through the setters or
       * addNew methods.
       */
      public static JmsOutboundMsgIdResponsePropsEntryType newInstance() {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().newInstance(JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType newInstance(XmlOptions options) {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().newInstance(JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      /**
       * Parses XML text with this entry's type as the expected type and casts the result to this
       * interface. Parse failures surface as XmlException.
       */
      public static JmsOutboundMsgIdResponsePropsEntryType parse(String xmlAsString) throws XmlException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException for failures
       * reading the source, on top of XmlException for parse errors.
       */
      public static JmsOutboundMsgIdResponsePropsEntryType parse(File file) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(file, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(file, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(URL u) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(u, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(u, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(InputStream is) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(is, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(is, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(Reader r) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(r, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(r, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      /**
       * A StAX reader or a DOM node is already open or in memory, so these overloads declare only
       * XmlException.
       */
      public static JmsOutboundMsgIdResponsePropsEntryType parse(XMLStreamReader sr) throws XmlException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(sr, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(sr, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(Node node) throws XmlException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(node, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(Node node, XmlOptions options) throws XmlException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(node, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      /**
       * The XMLInputStream overloads also declare XMLStreamException, which comes from the
       * XmlBeans stream API.
       */
      public static JmsOutboundMsgIdResponsePropsEntryType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(xis, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static JmsOutboundMsgIdResponsePropsEntryType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (JmsOutboundMsgIdResponsePropsEntryType)XmlBeans.getContextTypeLoader().parse(xis, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      /**
       * Returns the given stream wrapped so its events are checked against this entry's schema
       * type as they are read. It does not produce a parsed object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsOutboundMsgIdResponsePropsEntryType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsOutboundMsgIdResponsePropsEntryType.type, options);
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {
      }
   }
}
