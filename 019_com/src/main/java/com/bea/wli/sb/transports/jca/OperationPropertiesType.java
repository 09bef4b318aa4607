/*
 * Defines the XMLBeans typed view of a schema type that holds a repeated list of
 * OperationSpecPropertiesType entries. Its array-style accessors read, replace, insert, append and
 * remove those entries by index. The SchemaType is looked up once, while the interface
 * initializes, using this interface's class loader, which comes from the lazily cached Class in
 * OperationPropertiesTypeClasses. The lookup uses the same type system name as the JCA transport
 * error document. The Factory binds each new or parsed instance to that type through the context
 * type loader.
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
 * Holds only the repeated operationProperties children; it has no scalar fields of its own.
 */
public interface OperationPropertiesType extends XmlObject {
   /**
    * If operationPropertiesTypeClass is null, the class is loaded by name and cached, then its
    * loader picks the named type system and resolveHandle selects this type. A failed load
    * propagates NoClassDefFoundError out of interface initialization.
    */
   static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((OperationPropertiesTypeClasses.operationPropertiesTypeClass == null ? (OperationPropertiesTypeClasses.operationPropertiesTypeClass = OperationPropertiesTypeClasses.loadClass("com.bea.wli.sb.transports.jca.OperationPropertiesType")) : OperationPropertiesTypeClasses.operationPropertiesTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("operationpropertiestyped756type");

   /**
    * Returns all entries as an array in document order, for example three child elements give an
    * array of length 3.
    */
   OperationSpecPropertiesType[] getOperationPropertiesArray();

   /**
    * Reads one entry by zero-based position; valid indexes run from 0 to
    * sizeOfOperationPropertiesArray() minus 1.
    */
   OperationSpecPropertiesType getOperationPropertiesArray(int index);

   /**
    * Current count of entries, the upper bound for the index-based accessors.
    */
   int sizeOfOperationPropertiesArray();

   /**
    * Replaces the whole list with the entries of the given array.
    */
   void setOperationPropertiesArray(OperationSpecPropertiesType[] operationPropertiesArray);

   /**
    * Overwrites the entry at an existing position; it does not grow the list.
    */
   void setOperationPropertiesArray(int index, OperationSpecPropertiesType operationProperties);

   /**
    * Inserts an empty entry before the given position and returns it, shifting later entries up by
    * one; on a list of 2, index 0 makes the old first entry index 1.
    */
   OperationSpecPropertiesType insertNewOperationProperties(int index);

   /**
    * Appends an empty entry at the end and returns it for filling in.
    */
   OperationSpecPropertiesType addNewOperationProperties();

   /**
    * Removes the entry at the given position, so later entries shift down by one.
    */
   void removeOperationProperties(int index);

   /**
    * Creates or parses instances bound to this type; each overload passes
    * OperationPropertiesType.type to the context type loader.
    */
   public static final class Factory {
      public static OperationPropertiesType newInstance() {
         // Null options mean the loader's default settings.
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().newInstance(OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType newInstance(XmlOptions options) {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().newInstance(OperationPropertiesType.type, options);
      }

      /**
       * Raises XmlException when the text is not well-formed or cannot be read as this type.
       */
      public static OperationPropertiesType parse(String xmlAsString) throws XmlException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, OperationPropertiesType.type, options);
      }

      /**
       * File access failures add IOException to the parse errors.
       */
      public static OperationPropertiesType parse(File file) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(file, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(file, OperationPropertiesType.type, options);
      }

      public static OperationPropertiesType parse(URL u) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(u, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(u, OperationPropertiesType.type, options);
      }

      /**
       * Reads from the stream's current position; closing the stream is left to the caller.
       */
      public static OperationPropertiesType parse(InputStream is) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(is, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(is, OperationPropertiesType.type, options);
      }

      public static OperationPropertiesType parse(Reader r) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(r, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(r, OperationPropertiesType.type, options);
      }

      /**
       * An already-open reader means no IOException is declared.
       */
      public static OperationPropertiesType parse(XMLStreamReader sr) throws XmlException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(sr, OperationPropertiesType.type, options);
      }

      public static OperationPropertiesType parse(Node node) throws XmlException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(node, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(Node node, XmlOptions options) throws XmlException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(node, OperationPropertiesType.type, options);
      }

      /**
       * Accepts XMLBeans' own stream type, whose failures surface as XMLStreamException.
       */
      public static OperationPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static OperationPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (OperationPropertiesType)XmlBeans.getContextTypeLoader().parse(xis, OperationPropertiesType.type, options);
      }

      /**
       * Returns a wrapper stream that validates events against this type while they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OperationPropertiesType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OperationPropertiesType.type, options);
      }

      /**
       * Private constructor, so the factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
