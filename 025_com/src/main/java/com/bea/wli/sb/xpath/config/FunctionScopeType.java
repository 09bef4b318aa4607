/*
 * Defines a string-valued schema type with two named values, Pipeline and SplitJoin, each paired
 * with an integer code, 1 and 2. The nested Enum class keeps the single instance for each value in
 * a lookup table. The PIPELINE and SPLIT_JOIN constants are fetched from that table when the
 * interface is initialised, so they are the same objects that later forString and forInt calls
 * return. The static type handle is resolved through the class cached in FunctionScopeTypeLoader,
 * and Factory binds new, converted and parsed values to that handle.
 */
package com.bea.wli.sb.xpath.config;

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

public interface FunctionScopeType extends XmlString {
   /**
    * The first access sets FunctionScopeTypeLoader.functionScopeTypeClass and later accesses reuse
    * it. If the lookup fails, it surfaces as NoClassDefFoundError during interface initialisation.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((FunctionScopeTypeLoader.functionScopeTypeClass == null ? (FunctionScopeTypeLoader.functionScopeTypeClass = FunctionScopeTypeLoader.classForName("com.bea.wli.sb.xpath.config.FunctionScopeType")) : FunctionScopeTypeLoader.functionScopeTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("functionscopetype9205type");
   /**
    * These constants are looked up by string in Enum.table, so each one is the exact instance
    * stored there and can be compared with ==.
    */
   Enum PIPELINE = FunctionScopeType.Enum.forString("Pipeline");
   Enum SPLIT_JOIN = FunctionScopeType.Enum.forString("SplitJoin");
   /**
    * These integer codes match the codes given to the Enum instances at construction. For example,
    * switching on enumValue().intValue() and getting 2 means SplitJoin.
    */
   int INT_PIPELINE = 1;
   int INT_SPLIT_JOIN = 2;

   /**
    * enumValue reads the current content as one of the table instances, and set writes such an
    * instance back.
    */
   StringEnumAbstractBase enumValue();

   void set(StringEnumAbstractBase value);

   public static final class Factory {
      /**
       * Converts a plain Java object into a value of this type through the SchemaType itself, not
       * through the context type loader that the other Factory methods use.
       */
      public static FunctionScopeType newValue(Object obj) {
         return (FunctionScopeType)FunctionScopeType.type.newValue(obj);
      }

      /**
       * The remaining factory methods follow one pattern: each passes FunctionScopeType.type to
       * the context type loader, and each variant without options passes null.
       */
      public static FunctionScopeType newInstance() {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().newInstance(FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType newInstance(XmlOptions options) {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().newInstance(FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(String xmlAsString) throws XmlException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(File file) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(file, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(file, FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(URL u) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(u, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(u, FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(InputStream is) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(is, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(is, FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(Reader r) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(r, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(r, FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(XMLStreamReader sr) throws XmlException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(sr, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(sr, FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(Node node) throws XmlException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(node, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(Node node, XmlOptions options) throws XmlException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(node, FunctionScopeType.type, options);
      }

      public static FunctionScopeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(xis, FunctionScopeType.type, (XmlOptions)null);
      }

      public static FunctionScopeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (FunctionScopeType)XmlBeans.getContextTypeLoader().parse(xis, FunctionScopeType.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FunctionScopeType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FunctionScopeType.type, options);
      }

      private Factory() {
      }
   }

   public static final class Enum extends StringEnumAbstractBase {
      /**
       * These repeat the outer INT_ codes with package visibility inside the Enum class.
       */
      static final int INT_PIPELINE = 1;
      static final int INT_SPLIT_JOIN = 2;
      /**
       * The table is built from two instances. forString maps the text and forInt maps the code,
       * so forString("Pipeline") and forInt(1) return the same object.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Pipeline", 1), new Enum("SplitJoin", 2)});
      private static final long serialVersionUID = 1L;

      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      /**
       * The constructor is private, so the only instances created here are the two placed in the
       * table.
       */
      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * During deserialisation this swaps the fresh copy for the table instance with the same
       * code. A serialised Pipeline value with code 1 therefore resolves to the same object as
       * PIPELINE, and identity comparisons keep working.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }
}
