/*
 * Holds a role string and a remote-user string as unqualified attributes of one element inside an
 * XMLBeans store. Each method synchronizes on the store monitor and calls check_orphaned before
 * touching the store, so a detached object fails instead of reading stale data. Getters look the
 * attribute up and return null when it is missing. Setters look it up and add it only when
 * missing, so repeated writes replace one attribute rather than adding duplicates. The string and
 * XmlString forms of each accessor share the same underlying attribute.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.RoleMapping;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RoleMappingImpl extends XmlComplexContentImpl implements RoleMapping
{
  private static final long serialVersionUID = 1L;
  
  public RoleMappingImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName ROLE_QNAME = new QName("", "role");
  /**
   * This uses the same local name and empty namespace as in GroupMappingImpl and UserMappingImpl,
   * so remote-user reads the unqualified attribute only.
   */
  private static final QName REMOTE_USER_QNAME = new QName("", "remote-user");
  
  public String getRole()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(ROLE_QNAME);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetRole()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(ROLE_QNAME);
      // May be null when no role attribute exists, so callers of xgetRole must test the result
      // before using it.
      return target;
    }
  }
  
  public void setRole(String role)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(ROLE_QNAME);
      if (target == null) {
        target = (SimpleValue)get_store().add_attribute_user(ROLE_QNAME);
      }
      target.setStringValue(role);
    }
  }
  
  public void xsetRole(XmlString role)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(ROLE_QNAME);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(ROLE_QNAME);
      }
      // Writes the given XmlString's value into the attribute held by this element.
      target.set(role);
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
      // For example, on an element with no remote-user, the first xsetRemoteUser adds the
      // attribute and the second finds and overwrites it.
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(REMOTE_USER_QNAME);
      }
      target.set(remoteUser);
    }
  }
}
