/*
 * Binds, through XMLBeans, a document whose root holds one entry of type
 * ManagedServerDestinaionEntryType. The type constant is resolved once from the same type system
 * name that the table and entry interfaces use. Each Factory method passes it to the context type
 * loader, so every new or parsed instance binds to this document type. A caller creates or parses
 * the document through Factory, then reaches the entry with getManagedServerDestinaionEntry or
 * addNewManagedServerDestinaionEntry.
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
 * A document-level wrapper: the accessors below reach the single root child rather than a list,
 * unlike the table type's indexed entries.
 */
public interface ManagedServerDestinaionEntryDocument extends XmlObject {
   /**
    * Resolved once, at interface initialization, through this interface's class loader. The type
    * system name string is identical in all three interfaces, so all three resolve from one type
    * system.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ManagedServerDestinaionEntryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("managedserverdestinaionentryf80edoctype");

   /**
    * Returns the root entry. A document made by Factory.newInstance() starts empty, so callers
    * should add an entry before reading its fields.
    */
   ManagedServerDestinaionEntryType getManagedServerDestinaionEntry();

   /**
    * Sets the root entry from an existing entry object, as an alternative to calling addNew and
    * then the field setters.
    */
   void setManagedServerDestinaionEntry(ManagedServerDestinaionEntryType entry);

   /**
    * Creates an empty entry as the root child and returns it, so its JMSManagedServer and
    * JMSDestination fields can then be set in place.
    */
   ManagedServerDestinaionEntryType addNewManagedServerDestinaionEntry();

   /**
    * Static factory bound to type. Every method delegates to XmlBeans.getContextTypeLoader(),
    * which resolves types through the current thread's context class loader, and casts the result
    * to this interface.
    */
   public static final class Factory {
      /**
       * Builds an empty document of type with default options; it is the same as
       * newInstance(null), since it passes a null XmlOptions.
       */
      public static ManagedServerDestinaionEntryDocument newInstance() {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument newInstance(XmlOptions options) {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinaionEntryDocument.type, options);
      }

      /**
       * XmlException covers unparsable text, and a result that is not this document type would
       * fail the cast with ClassCastException.
       */
      public static ManagedServerDestinaionEntryDocument parse(String xmlAsString) throws XmlException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ManagedServerDestinaionEntryDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException, raised while the
       * source is read.
       */
      public static ManagedServerDestinaionEntryDocument parse(File file) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinaionEntryDocument.type, options);
      }

      public static ManagedServerDestinaionEntryDocument parse(URL u) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(u, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(u, ManagedServerDestinaionEntryDocument.type, options);
      }

      public static ManagedServerDestinaionEntryDocument parse(InputStream is) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(is, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(is, ManagedServerDestinaionEntryDocument.type, options);
      }

      public static ManagedServerDestinaionEntryDocument parse(Reader r) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(r, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(r, ManagedServerDestinaionEntryDocument.type, options);
      }

      /**
       * The XMLStreamReader and Node overloads declare only XmlException, since the caller
       * supplies the XML already as a stream reader or a DOM tree.
       */
      public static ManagedServerDestinaionEntryDocument parse(XMLStreamReader sr) throws XmlException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(sr, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(sr, ManagedServerDestinaionEntryDocument.type, options);
      }

      public static ManagedServerDestinaionEntryDocument parse(Node node) throws XmlException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(Node node, XmlOptions options) throws XmlException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinaionEntryDocument.type, options);
      }

      /**
       * Takes the XMLBeans XMLInputStream, whose read errors arrive as XMLStreamException.
       */
      public static ManagedServerDestinaionEntryDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(xis, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static ManagedServerDestinaionEntryDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ManagedServerDestinaionEntryDocument)XmlBeans.getContextTypeLoader().parse(xis, ManagedServerDestinaionEntryDocument.type, options);
      }

      /**
       * Wraps xis in a stream that checks its events against type as they are read, instead of
       * building a document object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ManagedServerDestinaionEntryDocument.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ManagedServerDestinaionEntryDocument.type, options);
      }

      /**
       * Private, so Factory only serves its static methods.
       */
      private Factory() {
      }
   }
}
