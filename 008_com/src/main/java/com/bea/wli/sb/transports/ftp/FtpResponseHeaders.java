/*
 * Binds FTP response headers to XmlBeans with no properties beyond what ResponseHeadersXML
 * declares: only a resolved schema type and a Factory that builds or parses documents of that
 * type. The type field is resolved first, during interface initialization, using the class cached
 * by FtpResponseHeadersLoader. Every Factory method then hands that type to the context type
 * loader.
 */
package com.bea.wli.sb.transports.ftp;

import com.bea.wli.sb.transports.ResponseHeadersXML;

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

public abstract interface FtpResponseHeaders
  extends ResponseHeadersXML
{
  /**
   * Looks up the same named type system as the request and response metadata interfaces but
   * resolves a different handle inside it. The ternary caches the loaded Class in
   * FtpResponseHeadersLoader.responseHeadersClass, so a later evaluation reuses it instead of
   * calling Class.forName again. A missing class is rethrown as NoClassDefFoundError.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((FtpResponseHeadersLoader.responseHeadersClass == null ? (FtpResponseHeadersLoader.responseHeadersClass = FtpResponseHeadersLoader.classForName("com.bea.wli.sb.transports.ftp.FtpResponseHeaders")) : FtpResponseHeadersLoader.responseHeadersClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("ftpresponseheaders52aftype");
  
  /**
   * Cannot be instantiated. All members are static and differ only in input source and in whether
   * XmlOptions are supplied; the forms without options pass null.
   */
  public static final class Factory
  {
    /**
     * Creates an empty document of this type instead of parsing one. The cast holds only if the
     * loader's result implements FtpResponseHeaders.
     */
    public static FtpResponseHeaders newInstance()
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().newInstance(FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders newInstance(XmlOptions options)
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().newInstance(FtpResponseHeaders.type, options);
    }
    
    public static FtpResponseHeaders parse(String xmlAsString)
      throws XmlException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpResponseHeaders.type, options);
    }
    
    /**
     * Reads and parses the whole file. IOException covers read failures and XmlException covers
     * malformed content.
     */
    public static FtpResponseHeaders parse(File file)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(file, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(file, FtpResponseHeaders.type, options);
    }
    
    /**
     * Fetches the document from the URL before parsing, so the same split between IOException and
     * XmlException applies.
     */
    public static FtpResponseHeaders parse(URL url)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(url, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(url, FtpResponseHeaders.type, options);
    }
    
    public static FtpResponseHeaders parse(InputStream stream)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(stream, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(stream, FtpResponseHeaders.type, options);
    }
    
    public static FtpResponseHeaders parse(Reader reader)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(reader, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(reader, FtpResponseHeaders.type, options);
    }
    
    /**
     * Accepts a StAX reader from javax.xml.stream. Unlike the file and stream overloads, it
     * declares only XmlException.
     */
    public static FtpResponseHeaders parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(streamReader, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(streamReader, FtpResponseHeaders.type, options);
    }
    
    public static FtpResponseHeaders parse(Node node)
      throws XmlException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(node, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(node, FtpResponseHeaders.type, options);
    }
    
    /**
     * XMLInputStream is the XmlBeans stream type, not StAX, and its read errors arrive as
     * XMLStreamException.
     */
    public static FtpResponseHeaders parse(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(inputStream, FtpResponseHeaders.type, null);
    }
    
    public static FtpResponseHeaders parse(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (FtpResponseHeaders)XmlBeans.getContextTypeLoader().parse(inputStream, FtpResponseHeaders.type, options);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, FtpResponseHeaders.type, null);
    }
    
    /**
     * Same validating wrap as the overload above, with the caller's options passed through to the
     * loader.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, FtpResponseHeaders.type, options);
    }
    
    /**
     * Prevents instantiation of the holder class.
     */
    private Factory() {}
  }
}
