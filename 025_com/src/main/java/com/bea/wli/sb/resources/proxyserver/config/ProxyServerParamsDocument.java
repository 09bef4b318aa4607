/*
 * Binds an XML document whose single root element holds a ProxyServerParams value to XMLBeans, so
 * callers can create, parse and validate it as typed Java objects. The type constant finds the
 * schema type system through this interface's own class loader and resolves this document's
 * SchemaType from it. Each Factory method hands that SchemaType to the thread's context type
 * loader and casts the result to this interface. The cast relies on the passed type making the
 * loader return an instance of it. The accessor methods then read or replace the root element of
 * the returned document.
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

public interface ProxyServerParamsDocument extends XmlObject {
  /**
   * Runs once, when the interface is initialised. The helper's static field is checked first, so
   * the Class is loaded by name only if it is not already cached. Its class loader, not the
   * caller's, is then searched for the named type system. If the class cannot be found, the helper
   * throws a NoClassDefFoundError whose cause is the original ClassNotFoundException.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
          (ProxyServerParamsDocumentHelper.documentClass == null ? (ProxyServerParamsDocumentHelper.documentClass = ProxyServerParamsDocumentHelper.loadClass("com.bea.wli.sb.resources.proxyserver.config.ProxyServerParamsDocument")) : ProxyServerParamsDocumentHelper.documentClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
          .resolveHandle("proxyserverparams6cf0doctype");
  
  /**
   * Returns the root element's content, or null while the document has none, as with a fresh
   * newInstance() result before any set or addNew call.
   */
  ProxyServerParams getProxyServerParams();
  
  /**
   * Replaces the root element with the given value, creating the element if the document has none
   * yet.
   */
  void setProxyServerParams(ProxyServerParams val);
  
  /**
   * Creates an empty root element and returns it, so values set on the returned object are written
   * into this document.
   */
  ProxyServerParams addNewProxyServerParams();
  
  public static final class Factory {
    /**
     * Starts an empty document with default options; it has no root element until
     * setProxyServerParams or addNewProxyServerParams is called.
     */
    public static ProxyServerParamsDocument newInstance() {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().newInstance(ProxyServerParamsDocument.type,
              null);
    }
    
    /**
     * Same as the no-argument form, but the options reach the loader unchanged, and null options
     * behave like the defaults.
     */
    public static ProxyServerParamsDocument newInstance(XmlOptions options) {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().newInstance(ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * The argument is the XML text itself, not a file name or URL; malformed text surfaces as
     * XmlException.
     */
    public static ProxyServerParamsDocument parse(String xmlAsString) throws XmlException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(String xmlAsString,
            XmlOptions options) throws XmlException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * Failures to open or read the file surface as IOException, while bad XML content surfaces as
     * XmlException.
     */
    public static ProxyServerParamsDocument parse(File parseFrom) throws XmlException,
            IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(File parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * Fetches the resource the URL points to, with the same split: IOException for access
     * failures, XmlException for content.
     */
    public static ProxyServerParamsDocument parse(URL parseFrom) throws XmlException,
            IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(URL parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * The stream supplies raw bytes, so the character encoding is worked out from the XML data
     * rather than passed in by the caller.
     */
    public static ProxyServerParamsDocument parse(InputStream parseFrom) throws XmlException,
            IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(InputStream parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * The Reader already supplies decoded characters, so the caller is responsible for having
     * chosen the right encoding.
     */
    public static ProxyServerParamsDocument parse(Reader parseFrom) throws XmlException,
            IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(Reader parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * Builds the document from the events of a StAX reader instead of from text.
     */
    public static ProxyServerParamsDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(XMLStreamReader xmlStreamReader,
            XmlOptions options) throws XmlException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * Builds the document from an existing DOM node instead of from serialized XML.
     */
    public static ProxyServerParamsDocument parse(Node node) throws XmlException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(node,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(Node node,
            XmlOptions options) throws XmlException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(node,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * Accepts the older XMLBeans XMLInputStream, whose read errors surface as XMLStreamException
     * in addition to XmlException.
     */
    public static ProxyServerParamsDocument parse(XMLInputStream xis) throws XmlException,
            XMLStreamException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(xis,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static ProxyServerParamsDocument parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
      return (ProxyServerParamsDocument) XmlBeans.getContextTypeLoader().parse(xis,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * Wraps the stream so that events read through the result are checked against this document
     * type as they pass.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
            XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              ProxyServerParamsDocument.type,
              null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              ProxyServerParamsDocument.type,
              options);
    }
    
    /**
     * Private, so Factory is never instantiated and serves only as a holder for its static
     * methods.
     */
    private Factory() {
    }
  }
}
