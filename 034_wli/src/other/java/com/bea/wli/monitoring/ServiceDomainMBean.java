package com.bea.wli.monitoring;

import com.bea.wli.config.Ref;

import java.util.HashMap;

import weblogic.management.mbeanservers.Service;

/**
 * Management API for a sbs domain
 */

public interface ServiceDomainMBean extends Service
{
  /**
   * Matches the Name key in OBJECT_NAME below.
   */
  public final static String  NAME="ServiceDomain";
  /**
   * Fully qualified interface name, so moving or renaming the interface also changes OBJECT_NAME.
   */
  public final static String  TYPE=ServiceDomainMBean.class.getName();
  /**
   * Built from TYPE, which gives
   * "com.bea:Name=ServiceDomain,Type=com.bea.wli.monitoring.ServiceDomainMBean". Lookups by this
   * name depend on both NAME and the interface's package.
   */
  public final static String  OBJECT_NAME="com.bea:Name=ServiceDomain,Type="+TYPE;


  /* Get name of cluster
   * @return name of cluster 
   */
  public String getClusterName() throws MonitoringException;


  /**
   * Get name of domain
   * @return name of domain 
  */
  public String getDomainName() throws MonitoringException;


  /**
   * Get servers associated with domain
   * @return names of servers
   */
  public String[] getServerNames() throws MonitoringException;


  /**
   * Get monitored sbs references for this domain
   * @return references of sbses
   */
  public Ref[] getMonitoredBusinessServiceRefs() throws MonitoringException;


  /**
   * Get monitored proxy references for this domain
   * @return references of proxies
  */
  public Ref[] getMonitoredProxyServiceRefs() throws MonitoringException;


  /**
   * Get statistics for given references of sbs 
   * @param interval
   * @param sbsRefs
   * @return collection of statistics for a given sbs reference
   */
  public HashMap<Ref,ServiceResourceStatistic> getBusinessServiceStatistics(Ref[] sbsRefs, int interval, String resourceType)
         throws DomainMonitoringDisabledException,MonitoringException,IllegalArgumentException;


  /**
   * Get statistics for given references of proxy 
   * @param interval
   * @param proxyRefs
   * @return collection of statistics for a given proxy reference
   */
  public HashMap<Ref,ServiceResourceStatistic> getProxyServiceStatistics(Ref[] proxyRefs, int interval, String resourceType)
         throws DomainMonitoringDisabledException,MonitoringException,IllegalArgumentException;


  /**
   * Resets the monitoring statistics for a list of a sbses or proxies in the domain
   * @param serviceRefs service refs
   * @return executionIdentifier
   */
  public long resetStatistics( Ref[] serviceRefs )
     throws MonitoringException, IllegalArgumentException;


  /* Resets the monitoring statistics for all sbses and proxies in the domain
   * @return executionIdentifier
  */
  public long resetAllStatistics() throws MonitoringException;



  public long getVersion();
}
