/*
 * Defines the typed XML view of a category that holds a repeatable list of GroupType entries, a
 * repeatable list of FunctionType entries and a string id. The static type handle is resolved
 * once, when the interface is first initialised, through the class loader of the class cached in
 * CategoryTypeLoader. Every Factory method then passes that handle to the XmlBeans context type
 * loader, so new and parsed objects are bound to this schema type. Callers get instances only
 * through Factory and then edit the two child lists through the array accessors.
 */
package com.bea.wli.sb.xpath.config;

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

public interface CategoryType extends XmlObject {
   /**
    * The class is looked up on first use and cached in CategoryTypeLoader.categoryTypeClass, so
    * later uses skip Class.forName. If the class cannot be found, classForName rethrows the error
    * as NoClassDefFoundError, and initialisation of this interface fails. The class loader found
    * this way decides which schema type system is searched for the handle.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((CategoryTypeLoader.categoryTypeClass == null ? (CategoryTypeLoader.categoryTypeClass = CategoryTypeLoader.classForName("com.bea.wli.sb.xpath.config.CategoryType")) : CategoryTypeLoader.categoryTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("categorytypecc91type");

   /**
    * The group accessors share one index scheme: the get, set, insertNew and remove methods take a
    * position, sizeOfGroupArray gives the count, and setGroupArray with an array replaces the
    * whole list.
    */
   GroupType[] getGroupArray();

   GroupType getGroupArray(int index);

   int sizeOfGroupArray();

   void setGroupArray(GroupType[] groupArray);

   void setGroupArray(int index, GroupType group);

   /**
    * insertNewGroup and addNewGroup return the child they create, and the caller fills it in place
    * instead of building a GroupType separately.
    */
   GroupType insertNewGroup(int index);

   GroupType addNewGroup();

   void removeGroup(int index);

   /**
    * The function list has the same accessor set as the group list, and its indexes are counted
    * separately from the group indexes.
    */
   FunctionType[] getFunctionArray();

   FunctionType getFunctionArray(int index);

   int sizeOfFunctionArray();

   void setFunctionArray(FunctionType[] functionArray);

   void setFunctionArray(int index, FunctionType function);

   FunctionType insertNewFunction(int index);

   FunctionType addNewFunction();

   void removeFunction(int index);

   /**
    * getId returns the id as a Java String, while xgetId returns the XmlString node so that
    * XML-level access stays available; setId and xsetId are the matching writers.
    */
   String getId();

   XmlString xgetId();

   void setId(String id);

   void xsetId(XmlString id);

   /**
    * Every overload passes CategoryType.type to the context type loader and casts the result to
    * CategoryType. The variants without an options argument pass null, which leaves the library
    * defaults in force.
    */
   public static final class Factory {
      public static CategoryType newInstance() {
         return (CategoryType)XmlBeans.getContextTypeLoader().newInstance(CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType newInstance(XmlOptions options) {
         return (CategoryType)XmlBeans.getContextTypeLoader().newInstance(CategoryType.type, options);
      }

      public static CategoryType parse(String xmlAsString) throws XmlException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, CategoryType.type, options);
      }

      public static CategoryType parse(File file) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(file, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(file, CategoryType.type, options);
      }

      public static CategoryType parse(URL u) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(u, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(u, CategoryType.type, options);
      }

      public static CategoryType parse(InputStream is) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(is, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(is, CategoryType.type, options);
      }

      public static CategoryType parse(Reader r) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(r, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(r, CategoryType.type, options);
      }

      public static CategoryType parse(XMLStreamReader sr) throws XmlException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(sr, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(sr, CategoryType.type, options);
      }

      public static CategoryType parse(Node node) throws XmlException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(node, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(Node node, XmlOptions options) throws XmlException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(node, CategoryType.type, options);
      }

      public static CategoryType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(xis, CategoryType.type, (XmlOptions)null);
      }

      public static CategoryType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (CategoryType)XmlBeans.getContextTypeLoader().parse(xis, CategoryType.type, options);
      }

      /**
       * Wraps an XMLInputStream so that the events read through it are checked against this type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CategoryType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CategoryType.type, options);
      }

      /**
       * The private constructor leaves Factory as a holder of static methods only.
       */
      private Factory() {
      }
   }
}
