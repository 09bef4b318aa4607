/*
 * Declares an XMLBeans string type limited to the values "managed" and "non-managed", with a
 * nested Enum that maps each string to an integer code and a Factory for creating and parsing
 * values. The type field is resolved once, at interface initialization, from this interface's
 * class loader, using the Class cached in ConnectionModeType$1. MANAGED and NON_MANAGED are looked
 * up in Enum's table, so they are the very objects that forString and forInt return. enumValue and
 * set convert between an instance's text and those constants.
 */
package com.bea.wli.sb.transports.jca;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Implementations are supplied by XMLBeans at runtime and obtained through Factory.
 */
public interface ConnectionModeType extends XmlString {
   // The class reference is cached in the helper class and resolved on first use.
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
      (ConnectionModeType$1.class$com$bea$wli$sb$transports$jca$ConnectionModeType == null
         ? (ConnectionModeType$1.class$com$bea$wli$sb$transports$jca$ConnectionModeType =
            ConnectionModeType$1.class$("com.bea.wli.sb.transports.jca.ConnectionModeType"))
         : ConnectionModeType$1.class$com$bea$wli$sb$transports$jca$ConnectionModeType).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("connectionmodetype385dtype");
   /**
    * Same object as Enum.forString("managed"), so these constants can be compared with ==.
    */
   Enum MANAGED = Enum.forString("managed");
   Enum NON_MANAGED = Enum.forString("non-managed");
   /**
    * Codes 1 and 2 must match the numbers given to the two entries in Enum.table; change both
    * together.
    */
   int INT_MANAGED = 1;
   int INT_NON_MANAGED = 2;

   /**
    * Returns the constant for the instance's current text, for example MANAGED when the text is
    * "managed".
    */
   StringEnumAbstractBase enumValue();

   /**
    * Sets the text from the constant's string; for example NON_MANAGED sets "non-managed".
    */
   void set(StringEnumAbstractBase e);

   /**
    * The private constructor means the two table entries are the only instances created here, and
    * readResolve keeps it so after deserialization.
    */
   public static final class Enum extends StringEnumAbstractBase {
      /**
       * Same codes as the outer INT_ constants, usable inside Enum.
       */
      static final int INT_MANAGED = 1;
      static final int INT_NON_MANAGED = 2;
      /**
       * Lookup table for both directions: forString("non-managed") and forInt(2) return the same
       * entry.
       */
      public static final Table table = new Table(new Enum[]{new Enum("managed", 1), new Enum("non-managed", 2)});
      private static final long serialVersionUID = 1L;

      /**
       * Lookup is by exact string, so case and spelling must match "managed" or "non-managed".
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Looks up by integer code, 1 or 2.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Replaces a deserialized copy with the table entry that has the same code, so ==
       * comparisons with MANAGED and NON_MANAGED still hold.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }

   /**
    * Static entry points that create or parse values bound to the type field.
    */
   public static final class Factory {
      /**
       * Builds an instance directly from a Java value, such as the string "managed", through the
       * schema type instead of parsing XML.
       */
      public static ConnectionModeType newValue(Object obj) {
         return (ConnectionModeType)ConnectionModeType.type.newValue(obj);
      }

      /**
       * Creates an empty instance through the thread's context type loader with default options.
       */
      public static ConnectionModeType newInstance() {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().newInstance(ConnectionModeType.type, (XmlOptions)null);
      }

      /**
       * Passing null options is what the no-options form does.
       */
      public static ConnectionModeType newInstance(XmlOptions options) {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().newInstance(ConnectionModeType.type, options);
      }

      /**
       * Parses XML text as this type and throws XmlException when it cannot be read as one.
       */
      public static ConnectionModeType parse(String xmlAsString) throws XmlException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ConnectionModeType.type, options);
      }

      /**
       * The File, URL, InputStream and Reader forms also throw IOException when reading the source
       * fails.
       */
      public static ConnectionModeType parse(File file) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(file, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(file, ConnectionModeType.type, options);
      }

      public static ConnectionModeType parse(URL u) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(u, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(u, ConnectionModeType.type, options);
      }

      public static ConnectionModeType parse(InputStream is) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(is, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(is, ConnectionModeType.type, options);
      }

      public static ConnectionModeType parse(Reader r) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(r, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(r, ConnectionModeType.type, options);
      }

      /**
       * Reads from a StAX reader; only XmlException is declared.
       */
      public static ConnectionModeType parse(XMLStreamReader sr) throws XmlException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(sr, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(sr, ConnectionModeType.type, options);
      }

      /**
       * Builds the value from an existing DOM node.
       */
      public static ConnectionModeType parse(Node node) throws XmlException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(node, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(Node node, XmlOptions options) throws XmlException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(node, ConnectionModeType.type, options);
      }

      /**
       * XMLBeans streaming forms may also throw XMLStreamException.
       */
      public static ConnectionModeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(xis, ConnectionModeType.type, (XmlOptions)null);
      }

      public static ConnectionModeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ConnectionModeType)XmlBeans.getContextTypeLoader().parse(xis, ConnectionModeType.type, options);
      }

      /**
       * Wraps the stream so that events are validated against this type as they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConnectionModeType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConnectionModeType.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
