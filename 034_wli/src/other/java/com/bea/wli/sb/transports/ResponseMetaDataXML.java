/*
 * Gives typed XMLBeans access to a response metadata record: optional headers, a response code,
 * and an optional message and encoding. Its schema type is resolved once through the class loader
 * of this interface and cached in ResponseMetaDataXMLClassHolder. Every Factory method binds the
 * objects it creates or parses to that type. ResponseMetaData reads its code, message and encoding
 * from such an object.
 */
package com.bea.wli.sb.transports;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface ResponseMetaDataXML
  extends XmlObject
{
  /**
   * Uses the holder's cached class when present, or else loads and caches it. That class's loader
   * locates the compiled type system, and the handle selects this type. A missing class becomes
   * NoClassDefFoundError.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ResponseMetaDataXMLClassHolder.responseMetaDataXMLClass == null ? (ResponseMetaDataXMLClassHolder.responseMetaDataXMLClass = ResponseMetaDataXMLClassHolder.loadClass("com.bea.wli.sb.transports.ResponseMetaDataXML")) : ResponseMetaDataXMLClassHolder.responseMetaDataXMLClass)
    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("responsemetadataxmlef8atype");
  
  /**
   * Headers are optional, so isSetHeaders tells whether one is present before relying on this.
   */
  public abstract ResponseHeadersXML getHeaders();
  
  public abstract boolean isSetHeaders();
  
  public abstract void setHeaders(ResponseHeadersXML headers);
  
  /**
   * Adds a fresh, empty headers element and returns it so user headers can be filled in.
   */
  public abstract ResponseHeadersXML addNewHeaders();
  
  public abstract void unsetHeaders();
  
  /**
   * Unlike the message and encoding, the code has no isSet or unset pair. The int and XmlInt
   * accessors read and write the same value.
   */
  public abstract int getResponseCode();
  
  public abstract XmlInt xgetResponseCode();
  
  public abstract void setResponseCode(int code);
  
  public abstract void xsetResponseCode(XmlInt code);
  
  public abstract String getResponseMessage();
  
  public abstract XmlString xgetResponseMessage();
  
  /**
   * Reports whether a message is present; ResponseMetaData copies the message only when this is
   * true.
   */
  public abstract boolean isSetResponseMessage();
  
  public abstract void setResponseMessage(String message);
  
  public abstract void xsetResponseMessage(XmlString message);
  
  /**
   * Removes the message, so isSetResponseMessage then reports false.
   */
  public abstract void unsetResponseMessage();
  
  public abstract String getEncoding();
  
  public abstract XmlString xgetEncoding();
  
  /**
   * Reports whether an encoding is present; ResponseMetaData copies the encoding only when this is
   * true.
   */
  public abstract boolean isSetEncoding();
  
  public abstract void setEncoding(String encoding);
  
  public abstract void xsetEncoding(XmlString encoding);
  
  public abstract void unsetEncoding();
  
  /**
   * Creates or parses ResponseMetaDataXML objects through the context type loader; overloads
   * without an options argument pass null for defaults.
   */
  public static final class Factory
  {
    /**
     * Returns an empty record, to which headers, code, message and encoding are then added.
     */
    public static ResponseMetaDataXML newInstance()
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().newInstance(ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML newInstance(XmlOptions options)
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().newInstance(ResponseMetaDataXML.type, options);
    }
    
    /**
     * Parses XML text as this type, and invalid XML raises XmlException. The File, URL,
     * InputStream and Reader overloads may also raise IOException while reading.
     */
    public static ResponseMetaDataXML parse(String xml)
      throws XmlException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(xml, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(String xml, XmlOptions options)
      throws XmlException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(xml, ResponseMetaDataXML.type, options);
    }
    
    public static ResponseMetaDataXML parse(File file)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(file, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(file, ResponseMetaDataXML.type, options);
    }
    
    public static ResponseMetaDataXML parse(URL url)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(url, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(url, ResponseMetaDataXML.type, options);
    }
    
    public static ResponseMetaDataXML parse(InputStream stream)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(stream, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(stream, ResponseMetaDataXML.type, options);
    }
    
    public static ResponseMetaDataXML parse(Reader reader)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(reader, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(reader, ResponseMetaDataXML.type, options);
    }
    
    /**
     * Parses from a StAX reader, which declares only XmlException and no IOException.
     */
    public static ResponseMetaDataXML parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(streamReader, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(streamReader, ResponseMetaDataXML.type, options);
    }
    
    /**
     * Parses an existing DOM node as this type.
     */
    public static ResponseMetaDataXML parse(Node node)
      throws XmlException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(node, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(node, ResponseMetaDataXML.type, options);
    }
    
    /**
     * Parses from the XMLBeans XMLInputStream, which may also raise XMLStreamException.
     */
    public static ResponseMetaDataXML parse(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(inputStream, ResponseMetaDataXML.type, null);
    }
    
    public static ResponseMetaDataXML parse(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (ResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(inputStream, ResponseMetaDataXML.type, options);
    }
    
    /**
     * Returns a stream that checks events against this type as they pass through, rather than
     * building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ResponseMetaDataXML.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ResponseMetaDataXML.type, options);
    }
    
    /**
     * The private constructor keeps the factory purely static.
     */
    private Factory() {}
  }
}
