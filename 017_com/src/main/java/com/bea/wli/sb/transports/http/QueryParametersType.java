/*
 * Typed XmlBeans view of a list of query parameter elements, each a ParameterType that carries a
 * name and a value. The type constant binds the interface to its schema type system. Every Factory
 * method hands that type to the context type loader to create or parse an instance, and passes
 * null options when the caller gives none. RequestMetaDataImpl uses it both to write parsed query
 * parameters into request metadata XML and to read them back.
 */
package com.bea.wli.sb.transports.http;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface QueryParametersType extends XmlObject {

   /**
    * Resolved once, when the interface is initialized, from the type system visible to this
    * interface's class loader. Every Factory method depends on it.
    */
   public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(QueryParametersType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("queryparameterstypecbfetype");


   /**
    * Returns all parameter elements in document order.
    */
   ParameterType[] getParameterArray();

   /**
    * Returns the parameter at zero-based index i.
    */
   ParameterType getParameterArray(int i);

   /**
    * Number of parameter elements; valid indexes run from 0 to this count minus one.
    */
   int sizeOfParameterArray();

   /**
    * Replaces the whole parameter list with the given array.
    */
   void setParameterArray(ParameterType[] parameterArray);

   /**
    * Replaces only the element at index i.
    */
   void setParameterArray(int i, ParameterType parameter);

   /**
    * Inserts a new empty parameter at index i, moving later ones up by one, and returns it for
    * filling.
    */
   ParameterType insertNewParameter(int i);

   /**
    * Appends a new empty parameter at the end and returns it. RequestMetaDataImpl.toXML fills one
    * parameter per Parameter this way.
    */
   ParameterType addNewParameter();

   /**
    * Removes the element at index i and moves later ones down by one.
    */
   void removeParameter(int i);

   /**
    * Static entry points for creating and parsing instances; the class itself cannot be
    * instantiated.
    */
   public static final class Factory {

      /**
       * Creates an empty instance with default options.
       */
      public static QueryParametersType newInstance() {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().newInstance(QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType newInstance(XmlOptions options) {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().newInstance(QueryParametersType.type, options);
      }

      /**
       * Each parse overload reads XML from a different source as this type. The overloads without
       * an options argument pass null.
       */
      public static QueryParametersType parse(String xmlAsString) throws XmlException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(xmlAsString, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(xmlAsString, QueryParametersType.type, options);
      }

      public static QueryParametersType parse(File file) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(file, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(file, QueryParametersType.type, options);
      }

      public static QueryParametersType parse(URL u) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(u, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(u, QueryParametersType.type, options);
      }

      public static QueryParametersType parse(InputStream is) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(is, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(is, QueryParametersType.type, options);
      }

      public static QueryParametersType parse(Reader r) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(r, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(r, QueryParametersType.type, options);
      }

      public static QueryParametersType parse(XMLStreamReader sr) throws XmlException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(sr, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(sr, QueryParametersType.type, options);
      }

      public static QueryParametersType parse(Node node) throws XmlException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(node, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(Node node, XmlOptions options) throws XmlException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(node, QueryParametersType.type, options);
      }

      /**
       * The XMLInputStream overloads can also raise XMLStreamException from the stream itself.
       */
      public static QueryParametersType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(xis, QueryParametersType.type, (XmlOptions)null);
      }

      public static QueryParametersType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (QueryParametersType)XmlBeans.getContextTypeLoader().parse(xis, QueryParametersType.type, options);
      }

      /**
       * Wraps a stream so that reading from it validates against this type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, QueryParametersType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, QueryParametersType.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
