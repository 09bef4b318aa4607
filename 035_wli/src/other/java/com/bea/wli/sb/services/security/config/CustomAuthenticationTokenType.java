/*
 * Declares the XMLBeans-backed view of a custom authentication token setting: a token type string
 * plus an XPath selector for locating the token. The static type field resolves the schema type
 * from the same precompiled type system that the other config types use. The Factory passes that
 * type to the context type loader to create, parse or validate instances. The selector has no
 * isSet or unset methods, so through this interface it can be read, replaced or created but not
 * removed.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CustomAuthenticationTokenType extends XmlObject {
   /**
    * The class loader comes straight from the class literal here, with no ClassLiteralHelper
    * cache. The type system name matches the one ServiceSecurity uses, so these types resolve
    * within one compiled type system, each picked by its own handle.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
      CustomAuthenticationTokenType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
   ).resolveHandle("customauthenticationtokentypea2fdtype");

   /**
    * Returns the token type as a plain Java String.
    */
   String getTokenType();

   /**
    * Returns the XmlString node instead, which can be validated or copied between documents while
    * keeping its schema typing.
    */
   XmlString xgetTokenType();

   void setTokenType(String tokenType);

   /**
    * Accepts a typed node, for example one taken from another document's xgetTokenType, without
    * converting through String.
    */
   void xsetTokenType(XmlString tokenType);

   /**
    * Returns the selector child, or null when it is absent. With no isSet method here, callers
    * that must handle a missing selector test the result for null.
    */
   XPathSelectorType getTokenSelector();

   void setTokenSelector(XPathSelectorType tokenSelector);

   /**
    * Creates an empty selector child and returns it for the caller to fill in. Use
    * setTokenSelector instead to copy in a selector that already exists.
    */
   XPathSelectorType addNewTokenSelector();

   /**
    * Each method passes CustomAuthenticationTokenType.type to the context type loader and casts
    * the result. Variants without options pass null for the library defaults.
    */
   public static final class Factory {
      public static CustomAuthenticationTokenType newInstance() {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().newInstance(CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType newInstance(XmlOptions options) {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().newInstance(CustomAuthenticationTokenType.type, options);
      }

      /**
       * The parse overloads differ only in the input source. Text that is not well-formed XML
       * raises XmlException.
       */
      public static CustomAuthenticationTokenType parse(String xmlAsString) throws XmlException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomAuthenticationTokenType.type, options);
      }

      /**
       * Because a File is read from disk, these overloads also declare IOException; the URL,
       * InputStream and Reader variants below do the same.
       */
      public static CustomAuthenticationTokenType parse(File file) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(file, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(file, CustomAuthenticationTokenType.type, options);
      }

      public static CustomAuthenticationTokenType parse(URL u) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(u, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(u, CustomAuthenticationTokenType.type, options);
      }

      public static CustomAuthenticationTokenType parse(InputStream is) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(is, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(is, CustomAuthenticationTokenType.type, options);
      }

      public static CustomAuthenticationTokenType parse(Reader r) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(r, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(r, CustomAuthenticationTokenType.type, options);
      }

      /**
       * Reads from a StAX reader supplied by the caller, so only XmlException is declared.
       */
      public static CustomAuthenticationTokenType parse(XMLStreamReader sr) throws XmlException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(sr, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(sr, CustomAuthenticationTokenType.type, options);
      }

      /**
       * Reads an existing DOM tree rather than raw text, so no IOException is declared.
       */
      public static CustomAuthenticationTokenType parse(Node node) throws XmlException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(node, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(Node node, XmlOptions options) throws XmlException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(node, CustomAuthenticationTokenType.type, options);
      }

      /**
       * XMLInputStream sources can also raise that stream's XMLStreamException.
       */
      public static CustomAuthenticationTokenType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(xis, CustomAuthenticationTokenType.type, null);
      }

      public static CustomAuthenticationTokenType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (CustomAuthenticationTokenType)XmlBeans.getContextTypeLoader().parse(xis, CustomAuthenticationTokenType.type, options);
      }

      /**
       * Returns a stream that checks the events read from xis against this type, rather than
       * building an object from them.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomAuthenticationTokenType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CustomAuthenticationTokenType.type, options);
      }

      /**
       * Private, so Factory serves only as a holder of static methods.
       */
      private Factory() {
      }
   }
}
