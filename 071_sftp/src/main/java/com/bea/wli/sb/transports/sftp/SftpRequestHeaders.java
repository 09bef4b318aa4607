package com.bea.wli.sb.transports.sftp;

import com.bea.wli.sb.transports.RequestHeadersXML;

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

/**
 * Typed view of SFTP request headers. It adds one optional file name to RequestHeadersXML.
 */
public interface SftpRequestHeaders extends RequestHeadersXML {
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SftpRequestHeaders.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("sftprequestheaders6a45type");

   String getFileName();

   XmlString xgetFileName();

   boolean isSetFileName();

   void setFileName(String value);

   void xsetFileName(XmlString value);

   void unsetFileName();

   /**
    * All methods bind results to this interface's type through the thread context type loader.
    */
   public static final class Factory {
      public static SftpRequestHeaders newInstance() {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().newInstance( SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders newInstance(XmlOptions options) {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().newInstance( SftpRequestHeaders.type, options );
      }

      /**
       * Overloads without options pass null for default options; those with options only forward
       * them.
       */
      public static SftpRequestHeaders parse(String xmlAsString) throws XmlException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpRequestHeaders.type, options );
      }

      /**
       * Overloads that read a file, URL or stream may also throw IOException.
       */
      public static SftpRequestHeaders parse(File file) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( file, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( file, SftpRequestHeaders.type, options );
      }
      
      public static SftpRequestHeaders parse(URL u) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( u, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( u, SftpRequestHeaders.type, options );
      }
      
      public static SftpRequestHeaders parse(InputStream is) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( is, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( is, SftpRequestHeaders.type, options );
      }
      
      public static SftpRequestHeaders parse(Reader r) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( r, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( r, SftpRequestHeaders.type, options );
      }
      
      public static SftpRequestHeaders parse(XMLStreamReader sr) throws XmlException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( sr, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( sr, SftpRequestHeaders.type, options );
      }
      
      public static SftpRequestHeaders parse(Node node) throws XmlException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( node, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(Node node, XmlOptions options) throws XmlException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( node, SftpRequestHeaders.type, options );
      }
      
      public static SftpRequestHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( xis, SftpRequestHeaders.type, null );
      }
      
      public static SftpRequestHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SftpRequestHeaders)XmlBeans.getContextTypeLoader().parse( xis, SftpRequestHeaders.type, options );
      }
      
      /**
       * Validates stream events against this type as they are read, without building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpRequestHeaders.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SftpRequestHeaders.type, options );
      }
      
      /**
       * Only static methods; never instantiated.
       */
      private Factory() {}
   }
}

