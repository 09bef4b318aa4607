/*
 * Models a boolean condition node. It holds three independently indexed lists of child elements
 * (unary, comparison and nested boolean expressions) plus an unqualified operator attribute.
 * Because boolExpr children are themselves of this type, conditions can nest to any depth. Every
 * list offers the same operations over the XMLBeans store: copy out as an array, fetch or replace
 * at an index, count, insert, append and remove. Each index counts only children of that list's
 * own name. The operator getters fall back to the schema default when the attribute is absent,
 * while isSetOperator reports only an explicit attribute.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.CondBoolExprType;
import com.bea.wli.sb.stages.config.CondCompExprType;
import com.bea.wli.sb.stages.config.CondUnaryExprType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlString;

/**
 * An XML Type(@http://www.bea.com/wli/sb/stages/config).
 * This is a complex type.
 */
public class CondBoolExprTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CondBoolExprType
{
  private static final long serialVersionUID = 1L;
  
  public CondBoolExprTypeImpl(org.apache.xmlbeans.SchemaType sType)
      {
        super(sType);
      }
  
  /**
   * Child element names sit in the stages config namespace. OPERATOR_QNAME has an empty namespace
   * because it names an unqualified attribute.
   */
  private static final QName UNARYEXPR_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "unaryExpr");
  private static final QName COMPEXPR_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "compExpr");
  private static final QName BOOLEXPR_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "boolExpr");
  private static final QName OPERATOR_QNAME = new QName("", "operator");
  
  
  public CondUnaryExprType[] getUnaryExprArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        java.util.List targetList = new java.util.ArrayList();
        // Collects every unaryExpr child in document order into targetList, then copies them into
        // a typed array sized to match. With no such children the result is an empty array, not
        // null.
        get_store().find_all_element_users(UNARYEXPR_QNAME, targetList);
        CondUnaryExprType[] result = new CondUnaryExprType[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
  
 
  public CondUnaryExprType getUnaryExprArray(int i)
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondUnaryExprType target = null;
      // Index i counts only unaryExpr children. With children unaryExpr, compExpr, unaryExpr,
      // index 1 is the second unaryExpr, not the compExpr.
      target = (CondUnaryExprType)get_store().find_element_user(UNARYEXPR_QNAME, i);
      // The store returns null for an index past the end, and that null is turned into
      // IndexOutOfBoundsException. With two unaryExpr children, i = 2 throws.
      if(target == null)
      {
        throw new IndexOutOfBoundsException();
      }
        return target;
      }
    }
  
  
  public int sizeOfUnaryExprArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // The count gives the valid index range for the other indexed unaryExpr methods: 0 up to
        // this value minus one.
        return get_store().count_elements(UNARYEXPR_QNAME);
      }
    }
  
  
  public void setUnaryExprArray(CondUnaryExprType[] unaryExprArray)
    {
      check_orphaned();
      // Replaces the whole unaryExpr list with the contents of the array through the base-class
      // helper, leaving the compExpr and boolExpr lists untouched.
      arraySetterHelper(unaryExprArray, UNARYEXPR_QNAME);
    }
  
  
  public void setUnaryExprArray(int i, CondUnaryExprType unaryExpr)
    {
      // Delegates to the base-class setter helper, which writes unaryExpr over the existing
      // unaryExpr child at position i instead of appending a new one.
      generatedSetterHelperImpl(unaryExpr, UNARYEXPR_QNAME, i, (short)2);
    }
  
  
  public CondUnaryExprType insertNewUnaryExpr(int i)
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondUnaryExprType target = null;
      // Inserts a new, empty unaryExpr at position i among the unaryExpr children and returns it
      // for the caller to fill in. With children A and B, i = 1 gives A, new, B.
      target = (CondUnaryExprType)get_store().insert_element_user(UNARYEXPR_QNAME, i);
        return target;
      }
    }
  
  
  public CondUnaryExprType addNewUnaryExpr()
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondUnaryExprType target = null;
      // Appends after the last unaryExpr child and returns the new, empty element.
      target = (CondUnaryExprType)get_store().add_element_user(UNARYEXPR_QNAME);
        return target;
      }
    }
  
  
  public void removeUnaryExpr(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the i-th unaryExpr child; later unaryExpr children shift down by one index.
        get_store().remove_element(UNARYEXPR_QNAME, i);
      }
    }
  
  
  public CondCompExprType[] getCompExprArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        java.util.List targetList = new java.util.ArrayList();
        // The compExpr accessors mirror the unaryExpr ones, with indices counted only among
        // compExpr children.
        get_store().find_all_element_users(COMPEXPR_QNAME, targetList);
        CondCompExprType[] result = new CondCompExprType[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
  
 
  public CondCompExprType getCompExprArray(int i)
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondCompExprType target = null;
      target = (CondCompExprType)get_store().find_element_user(COMPEXPR_QNAME, i);
      // An index at or beyond sizeOfCompExprArray() leaves target null, so the method throws
      // instead of returning null.
      if(target == null)
      {
        throw new IndexOutOfBoundsException();
      }
        return target;
      }
    }
  
  
  public int sizeOfCompExprArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(COMPEXPR_QNAME);
      }
    }
  
  
  public void setCompExprArray(CondCompExprType[] compExprArray)
    {
      check_orphaned();
      // Replaces every compExpr child with the array's contents; the other two lists keep their
      // elements.
      arraySetterHelper(compExprArray, COMPEXPR_QNAME);
    }
  
  
  public void setCompExprArray(int i, CondCompExprType compExpr)
    {
      generatedSetterHelperImpl(compExpr, COMPEXPR_QNAME, i, (short)2);
    }
  
  
  public CondCompExprType insertNewCompExpr(int i)
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondCompExprType target = null;
      // With compExpr children A and B, i = 0 gives new, A, B; the returned element is empty until
      // filled.
      target = (CondCompExprType)get_store().insert_element_user(COMPEXPR_QNAME, i);
        return target;
      }
    }
  
  
  public CondCompExprType addNewCompExpr()
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondCompExprType target = null;
      target = (CondCompExprType)get_store().add_element_user(COMPEXPR_QNAME);
        return target;
      }
    }
  
  
  public void removeCompExpr(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(COMPEXPR_QNAME, i);
      }
    }
  
  
  public CondBoolExprType[] getBoolExprArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        java.util.List targetList = new java.util.ArrayList();
        // Nested boolean expressions come back as this same type, so a caller walks a condition
        // tree by recursing into each element of this array.
        get_store().find_all_element_users(BOOLEXPR_QNAME, targetList);
        CondBoolExprType[] result = new CondBoolExprType[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
  
 
  public CondBoolExprType getBoolExprArray(int i)
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondBoolExprType target = null;
      target = (CondBoolExprType)get_store().find_element_user(BOOLEXPR_QNAME, i);
      // Throws IndexOutOfBoundsException when i is past the last boolExpr child, as the other two
      // lists do.
      if(target == null)
      {
        throw new IndexOutOfBoundsException();
      }
        return target;
      }
    }
  
  
  public int sizeOfBoolExprArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(BOOLEXPR_QNAME);
      }
    }
  
  
  public void setBoolExprArray(CondBoolExprType[] boolExprArray)
    {
      check_orphaned();
      arraySetterHelper(boolExprArray, BOOLEXPR_QNAME);
    }
  
  
  public void setBoolExprArray(int i, CondBoolExprType boolExpr)
    {
      generatedSetterHelperImpl(boolExpr, BOOLEXPR_QNAME, i, (short)2);
    }
  
  
  public CondBoolExprType insertNewBoolExpr(int i)
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondBoolExprType target = null;
      // A new nested boolExpr starts empty; its own lists and operator must be filled in through
      // the returned object.
      target = (CondBoolExprType)get_store().insert_element_user(BOOLEXPR_QNAME, i);
        return target;
      }
    }
  
  
  public CondBoolExprType addNewBoolExpr()
    {
    synchronized(monitor())
    {
      check_orphaned();
      
      CondBoolExprType target = null;
      target = (CondBoolExprType)get_store().add_element_user(BOOLEXPR_QNAME);
        return target;
      }
    }
  
  
  public void removeBoolExpr(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removing a nested boolExpr drops its whole subtree of child expressions with it.
        get_store().remove_element(BOOLEXPR_QNAME, i);
      }
    }
  
  
  public String getOperator()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // An explicit operator attribute wins; the schema default applies only when the attribute
        // is absent.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATOR_QNAME);
        if (target == null)
        {
          // Falls back to the default declared in the schema, if there is one.
          target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(OPERATOR_QNAME);
        }
        if (target == null)
        {
          // With neither an attribute nor a schema default, the result is null.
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
        // May be null when the attribute is absent and the schema declares no default.
        return target;
      }
    }
  
  
  public boolean isSetOperator()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Ignores schema defaults, so this is false whenever the attribute is missing, even if
        // getOperator still returns a default string.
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
          // Adds the attribute on the first set; after that, isSetOperator reports true.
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
        // After removal, getOperator reverts to the schema default, or to null if there is none.
        get_store().remove_attribute(OPERATOR_QNAME);
      }
    }
}
