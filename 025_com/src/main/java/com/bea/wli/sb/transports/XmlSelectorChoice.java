/*
 * Defines an XML string type limited to two values, "Transport Header" and "Payload Type", with
 * the int codes 1 and 2. The static type field resolves the schema type once, when the interface
 * is initialized. It finds the type through this interface's class loader and caches the Class
 * object in ClassLookup's shared static field. Enum keeps the canonical instances in a table, so a
 * value can be looked up by its string or by its code. Factory creates and parses instances by
 * passing that schema type to the context type loader and casting each result to this interface.
 */
package com.bea.wli.sb.transports;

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

public interface XmlSelectorChoice extends XmlString {
   /**
    * This runs when the interface is initialized, so it must succeed before any constant or
    * Factory method can be used. If ClassLookup already holds a Class, the null check reuses it;
    * otherwise this interface is loaded by name and stored there. That Class's loader is searched
    * for the named type system, and the handle is resolved within it to give the SchemaType.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLookup.xmlSelectorChoiceClass == null ? (ClassLookup.xmlSelectorChoiceClass = ClassLookup.classForName("com.bea.wli.sb.transports.XmlSelectorChoice")) : ClassLookup.xmlSelectorChoiceClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("xmlselectorchoice24batype");
   /**
    * Both constants come from Enum's table rather than being built here, so they are the same
    * instances that forString and forInt return.
    */
   Enum TRANSPORT_HEADER = Enum.forString("Transport Header");
   Enum PAYLOAD_TYPE = Enum.forString("Payload Type");
   /**
    * These codes match the ints given to the Enum entries, so code that switches on a value's
    * intValue() can use them; for example forInt(2) yields the PAYLOAD_TYPE entry.
    */
   int INT_TRANSPORT_HEADER = 1;
   int INT_PAYLOAD_TYPE = 2;

   StringEnumAbstractBase enumValue();

   void set(StringEnumAbstractBase value);

   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_TRANSPORT_HEADER = 1;
      static final int INT_PAYLOAD_TYPE = 2;
      /**
       * The table is the only source of instances: the constructor is private and only these two
       * entries are ever created, which keeps reference comparison between values meaningful.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Transport Header", 1), new Enum("Payload Type", 2)});
      private static final long serialVersionUID = 1L;

      /**
       * The text must match an entry's string exactly; for example "Payload Type" gives the entry
       * whose code is 2.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      public static Enum forInt(int intValue) {
         return (Enum)table.forInt(intValue);
      }

      private Enum(String s, int intValue) {
         super(s, intValue);
      }

      /**
       * Deserialization would otherwise produce a new copy; returning the table entry with the
       * same code keeps each value a single shared instance.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }

   /**
    * Every method passes this interface's schema type to the loader so the result is built or
    * checked as that type; the overloads without options pass null.
    */
   public static final class Factory {
      public static XmlSelectorChoice newValue(Object obj) {
         // Builds the value from an arbitrary object through the SchemaType itself rather than the
         // context type loader.
         return (XmlSelectorChoice)XmlSelectorChoice.type.newValue(obj);
      }

      public static XmlSelectorChoice newInstance() {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().newInstance(XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice newInstance(XmlOptions options) {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().newInstance(XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(String xmlAsString) throws XmlException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(xmlAsString, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(xmlAsString, XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(File file) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(file, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(File file, XmlOptions options) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(file, XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(URL u) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(u, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(u, XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(InputStream is) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(is, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(is, XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(Reader r) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(r, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(r, XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(XMLStreamReader sr) throws XmlException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(sr, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(sr, XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(Node node) throws XmlException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(node, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(Node node, XmlOptions options) throws XmlException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(node, XmlSelectorChoice.type, options);
      }

      public static XmlSelectorChoice parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(xis, XmlSelectorChoice.type, null);
      }

      public static XmlSelectorChoice parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (XmlSelectorChoice)XmlBeans.getContextTypeLoader().parse(xis, XmlSelectorChoice.type, options);
      }

      /**
       * Wraps the stream so that events read through it are validated against this type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XmlSelectorChoice.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XmlSelectorChoice.type, options);
      }

      /**
       * Factory has only static methods, so the private constructor keeps it from being
       * instantiated.
       */
      private Factory() {
      }
   }
}
