/*
 * Backs an XmlBeans complex element with two string children, localizer-class and message-id, in
 * the transports namespace. Each accessor takes the document-wide monitor and checks that the
 * object is still attached before reading or writing the first matching child through the store.
 * Getters return null when the child is absent, and x-getters return the live XmlString child.
 * Setters reuse the first child or append one, so repeated sets keep a single element.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.LocalizedTextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LocalizedTextTypeImpl extends XmlComplexContentImpl implements LocalizedTextType
{
  private static final long serialVersionUID = 1L;
  
  public LocalizedTextTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Lookups depend on these exact names; a mismatch with the document makes both getters return
   * null.
   */
  private static final QName LOCALIZERCLASS = new QName("http://www.bea.com/wli/sb/transports", "localizer-class");
  private static final QName MESSAGEID = new QName("http://www.bea.com/wli/sb/transports", "message-id");
  
  /**
   * Returns null when there is no localizer-class child; otherwise it returns the text of the
   * first one.
   */
  public String getLocalizerClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(LOCALIZERCLASS, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetLocalizerClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(LOCALIZERCLASS, 0);
      return target;
    }
  }
  
  /**
   * Appends the child only when absent, so calling this twice leaves one element holding the later
   * string.
   */
  public void setLocalizerClass(String localizerClass)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(LOCALIZERCLASS, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(LOCALIZERCLASS);
      }
      target.setStringValue(localizerClass);
    }
  }
  
  /**
   * Copies the typed XmlString's value into the first child, creating that child when needed.
   */
  public void xsetLocalizerClass(XmlString localizerClass)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(LOCALIZERCLASS, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(LOCALIZERCLASS);
      }
      target.set(localizerClass);
    }
  }
  
  /**
   * Applies the same null-on-absence rule to message-id.
   */
  public String getMessageId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGEID, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetMessageId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MESSAGEID, 0);
      return target;
    }
  }
  
  public void setMessageId(String messageId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGEID, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MESSAGEID);
      }
      target.setStringValue(messageId);
    }
  }
  
  /**
   * Mirrors xsetLocalizerClass for the message-id child.
   */
  public void xsetMessageId(XmlString messageId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MESSAGEID, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(MESSAGEID);
      }
      target.set(messageId);
    }
  }
}
