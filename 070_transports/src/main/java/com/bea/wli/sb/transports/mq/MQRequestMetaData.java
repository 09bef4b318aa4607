/*
 * Gives a typed XML view of MQ request metadata and a factory that creates or parses it. Apart
 * from extending RequestMetaDataXML, the interface declares no property methods; it adds only the
 * static type constant and Factory. The type constant is resolved once, at interface
 * initialization, through MQRequestMetaDataClassHelper, whose cachedClass is filled on that first
 * use. Each Factory method hands this type to the context type loader, so the instances it
 * produces are bound to it. The same type system name as MQRequestHeaders is used, under a
 * different handle.
 */
package com.bea.wli.sb.transports.mq;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * When the helper cache is null, the interface Class is loaded by name and stored there. Its class
 * loader then locates the XMLBeans type system, and the handle is resolved in it. A missing class
 * makes interface initialization fail with NoClassDefFoundError.
 */
public interface MQRequestMetaData extends RequestMetaDataXML {
   // Schema type resolved from the compiled XMLBeans type system of this class's loader.
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((MQRequestMetaDataClassHelper.cachedClass == null
         ? (MQRequestMetaDataClassHelper.cachedClass = MQRequestMetaDataClassHelper.classForName("com.bea.wli.sb.transports.mq.MQRequestMetaData"))
         : MQRequestMetaDataClassHelper.cachedClass).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7")
         .resolveHandle("mqrequestmetadata9e9ctype");

   /**
    * Each operation comes as a pair: an overload without options, which passes null so defaults
    * apply, and one that forwards the caller's XmlOptions.
    */
   public static final class Factory {
      /**
       * Returns an instance of this type with no content yet, ready to be filled in.
       */
      public static MQRequestMetaData newInstance() {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().newInstance(MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData newInstance(XmlOptions options) {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().newInstance(MQRequestMetaData.type, options);
      }

      /**
       * Malformed XML raises XmlException; the file, URL, stream and reader overloads add
       * IOException for read failures.
       */
      public static MQRequestMetaData parse(String xmlAsString) throws XmlException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(xmlAsString, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(xmlAsString, MQRequestMetaData.type, options);
      }

      public static MQRequestMetaData parse(File file) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(file, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(file, MQRequestMetaData.type, options);
      }

      public static MQRequestMetaData parse(URL u) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(u, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(u, MQRequestMetaData.type, options);
      }

      public static MQRequestMetaData parse(InputStream is) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(is, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(is, MQRequestMetaData.type, options);
      }

      public static MQRequestMetaData parse(Reader r) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(r, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(r, MQRequestMetaData.type, options);
      }

      /**
       * Input given as an XMLStreamReader or a DOM Node is already tokenized or parsed, so these
       * overloads declare only XmlException.
       */
      public static MQRequestMetaData parse(XMLStreamReader sr) throws XmlException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(sr, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(sr, MQRequestMetaData.type, options);
      }

      public static MQRequestMetaData parse(Node node) throws XmlException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(node, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(Node node, XmlOptions options) throws XmlException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(node, MQRequestMetaData.type, options);
      }

      /**
       * These overloads read the XMLBeans stream type and can also raise its XMLStreamException.
       */
      public static MQRequestMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(xis, MQRequestMetaData.type, null);
      }

      public static MQRequestMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (MQRequestMetaData)XmlBeans.getContextTypeLoader().parse(xis, MQRequestMetaData.type, options);
      }

      /**
       * Returns a wrapped stream that validates events against this type as they are read, instead
       * of building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQRequestMetaData.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQRequestMetaData.type, options);
      }

      /**
       * Private, so Factory serves only as a holder of static methods.
       */
      private Factory() {
      }
   }
}
