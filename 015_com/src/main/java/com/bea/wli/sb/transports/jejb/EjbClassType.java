/*
 * Declares the XMLBeans view of a schema type holding a class name and a repeated method element
 * of EjbMethodType. The static type field ties the interface to its compiled schema. The nested
 * Factory creates, parses or validates instances of exactly that type through the context type
 * loader. The accessors come in pairs: the plain ones work with Java values, the x-prefixed ones
 * with the XmlString node.
 */
package com.bea.wli.sb.transports.jejb;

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
 * An EJB class entry (home or object) of a service: its class name and its methods.
 */
public abstract interface EjbClassType
  extends XmlObject
{
  /**
   * Resolved once, when the interface initializes, from the compiled type system found through
   * this interface's own class loader; every Factory method passes this handle.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EjbClassType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("ejbclasstypee6f8type");
  
  /**
   * All method elements, in document order.
   */
  public abstract EjbMethodType[] getMethodArray();
  
  public abstract EjbMethodType getMethodArray(int i);
  
  /**
   * Number of method elements; indexes for the indexed calls run from 0 to this count minus 1.
   */
  public abstract int sizeOfMethodArray();
  
  /**
   * Replaces all method elements with the given ones.
   */
  public abstract void setMethodArray(EjbMethodType[] methodArray);
  
  public abstract void setMethodArray(int i, EjbMethodType method);
  
  /**
   * Adds an empty method element at index i, shifting later ones up; addNewMethod appends one at
   * the end instead.
   */
  public abstract EjbMethodType insertNewMethod(int i);
  
  public abstract EjbMethodType addNewMethod();
  
  /**
   * Removes the element at i; later ones move down by one.
   */
  public abstract void removeMethod(int i);
  
  public abstract String getClassname();
  
  /**
   * xgetClassname and xsetClassname work on the XmlString value itself, while getClassname and
   * setClassname convert to and from String.
   */
  public abstract XmlString xgetClassname();
  
  public abstract void setClassname(String classname);
  
  public abstract void xsetClassname(XmlString classname);
  
  /**
   * Every method passes type, so the result is created or parsed as this schema type; the options
   * argument goes to the loader unchanged, and the shorter forms pass null.
   */
  public static final class Factory
  {
    /**
     * getContextTypeLoader works from the current thread's context class loader, so the compiled
     * schema has to be visible through it when these are called.
     */
    public static EjbClassType newInstance() { return (EjbClassType)XmlBeans.getContextTypeLoader().newInstance(type, null); }
    public static EjbClassType newInstance(XmlOptions options) { return (EjbClassType)XmlBeans.getContextTypeLoader().newInstance(type, options); }
    
    /**
     * Parsing throws XmlException when the input cannot be read as this type; the File, URL,
     * InputStream and Reader forms can also throw IOException.
     */
    public static EjbClassType parse(String xmlAsString) throws XmlException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
    public static EjbClassType parse(String xmlAsString, XmlOptions options) throws XmlException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
    
    public static EjbClassType parse(File file) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(file, type, null); }
    public static EjbClassType parse(File file, XmlOptions options) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(file, type, options); }
    
    public static EjbClassType parse(URL u) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(u, type, null); }
    public static EjbClassType parse(URL u, XmlOptions options) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(u, type, options); }
    
    public static EjbClassType parse(InputStream is) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(is, type, null); }
    public static EjbClassType parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(is, type, options); }
    
    public static EjbClassType parse(Reader r) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(r, type, null); }
    public static EjbClassType parse(Reader r, XmlOptions options) throws XmlException, IOException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(r, type, options); }
    
    public static EjbClassType parse(XMLStreamReader sr) throws XmlException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(sr, type, null); }
    public static EjbClassType parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(sr, type, options); }
    
    public static EjbClassType parse(Node node) throws XmlException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(node, type, null); }
    public static EjbClassType parse(Node node, XmlOptions options) throws XmlException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(node, type, options); }
    
    public static EjbClassType parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(xis, type, null); }
    public static EjbClassType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (EjbClassType)XmlBeans.getContextTypeLoader().parse(xis, type, options); }
    
    /**
     * Wraps an XMLInputStream so its events are validated against this type as they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
    
    /**
     * Private, so Factory only holds static methods.
     */
    private Factory() {}
  }
}
