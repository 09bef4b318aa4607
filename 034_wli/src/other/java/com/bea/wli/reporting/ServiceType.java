/*
 * Declares an XMLBeans type for a service description with two string properties, providerName and
 * operation. Each property can be read as plain text or as an XmlString, tested for presence, and
 * removed. The schema type is resolved once when the interface is initialized. The nested Factory
 * passes that same type to the context type loader for every creation and parse, so all instances
 * it returns are typed against it. Instances also come back as children of other documents, such
 * as the service element of an endpoint.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceType
    extends XmlObject
{
  
  
  /**
   * Looked up through this interface's own class loader in the named compiled type system, with
   * the handle choosing the service type inside it; every Factory method below passes on this
   * single value.
   */
  static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(
        ServiceType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A"
    ).resolveHandle("servicetype4546type");
  
  String getProviderName();
  
  XmlString xgetProviderName();
  
  boolean isSetProviderName();
  
  void setProviderName(String paramString);
  
  void xsetProviderName(XmlString paramXmlString);
  
  void unsetProviderName();
  
  String getOperation();
  
  XmlString xgetOperation();
  
  boolean isSetOperation();
  
  void setOperation(String paramString);
  
  void xsetOperation(XmlString paramXmlString);
  
  void unsetOperation();
  
  /**
   * Every method asks XmlBeans.getContextTypeLoader(), which resolves through the current thread's
   * context class loader, to create or parse an instance of ServiceType.type; each plain overload
   * passes null options, and its twin forwards the caller's XmlOptions.
   */
  public static final class Factory
  {
    public static ServiceType newInstance()
    {
      // Returns a fresh, empty ServiceType.
      return (ServiceType)XmlBeans.getContextTypeLoader().newInstance(ServiceType.type, null);
    }
    
    public static ServiceType newInstance(XmlOptions options) {
      return (ServiceType)XmlBeans.getContextTypeLoader().newInstance(ServiceType.type, options);
    }
    
    /**
     * Parses the text with ServiceType.type as the expected type and casts the result; malformed
     * XML surfaces as XmlException.
     */
    public static ServiceType parse(String xmlAsString) throws XmlException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceType.type, null);
    }
    
    public static ServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceType.type, options);
    }
    
    /**
     * The overloads that read from a File, URL, InputStream or Reader may also throw IOException
     * from the underlying read.
     */
    public static ServiceType parse(File file) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(file, ServiceType.type, null);
    }
    
    public static ServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(file, ServiceType.type, options);
    }
    
    public static ServiceType parse(java.net.URL u) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(u, ServiceType.type, null);
    }
    
    public static ServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(u, ServiceType.type, options);
    }
    
    public static ServiceType parse(InputStream is) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(is, ServiceType.type, null);
    }
    
    public static ServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(is, ServiceType.type, options);
    }
    
    public static ServiceType parse(Reader r) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(r, ServiceType.type, null);
    }
    
    public static ServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(r, ServiceType.type, options);
    }
    
    /**
     * Parses from a StAX XMLStreamReader or from a DOM Node already in memory, so these overloads
     * declare only XmlException.
     */
    public static ServiceType parse(XMLStreamReader sr) throws XmlException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(sr, ServiceType.type, null);
    }
    
    public static ServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(sr, ServiceType.type, options);
    }
    
    public static ServiceType parse(Node node) throws XmlException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(node, ServiceType.type, null);
    }
    
    public static ServiceType parse(Node node, XmlOptions options) throws XmlException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(node, ServiceType.type, options);
    }
    
    /**
     * Returns a wrapper over the given stream that validates events against ServiceType.type as
     * they are read; no document is built, so there is no cast.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceType.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceType.type, options);
    }
    
    /**
     * Parses from the XMLBeans stream API, which reports stream failures as XMLStreamException
     * alongside XmlException.
     */
    public static ServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(xis, ServiceType.type, null);
    }
    
    public static ServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ServiceType)XmlBeans.getContextTypeLoader().parse(xis, ServiceType.type, options);
    }
    
    /**
     * Private constructor keeps Factory a holder for static methods only.
     */
    private Factory() {}
  }
}
