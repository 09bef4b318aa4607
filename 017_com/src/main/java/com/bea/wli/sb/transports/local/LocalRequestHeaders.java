/*
 * Binds LocalRequestHeaders to one schema type in a compiled XMLBeans type system and offers
 * static ways to create, parse or validate XML as that type. The type constant is resolved once,
 * when the interface is initialized, through the class loader that loaded this interface. Every
 * Factory method then hands that same constant to the context type loader, so all of them share
 * one resolved SchemaType.
 */
package com.bea.wli.sb.transports.local;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends RequestHeadersXML, so instances can go wherever that type is expected; the body adds
 * only the type constant and Factory.
 */
public interface LocalRequestHeaders extends RequestHeadersXML {
   /**
    * Interface fields are implicitly static and final, so this runs once, at interface
    * initialization. The ternary reuses the Class cached in LocalRequestHeadersClasses and only
    * when it is still null loads it by name and stores it; a ClassNotFoundException there comes
    * out as a NoClassDefFoundError. That class's loader finds the named type system, and
    * resolveHandle picks the one type that the Factory methods below use. Any exception thrown
    * here makes the interface fail to initialize.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
       (LocalRequestHeadersClasses.localRequestHeadersClass == null
            ? (LocalRequestHeadersClasses.localRequestHeadersClass = LocalRequestHeadersClasses.classForName("com.bea.wli.sb.transports.local.LocalRequestHeaders"))
            : LocalRequestHeadersClasses.localRequestHeadersClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
        .resolveHandle("localrequestheaders9acbtype");
   
   /**
    * Holds only static entry points, each forwarding to XmlBeans.getContextTypeLoader() with the
    * type constant. One-argument overloads pass null options so the loader's defaults apply.
    */
   final class Factory {
      /**
       * Builds an empty instance of the type without reading any input.
       */
      public static LocalRequestHeaders newInstance() { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().newInstance(type,null); }
      
      public static LocalRequestHeaders newInstance(XmlOptions options) { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().newInstance(type,options); }
      
      /**
       * The string is the XML text itself, not a path or URL. Every parse overload throws
       * XmlException when the input cannot be parsed; those reading a File, URL, InputStream or
       * Reader can also throw IOException.
       */
      public static LocalRequestHeaders parse(String xmlAsString) throws XmlException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(xmlAsString,type,null); }
      
      public static LocalRequestHeaders parse(String xmlAsString, XmlOptions options) throws XmlException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(xmlAsString,type,options); }
      
      public static LocalRequestHeaders parse(File file) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(file,type,null); }
      
      public static LocalRequestHeaders parse(File file, XmlOptions options) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(file,type,options); }
      
      public static LocalRequestHeaders parse(URL u) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(u,type,null); }
      
      public static LocalRequestHeaders parse(URL u, XmlOptions options) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(u,type,options); }
      
      public static LocalRequestHeaders parse(InputStream is) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(is,type,null); }
      
      public static LocalRequestHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(is,type,options); }
      
      public static LocalRequestHeaders parse(Reader r) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(r,type,null); }
      
      public static LocalRequestHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(r,type,options); }
      
      public static LocalRequestHeaders parse(XMLStreamReader sr) throws XmlException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(sr,type,null); }
      
      public static LocalRequestHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(sr,type,options); }
      
      /**
       * Reads from an existing DOM node instead of serialized text.
       */
      public static LocalRequestHeaders parse(Node node) throws XmlException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(node,type,null); }
      
      public static LocalRequestHeaders parse(Node node, XmlOptions options) throws XmlException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(node,type,options); }
      
      public static LocalRequestHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(xis,type,null); }
      
      public static LocalRequestHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (LocalRequestHeaders)XmlBeans.getContextTypeLoader().parse(xis,type,options); }
      
      /**
       * Returns a stream that checks events against the type as they are read, rather than
       * building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,null); }
      
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,options); }
   
      /**
       * The private constructor keeps Factory from being instantiated.
       */
      private Factory() {
      }
   }
}
