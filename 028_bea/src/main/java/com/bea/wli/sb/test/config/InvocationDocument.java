/*
 * Represents an XML document whose root holds one invocation value of InvocationType, with
 * accessors to read that value, replace it, or add a fresh one. The nested Factory creates empty
 * documents, parses them from many kinds of source, or wraps an XMLInputStream for validation.
 * Each Factory method is one call on the context type loader with InvocationDocument.type. That
 * field must resolve first: it takes the class loader of this interface, found through the Class
 * cached by InvocationDocumentLiterals, opens the named type system and resolves this document
 * type's handle. The single-argument overloads pass null options.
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
 * As an XmlObject, a document also supports the generic XmlBeans operations, while its invocation
 * content is reached through the typed accessors below.
 */
public interface InvocationDocument
  extends XmlObject
{
  /**
   * Resolved once, at interface initialization. Every Factory method passes this handle, so the
   * loader builds or checks a document of this type rather than an arbitrary XmlObject.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(((InvocationDocumentLiterals.invocationDocumentClass == null) ? (InvocationDocumentLiterals.invocationDocumentClass = InvocationDocumentLiterals.classForName("com.bea.wli.sb.test.config.InvocationDocument")) : InvocationDocumentLiterals.invocationDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("invocation99cadoctype");
  
  /**
   * Returns the invocation value under the document root, typed as InvocationType.
   */
  public abstract InvocationType getInvocation();
  
  /**
   * Replaces the invocation value with the given one.
   */
  public abstract void setInvocation(InvocationType invocation);
  
  /**
   * Returns a new InvocationType for the caller to fill in, unlike setInvocation, which takes a
   * finished value.
   */
  public abstract InvocationType addNewInvocation();
  
  /**
   * With no public constructor, these static methods are this interface's only way to obtain an
   * InvocationDocument.
   */
  public static final class Factory
  {
    /**
     * Creates an empty document with default options; add content with addNewInvocation or
     * setInvocation.
     */
    public static InvocationDocument newInstance()
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().newInstance(InvocationDocument.type, null);
    }
    
    public static InvocationDocument newInstance(XmlOptions options)
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().newInstance(InvocationDocument.type, options);
    }
    
    /**
     * Parses XML text. The cast back to InvocationDocument relies on the loader having been asked
     * for InvocationDocument.type.
     */
    public static InvocationDocument parse(String xmlAsString)
      throws XmlException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, InvocationDocument.type, options);
    }
    
    /**
     * The next eight overloads read from a file, URL, byte stream or character reader, so I/O
     * failures appear as IOException alongside parse errors reported as XmlException.
     */
    public static InvocationDocument parse(File file)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(file, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(file, InvocationDocument.type, options);
    }
    
    public static InvocationDocument parse(URL url)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(url, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(url, InvocationDocument.type, options);
    }
    
    /**
     * Byte input leaves character decoding to the XML parser, while the Reader overloads below
     * take characters that are already decoded.
     */
    public static InvocationDocument parse(InputStream inputStream)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(inputStream, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(InputStream inputStream, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(inputStream, InvocationDocument.type, options);
    }
    
    public static InvocationDocument parse(Reader reader)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(reader, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(reader, InvocationDocument.type, options);
    }
    
    /**
     * Pulls events from a StAX reader and declares only XmlException.
     */
    public static InvocationDocument parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(streamReader, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(streamReader, InvocationDocument.type, options);
    }
    
    /**
     * Builds the document from a DOM node that is already in memory.
     */
    public static InvocationDocument parse(Node node)
      throws XmlException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(node, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(node, InvocationDocument.type, options);
    }
    
    /**
     * Accepts the XmlBeans streaming type, so its read errors arrive as XMLStreamException.
     */
    public static InvocationDocument parse(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, InvocationDocument.type, null);
    }
    
    public static InvocationDocument parse(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (InvocationDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, InvocationDocument.type, options);
    }
    
    /**
     * Returns a stream that checks events against InvocationDocument.type as they are read,
     * instead of building a document.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, InvocationDocument.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, InvocationDocument.type, options);
    }
    
    /**
     * Keeps Factory from being instantiated.
     */
    private Factory() {}
  }
}
