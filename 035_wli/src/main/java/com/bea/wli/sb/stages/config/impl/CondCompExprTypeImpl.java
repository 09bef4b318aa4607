/*
 * Models a comparison condition made of two XQuery text child elements, leftPath and rightPath,
 * and an unqualified operator attribute, stored in an XMLBeans complex value. The plain getters
 * and setters exchange the text of each path. The x-prefixed forms return the XqueryTextType node
 * or copy one into the document. Each accessor locks the object's monitor and checks that the
 * object is still attached before touching the store. Setters create a missing path element, and
 * getters read only the first one. The operator attribute falls back to the schema default when
 * unset, so getOperator and isSetOperator can disagree.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.CondCompExprType;
import com.bea.wli.sb.stages.config.XqueryTextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlString;

/**
 * An XML Type(@http://www.bea.com/wli/sb/stages/config).
 * This is a complex type.
 */
public class CondCompExprTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CondCompExprType
{
  private static final long serialVersionUID = 1L;
  
  public CondCompExprTypeImpl(org.apache.xmlbeans.SchemaType sType)
      {
        super(sType);
      }
  
  /**
   * Both path elements are in the stages config namespace, while the operator attribute name has
   * an empty namespace because it is unqualified.
   */
  private static final QName LEFTPATH_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "leftPath");
  private static final QName RIGHTPATH_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "rightPath");
  private static final QName OPERATOR_QNAME = new QName("", "operator");
  
  
  public String getLeftPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // Reads the first leftPath child as text; a missing element gives null.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEFTPATH_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
  
  
  public XqueryTextType xgetLeftPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XqueryTextType target = null;
        // Returns the XqueryTextType node itself, or null if leftPath is absent.
        target = (XqueryTextType)get_store().find_element_user(LEFTPATH_QNAME, 0);
        return target;
      }
    }
  
  
  public boolean isSetLeftPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // True if at least one leftPath child exists.
        return get_store().count_elements(LEFTPATH_QNAME) != 0;
      }
    }
  
  
  public void setLeftPath(String leftPath)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEFTPATH_QNAME, 0);
        // Creates leftPath on first use. An existing element keeps its place, and only its text
        // changes.
        if (target == null)
        {
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEFTPATH_QNAME);
        }
        target.setStringValue(leftPath);
      }
    }
  
  
  public void xsetLeftPath(XqueryTextType leftPath)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XqueryTextType target = null;
        target = (XqueryTextType)get_store().find_element_user(LEFTPATH_QNAME, 0);
        if (target == null)
        {
          target = (XqueryTextType)get_store().add_element_user(LEFTPATH_QNAME);
        }
        // Copies the given node's value into the stored element rather than linking the caller's
        // object into the document.
        target.set(leftPath);
      }
    }
  
  
  public void unsetLeftPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first leftPath child.
        get_store().remove_element(LEFTPATH_QNAME, 0);
      }
    }
  
  
  /**
   * The rightPath accessors follow the leftPath ones exactly, keyed by RIGHTPATH_QNAME.
   */
  public String getRightPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RIGHTPATH_QNAME, 0);
        if (target == null)
        {
          // A missing rightPath gives null, as for leftPath.
          return null;
        }
        return target.getStringValue();
      }
    }
  
  
  public XqueryTextType xgetRightPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XqueryTextType target = null;
        target = (XqueryTextType)get_store().find_element_user(RIGHTPATH_QNAME, 0);
        return target;
      }
    }
  
  
  public boolean isSetRightPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(RIGHTPATH_QNAME) != 0;
      }
    }
  
  
  public void setRightPath(String rightPath)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RIGHTPATH_QNAME, 0);
        if (target == null)
        {
          // Adds rightPath only when absent, so calling setRightPath twice leaves one element
          // holding the second value.
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RIGHTPATH_QNAME);
        }
        target.setStringValue(rightPath);
      }
    }
  
  
  public void xsetRightPath(XqueryTextType rightPath)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XqueryTextType target = null;
        target = (XqueryTextType)get_store().find_element_user(RIGHTPATH_QNAME, 0);
        if (target == null)
        {
          target = (XqueryTextType)get_store().add_element_user(RIGHTPATH_QNAME);
        }
        target.set(rightPath);
      }
    }
  
  
  public void unsetRightPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(RIGHTPATH_QNAME, 0);
      }
    }
  
  
  public String getOperator()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // The attribute, when present, takes priority over any schema default.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATOR_QNAME);
        if (target == null)
        {
          // Uses the default declared in the schema when the attribute is missing; with no default
          // either, the method returns null.
          target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(OPERATOR_QNAME);
        }
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
  
  
  public XmlString xgetOperator()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATOR_QNAME);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlString)get_default_attribute_value(OPERATOR_QNAME);
        }
        // Can be null when the attribute is absent and the schema sets no default.
        return target;
      }
    }
  
  
  public boolean isSetOperator()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Checks only for an explicit attribute, so it returns false even while getOperator yields
        // a default value.
        return get_store().find_attribute_user(OPERATOR_QNAME) != null;
      }
    }
  
  
  public void setOperator(String operator)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATOR_QNAME);
        if (target == null)
        {
          // Adds the attribute only if it is missing, so repeated sets overwrite a single
          // attribute value.
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATOR_QNAME);
        }
        target.setStringValue(operator);
      }
    }
  
  
  public void xsetOperator(XmlString operator)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATOR_QNAME);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(OPERATOR_QNAME);
        }
        target.set(operator);
      }
    }
  
  
  public void unsetOperator()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Once the attribute is removed, getOperator returns the schema default again, or null if
        // there is none.
        get_store().remove_attribute(OPERATOR_QNAME);
      }
    }
}
