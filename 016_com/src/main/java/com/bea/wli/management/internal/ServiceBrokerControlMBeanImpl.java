/*
 * Manages the per-selector property documents of one service broker control, named by a context
 * path and a control class, through the shared DynamicPropertyCache. The constructor encodes both
 * identifiers into the MBean name, and every call decodes them back from getName(), so the name is
 * the only place they are kept. Cache failures reach callers as MBeanException through pack.
 */
package com.bea.wli.management.internal;

import com.bea.wli.control.DynamicPropertyCache;
import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument;
import com.bea.wli.management.MBeanHelper;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

public class ServiceBrokerControlMBeanImpl extends WLIConfigurationMBeanImpl {

  public ServiceBrokerControlMBeanImpl(String contextPath, String controlClass, boolean createPropertyEntry)
          throws ManagementException, WLIManagementException {
    super(MBeanHelper.createDynamicControlMBeanRefId(contextPath, controlClass), ServiceBrokerControlMBeanImpl.class);
    // On request, the cache entry for this control is created at once; any failure becomes a
    // ManagementException, so construction fails.
    if (createPropertyEntry) {
      try {
        DynamicPropertyCache.getInstance().createServiceBrokerProperties(contextPath, controlClass );
      } 
      catch (Exception exn) {
        throw new ManagementException(exn);
      }
    }
  }
  
  public String getContextPath() {
    return MBeanHelper.getContextPath(getName());
  }

  public String getControlClass() {
    return MBeanHelper.getControlClass(getName());
  }

  public boolean isCallback() throws MBeanException {
    try {
      return DynamicPropertyCache.getInstance().isCallback_SBC(getControlClass());
    } 
    catch (Exception exn) {
      throw pack(exn);
    }    
  }
  
  public void addPropertiesForSelector(String selectorValue,
          ServiceBrokerControlPropertiesDocument properties) throws MBeanException {
    // Checked outside the try, so a null argument raises IllegalArgumentException directly rather
    // than an MBeanException, and the cache is never touched.
    if (selectorValue==null || properties==null) {
      throw new IllegalArgumentException();
    }
    try {
      DynamicPropertyCache.getInstance().addServiceBrokerProperties(
              getContextPath(), getControlClass(), selectorValue, properties);
    } catch (Exception exn) {
      throw pack(exn);
    }
  }
  
  public ServiceBrokerControlPropertiesDocument getProperties(String selectorValue) 
      throws MBeanException {
    try {
      return DynamicPropertyCache.getInstance().getServiceBrokerProperties(
              getContextPath(), getControlClass(), selectorValue);
    } catch (Exception exn) {
      throw pack(exn);
    }
  }
  
  public void setProperties(String selectorValue, ServiceBrokerControlPropertiesDocument props)
      throws MBeanException {
    try {
      DynamicPropertyCache.getInstance().setServiceBrokerControlProperties(
              getContextPath(), getControlClass(), selectorValue, props);
    }
    catch (Exception exn) {
      throw pack(exn);
    } 
  }

  public void removeSelector(String selectorValue) throws MBeanException {
    try {
      DynamicPropertyCache.getInstance().deleteProperties(
              getContextPath(), getControlClass(), selectorValue);
    }
    catch (Exception exn) {
      throw pack(exn);
    } 
  }
  
  public String[] getSelectorValues() {
    String [] result = DynamicPropertyCache.getInstance().getSelectorValues(
        getContextPath(), getControlClass());
    // The cache returning null means no selectors and becomes an empty array, so callers never
    // receive null.
    return result==null ? new String[0] : result;
  }
  
  /**
   * An MBeanException is returned as it is, so nothing is wrapped twice; any other exception
   * becomes the cause of a new MBeanException.
   */
  private MBeanException pack(Exception ex) {
    return (ex instanceof MBeanException ? (MBeanException)ex : new MBeanException(ex));
  }
}
