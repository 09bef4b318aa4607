/*
 * Declares the domain-wide service monitoring MBean. It extends ServiceDomainMBean and the
 * WebLogic management Service, and exposes cluster, domain and server names, the monitored
 * resource references, per-resource statistics and their reset, a version number, and the marking
 * of endpoint URIs online or offline per service reference.
 */
package com.bea.wli.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.management.mbeanservers.Service;

/**
 *  <p>
 * This mbean provides information about various services on the domain.
 * </p>
 */
public interface DelegatedServiceDomainMBean extends ServiceDomainMBean, Service {

    String getClusterName() throws MonitoringException;

    String getDomainName() throws MonitoringException;

    String[] getServerNames() throws MonitoringException;

    @Deprecated
    Ref[] getMonitoredBusinessServiceRefs() throws MonitoringException;

    @Deprecated
    Ref[] getMonitoredProxyServiceRefs() throws MonitoringException;

    /**
     * Takes any number of type IDs as varargs; the deprecated business- and proxy-service getters
     * above return Ref arrays of the same kind.
     */
    Ref[] getMonitoredRefs(final String... typeIDs) throws MonitoringException;

    @Deprecated
    HashMap<Ref, ServiceResourceStatistic> getBusinessServiceStatistics(final Ref[] serviceRefs,
        final int resourceTypes, final String serverName)
        throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException;

    @Deprecated
    HashMap<Ref, ServiceResourceStatistic> getProxyServiceStatistics(final Ref[] serviceRefs,
        final int resourceTypes, final String serverName)
        throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException;

    /**
     * Unlike the deprecated statistics getters, which take resource types as an int, this one
     * takes an array of ResourceType values.
     */
    HashMap<Ref, ServiceResourceStatistic> getStatistics(final Ref[] refs,
        final ResourceType[] resourceType, final String serverName)
        throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException;

    long resetStatistics(Ref[] serviceRef) throws MonitoringException, IllegalArgumentException;

    long resetAllStatistics() throws MonitoringException;

    long getVersion();

    Set<String> markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs)
        throws NotFoundException, Exception;

    void markURIsOffline(Map<Ref, List<String>> serviceRefVsURIs)
        throws NotFoundException, Exception;
}
