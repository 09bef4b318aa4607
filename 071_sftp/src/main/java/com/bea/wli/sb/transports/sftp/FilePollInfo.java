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
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Polling settings of an SFTP proxy: the interval between polls, in milliseconds.
 */
public interface FilePollInfo extends XmlObject {
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FilePollInfo.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("filepollinfo5808type");

   long getIntervalMilliseconds();

   XmlLong xgetIntervalMilliseconds();

   void setIntervalMilliseconds(long value);

   void xsetIntervalMilliseconds(XmlLong value);

   /**
    * All methods bind results to this interface's type through the thread context type loader.
    */
   public static final class Factory {
      public static FilePollInfo newInstance() {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().newInstance( FilePollInfo.type, null );
      }
      
      public static FilePollInfo newInstance(XmlOptions options) {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().newInstance( FilePollInfo.type, options );
      }

      /**
       * Overloads without options pass null for default options; those with options only forward
       * them.
       */
      public static FilePollInfo parse(String xmlAsString) throws XmlException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( xmlAsString, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( xmlAsString, FilePollInfo.type, options );
      }

      /**
       * Overloads that read a file, URL or stream may also throw IOException.
       */
      public static FilePollInfo parse(File file) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( file, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(File file, XmlOptions options) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( file, FilePollInfo.type, options );
      }
      
      public static FilePollInfo parse(URL u) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( u, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( u, FilePollInfo.type, options );
      }
      
      public static FilePollInfo parse(InputStream is) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( is, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( is, FilePollInfo.type, options );
      }
      
      public static FilePollInfo parse(Reader r) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( r, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( r, FilePollInfo.type, options );
      }
      
      public static FilePollInfo parse(XMLStreamReader sr) throws XmlException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( sr, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( sr, FilePollInfo.type, options );
      }
      
      public static FilePollInfo parse(Node node) throws XmlException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( node, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(Node node, XmlOptions options) throws XmlException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( node, FilePollInfo.type, options );
      }
      
      public static FilePollInfo parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( xis, FilePollInfo.type, null );
      }
      
      public static FilePollInfo parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (FilePollInfo)XmlBeans.getContextTypeLoader().parse( xis, FilePollInfo.type, options );
      }
      
      /**
       * Validates stream events against this type as they are read, without building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FilePollInfo.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FilePollInfo.type, options );
      }
      
      /**
       * Only static methods; never instantiated.
       */
      private Factory() {}
   }
}

