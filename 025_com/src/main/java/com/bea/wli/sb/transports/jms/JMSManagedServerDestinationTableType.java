/*
 * Describes, as an XMLBeans-bound interface, an XML table that holds a repeating list of entry
 * elements, each typed as ManagedServerDestinationEntryType. The type constant is resolved once
 * from a compiled schema type system, and every Factory method hands that same SchemaType to the
 * context type loader. New, parsed and validated instances therefore all bind to one schema type.
 * Callers get an instance from Factory and then read or edit the entry list through the accessors,
 * whose indexes are bounded by sizeOfEntryArray.
 */
package com.bea.wli.sb.transports.jms;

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
 * Extends XmlObject, so every instance also offers the generic XmlObject operations such as
 * validate and save, in addition to the typed entry accessors below.
 */
public interface JMSManagedServerDestinationTableType extends XmlObject {
   /**
    * Interface fields are implicitly public static final, so this lookup runs once, when the
    * interface is initialized. It loads the named type system through this interface's own class
    * loader and resolves the handle to the SchemaType that the Factory methods reuse.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(JMSManagedServerDestinationTableType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("jmsmanagedserverdestinationtabletype9894type");

   ManagedServerDestinationEntryType[] getEntryArray();

   /**
    * Index-based read; valid indexes run from 0 to sizeOfEntryArray() - 1, so a loop over the
    * table should bound itself with that count.
    */
   ManagedServerDestinationEntryType getEntryArray(int index);

   int sizeOfEntryArray();

   /**
    * Replaces the whole entry list with the given array, so an empty array leaves the table with
    * no entries.
    */
   void setEntryArray(ManagedServerDestinationEntryType[] entryArray);

   void setEntryArray(int index, ManagedServerDestinationEntryType entry);

   /**
    * Creates an empty entry at index and returns it for filling in, and later entries shift up by
    * one. On a table of 3 entries, insertNewEntry(1) moves the old entries 1 and 2 to 2 and 3 and
    * brings the size to 4.
    */
   ManagedServerDestinationEntryType insertNewEntry(int index);

   /**
    * Appends an empty entry after the last one and returns it, so the new entry's index is the
    * previous sizeOfEntryArray().
    */
   ManagedServerDestinationEntryType addNewEntry();

   /**
    * Deletes the entry at index, and entries after it shift down by one, so indexes held from
    * before the call may no longer point at the same entry.
    */
   void removeEntry(int index);

   /**
    * Static factory for instances bound to type. Each pair of overloads differs only in options:
    * the short form passes null to the same loader call, so parse(s) behaves as parse(s, null).
    */
   public static final class Factory {
      public static JMSManagedServerDestinationTableType newInstance() {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().newInstance(JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType newInstance(XmlOptions options) {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().newInstance(JMSManagedServerDestinationTableType.type, options);
      }

      /**
       * Casts the parse result to this interface. Malformed XML surfaces as XmlException, and a
       * result of another type would fail the cast with ClassCastException.
       */
      public static JMSManagedServerDestinationTableType parse(String xmlAsString) throws XmlException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSManagedServerDestinationTableType.type, options);
      }

      public static JMSManagedServerDestinationTableType parse(File file) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(file, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(file, JMSManagedServerDestinationTableType.type, options);
      }

      public static JMSManagedServerDestinationTableType parse(URL u) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(u, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(u, JMSManagedServerDestinationTableType.type, options);
      }

      public static JMSManagedServerDestinationTableType parse(InputStream is) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(is, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(is, JMSManagedServerDestinationTableType.type, options);
      }

      public static JMSManagedServerDestinationTableType parse(Reader r) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(r, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(r, JMSManagedServerDestinationTableType.type, options);
      }

      public static JMSManagedServerDestinationTableType parse(XMLStreamReader sr) throws XmlException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(sr, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(sr, JMSManagedServerDestinationTableType.type, options);
      }

      public static JMSManagedServerDestinationTableType parse(Node node) throws XmlException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(node, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(Node node, XmlOptions options) throws XmlException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(node, JMSManagedServerDestinationTableType.type, options);
      }

      public static JMSManagedServerDestinationTableType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(xis, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static JMSManagedServerDestinationTableType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (JMSManagedServerDestinationTableType)XmlBeans.getContextTypeLoader().parse(xis, JMSManagedServerDestinationTableType.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSManagedServerDestinationTableType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSManagedServerDestinationTableType.type, options);
      }

      /**
       * Private, so Factory is never instantiated and serves only its static methods.
       */
      private Factory() {
      }
   }
}
