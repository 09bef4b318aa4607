/*
 * Binds a stage configuration to Java accessors over an XMLBeans store. It covers three child
 * elements in the pipeline config namespace (comment, context, actions) and three unqualified
 * attributes (name, type, errorHandler). Each hand-written accessor takes the object's monitor,
 * calls check_orphaned, then asks get_store() to find, add, count or remove the node by its QName.
 * Plain getters return Java values, or null when the node is absent, while the x-prefixed getters
 * return the typed XML node itself. Setters reuse the first existing node and create one only when
 * none is there.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.StageContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BaseStageType(@http://www.bea.com/wli/sb/pipeline/config).
 *
 * This is a complex type.
 */
public class BaseStageTypeImpl extends XmlComplexContentImpl implements BaseStageType
{
  private static final long serialVersionUID = 1L;

  /**
   * The schema type passed here is what ties this instance to its schema description in the base
   * class.
   */
  public BaseStageTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Child element names carry the config namespace, so an element called comment in any other
   * namespace is not seen by these accessors.
   */
  private static final QName COMMENT = new QName("http://www.bea.com/wli/sb/pipeline/config", "comment");
  private static final QName CONTEXT = new QName("http://www.bea.com/wli/sb/pipeline/config", "context");
  private static final QName ACTIONS = new QName("http://www.bea.com/wli/sb/pipeline/config", "actions");
  /**
   * Attribute names use the empty namespace, so only unqualified attributes match; a namespaced
   * attribute named name would not be read here.
   */
  private static final QName NAME = new QName("", "name");
  private static final QName TYPE = new QName("", "type");
  private static final QName ERRORHANDLER = new QName("", "errorHandler");

  /**
   * Gets the "comment" element
   */
  public String getComment()
  {
    // Locking on monitor() keeps this read from interleaving with writes to the same store made
    // through other objects that share the lock.
    synchronized (monitor())
    {
      // check_orphaned throws if this object no longer belongs to a document, so a stale reference
      // fails at once instead of reading detached data.
      check_orphaned();
      SimpleValue target = null;
      // Index 0 means only the first comment element is read, and any later duplicates are ignored
      // here.
      target = (SimpleValue)get_store().find_element_user(COMMENT, 0);
      if (target == null)
      {
        // A missing element yields null rather than an empty string, so callers can tell absent
        // from empty.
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
      // Returns the typed node from the store, or null when absent, so changes made through it
      // alter the document directly.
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
      // Counts every comment child, so the result is true whether there is one comment or several.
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
      // Looking up index 0 first makes repeated calls overwrite the same element; a new element is
      // appended only when none exists yet.
      target = (SimpleValue)get_store().find_element_user(COMMENT, 0);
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
      // Same reuse rule as setComment, but the value is taken from another XmlString instead of a
      // Java string.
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
      // Removes only the first comment element, index 0.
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
    // In single-occurrence mode, selected by kind 1, the helper targets the first context element
    // and sets it from the given object, adding the element when there is none.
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
      // This always appends, even when a context element already exists, while getContext and
      // setContext act only on index 0. After a second call, the new element is not reached by
      // those two methods.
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
      // Removes the first context element, after which getContext returns null if no other context
      // element remains.
      get_store().remove_element(CONTEXT, 0);
    }
  }

  /**
   * Gets the "actions" element
   */
  public ActionSeqType getActions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ActionSeqType target = null;
      target = (ActionSeqType)get_store().find_element_user(ACTIONS, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * True if has "actions" element
   */
  public boolean isSetActions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ACTIONS) != 0;
    }
  }

  /**
   * Sets the "actions" element
   */
  public void setActions(ActionSeqType actions)
  {
    // Same single-occurrence helper as setContext, applied to the first actions element.
    generatedSetterHelperImpl(actions, ACTIONS, 0, (short) 1);
  }

  /**
   * Appends and returns a new empty "actions" element
   */
  public ActionSeqType addNewActions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ActionSeqType target = null;
      // This appends unconditionally, like addNewContext, so calling it twice leaves two actions
      // elements, and getActions only reads the first.
      target = (ActionSeqType)get_store().add_element_user(ACTIONS);
      return target;
    }
  }

  /**
   * Unsets the "actions" element
   */
  public void unsetActions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ACTIONS, 0);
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
      // Attributes are looked up by name alone, with no index, because XML allows at most one
      // attribute of a given name on an element.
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
      target = (SimpleValue)get_store().find_attribute_user(NAME);
      if (target == null)
      {
        // add_attribute_user runs only when the attribute is missing, so an existing name is
        // overwritten in place.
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
  public String getType()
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
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "type" attribute
   */
  public XmlString xgetType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(TYPE);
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
      // Presence is tested by lookup rather than by count, since an attribute occurs at most once.
      return get_store().find_attribute_user(TYPE) != null;
    }
  }

  /**
   * Sets the "type" attribute
   */
  public void setType(String type)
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
      target.setStringValue(type);
    }
  }

  /**
   * Sets (as xml) the "type" attribute
   */
  public void xsetType(XmlString type)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(TYPE);
      if (target == null)
      {
        target = (XmlString)get_store().add_attribute_user(TYPE);
      }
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
      // Removes the attribute outright, so getType afterwards returns null and isSetType returns
      // false.
      get_store().remove_attribute(TYPE);
    }
  }

  /**
   * Gets the "errorHandler" attribute
   */
  public String getErrorHandler()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Follows the same pattern as type: a plain string attribute that reads as null when absent.
      target = (SimpleValue)get_store().find_attribute_user(ERRORHANDLER);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "errorHandler" attribute
   */
  public XmlString xgetErrorHandler()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(ERRORHANDLER);
      return target;
    }
  }

  /**
   * True if has "errorHandler" attribute
   */
  public boolean isSetErrorHandler()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(ERRORHANDLER) != null;
    }
  }

  /**
   * Sets the "errorHandler" attribute
   */
  public void setErrorHandler(String errorHandler)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(ERRORHANDLER);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_attribute_user(ERRORHANDLER);
      }
      target.setStringValue(errorHandler);
    }
  }

  /**
   * Sets (as xml) the "errorHandler" attribute
   */
  public void xsetErrorHandler(XmlString errorHandler)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(ERRORHANDLER);
      if (target == null)
      {
        target = (XmlString)get_store().add_attribute_user(ERRORHANDLER);
      }
      target.set(errorHandler);
    }
  }

  /**
   * Unsets the "errorHandler" attribute
   */
  public void unsetErrorHandler()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After removal, getErrorHandler returns null and isSetErrorHandler returns false.
      get_store().remove_attribute(ERRORHANDLER);
    }
  }
}
