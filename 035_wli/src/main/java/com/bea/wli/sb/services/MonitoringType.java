/*
 * Declares the XMLBeans view of a monitoring settings element with three fields: an aggregation
 * interval held as a long, a pipeline monitoring level taken from PipelineMonitoringLevelEnum, and
 * an enabled flag. The schema type is resolved once, when the interface is initialized, and every
 * Factory method passes that same type to the thread's context type loader to create, parse or
 * validate instances. Each field is reached through the same six-method pattern: a plain getter
 * and setter, an XML-typed getter and setter, a presence test and an unset.
 */
package com.bea.wli.sb.services;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public interface MonitoringType extends XmlObject {

   /**
    * Resolved once during interface initialization. On first use, MonitoringType$1 fills its
    * cached Class through classForName, which turns a ClassNotFoundException into a
    * NoClassDefFoundError. That class's own loader is then asked for the named type system, and
    * the handle picks this type out of it. Because this uses the interface's loader and not the
    * thread's context loader, the lookup depends on where this interface was loaded from.
    */
   static final SchemaType type = (SchemaType)
         org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (MonitoringType$1.monitoringTypeClass == null ?
                  (MonitoringType$1.monitoringTypeClass = MonitoringType$1.classForName(
                     "com.bea.wli.sb.services.MonitoringType")) :
                        MonitoringType$1.monitoringTypeClass).getClassLoader(),
                           "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
                              ).resolveHandle("monitoringtype8a11type");

   /**
    * Returns the value as a Java long, while xgetAggregationInterval returns the XmlLong node
    * itself, which can be validated or changed through the XML API.
    */
   long getAggregationInterval();
   XmlLong xgetAggregationInterval();
   /**
    * isSetAggregationInterval reports whether the value is present in the XML, and
    * unsetAggregationInterval removes it; check isSet first when an absent value must be told
    * apart from a stored one.
    */
   boolean isSetAggregationInterval();
   void setAggregationInterval(long value);
   void xsetAggregationInterval(XmlLong value);
   void unsetAggregationInterval();

   /**
    * The level is exchanged as a PipelineMonitoringLevelEnum.Enum constant such as SERVICE,
    * PIPELINE or ACTION, while the x-prefixed pair works with the schema string value as an XML
    * object.
    */
   PipelineMonitoringLevelEnum.Enum getPipelineMonitoringLevel();
   PipelineMonitoringLevelEnum xgetPipelineMonitoringLevel();
   boolean isSetPipelineMonitoringLevel();
   void setPipelineMonitoringLevel(PipelineMonitoringLevelEnum.Enum value);
   void xsetPipelineMonitoringLevel(PipelineMonitoringLevelEnum value);
   void unsetPipelineMonitoringLevel();

   /**
    * Same pattern for the enabled flag: the boolean form goes through get and set, the XmlBoolean
    * form through xget and xset, and isSetIsEnabled and unsetIsEnabled handle presence.
    */
   boolean getIsEnabled();
   XmlBoolean xgetIsEnabled();
   boolean isSetIsEnabled();
   void setIsEnabled(boolean value);
   void xsetIsEnabled(XmlBoolean value);
   void unsetIsEnabled();

   /**
    * Every method forwards to XmlBeans.getContextTypeLoader() and passes MonitoringType.type so
    * the result is built as this schema type, then casts it to MonitoringType; the overloads
    * without options pass null to get the default behaviour.
    */
   public static final class Factory {
      /**
       * Creates a new instance of this type that is not tied to any parsed input.
       */
      public static MonitoringType newInstance() {
        return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( MonitoringType.type, null );
      }
      public static MonitoringType newInstance(XmlOptions options) {
        return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( MonitoringType.type, options );
      }
      /**
       * Parses a whole XML document from a string; malformed input raises XmlException, and the
       * file, URL, stream and reader forms below can also raise IOException while reading.
       */
      public static MonitoringType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MonitoringType.type, null);
      }
      public static MonitoringType parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MonitoringType.type, options);
      }
      public static MonitoringType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MonitoringType.type, null);
      }
      public static MonitoringType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MonitoringType.type, options);
      }
      public static MonitoringType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MonitoringType.type, null);
      }
      public static MonitoringType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MonitoringType.type, options);
      }
      public static MonitoringType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MonitoringType.type, null);
      }
      public static MonitoringType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MonitoringType.type, options);
      }
      public static MonitoringType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MonitoringType.type, null);
      }
      public static MonitoringType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MonitoringType.type, options);
      }
      /**
       * StAX readers and DOM nodes are opened by the caller, so these overloads declare only
       * XmlException.
       */
      public static MonitoringType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MonitoringType.type, null);
      }
      public static MonitoringType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MonitoringType.type, options);
      }
      public static MonitoringType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MonitoringType.type, null);
      }
      public static MonitoringType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MonitoringType.type, options);
      }
      /**
       * These read the library's own XMLInputStream and can also raise its XMLStreamException.
       */
      public static MonitoringType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MonitoringType.type, null );
      }
      public static MonitoringType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (MonitoringType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MonitoringType.type, options );
      }
      /**
       * Instead of building an instance, this returns a stream wrapping xis whose events are
       * checked against MonitoringType.type as they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MonitoringType.type, null );
      }
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MonitoringType.type, options );
      }
      private Factory() { } // No instance of this class allowed
   }
}
