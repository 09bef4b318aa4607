/*
 * Joins the service runtime MBean contract with the WebLogic Service interface. It redeclares the
 * two operations that the delegating implementation forwards: bringing listed URIs back online and
 * taking a throttling snapshot.
 */
package com.bea.wli.sb.management.runtime;

import com.bea.wli.config.Ref;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import weblogic.management.mbeanservers.Service;

public abstract interface DelegatedServiceRuntimeMBean extends ServiceRuntimeMBean, Service
{
  public abstract void markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs)
    throws Exception;
  
  public abstract Map<Ref, Properties> getThrottlingSnapshot()
    throws Exception;
}
