/*
 * Backs an endpoint element with service and transport child elements and a name attribute, all
 * kept in the XMLBeans store reached through get_store(). Every accessor takes the monitor() lock
 * and runs check_orphaned() before touching the store, so reads and writes on one document are
 * serialized and an object removed from its tree is rejected. Child elements are located by QName
 * at index 0, so only the first occurrence is read, replaced or removed. The name attribute
 * follows the same find-or-add pattern through the store's attribute calls.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.EndpointType;
import com.bea.wli.reporting.ServiceType;
import com.bea.wli.reporting.TransportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointTypeImpl
    extends XmlComplexContentImpl
    implements EndpointType
{
  public EndpointTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName SERVICE$0 = new QName("http://www.bea.com/wli/reporting", "service");
  private static final QName TRANSPORT$2 = new QName("http://www.bea.com/wli/reporting", "transport");
  /**
   * Unlike the two element names above, this one is used only with attribute calls on the store.
   */
  private static final QName NAME$4 = new QName("", "name");
  
  public ServiceType getService()
  {
    synchronized (monitor()) {
      check_orphaned();
      ServiceType target = null;
      target = (ServiceType)get_store().find_element_user(SERVICE$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Counts matching children instead of fetching one, so the result is true whenever at least one
   * service element exists.
   */
  public boolean isSetService() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SERVICE$0) != 0;
    }
  }
  
  /**
   * Reuses the first existing service element and adds one only when none exists, so repeated
   * calls never increase the child count.
   */
  public void setService(ServiceType service) {
    synchronized (monitor()) {
      check_orphaned();
      ServiceType target = null;
      target = (ServiceType)get_store().find_element_user(SERVICE$0, 0);
      if (target == null) {
        target = (ServiceType)get_store().add_element_user(SERVICE$0);
      }
      target.set(service);
    }
  }
  
  /**
   * Always adds a new element, even when one already exists; getService keeps returning the first.
   */
  public ServiceType addNewService() {
    synchronized (monitor()) {
      check_orphaned();
      ServiceType target = null;
      target = (ServiceType)get_store().add_element_user(SERVICE$0); return 
      
        target;
    }
  }
  
  public void unsetService() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the element at index 0; any further service elements stay in place.
      get_store().remove_element(SERVICE$0, 0);
    }
  }
  
  public TransportType getTransport()
  {
    synchronized (monitor()) {
      check_orphaned();
      TransportType target = null;
      target = (TransportType)get_store().find_element_user(TRANSPORT$2, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public boolean isSetTransport() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(TRANSPORT$2) != 0;
    }
  }
  
  public void setTransport(TransportType transport) {
    synchronized (monitor()) {
      check_orphaned();
      TransportType target = null;
      target = (TransportType)get_store().find_element_user(TRANSPORT$2, 0);
      if (target == null) {
        target = (TransportType)get_store().add_element_user(TRANSPORT$2);
      }
      target.set(transport);
    }
  }
  
  public TransportType addNewTransport() {
    synchronized (monitor()) {
      check_orphaned();
      TransportType target = null;
      target = (TransportType)get_store().add_element_user(TRANSPORT$2); return 
      
        target;
    }
  }
  
  public void unsetTransport() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(TRANSPORT$2, 0);
    }
  }
  
  /**
   * Returns the attribute's text, or null when the attribute is absent; xgetName returns the typed
   * attribute node itself for schema-aware access.
   */
  public String getName()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(NAME$4);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(NAME$4); return 
      
        target;
    }
  }
  
  public boolean isSetName() {
    synchronized (monitor()) {
      check_orphaned();
      // Attributes are tested by lookup rather than by counting, because an XML element carries a
      // given attribute at most once.
      return get_store().find_attribute_user(NAME$4) != null;
    }
  }
  
  public void setName(String name) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(NAME$4);
      if (target == null) {
        target = (SimpleValue)get_store().add_attribute_user(NAME$4);
      }
      target.setStringValue(name);
    }
  }
  
  public void xsetName(XmlString name) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(NAME$4);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(NAME$4);
      }
      target.set(name);
    }
  }
  
  public void unsetName() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_attribute(NAME$4);
    }
  }
}
