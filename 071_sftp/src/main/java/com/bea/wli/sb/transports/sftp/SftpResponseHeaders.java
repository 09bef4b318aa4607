/*
 * Declares the typed XML view of SFTP response headers over Apache XMLBeans, with no accessors
 * beyond what ResponseHeadersXML brings. The static type constant ties the interface to a schema
 * type. Each Factory method hands that constant to the context type loader, together with the
 * caller's XmlOptions or null, and the loader creates or parses the instance before the result is
 * cast back to this interface. The type is looked up once, when the interface is initialized, so
 * all factory calls share one SchemaType. SftpResponseHeadersHelper supplies the Class whose
 * loader holds the type system.
 */
package com.bea.wli.sb.transports.sftp;

import com.bea.wli.sb.transports.ResponseHeadersXML;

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

public interface SftpResponseHeaders extends ResponseHeadersXML {
   /**
    * The lookup runs in three steps. The helper's cached Class is taken, or loaded by name and
    * stored on first use. Its class loader is then asked for the named type system, and the handle
    * picks this type out of that system. If the class cannot be found, the helper throws
    * NoClassDefFoundError, so the failure surfaces while this interface is being initialized, not
    * on a later factory call.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
      (SftpResponseHeadersHelper.cachedSftpResponseHeaders == null ? (
         SftpResponseHeadersHelper.cachedSftpResponseHeaders = SftpResponseHeadersHelper.loadClass("com.bea.wli.sb.transports.sftp.SftpResponseHeaders")
      ) : SftpResponseHeadersHelper.cachedSftpResponseHeaders).getClassLoader(), 
      "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").
      resolveHandle("sftpresponseheaders4d63type");

   /**
    * Factory holds only static methods. Each one-argument form does the same as its two-argument
    * partner called with null options, which XMLBeans treats as its defaults.
    */
   public static final class Factory {
      /**
       * Creates an empty instance of this type rather than reading any XML.
       */
      public static SftpResponseHeaders newInstance() {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().newInstance( SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders newInstance(XmlOptions options) {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().newInstance( SftpResponseHeaders.type, options );
      }

      /**
       * Parses the whole string as one XML document, and malformed text raises XmlException.
       */
      public static SftpResponseHeaders parse(String xmlAsString) throws XmlException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpResponseHeaders.type, options );
      }

      /**
       * The File and URL forms can also throw IOException when the source itself cannot be read.
       */
      public static SftpResponseHeaders parse(File file) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( file, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( file, SftpResponseHeaders.type, options );
      }
      
      public static SftpResponseHeaders parse(URL u) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( u, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( u, SftpResponseHeaders.type, options );
      }
      
      public static SftpResponseHeaders parse(InputStream is) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( is, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( is, SftpResponseHeaders.type, options );
      }
      
      public static SftpResponseHeaders parse(Reader r) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( r, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( r, SftpResponseHeaders.type, options );
      }
      
      public static SftpResponseHeaders parse(XMLStreamReader sr) throws XmlException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( sr, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( sr, SftpResponseHeaders.type, options );
      }
      
      public static SftpResponseHeaders parse(Node node) throws XmlException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( node, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(Node node, XmlOptions options) throws XmlException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( node, SftpResponseHeaders.type, options );
      }
      
      /**
       * XMLInputStream belongs to the XMLBeans streaming API, which is why these forms declare
       * that library's own XMLStreamException rather than the javax one.
       */
      public static SftpResponseHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( xis, SftpResponseHeaders.type, null );
      }
      
      public static SftpResponseHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SftpResponseHeaders)XmlBeans.getContextTypeLoader().parse( xis, SftpResponseHeaders.type, options );
      }
      
      /**
       * Returns a wrapper over the given stream that checks its events against this type as they
       * pass through, instead of building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpResponseHeaders.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpResponseHeaders.type, options );
      }
      
      /**
       * The private constructor keeps Factory from being instantiated.
       */
      private Factory() {}
   }
}
