/*
 * Declares the typed XML view of SFTP response metadata over Apache XMLBeans, and its one addition
 * to ResponseMetaDataXML is a file path property. The static type constant binds the interface to
 * its schema type. That type comes from the same named type system the headers use, found through
 * the loader of this interface's class, which SftpResponseMetaDataHelper loads by name and caches.
 * Factory methods pass the type and the given XmlOptions, or null, to the context type loader and
 * cast the result back. Callers then read or change the path through the six accessors.
 */
package com.bea.wli.sb.transports.sftp;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SftpResponseMetaData extends ResponseMetaDataXML {
   /**
    * This uses the same three-step lookup as the headers type, but with its own cache field and
    * handle. The helper's cached Class, or a by-name load on first use, gives the class loader.
    * That loader gives the named type system, and the handle selects this type. A missing class
    * ends initialization with NoClassDefFoundError.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
      (SftpResponseMetaDataHelper.cachedSftpResponseMetaData == null ? (
         SftpResponseMetaDataHelper.cachedSftpResponseMetaData = SftpResponseMetaDataHelper.loadClass("com.bea.wli.sb.transports.sftp.SftpResponseMetaData")
      ) : SftpResponseMetaDataHelper.cachedSftpResponseMetaData).getClassLoader(), 
      "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").
      resolveHandle("sftpresponsemetadata75betype");

   /**
    * Returns the path as a plain Java String. Use xgetFilePath when the typed XmlString value
    * itself is needed.
    */
   String getFilePath();

   XmlString xgetFilePath();

   /**
    * Together with unsetFilePath, this lets a caller tell an absent path from a present one before
    * relying on getFilePath.
    */
   boolean isSetFilePath();

   void setFilePath(String filePath);

   /**
    * The typed counterpart of setFilePath. It takes an XmlString, matching what xgetFilePath
    * returns, instead of a plain String.
    */
   void xsetFilePath(XmlString filePath);

   void unsetFilePath();

   /**
    * This factory follows the same pattern as the headers one. Each one-argument form equals its
    * two-argument partner called with null options, meaning XMLBeans defaults.
    */
   public static final class Factory {
      /**
       * Gives an empty instance rather than one read from XML.
       */
      public static SftpResponseMetaData newInstance() {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().newInstance( SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData newInstance(XmlOptions options) {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().newInstance( SftpResponseMetaData.type, options );
      }

      /**
       * Malformed XML in the string raises XmlException instead of returning an instance.
       */
      public static SftpResponseMetaData parse(String xmlAsString) throws XmlException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpResponseMetaData.type, options );
      }

      /**
       * The File and URL forms can also throw IOException when the source cannot be read.
       */
      public static SftpResponseMetaData parse(File file) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( file, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( file, SftpResponseMetaData.type, options );
      }
      
      public static SftpResponseMetaData parse(URL u) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( u, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( u, SftpResponseMetaData.type, options );
      }
      
      public static SftpResponseMetaData parse(InputStream is) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( is, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( is, SftpResponseMetaData.type, options );
      }
      
      public static SftpResponseMetaData parse(Reader r) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( r, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( r, SftpResponseMetaData.type, options );
      }
      
      public static SftpResponseMetaData parse(XMLStreamReader sr) throws XmlException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( sr, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( sr, SftpResponseMetaData.type, options );
      }
      
      public static SftpResponseMetaData parse(Node node) throws XmlException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( node, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(Node node, XmlOptions options) throws XmlException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( node, SftpResponseMetaData.type, options );
      }
      
      /**
       * These forms use the XMLBeans streaming API, which is why they declare that library's
       * XMLStreamException.
       */
      public static SftpResponseMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( xis, SftpResponseMetaData.type, null );
      }
      
      public static SftpResponseMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SftpResponseMetaData)XmlBeans.getContextTypeLoader().parse( xis, SftpResponseMetaData.type, options );
      }
      
      /**
       * Wraps the stream so that its events are checked against this type as they are read, and no
       * instance is built.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpResponseMetaData.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpResponseMetaData.type, options );
      }
      
      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {}
   }
}
