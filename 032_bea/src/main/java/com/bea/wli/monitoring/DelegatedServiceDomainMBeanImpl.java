/*
 * Exposes service-domain monitoring as a WebLogic domain service MBean by forwarding every
 * interface call unchanged to one ServiceDomain built from the given config service. The wrapper
 * keeps no state of its own besides that delegate, so return values and exceptions are exactly the
 * delegate's. The base DomainServiceImpl supplies the management Service side, registered under
 * the name "ServiceDomain".
 */
package com.bea.wli.monitoring;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.management.mbeanservers.internal.DomainServiceImpl;

public class DelegatedServiceDomainMBeanImpl extends DomainServiceImpl implements DelegatedServiceDomainMBean {
    /**
     * Created once in the constructor and shared by all calls; any state the calls share lives in
     * it, not here.
     */
    private final ServiceDomainMBean delegate;

    public DelegatedServiceDomainMBeanImpl(ConfigService configService) {
        // Name "ServiceDomain" and the TYPE constant go to the base service; the third argument is
        // passed as null.
        super("ServiceDomain", TYPE, null);
        this.delegate = new ServiceDomain(configService);
    }

    public String getClusterName() throws MonitoringException {
        return delegate.getClusterName();
    }

    public String getDomainName() throws MonitoringException {
        return delegate.getDomainName();
    }

    public String[] getServerNames() throws MonitoringException {
        return delegate.getServerNames();
    }

    public Ref[] getMonitoredBusinessServiceRefs() throws MonitoringException {
        return delegate.getMonitoredBusinessServiceRefs();
    }

    public Ref[] getMonitoredProxyServiceRefs() throws MonitoringException {
        return delegate.getMonitoredProxyServiceRefs();
    }

    public HashMap<Ref, ServiceResourceStatistic> getBusinessServiceStatistics(Ref[] serviceRefs, int resourceTypes, String serverName)
        throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException {
        return delegate.getBusinessServiceStatistics(serviceRefs, resourceTypes, serverName);
    }

    public HashMap<Ref, ServiceResourceStatistic> getProxyServiceStatistics(Ref[] serviceRefs, int resourceTypes, String serverName)
        throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException {
        return delegate.getProxyServiceStatistics(serviceRefs, resourceTypes, serverName);
    }

    public long resetStatistics(Ref[] serviceRefs) throws MonitoringException, IllegalArgumentException {
        return delegate.resetStatistics(serviceRefs);
    }

    public long resetAllStatistics() throws MonitoringException {
        return delegate.resetAllStatistics();
    }

    public long getVersion() {
        return delegate.getVersion();
    }

    /**
     * Forwarded as-is, so both NotFoundException and any other Exception from the delegate reach
     * the caller unwrapped.
     */
    public Set<String> markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs) throws NotFoundException, Exception {
        return delegate.markURIsOnline(serviceRefVsURIs);
    }
}
