/*
 * XMLBeans binding for a service invocation request, giving access to a payload text element, an
 * optional security child element and an unqualified operation attribute. Apart from setSecurity,
 * each accessor locks monitor(), calls check_orphaned() and then queries get_store() by QName.
 * Setters look for the existing child and create it only when it is missing, so each child stays
 * single. Getters return null when their child is absent.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.SecurityType;
import com.bea.wli.sb.test.config.XmlDataType;
import com.bea.wli.sb.test.config.XmlSvcInvReqType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;

/**
 * An XML service invocation request type.
 *
 * This is a complex type.
 */
public class XmlSvcInvReqTypeImpl extends com.bea.wli.sb.test.config.impl.BaseInvReqTypeImpl
    implements XmlSvcInvReqType
{
  private static final long serialVersionUID = 1L;

  public XmlSvcInvReqTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  private static final javax.xml.namespace.QName PAYLOAD$0 = new QName("http://www.bea.com/wli/sb/test/config", "payload");
  private static final javax.xml.namespace.QName SECURITY$2 = new QName("http://www.bea.com/wli/sb/test/config", "security");
  /**
   * Unlike the two elements above, the operation attribute has an empty namespace URI, so it is
   * matched unqualified.
   */
  private static final javax.xml.namespace.QName OPERATION$4 = new QName("", "operation");

  /**
   * Gets the "payload" element
   */
  public String getPayload()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      // Only the first payload element is read. A missing payload yields null rather than an empty
      // string.
      target = (SimpleValue) get_store().find_element_user(PAYLOAD$0, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "payload" element
   */
  public XmlDataType xgetPayload()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlDataType target = null;
      target = (XmlDataType) get_store().find_element_user(PAYLOAD$0, 0);
      // Returns the stored payload typed as XmlDataType, or null when absent.
      return target;
    }
  }

  /**
   * Sets the "payload" element
   */
  public void setPayload(String payload)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(PAYLOAD$0, 0);
      if (target == null)
      {
        // A payload element is added only on first set; later calls overwrite its text.
        target = (SimpleValue) get_store().add_element_user(PAYLOAD$0);
      }
      target.setStringValue(payload);
    }
  }

  /**
   * Sets (as xml) the "payload" element
   */
  public void xsetPayload(XmlDataType payload)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlDataType target = null;
      target = (XmlDataType) get_store().find_element_user(PAYLOAD$0, 0);
      if (target == null)
      {
        target = (XmlDataType) get_store().add_element_user(PAYLOAD$0);
      }
      // set copies the content of the given XmlDataType into the stored payload element.
      target.set(payload);
    }
  }

  /**
   * Gets the "security" element
   */
  public com.bea.wli.sb.test.config.SecurityType getSecurity()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SecurityType target = null;
      // Returns the stored security element itself, or null when the request has none.
      target = (SecurityType) get_store().find_element_user(SECURITY$2, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * True if has "security" element
   */
  public boolean isSetSecurity()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      // True when at least one security element is present.
      return get_store().count_elements(SECURITY$2) != 0;
    }
  }

  /**
   * Sets the "security" element
   */
  public void setSecurity(com.bea.wli.sb.test.config.SecurityType security)
  {
    // Delegates to the inherited helper, passing the value, the security name and position 0.
    generatedSetterHelperImpl(security, SECURITY$2, 0, (short) 1);
  }

  /**
   * Appends and returns a new empty "security" element
   */
  public com.bea.wli.sb.test.config.SecurityType addNewSecurity()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SecurityType target = null;
      // Appends a new empty security element and returns it, so the caller can fill it in.
      target = (SecurityType) get_store().add_element_user(SECURITY$2);
      return target;
    }
  }

  /**
   * Unsets the "security" element
   */
  public void unsetSecurity()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      // Removes the security element at position 0, after which isSetSecurity reflects whether any
      // other remains.
      get_store().remove_element(SECURITY$2, 0);
    }
  }

  /**
   * Gets the "operation" attribute
   */
  public String getOperation()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      // No schema default is consulted, so a missing operation attribute reads as null.
      target = (SimpleValue) get_store().find_attribute_user(OPERATION$4);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "operation" attribute
   */
  public XmlNCName xgetOperation()
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlNCName target = null;
      target = (XmlNCName) get_store().find_attribute_user(OPERATION$4);
      return target;
    }
  }

  /**
   * Sets the "operation" attribute
   */
  public void setOperation(String operation)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(OPERATION$4);
      if (target == null)
      {
        // The operation attribute is created on first set and reused afterwards.
        target = (SimpleValue) get_store().add_attribute_user(OPERATION$4);
      }
      target.setStringValue(operation);
    }
  }

  /**
   * Sets (as xml) the "operation" attribute
   */
  public void xsetOperation(XmlNCName operation)
  {
    synchronized (monitor())
    {
      this.check_orphaned();
      XmlNCName target = null;
      target = (XmlNCName) get_store().find_attribute_user(OPERATION$4);
      if (target == null)
      {
        target = (XmlNCName) get_store().add_attribute_user(OPERATION$4);
      }
      // Copies the given XmlNCName value into the stored operation attribute.
      target.set(operation);
    }
  }
}
