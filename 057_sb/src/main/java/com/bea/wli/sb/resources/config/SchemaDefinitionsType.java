/*
 * Defines the typed XMLBeans view of a schema-definitions value, which holds two repeating lists
 * of NCName strings (elements and types) and an optional target namespace string. The constant
 * type is resolved once, when the interface is initialized, from a named XMLBeans type system
 * found through this interface's own class loader. SchemaDefinitionsTypeLiteral supplies and
 * caches the Class object used for that lookup. Every Factory method hands that type to the
 * context type loader, so each instance it creates or parses is requested as this schema type.
 * Callers then read and edit the result through the list and namespace accessors.
 */
package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SchemaDefinitionsType extends XmlObject {
   /**
    * Evaluated once at interface initialization. If the literal holder has no cached Class yet,
    * loadClass fetches it by name and stores it. Its class loader then locates the named type
    * system, and resolveHandle picks this type out of it. A failed class lookup surfaces as
    * NoClassDefFoundError, so the interface cannot initialize.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
         (SchemaDefinitionsTypeLiteral.schemaDefinitionsTypeClass == null
               ? (SchemaDefinitionsTypeLiteral.schemaDefinitionsTypeClass = SchemaDefinitionsTypeLiteral
                     .loadClass("com.bea.wli.sb.resources.config.SchemaDefinitionsType"))
               : SchemaDefinitionsTypeLiteral.schemaDefinitionsTypeClass).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s67943DB7E34DB9E096F4DDA828B8E06C").resolveHandle("schemadefinitionstype783atype");
   
   /**
    * Each list offers two views: the get/set methods work on plain String values, while the
    * xget/xset methods work on XmlNCName objects that carry the schema's NCName type.
    */
   String getElementArray(int i);

   String[] getElementArray();

   /**
    * The array setter replaces the whole element list with the given values, while the indexed
    * setter changes one existing position.
    */
   void setElementArray(String[] xesDefinitions);

   void setElementArray(int i, String xesDefinition);
   
   /**
    * Use the XmlNCName view when the typed value object is needed, for example to validate it or
    * to edit it in place.
    */
   XmlNCName xgetElementArray(int i);
   
   XmlNCName[] xgetElementArray();
   
   void xsetElementArray(XmlNCName[] xesDefinitions);
   
   void xsetElementArray(int i, XmlNCName xesDefinition);

   /**
    * Number of entries in the element list; indexes for the indexed accessors run from 0 to this
    * count minus one.
    */
   int sizeOfElementArray();

   /**
    * Inserting at index i shifts later entries up by one; addElement appends after the last entry
    * instead.
    */
   void insertElement(int i, String xesDefinition);

   void addElement(String xesDefinition);

   /**
    * The insertNew/addNew variants create an empty XmlNCName entry and return it so the caller can
    * fill in its value.
    */
   XmlNCName insertNewElement(int i);

   XmlNCName addNewElement();

   void removeElement(int i);

   /**
    * The type list mirrors the element list's accessors one for one, but it holds its own separate
    * sequence of NCName values.
    */
   String getTypeArray(int i);

   String[] getTypeArray();

   void setTypeArray(String[] xesDefinitions);

   void setTypeArray(int i, String xesDefinition);
   
   XmlNCName xgetTypeArray(int i);
   
   XmlNCName[] xgetTypeArray();
   
   void xsetTypeArray(XmlNCName[] xesDefinitions);
   
   void xsetTypeArray(int i, XmlNCName xesDefinition);

   /**
    * Counts only the type list; it is unrelated to sizeOfElementArray.
    */
   int sizeOfTypeArray();

   void insertType(int i, String xesDefinition);

   void addType(String xesDefinition);

   XmlNCName insertNewType(int i);

   XmlNCName addNewType();

   void removeType(int i);

   /**
    * The target namespace is a single optional value. isSetTargetNamespace reports whether it is
    * present, and unsetTargetNamespace removes it entirely.
    */
   String getTargetNamespace();

   boolean isSetTargetNamespace();

   void setTargetNamespace(String str);

   /**
    * xget/xset expose the namespace as an XmlString object instead of a plain String.
    */
   XmlString xgetTargetNamespace();

   void xsetTargetNamespace(XmlString xxesDefinition);

   void unsetTargetNamespace();
   
   /**
    * Static entry point for instances. Every method passes SchemaDefinitionsType.type to
    * XmlBeans.getContextTypeLoader(), the loader tied to the current thread's context class
    * loader, and casts the result back to this interface.
    */
   public static final class Factory {
	      /**
	       * Creates an empty instance; this overload passes null, meaning no XmlOptions.
	       */
	      public static SchemaDefinitionsType newInstance() {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().newInstance(SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType newInstance(XmlOptions options) {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().newInstance(SchemaDefinitionsType.type, options);
	      }

	      /**
	       * Each parse overload reads XML from a different source: string, file, URL, byte stream,
	       * character stream, StAX reader, DOM node or XMLInputStream. The overloads without
	       * options pass null, and parse problems are reported as XmlException.
	       */
	      public static SchemaDefinitionsType parse(String xmlAsString) throws XmlException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(String xmlAsString, XmlOptions options) throws XmlException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SchemaDefinitionsType.type, options);
	      }

	      /**
	       * File, URL, InputStream and Reader sources also declare IOException for read failures.
	       */
	      public static SchemaDefinitionsType parse(File file) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(file, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(File file, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(file, SchemaDefinitionsType.type, options);
	      }

	      public static SchemaDefinitionsType parse(URL u) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(u, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(URL u, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(u, SchemaDefinitionsType.type, options);
	      }

	      public static SchemaDefinitionsType parse(InputStream is) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(is, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(is, SchemaDefinitionsType.type, options);
	      }

	      public static SchemaDefinitionsType parse(Reader r) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(r, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(r, SchemaDefinitionsType.type, options);
	      }

	      public static SchemaDefinitionsType parse(XMLStreamReader sr) throws XmlException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(sr, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(sr, SchemaDefinitionsType.type, options);
	      }

	      public static SchemaDefinitionsType parse(Node node) throws XmlException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(node, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(Node node, XmlOptions options) throws XmlException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(node, SchemaDefinitionsType.type, options);
	      }

	      /**
	       * XMLInputStream sources may also raise XMLStreamException from the stream itself.
	       */
	      public static SchemaDefinitionsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(xis, SchemaDefinitionsType.type, null);
	      }

	      public static SchemaDefinitionsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	         return (SchemaDefinitionsType)XmlBeans.getContextTypeLoader().parse(xis, SchemaDefinitionsType.type, options);
	      }

	      /**
	       * Wraps the given stream so that the events read from it are validated against this type
	       * as they pass through.
	       */
	      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
	         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SchemaDefinitionsType.type, null);
	      }

	      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SchemaDefinitionsType.type, options);
	      }

	      /**
	       * Private constructor: Factory holds only static methods and is never instantiated.
	       */
	      private Factory() {
	      }
	   }
}
