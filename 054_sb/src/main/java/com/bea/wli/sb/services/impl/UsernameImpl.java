/*
 * Exposes the single unqualified username attribute of an element both as a String and as an
 * XmlString. Each method locks the store monitor and calls check_orphaned first. Reads find the
 * attribute and return null when it is absent. Writes create the attribute on first use, then
 * store the value.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.Username;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class UsernameImpl extends XmlComplexContentImpl implements Username
{
  private static final long serialVersionUID = 1L;
  
  public UsernameImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * This is a local name with no namespace, so only an unprefixed username attribute is matched.
   */
  private static final QName USERNAME_QNAME = new QName("", "username");
  
  public String getUsername()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(USERNAME_QNAME);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetUsername()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(USERNAME_QNAME);
      return target;
    }
  }
  
  public void setUsername(String username)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(USERNAME_QNAME);
      if (target == null) {
        target = (SimpleValue)get_store().add_attribute_user(USERNAME_QNAME);
      }
      target.setStringValue(username);
    }
  }
  
  public void xsetUsername(XmlString username)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(USERNAME_QNAME);
      if (target == null) {
        // For example, xsetUsername on an element without the attribute adds it, then writes the
        // argument's value into it.
        target = (XmlString)get_store().add_attribute_user(USERNAME_QNAME);
      }
      target.set(username);
    }
  }
}
