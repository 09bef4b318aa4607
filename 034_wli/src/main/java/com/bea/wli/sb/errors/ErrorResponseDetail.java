/*
 * Declares the XmlBeans binding for an error-detail element type that can carry one
 * response-metadata child of the transport ResponseMetaDataXML type. The type constant is resolved
 * once, when the interface is initialized, from a named compiled schema type system found through
 * this interface's class loader. Each Factory method passes that constant to the context type
 * loader, so every object it creates or parses is typed as ErrorResponseDetail. Callers build an
 * empty instance or parse one from text, files, URLs, streams, readers or DOM nodes, then read or
 * edit the metadata child through the accessors.
 */
package com.bea.wli.sb.errors;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ErrorResponseDetail extends XmlObject {
   /**
    * The class is looked up by name only while the helper's cached field is null, and the result
    * is stored there for later lookups. A missing class surfaces as an unchecked
    * NoClassDefFoundError from classForName, not a checked exception. Its class loader is the one
    * asked for the named type system, so the generated schema resources must be reachable from the
    * same loader as this interface.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ErrorResponseDetailClassLoader.errorResponseDetailClass == null ? (ErrorResponseDetailClassLoader.errorResponseDetailClass = ErrorResponseDetailClassLoader.classForName("com.bea.wli.sb.errors.ErrorResponseDetail")) : ErrorResponseDetailClassLoader.errorResponseDetailClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("errorresponsedetail9218type");

   /**
    * The isSet and unset pair below marks this child as optional, so call isSetResponseMetadata
    * before relying on a value from this getter.
    */
   ResponseMetaDataXML getResponseMetadata();

   boolean isSetResponseMetadata();

   void setResponseMetadata(ResponseMetaDataXML responseMetadata);

   /**
    * Creates a new, empty metadata child inside this element and returns it, so the caller can
    * fill it in place instead of building one separately and passing it to the setter.
    */
   ResponseMetaDataXML addNewResponseMetadata();

   /**
    * Removes the metadata child, so isSetResponseMetadata reports false until it is set or added
    * again.
    */
   void unsetResponseMetadata();

   public static final class Factory {
      /**
       * Both newInstance overloads build an empty instance of the resolved type through the
       * context type loader; passing null options means the library defaults apply.
       */
      public static ErrorResponseDetail newInstance() {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().newInstance(ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail newInstance(XmlOptions options) {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().newInstance(ErrorResponseDetail.type, options);
      }

      /**
       * Each parse overload hands its source to the context type loader with the resolved type as
       * the expected type and casts the result. Malformed input, or input the loader cannot
       * produce as this type, raises XmlException.
       */
      public static ErrorResponseDetail parse(String xmlAsString) throws XmlException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorResponseDetail.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads read from outside sources, so they can
       * also raise IOException.
       */
      public static ErrorResponseDetail parse(File file) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(file, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(file, ErrorResponseDetail.type, options);
      }

      public static ErrorResponseDetail parse(URL u) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(u, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(u, ErrorResponseDetail.type, options);
      }

      public static ErrorResponseDetail parse(InputStream is) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(is, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(is, ErrorResponseDetail.type, options);
      }

      public static ErrorResponseDetail parse(Reader r) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(r, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(r, ErrorResponseDetail.type, options);
      }

      public static ErrorResponseDetail parse(XMLStreamReader sr) throws XmlException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(sr, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(sr, ErrorResponseDetail.type, options);
      }

      public static ErrorResponseDetail parse(Node node) throws XmlException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(node, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(Node node, XmlOptions options) throws XmlException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(node, ErrorResponseDetail.type, options);
      }

      /**
       * XMLInputStream here is the XmlBeans stream type, not StAX, so these overloads can also
       * throw that package's XMLStreamException.
       */
      public static ErrorResponseDetail parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(xis, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static ErrorResponseDetail parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ErrorResponseDetail)XmlBeans.getContextTypeLoader().parse(xis, ErrorResponseDetail.type, options);
      }

      /**
       * Wraps the given stream in one that checks its events against the resolved type as they are
       * read, instead of parsing them into an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ErrorResponseDetail.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ErrorResponseDetail.type, options);
      }

      /**
       * The private constructor stops Factory from being instantiated, so it serves only as a
       * holder of static methods.
       */
      private Factory() {
      }
   }
}
