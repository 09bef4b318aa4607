/*
 * Exposes domain monitoring as a WebLogic domain service MBean by forwarding each interface
 * method, with the same arguments, to a ServiceDomain built in the constructor. No method adds
 * logic of its own: return values and exceptions, including DomainMonitoringDisabledException and
 * IllegalArgumentException, pass through unchanged, so changes in behavior belong in ServiceDomain
 * or in the delegate it wraps.
 */
package com.bea.wli.monitoring;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.monitoring.MonitoringManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.management.mbeanservers.internal.DomainServiceImpl;

public class DelegatedServiceDomainMBeanImpl extends DomainServiceImpl
    implements DelegatedServiceDomainMBean {

    /**
     * The ServiceDomain created in the constructor, not the ServiceDomainDelegate argument; it is
     * typed as the interface, so only the interface methods are reachable.
     */
    private final ServiceDomainMBean  delegate;

    public DelegatedServiceDomainMBeanImpl(ConfigService configService, ServiceDomainDelegate delegate,
        MonitoringManager monitoringManager) {
        // Registers the service under the name ServiceDomain with the TYPE constant and a null
        // third argument to DomainServiceImpl.
        super("ServiceDomain", TYPE, null);
        // The constructor's delegate parameter, config service and monitoring manager are all
        // handed to ServiceDomain, which does the real work.
        this.delegate = new ServiceDomain(configService, delegate, monitoringManager);
    }

    @Override
    public String getClusterName() throws MonitoringException {
        return delegate.getClusterName();
    }

    @Override
    public String getDomainName() throws MonitoringException {
        return delegate.getDomainName();
    }

    @Override
    public String[] getServerNames() throws MonitoringException {
        return delegate.getServerNames();
    }

    @Override
    public Ref[] getMonitoredBusinessServiceRefs()
        throws MonitoringException {
        return delegate.getMonitoredBusinessServiceRefs();
    }

    @Override
    public Ref[] getMonitoredProxyServiceRefs()
        throws MonitoringException {
        return delegate.getMonitoredProxyServiceRefs();
    }

    /**
     * The varargs array is passed on as is, so a call with no arguments forwards an empty array.
     */
    @Override
    public Ref[] getMonitoredRefs(final String... typeIDs) throws MonitoringException {
        return delegate.getMonitoredRefs(typeIDs);
    }

    @Override
    public HashMap<Ref, ServiceResourceStatistic> getBusinessServiceStatistics(
        Ref[] serviceRefs, int resourceTypes, String serverName)
        throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException {
        return delegate.getBusinessServiceStatistics(serviceRefs, resourceTypes, serverName);
    }

    @Override
    public HashMap<Ref, ServiceResourceStatistic> getProxyServiceStatistics(
        Ref[] serviceRefs, int resourceTypes, String serverName)
        throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException {
        return delegate.getProxyServiceStatistics(serviceRefs, resourceTypes, serverName);
    }

    @Override
    public HashMap<Ref, ServiceResourceStatistic> getStatistics(final Ref[] refs,
        final ResourceType[] resourceType,
        final String serverName) throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException {
        return delegate.getStatistics(refs, resourceType, serverName);
    }

    @Override
    public long resetStatistics(Ref[] serviceRefs)
        throws MonitoringException, IllegalArgumentException {
        return delegate.resetStatistics(serviceRefs);
    }

    @Override
    public long resetAllStatistics() throws MonitoringException {
        return delegate.resetAllStatistics();
    }

    @Override
    public long getVersion() {
        return delegate.getVersion();
    }

    /**
     * The returned set comes straight from the ServiceDomain; markURIsOffline below forwards a map
     * of the same shape but returns nothing.
     */
    @Override
    public Set<String> markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs)
        throws NotFoundException, Exception {
        return delegate.markURIsOnline(serviceRefVsURIs);
    }

    @Override
    public void markURIsOffline(Map<Ref, List<String>> serviceRefVsURIs)
        throws NotFoundException, Exception {
        delegate.markURIsOffline(serviceRefVsURIs);
    }
}
