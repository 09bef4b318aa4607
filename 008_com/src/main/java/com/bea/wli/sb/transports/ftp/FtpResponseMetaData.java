/*
 * Describes FTP response metadata as an XmlBeans type carrying one optional string property, the
 * file path. The static type is resolved from the shared compiled type system through the class
 * cached by FtpResponseMetaDataLoader, and the Factory creates or parses instances of it. The
 * accessors then read or edit the property on such an instance, either as a plain String or as a
 * schema-typed XmlString.
 */
package com.bea.wli.sb.transports.ftp;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface FtpResponseMetaData
  extends ResponseMetaDataXML
{
  /**
   * Interface initialization runs this once. The Class is loaded by name only while
   * FtpResponseMetaDataLoader.responseMetaDataClass is null, its class loader selects the type
   * system, and resolveHandle returns the SchemaType for this interface. Every Factory call
   * depends on this value, so a failure here, reported as NoClassDefFoundError for a missing
   * class, makes the whole interface unusable.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((FtpResponseMetaDataLoader.responseMetaDataClass == null ? (FtpResponseMetaDataLoader.responseMetaDataClass = FtpResponseMetaDataLoader.classForName("com.bea.wli.sb.transports.ftp.FtpResponseMetaData")) : FtpResponseMetaDataLoader.responseMetaDataClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("ftpresponsemetadatae4d2type");
  
  /**
   * Plain String view of the file path. Check isSetFilePath to tell whether the value is present
   * in the document at all.
   */
  public abstract String getFilePath();
  
  /**
   * Gives the XmlString for the stored path, so the value can be handled as schema-typed XML.
   */
  public abstract XmlString xgetFilePath();
  
  public abstract boolean isSetFilePath();
  
  /**
   * setFilePath writes a Java String, while xsetFilePath below takes the value as an XmlString.
   * unsetFilePath removes the value, after which isSetFilePath reports false.
   */
  public abstract void setFilePath(String filePath);
  
  public abstract void xsetFilePath(XmlString filePath);
  
  public abstract void unsetFilePath();
  
  /**
   * Holder of static creation methods. Each goes through XmlBeans.getContextTypeLoader() and
   * passes FtpResponseMetaData.type, so results are typed as this interface. The overloads without
   * XmlOptions pass null for defaults.
   */
  public static final class Factory
  {
    public static FtpResponseMetaData newInstance()
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().newInstance(FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData newInstance(XmlOptions options)
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().newInstance(FtpResponseMetaData.type, options);
    }
    
    /**
     * The argument holds the XML document text. XmlException is thrown when it cannot be parsed.
     */
    public static FtpResponseMetaData parse(String xmlAsString)
      throws XmlException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpResponseMetaData.type, options);
    }
    
    public static FtpResponseMetaData parse(File file)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(file, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(file, FtpResponseMetaData.type, options);
    }
    
    public static FtpResponseMetaData parse(URL url)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(url, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(url, FtpResponseMetaData.type, options);
    }
    
    /**
     * Nothing in this method closes the stream, so closing it stays with the caller.
     */
    public static FtpResponseMetaData parse(InputStream stream)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(stream, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(stream, FtpResponseMetaData.type, options);
    }
    
    /**
     * Character-based input, so the Reader has already decided the encoding.
     */
    public static FtpResponseMetaData parse(Reader reader)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(reader, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(reader, FtpResponseMetaData.type, options);
    }
    
    public static FtpResponseMetaData parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(streamReader, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(streamReader, FtpResponseMetaData.type, options);
    }
    
    /**
     * Parses from a DOM node already in memory, without reading bytes or characters.
     */
    public static FtpResponseMetaData parse(Node node)
      throws XmlException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(node, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(node, FtpResponseMetaData.type, options);
    }
    
    public static FtpResponseMetaData parse(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(inputStream, FtpResponseMetaData.type, null);
    }
    
    public static FtpResponseMetaData parse(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (FtpResponseMetaData)XmlBeans.getContextTypeLoader().parse(inputStream, FtpResponseMetaData.type, options);
    }
    
    /**
     * Returns a stream that checks events against this type as the caller reads them, instead of
     * building an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, FtpResponseMetaData.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, FtpResponseMetaData.type, options);
    }
    
    /**
     * Private so that no Factory object is ever created.
     */
    private Factory() {}
  }
}
