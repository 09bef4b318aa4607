/*
 * Wraps a document whose root is the service-account element in the services namespace and gives
 * access to that one child. Reads look up the first matching element, addNewServiceAccount appends
 * an empty one, and setServiceAccount replaces or creates it through the base class helper.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.sb.services.ServiceAccountDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServiceAccountDocumentImpl extends XmlComplexContentImpl
  implements ServiceAccountDocument
{
  private static final long serialVersionUID = 1L;
  
  public ServiceAccountDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName SERVICE_ACCOUNT_QNAME = new QName(
    "http://www.bea.com/wli/sb/services", "service-account");
  
  public ServiceAccount getServiceAccount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceAccount target = null;
      // Index 0 picks the first service-account child; null means the document has none yet.
      target = (ServiceAccount)get_store().find_element_user(SERVICE_ACCOUNT_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public void setServiceAccount(ServiceAccount serviceAccount)
  {
    // The (short)1 selects single-element handling, so the helper reuses index 0 and adds the
    // element only when it is absent.
    generatedSetterHelperImpl(serviceAccount, SERVICE_ACCOUNT_QNAME, 0, (short)1);
  }
  
  public ServiceAccount addNewServiceAccount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceAccount target = null;
      target = (ServiceAccount)get_store().add_element_user(SERVICE_ACCOUNT_QNAME);
      return target;
    }
  }
}
