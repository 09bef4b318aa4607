/*
 * Binds a branch node made of comment, context and branch-table child elements plus name and type
 * attributes, where type is limited to the BranchNodeTypeType enumeration. Each hand-written
 * accessor locks the object's monitor, rejects use after detachment through check_orphaned, and
 * then works on the XMLBeans store by QName. Singular getters read index 0 and return null when
 * the node is absent. Setters reuse the first existing node before creating one, and the type
 * attribute passes through enum values instead of raw strings.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchNodeTypeType;
import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.stages.config.StageContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BranchNodeType(@http://www.bea.com/wli/sb/pipeline/config).
 *
 * This is a complex type.
 */
public class BranchNodeTypeImpl extends XmlComplexContentImpl implements BranchNodeType
{
  private static final long serialVersionUID = 1L;

  public BranchNodeTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  private static final QName COMMENT = new QName("http://www.bea.com/wli/sb/pipeline/config", "comment");
  private static final QName CONTEXT = new QName("http://www.bea.com/wli/sb/pipeline/config", "context");
  /**
   * The branch-table child lives in the config namespace like the other elements, while name and
   * type below are unqualified attributes.
   */
  private static final QName BRANCHTABLE = new QName("http://www.bea.com/wli/sb/pipeline/config", "branch-table");
  private static final QName NAME = new QName("", "name");
  private static final QName TYPE = new QName("", "type");

  /**
   * Gets the "comment" element
   */
  public String getComment()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Only the first comment element is read, and a missing one yields null.
      target = (SimpleValue)get_store().find_element_user(COMMENT, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "comment" element
   */
  public XmlString xgetComment()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(COMMENT, 0);
      return target;
    }
  }

  /**
   * True if has "comment" element
   */
  public boolean isSetComment()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts all comment children, so duplicates still report true.
      return get_store().count_elements(COMMENT) != 0;
    }
  }

  /**
   * Sets the "comment" element
   */
  public void setComment(String comment)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(COMMENT, 0);
      // Reusing the first comment element makes repeated calls overwrite it rather than append.
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(COMMENT);
      }
      target.setStringValue(comment);
    }
  }

  /**
   * Sets (as xml) the "comment" element
   */
  public void xsetComment(XmlString comment)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(COMMENT, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(COMMENT);
      }
      target.set(comment);
    }
  }

  /**
   * Unsets the "comment" element
   */
  public void unsetComment()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(COMMENT, 0);
    }
  }

  /**
   * Gets the "context" element
   */
  public StageContextType getContext()
  {
    synchronized (monitor())
    {
      check_orphaned();
      StageContextType target = null;
      target = (StageContextType)get_store().find_element_user(CONTEXT, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * True if has "context" element
   */
  public boolean isSetContext()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONTEXT) != 0;
    }
  }

  /**
   * Sets the "context" element
   */
  public void setContext(StageContextType context)
  {
    // Kind 1 selects single-occurrence mode, which sets the first context element and adds one
    // when none exists.
    generatedSetterHelperImpl(context, CONTEXT, 0, (short) 1);
  }

  /**
   * Appends and returns a new empty "context" element
   */
  public StageContextType addNewContext()
  {
    synchronized (monitor())
    {
      check_orphaned();
      StageContextType target = null;
      // Appends even when a context already exists, and getContext still returns the first one.
      target = (StageContextType)get_store().add_element_user(CONTEXT);
      return target;
    }
  }

  /**
   * Unsets the "context" element
   */
  public void unsetContext()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CONTEXT, 0);
    }
  }

  /**
   * Gets the "branch-table" element
   */
  public BranchTableType getBranchTable()
  {
    synchronized (monitor())
    {
      check_orphaned();
      BranchTableType target = null;
      // An absent branch table shows up only as a null return from this getter.
      target = (BranchTableType)get_store().find_element_user(BRANCHTABLE, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "branch-table" element
   */
  public void setBranchTable(BranchTableType branchTable)
  {
    // Targets the first branch-table element through the same single-occurrence helper, creating
    // the element when it is missing.
    generatedSetterHelperImpl(branchTable, BRANCHTABLE, 0, (short) 1);
  }

  /**
   * Appends and returns a new empty "branch-table" element
   */
  public BranchTableType addNewBranchTable()
  {
    synchronized (monitor())
    {
      check_orphaned();
      BranchTableType target = null;
      // Appends unconditionally, so calling it after setBranchTable leaves two branch-table
      // elements, and only the first is reachable through getBranchTable.
      target = (BranchTableType)get_store().add_element_user(BRANCHTABLE);
      return target;
    }
  }

  /**
   * Gets the "name" attribute
   */
  public String getName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(NAME);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "name" attribute
   */
  public XmlString xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(NAME);
      return target;
    }
  }

  /**
   * Sets the "name" attribute
   */
  public void setName(String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // A name attribute is created only on the first set; later calls overwrite its text in
      // place.
      target = (SimpleValue)get_store().find_attribute_user(NAME);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_attribute_user(NAME);
      }
      target.setStringValue(name);
    }
  }

  /**
   * Sets (as xml) the "name" attribute
   */
  public void xsetName(XmlString name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(NAME);
      if (target == null)
      {
        target = (XmlString)get_store().add_attribute_user(NAME);
      }
      target.set(name);
    }
  }

  /**
   * Gets the "type" attribute
   */
  public BranchNodeTypeType.Enum getType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(TYPE);
      if (target == null)
      {
        return null;
      }
      // Reads the attribute as an enumeration constant rather than as text, so callers get a
      // BranchNodeTypeType.Enum, or null when the attribute is absent.
      return (BranchNodeTypeType.Enum)target.getEnumValue();
    }
  }

  /**
   * Gets (as xml) the "type" attribute
   */
  public BranchNodeTypeType xgetType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      BranchNodeTypeType target = null;
      // The stored attribute is itself a BranchNodeTypeType node, which is why this cast holds;
      // callers can inspect or change the value in place.
      target = (BranchNodeTypeType)get_store().find_attribute_user(TYPE);
      return target;
    }
  }

  /**
   * True if has "type" attribute
   */
  public boolean isSetType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(TYPE) != null;
    }
  }

  /**
   * Sets the "type" attribute
   */
  public void setType(BranchNodeTypeType.Enum type)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(TYPE);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_attribute_user(TYPE);
      }
      // setEnumValue stores the constant as the attribute's value, creating the attribute first
      // when it is missing.
      target.setEnumValue(type);
    }
  }

  /**
   * Sets (as xml) the "type" attribute
   */
  public void xsetType(BranchNodeTypeType type)
  {
    synchronized (monitor())
    {
      check_orphaned();
      BranchNodeTypeType target = null;
      target = (BranchNodeTypeType)get_store().find_attribute_user(TYPE);
      if (target == null)
      {
        target = (BranchNodeTypeType)get_store().add_attribute_user(TYPE);
      }
      // Takes the value from another BranchNodeTypeType node instead of an Enum constant, with the
      // same create-if-missing rule.
      target.set(type);
    }
  }

  /**
   * Unsets the "type" attribute
   */
  public void unsetType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the attribute, so getType then returns null and isSetType returns false.
      get_store().remove_attribute(TYPE);
    }
  }
}
