/*
 * Gives typed access, through XMLBeans, to a schema string restricted to five administrative
 * states: ACTIVE, COMPLETED, ABORTED, SUSPENDED and ERROR. The nested Enum keeps one shared object
 * per state in a table searchable by string or int. The interface constants are fetched from that
 * table, so equal states are the same object. The Factory creates or parses instances by passing
 * the static schema type to the XMLBeans context type loader. Values are read and written as enum
 * objects through enumValue and set.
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

public interface AdminStateType extends XmlString {
   /**
    * Returns the current value as an enum object; comparing its intValue with the INT_ constants
    * lets callers branch on the state.
    */
   StringEnumAbstractBase enumValue();

   void set(StringEnumAbstractBase value);

   /**
    * Finds this type's compiled schema description in the type system loaded through this
    * interface's class loader. Every Factory method passes it on so the loader knows which type to
    * build or check. The handle string is only a lookup key and must match the compiled schema.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AdminStateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("adminstatetype2dbetype");
   /**
    * Reading these constants first initializes Enum, whose static block fills the table, so each
    * lookup here finds its entry; "COMPLETED" yields the object built with int 2.
    */
   Enum ACTIVE = Enum.forString("ACTIVE");
   Enum COMPLETED = Enum.forString("COMPLETED");
   Enum ABORTED = Enum.forString("ABORTED");
   Enum SUSPENDED = Enum.forString("SUSPENDED");
   Enum ERROR = Enum.forString("ERROR");
   /**
    * These ints repeat the numbers given to each Enum in its table and must stay in step with
    * them; a SUSPENDED value's intValue is 4.
    */
   int INT_ACTIVE = 1;
   int INT_COMPLETED = 2;
   int INT_ABORTED = 3;
   int INT_SUSPENDED = 4;
   int INT_ERROR = 5;

   /**
    * Instances are created only in the static block, so a lookup by string or by int returns the
    * same object for the same state.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_ACTIVE = 1;
      static final int INT_COMPLETED = 2;
      static final int INT_ABORTED = 3;
      static final int INT_SUSPENDED = 4;
      static final int INT_ERROR = 5;
      public static final StringEnumAbstractBase.Table table;
      private static final long serialVersionUID = 1L;

      /**
       * Looks the exact string up among the names registered in the static block below.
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

      /**
       * Java serialization calls this after reading an Enum, swapping the new copy for the table's
       * instance with the same int so identity comparisons keep working.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }

      static {
         // The order and numbers here must match the INT_ constants in both this class and the
         // interface.
         table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("ACTIVE", 1), new Enum("COMPLETED", 2), new Enum("ABORTED", 3), new Enum("SUSPENDED", 4), new Enum("ERROR", 5)});
      }
   }

   public static final class Factory {
      /**
       * Builds a value of this schema type from a plain Java object.
       */
      public static AdminStateType newValue(Object obj) {
         return (AdminStateType)AdminStateType.type.newValue(obj);
      }

      public static AdminStateType newInstance() {
         return (AdminStateType)XmlBeans.getContextTypeLoader().newInstance(AdminStateType.type, null);
      }

      public static AdminStateType newInstance(XmlOptions options) {
         return (AdminStateType)XmlBeans.getContextTypeLoader().newInstance(AdminStateType.type, options);
      }

      public static AdminStateType parse(String xmlAsString) throws XmlException {
         // Each parse overload reads XML from a different source and asks the loader for this
         // schema type; the form with options passes them through, the other passes null.
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AdminStateType.type, null);
      }

      public static AdminStateType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AdminStateType.type, options);
      }

      public static AdminStateType parse(File file) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(file, AdminStateType.type, null);
      }

      public static AdminStateType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(file, AdminStateType.type, options);
      }

      public static AdminStateType parse(URL u) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(u, AdminStateType.type, null);
      }

      public static AdminStateType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(u, AdminStateType.type, options);
      }

      public static AdminStateType parse(InputStream is) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(is, AdminStateType.type, null);
      }

      public static AdminStateType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(is, AdminStateType.type, options);
      }

      public static AdminStateType parse(Reader r) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(r, AdminStateType.type, null);
      }

      public static AdminStateType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(r, AdminStateType.type, options);
      }

      public static AdminStateType parse(XMLStreamReader sr) throws XmlException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(sr, AdminStateType.type, null);
      }

      public static AdminStateType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(sr, AdminStateType.type, options);
      }

      public static AdminStateType parse(Node node) throws XmlException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(node, AdminStateType.type, null);
      }

      public static AdminStateType parse(Node node, XmlOptions options) throws XmlException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(node, AdminStateType.type, options);
      }

      public static AdminStateType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(xis, AdminStateType.type, null);
      }

      public static AdminStateType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (AdminStateType)XmlBeans.getContextTypeLoader().parse(xis, AdminStateType.type, options);
      }

      /**
       * Wraps the stream so its events are checked against this schema type as they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdminStateType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdminStateType.type, options);
      }

      private Factory() {
      }
   }
}
