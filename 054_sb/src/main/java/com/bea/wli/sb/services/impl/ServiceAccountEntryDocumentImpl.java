/*
 * Gives typed access to the serviceAccountEntry root element of a document in the services
 * namespace. Every store access is locked on the shared monitor and preceded by check_orphaned.
 * getServiceAccountEntry returns null when the element is missing, and setServiceAccountEntry goes
 * through the base helper in single-element mode.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceAccountEntry;
import com.bea.wli.sb.services.ServiceAccountEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServiceAccountEntryDocumentImpl extends XmlComplexContentImpl
  implements ServiceAccountEntryDocument
{
  private static final long serialVersionUID = 1L;
  
  public ServiceAccountEntryDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * This name is namespace-qualified and camel-cased, unlike the hyphenated service-account name,
   * so the two documents never match each other's root.
   */
  private static final QName SERVICE_ACCOUNT_ENTRY_QNAME = new QName(
    "http://www.bea.com/wli/sb/services", "serviceAccountEntry");
  
  public ServiceAccountEntry getServiceAccountEntry()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceAccountEntry target = null;
      target = (ServiceAccountEntry)get_store().find_element_user(
        SERVICE_ACCOUNT_ENTRY_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public void setServiceAccountEntry(ServiceAccountEntry serviceAccountEntry)
  {
    generatedSetterHelperImpl(serviceAccountEntry, SERVICE_ACCOUNT_ENTRY_QNAME, 0,
      (short)1);
  }
  
  public ServiceAccountEntry addNewServiceAccountEntry()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceAccountEntry target = null;
      // add_element_user appends, so calling this on a document that already has an entry yields a
      // second one.
      target = (ServiceAccountEntry)get_store().add_element_user(
        SERVICE_ACCOUNT_ENTRY_QNAME);
      return target;
    }
  }
}
