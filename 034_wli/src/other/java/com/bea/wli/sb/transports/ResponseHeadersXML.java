/*
 * Gives typed XMLBeans access to a list of user response headers, each a name and value pair. The
 * static type fields find their schema types through the class loader of each interface and cache
 * the class in ResponseHeadersXMLClassHolder, so the lookup runs once per interface. Factory
 * methods create empty instances or parse XML from many sources, all bound to that type. The
 * UserHeader child type carries an optional name and an optional value, each readable and writable
 * as a string or as an XmlString.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface ResponseHeadersXML
  extends XmlObject
{
  /**
   * Resolved when the interface initialises. The holder's cached class is used if set; otherwise
   * the class is loaded by name and stored. That class's loader then locates the compiled schema
   * type system, and the handle selects this type from it. A missing class surfaces as
   * NoClassDefFoundError from the holder.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ResponseHeadersXMLClassHolder.responseHeadersXMLClass == null ? (ResponseHeadersXMLClassHolder.responseHeadersXMLClass = ResponseHeadersXMLClassHolder.loadClass("com.bea.wli.sb.transports.ResponseHeadersXML")) : ResponseHeadersXMLClassHolder.responseHeadersXMLClass)
    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("responseheadersxml23adtype");
  
  /**
   * Returns the user headers in document order; the indexed overload and sizeOfUserHeaderArray
   * address the same sequence.
   */
  public abstract UserHeader[] getUserHeaderArray();
  
  public abstract UserHeader getUserHeaderArray(int index);
  
  public abstract int sizeOfUserHeaderArray();
  
  /**
   * Replaces the whole header sequence with the given array, whereas the indexed overload replaces
   * only the header at that position.
   */
  public abstract void setUserHeaderArray(UserHeader[] headers);
  
  public abstract void setUserHeaderArray(int index, UserHeader header);
  
  /**
   * Creates an empty header at the given position, shifting later ones along, and returns it for
   * filling in; addNewUserHeader does the same at the end.
   */
  public abstract UserHeader insertNewUserHeader(int index);
  
  public abstract UserHeader addNewUserHeader();
  
  /**
   * Removes the header at the index, so every later header's index drops by one.
   */
  public abstract void removeUserHeader(int index);
  
  /**
   * Static entry points that bind every new or parsed object to ResponseHeadersXML.type through
   * the context type loader; each overload without options passes null, which means default
   * options.
   */
  public static final class Factory
  {
    public static ResponseHeadersXML newInstance()
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().newInstance(ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML newInstance(XmlOptions options)
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().newInstance(ResponseHeadersXML.type, options);
    }
    
    /**
     * Parses XML text as this type, and malformed input raises XmlException. The other parse
     * overloads do the same for files, URLs, streams, readers, DOM nodes and StAX readers; the
     * I/O-based ones can also throw IOException.
     */
    public static ResponseHeadersXML parse(String xml)
      throws XmlException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(xml, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(String xml, XmlOptions options)
      throws XmlException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(xml, ResponseHeadersXML.type, options);
    }
    
    public static ResponseHeadersXML parse(File file)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(file, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(file, ResponseHeadersXML.type, options);
    }
    
    public static ResponseHeadersXML parse(URL url)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(url, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(url, ResponseHeadersXML.type, options);
    }
    
    public static ResponseHeadersXML parse(InputStream stream)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(stream, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(stream, ResponseHeadersXML.type, options);
    }
    
    public static ResponseHeadersXML parse(Reader reader)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(reader, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(reader, ResponseHeadersXML.type, options);
    }
    
    public static ResponseHeadersXML parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(streamReader, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(streamReader, ResponseHeadersXML.type, options);
    }
    
    public static ResponseHeadersXML parse(Node node)
      throws XmlException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(node, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(node, ResponseHeadersXML.type, options);
    }
    
    /**
     * Reads from the XMLBeans-specific XMLInputStream, which can also throw its own
     * XMLStreamException.
     */
    public static ResponseHeadersXML parse(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(inputStream, ResponseHeadersXML.type, null);
    }
    
    public static ResponseHeadersXML parse(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (ResponseHeadersXML)XmlBeans.getContextTypeLoader().parse(inputStream, ResponseHeadersXML.type, options);
    }
    
    /**
     * Wraps the stream so its events are checked against this schema type as they are read,
     * instead of building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ResponseHeadersXML.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ResponseHeadersXML.type, options);
    }
    
    /**
     * Private, so the factory holds only static methods and is never instantiated.
     */
    private Factory() {}
  }
  
  /**
   * One header entry with an optional name and an optional value. Each has a plain string
   * accessor, an XmlString accessor for the typed value, and isSet and unset methods to test for
   * it or drop it.
   */
  public static abstract interface UserHeader
    extends XmlObject
  {
    /**
     * Resolved the same way as the outer type field, but with its own cached class in the holder.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ResponseHeadersXMLClassHolder.userHeaderClass == null ? (ResponseHeadersXMLClassHolder.userHeaderClass = ResponseHeadersXMLClassHolder.loadClass("com.bea.wli.sb.transports.ResponseHeadersXML$UserHeader")) : ResponseHeadersXMLClassHolder.userHeaderClass)
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("userheader5328elemtype");
    
    public abstract String getName();
    
    public abstract XmlString xgetName();
    
    /**
     * True only when a name is present, which lets callers tell a missing name from an empty one.
     */
    public abstract boolean isSetName();
    
    public abstract void setName(String name);
    
    public abstract void xsetName(XmlString name);
    
    /**
     * Removes the name entirely, after which isSetName reports false.
     */
    public abstract void unsetName();
    
    public abstract String getValue();
    
    public abstract XmlString xgetValue();
    
    public abstract boolean isSetValue();
    
    public abstract void setValue(String value);
    
    public abstract void xsetValue(XmlString value);
    
    public abstract void unsetValue();
    
    /**
     * Creates empty UserHeader objects. Unlike the outer factory it offers no parse methods, so
     * headers come either from parsing the enclosing type or from these instances.
     */
    public static final class Factory
    {
      public static ResponseHeadersXML.UserHeader newInstance()
      {
        return (ResponseHeadersXML.UserHeader)XmlBeans.getContextTypeLoader().newInstance(ResponseHeadersXML.UserHeader.type, null);
      }
      
      public static ResponseHeadersXML.UserHeader newInstance(XmlOptions options)
      {
        return (ResponseHeadersXML.UserHeader)XmlBeans.getContextTypeLoader().newInstance(ResponseHeadersXML.UserHeader.type, options);
      }
      
      private Factory() {}
    }
  }
}
