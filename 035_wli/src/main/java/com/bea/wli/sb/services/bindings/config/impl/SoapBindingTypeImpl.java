/*
 * Extends the web-service binding node with SOAP settings: an optional selector child, an optional
 * WSI-compliant boolean element and an unqualified isSoap12 boolean attribute. The selector setter
 * delegates to generatedSetterHelperImpl. Every other accessor locks the store's monitor and
 * checks that the node is still attached before using get_store(). The two booleans treat absence
 * differently: a missing WSI-compliant element reads as false, while a missing isSoap12 attribute
 * first falls back to the schema default and only then to false. The isSet methods tell an
 * explicit false apart from an absent value.
 */
package com.bea.wli.sb.services.bindings.config.impl;

import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.SoapSelectorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML soapBindingType.
 *
 * This is a complex type.
 */
public class SoapBindingTypeImpl extends WebServiceBindingTypeImpl implements SoapBindingType
{
  private static final long serialVersionUID = 1L;
    
  public SoapBindingTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The selector and WSI-compliant elements are in the bindings config namespace, while isSoap12
   * is an attribute with no namespace.
   */
  private static final QName SELECTOR_QNAME = new QName("http://www.bea.com/wli/sb/services/bindings/config", "selector");
  private static final QName WSICOMPLIANT_QNAME = new QName("http://www.bea.com/wli/sb/services/bindings/config", "WSI-compliant");
  private static final QName ISSOAP12_QNAME = new QName("", "isSoap12");
  
  /**
   * Gets the "selector" element
   */
  public SoapSelectorType getSelector()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SoapSelectorType target = null;
      target = (SoapSelectorType)get_store().find_element_user(SELECTOR_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has "selector" element
   */
  public boolean isSetSelector()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(SELECTOR_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "selector" element
   */
  public void setSelector(com.bea.wli.sb.services.bindings.config.SoapSelectorType selector)
  {
    // Replaces the selector at index 0, or adds one if none exists, and copies the argument's
    // contents into the store.
    generatedSetterHelperImpl(selector, SELECTOR_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "selector" element
   */
  public SoapSelectorType addNewSelector()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SoapSelectorType target = null;
      // Adds a new empty selector even if one is already present; get, set and unset address only
      // the first.
      target = (SoapSelectorType)get_store().add_element_user(SELECTOR_QNAME);
      return target;
    }
  }
  
  /**
   * Unsets the "selector" element
   */
  public void unsetSelector()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(SELECTOR_QNAME, 0);
    }
  }
  
  /**
   * Gets the "WSI-compliant" element
   */
  public boolean getWSICompliant()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(WSICOMPLIANT_QNAME, 0);
      if (target == null)
      {
        // An absent element returns false, so this getter alone cannot tell a missing element from
        // an explicit false; isSetWSICompliant makes that distinction.
        return false;
      }
      return target.getBooleanValue();
    }
  }
  
  /**
   * Gets (as xml) the "WSI-compliant" element
   */
  public org.apache.xmlbeans.XmlBoolean xgetWSICompliant()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(WSICOMPLIANT_QNAME, 0);
      // Unlike the primitive getter, this returns null when the element is absent.
      return target;
    }
  }
  
  /**
   * True if has "WSI-compliant" element
   */
  public boolean isSetWSICompliant()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(WSICOMPLIANT_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "WSI-compliant" element
   */
  public void setWSICompliant(boolean wsiCompliant)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(WSICOMPLIANT_QNAME, 0);
      if (target == null)
      {
        // The element is added on the first write only, so setting true and then false leaves one
        // element holding false.
        target = (SimpleValue)get_store().add_element_user(WSICOMPLIANT_QNAME);
      }
      target.setBooleanValue(wsiCompliant);
    }
  }
  
  /**
   * Sets (as xml) the "WSI-compliant" element
   */
  public void xsetWSICompliant(org.apache.xmlbeans.XmlBoolean wsiCompliant)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(WSICOMPLIANT_QNAME, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(WSICOMPLIANT_QNAME);
      }
      target.set(wsiCompliant);
    }
  }
  
  /**
   * Unsets the "WSI-compliant" element
   */
  public void unsetWSICompliant()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(WSICOMPLIANT_QNAME, 0);
    }
  }
  
  /**
   * Gets the "isSoap12" attribute
   */
  public boolean getIsSoap12()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(ISSOAP12_QNAME);
      if (target == null)
      {
        // When no attribute is written, get_default_attribute_value supplies the default declared
        // for it in the schema type, if there is one.
        target = (SimpleValue)get_default_attribute_value(ISSOAP12_QNAME);
      }
      if (target == null)
      {
        // Reached only when there is neither a written attribute nor a schema default; for
        // example, on a fresh node with no default, getIsSoap12 returns false while xgetIsSoap12
        // returns null.
        return false;
      }
      return target.getBooleanValue();
    }
  }
  
  /**
   * Gets (as xml) the "isSoap12" attribute
   */
  public org.apache.xmlbeans.XmlBoolean xgetIsSoap12()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISSOAP12_QNAME);
      if (target == null)
      {
        // Falls back to the schema default node when the attribute is not written; reading it this
        // way does not add the attribute.
        target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ISSOAP12_QNAME);
      }
      return target;
    }
  }
  
  /**
   * True if has "isSoap12" attribute
   */
  public boolean isSetIsSoap12()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Checks only the written attribute and ignores the default, so a value that comes solely
      // from the schema default reports false here.
      return get_store().find_attribute_user(ISSOAP12_QNAME) != null;
    }
  }
  
  /**
   * Sets the "isSoap12" attribute
   */
  public void setIsSoap12(boolean isSoap12)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(ISSOAP12_QNAME);
      if (target == null)
      {
        // Find-or-create keeps a single isSoap12 attribute, and after this call the attribute is
        // written explicitly even if its value equals the default.
        target = (SimpleValue)get_store().add_attribute_user(ISSOAP12_QNAME);
      }
      target.setBooleanValue(isSoap12);
    }
  }
  
  /**
   * Sets (as xml) the "isSoap12" attribute
   */
  public void xsetIsSoap12(org.apache.xmlbeans.XmlBoolean isSoap12)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISSOAP12_QNAME);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISSOAP12_QNAME);
      }
      target.set(isSoap12);
    }
  }
  
  /**
   * Unsets the "isSoap12" attribute
   */
  public void unsetIsSoap12()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removing the attribute makes getIsSoap12 fall back to the schema default again, or to
      // false if there is none.
      get_store().remove_attribute(ISSOAP12_QNAME);
    }
  }
}
