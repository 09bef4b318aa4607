/*
 * Describes an XML value type that holds one string message, and lets callers build such values or
 * parse them. Every creation and parsing path in the nested Factory passes the shared schema type
 * handle to the context type loader, then casts the result back to this interface. For that reason
 * the static type field must resolve before any factory call can succeed. The handle is found
 * through the class loader of this interface, using the Class cached in ErrorTypeLiterals.
 * Overloads without an options argument pass null, which means default options.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are XmlObject values, so generic XmlBeans operations such as copy, validate and
 * newCursor apply alongside the message accessors.
 */
public interface ErrorType
  extends XmlObject
{
  /**
   * Computed once, when the interface initializes: the cached Class is filled in if still null,
   * its class loader locates the named type system, and resolveHandle picks out this type. If the
   * class cannot be found, the error from ErrorTypeLiterals.classForName is raised at that point.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(((ErrorTypeLiterals.errorTypeClass == null) ? (ErrorTypeLiterals.errorTypeClass = ErrorTypeLiterals.classForName("com.bea.wli.sb.test.config.ErrorType")) : ErrorTypeLiterals.errorTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("errortype40datype");
  
  /**
   * Returns the message as a plain Java string; the x-prefixed pair below works on the XmlString
   * form instead.
   */
  public abstract String getMessage();
  
  public abstract XmlString xgetMessage();
    
  /**
   * Plain-string setter; use xsetMessage to store a value that is already an XmlString.
   */
  public abstract void setMessage(String message);
  
  public abstract void xsetMessage(XmlString message);
  
  /**
   * Each method is a single call on XmlBeans.getContextTypeLoader(), so the results depend on the
   * loader tied to the calling thread's context class loader.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance of this type with default options.
     */
    public static ErrorType newInstance()
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().newInstance(ErrorType.type, null);
    }
    
    public static ErrorType newInstance(XmlOptions options)
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().newInstance(ErrorType.type, options);
    }
    
    /**
     * Parses XML text and casts the loaded object to ErrorType; failures to parse raise
     * XmlException.
     */
    public static ErrorType parse(String xmlAsString)
      throws XmlException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorType.type, null);
    }
    
    public static ErrorType parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorType.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader overloads also declare IOException because they read
     * from an outside source.
     */
    public static ErrorType parse(File file)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(file, ErrorType.type, null);
    }
    
    public static ErrorType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(file, ErrorType.type, options);
    }
    
    public static ErrorType parse(URL url)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(url, ErrorType.type, null);
    }
    
    public static ErrorType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(url, ErrorType.type, options);
    }
    
    public static ErrorType parse(InputStream inputStream)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(inputStream, ErrorType.type, null);
    }
    
    public static ErrorType parse(InputStream inputStream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(inputStream, ErrorType.type, options);
    }
    
    public static ErrorType parse(Reader reader)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(reader, ErrorType.type, null);
    }
    
    public static ErrorType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(reader, ErrorType.type, options);
    }
    
    /**
     * Reads from a StAX reader, so only XmlException is declared.
     */
    public static ErrorType parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(streamReader, ErrorType.type, null);
    }
    
    public static ErrorType parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(streamReader, ErrorType.type, options);
    }
    
    /**
     * Starts from a DOM node that is already in memory rather than from text.
     */
    public static ErrorType parse(Node node)
      throws XmlException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(node, ErrorType.type, null);
    }
    
    public static ErrorType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(node, ErrorType.type, options);
    }
    
    /**
     * Takes the XmlBeans XMLInputStream type, whose read errors arrive as XMLStreamException.
     */
    public static ErrorType parse(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ErrorType.type, null);
    }
    
    public static ErrorType parse(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (ErrorType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ErrorType.type, options);
    }
    
    /**
     * Wraps the given stream so that events read through it are checked against this type, instead
     * of being parsed into an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ErrorType.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ErrorType.type, options);
    }
    
    /**
     * Factory holds only static methods, so it is never instantiated.
     */
    private Factory() {}
  }
}
