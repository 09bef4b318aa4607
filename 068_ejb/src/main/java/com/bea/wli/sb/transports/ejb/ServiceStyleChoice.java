/*
 * Wraps a schema string value limited to two service styles, "Document Wrapped" and "RPC", as a
 * typed XMLBeans value. The static type field resolves the matching compiled schema type once,
 * through a cached Class and its class loader. The Factory methods pass that type to the XMLBeans
 * context type loader for creation, parsing and stream validation. The nested Enum keeps one table
 * of canonical instances, and the interface constants are drawn from it, so code can compare by
 * identity or switch on the int codes.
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

public interface ServiceStyleChoice extends XmlString {
   /**
    * Evaluated when the interface is first initialized. The helper's static Class field is filled
    * lazily through Class.forName, and that class's loader finds the type system. resolveHandle
    * then returns this particular type. If the class cannot be found, a NoClassDefFoundError
    * carrying the original exception is thrown, and initialization fails.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
         (ServiceStyleChoiceClassHelper.serviceStyleChoiceClass == null
               ? (ServiceStyleChoiceClassHelper.serviceStyleChoiceClass = ServiceStyleChoiceClassHelper
                     .classForName("com.bea.wli.sb.transports.ejb.ServiceStyleChoice"))
               : ServiceStyleChoiceClassHelper.serviceStyleChoiceClass).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB")
         .resolveHandle("servicestylechoice8470type");
   /**
    * Fetched from Enum.table rather than constructed, so these are the canonical objects. The
    * match is exact, including the space and capitals: "Document Wrapped" works, while "document
    * wrapped" or "DocumentWrapped" would not yield this constant.
    */
   Enum DOCUMENT_WRAPPED = Enum.forString("Document Wrapped");
   Enum RPC = Enum.forString("RPC");
   /**
    * Mirror the table codes: DOCUMENT_WRAPPED.intValue() is 1 and RPC.intValue() is 2, so a switch
    * on intValue() can use these names.
    */
   int INT_DOCUMENT_WRAPPED = 1;
   int INT_RPC = 2;

   StringEnumAbstractBase enumValue();

   void set(StringEnumAbstractBase value);

   /**
    * Has no instances, since the constructor is private. Every method names
    * ServiceStyleChoice.type as the target type, and the overloads without options pass null so
    * the loader applies its default settings.
    */
   public static final class Factory {
      /**
       * The only method that skips the context type loader. It asks the schema type itself to turn
       * an arbitrary object into a value of this type.
       */
      public static ServiceStyleChoice newValue(Object obj) {
         return (ServiceStyleChoice)ServiceStyleChoice.type
               .newValue(obj);
      }

      public static ServiceStyleChoice newInstance() {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().newInstance(
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice newInstance(XmlOptions options) {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().newInstance(
                     ServiceStyleChoice.type, options);
      }

      /**
       * The parse overloads share one pattern, differing only in where the XML comes from, and
       * invalid XML raises XmlException. The File, URL, InputStream and Reader variants may also
       * raise IOException from reading.
       */
      public static ServiceStyleChoice parse(String xmlAsString)
            throws XmlException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(xmlAsString,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(String xmlAsString,
            XmlOptions options) throws XmlException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(xmlAsString,
                     ServiceStyleChoice.type, options);
      }

      public static ServiceStyleChoice parse(File file)
            throws XmlException, IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(file,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(File file,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(file,
                     ServiceStyleChoice.type, options);
      }

      public static ServiceStyleChoice parse(URL u) throws XmlException,
            IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(u,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(URL u, XmlOptions options)
            throws XmlException, IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(u,
                     ServiceStyleChoice.type, options);
      }

      public static ServiceStyleChoice parse(InputStream is)
            throws XmlException, IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(is,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(is,
                     ServiceStyleChoice.type, options);
      }

      public static ServiceStyleChoice parse(Reader r) throws XmlException,
            IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(r,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(r,
                     ServiceStyleChoice.type, options);
      }

      public static ServiceStyleChoice parse(XMLStreamReader sr)
            throws XmlException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(sr,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(sr,
                     ServiceStyleChoice.type, options);
      }

      public static ServiceStyleChoice parse(Node node)
            throws XmlException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(node,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(Node node, XmlOptions options)
            throws XmlException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(node,
                     ServiceStyleChoice.type, options);
      }

      /**
       * These variants take the XMLBeans stream API, so XMLStreamException from that stream can
       * also propagate.
       */
      public static ServiceStyleChoice parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(xis,
                     ServiceStyleChoice.type, null);
      }

      public static ServiceStyleChoice parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
         return (ServiceStyleChoice)XmlBeans
               .getContextTypeLoader().parse(xis,
                     ServiceStyleChoice.type, options);
      }

      /**
       * Returns a stream that validates events against this type as the caller reads them, rather
       * than building a value.
       */
      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader()
               .newValidatingXMLInputStream(xis,
                     ServiceStyleChoice.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader()
               .newValidatingXMLInputStream(xis,
                     ServiceStyleChoice.type, options);
      }

      private Factory() {
         // nothing to do
      }
   }

   /**
    * Holds the canonical style values. Instances exist only in table because the constructor is
    * private, and forString and forInt hand back those same objects.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_DOCUMENT_WRAPPED = 1;
      static final int INT_RPC = 2;

      /**
       * Matches text exactly: forString("RPC") returns the instance built with code 2, which is
       * identical to RPC.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Looks up by code: forInt(1) gives the "Document Wrapped" instance, the same object as
       * DOCUMENT_WRAPPED.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      private Enum(String s, int i) {
         super(s, i);
      }

      private static final long serialVersionUID = 1;

      /**
       * Replaces a freshly deserialized copy with the shared instance for its code. Without this
       * step, a deserialized value would fail an identity check such as value == RPC.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }

      /**
       * Defines each string and its code in one place. The codes must remain equal to
       * INT_DOCUMENT_WRAPPED and INT_RPC here and in the interface, or the int constants would
       * name the wrong value.
       */
      public static final Table table = new Table(new Enum[] { new Enum("Document Wrapped", 1), new Enum("RPC", 2) });
   }
}
