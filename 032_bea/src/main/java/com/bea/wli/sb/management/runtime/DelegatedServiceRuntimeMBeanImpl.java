/*
 * Wraps a ServiceRuntime in a WebLogic runtime service registered as ServiceRuntime with a null
 * parent. Each method hands its argument to the single ServiceRuntime built in the constructor and
 * returns its result.
 */
package com.bea.wli.sb.management.runtime;

import com.bea.wli.config.Ref;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import weblogic.management.mbeanservers.internal.RuntimeServiceImpl;

public class DelegatedServiceRuntimeMBeanImpl extends RuntimeServiceImpl
  implements DelegatedServiceRuntimeMBean
{
  private final ServiceRuntimeMBean delegate;
  
  public DelegatedServiceRuntimeMBeanImpl()
  {
    super("ServiceRuntime", TYPE, null);
    this.delegate = new ServiceRuntime();
  }
  
  public void markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs)
    throws Exception
  {
    this.delegate.markURIsOnline(serviceRefVsURIs);
  }
  
  public Map<Ref, Properties> getThrottlingSnapshot()
    throws Exception
  {
    return this.delegate.getThrottlingSnapshot();
  }
}
