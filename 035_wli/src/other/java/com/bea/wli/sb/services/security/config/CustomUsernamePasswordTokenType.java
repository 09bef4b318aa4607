/*
 * Declares the XMLBeans-backed view of a custom username and password token setting, made of two
 * XPath selectors: one for the username and one for the password. The type field is resolved from
 * the same compiled type system as the other config types, using this interface's own handle. The
 * Factory hands that type to the context type loader to create, parse or validate instances.
 * Neither selector has isSet or unset methods, so each can be read, replaced or created through
 * this interface but not removed.
 */
package com.bea.wli.sb.services.security.config;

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

public interface CustomUsernamePasswordTokenType extends XmlObject {
   /**
    * As in CustomAuthenticationTokenType, the class loader comes directly from the class literal.
    * Only the handle differs from the sibling types, selecting this type within the shared type
    * system.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
      CustomUsernamePasswordTokenType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
   ).resolveHandle("customusernamepasswordtokentype1016type");

   /**
    * Returns the username selector child, or null when it is absent. With no isSet method, a null
    * test is the only presence check.
    */
   XPathSelectorType getUsernameSelector();

   /**
    * Replaces the whole username selector with the given one.
    */
   void setUsernameSelector(XPathSelectorType usernameSelector);

   /**
    * Attaches an empty selector and returns it to be filled in. setUsernameSelector is the choice
    * when a complete selector already exists.
    */
   XPathSelectorType addNewUsernameSelector();

   /**
    * The password selector follows the same get, set and addNew pattern as the username selector,
    * and it also has no way to be removed here.
    */
   XPathSelectorType getPasswordSelector();

   void setPasswordSelector(XPathSelectorType passwordSelector);

   XPathSelectorType addNewPasswordSelector();

   /**
    * Each method passes CustomUsernamePasswordTokenType.type to the context type loader and casts
    * the result to this interface. Overloads without options pass null, which selects the library
    * defaults.
    */
   public static final class Factory {
      public static CustomUsernamePasswordTokenType newInstance() {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().newInstance(CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType newInstance(XmlOptions options) {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().newInstance(CustomUsernamePasswordTokenType.type, options);
      }

      /**
       * The parse overloads differ only in the input source. Input that is not well-formed raises
       * XmlException, and schema conformance is checked by calling validate() on the result.
       */
      public static CustomUsernamePasswordTokenType parse(String xmlAsString) throws XmlException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomUsernamePasswordTokenType.type, options);
      }

      /**
       * File, URL, InputStream and Reader sources involve IO, so these overloads also declare
       * IOException.
       */
      public static CustomUsernamePasswordTokenType parse(File file) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(file, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(file, CustomUsernamePasswordTokenType.type, options);
      }

      public static CustomUsernamePasswordTokenType parse(URL u) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(u, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(u, CustomUsernamePasswordTokenType.type, options);
      }

      public static CustomUsernamePasswordTokenType parse(InputStream is) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(is, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(is, CustomUsernamePasswordTokenType.type, options);
      }

      public static CustomUsernamePasswordTokenType parse(Reader r) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(r, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(r, CustomUsernamePasswordTokenType.type, options);
      }

      public static CustomUsernamePasswordTokenType parse(XMLStreamReader sr) throws XmlException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(sr, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(sr, CustomUsernamePasswordTokenType.type, options);
      }

      /**
       * A DOM Node is read as an existing tree, so no IOException is declared.
       */
      public static CustomUsernamePasswordTokenType parse(Node node) throws XmlException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(node, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(Node node, XmlOptions options) throws XmlException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(node, CustomUsernamePasswordTokenType.type, options);
      }

      /**
       * XMLInputStream sources can also raise that stream's XMLStreamException.
       */
      public static CustomUsernamePasswordTokenType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(xis, CustomUsernamePasswordTokenType.type, null);
      }

      public static CustomUsernamePasswordTokenType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (CustomUsernamePasswordTokenType)XmlBeans.getContextTypeLoader().parse(xis, CustomUsernamePasswordTokenType.type, options);
      }

      /**
       * Returns a stream that checks the events read from xis against this type, without building
       * an object from them.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomUsernamePasswordTokenType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomUsernamePasswordTokenType.type, options);
      }

      /**
       * Private, so Factory cannot be instantiated and serves only for its static methods.
       */
      private Factory() {
      }
   }
}
