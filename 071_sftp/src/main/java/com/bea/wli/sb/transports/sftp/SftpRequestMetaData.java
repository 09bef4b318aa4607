package com.bea.wli.sb.transports.sftp;

import com.bea.wli.sb.transports.RequestMetaDataXML;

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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Typed view of SFTP request metadata. It adds one optional isFilePath flag to RequestMetaDataXML.
 */
public interface SftpRequestMetaData extends RequestMetaDataXML {
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SftpRequestMetaData.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("sftprequestmetadataf51ctype");

   boolean getIsFilePath();

   XmlBoolean xgetIsFilePath();

   boolean isSetIsFilePath();

   void setIsFilePath(boolean value);

   void xsetIsFilePath(XmlBoolean value);

   void unsetIsFilePath();

   /**
    * All methods bind results to this interface's type through the thread context type loader.
    */
   public static final class Factory {
      public static SftpRequestMetaData newInstance() {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().newInstance( SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData newInstance(XmlOptions options) {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().newInstance( SftpRequestMetaData.type, options );
      }

      /**
       * Overloads without options pass null for default options; those with options only forward
       * them.
       */
      public static SftpRequestMetaData parse(String xmlAsString) throws XmlException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpRequestMetaData.type, options );
      }

      /**
       * Overloads that read a file, URL or stream may also throw IOException.
       */
      public static SftpRequestMetaData parse(File file) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( file, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( file, SftpRequestMetaData.type, options );
      }
      
      public static SftpRequestMetaData parse(URL u) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( u, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( u, SftpRequestMetaData.type, options );
      }
      
      public static SftpRequestMetaData parse(InputStream is) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( is, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( is, SftpRequestMetaData.type, options );
      }
      
      public static SftpRequestMetaData parse(Reader r) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( r, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( r, SftpRequestMetaData.type, options );
      }
      
      public static SftpRequestMetaData parse(XMLStreamReader sr) throws XmlException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( sr, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( sr, SftpRequestMetaData.type, options );
      }
      
      public static SftpRequestMetaData parse(Node node) throws XmlException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( node, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(Node node, XmlOptions options) throws XmlException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( node, SftpRequestMetaData.type, options );
      }
      
      public static SftpRequestMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( xis, SftpRequestMetaData.type, null );
      }
      
      public static SftpRequestMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SftpRequestMetaData)XmlBeans.getContextTypeLoader().parse( xis, SftpRequestMetaData.type, options );
      }
      
      /**
       * Validates stream events against this type as they are read, without building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpRequestMetaData.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpRequestMetaData.type, options );
      }
      
      /**
       * Only static methods; never instantiated.
       */
      private Factory() {}
   }
}

