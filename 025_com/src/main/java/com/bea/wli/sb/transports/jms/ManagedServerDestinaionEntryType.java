/*
 * Binds, through XMLBeans, one entry with two string fields, JMSManagedServer and JMSDestination.
 * Each field can be read and written either as a plain String or as an XmlString. The type
 * constant resolves from the same type system as the table and document interfaces. The document
 * interface's get and addNew methods return instances of this type. Instances come from Factory,
 * from a parse, or from addNewManagedServerDestinaionEntry on a document.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Each field has four accessors: get and set work on plain Java String values, while xget and xset
 * work on XmlString, which keeps the value as a schema-typed XML object.
 */
public interface ManagedServerDestinaionEntryType extends XmlObject {
   /**
    * Resolved once during interface initialization. Every Factory method below passes this
    * SchemaType to the context type loader, so parsed input is bound as this entry type.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ManagedServerDestinaionEntryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("managedserverdestinaionentrytype1384type");

   /**
    * Returns the managed server text as a String; xgetJMSManagedServer gives the typed XmlString
    * view of the same field.
    */
   String getJMSManagedServer();

   XmlString xgetJMSManagedServer();

   void setJMSManagedServer(String managedServer);

   /**
    * Takes an XmlString, so a value already held as an XMLBeans simple value can be set without
    * first converting it to a String.
    */
   void xsetJMSManagedServer(XmlString managedServer);

   /**
    * The destination field, with the same String and XmlString pairing as the managed server field
    * above.
    */
   String getJMSDestination();

   XmlString xgetJMSDestination();

   void setJMSDestination(String destination);

   void xsetJMSDestination(XmlString destination);

   /**
    * Static factory bound to type. The options-free overloads hand a null XmlOptions to the same
    * loader call, so newInstance() matches newInstance(null) and parse(r) matches parse(r, null).
    */
   public static final class Factory {
      /**
       * Creates an empty entry whose two fields have not yet been set.
       */
      public static ManagedServerDestinaionEntryType newInstance() {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType newInstance(XmlOptions options) {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinaionEntryType.type, options);
      }

      /**
       * Casts the parse result to this interface. XmlException reports unparsable input, and a
       * result of another type would fail the cast.
       */
      public static ManagedServerDestinaionEntryType parse(String xmlAsString) throws XmlException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ManagedServerDestinaionEntryType.type, options);
      }

      public static ManagedServerDestinaionEntryType parse(File file) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinaionEntryType.type, options);
      }

      public static ManagedServerDestinaionEntryType parse(URL u) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(u, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(u, ManagedServerDestinaionEntryType.type, options);
      }

      /**
       * Reading from a stream, file, URL or Reader can fail with IOException as well as
       * XmlException.
       */
      public static ManagedServerDestinaionEntryType parse(InputStream is) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(is, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(is, ManagedServerDestinaionEntryType.type, options);
      }

      public static ManagedServerDestinaionEntryType parse(Reader r) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(r, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(r, ManagedServerDestinaionEntryType.type, options);
      }

      /**
       * The XMLStreamReader and Node inputs declare no IOException, since the caller supplies them
       * already open or built.
       */
      public static ManagedServerDestinaionEntryType parse(XMLStreamReader sr) throws XmlException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(sr, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(sr, ManagedServerDestinaionEntryType.type, options);
      }

      public static ManagedServerDestinaionEntryType parse(Node node) throws XmlException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(Node node, XmlOptions options) throws XmlException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinaionEntryType.type, options);
      }

      public static ManagedServerDestinaionEntryType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(xis, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ManagedServerDestinaionEntryType)XmlBeans.getContextTypeLoader().parse(xis, ManagedServerDestinaionEntryType.type, options);
      }

      /**
       * Returns a stream over xis that validates its events against type as they are read, which
       * allows streaming checks without building an entry.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ManagedServerDestinaionEntryType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ManagedServerDestinaionEntryType.type, options);
      }

      /**
       * Private, so Factory cannot be instantiated and is used only through its static methods.
       */
      private Factory() {
      }
   }
}
