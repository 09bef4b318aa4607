package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.XsltConfigurationType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML XSLT configuration type.
 *
 * This is a complex type.
 */
public class XsltConfigurationTypeImpl extends com.bea.wli.sb.test.config.impl.ConfigurationTypeImpl
    implements com.bea.wli.sb.test.config.XsltConfigurationType
{
  private static final long serialVersionUID = 1L;

  public XsltConfigurationTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Param elements are namespace-qualified, while their name attribute at NAME$0 is unqualified.
   */
  private static final javax.xml.namespace.QName PARAM$0 = new QName("http://www.bea.com/wli/sb/test/config", "param");

  /**
   * Gets array of all "param" elements
   */
  public Param[] getParamArray()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(PARAM$0, targetList);
      // The result is a new array each call: changing its slots does not change the document; use
      // setParamArray for that.
      Param[] result = new Param[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "param" element
   */
  public Param getParamArray(int i)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      Param target = null;
      target = (Param) get_store().find_element_user(PARAM$0, i);
      // The store gives null for an index past the end. With two params, i = 2 throws here.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "param" element
   */
  public int sizeOfParamArray()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      return get_store().count_elements(PARAM$0);
    }
  }

  /**
   * Sets array of all "param" element
   */
  public void setParamArray(Param[] paramArray)
  {
    this.check_orphaned();
    this.arraySetterHelper(paramArray, PARAM$0);
  }

  /**
   * Sets ith "param" element
   */
  public void setParamArray(int i, Param param)
  {
    generatedSetterHelperImpl(param, PARAM$0, i, (short) 2);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "param" element
   */
  public Param insertNewParam(int i)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      Param target = null;
      // Params at i and after shift up by one. With three params, inserting at 0 moves the old
      // first param to index 1.
      target = (Param) get_store().insert_element_user(PARAM$0, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "param" element
   */
  public Param addNewParam()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      Param target = null;
      target = (Param) get_store().add_element_user(PARAM$0);
      return target;
    }
  }

  /**
   * Removes the ith "param" element
   */
  public void removeParam(int i)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      // Later params shift down by one, so remove from the highest index first when removing
      // several.
      get_store().remove_element(PARAM$0, i);
    }
  }

  /**
   * An XML param(@http://www.bea.com/wli/sb/test/config).
   *
   * This is a complex type.
   */
  public static class ParamImpl extends XmlComplexContentImpl
      implements XsltConfigurationType.Param
  {
    private static final long serialVersionUID = 1L;

    public ParamImpl(SchemaType sType)
    {
      super(sType);
    }

    private static final javax.xml.namespace.QName NAME$0 = new QName("", "name");

    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
      synchronized (monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(NAME$0);
        // Null means the name attribute is absent.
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
        target = (XmlNCName) get_store().find_attribute_user(NAME$0);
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
        target = (SimpleValue) get_store().find_attribute_user(NAME$0);
        // The attribute is added only when absent, so repeated calls replace the value rather than
        // duplicating it.
        if (target == null)
        {
          target = (SimpleValue) get_store().add_attribute_user(NAME$0);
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
        target = (XmlNCName) get_store().find_attribute_user(NAME$0);
        if (target == null)
        {
          target = (XmlNCName) get_store().add_attribute_user(NAME$0);
        }
        target.set(name);
      }
    }
  }
}
