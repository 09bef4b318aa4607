/*
 * Binds an XML document whose root is a single XSLT entry to typed Java objects through XmlBeans.
 * The static type field resolves the schema type once, when the interface initialises. Every
 * Factory method passes that type to the context type loader, so creating, parsing and validating
 * streams all check against the same type. Callers start from Factory and reach the entry with
 * getXsltEntry or addNewXsltEntry. They then read or change its description, XSLT text and
 * dependencies through the nested XsltEntry interface.
 */
package com.bea.wli.sb.resources.config;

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

public interface XsltEntryDocument
  extends XmlObject
{
  /**
   * Resolved during interface initialisation. XsltEntryDocumentLoader loads this interface's Class
   * on first access and caches it in a static field. That class loader locates the named schema
   * type system, and resolveHandle picks the document type from it. If the class cannot be found,
   * the helper throws NoClassDefFoundError with the ClassNotFoundException as its cause, and that
   * error propagates out of interface initialisation.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((XsltEntryDocumentLoader.xsltEntryDocumentClass == null ? (XsltEntryDocumentLoader.xsltEntryDocumentClass = XsltEntryDocumentLoader.loadClass("com.bea.wli.sb.resources.config.XsltEntryDocument")) : XsltEntryDocumentLoader.xsltEntryDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s9B89CF2FD1F484FF85D9596EB284CEB9").resolveHandle("xsltentry8a94doctype");
  
  public abstract com.bea.wli.sb.resources.config.XsltEntryDocument.XsltEntry getXsltEntry();
  
  public abstract void setXsltEntry(com.bea.wli.sb.resources.config.XsltEntryDocument.XsltEntry xsltEntry);
  
  /**
   * Creates an empty root entry and returns it for filling in. Use this on a document from
   * newInstance before calling getXsltEntry. The XSLT text has no isSet or unset pair, unlike the
   * description and dependencies, so set it on the new entry.
   */
  public abstract com.bea.wli.sb.resources.config.XsltEntryDocument.XsltEntry addNewXsltEntry();
  
  /**
   * Static-only entry point. Each method passes type, so the result is checked as, and cast to,
   * this document type. The one-argument forms pass null options, which XmlBeans treats as its
   * defaults.
   */
  public static final class Factory
  {
    public static com.bea.wli.sb.resources.config.XsltEntryDocument newInstance()
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().newInstance(XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument newInstance(XmlOptions options)
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().newInstance(XsltEntryDocument.type, options);
    }
    
    /**
     * Parses XML text; malformed text or a root element of another type raises XmlException.
     */
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(String xmlAsString)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, XsltEntryDocument.type, options);
    }
    
    /**
     * File and URL forms also declare IOException for sources that cannot be read.
     */
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(File file)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(file, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(file, XsltEntryDocument.type, options);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(URL u)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(u, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(u, XsltEntryDocument.type, options);
    }
    
    /**
     * InputStream input leaves encoding detection to the XML parser, while the Reader form below
     * takes characters that are already decoded.
     */
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(InputStream is)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(is, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(is, XsltEntryDocument.type, options);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(Reader r)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(r, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(r, XsltEntryDocument.type, options);
    }
    
    /**
     * StAX reader and DOM node forms declare only XmlException.
     */
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(XMLStreamReader sr)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(sr, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(sr, XsltEntryDocument.type, options);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(Node node)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(node, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(node, XsltEntryDocument.type, options);
    }
    
    /**
     * XmlBeans's own XMLInputStream type adds XMLStreamException to the declared failures.
     */
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(xis, XsltEntryDocument.type, null);
    }
    
    public static com.bea.wli.sb.resources.config.XsltEntryDocument parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (com.bea.wli.sb.resources.config.XsltEntryDocument)XmlBeans.getContextTypeLoader().parse(xis, XsltEntryDocument.type, options);
    }
    
    /**
     * Wraps the stream so that events read through it are validated against type. The overload
     * below also accepts validation options.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XsltEntryDocument.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XsltEntryDocument.type, options);
    }
    
    /**
     * Private constructor keeps this static-only holder from being instantiated.
     */
    private Factory() {}
  }
  
  /**
   * Content of the root entry: an optional description, the XSLT text, and an optional
   * dependencies element.
   */
  public static abstract interface XsltEntry
    extends XmlObject
  {
    /**
     * Resolved in the same way as the document type and from the same type system. It uses this
     * nested interface's own cached Class and handle.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((XsltEntryDocumentLoader.xsltEntryClass == null ? (XsltEntryDocumentLoader.xsltEntryClass = XsltEntryDocumentLoader.loadClass("com.bea.wli.sb.resources.config.XsltEntryDocument$XsltEntry")) : XsltEntryDocumentLoader.xsltEntryClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s9B89CF2FD1F484FF85D9596EB284CEB9").resolveHandle("xsltentry9d59elemtype");
    
    public abstract String getDescription();
    
    /**
     * The x-prefixed accessors work on the XmlString value object rather than a plain String, so
     * schema type information stays available.
     */
    public abstract XmlString xgetDescription();
    
    /**
     * The description is optional. isSetDescription tells absent from present, and
     * unsetDescription removes the element.
     */
    public abstract boolean isSetDescription();
    
    public abstract void setDescription(String description);
    
    public abstract void xsetDescription(XmlString description);
    
    public abstract void unsetDescription();
    
    /**
     * The XSLT text has only get and set accessors, with no isSet or unset pair.
     */
    public abstract String getXslt();
    
    public abstract XmlString xgetXslt();
    
    public abstract void setXslt(String xslt);
    
    public abstract void xsetXslt(XmlString xslt);
    
    /**
     * Dependencies are optional. addNewDependencies creates and attaches an empty element to fill
     * in, while setDependencies takes one built elsewhere.
     */
    public abstract XsltDependenciesType getDependencies();
    
    public abstract boolean isSetDependencies();
    
    public abstract void setDependencies(XsltDependenciesType dependencies);
    
    public abstract XsltDependenciesType addNewDependencies();
    
    public abstract void unsetDependencies();
    
    /**
     * Offers only newInstance, for a standalone entry of this type. Parsed entries come from the
     * document Factory through getXsltEntry.
     */
    public static final class Factory
    {
      public static com.bea.wli.sb.resources.config.XsltEntryDocument.XsltEntry newInstance()
      {
        return (com.bea.wli.sb.resources.config.XsltEntryDocument.XsltEntry)XmlBeans.getContextTypeLoader().newInstance(XsltEntryDocument.XsltEntry.type, null);
      }
      
      public static com.bea.wli.sb.resources.config.XsltEntryDocument.XsltEntry newInstance(XmlOptions options)
      {
        return (com.bea.wli.sb.resources.config.XsltEntryDocument.XsltEntry)XmlBeans.getContextTypeLoader().newInstance(XsltEntryDocument.XsltEntry.type, options);
      }
      
      private Factory() {}
    }
  }
}
