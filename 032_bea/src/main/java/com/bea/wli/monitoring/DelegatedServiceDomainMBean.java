/*
 * Declares the service-domain monitoring operations as an MBean contract that is also a WebLogic
 * management Service. It names cluster, domain and server names, monitored business and proxy
 * service references, per-service statistics maps keyed by Ref, statistics resets returning a
 * long, and marking URIs online.
 */
package com.bea.wli.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.management.mbeanservers.Service;

public interface DelegatedServiceDomainMBean extends ServiceDomainMBean, Service {
    public abstract String getClusterName() throws MonitoringException;
    public abstract String getDomainName() throws MonitoringException;
    public abstract String[] getServerNames() throws MonitoringException;
    public abstract Ref[] getMonitoredBusinessServiceRefs() throws MonitoringException;
    public abstract Ref[] getMonitoredProxyServiceRefs() throws MonitoringException;
    public abstract HashMap<Ref, ServiceResourceStatistic> getBusinessServiceStatistics(Ref[] serviceRefs, int resourceTypes, String serverName) throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException;
    public abstract HashMap<Ref, ServiceResourceStatistic> getProxyServiceStatistics(Ref[] serviceRefs, int resourceTypes, String serverName) throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException;
    public abstract long resetStatistics(Ref[] serviceRefs) throws MonitoringException, IllegalArgumentException;    
    public abstract long resetAllStatistics() throws MonitoringException;  
    public abstract long getVersion();
    /**
     * Takes a list of URIs per service reference and returns a set of strings; its checked
     * exceptions include the config NotFoundException.
     */
    public abstract Set<String> markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs) throws NotFoundException, Exception;
}
