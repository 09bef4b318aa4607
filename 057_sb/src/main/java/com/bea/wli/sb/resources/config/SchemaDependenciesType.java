/*
 * Defines the typed XMLBeans view of a schema's dependencies, which holds two repeating lists of
 * complex entries, IncludeType and ImportType. Each list is managed through index-based get, set,
 * insert-new, add-new and remove methods. The constant type is resolved once when the interface
 * initializes, using this interface's class loader, cached by SchemaDependenciesTypeLiteral, and
 * the same named type system that SchemaDefinitionsType uses. Factory methods create or parse
 * instances against that type through the context type loader.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SchemaDependenciesType extends XmlObject {
   /**
    * Runs at interface initialization. If the cached Class is null, loadClass looks it up by name
    * and stores it; a missing class becomes NoClassDefFoundError. That class's loader finds the
    * type system, from which resolveHandle selects this type.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
		   (SchemaDependenciesTypeLiteral.schemaDependenciesTypeClass == null
               ? (SchemaDependenciesTypeLiteral.schemaDependenciesTypeClass = SchemaDependenciesTypeLiteral
                     .loadClass("com.bea.wli.sb.resources.config.SchemaDependenciesType"))
               : SchemaDependenciesTypeLiteral.schemaDependenciesTypeClass).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s67943DB7E34DB9E096F4DDA828B8E06C").resolveHandle("schemadependenciestyped8ddtype");

   /**
    * Entries are IncludeType objects rather than strings, so each list has a single object view
    * with no String/XmlNCName pair. The returned objects are edited directly.
    */
   IncludeType getIncludeArray(int i);

   IncludeType[] getIncludeArray();

   /**
    * The array setter replaces the whole include list, and the indexed setter overwrites one
    * existing entry with the given value.
    */
   void setIncludeArray(IncludeType[] xesDefinitions);

   void setIncludeArray(int i, IncludeType xesDefinition);

   /**
    * Bounds the indexes accepted by the indexed include methods: 0 up to this size minus one.
    */
   int sizeOfIncludeArray();

   /**
    * insertNewInclude and addNewInclude create a fresh empty IncludeType at index i or at the end
    * and return it. No method takes a ready-made IncludeType to insert, so these are how an
    * include gets added.
    */
   IncludeType insertNewInclude(int i);

   IncludeType addNewInclude();

   /**
    * Removing an entry shifts later entries down by one, so an index held before the call can
    * point to a different entry afterwards.
    */
   void removeInclude(int i);

   /**
    * The import list works the same way as the include list, with its own separate sequence of
    * ImportType entries.
    */
   ImportType getImportArray(int i);

   ImportType[] getImportArray();

   void setImportArray(ImportType[] xesDefinitions);

   void setImportArray(int i, ImportType xesDefinition);

   int sizeOfImportArray();

   /**
    * As with includes, new imports are added only by creating an empty ImportType here and filling
    * it in through the returned object.
    */
   ImportType insertNewImport(int i);

   ImportType addNewImport();

   void removeImport(int i);
   
   /**
    * Static entry point. Every method forwards to XmlBeans.getContextTypeLoader() with
    * SchemaDependenciesType.type and casts the result to this interface.
    */
   public static final class Factory {
	      /**
	       * Creates an empty instance with no XmlOptions, which is what the null argument means.
	       */
	      public static SchemaDependenciesType newInstance() {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().newInstance(SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType newInstance(XmlOptions options) {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().newInstance(SchemaDependenciesType.type, options);
	      }

	      /**
	       * Each parse overload reads XML from one kind of source: string, file, URL, byte stream,
	       * character stream, StAX reader, DOM node or XMLInputStream. Overloads without options
	       * pass null, and malformed input raises XmlException.
	       */
	      public static SchemaDependenciesType parse(String xmlAsString) throws XmlException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(String xmlAsString, XmlOptions options) throws XmlException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SchemaDependenciesType.type, options);
	      }

	      /**
	       * Sources backed by I/O (file, URL, InputStream, Reader) also declare IOException.
	       */
	      public static SchemaDependenciesType parse(File file) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(file, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(File file, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(file, SchemaDependenciesType.type, options);
	      }

	      public static SchemaDependenciesType parse(URL u) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(u, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(URL u, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(u, SchemaDependenciesType.type, options);
	      }

	      public static SchemaDependenciesType parse(InputStream is) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(is, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(is, SchemaDependenciesType.type, options);
	      }

	      public static SchemaDependenciesType parse(Reader r) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(r, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(r, SchemaDependenciesType.type, options);
	      }

	      public static SchemaDependenciesType parse(XMLStreamReader sr) throws XmlException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(sr, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(sr, SchemaDependenciesType.type, options);
	      }

	      public static SchemaDependenciesType parse(Node node) throws XmlException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(node, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(Node node, XmlOptions options) throws XmlException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(node, SchemaDependenciesType.type, options);
	      }

	      /**
	       * An XMLInputStream source may also fail with XMLStreamException.
	       */
	      public static SchemaDependenciesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(xis, SchemaDependenciesType.type, null);
	      }

	      public static SchemaDependenciesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	         return (SchemaDependenciesType)XmlBeans.getContextTypeLoader().parse(xis, SchemaDependenciesType.type, options);
	      }

	      /**
	       * Returns a stream that checks the events read through it against this type.
	       */
	      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
	         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SchemaDependenciesType.type, null);
	      }

	      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SchemaDependenciesType.type, options);
	      }

	      /**
	       * Private constructor: Factory is used only through its static methods.
	       */
	      private Factory() {
	      }
	   }
}
