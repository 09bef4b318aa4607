/*
 * Defines the typed XML view of one function entry. The entry has a name typed as an NCName, a
 * comment, a namespace URI, a class name, a method name, a deterministic flag, and a repeatable
 * list of scopes taken from FunctionScopeType. Each single field has a get/set pair on Java values
 * plus an xget/xset pair on XmlBeans nodes, and the scope list offers both forms as whole arrays
 * and by position. The static type handle is resolved once through the class cached in
 * FunctionTypeLoader, and Factory binds new and parsed instances to it. CategoryType exposes these
 * objects through its function array.
 */
package com.bea.wli.sb.xpath.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FunctionType extends XmlObject {
   /**
    * The first access stores the class in FunctionTypeLoader.functionTypeClass. If the lookup
    * fails, the resulting NoClassDefFoundError stops initialisation of this interface.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((FunctionTypeLoader.functionTypeClass == null ? (FunctionTypeLoader.functionTypeClass = FunctionTypeLoader.classForName("com.bea.wli.sb.xpath.config.FunctionType")) : FunctionTypeLoader.functionTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("functiontype1177type");

   /**
    * The name is typed as XmlNCName, an XML name with no colon, so a value such as fn:count does
    * not fit the schema type that xgetName exposes.
    */
   String getName();

   XmlNCName xgetName();

   void setName(String name);

   void xsetName(XmlNCName name);

   String getComment();

   XmlString xgetComment();

   void setComment(String comment);

   void xsetComment(XmlString comment);

   /**
    * On the XML side the namespace URI is typed as XmlAnyURI rather than as a plain string.
    */
   String getNamespaceURI();

   XmlAnyURI xgetNamespaceURI();

   void setNamespaceURI(String namespaceURI);

   void xsetNamespaceURI(XmlAnyURI namespaceURI);

   /**
    * The class name and the method name each have the same four-accessor pattern as the comment,
    * with XmlString as the node type.
    */
   String getClassName();

   XmlString xgetClassName();

   void setClassName(String className);

   void xsetClassName(XmlString className);

   String getMethod();

   XmlString xgetMethod();

   void setMethod(String method);

   void xsetMethod(XmlString method);

   /**
    * getIsDeterministic gives a primitive boolean, while xgetIsDeterministic exposes the
    * XmlBoolean node behind it.
    */
   boolean getIsDeterministic();

   XmlBoolean xgetIsDeterministic();

   void setIsDeterministic(boolean isDeterministic);

   void xsetIsDeterministic(XmlBoolean isDeterministic);

   /**
    * The Enum forms read and write scopes as FunctionScopeType.Enum constants, such as
    * FunctionScopeType.SPLIT_JOIN, while the x-prefixed forms work on FunctionScopeType nodes.
    */
   FunctionScopeType.Enum[] getScopeArray();

   FunctionScopeType.Enum getScopeArray(int index);

   FunctionScopeType[] xgetScopeArray();

   FunctionScopeType xgetScopeArray(int index);

   /**
    * The indexes taken by the positional scope methods refer to the same list whose length this
    * method reports.
    */
   int sizeOfScopeArray();

   void setScopeArray(FunctionScopeType.Enum[] scopeArray);

   void setScopeArray(int index, FunctionScopeType.Enum scope);

   void xsetScopeArray(FunctionScopeType[] scopeArray);

   void xsetScopeArray(int index, FunctionScopeType scope);

   /**
    * insertScope and addScope take a ready Enum value, whereas insertNewScope and addNewScope
    * return a new FunctionScopeType node that the caller then sets.
    */
   void insertScope(int index, FunctionScopeType.Enum scope);

   void addScope(FunctionScopeType.Enum scope);

   FunctionScopeType insertNewScope(int index);

   FunctionScopeType addNewScope();

   void removeScope(int index);

   /**
    * Every overload hands FunctionType.type to the context type loader and casts the result to
    * FunctionType. The variants without an options argument pass null options.
    */
   public static final class Factory {
      public static FunctionType newInstance() {
         return (FunctionType)XmlBeans.getContextTypeLoader().newInstance(FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType newInstance(XmlOptions options) {
         return (FunctionType)XmlBeans.getContextTypeLoader().newInstance(FunctionType.type, options);
      }

      public static FunctionType parse(String xmlAsString) throws XmlException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(xmlAsString, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(xmlAsString, FunctionType.type, options);
      }

      public static FunctionType parse(File file) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(file, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(file, FunctionType.type, options);
      }

      public static FunctionType parse(URL u) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(u, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(u, FunctionType.type, options);
      }

      public static FunctionType parse(InputStream is) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(is, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(is, FunctionType.type, options);
      }

      public static FunctionType parse(Reader r) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(r, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(r, FunctionType.type, options);
      }

      public static FunctionType parse(XMLStreamReader sr) throws XmlException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(sr, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(sr, FunctionType.type, options);
      }

      public static FunctionType parse(Node node) throws XmlException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(node, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(Node node, XmlOptions options) throws XmlException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(node, FunctionType.type, options);
      }

      public static FunctionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(xis, FunctionType.type, (XmlOptions)null);
      }

      public static FunctionType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (FunctionType)XmlBeans.getContextTypeLoader().parse(xis, FunctionType.type, options);
      }

      /**
       * Wraps an XMLInputStream so that the events read through it are checked against the
       * function type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FunctionType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FunctionType.type, options);
      }

      /**
       * The private constructor keeps Factory from being instantiated, leaving only its static
       * methods.
       */
      private Factory() {
      }
   }
}
