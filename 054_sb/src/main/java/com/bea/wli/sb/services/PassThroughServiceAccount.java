/*
 * Gives a typed XML view of a pass-through service account. The interface adds no accessors, so
 * instances carry only the name and description inherited from ServiceAccount, but they are bound
 * to their own schema type. The nested Factory builds empty instances or turns strings, files,
 * URLs, streams, readers, DOM nodes and event streams into them. Every factory method goes through
 * the thread's context type loader and passes the static type field, so that field must resolve
 * when the interface is first initialized before any factory call can succeed.
 */
package com.bea.wli.sb.services;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends ServiceAccount, so a value of this type can be passed wherever a ServiceAccount is
 * expected while still reporting its own schema type.
 */
public interface PassThroughServiceAccount extends ServiceAccount {
   /**
    * Resolved once, from the type system found through this interface's own class loader. The same
    * type-system name appears in RoleMapping and ServiceAccount, so all three types come from one
    * schema type system. This field hides ServiceAccount.type, and the factory methods qualify it
    * with this interface's name so the subtype's schema type is the one passed.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(PassThroughServiceAccount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3").resolveHandle("passthroughserviceaccount5799type");

   /**
    * Holds the static creation and parsing entry points. It hides ServiceAccount.Factory, so
    * callers get this subtype only by naming PassThroughServiceAccount.Factory.
    */
   public static final class Factory {
      /**
       * Creates an empty instance with default settings, because a null XmlOptions sets no
       * options.
       */
      public static PassThroughServiceAccount newInstance() {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().newInstance(PassThroughServiceAccount.type, null);
      }

      /**
       * Same as newInstance(), but the caller's options can tune how the new object is built.
       */
      public static PassThroughServiceAccount newInstance(XmlOptions options) {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().newInstance(PassThroughServiceAccount.type, options);
      }

      /**
       * Parses the whole string against this schema type, and malformed XML is reported as
       * XmlException. Each parse overload pairs a form that passes null with a form that forwards
       * the caller's options unchanged.
       */
      public static PassThroughServiceAccount parse(String xmlAsString) throws XmlException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(xmlAsString, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(xmlAsString, PassThroughServiceAccount.type, options);
      }

      /**
       * Reads the file itself, so an I/O failure while opening or reading it surfaces as
       * IOException as well as XmlException.
       */
      public static PassThroughServiceAccount parse(File file) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(file, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(File file, XmlOptions options) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(file, PassThroughServiceAccount.type, options);
      }

      /**
       * Fetches the document from the URL, and network or read errors come back as IOException.
       */
      public static PassThroughServiceAccount parse(URL u) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(u, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(u, PassThroughServiceAccount.type, options);
      }

      /**
       * Reads the document from a byte stream, and read errors surface as IOException.
       */
      public static PassThroughServiceAccount parse(InputStream is) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(is, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(is, PassThroughServiceAccount.type, options);
      }

      /**
       * Takes characters rather than bytes, so decoding them is left to the caller.
       */
      public static PassThroughServiceAccount parse(Reader r) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(r, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(r, PassThroughServiceAccount.type, options);
      }

      /**
       * Builds the object from a StAX pull reader; this overload declares no IOException because
       * all input arrives through the reader.
       */
      public static PassThroughServiceAccount parse(XMLStreamReader sr) throws XmlException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(sr, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(sr, PassThroughServiceAccount.type, options);
      }

      /**
       * Builds the instance from an existing DOM node instead of raw text.
       */
      public static PassThroughServiceAccount parse(Node node) throws XmlException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(node, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(Node node, XmlOptions options) throws XmlException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(node, PassThroughServiceAccount.type, options);
      }

      /**
       * Accepts the XmlBeans event stream, whose own errors are declared as XMLStreamException.
       */
      public static PassThroughServiceAccount parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(xis, PassThroughServiceAccount.type, null);
      }

      public static PassThroughServiceAccount parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (PassThroughServiceAccount)XmlBeans.getContextTypeLoader().parse(xis, PassThroughServiceAccount.type, options);
      }

      /**
       * Returns a wrapper around the given stream that checks its events against this schema type
       * as they are read, rather than building an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PassThroughServiceAccount.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PassThroughServiceAccount.type, options);
      }

      /**
       * Private, so the factory cannot be instantiated and is used only through its static
       * methods.
       */
      private Factory() {
      }
   }
}
