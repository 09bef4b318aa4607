/*
 * Gives typed access, through XMLBeans, to a complex schema type that holds a name string and an
 * assignee type taken from AssigneeTypeType's enumeration. Each of the two fields has a plain
 * getter and setter working with Java values. Each also has an x-prefixed pair working with
 * XMLBeans objects that keep schema type information. The static type handle tells the Factory
 * which schema type to create, parse or validate through the context type loader.
 */
package com.bea.wli.worklist.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AssigneeDefinitionType extends XmlObject {
   /**
    * Returns the name as a plain Java string.
    */
   String getName();

   /**
    * Returns the name as an XMLBeans string object instead of a Java value.
    */
   XmlString xgetName();

   void setName(String name);

   /**
    * Sets the name from an XMLBeans string object, the counterpart of xgetName.
    */
   void xsetName(XmlString name);

   /**
    * Returns the assignee type as a constant of AssigneeTypeType.Enum, so callers can compare it
    * by reference or by its int.
    */
   AssigneeTypeType.Enum getType();

   /**
    * Returns the assignee type as an XMLBeans object of the AssigneeTypeType schema type.
    */
   AssigneeTypeType xgetType();

   /**
    * Takes one of AssigneeTypeType's enum constants, so only values from that enumeration can be
    * passed.
    */
   void setType(AssigneeTypeType.Enum assigneeType);

   void xsetType(AssigneeTypeType assigneeType);

   /**
    * Schema description looked up by handle in the compiled type system visible to this class
    * loader; all Factory methods pass it to the loader.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AssigneeDefinitionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("assigneedefinitiontyped2betype");

   /**
    * Static entry points for building this type; none of them creates Java objects directly, all
    * go through the XMLBeans context type loader.
    */
   public static final class Factory {
      public static AssigneeDefinitionType newInstance() {
         // Creates an empty instance with default options, since null is passed.
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().newInstance(AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType newInstance(XmlOptions options) {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().newInstance(AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(String xmlAsString) throws XmlException {
         // Parses the string as XML of this schema type; the overload with options passes them
         // through, this one passes null.
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(File file) throws XmlException, IOException {
         // The file, URL, stream and reader forms may also throw IOException while reading their
         // input.
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(file, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(file, AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(URL u) throws XmlException, IOException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(u, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(u, AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(InputStream is) throws XmlException, IOException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(is, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(is, AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(Reader r) throws XmlException, IOException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(r, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(r, AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(XMLStreamReader sr) throws XmlException {
         // StAX and DOM inputs are handed to the loader the same way as text sources.
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(sr, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(sr, AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(Node node) throws XmlException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(node, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(Node node, XmlOptions options) throws XmlException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(node, AssigneeDefinitionType.type, options);
      }

      public static AssigneeDefinitionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(xis, AssigneeDefinitionType.type, null);
      }

      public static AssigneeDefinitionType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (AssigneeDefinitionType)XmlBeans.getContextTypeLoader().parse(xis, AssigneeDefinitionType.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Wraps the stream so its events are validated against this type while being read.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssigneeDefinitionType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssigneeDefinitionType.type, options);
      }

      /**
       * Private, so Factory serves only as a holder of static methods.
       */
      private Factory() {
      }
   }
}
