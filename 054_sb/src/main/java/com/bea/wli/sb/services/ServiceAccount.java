/*
 * Describes a service account as an XML object with two string values, a description and a name.
 * Each value can be read as a String or as an XmlString, and each has isSet and unset methods, so
 * code can tell an absent value from a present one. PassThroughServiceAccount extends this
 * interface, so its instances carry these same two values. The nested Factory builds empty
 * accounts or parses them from several XML sources, always handing the static type field to the
 * context type loader.
 */
package com.bea.wli.sb.services;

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
 * Base of PassThroughServiceAccount, so code written against this interface can also receive that
 * subtype.
 */
public interface ServiceAccount extends XmlObject {
   /**
    * Resolved through this interface's class loader from the type system also named in RoleMapping
    * and PassThroughServiceAccount. The subtype declares its own type field that hides this one.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceAccount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3").resolveHandle("serviceaccount103btype");

   /**
    * Reads the description as a String. Call isSetDescription first when an absent description
    * must be told apart from an empty one.
    */
   String getDescription();

   /**
    * Gives the description as an XmlString for XmlObject-level access.
    */
   XmlString xgetDescription();

   /**
    * True only when a description is present in the underlying XML.
    */
   boolean isSetDescription();

   /**
    * Setting any value, even the empty string, makes isSetDescription report true.
    */
   void setDescription(String description);

   void xsetDescription(XmlString description);

   /**
    * Removes the description, after which isSetDescription returns false.
    */
   void unsetDescription();

   /**
    * The name follows the same get, xget, isSet, set, xset and unset pattern as the description,
    * and its presence is tracked separately.
    */
   String getName();

   XmlString xgetName();

   boolean isSetName();

   void setName(String name);

   void xsetName(XmlString name);

   void unsetName();

   /**
    * Every method here requests ServiceAccount.type. To get the pass-through subtype, call
    * PassThroughServiceAccount.Factory instead.
    */
   public static final class Factory {
      /**
       * Builds an empty account with default options, to be filled through setName and
       * setDescription.
       */
      public static ServiceAccount newInstance() {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().newInstance(ServiceAccount.type, null);
      }

      public static ServiceAccount newInstance(XmlOptions options) {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().newInstance(ServiceAccount.type, options);
      }

      /**
       * Parse overloads come in pairs: one passes null options for default settings, the other
       * forwards the caller's options unchanged.
       */
      public static ServiceAccount parse(String xmlAsString) throws XmlException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceAccount.type, options);
      }

      /**
       * File, URL, stream and reader inputs can fail with IOException as well as XmlException.
       */
      public static ServiceAccount parse(File file) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(file, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(file, ServiceAccount.type, options);
      }

      public static ServiceAccount parse(URL u) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(u, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(u, ServiceAccount.type, options);
      }

      public static ServiceAccount parse(InputStream is) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(is, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(is, ServiceAccount.type, options);
      }

      public static ServiceAccount parse(Reader r) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(r, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(r, ServiceAccount.type, options);
      }

      /**
       * Pull-reader and DOM node inputs declare only XmlException.
       */
      public static ServiceAccount parse(XMLStreamReader sr) throws XmlException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(sr, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(sr, ServiceAccount.type, options);
      }

      public static ServiceAccount parse(Node node) throws XmlException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(node, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(Node node, XmlOptions options) throws XmlException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(node, ServiceAccount.type, options);
      }

      /**
       * Input from an event stream can also throw XMLStreamException.
       */
      public static ServiceAccount parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(xis, ServiceAccount.type, null);
      }

      public static ServiceAccount parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ServiceAccount)XmlBeans.getContextTypeLoader().parse(xis, ServiceAccount.type, options);
      }

      /**
       * Returns a validating wrapper over the event stream, checked against the base account type,
       * instead of producing an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceAccount.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceAccount.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
