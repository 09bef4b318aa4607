/*
 * Reads and writes two unqualified string attributes, group and remote-user, on one XML element
 * held in an XMLBeans store. Every accessor locks the store's shared monitor, checks that the
 * object is still attached, then looks the attribute up by QName. The plain getters and setters
 * work on the attribute's text. The x-prefixed pair hands over or takes the attribute as an
 * XmlString value object. Both kinds act on the same attribute, so a write through either is seen
 * by the other.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.GroupMapping;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GroupMappingImpl extends XmlComplexContentImpl implements GroupMapping
{
  private static final long serialVersionUID = 1L;
  
  public GroupMappingImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The namespace URI is empty, so both attributes match only when unqualified; a prefixed group
   * attribute would not be found.
   */
  private static final QName GROUP_QNAME = new QName("", "group");
  private static final QName REMOTE_USER_QNAME = new QName("", "remote-user");
  
  public String getGroup()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Null here means the attribute is absent, and the getter reports that as null.
      target = (SimpleValue)get_store().find_attribute_user(GROUP_QNAME);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetGroup()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(GROUP_QNAME);
      // Returns the attribute object itself or null, so changes made through it land in the
      // document.
      return target;
    }
  }
  
  public void setGroup(String group)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(GROUP_QNAME);
      // Creates the attribute on first write, so setGroup followed by getGroup returns the value
      // even when the element began without it.
      if (target == null) {
        target = (SimpleValue)get_store().add_attribute_user(GROUP_QNAME);
      }
      target.setStringValue(group);
    }
  }
  
  public void xsetGroup(XmlString group)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(GROUP_QNAME);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(GROUP_QNAME);
      }
      target.set(group);
    }
  }
  
  public String getRemoteUser()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(REMOTE_USER_QNAME);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetRemoteUser()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(REMOTE_USER_QNAME);
      return target;
    }
  }
  
  public void setRemoteUser(String remoteUser)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(REMOTE_USER_QNAME);
      if (target == null) {
        target = (SimpleValue)get_store().add_attribute_user(REMOTE_USER_QNAME);
      }
      target.setStringValue(remoteUser);
    }
  }
  
  public void xsetRemoteUser(XmlString remoteUser)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(REMOTE_USER_QNAME);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(REMOTE_USER_QNAME);
      }
      target.set(remoteUser);
    }
  }
}
