/*
 * Defines an XMLBeans simple type whose value is held as a java.util.List. Getters and setters
 * move that list in and out of a type instance. The static type field resolves the compiled schema
 * type the same way as the single-value action type, through EnvValueTypeActionsTypeClassLoader
 * and the class loader of this interface. Every Factory method creates, converts or parses content
 * through the context type loader bound to that type.
 */
package com.bea.wli.sb.resources.custom;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EnvValueTypeActionsType extends XmlAnySimpleType {
   /**
    * The Class is loaded by name only while the cached field is null, and its class loader then
    * finds the type system. A load failure becomes NoClassDefFoundError, so this interface cannot
    * initialize.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EnvValueTypeActionsTypeClassLoader.envValueTypeActionsTypeClass == null ? (EnvValueTypeActionsTypeClassLoader.envValueTypeActionsTypeClass = EnvValueTypeActionsTypeClassLoader.classForName("com.bea.wli.sb.resources.custom.EnvValueTypeActionsType")) : EnvValueTypeActionsTypeClassLoader.envValueTypeActionsTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("envvaluetypeactionstypea629type");

   /**
    * Returns the items as plain Java values.
    */
   List getListValue();

   /**
    * Following the XMLBeans x-prefix convention, returns the items as XML objects rather than
    * plain Java values.
    */
   List xgetListValue();

   /**
    * Replaces the whole list value with the given list.
    */
   void setListValue(List list);

   /**
    * Read accessor for the list value that sits alongside getListValue.
    */
   List listValue();

   /**
    * Read accessor that sits alongside xgetListValue.
    */
   List xlistValue();

   /**
    * Sets the value from a list, like setListValue, under the set name used by the XMLBeans value
    * types.
    */
   void set(List list);

   public static final class Factory {
      /**
       * Converts an arbitrary object through the schema type itself, rather than through the
       * context type loader.
       */
      public static EnvValueTypeActionsType newValue(Object obj) {
         return (EnvValueTypeActionsType)EnvValueTypeActionsType.type.newValue(obj);
      }

      /**
       * Passing null XmlOptions leaves the loader's default options in place.
       */
      public static EnvValueTypeActionsType newInstance() {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().newInstance(EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType newInstance(XmlOptions options) {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().newInstance(EnvValueTypeActionsType.type, options);
      }

      /**
       * Every source kind has a pair of overloads, one taking XmlOptions and one passing null. All
       * of them bind the result to this type. Read or syntax errors surface as XmlException, and
       * the file, URL, stream and reader forms can also throw IOException.
       */
      public static EnvValueTypeActionsType parse(String xmlAsString) throws XmlException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvValueTypeActionsType.type, options);
      }

      public static EnvValueTypeActionsType parse(File file) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(file, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(file, EnvValueTypeActionsType.type, options);
      }

      public static EnvValueTypeActionsType parse(URL u) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(u, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(u, EnvValueTypeActionsType.type, options);
      }

      public static EnvValueTypeActionsType parse(InputStream is) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(is, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(is, EnvValueTypeActionsType.type, options);
      }

      public static EnvValueTypeActionsType parse(Reader r) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(r, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(r, EnvValueTypeActionsType.type, options);
      }

      public static EnvValueTypeActionsType parse(XMLStreamReader sr) throws XmlException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(sr, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(sr, EnvValueTypeActionsType.type, options);
      }

      public static EnvValueTypeActionsType parse(Node node) throws XmlException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(node, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(Node node, XmlOptions options) throws XmlException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(node, EnvValueTypeActionsType.type, options);
      }

      public static EnvValueTypeActionsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(xis, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (EnvValueTypeActionsType)XmlBeans.getContextTypeLoader().parse(xis, EnvValueTypeActionsType.type, options);
      }

      /**
       * Returns a stream that checks events against this type while they pass through it.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvValueTypeActionsType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvValueTypeActionsType.type, options);
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {
      }
   }
}
