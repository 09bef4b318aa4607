/*
 * XMLBeans binding for a schema type with an optional name string and an optional nested
 * prefix/suffix element. Each child has get, set, isSet and unset methods. The name also has
 * x-variants that work on the typed XmlString. The type constant is resolved from the compiled
 * schema type system found through this interface's class loader. Every Factory method creates,
 * parses or validates against that type through the thread's context type loader. An instance from
 * newInstance starts with neither child, so callers check isSet before reading.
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
 * How an SFTP business service names the files it writes: a fixed name or a prefix/suffix pair.
 */
public interface FileDestNameScheme extends XmlObject {
   /**
    * Resolved when the interface is initialized, by looking up the handle in the type system
    * loaded through this interface's class loader. Both strings must match the compiled schema
    * resources exactly, or the lookup fails.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FileDestNameScheme.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("filedestnamescheme194dtype");

   /**
    * Returns the name text, or null when the element is absent.
    */
   String getName();

   /**
    * Typed view of the same element, for code that needs the XmlBeans object rather than plain
    * text.
    */
   XmlString xgetName();

   /**
    * True whenever the name element is present, even if its text is empty.
    */
   boolean isSetName();

   /**
    * Creates the element if it is absent, and otherwise replaces its text.
    */
   void setName(String value);

   void xsetName(XmlString value);

   /**
    * Removes the element; getName then returns null.
    */
   void unsetName();

   /**
    * Null when no prefix/suffix element exists; addNewPrefixSuffix creates one.
    */
   FileDestNameSchemePrefixSuffix getPrefixSuffix();

   boolean isSetPrefixSuffix();

   void setPrefixSuffix(FileDestNameSchemePrefixSuffix prefixSuffix);

   /**
    * Creates an empty prefix/suffix child and returns it for filling in.
    */
   FileDestNameSchemePrefixSuffix addNewPrefixSuffix();

   void unsetPrefixSuffix();

   /**
    * All methods bind results to this interface's type through the thread context type loader.
    */
   public static final class Factory {
      /**
       * The result has neither a name nor a prefix/suffix child.
       */
      public static FileDestNameScheme newInstance() {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().newInstance( FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme newInstance(XmlOptions options) {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().newInstance( FileDestNameScheme.type, options );
      }

      /**
       * Overloads without options pass null for default options; those with options only forward
       * them.
       */
      public static FileDestNameScheme parse(String xmlAsString) throws XmlException {
         // Throws XmlException when the text is not well-formed XML.
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( xmlAsString, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( xmlAsString, FileDestNameScheme.type, options );
      }

      /**
       * Overloads that read a file, URL or stream may also throw IOException.
       */
      public static FileDestNameScheme parse(File file) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( file, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(File file, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( file, FileDestNameScheme.type, options );
      }
      
      public static FileDestNameScheme parse(URL u) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( u, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( u, FileDestNameScheme.type, options );
      }
      
      public static FileDestNameScheme parse(InputStream is) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( is, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( is, FileDestNameScheme.type, options );
      }
      
      public static FileDestNameScheme parse(Reader r) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( r, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( r, FileDestNameScheme.type, options );
      }
      
      public static FileDestNameScheme parse(XMLStreamReader sr) throws XmlException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( sr, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( sr, FileDestNameScheme.type, options );
      }
      
      /**
       * Reads from an existing DOM node instead of serialized text.
       */
      public static FileDestNameScheme parse(Node node) throws XmlException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( node, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(Node node, XmlOptions options) throws XmlException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( node, FileDestNameScheme.type, options );
      }
      
      /**
       * Uses the older XMLBeans stream API, which adds XMLStreamException to the signature.
       */
      public static FileDestNameScheme parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( xis, FileDestNameScheme.type, null );
      }
      
      public static FileDestNameScheme parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (FileDestNameScheme)XmlBeans.getContextTypeLoader().parse( xis, FileDestNameScheme.type, options );
      }
      
      /**
       * Validates stream events against this type as they are read, without building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Returns a wrapping stream; errors surface as the events are pulled from it.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FileDestNameScheme.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FileDestNameScheme.type, options );
      }
      
      /**
       * Only static methods; never instantiated.
       */
      private Factory() {}
   }
}

