/*
 * Typed XMLBeans view of a WSDL definitions summary: repeated port type, binding and port names as
 * NCName strings, repeated element and type QNames, and an optional target namespace string. Each
 * repeated field has one accessor set: get and set on plain Java values, x-prefixed forms on
 * XmlBeans simple-type objects, a size count, insert and add of values, insertNew and addNew that
 * return a fresh empty item to fill, and remove by index. The static type is resolved once at
 * class initialization, and every Factory method passes it to the context type loader to create or
 * parse instances.
 */
package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface WsdlDefinitionsType
  extends XmlObject
{
  // Resolves the schema type through the class loader of this interface, caching the looked-up class
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLookup.cachedClass == null
      ? (ClassLookup.cachedClass = ClassLookup.classForName("com.bea.wli.sb.resources.config.WsdlDefinitionsType"))
      : ClassLookup.cachedClass).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894")
      .resolveHandle("wsdldefinitionstype137dtype");
  
  /**
   * Returns all port type names in document order; the indexed form returns one item, with index
   * ranging from zero to sizeOfPortTypeArray() minus one.
   */
  public abstract String[] getPortTypeArray();
  
  public abstract String getPortTypeArray(int index);
  
  /**
   * Returns the XmlNCName objects behind the values, which carry the schema typing rather than
   * plain strings.
   */
  public abstract XmlNCName[] xgetPortTypeArray();
  
  public abstract XmlNCName xgetPortTypeArray(int index);
  
  /**
   * Counts the current items; zero when the list is empty.
   */
  public abstract int sizeOfPortTypeArray();
  
  /**
   * Replaces the whole list, so the new size equals values.length.
   */
  public abstract void setPortTypeArray(String[] values);
  
  /**
   * Overwrites the item at an existing index; it does not grow the list.
   */
  public abstract void setPortTypeArray(int index, String value);
  
  public abstract void xsetPortTypeArray(XmlNCName[] values);
  
  public abstract void xsetPortTypeArray(int index, XmlNCName value);
  
  /**
   * Inserts before the item at index, shifting that item and later ones up by one; for example,
   * inserting at 0 into [a, b] gives [value, a, b].
   */
  public abstract void insertPortType(int index, String value);
  
  /**
   * Appends after the last current item.
   */
  public abstract void addPortType(String value);
  
  /**
   * Creates an empty NCName item at index and returns it so the caller can set its value in place.
   */
  public abstract XmlNCName insertNewPortType(int index);
  
  public abstract XmlNCName addNewPortType();
  
  /**
   * Removes the item at index; later items move down by one, so removing index 0 from [a, b, c]
   * leaves b at index 0.
   */
  public abstract void removePortType(int index);
  
  /**
   * Bindings use the same accessor set and index rules as port types.
   */
  public abstract String[] getBindingArray();
  
  public abstract String getBindingArray(int index);
  
  public abstract XmlNCName[] xgetBindingArray();
  
  public abstract XmlNCName xgetBindingArray(int index);
  
  public abstract int sizeOfBindingArray();
  
  public abstract void setBindingArray(String[] values);
  
  public abstract void setBindingArray(int index, String value);
  
  public abstract void xsetBindingArray(XmlNCName[] values);
  
  public abstract void xsetBindingArray(int index, XmlNCName value);
  
  public abstract void insertBinding(int index, String value);
  
  public abstract void addBinding(String value);
  
  public abstract XmlNCName insertNewBinding(int index);
  
  public abstract XmlNCName addNewBinding();
  
  public abstract void removeBinding(int index);
  
  /**
   * Ports follow the same pattern as port types and bindings.
   */
  public abstract String[] getPortArray();
  
  public abstract String getPortArray(int index);
  
  public abstract XmlNCName[] xgetPortArray();
  
  public abstract XmlNCName xgetPortArray(int index);
  
  public abstract int sizeOfPortArray();
  
  public abstract void setPortArray(String[] values);
  
  public abstract void setPortArray(int index, String value);
  
  public abstract void xsetPortArray(XmlNCName[] values);
  
  public abstract void xsetPortArray(int index, XmlNCName value);
  
  public abstract void insertPort(int index, String value);
  
  public abstract void addPort(String value);
  
  public abstract XmlNCName insertNewPort(int index);
  
  public abstract XmlNCName addNewPort();
  
  public abstract void removePort(int index);
  
  /**
   * Element names are QNames, so each value carries a namespace URI and a local part, not just an
   * NCName.
   */
  public abstract QName[] getElementArray();
  
  public abstract QName getElementArray(int index);
  
  public abstract XmlQName[] xgetElementArray();
  
  public abstract XmlQName xgetElementArray(int index);
  
  public abstract int sizeOfElementArray();
  
  public abstract void setElementArray(QName[] values);
  
  public abstract void setElementArray(int index, QName value);
  
  public abstract void xsetElementArray(XmlQName[] values);
  
  public abstract void xsetElementArray(int index, XmlQName value);
  
  public abstract void insertElement(int index, QName value);
  
  public abstract void addElement(QName value);
  
  public abstract XmlQName insertNewElement(int index);
  
  public abstract XmlQName addNewElement();
  
  public abstract void removeElement(int index);
  
  /**
   * Type names use the same QName accessor set as elements.
   */
  public abstract QName[] getTypeArray();
  
  public abstract QName getTypeArray(int index);
  
  public abstract XmlQName[] xgetTypeArray();
  
  public abstract XmlQName xgetTypeArray(int index);
  
  public abstract int sizeOfTypeArray();
  
  public abstract void setTypeArray(QName[] values);
  
  public abstract void setTypeArray(int index, QName value);
  
  public abstract void xsetTypeArray(XmlQName[] values);
  
  public abstract void xsetTypeArray(int index, XmlQName value);
  
  public abstract void insertType(int index, QName value);
  
  public abstract void addType(QName value);
  
  public abstract XmlQName insertNewType(int index);
  
  public abstract XmlQName addNewType();
  
  public abstract void removeType(int index);
  
  /**
   * The target namespace is a single optional string rather than a list; check
   * isSetTargetNamespace() to tell an absent value from an empty one.
   */
  public abstract String getTargetNamespace();
  
  /**
   * Returns the XmlString object behind the namespace value.
   */
  public abstract XmlString xgetTargetNamespace();
  
  public abstract boolean isSetTargetNamespace();
  
  public abstract void setTargetNamespace(String value);
  
  public abstract void xsetTargetNamespace(XmlString value);
  
  /**
   * Removes the target namespace, so isSetTargetNamespace() then reports false.
   */
  public abstract void unsetTargetNamespace();
  
  /**
   * Every overload without an XmlOptions argument passes null, which leaves the loader's default
   * options in effect.
   */
  public static final class Factory
  {
    public static WsdlDefinitionsType newInstance()
    {
      // Creates an empty instance of this type, ready to be filled through the setters.
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().newInstance(WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType newInstance(XmlOptions options)
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().newInstance(WsdlDefinitionsType.type, options);
    }
    
    /**
     * Parses the string as XML against this type; malformed input raises XmlException.
     */
    public static WsdlDefinitionsType parse(String xmlAsString)
      throws XmlException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, WsdlDefinitionsType.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader overloads also throw IOException when reading fails.
     */
    public static WsdlDefinitionsType parse(File file)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(file, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(file, WsdlDefinitionsType.type, options);
    }
    
    public static WsdlDefinitionsType parse(URL u)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(u, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(u, WsdlDefinitionsType.type, options);
    }
    
    public static WsdlDefinitionsType parse(InputStream is)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(is, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(is, WsdlDefinitionsType.type, options);
    }
    
    public static WsdlDefinitionsType parse(Reader r)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(r, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(r, WsdlDefinitionsType.type, options);
    }
    
    public static WsdlDefinitionsType parse(XMLStreamReader sr)
      throws XmlException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(sr, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(sr, WsdlDefinitionsType.type, options);
    }
    
    public static WsdlDefinitionsType parse(Node node)
      throws XmlException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(node, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(node, WsdlDefinitionsType.type, options);
    }
    
    /**
     * The XMLInputStream overloads may also fail with XMLStreamException from the stream.
     */
    public static WsdlDefinitionsType parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(xis, WsdlDefinitionsType.type, null);
    }
    
    public static WsdlDefinitionsType parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (WsdlDefinitionsType)XmlBeans.getContextTypeLoader().parse(xis, WsdlDefinitionsType.type, options);
    }
    
    /**
     * Wraps the stream so that reading through it validates the content against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, WsdlDefinitionsType.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, WsdlDefinitionsType.type, options);
    }
    
    /**
     * The private constructor means the class only groups static methods.
     */
    private Factory() {}
  }
}
