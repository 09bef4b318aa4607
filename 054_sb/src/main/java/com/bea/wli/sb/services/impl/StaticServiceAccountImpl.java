/*
 * Extends the service account type with an optional static-account child that carries a
 * ServiceAccountUserPassword. Callers can test presence with isSetStaticAccount, read or replace
 * the child, append a fresh one, or remove it. Every store access is locked on the shared monitor
 * after check_orphaned.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.resources.config.ServiceAccountUserPassword;
import com.bea.wli.sb.services.StaticServiceAccount;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class StaticServiceAccountImpl extends ServiceAccountImpl
  implements StaticServiceAccount
{
  private static final long serialVersionUID = 1L;
  
  public StaticServiceAccountImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName STATIC_ACCOUNT_QNAME = new QName(
    "http://www.bea.com/wli/sb/services", "static-account");
  
  public ServiceAccountUserPassword getStaticAccount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceAccountUserPassword target = null;
      target = (ServiceAccountUserPassword)get_store().find_element_user(
        STATIC_ACCOUNT_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public boolean isSetStaticAccount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Any count above zero counts as set, including a count of two after repeated
      // addNewStaticAccount calls.
      return get_store().count_elements(STATIC_ACCOUNT_QNAME) != 0;
    }
  }
  
  public void setStaticAccount(ServiceAccountUserPassword staticAccount)
  {
    generatedSetterHelperImpl(staticAccount, STATIC_ACCOUNT_QNAME, 0, (short)1);
  }
  
  public ServiceAccountUserPassword addNewStaticAccount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceAccountUserPassword target = null;
      target = (ServiceAccountUserPassword)get_store()
        .add_element_user(STATIC_ACCOUNT_QNAME);
      return target;
    }
  }
  
  public void unsetStaticAccount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the child at index 0, so it expects one to exist; check isSetStaticAccount
      // first.
      get_store().remove_element(STATIC_ACCOUNT_QNAME, 0);
    }
  }
}
