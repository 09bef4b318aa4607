/*
 * Describes one parameter or return value of an EJB method as a typed view over XML, holding a
 * name and a type name, each readable as a Java String or as an XmlString. Neither value has isSet
 * or unset methods, so this interface offers no way to test for or remove either one.
 * EjbMethodType uses this type both for its list of parameters and for its single return entry.
 * The nested Factory creates and parses standalone instances by forwarding to the XMLBeans context
 * type loader with the schema type held in the type field.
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

public abstract interface EjbParamType
  extends XmlObject
{
  /**
   * Resolves this interface's schema type from the same type system that EjbMethodType and
   * EjbServiceType use; every Factory method binds its result to it.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EjbParamType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("ejbparamtype394dtype");
  
  public abstract String getName();
  
  public abstract XmlString xgetName();
  
  public abstract void setName(String name);
  
  public abstract void xsetName(XmlString name);
  
  /**
   * Returns the type name as plain text rather than as a Class object.
   */
  public abstract String getType();
  
  public abstract XmlString xgetType();
  
  public abstract void setType(String typeName);
  
  /**
   * Sets the type name from an XmlString, keeping schema typing on the value.
   */
  public abstract void xsetType(XmlString typeName);
  
  /**
   * Every method forwards to XmlBeans.getContextTypeLoader() with type; overloads without
   * XmlOptions pass null for default options.
   */
  public static final class Factory
  {
    /**
     * Returns an empty parameter whose name and type are still to be set.
     */
    public static EjbParamType newInstance() { return (EjbParamType)XmlBeans.getContextTypeLoader().newInstance(type, null); }
    public static EjbParamType newInstance(XmlOptions options) { return (EjbParamType)XmlBeans.getContextTypeLoader().newInstance(type, options); }
    
    /**
     * Throws XmlException if the text is not well-formed XML or does not fit this type.
     */
    public static EjbParamType parse(String xmlAsString) throws XmlException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
    public static EjbParamType parse(String xmlAsString, XmlOptions options) throws XmlException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
    
    /**
     * File, URL, InputStream and Reader sources add IOException for read failures.
     */
    public static EjbParamType parse(File file) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(file, type, null); }
    public static EjbParamType parse(File file, XmlOptions options) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(file, type, options); }
    
    public static EjbParamType parse(URL u) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(u, type, null); }
    public static EjbParamType parse(URL u, XmlOptions options) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(u, type, options); }
    
    public static EjbParamType parse(InputStream is) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(is, type, null); }
    public static EjbParamType parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(is, type, options); }
    
    public static EjbParamType parse(Reader r) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(r, type, null); }
    public static EjbParamType parse(Reader r, XmlOptions options) throws XmlException, IOException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(r, type, options); }
    
    public static EjbParamType parse(XMLStreamReader sr) throws XmlException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(sr, type, null); }
    public static EjbParamType parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(sr, type, options); }
    
    public static EjbParamType parse(Node node) throws XmlException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(node, type, null); }
    public static EjbParamType parse(Node node, XmlOptions options) throws XmlException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(node, type, options); }
    
    public static EjbParamType parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(xis, type, null); }
    public static EjbParamType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (EjbParamType)XmlBeans.getContextTypeLoader().parse(xis, type, options); }
    

    /**
     * Returns a stream that checks events against this type as they pass, rather than building an
     * object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
    

    /**
     * Keeps Factory from being instantiated, since it holds only static methods.
     */
    private Factory() {}
  }
}
