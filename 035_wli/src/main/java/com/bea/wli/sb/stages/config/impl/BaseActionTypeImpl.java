/*
 * Gives typed read and write access to two optional string child elements, comment and id, of an
 * XML complex value held in an XMLBeans store. Each accessor locks the object's monitor, checks
 * that the object is still attached to its store, and then looks the child up by qualified name.
 * The plain getters and setters work on the text. The x-prefixed pair works on the XmlString node
 * itself. Setters create the element when it is absent, and unset removes it. Getters, setters and
 * unset all act on the first child of each name, at index 0.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.BaseActionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlString;

/**
 * An XML Type(@http://www.bea.com/wli/sb/stages/config).
 * This is a complex type.
 */
public class BaseActionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements BaseActionType
{
  private static final long serialVersionUID = 1L;
  
  public BaseActionTypeImpl(org.apache.xmlbeans.SchemaType sType)
      {
        super(sType);
      }
  
  /**
   * Both child elements are qualified by the stages config namespace, so an element with the same
   * local name in another namespace is not matched.
   */
  private static final QName COMMENT_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "comment");
  private static final QName ID_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "id");
  
  
  public String getComment()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // Looks up the first comment child. An absent element yields null, so callers can tell a
        // missing comment from one that is present.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
  
  
  public XmlString xgetComment()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        // Returns the XmlString node for the first comment child, or null when no comment element
        // exists.
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT_QNAME, 0);
        return target;
      }
    }
  
  
  public boolean isSetComment()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts every comment child, so this is true whenever at least one exists, although the
        // other accessors touch only the first.
        return get_store().count_elements(COMMENT_QNAME) != 0;
      }
    }
  
  
  public void setComment(String comment)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT_QNAME, 0);
        // Creates the element on the first set so that a later getComment finds it. An existing
        // element is overwritten in place and keeps its position among its siblings.
        if (target == null)
        {
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMENT_QNAME);
        }
        target.setStringValue(comment);
      }
    }
  
  
  public void xsetComment(XmlString comment)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT_QNAME, 0);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMMENT_QNAME);
        }
        // Copies the value of the given node into the stored element rather than attaching the
        // caller's object to the document.
        target.set(comment);
      }
    }
  
  
  public void unsetComment()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first comment child, at index 0.
        get_store().remove_element(COMMENT_QNAME, 0);
      }
    }
  
  
  /**
   * The id accessors follow the comment pattern exactly, keyed by ID_QNAME instead of
   * COMMENT_QNAME.
   */
  public String getId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID_QNAME, 0);
        if (target == null)
        {
          // A missing id element gives null, not an exception.
          return null;
        }
        return target.getStringValue();
      }
    }
  
  
  public XmlString xgetId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID_QNAME, 0);
        return target;
      }
    }
  
  
  public boolean isSetId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(ID_QNAME) != 0;
      }
    }
  
  
  public void setId(String id)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID_QNAME, 0);
        if (target == null)
        {
          // Adds the id element only when none exists, so repeated calls overwrite one element
          // instead of appending more.
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID_QNAME);
        }
        target.setStringValue(id);
      }
    }
  
  
  public void xsetId(XmlString id)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID_QNAME, 0);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ID_QNAME);
        }
        target.set(id);
      }
    }
  
  
  public void unsetId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(ID_QNAME, 0);
      }
    }
}
