/*
 * XMLBeans binding for a schema type with two string children, prefix and suffix. Each can be read
 * as plain text or as a typed XmlString, and written either way. Unlike the name in
 * FileDestNameScheme, neither child has an isSet or unset method, so the accessors offer no way to
 * test for or remove a value. The type constant comes from the same compiled type system as
 * FileDestNameScheme. The Factory methods create, parse and validate instances of it through the
 * thread's context type loader, and a new instance holds no values until the setters run.
 */
package com.bea.wli.sb.transports.sftp;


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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Prefix and suffix put around the name of a file an SFTP business service writes.
 */
public interface FileDestNameSchemePrefixSuffix extends XmlObject {
   /**
    * Resolved when the interface is initialized, from the same type system name that
    * FileDestNameScheme uses. The handle must match the compiled schema resources exactly, or
    * resolution fails.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FileDestNameSchemePrefixSuffix.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("filedestnameschemeprefixsuffixd7b0type");

   /**
    * Returns the prefix text, or null if the element has not been written yet.
    */
   String getPrefix();

   /**
    * Typed view of the prefix element, for code that needs the XmlBeans object rather than plain
    * text.
    */
   XmlString xgetPrefix();

   /**
    * Creates the prefix element if it is absent, and otherwise replaces its text.
    */
   void setPrefix(String value);

   /**
    * Takes the typed value, so the prefix can be copied from another XmlString without going
    * through text.
    */
   void xsetPrefix(XmlString value);

   /**
    * Returns the suffix text, or null if the element has not been written yet.
    */
   String getSuffix();

   /**
    * Typed view of the suffix element.
    */
   XmlString xgetSuffix();

   /**
    * Creates the suffix element if it is absent, and otherwise replaces its text.
    */
   void setSuffix(String value);

   /**
    * Typed setter for the suffix, the counterpart of xsetPrefix.
    */
   void xsetSuffix(XmlString value);

   /**
    * All methods bind results to this interface's type through the thread context type loader.
    */
   public static final class Factory {
      /**
       * The result has neither prefix nor suffix, so both getters return null until the setters
       * run.
       */
      public static FileDestNameSchemePrefixSuffix newInstance() {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().newInstance( FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix newInstance(XmlOptions options) {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().newInstance( FileDestNameSchemePrefixSuffix.type, options );
      }

      /**
       * Overloads without options pass null for default options; those with options only forward
       * them.
       */
      public static FileDestNameSchemePrefixSuffix parse(String xmlAsString) throws XmlException {
         // Throws XmlException when the text is not well-formed XML.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( xmlAsString, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( xmlAsString, FileDestNameSchemePrefixSuffix.type, options );
      }

      /**
       * Overloads that read a file, URL or stream may also throw IOException.
       */
      public static FileDestNameSchemePrefixSuffix parse(File file) throws XmlException, IOException {
         // Reads the whole file; I/O failures come out as IOException, not XmlException.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( file, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(File file, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( file, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(URL u) throws XmlException, IOException {
         // Fetches and parses the resource at the URL, so network and I/O errors come out as
         // IOException.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( u, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( u, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(InputStream is) throws XmlException, IOException {
         // The caller keeps ownership of the stream.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( is, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( is, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(Reader r) throws XmlException, IOException {
         // Character input, so any encoding declaration in the XML has no effect on decoding.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( r, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( r, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(XMLStreamReader sr) throws XmlException {
         // Reads from a StAX reader that the caller positions and keeps.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( sr, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( sr, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(Node node) throws XmlException {
         // Reads from an existing DOM node instead of serialized text.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( node, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(Node node, XmlOptions options) throws XmlException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( node, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Uses the older XMLBeans stream API, which adds XMLStreamException to the signature.
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( xis, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static FileDestNameSchemePrefixSuffix parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (FileDestNameSchemePrefixSuffix)XmlBeans.getContextTypeLoader().parse( xis, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      /**
       * Validates stream events against this type as they are read, without building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Returns a wrapping stream; errors surface as the events are pulled from it.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FileDestNameSchemePrefixSuffix.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         // Same as above, with the options forwarded to the type loader.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FileDestNameSchemePrefixSuffix.type, options );
      }
      
      /**
       * Only static methods; never instantiated.
       */
      private Factory() {}
   }
}

