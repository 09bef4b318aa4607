/*
 * Models one role mapping as an XML object that holds two string values, a role and a remote user.
 * Each value has a plain String getter and setter, plus an x-prefixed pair that works with the
 * XmlString wrapper instead of a Java String. The nested Factory creates empty mappings or parses
 * them from text, files, URLs, streams, readers, DOM nodes and event streams. Each factory method
 * passes the static type field to the context type loader, so that field has to resolve before any
 * mapping can be made.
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
 * Extends XmlObject directly rather than ServiceAccount, so it shares none of the account
 * accessors.
 */
public interface RoleMapping extends XmlObject {
   /**
    * Looked up by handle through this interface's own class loader, in the same named type system
    * that both service-account types in this package use.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(RoleMapping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3").resolveHandle("rolemapping9cadtype");

   /**
    * Unlike the description and name in ServiceAccount, the role and remote user have no isSet or
    * unset methods here.
    */
   String getRole();

   /**
    * Returns the role as an XmlString, so callers can apply XmlObject operations to it.
    */
   XmlString xgetRole();

   void setRole(String role);

   /**
    * Sets the role from an XmlString, for example one read from another mapping with xgetRole().
    */
   void xsetRole(XmlString role);

   /**
    * Follows the same four-method pattern as the role, applied to the remote user value.
    */
   String getRemoteUser();

   XmlString xgetRemoteUser();

   void setRemoteUser(String remoteUser);

   void xsetRemoteUser(XmlString remoteUser);

   /**
    * Static entry points tied to RoleMapping.type; the cast on each result assumes the loader
    * returns an object of that type.
    */
   public static final class Factory {
      /**
       * Starts a new mapping whose role and remote user are then filled in through the setters.
       */
      public static RoleMapping newInstance() {
         return (RoleMapping)XmlBeans.getContextTypeLoader().newInstance(RoleMapping.type, null);
      }

      public static RoleMapping newInstance(XmlOptions options) {
         return (RoleMapping)XmlBeans.getContextTypeLoader().newInstance(RoleMapping.type, options);
      }

      /**
       * Each parse form has a twin that forwards the caller's options, while the plain form passes
       * null for default settings.
       */
      public static RoleMapping parse(String xmlAsString) throws XmlException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(xmlAsString, RoleMapping.type, null);
      }

      public static RoleMapping parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(xmlAsString, RoleMapping.type, options);
      }

      /**
       * The loader opens file and URL inputs itself, so failures there arrive as IOException
       * alongside XmlException.
       */
      public static RoleMapping parse(File file) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(file, RoleMapping.type, null);
      }

      public static RoleMapping parse(File file, XmlOptions options) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(file, RoleMapping.type, options);
      }

      public static RoleMapping parse(URL u) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(u, RoleMapping.type, null);
      }

      public static RoleMapping parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(u, RoleMapping.type, options);
      }

      /**
       * The loader reads stream and reader inputs; the stream form works on bytes and the reader
       * form on characters.
       */
      public static RoleMapping parse(InputStream is) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(is, RoleMapping.type, null);
      }

      public static RoleMapping parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(is, RoleMapping.type, options);
      }

      public static RoleMapping parse(Reader r) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(r, RoleMapping.type, null);
      }

      public static RoleMapping parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(r, RoleMapping.type, options);
      }

      /**
       * Pull-reader and DOM inputs declare only XmlException, because no file or network access
       * happens here.
       */
      public static RoleMapping parse(XMLStreamReader sr) throws XmlException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(sr, RoleMapping.type, null);
      }

      public static RoleMapping parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(sr, RoleMapping.type, options);
      }

      public static RoleMapping parse(Node node) throws XmlException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(node, RoleMapping.type, null);
      }

      public static RoleMapping parse(Node node, XmlOptions options) throws XmlException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(node, RoleMapping.type, options);
      }

      /**
       * Input from the XmlBeans event stream may also fail with XMLStreamException.
       */
      public static RoleMapping parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(xis, RoleMapping.type, null);
      }

      public static RoleMapping parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (RoleMapping)XmlBeans.getContextTypeLoader().parse(xis, RoleMapping.type, options);
      }

      /**
       * Wraps the event stream so it is validated against RoleMapping.type while being read,
       * instead of building a RoleMapping.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RoleMapping.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RoleMapping.type, options);
      }

      /**
       * A private constructor keeps Factory from being instantiated.
       */
      private Factory() {
      }
   }
}
