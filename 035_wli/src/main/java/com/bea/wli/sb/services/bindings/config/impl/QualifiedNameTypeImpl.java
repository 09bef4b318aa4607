/*
 * Stores a qualified name in an XmlBeans node as two separate string child elements, name and
 * namespace. Each accessor locks the store's monitor, checks that the node is still attached, and
 * then works on the first matching child. The plain getters return the string, or null when the
 * element is missing; the x-variants return the typed XmlString node or null. The setters create
 * the element on the first write and overwrite it afterwards, and nothing here removes either
 * element.
 */
package com.bea.wli.sb.services.bindings.config.impl;

import com.bea.wli.sb.services.bindings.config.QualifiedNameType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML qualifiedNameType.
 *
 * This is a complex type.
 */
public class QualifiedNameTypeImpl extends XmlComplexContentImpl implements QualifiedNameType
{
  private static final long serialVersionUID = 1L;
    
  public QualifiedNameTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Both child names share the bindings config namespace, and the elements in the document must
   * use it for the getters to match.
   */
  private static final QName NAME_QNAME = new QName("http://www.bea.com/wli/sb/services/bindings/config", "name");
  private static final QName NAMESPACE_QNAME = new QName("http://www.bea.com/wli/sb/services/bindings/config", "namespace");
  
  /**
   * Gets the "name" element
   */
  public java.lang.String getName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      // getStringValue returns the element's text, so an element that exists but is empty yields
      // an empty string, and null means only that the element is absent.
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "name" element
   */
  public org.apache.xmlbeans.XmlString xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME_QNAME, 0);
      return target;
    }
  }
  
  /**
   * Sets the "name" element
   */
  public void setName(java.lang.String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
      if (target == null)
      {
        // Creating on demand keeps a single name element: setName with Foo and then with Bar
        // leaves one name element whose text is Bar, not two elements.
        target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
      }
      target.setStringValue(name);
    }
  }
  
  /**
   * Sets (as xml) the "name" element
   */
  public void xsetName(org.apache.xmlbeans.XmlString name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME_QNAME, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME_QNAME);
      }
      // set copies the argument's value in, so the passed XmlString stays independent of this
      // document.
      target.set(name);
    }
  }
  
  /**
   * Gets the "namespace" element
   */
  public java.lang.String getNamespace()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAMESPACE_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "namespace" element
   */
  public org.apache.xmlbeans.XmlString xgetNamespace()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMESPACE_QNAME, 0);
      return target;
    }
  }
  
  /**
   * Sets the "namespace" element
   */
  public void setNamespace(java.lang.String namespace)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAMESPACE_QNAME, 0);
      if (target == null)
      {
        // Uses the same find-or-create rule as setName, applied to the namespace element on its
        // own, so either part can be written first.
        target = (SimpleValue)get_store().add_element_user(NAMESPACE_QNAME);
      }
      target.setStringValue(namespace);
    }
  }
  
  /**
   * Sets (as xml) the "namespace" element
   */
  public void xsetNamespace(org.apache.xmlbeans.XmlString namespace)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMESPACE_QNAME, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAMESPACE_QNAME);
      }
      target.set(namespace);
    }
  }
}
