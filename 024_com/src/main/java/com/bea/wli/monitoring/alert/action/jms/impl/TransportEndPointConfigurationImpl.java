/*
 * Binds an XML complex type whose managed child is a config element in the alert JMS action
 * namespace, held as an untyped XmlObject so any content can sit inside it. Reads, presence
 * checks, replacement, appending and removal all go through the XMLBeans store under the object's
 * monitor lock after an orphan check.
 */
package com.bea.wli.monitoring.alert.action.jms.impl;

import com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML type of <code>TransportEndPointConfiguration</code>
 *
 */
public class TransportEndPointConfigurationImpl extends XmlComplexContentImpl implements TransportEndPointConfiguration
{
    private static final long serialVersionUID = 1L;

  public TransportEndPointConfigurationImpl(SchemaType sType) {
    super(sType);
  }
  
  private static final javax.xml.namespace.QName CONFIG_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/jms", "config");
  /**
   * Gets the "config" element
   */
  public org.apache.xmlbeans.XmlObject getConfig()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      // Returns the first config child, or null when there is none.
      target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(CONFIG_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return (org.apache.xmlbeans.XmlObject)target;
    }
  }
  
  /**
   * True if has "config" element
   */
  public boolean isSetConfig()
  {
      synchronized (monitor())
      {
          check_orphaned();
          // Counts every config child, so true means at least one exists, not exactly one.
          return get_store().count_elements(CONFIG_QNAME) != 0;
      }
  }
  
  /**
   * Sets the "config" element
   */
  public void setConfig(org.apache.xmlbeans.XmlObject config)
  {
      generatedSetterHelperImpl(config, CONFIG_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "config" element
   */
  public org.apache.xmlbeans.XmlObject addNewConfig()
  {
      synchronized (monitor())
      {
          check_orphaned();
          org.apache.xmlbeans.XmlObject target = null;
          // Appends a fresh empty element even if one already exists, whereas setConfig replaces
          // the first.
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(CONFIG_QNAME);
          return target;
      }
  }
  
  /**
   * Unsets the "config" element
   */
  public void unsetConfig()
  {
      synchronized (monitor())
      {
          check_orphaned();
          // Removes only the first config child, at index 0.
          get_store().remove_element(CONFIG_QNAME, 0);
      }
  }
}
