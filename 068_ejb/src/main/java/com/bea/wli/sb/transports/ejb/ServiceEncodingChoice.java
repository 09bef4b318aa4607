/*
 * Wraps a schema string value limited to two encodings, "Literal" and "Encoded", as a typed
 * XMLBeans value. The static type field binds the interface to its compiled schema type when the
 * interface is initialized. Every Factory method hands that type to the XMLBeans context type
 * loader to create, parse or validate values. The nested Enum holds the canonical enumeration
 * instances in one table, and the interface constants are taken from that table, so the same
 * objects are shared everywhere. A package helper class supplies and caches the Class whose class
 * loader locates the schema type system.
 */
package com.bea.wli.sb.transports.ejb;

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

public interface ServiceEncodingChoice extends XmlString {
   /**
    * Resolved once, during interface initialization. The helper's cached Class is filled on first
    * use through Class.forName, its class loader locates the named type system, and resolveHandle
    * picks this type out of it. A failed class lookup surfaces as NoClassDefFoundError with the
    * ClassNotFoundException as its cause, which aborts initialization.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
         (ServiceEncodingChoiceClassHelper.serviceEncodingChoiceClass == null
               ? (ServiceEncodingChoiceClassHelper.serviceEncodingChoiceClass = ServiceEncodingChoiceClassHelper
                     .classForName("com.bea.wli.sb.transports.ejb.ServiceEncodingChoice"))
               : ServiceEncodingChoiceClassHelper.serviceEncodingChoiceClass).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB")
         .resolveHandle("serviceencodingchoicec0b6type");
   /**
    * Both constants come from Enum.table, so they are the same objects that forString and forInt
    * return later. The lookup matches the exact, case-sensitive text, so "literal" would not yield
    * LITERAL.
    */
   Enum LITERAL = Enum.forString("Literal");
   Enum ENCODED = Enum.forString("Encoded");
   /**
    * These codes must match the ints given to the Enum instances in the table: LITERAL.intValue()
    * is 1 and ENCODED.intValue() is 2.
    */
   int INT_LITERAL = 1;
   int INT_ENCODED = 2;

   StringEnumAbstractBase enumValue();

   void set(StringEnumAbstractBase value);

   /**
    * Holds static entry points only, and the private constructor blocks instantiation. Each method
    * passes ServiceEncodingChoice.type, so the result is built or parsed as this schema type. The
    * forms without options pass null, which leaves the loader's defaults in place.
    */
   public static final class Factory {
      /**
       * Goes to the schema type directly rather than through the context type loader, converting
       * the given object into a value of this type.
       */
      public static ServiceEncodingChoice newValue(Object obj) {
         return (ServiceEncodingChoice)ServiceEncodingChoice.type
               .newValue(obj);
      }

      public static ServiceEncodingChoice newInstance() {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .newInstance(ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice newInstance(XmlOptions options) {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .newInstance(ServiceEncodingChoice.type, options);
      }

      /**
       * The parse overloads differ only in their input source, and malformed input is reported as
       * XmlException. Sources that are read from, such as File, URL, streams and Reader, may also
       * throw IOException.
       */
      public static ServiceEncodingChoice parse(String xmlAsString)
            throws XmlException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(xmlAsString, ServiceEncodingChoice.type,
                     null);
      }

      public static ServiceEncodingChoice parse(String xmlAsString,
            XmlOptions options) throws XmlException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(xmlAsString, ServiceEncodingChoice.type, options);
      }

      public static ServiceEncodingChoice parse(File file)
            throws XmlException, IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(file, ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice parse(File file,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(file, ServiceEncodingChoice.type, options);
      }

      public static ServiceEncodingChoice parse(URL u) throws XmlException,
            IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(u, ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice parse(URL u, XmlOptions options)
            throws XmlException, IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(u, ServiceEncodingChoice.type, options);
      }

      public static ServiceEncodingChoice parse(InputStream is)
            throws XmlException, IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(is, ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(is, ServiceEncodingChoice.type, options);
      }

      public static ServiceEncodingChoice parse(Reader r)
            throws XmlException, IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(r, ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(r, ServiceEncodingChoice.type, options);
      }

      public static ServiceEncodingChoice parse(XMLStreamReader sr)
            throws XmlException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(sr, ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(sr, ServiceEncodingChoice.type, options);
      }

      public static ServiceEncodingChoice parse(Node node)
            throws XmlException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(node, ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice parse(Node node, XmlOptions options)
            throws XmlException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(node, ServiceEncodingChoice.type, options);
      }

      public static ServiceEncodingChoice parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(xis, ServiceEncodingChoice.type, null);
      }

      public static ServiceEncodingChoice parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
         return (ServiceEncodingChoice)XmlBeans.getContextTypeLoader()
               .parse(xis, ServiceEncodingChoice.type, options);
      }

      /**
       * Wraps the given stream so that events read through it are checked against this type as
       * they pass, instead of being parsed into an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader()
               .newValidatingXMLInputStream(xis, ServiceEncodingChoice.type,
                     null);
      }

      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader()
               .newValidatingXMLInputStream(xis, ServiceEncodingChoice.type,
                     options);
      }

      private Factory() {
         // nothing to do
      }
   }

   /**
    * Canonical enumeration values. The constructor is private, so the two instances in table are
    * the only ones the code creates, and both lookups return those shared objects.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_LITERAL = 1;
      static final int INT_ENCODED = 2;

      /**
       * Looks up the table by exact text: forString("Encoded") returns the instance built with int
       * 2, which is the same object as ENCODED.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      private Enum(String s, int i) {
         super(s, i);
      }

      private static final long serialVersionUID = 1L;

      /**
       * Deserialization would otherwise produce a fresh copy. Mapping it back through
       * forInt(intValue()) restores the shared instance, so identity checks such as value ==
       * LITERAL still hold.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }

      /**
       * Pairs each string with its code and defines the enumeration. These ints must stay in step
       * with INT_LITERAL and INT_ENCODED, both in the interface and in this class.
       */
      public static final Table table = new Table(new Enum[] {
            new Enum("Literal", 1), new Enum("Encoded", 2) });
   }
}
