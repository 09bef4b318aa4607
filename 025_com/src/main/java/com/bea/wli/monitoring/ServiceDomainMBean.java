package com.bea.wli.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides monitoring information and statistics for a service domain.
 */
public interface ServiceDomainMBean
{
    public static final String NAME = "ServiceDomain";
    /**
     * Derived from the interface's fully qualified name, so renaming or moving the interface
     * changes TYPE and OBJECT_NAME.
     */
    public static final String TYPE = ServiceDomainMBean.class.getName();
    /**
     * Evaluates to "com.bea:Name=ServiceDomain,Type=com.bea.wli.monitoring.ServiceDomainMBean".
     * The key order and the separators form part of the string that lookups must match.
     */
    public static final String OBJECT_NAME = "com.bea:Name=" + NAME + ",Type=" + TYPE;

    /**
     * Retrieves the Cluster Name for the Domain
     *
     * @return The cluster name.
     *
     * @throws MonitoringException
     */
    public String getClusterName() throws MonitoringException;

    /**
     * Retrieves the Domain Name for the Domain
     *
     * @return The domain name.
     *
     * @throws MonitoringException
     */
    public String getDomainName() throws MonitoringException;

    /**
     * Retrieves a list of Server Names which are included in the Domain
     *
     * @return Array of string representations of the Server Names.
     *
     * @throws MonitoringException
     */
    public String[] getServerNames() throws MonitoringException;

    /**
     * Retrieves all monitored BusinessServices which are available in this
     * Domain.
     *
     * @return Array of Refs to all Monitored BusinessServices
     *
     * @throws MonitoringException
     */
    public Ref[] getMonitoredBusinessServiceRefs() throws MonitoringException;

    /**
     * Retrieves all monitored ProxyServices which are available in this
     * Domain.
     *
     * @return Array of Refs to all Monitored ProxyServices
     *
     * @throws MonitoringException
     */
    public Ref[] getMonitoredProxyServiceRefs() throws MonitoringException;

    /**
     * Retrieves the BusinessService Statistics for Business Services refs
     * specified.
     *
     * @return The Service statistics for the Business Services
     *         requested, keyed by Ref.
     *
     * @throws DomainMonitoringDisabledException
     * @throws MonitoringException
     * @throws IllegalArgumentException
     */
    public HashMap<Ref, ServiceResourceStatistic> getBusinessServiceStatistics(
            Ref[] refs, int intervalMinutes, String summaryHostName)
            throws DomainMonitoringDisabledException, MonitoringException,
                   IllegalArgumentException;

    /**
     * Retrieves the ProxyService Statistics for Proxy Services Refs specified.
     *
     * @return The Service statistics for the Proxy Services
     *         requested, keyed by Ref.
     *
     * @throws DomainMonitoringDisabledException
     * @throws MonitoringException
     * @throws IllegalArgumentException
     */
    public HashMap<Ref, ServiceResourceStatistic> getProxyServiceStatistics(
            Ref[] refs, int intervalMinutes, String summaryServerHostName)
            throws DomainMonitoringDisabledException, MonitoringException,
                   IllegalArgumentException;

    /**
     * Resets the statistics of the given resources.
     *
     * @param refs The Refs of each object to be reset.
     *
     * @throws MonitoringException
     * @throws IllegalArgumentException
     */
    public long resetStatistics(Ref[] refs)
            throws MonitoringException,
                   IllegalArgumentException;

    /**
     * Resets the statistics of all monitored resources of the current Domain.
     *
     * @throws MonitoringException
     */
    public long resetAllStatistics() throws MonitoringException;

    /**
     * Returns the version of the Domain.
     *
     * @return the version number
     */
    public long getVersion();

    /**
     * Besides NotFoundException it declares plain Exception, so callers have to catch Exception
     * itself.
     */
    public Set<String> markURIsOnline(Map<Ref,List<String>> refToURIMap)
        throws NotFoundException, Exception;
}
