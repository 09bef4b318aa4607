/*
 * Declares an XMLBeans document type whose content is a transport element of TransportType,
 * together with a static Factory that creates and parses such documents. The schema type is looked
 * up once, when the interface is initialized. Every Factory method hands that same type to the
 * context type loader, so each document it creates or parses is tied to it. Callers obtain
 * instances through Factory and then read, replace or create the transport child with the three
 * accessors.
 */
package com.bea.wli.reporting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TransportDocument
    extends XmlObject
{
  
  
  /**
   * Resolved once through the class loader that loaded this interface, so the named compiled type
   * system must be reachable from that loader; the handle string selects the document type inside
   * it, and every Factory method below passes on this single value.
   */
  static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(
        TransportDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A"
    ).resolveHandle("transport4d1cdoctype");
  
  /**
   * The three accessors each work on the one transport child: read it, overwrite it with a given
   * value, or create an empty one to fill in place.
   */
  TransportType getTransport();
  
  void setTransport(TransportType paramTransportType);
  
  TransportType addNewTransport();
  
  /**
   * Every method calls XmlBeans.getContextTypeLoader(), which resolves types through the current
   * thread's context class loader, and passes TransportDocument.type as the expected type;
   * overloads without options pass null, leaving the loader's defaults in force.
   */
  public static final class Factory
  {
    public static TransportDocument newInstance()
    {
      // Creates a new, empty document of this type.
      return (TransportDocument)XmlBeans.getContextTypeLoader().newInstance(TransportDocument.type, null);
    }
    
    public static TransportDocument newInstance(XmlOptions options) {
      return (TransportDocument)XmlBeans.getContextTypeLoader().newInstance(TransportDocument.type, options);
    }
    
    /**
     * Each parse result is cast to TransportDocument, and the XmlException raised for malformed
     * input reaches the caller unchanged.
     */
    public static TransportDocument parse(String xmlAsString) throws XmlException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, TransportDocument.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader overloads can also fail with IOException while reading
     * the source.
     */
    public static TransportDocument parse(File file) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(file, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(file, TransportDocument.type, options);
    }
    
    public static TransportDocument parse(java.net.URL u) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(u, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(u, TransportDocument.type, options);
    }
    
    public static TransportDocument parse(InputStream is) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(is, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(is, TransportDocument.type, options);
    }
    
    public static TransportDocument parse(Reader r) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(r, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(r, TransportDocument.type, options);
    }
    
    public static TransportDocument parse(XMLStreamReader sr) throws XmlException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(sr, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(sr, TransportDocument.type, options);
    }
    
    public static TransportDocument parse(Node node) throws XmlException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(node, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(Node node, XmlOptions options) throws XmlException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(node, TransportDocument.type, options);
    }
    
    /**
     * Wraps the given stream so that the events read through it are validated against this
     * document type; it returns a stream rather than a document, so there is no cast.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TransportDocument.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TransportDocument.type, options);
    }
    
    public static TransportDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(xis, TransportDocument.type, null);
    }
    
    public static TransportDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TransportDocument)XmlBeans.getContextTypeLoader().parse(xis, TransportDocument.type, options);
    }
    
    /**
     * Private so that Factory only holds static methods and is never instantiated.
     */
    private Factory() {}
  }
}
