/*
 * Declares an XMLBeans-bound XML type that holds a repeated property element, with list-style
 * accessors and a Factory for creating and parsing instances. The static type field is resolved
 * once, when the interface is initialized: it takes this interface's class loader, using the Class
 * cached in ConnectionFactoryPropertiesType$1, looks up the named type system and resolves the
 * handle for this schema type. Every Factory method passes that same type to the context type
 * loader and casts the result to this interface. The accessors read and change the property
 * children of the underlying XML.
 */
package com.bea.wli.sb.transports.jca;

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

/**
 * Implementations are supplied by XMLBeans at runtime; callers obtain instances through Factory
 * instead of constructing them.
 */
public interface ConnectionFactoryPropertiesType extends XmlObject {
   // The class reference is cached in the helper class and resolved on first use.
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
      (ConnectionFactoryPropertiesType$1.class$com$bea$wli$sb$transports$jca$ConnectionFactoryPropertiesType == null
         ? (ConnectionFactoryPropertiesType$1.class$com$bea$wli$sb$transports$jca$ConnectionFactoryPropertiesType =
            ConnectionFactoryPropertiesType$1.class$("com.bea.wli.sb.transports.jca.ConnectionFactoryPropertiesType"))
         : ConnectionFactoryPropertiesType$1.class$com$bea$wli$sb$transports$jca$ConnectionFactoryPropertiesType).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("connectionfactorypropertiestype01d1type");

   /**
    * Returns all property elements as an array; when there are none the array is empty.
    */
   PropertyType[] getPropertyArray();

   /**
    * Index i is zero-based and must lie in 0..sizeOfPropertyArray()-1.
    */
   PropertyType getPropertyArray(int i);

   /**
    * Current count of property elements; use it to bound the index passed to the indexed getter,
    * setter, insert and remove.
    */
   int sizeOfPropertyArray();

   /**
    * Replaces the whole list of property elements with the array's contents, so afterwards the
    * count equals the array length.
    */
   void setPropertyArray(PropertyType[] propertyArray);

   /**
    * Replaces the element at an existing index i; it does not grow the list.
    */
   void setPropertyArray(int i, PropertyType property);

   /**
    * Inserts a new empty element at i and shifts later ones up, for example inserting at 0 into a
    * list of 2 gives 3 with the old first element now at index 1.
    */
   PropertyType insertNewProperty(int i);

   /**
    * Appends a new empty element at the end and returns it so the caller can fill it in.
    */
   PropertyType addNewProperty();

   /**
    * Removes the element at i; later elements shift down by one, so their indexes change.
    */
   void removeProperty(int i);

   /**
    * Static entry points that create or parse instances bound to the type field.
    */
   public static final class Factory {
      /**
       * Creates an empty instance through the thread's context type loader with default options.
       */
      public static ConnectionFactoryPropertiesType newInstance() {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().newInstance(ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      /**
       * Passing null options is exactly what the no-options form does.
       */
      public static ConnectionFactoryPropertiesType newInstance(XmlOptions options) {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().newInstance(ConnectionFactoryPropertiesType.type, options);
      }

      /**
       * Parses XML text as this type and throws XmlException when it cannot be read as one.
       */
      public static ConnectionFactoryPropertiesType parse(String xmlAsString) throws XmlException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConnectionFactoryPropertiesType.type, options);
      }

      /**
       * The File, URL, InputStream and Reader forms also throw IOException when reading the source
       * fails.
       */
      public static ConnectionFactoryPropertiesType parse(File file) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(file, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(file, ConnectionFactoryPropertiesType.type, options);
      }

      public static ConnectionFactoryPropertiesType parse(URL u) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(u, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(u, ConnectionFactoryPropertiesType.type, options);
      }

      public static ConnectionFactoryPropertiesType parse(InputStream is) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(is, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(is, ConnectionFactoryPropertiesType.type, options);
      }

      public static ConnectionFactoryPropertiesType parse(Reader r) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(r, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(r, ConnectionFactoryPropertiesType.type, options);
      }

      /**
       * Reads from a StAX reader; only XmlException is declared.
       */
      public static ConnectionFactoryPropertiesType parse(XMLStreamReader sr) throws XmlException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, ConnectionFactoryPropertiesType.type, options);
      }

      /**
       * Builds the instance from an existing DOM node instead of raw text.
       */
      public static ConnectionFactoryPropertiesType parse(Node node) throws XmlException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(node, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(Node node, XmlOptions options) throws XmlException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(node, ConnectionFactoryPropertiesType.type, options);
      }

      /**
       * Uses the XMLBeans streaming API, which adds its own XMLStreamException.
       */
      public static ConnectionFactoryPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static ConnectionFactoryPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ConnectionFactoryPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, ConnectionFactoryPropertiesType.type, options);
      }

      /**
       * Wraps the stream so that its events are validated against this schema type as they are
       * read, instead of building an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConnectionFactoryPropertiesType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConnectionFactoryPropertiesType.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
