/*
 * Declares an XMLBeans simple string type limited to the values Service, Pipeline and Action,
 * together with an enumeration class whose constants stand for those values. Each value pairs its
 * string with an int code from 1 to 3, so callers can switch on the INT_* codes or compare
 * constants by reference. The schema type is resolved once at interface initialization. Factory
 * uses it to make values from Java objects and to create, parse or validate instances through the
 * thread's context type loader. MonitoringType exchanges its pipeline monitoring level through
 * this type.
 */
package com.bea.wli.sb.services;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public interface PipelineMonitoringLevelEnum extends XmlString {

   /**
    * Resolved once during interface initialization. PipelineMonitoringLevelEnum$1 caches the Class
    * loaded by name, turning a failed load into NoClassDefFoundError. That class's loader locates
    * the named type system, and the handle selects this enumeration type.
    */
   static final SchemaType type = (SchemaType)
         org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (PipelineMonitoringLevelEnum$1.pipelineMonitoringLevelEnumClass == null ?
                  (PipelineMonitoringLevelEnum$1.pipelineMonitoringLevelEnumClass = PipelineMonitoringLevelEnum$1.classForName(
                     "com.bea.wli.sb.services.PipelineMonitoringLevelEnum")) :
                        PipelineMonitoringLevelEnum$1.pipelineMonitoringLevelEnumClass).getClassLoader(),
                           "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
                              ).resolveHandle("pipelinemonitoringlevelenum060atype");

   /**
    * Returns the current value's enumeration constant, typed as the base class; cast it to Enum or
    * compare it with SERVICE, PIPELINE or ACTION.
    */
   StringEnumAbstractBase enumValue();

   /**
    * Stores the value represented by the given enumeration constant.
    */
   void set(StringEnumAbstractBase e);

   /**
    * Each constant is looked up by string in Enum's table, so touching these first runs Enum's
    * static initializer, which builds that table; SERVICE is therefore the very instance held in
    * the table.
    */
   static final Enum SERVICE = Enum.forString("Service");
   static final Enum PIPELINE = Enum.forString("Pipeline");
   static final Enum ACTION = Enum.forString("Action");

   /**
    * Mirrors Enum's codes for callers that switch on intValue(); being constant expressions, they
    * are inlined wherever they are used.
    */
   static final int INT_SERVICE = Enum.INT_SERVICE;
   static final int INT_PIPELINE = Enum.INT_PIPELINE;
   static final int INT_ACTION = Enum.INT_ACTION;

   /**
    * The table initializer reads INT_SERVICE, INT_PIPELINE and INT_ACTION before their
    * declarations. This works only because they are constant variables with literal values, so
    * they already hold 1, 2 and 3 when the table is built. Because the constructor is private, the
    * three entries are the only instances.
    */
   static final class Enum extends StringEnumAbstractBase {
       // Enum table
       public static final StringEnumAbstractBase.Table table;
        static { table = new Table(new Enum[] {
               new Enum("Service", Enum.INT_SERVICE),
               new Enum("Pipeline", Enum.INT_PIPELINE),
               new Enum("Action", Enum.INT_ACTION),
        });}

       /**
        * Returns the constant whose string equals s; for example, "Action" gives ACTION. The table
        * holds only the three strings, so any other string, including a different letter case,
        * finds no constant.
        */
       public static Enum forString(String s)
       {
          return (Enum)table.forString(s);
       }

       /**
        * Returns the constant with code i; for example, forInt(2) gives PIPELINE. readResolve
        * depends on this mapping from code to constant.
        */
       public static Enum forInt(int i)
       {
           return (Enum)table.forInt(i);
       }

       /**
        * Private, so no code outside this class can add values; super records the string and code
        * later read back through toString and intValue.
        */
       private Enum(String s, int i) {
           super(s, i);
       }

       /**
        * Codes 1 to 3 match the table entries. Changing a code also changes the INT_* copies in
        * the outer interface, and it changes how previously serialized values resolve, since
        * readResolve maps by code.
        */
       static final int INT_SERVICE = 1;
       static final int INT_PIPELINE = 2;
       static final int INT_ACTION = 3;

       /**
        * Fixed version id so that serialized constants keep matching this class.
        */
       private static final long serialVersionUID = 1L;

       /**
        * Java serialization calls this after reading an Enum. It swaps the fresh copy for the
        * table constant with the same code, so a deserialized ACTION is == to the ACTION constant.
        */
       private Object readResolve() {
           return forInt(intValue());
       }
   }

   public static final class Factory {
      /**
       * Builds a value directly from the schema type rather than through the context type loader;
       * for example, newValue("Pipeline") gives an instance holding that string.
       */
      public static PipelineMonitoringLevelEnum newValue(Object obj) {
        return (PipelineMonitoringLevelEnum) type.newValue( obj ); }

      /**
       * Each remaining method forwards to XmlBeans.getContextTypeLoader() with
       * PipelineMonitoringLevelEnum.type and casts the result; the overloads without options pass
       * null.
       */
      public static PipelineMonitoringLevelEnum newInstance() {
        return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PipelineMonitoringLevelEnum.type, null );
      }
      public static PipelineMonitoringLevelEnum newInstance(XmlOptions options) {
        return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PipelineMonitoringLevelEnum.type, options );
      }
      /**
       * Parses an XML document from a string and raises XmlException on malformed input; the file,
       * URL, stream and reader forms can also raise IOException.
       */
      public static PipelineMonitoringLevelEnum parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PipelineMonitoringLevelEnum.type, null);
      }
      public static PipelineMonitoringLevelEnum parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PipelineMonitoringLevelEnum.type, options);
      }
      public static PipelineMonitoringLevelEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PipelineMonitoringLevelEnum.type, null);
      }
      public static PipelineMonitoringLevelEnum parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PipelineMonitoringLevelEnum.type, options);
      }
      public static PipelineMonitoringLevelEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PipelineMonitoringLevelEnum.type, null);
      }
      public static PipelineMonitoringLevelEnum parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PipelineMonitoringLevelEnum.type, options);
      }
      public static PipelineMonitoringLevelEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PipelineMonitoringLevelEnum.type, null);
      }
      public static PipelineMonitoringLevelEnum parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PipelineMonitoringLevelEnum.type, options);
      }
      public static PipelineMonitoringLevelEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PipelineMonitoringLevelEnum.type, null);
      }
      public static PipelineMonitoringLevelEnum parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PipelineMonitoringLevelEnum.type, options);
      }
      /**
       * StAX readers and DOM nodes are opened by the caller, so these forms declare only
       * XmlException.
       */
      public static PipelineMonitoringLevelEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PipelineMonitoringLevelEnum.type, null);
      }
      public static PipelineMonitoringLevelEnum parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PipelineMonitoringLevelEnum.type, options);
      }
      public static PipelineMonitoringLevelEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PipelineMonitoringLevelEnum.type, null);
      }
      public static PipelineMonitoringLevelEnum parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PipelineMonitoringLevelEnum.type, options);
      }
      /**
       * These read the library's own XMLInputStream and can also raise its XMLStreamException.
       */
      public static PipelineMonitoringLevelEnum parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PipelineMonitoringLevelEnum.type, null );
      }
      public static PipelineMonitoringLevelEnum parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (PipelineMonitoringLevelEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PipelineMonitoringLevelEnum.type, options );
      }
      /**
       * Instead of building an instance, this wraps xis so that its events are checked against
       * PipelineMonitoringLevelEnum.type as they pass.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineMonitoringLevelEnum.type, null );
      }
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineMonitoringLevelEnum.type, options );
      }
      private Factory() { } // No instance of this class allowed
   }
}
