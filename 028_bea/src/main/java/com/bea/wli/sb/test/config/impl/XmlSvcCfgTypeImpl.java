/*
 * XMLBeans binding that reads and edits a service configuration element: a repeatable operation
 * list, a hasSecurity flag element and an optional hasOwsmPolicyBindingMode attribute. The nested
 * OperationImpl does the same for each operation's optional sample element and name attribute.
 * Most accessors take the lock from monitor(), call check_orphaned(), and then work on the shared
 * store from get_store(), looking children up by the QName constants. Setters follow a
 * find-then-add pattern, so calling one again overwrites the existing child rather than adding a
 * second one. Operations are addressed by zero-based position among the operation children, in
 * document order.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.XmlDataType;
import com.bea.wli.sb.test.config.XmlSvcCfgType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML service configuration type.
 *
 * This is a complex type.
 */
public class XmlSvcCfgTypeImpl extends com.bea.wli.sb.test.config.impl.BaseSvcCfgTypeImpl
    implements com.bea.wli.sb.test.config.XmlSvcCfgType
{
  private static final long serialVersionUID = 1L;

  public XmlSvcCfgTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * The two element names use the config namespace, while the attribute name below has an empty
   * namespace URI, so the attribute is matched unqualified.
   */
  private static final javax.xml.namespace.QName OPERATION$0 = new QName("http://www.bea.com/wli/sb/test/config", "operation");
  private static final javax.xml.namespace.QName HASSECURITY$2 = new QName("http://www.bea.com/wli/sb/test/config", "hasSecurity");
  private static final javax.xml.namespace.QName HASOWSMPOLICYBINDINGMODE$4 = new QName("", "hasOwsmPolicyBindingMode");

  /**
   * Gets array of all "operation" elements
   */
  public Operation[] getOperationArray()
  {
    // Holding the store's monitor during the scan keeps the count and the copied elements
    // consistent if another thread edits this element at the same time.
    synchronized (monitor())
    {
      this.check_orphaned();
      List targetList = new ArrayList();
      // find_all_element_users fills targetList with every operation child, in document order.
      get_store().find_all_element_users(OPERATION$0, targetList);
      // A new array is built on each call, so changing its slots or length does not alter the
      // stored operation list.
      Operation[] result = new Operation[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "operation" element
   */
  public Operation getOperationArray(int i)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      Operation target = null;
      // find_element_user returns null when i is past the last operation. That null becomes an
      // IndexOutOfBoundsException: with two operations, i = 2 throws.
      target = (Operation) get_store().find_element_user(OPERATION$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "operation" element
   */
  public int sizeOfOperationArray()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      // Counts the operation children currently in the store; 0 when there are none.
      return get_store().count_elements(OPERATION$0);
    }
  }

  /**
   * Sets array of all "operation" element
   */
  public void setOperationArray(Operation[] operationArray)
  {
    this.check_orphaned();
    // The whole array goes to the inherited arraySetterHelper under the operation name, which
    // makes the stored operation children match the array. This method has no synchronized block
    // of its own.
    this.arraySetterHelper(operationArray, OPERATION$0);
  }

  /**
   * Sets ith "operation" element
   */
  public void setOperationArray(int i, Operation operation)
  {
    // Delegates to the inherited helper, passing the value, the operation name and position i.
    generatedSetterHelperImpl(operation, OPERATION$0, i, (short) 2);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "operation" element
   */
  public Operation insertNewOperation(int i)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      Operation target = null;
      // The new empty operation goes in at position i, and the later operations shift up by one.
      // For example, inserting at 0 makes the former first operation index 1.
      target = (Operation) get_store().insert_element_user(OPERATION$0, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "operation" element
   */
  public Operation addNewOperation()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      Operation target = null;
      // The new element is appended after all existing operations, so its index equals the old
      // sizeOfOperationArray().
      target = (Operation) get_store().add_element_user(OPERATION$0);
      return target;
    }
  }

  /**
   * Removes the ith "operation" element
   */
  public void removeOperation(int i)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      // After removal, the operations that followed position i shift down by one index.
      get_store().remove_element(OPERATION$0, i);
    }
  }

  /**
   * Gets the "hasSecurity" element
   */
  public boolean getHasSecurity()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      // The element is looked up at position 0, so only its first occurrence is read.
      target = (SimpleValue) get_store().find_element_user(HASSECURITY$2, 0);
      if (target == null)
      {
        // An absent element reads as false, so this getter cannot tell "missing" from an explicit
        // false. xgetHasSecurity returns null in that case.
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "hasSecurity" element
   */
  public XmlBoolean xgetHasSecurity()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(HASSECURITY$2, 0);
      // Returns null when the hasSecurity element is absent.
      return target;
    }
  }

  /**
   * Sets the "hasSecurity" element
   */
  public void setHasSecurity(boolean hasSecurity)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(HASSECURITY$2, 0);
      if (target == null)
      {
        // The element is created only when missing, so repeated calls update the single existing
        // element.
        target = (SimpleValue) get_store().add_element_user(HASSECURITY$2);
      }
      target.setBooleanValue(hasSecurity);
    }
  }

  /**
   * Sets (as xml) the "hasSecurity" element
   */
  public void xsetHasSecurity(XmlBoolean hasSecurity)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(HASSECURITY$2, 0);
      if (target == null)
      {
        target = (XmlBoolean) get_store().add_element_user(HASSECURITY$2);
      }
      // set copies the value of the given XmlBoolean into the stored element; the argument itself
      // is not attached.
      target.set(hasSecurity);
    }
  }

  /**
   * Gets the "hasOwsmPolicyBindingMode" attribute
   */
  public boolean getHasOwsmPolicyBindingMode()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      // Three-step lookup: first the attribute present on this element, then the schema default
      // from get_default_attribute_value, and false only if neither exists.
      target = (SimpleValue) get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$4);
      if (target == null)
      {
        target = (SimpleValue) get_default_attribute_value(HASOWSMPOLICYBINDINGMODE$4);
      }
      if (target == null)
      {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "hasOwsmPolicyBindingMode" attribute
   */
  public XmlBoolean xgetHasOwsmPolicyBindingMode()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$4);
      if (target == null)
      {
        // Falls back to the schema default, so the result is null only when the attribute is
        // absent and the schema gives no default.
        target = (XmlBoolean) get_default_attribute_value(HASOWSMPOLICYBINDINGMODE$4);
      }
      return target;
    }
  }

  /**
   * True if has "hasOwsmPolicyBindingMode" attribute
   */
  public boolean isSetHasOwsmPolicyBindingMode()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      // Unlike the getters, this ignores the schema default. It is true only when the attribute is
      // actually written on the element.
      return get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$4) != null;
    }
  }

  /**
   * Sets the "hasOwsmPolicyBindingMode" attribute
   */
  public void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$4);
      if (target == null)
      {
        // The attribute is created on first set and reused afterwards.
        target = (SimpleValue) get_store().add_attribute_user(HASOWSMPOLICYBINDINGMODE$4);
      }
      target.setBooleanValue(hasOwsmPolicyBindingMode);
    }
  }

  /**
   * Sets (as xml) the "hasOwsmPolicyBindingMode" attribute
   */
  public void xsetHasOwsmPolicyBindingMode(XmlBoolean hasOwsmPolicyBindingMode)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$4);
      if (target == null)
      {
        target = (XmlBoolean) get_store().add_attribute_user(HASOWSMPOLICYBINDINGMODE$4);
      }
      target.set(hasOwsmPolicyBindingMode);
    }
  }

  /**
   * Unsets the "hasOwsmPolicyBindingMode" attribute
   */
  public void unsetHasOwsmPolicyBindingMode()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      // After removal, getHasOwsmPolicyBindingMode again reports the schema default, or false if
      // there is none.
      get_store().remove_attribute(HASOWSMPOLICYBINDINGMODE$4);
    }
  }

  /**
   * An XML operation(@http://www.bea.com/wli/sb/test/config).
   *
   * This is a complex type.
   */
  public static class OperationImpl extends XmlComplexContentImpl
      implements XmlSvcCfgType.Operation
  {
    private static final long serialVersionUID = 1L;

    public OperationImpl(SchemaType sType)
    {
      super(sType);
    }

    /**
     * sample is a child element in the config namespace; name is an unqualified attribute.
     */
    private static final javax.xml.namespace.QName SAMPLE$0 = new QName("http://www.bea.com/wli/sb/test/config", "sample");
    private static final javax.xml.namespace.QName NAME$2 = new QName("", "name");

    /**
     * Gets the "sample" element
     */
    public String getSample()
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        // Only the first sample element is read; null is returned when there is none.
        target = (SimpleValue) get_store().find_element_user(SAMPLE$0, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "sample" element
     */
    public XmlDataType xgetSample()
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        XmlDataType target = null;
        // The raw element is returned typed as XmlDataType, or null when absent.
        target = (XmlDataType) get_store().find_element_user(SAMPLE$0, 0);
        return target;
      }
    }

    /**
     * True if has "sample" element
     */
    public boolean isSetSample()
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        // Reports true when at least one sample element exists.
        return get_store().count_elements(SAMPLE$0) != 0;
      }
    }

    /**
     * Sets the "sample" element
     */
    public void setSample(String sample)
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(SAMPLE$0, 0);
        if (target == null)
        {
          // A sample element is added only when none exists, so later calls overwrite the first
          // one.
          target = (SimpleValue) get_store().add_element_user(SAMPLE$0);
        }
        target.setStringValue(sample);
      }
    }

    /**
     * Sets (as xml) the "sample" element
     */
    public void xsetSample(XmlDataType sample)
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        XmlDataType target = null;
        target = (XmlDataType) get_store().find_element_user(SAMPLE$0, 0);
        if (target == null)
        {
          target = (XmlDataType) get_store().add_element_user(SAMPLE$0);
        }
        // Copies the content of the given XmlDataType into the stored sample element.
        target.set(sample);
      }
    }

    /**
     * Unsets the "sample" element
     */
    public void unsetSample()
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        // Removes the sample element at position 0.
        get_store().remove_element(SAMPLE$0, 0);
      }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        // Unlike hasOwsmPolicyBindingMode, no schema default is consulted here: a missing name
        // attribute yields null.
        target = (SimpleValue) get_store().find_attribute_user(NAME$2);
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
    public XmlNCName xgetName()
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        XmlNCName target = null;
        // Returns the attribute typed as XmlNCName, or null when it is not set.
        target = (XmlNCName) get_store().find_attribute_user(NAME$2);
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
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(NAME$2);
        if (target == null)
        {
          // The name attribute is created on first set and overwritten afterwards.
          target = (SimpleValue) get_store().add_attribute_user(NAME$2);
        }
        target.setStringValue(name);
      }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlNCName name)
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        XmlNCName target = null;
        target = (XmlNCName) get_store().find_attribute_user(NAME$2);
        if (target == null)
        {
          target = (XmlNCName) get_store().add_attribute_user(NAME$2);
        }
        // Copies the given XmlNCName value into the stored attribute.
        target.set(name);
      }
    }
  }
}
