/*
 * Defines an XMLBeans string type whose value is one of four actions, "add", "delete", "update"
 * and "replace", numbered 1 to 4. The static type field finds the compiled schema type through the
 * class loader of this interface, and the helper class EnvValueTypeActionEnumClassLoader caches
 * that interface's Class object. Every Factory method hands that type to the context type loader,
 * so created or parsed objects come back as this type. The nested Enum keeps one shared table of
 * four instances. The interface constants, forString, forInt and deserialization all resolve to
 * those same instances.
 */
package com.bea.wli.sb.resources.custom;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EnvValueTypeActionEnum extends XmlString {
   /**
    * The cached Class is loaded by name only while the holder field is still null. Its class
    * loader then locates the type system, and resolveHandle picks out this type. If loading fails,
    * classForName throws NoClassDefFoundError with the cause attached, and initializing the
    * interface fails with it.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((EnvValueTypeActionEnumClassLoader.envValueTypeActionEnumClass == null ? (EnvValueTypeActionEnumClassLoader.envValueTypeActionEnumClass = EnvValueTypeActionEnumClassLoader.classForName("com.bea.wli.sb.resources.custom.EnvValueTypeActionEnum")) : EnvValueTypeActionEnumClassLoader.envValueTypeActionEnumClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("envvaluetypeactionenum3b3btype");
   /**
    * Fetching the constants through forString makes them the same objects as the table entries, so
    * ADD == Enum.forInt(INT_ADD) holds and identity comparison works.
    */
   Enum ADD = Enum.forString("add");
   Enum DELETE = Enum.forString("delete");
   Enum UPDATE = Enum.forString("update");
   Enum REPLACE = Enum.forString("replace");
   /**
    * These codes must match the numbers given to the table entries in Enum, for example 2 for
    * "delete", so callers can switch on enumValue().intValue().
    */
   int INT_ADD = 1;
   int INT_DELETE = 2;
   int INT_UPDATE = 3;
   int INT_REPLACE = 4;

   /**
    * The result is a StringEnumAbstractBase; cast it to Enum to compare it against ADD, DELETE,
    * UPDATE or REPLACE.
    */
   StringEnumAbstractBase enumValue();

   void set(StringEnumAbstractBase value);

   public static final class Factory {
      /**
       * Builds the value through the schema type itself, not through the context type loader that
       * the other factory methods use.
       */
      public static EnvValueTypeActionEnum newValue(Object obj) {
         return (EnvValueTypeActionEnum)EnvValueTypeActionEnum.type.newValue(obj);
      }

      /**
       * A null XmlOptions makes the loader use its default options.
       */
      public static EnvValueTypeActionEnum newInstance() {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().newInstance(EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum newInstance(XmlOptions options) {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().newInstance(EnvValueTypeActionEnum.type, options);
      }

      /**
       * Each parse overload is paired with one that takes XmlOptions and otherwise behaves the
       * same. Read or syntax failures surface as XmlException, and the File, URL, stream and
       * reader forms also throw IOException.
       */
      public static EnvValueTypeActionEnum parse(String xmlAsString) throws XmlException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(xmlAsString, EnvValueTypeActionEnum.type, options);
      }

      public static EnvValueTypeActionEnum parse(File file) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(file, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(File file, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(file, EnvValueTypeActionEnum.type, options);
      }

      public static EnvValueTypeActionEnum parse(URL u) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(u, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(u, EnvValueTypeActionEnum.type, options);
      }

      public static EnvValueTypeActionEnum parse(InputStream is) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(is, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(is, EnvValueTypeActionEnum.type, options);
      }

      public static EnvValueTypeActionEnum parse(Reader r) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(r, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(r, EnvValueTypeActionEnum.type, options);
      }

      public static EnvValueTypeActionEnum parse(XMLStreamReader sr) throws XmlException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(sr, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(sr, EnvValueTypeActionEnum.type, options);
      }

      public static EnvValueTypeActionEnum parse(Node node) throws XmlException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(node, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(Node node, XmlOptions options) throws XmlException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(node, EnvValueTypeActionEnum.type, options);
      }

      public static EnvValueTypeActionEnum parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(xis, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static EnvValueTypeActionEnum parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (EnvValueTypeActionEnum)XmlBeans.getContextTypeLoader().parse(xis, EnvValueTypeActionEnum.type, options);
      }

      /**
       * Wraps the given stream so that its events are checked against this type as they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvValueTypeActionEnum.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnvValueTypeActionEnum.type, options);
      }

      /**
       * The private constructor keeps Factory from being instantiated, so it is used only through
       * its static methods.
       */
      private Factory() {
      }
   }

   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_ADD = 1;
      static final int INT_DELETE = 2;
      static final int INT_UPDATE = 3;
      static final int INT_REPLACE = 4;
      /**
       * Each entry's int must equal its constant above, because forInt looks entries up by that
       * number. A string outside the four, such as "remove", gives null from forString.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("add", 1), new Enum("delete", 2), new Enum("update", 3), new Enum("replace", 4)});
      private static final long serialVersionUID = 1L;

      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      /**
       * Private so that the four table entries stay the only instances.
       */
      private Enum(String s, int i) {
         super(s, i);
      }

      // Keeps deserialized values identical to the shared table instances.
      private Object readResolve() {
         // A deserialized copy carrying code 3 maps back to the shared "update" instance.
         return forInt(this.intValue());
      }
   }
}
