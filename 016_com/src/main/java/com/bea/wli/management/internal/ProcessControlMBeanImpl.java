/*
 * Manages per-selector dynamic properties for one control class within one context path, through
 * an MBean whose name encodes both values. The constructor builds that name and may create the
 * control's cache entry; each later operation decodes the two parts from the name and forwards to
 * the shared DynamicPropertyCache singleton, rethrowing checked failures as MBeanException.
 */
package com.bea.wli.management.internal;

import com.bea.wli.control.DynamicPropertyCache;
import com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument;
import com.bea.wli.management.MBeanHelper;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

public class ProcessControlMBeanImpl extends WLIConfigurationMBeanImpl
{
  public ProcessControlMBeanImpl( String contextPath, String controlClass, boolean firstTime )
    throws ManagementException, WLIManagementException
  {
    super( MBeanHelper.createDynamicControlMBeanRefId(contextPath, controlClass),
           ProcessControlMBeanImpl.class );
    // The cache entry is created only when firstTime is true; any exception from that call is
    // wrapped in a ManagementException, so construction fails.
    if (firstTime) {
      try {
        DynamicPropertyCache.getInstance().
          createProcessControlProperties( contextPath, controlClass );
      } catch ( Exception e ) {
        throw new ManagementException( e );
      }
    }
  }


  public String getContextPath()
  {
    // Both getContextPath and getControlClass recover their values from the name built in the
    // constructor by createDynamicControlMBeanRefId.
    return MBeanHelper.getContextPath(getName());
  }

  public String getControlClass()
  {
    return MBeanHelper.getControlClass( getName() );
  }

  public void addPropertiesForSelector (
      String selectorValue, String targetURI, String userName, String password )
    throws MBeanException
  {
    try {
      DynamicPropertyCache.getInstance().
        addProcessControlProperties(getContextPath(), getControlClass(),
                selectorValue, targetURI, userName, password );
    }
    catch(Exception e) {
      throw pack(e);
    }
  }

  public ProcessControlPropertiesDocument getProperties (
      String selectorValue )
    throws MBeanException
  {
    try {
      return DynamicPropertyCache.getInstance().getProcessControlProperties(
          getContextPath(), getControlClass(), selectorValue );
    }
    catch(Exception e) {
      throw pack(e);
    }
  }

  public void setProperties (
      String selectorValue, ProcessControlPropertiesDocument props )
    throws MBeanException
  {
    try {
      DynamicPropertyCache.getInstance().
            setProcessControlProperties(getContextPath(), getControlClass(),
              selectorValue, props );
    }
    catch(Exception e) {
      throw pack(e);
    }
  }

  public void removeSelector (
      String selectorValue)
    throws MBeanException
  {
    try {
      DynamicPropertyCache.getInstance().deleteProperties( getContextPath(),
              getControlClass(), selectorValue );
    }
    catch(Exception e) {
      throw pack(e);
    }
  }

  public String[] getSelectorValues()
  {
    // Unlike the other cache operations, this call has no try block, so any exception it throws
    // reaches the caller unwrapped.
    return DynamicPropertyCache.getInstance().
          getSelectorValues( getContextPath(), getControlClass() );
  }

  private MBeanException pack(Exception e)
  {
    // An MBeanException is returned unchanged so it is not wrapped twice; any other exception
    // becomes the cause of a new MBeanException.
    return (e instanceof MBeanException) ? (MBeanException)e : new MBeanException(e);
  }
}
