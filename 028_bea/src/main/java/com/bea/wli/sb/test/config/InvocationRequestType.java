/*
 * Defines an XML value type that declares no accessors of its own, so its content is reached only
 * through inherited XmlObject operations. It exposes the resolved schema type handle and a
 * Factory. Each Factory method passes that handle to the context type loader to create an empty
 * instance, parse one from some source, or wrap a stream for validation. The handle is resolved
 * from this interface's class loader, found through the Class cached in
 * InvocationRequestTypeLiterals, and every Factory call depends on it. Overloads without an
 * options argument pass null.
 */
package com.bea.wli.sb.test.config;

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

/**
 * With no typed getters or setters, callers read or edit an instance through XmlObject methods
 * such as cursors or path selection, and can check it with validate.
 */
public interface InvocationRequestType
  extends XmlObject
{
  /**
   * Set during interface initialization. If the class lookup fails, the error from
   * InvocationRequestTypeLiterals.classForName is raised then, before any Factory method runs.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(((InvocationRequestTypeLiterals.invocationRequestTypeClass == null) ? (InvocationRequestTypeLiterals.invocationRequestTypeClass = InvocationRequestTypeLiterals.classForName("com.bea.wli.sb.test.config.InvocationRequestType")) : InvocationRequestTypeLiterals.invocationRequestTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("invocationrequesttypeb771type");
  
  /**
   * Each method here is a single delegation to the context type loader; the methods differ only in
   * the input source and in whether caller options are passed.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance using default options.
     */
    public static InvocationRequestType newInstance()
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().newInstance(InvocationRequestType.type, null);
    }
    
    /**
     * Same as newInstance() but uses the caller's XmlOptions.
     */
    public static InvocationRequestType newInstance(XmlOptions options)
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().newInstance(InvocationRequestType.type, options);
    }
    
    /**
     * Parses a string of XML; the result is cast to this interface.
     */
    public static InvocationRequestType parse(String xmlAsString)
      throws XmlException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(xmlAsString, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(xmlAsString, InvocationRequestType.type, options);
    }
    
    /**
     * Reads from a file, so it may fail with IOException as well as XmlException.
     */
    public static InvocationRequestType parse(File file)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(file, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(file, InvocationRequestType.type, options);
    }
    
    /**
     * Fetches from a URL, so the same two exceptions apply.
     */
    public static InvocationRequestType parse(URL url)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(url, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(url, InvocationRequestType.type, options);
    }
    
    /**
     * Reads raw bytes and leaves character decoding to the XML parser.
     */
    public static InvocationRequestType parse(InputStream inputStream)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(inputStream, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(InputStream inputStream, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(inputStream, InvocationRequestType.type, options);
    }
    
    /**
     * Reads characters that are already decoded.
     */
    public static InvocationRequestType parse(Reader reader)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(reader, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(reader, InvocationRequestType.type, options);
    }
    
    /**
     * Pulls events from a StAX reader; only XmlException is declared.
     */
    public static InvocationRequestType parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(streamReader, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(streamReader, InvocationRequestType.type, options);
    }
    
    /**
     * Loads from a DOM node that is already in memory.
     */
    public static InvocationRequestType parse(Node node)
      throws XmlException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(node, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(node, InvocationRequestType.type, options);
    }
    
    /**
     * Takes an XmlBeans XMLInputStream, which adds XMLStreamException to the declared failures.
     */
    public static InvocationRequestType parse(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, InvocationRequestType.type, null);
    }
    
    public static InvocationRequestType parse(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (InvocationRequestType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, InvocationRequestType.type, options);
    }
    
    /**
     * Wraps the stream so that events read through it are checked against
     * InvocationRequestType.type instead of being turned into an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, InvocationRequestType.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, InvocationRequestType.type, options);
    }
    
    /**
     * Prevents instances of this holder of static methods.
     */
    private Factory() {}
  }
}
