/*
 * Binds the XML document whose root element is a ProxyServerTable to XMLBeans, so callers can
 * load, build and validate a whole server list at once. The type constant resolves this document's
 * SchemaType from a type system found through this interface's own class loader, with a helper
 * caching the loaded Class. Factory methods pass that SchemaType to the thread's context type
 * loader and cast what comes back to this interface. Once parsed or created, the table is reached
 * through the root accessors, and its entries through the ProxyServerTable array methods.
 */
package com.bea.wli.sb.resources.proxyserver.config;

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

public interface ProxyServerTableDocument extends XmlObject {
  /**
   * Initialised once with the interface. The helper's static field avoids a second Class.forName
   * when the class is already cached, and its class loader decides where the named type system is
   * looked up. If the class is absent, a NoClassDefFoundError is thrown with the
   * ClassNotFoundException as its cause.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
          (ProxyServerTableDocumentHelper.documentClass == null ? (ProxyServerTableDocumentHelper.documentClass = ProxyServerTableDocumentHelper.loadClass("com.bea.wli.sb.resources.proxyserver.config.ProxyServerTableDocument")) : ProxyServerTableDocumentHelper.documentClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
          .resolveHandle("proxyservertablec38cdoctype");
  
  /**
   * Returns the table under the root element, or null when the document has no root element yet,
   * such as right after newInstance().
   */
  ProxyServerTable getProxyServerTable();
  
  /**
   * Replaces the root element with the given table, creating the element if it is absent.
   */
  void setProxyServerTable(ProxyServerTable val);
  
  /**
   * Creates an empty table as the root element and returns it; entries then added through
   * addNewServer end up in this document.
   */
  ProxyServerTable addNewProxyServerTable();
  
  public static final class Factory {
    /**
     * Creates an empty document with default options; call addNewProxyServerTable before adding
     * servers, since there is no table yet.
     */
    public static ProxyServerTableDocument newInstance() {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().newInstance(ProxyServerTableDocument.type,
              null);
    }
    
    /**
     * The options go to the loader as given, and null options mean defaults.
     */
    public static ProxyServerTableDocument newInstance(XmlOptions options) {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().newInstance(ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Treats the argument as XML text, not as a path; unparseable text surfaces as XmlException.
     */
    public static ProxyServerTableDocument parse(String xmlAsString) throws XmlException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(String xmlAsString,
            XmlOptions options) throws XmlException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Reads the named file; I/O failures surface as IOException, separate from XmlException for
     * bad content.
     */
    public static ProxyServerTableDocument parse(File parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(File parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Fetches the URL's content; problems reaching it surface as IOException.
     */
    public static ProxyServerTableDocument parse(URL parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(URL parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Works from raw bytes, leaving encoding detection to the XML data.
     */
    public static ProxyServerTableDocument parse(InputStream parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(InputStream parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * The Reader hands over characters that have already been decoded, so the caller must have
     * chosen the encoding correctly.
     */
    public static ProxyServerTableDocument parse(Reader parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(Reader parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Builds the document from a StAX event stream rather than from text.
     */
    public static ProxyServerTableDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(XMLStreamReader xmlStreamReader,
            XmlOptions options) throws XmlException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Builds the document from a DOM node instead of from serialized text.
     */
    public static ProxyServerTableDocument parse(Node node) throws XmlException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(node,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(Node node,
            XmlOptions options) throws XmlException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(node,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Accepts the older XMLBeans XMLInputStream; read failures surface as XMLStreamException
     * alongside XmlException.
     */
    public static ProxyServerTableDocument parse(XMLInputStream xis) throws XmlException,
            XMLStreamException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(xis,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static ProxyServerTableDocument parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
      return (ProxyServerTableDocument) XmlBeans.getContextTypeLoader().parse(xis,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Returns a wrapper whose events are checked against this document type as they are read, so
     * problems appear while streaming instead of after a full parse.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
            XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              ProxyServerTableDocument.type,
              null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              ProxyServerTableDocument.type,
              options);
    }
    
    /**
     * Private, so no Factory object is ever made; callers use only its static methods.
     */
    private Factory() {
    }
  }
}
