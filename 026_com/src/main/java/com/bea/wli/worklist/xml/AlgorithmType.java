/*
 * Gives typed access, through XMLBeans, to a schema string that takes one of three assignment
 * choices: ToUser, ToUserInGroup or ToUsersAndGroups. A nested Enum keeps one shared object per
 * choice in a table that can be searched by string or by int. The interface constants come from
 * that table. The Factory turns strings, files, streams and DOM nodes into instances by handing
 * the static schema type to the context type loader.
 */
package com.bea.wli.worklist.xml;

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

public interface AlgorithmType extends XmlString {
   /**
    * Gives the current text as an enum object whose intValue is 1, 2 or 3, matching the INT_
    * constants below.
    */
   StringEnumAbstractBase enumValue();

   /**
    * Writes the string of the given enum object as this value's text.
    */
   void set(StringEnumAbstractBase value);

   /**
    * Schema description resolved from the compiled type system visible to this interface's class
    * loader; the Factory methods depend on it to create and check instances.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AlgorithmType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("algorithmtypec139type");
   /**
    * Lookups are case-sensitive and use the mixed-case names from the table, so "ToUserInGroup"
    * resolves here while "TOUSERINGROUP" would not match.
    */
   Enum TO_USER = Enum.forString("ToUser");
   Enum TO_USER_IN_GROUP = Enum.forString("ToUserInGroup");
   Enum TO_USERS_AND_GROUPS = Enum.forString("ToUsersAndGroups");
   /**
    * Public copies of the ints used inside Enum; code comparing intValue results relies on both
    * sets agreeing.
    */
   int INT_TO_USER = 1;
   int INT_TO_USER_IN_GROUP = 2;
   int INT_TO_USERS_AND_GROUPS = 3;

   /**
    * Private constructor and a single static table keep exactly three instances.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_TO_USER = 1;
      static final int INT_TO_USER_IN_GROUP = 2;
      static final int INT_TO_USERS_AND_GROUPS = 3;
      public static final StringEnumAbstractBase.Table table;
      private static final long serialVersionUID = 1L;

      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Returns the table entry for the given number; ToUsersAndGroups answers to 3.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Deserialization would otherwise yield a second object for the same choice; returning the
       * table's instance keeps reference equality with the constants.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }

      static {
         // Each choice is paired with its number in this one place, which every lookup depends on.
         table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("ToUser", 1), new Enum("ToUserInGroup", 2), new Enum("ToUsersAndGroups", 3)});
      }
   }

   public static final class Factory {
      /**
       * Produces a value of this type from an ordinary Java object.
       */
      public static AlgorithmType newValue(Object obj) {
         return (AlgorithmType)AlgorithmType.type.newValue(obj);
      }

      public static AlgorithmType newInstance() {
         // Uses the default options, since null is passed.
         return (AlgorithmType)XmlBeans.getContextTypeLoader().newInstance(AlgorithmType.type, null);
      }

      public static AlgorithmType newInstance(XmlOptions options) {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().newInstance(AlgorithmType.type, options);
      }

      public static AlgorithmType parse(String xmlAsString) throws XmlException {
         // Like every parse overload, this one hands the input and this type to the context type
         // loader and casts the result.
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlgorithmType.type, options);
      }

      public static AlgorithmType parse(File file) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(file, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(file, AlgorithmType.type, options);
      }

      public static AlgorithmType parse(URL u) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(u, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(u, AlgorithmType.type, options);
      }

      public static AlgorithmType parse(InputStream is) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(is, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(is, AlgorithmType.type, options);
      }

      public static AlgorithmType parse(Reader r) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(r, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(r, AlgorithmType.type, options);
      }

      public static AlgorithmType parse(XMLStreamReader sr) throws XmlException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(sr, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(sr, AlgorithmType.type, options);
      }

      public static AlgorithmType parse(Node node) throws XmlException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(node, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(Node node, XmlOptions options) throws XmlException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(node, AlgorithmType.type, options);
      }

      public static AlgorithmType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(xis, AlgorithmType.type, null);
      }

      public static AlgorithmType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (AlgorithmType)XmlBeans.getContextTypeLoader().parse(xis, AlgorithmType.type, options);
      }

      /**
       * Returns a stream that validates each event against this schema type as it passes through.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlgorithmType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlgorithmType.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
