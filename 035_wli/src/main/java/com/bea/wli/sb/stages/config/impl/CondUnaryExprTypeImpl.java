/*
 * Models a unary condition: one XQuery text child element, path, and an unqualified boolean
 * attribute, negative, stored in an XMLBeans complex value. Path access works on the first path
 * element, as text through the plain methods or as an XqueryTextType node through the x-prefixed
 * ones, and setters create the element when it is absent. The negative flag reads the explicit
 * attribute first, then the schema default, and finally false. Every accessor locks the monitor
 * and checks that the object is still attached before touching the store.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.CondUnaryExprType;
import com.bea.wli.sb.stages.config.XqueryTextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML Type(@http://www.bea.com/wli/sb/stages/config).
 * This is a complex type.
 */
public class CondUnaryExprTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CondUnaryExprType
{
  private static final long serialVersionUID = 1L;
  
  public CondUnaryExprTypeImpl(org.apache.xmlbeans.SchemaType sType)
      {
        super(sType);
      }
  
  /**
   * path is a namespace-qualified element, while negative is an attribute with an empty namespace.
   */
  private static final QName PATH_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "path");
  private static final QName NEGATIVE_QNAME = new QName("", "negative");
  
  
  public String getPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // A missing path element gives null.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
  
  
  public XqueryTextType xgetPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XqueryTextType target = null;
        target = (XqueryTextType)get_store().find_element_user(PATH_QNAME, 0);
        // Returns null when no path element exists.
        return target;
      }
    }
  
  
  public boolean isSetPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // True if at least one path child is present, although the other accessors act only on the
        // first.
        return get_store().count_elements(PATH_QNAME) != 0;
      }
    }
  
  
  public void setPath(String path)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH_QNAME, 0);
        if (target == null)
        {
          // Creates path on the first set; later sets replace its text in place.
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PATH_QNAME);
        }
        target.setStringValue(path);
      }
    }
  
  
  public void xsetPath(XqueryTextType path)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XqueryTextType target = null;
        target = (XqueryTextType)get_store().find_element_user(PATH_QNAME, 0);
        if (target == null)
        {
          target = (XqueryTextType)get_store().add_element_user(PATH_QNAME);
        }
        // Copies the value of the given node into the stored element.
        target.set(path);
      }
    }
  
  
  public void unsetPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first path child.
        get_store().remove_element(PATH_QNAME, 0);
      }
    }
  
  
  public boolean getNegative()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // An explicit negative attribute takes priority over the schema default.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NEGATIVE_QNAME);
        if (target == null)
        {
          target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(NEGATIVE_QNAME);
        }
        if (target == null)
        {
          // With neither an attribute nor a default, the flag reads as false.
          return false;
        }
        // Parses the attribute text as an XML Schema boolean, so both true and 1 give true.
        return target.getBooleanValue();
      }
    }
  
  
  public XmlBoolean xgetNegative()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlBoolean target = null;
        target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(NEGATIVE_QNAME);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(NEGATIVE_QNAME);
        }
        // Can be null when the attribute is absent and the schema declares no default.
        return target;
      }
    }
  
  
  public boolean isSetNegative()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Reports only an explicit attribute; a value that comes from the schema default leaves
        // this false.
        return get_store().find_attribute_user(NEGATIVE_QNAME) != null;
      }
    }
  
  
  public void setNegative(boolean negative)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NEGATIVE_QNAME);
        if (target == null)
        {
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NEGATIVE_QNAME);
        }
        // Writes the boolean as the attribute value, after adding the attribute if it was missing.
        target.setBooleanValue(negative);
      }
    }
  
  
  public void xsetNegative(XmlBoolean negative)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlBoolean target = null;
        target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(NEGATIVE_QNAME);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(NEGATIVE_QNAME);
        }
        // Copies the given XmlBoolean's value rather than attaching that object.
        target.set(negative);
      }
    }
  
  
  public void unsetNegative()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // After removal, getNegative falls back to the schema default, or to false if there is
        // none.
        get_store().remove_attribute(NEGATIVE_QNAME);
      }
    }
}
