/*
 * Describes one EJB method entry as a typed view over XML: an optional invocation point, a list of
 * parameter entries, an optional return entry, a name, a signature and an optional exclude flag.
 * Each accessor pair offers the plain Java value through get and set, or the schema-typed
 * XmlString or XmlBoolean through xget and xset. The isSet and unset methods test for and remove
 * the optional parts. Parameters and the return are EjbParamType objects. Standalone instances are
 * made through the nested Factory, which hands each request to the XMLBeans context type loader
 * together with the schema type held in the type field.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EjbMethodType extends XmlObject
{
  /**
   * Picks this interface's schema type out of the type system found through this interface's own
   * class loader; every Factory call passes this value, so parsed or created XML is bound to this
   * type.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(EjbMethodType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("ejbmethodtypebfc9type");
  
  /**
   * Returns null when the invocation point is absent; isSetInvocationPoint tells the two cases
   * apart without reading the text.
   */
  public abstract String getInvocationPoint();
  
  /**
   * Gives the value as a schema-typed XmlString rather than a Java String, so it can be checked
   * and edited as XML.
   */
  public abstract XmlString xgetInvocationPoint();
  
  public abstract boolean isSetInvocationPoint();
  
  public abstract void setInvocationPoint(String invocationPoint);
  
  public abstract void xsetInvocationPoint(XmlString invocationPoint);
  
  /**
   * Removes the invocation point entirely, after which isSetInvocationPoint returns false.
   */
  public abstract void unsetInvocationPoint();
  
  /**
   * Returns all parameter entries in document order; the array length equals sizeOfParamArray().
   */
  public abstract EjbParamType[] getParamArray();
  
  /**
   * Valid indexes run from 0 to sizeOfParamArray() minus one, so with two parameters
   * getParamArray(1) is the second.
   */
  public abstract EjbParamType getParamArray(int i);
  
  public abstract int sizeOfParamArray();
  
  public abstract void setParamArray(EjbParamType[] paramArray);
  
  public abstract void setParamArray(int i, EjbParamType param);
  
  /**
   * Inserts an empty parameter at position i and returns it for filling in; with three parameters,
   * insertNewParam(1) puts the new one second and moves the old second and third to third and
   * fourth.
   */
  public abstract EjbParamType insertNewParam(int i);
  
  /**
   * Appends an empty parameter after the last one; callers set its name and type on the returned
   * object.
   */
  public abstract EjbParamType addNewParam();
  
  /**
   * Later parameters move down one index, so a loop that removes several by index should run from
   * the highest index down.
   */
  public abstract void removeParam(int i);
  
  /**
   * Returns null when isSetReturn is false.
   */
  public abstract EjbParamType getReturn();
  
  public abstract boolean isSetReturn();
  
  public abstract void setReturn(EjbParamType returnParam);
  
  /**
   * Creates an empty return entry and returns it, for use when no EjbParamType exists yet to pass
   * to setReturn.
   */
  public abstract EjbParamType addNewReturn();
  
  public abstract void unsetReturn();
  
  public abstract String getName();
  
  public abstract XmlString xgetName();
  
  public abstract void setName(String name);
  
  public abstract void xsetName(XmlString name);
  
  public abstract String getSignature();
  
  public abstract XmlString xgetSignature();
  
  public abstract void setSignature(String signature);
  
  public abstract void xsetSignature(XmlString signature);
  
  /**
   * A Java boolean cannot express absence, so isSetExclude is the way to learn whether the flag is
   * present at all.
   */
  public abstract boolean getExclude();
  
  public abstract XmlBoolean xgetExclude();
  
  public abstract boolean isSetExclude();
  
  public abstract void setExclude(boolean exclude);
  
  public abstract void xsetExclude(XmlBoolean exclude);
  
  public abstract void unsetExclude();
  
  /**
   * Each method forwards to XmlBeans.getContextTypeLoader() with EjbMethodType.type; overloads
   * without XmlOptions pass null to use default options.
   */
  public static final class Factory
  {
    public static EjbMethodType newInstance()
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().newInstance(EjbMethodType.type, null);
    }
    
    public static EjbMethodType newInstance(XmlOptions options) {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().newInstance(EjbMethodType.type, options);
    }
    
    /**
     * Throws XmlException when the text is not well-formed XML or does not fit this type.
     */
    public static EjbMethodType parse(String xmlAsString) throws XmlException {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(xmlAsString, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(xmlAsString, EjbMethodType.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader overloads also throw IOException when the source
     * cannot be read.
     */
    public static EjbMethodType parse(File file)
      throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(file, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(File file, XmlOptions options) throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(file, EjbMethodType.type, options);
    }
    
    public static EjbMethodType parse(URL u)
      throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(u, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(URL u, XmlOptions options) throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(u, EjbMethodType.type, options);
    }
    
    public static EjbMethodType parse(InputStream is)
      throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(is, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(InputStream is, XmlOptions options) throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(is, EjbMethodType.type, options);
    }
    
    public static EjbMethodType parse(Reader r)
      throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(r, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(Reader r, XmlOptions options) throws XmlException, IOException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(r, EjbMethodType.type, options);
    }
    
    public static EjbMethodType parse(XMLStreamReader sr) throws XmlException {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(sr, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(sr, EjbMethodType.type, options);
    }
    
    public static EjbMethodType parse(Node node) throws XmlException {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(node, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(Node node, XmlOptions options) throws XmlException {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(node, EjbMethodType.type, options);
    }
    
    public static EjbMethodType parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(xis, EjbMethodType.type, null);
    }
    
    public static EjbMethodType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return (EjbMethodType)XmlBeans.getContextTypeLoader().parse(xis, EjbMethodType.type, options);
    }
    
    /**
     * Wraps the given stream in one that checks its events against this type as they are read,
     * instead of building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EjbMethodType.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EjbMethodType.type, options);
    }
    


    /**
     * Keeps Factory from being instantiated, so it is used only through its static methods.
     */
    private Factory() {}
  }
}
