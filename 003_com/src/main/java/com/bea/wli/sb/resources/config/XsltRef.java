/*
 * Gives the XSLT reference type an XmlBeans binding: a schema type resolved once from the shared
 * type system, plus a Factory that creates, parses and validates instances against it. The
 * interface declares no accessors of its own beyond what it inherits from Reference. Every Factory
 * method hands type and the caller's options, or null for defaults, to the context type loader. It
 * then casts the result to XsltRef.
 */
package com.bea.wli.sb.resources.config;

import com.bea.wli.config.reference.Reference;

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

public abstract interface XsltRef
  extends Reference
{
  /**
   * Resolved during interface initialisation. XsltRefLoader loads this interface's Class on first
   * access and caches it. Its class loader finds the same schema type system that the entry
   * document uses, and the handle selects the reference type. A missing class surfaces as
   * NoClassDefFoundError carrying the ClassNotFoundException as its cause.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((XsltRefLoader.xsltRefClass == null ? (XsltRefLoader.xsltRefClass = XsltRefLoader.loadClass("com.bea.wli.sb.resources.config.XsltRef")) : XsltRefLoader.xsltRefClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s9B89CF2FD1F484FF85D9596EB284CEB9").resolveHandle("xsltref18e3type");
  
  /**
   * Static-only factory; the private constructor at its end keeps it from being instantiated.
   * One-argument forms pass null options, so XmlBeans applies its defaults.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance of type without reading any source.
     */
    public static com.bea.wli.sb.resources.config.XsltRef newInstance()
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().newInstance(XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef newInstance(XmlOptions options)
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().newInstance(XsltRef.type, options);
    }
    
    /**
     * Parses XML text as an XsltRef; malformed text or a root element of another type raises
     * XmlException.
     */
    public static com.bea.wli.sb.resources.config.XsltRef parse(String xmlAsString)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, XsltRef.type, options);
    }
    
    /**
     * File and URL forms also declare IOException for sources that cannot be read.
     */
    public static com.bea.wli.sb.resources.config.XsltRef parse(File file)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(file, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(file, XsltRef.type, options);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(URL u)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(u, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(u, XsltRef.type, options);
    }
    
    /**
     * InputStream input leaves encoding detection to the XML parser, while the Reader form takes
     * characters that are already decoded.
     */
    public static com.bea.wli.sb.resources.config.XsltRef parse(InputStream is)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(is, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(is, XsltRef.type, options);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(Reader r)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(r, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(r, XsltRef.type, options);
    }
    
    /**
     * StAX reader and DOM node forms declare only XmlException.
     */
    public static com.bea.wli.sb.resources.config.XsltRef parse(XMLStreamReader sr)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(sr, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(sr, XsltRef.type, options);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(Node node)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(node, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(node, XsltRef.type, options);
    }
    
    /**
     * XmlBeans's own XMLInputStream form adds XMLStreamException to the declared failures.
     */
    public static com.bea.wli.sb.resources.config.XsltRef parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(xis, XsltRef.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltRef parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (com.bea.wli.sb.resources.config.XsltRef)XmlBeans.getContextTypeLoader().parse(xis, XsltRef.type, options);
    }
    
    /**
     * Returns a stream that wraps xis and validates its events against type as they are read. The
     * overload below also accepts validation options.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XsltRef.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XsltRef.type, options);
    }
    
    private Factory() {}
  }
}
