/*
 * Maps one local user to one remote user by storing both as unqualified string attributes,
 * local-user and remote-user, on a single element in an XMLBeans store. All accessors share one
 * pattern: lock the store monitor, confirm with check_orphaned that the object is still attached,
 * then find the attribute by QName. Getters return null for a missing attribute. Setters add the
 * attribute on first use before writing, so they never add a second attribute of the same name.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.UserMapping;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class UserMappingImpl extends XmlComplexContentImpl implements UserMapping
{
  private static final long serialVersionUID = 1L;
  
  public UserMappingImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Both names use the empty namespace, so find_attribute_user would miss an attribute written
   * with a prefix.
   */
  private static final QName LOCAL_USER_QNAME = new QName("", "local-user");
  private static final QName REMOTE_USER_QNAME = new QName("", "remote-user");
  
  public String getLocalUser()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(LOCAL_USER_QNAME);
      if (target == null) {
        return null;
      }
      // Returns the attribute's text; an absent attribute is told apart from a present one only by
      // null.
      return target.getStringValue();
    }
  }
  
  public XmlString xgetLocalUser()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(LOCAL_USER_QNAME);
      return target;
    }
  }
  
  public void setLocalUser(String localUser)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(LOCAL_USER_QNAME);
      if (target == null) {
        // Without this add, a first setLocalUser on a fresh element would call setStringValue on
        // null.
        target = (SimpleValue)get_store().add_attribute_user(LOCAL_USER_QNAME);
      }
      target.setStringValue(localUser);
    }
  }
  
  public void xsetLocalUser(XmlString localUser)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(LOCAL_USER_QNAME);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(LOCAL_USER_QNAME);
      }
      target.set(localUser);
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
      // Returns the attribute object itself, so a caller that edits it changes this element's
      // remote-user attribute directly.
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
