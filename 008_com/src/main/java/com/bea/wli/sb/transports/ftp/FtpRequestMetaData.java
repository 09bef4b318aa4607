/*
 * Defines the XmlBeans binding for FTP request metadata: a schema type resolved once from a
 * compiled type system, one optional boolean property with plain and schema-typed accessors, and a
 * Factory that creates or parses instances of that type. Every Factory method reads the static
 * type field, and FtpRequestMetaDataLoader supplies the Class whose class loader locates the type
 * system. Callers get an instance from Factory.newInstance or a parse overload, then read or
 * change the property through the accessors.
 */
package com.bea.wli.sb.transports.ftp;

import com.bea.wli.sb.transports.RequestMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface FtpRequestMetaData
  extends RequestMetaDataXML
{
  /**
   * Evaluated during interface initialization. If FtpRequestMetaDataLoader has no cached Class
   * yet, this loads the interface by name and stores it. The type system bound to that class's
   * loader is then looked up by name, and the type handle is resolved inside it. A
   * ClassNotFoundException surfaces as NoClassDefFoundError, so the interface fails to initialize
   * and no Factory method can run.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((FtpRequestMetaDataLoader.requestMetaDataClass == null ? (FtpRequestMetaDataLoader.requestMetaDataClass = FtpRequestMetaDataLoader.classForName("com.bea.wli.sb.transports.ftp.FtpRequestMetaData")) : FtpRequestMetaDataLoader.requestMetaDataClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("ftprequestmetadata4fd6type");
  
  /**
   * The six methods below follow the XmlBeans accessor pattern for one optional value. The get and
   * set pair work with a Java boolean, the x-prefixed pair with the schema-typed XmlBoolean, isSet
   * reports whether the value is present, and unset removes it.
   */
  public abstract boolean getIsFilePath();
  
  /**
   * Returning the XmlBoolean rather than a boolean lets a caller handle the value as schema-typed
   * XML.
   */
  public abstract XmlBoolean xgetIsFilePath();
  
  public abstract boolean isSetIsFilePath();
  
  public abstract void setIsFilePath(boolean isFilePath);
  
  public abstract void xsetIsFilePath(XmlBoolean isFilePath);
  
  public abstract void unsetIsFilePath();
  
  /**
   * Static entry points for creating instances. Each overload delegates to the context type loader
   * with FtpRequestMetaData.type. Each form without options makes the same call with null options,
   * which means XmlBeans defaults.
   */
  public static final class Factory
  {
    public static FtpRequestMetaData newInstance()
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().newInstance(FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData newInstance(XmlOptions options)
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().newInstance(FtpRequestMetaData.type, options);
    }
    
    /**
     * The argument is the XML document itself, not a path; a file goes to parse(File). Malformed
     * input raises XmlException.
     */
    public static FtpRequestMetaData parse(String xmlAsString)
      throws XmlException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpRequestMetaData.type, options);
    }
    
    public static FtpRequestMetaData parse(File file)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(file, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(file, FtpRequestMetaData.type, options);
    }
    
    public static FtpRequestMetaData parse(URL url)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(url, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(url, FtpRequestMetaData.type, options);
    }
    
    /**
     * Nothing in this method closes the stream, so the caller keeps ownership of closing it.
     */
    public static FtpRequestMetaData parse(InputStream stream)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(stream, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(stream, FtpRequestMetaData.type, options);
    }
    
    public static FtpRequestMetaData parse(Reader reader)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(reader, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(reader, FtpRequestMetaData.type, options);
    }
    
    public static FtpRequestMetaData parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(streamReader, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(streamReader, FtpRequestMetaData.type, options);
    }
    
    /**
     * Parses from an existing DOM node instead of serialized text.
     */
    public static FtpRequestMetaData parse(Node node)
      throws XmlException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(node, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(node, FtpRequestMetaData.type, options);
    }
    
    public static FtpRequestMetaData parse(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(inputStream, FtpRequestMetaData.type, null);
    }
    
    public static FtpRequestMetaData parse(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (FtpRequestMetaData)XmlBeans.getContextTypeLoader().parse(inputStream, FtpRequestMetaData.type, options);
    }
    
    /**
     * Wraps the given stream so that reading from it checks its events against this type, instead
     * of building an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, FtpRequestMetaData.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, FtpRequestMetaData.type, options);
    }
    
    /**
     * Private so the class serves only as a holder of static methods.
     */
    private Factory() {}
  }
}
