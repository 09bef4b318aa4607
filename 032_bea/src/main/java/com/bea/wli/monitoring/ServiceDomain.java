/*
 * Serves the service monitoring API for the domain. It checks requests for business or proxy
 * service statistics, builds an ordered list of statistic path names for each service from its
 * configuration, and runs one retrieval query per service against a statistics retriever MBean. It
 * then regroups the returned values by resource type and puts them in a map keyed by service.
 * Statistic requests flow from the public getters through getServiceStatistics, processService and
 * getStatisticsForServices, then through prepareResourceStatistic, convertStatisticValue and
 * getFinalHashMap. Values are matched to paths by position, so the order of the path list fixes
 * which value each path receives. The reset methods use a cached statistics collector MBean, and
 * markURIsOnline calls a runtime MBean on each runtime server in turn.
 */
package com.bea.wli.monitoring;

import com.bea.alsb.alert.AlertStatConstants;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.statistics.ALSBStatisticsLogger;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.retrieval.AggregatedDataNotAvailableException;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQueryResult;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.operations.OperationsConfigMBean;
import com.bea.wli.sb.management.monitoring.StatisticsCollectorMBean;
import com.bea.wli.sb.management.monitoring.StatisticsRetrieverMBean;
import com.bea.wli.sb.management.runtime.ServiceRuntimeMBean;
import com.bea.wli.sb.monitoring.StatConstants;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.DefaultBranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.transports.URIType;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.management.ObjectName;
import javax.naming.CommunicationException;

import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

public class ServiceDomain implements ServiceDomainMBean
{
    /**
     * Version number that getVersion reports to clients of the MBean interface.
     */
    private static final long versionId = 2L;
    /**
     * Logger used only by getStatisticsRetrieverMBean; the rest of the class writes debug output
     * through debug(), which uses the monitoring debug logger.
     */
    static DebugLogger _log = ALSBDebug.getManagementDebugLogger();

    /**
     * Sentinel message. convertStatisticValue throws a MonitoringException carrying exactly this
     * text, and prepareResourceStatistic compares getMessage() with it to choose the "unsupported
     * statistic type" log over the generic failure log.
     */
    private static final String UNSUPPORTED_STATISTIC_TYPE = "UNSUPPORTED_STATISTIC_TYPE";

    /**
     * Static, so one lock is shared by every instance. Only its write lock is ever taken, and only
     * while refreshMonitoringDomainMBean replaces the cached operations config proxy.
     */
    private static ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Write lock that serializes replacement of monitoringDomainMBean. The null check and the
     * liveness probe on that field run outside the lock.
     */
    private static ReentrantReadWriteLock.WriteLock lock = rwLock.writeLock();

    /**
     * Cached proxy for the operations config MBean, used only to ask whether domain-wide
     * monitoring is enabled. It stays null when getDomainProxy fails, and the enabled check then
     * fails inside a catch-all, so the check is skipped.
     */
    private OperationsConfigMBean monitoringDomainMBean = null;
    /**
     * Cached proxy for the statistics collector, used by the two reset methods. It is looked up
     * once and then reused without any liveness probe. While it is null, each reset call retries
     * the lookup.
     */
    private StatisticsCollectorMBean statisticsCollectorMBean = null;
    /**
     * Static cache of the retriever proxy, shared across instances. getStatisticsRetrieverMBean
     * probes it with test() on every use and replaces it when the probe fails.
     */
    private static StatisticsRetrieverMBean _statisticsRetrieverMBean;

    /**
     * Configuration service used for resource queries and for the existence checks on service
     * refs.
     */
    private ConfigService configService = null;

    /**
     * Only stores the config service. The MBean proxies are looked up lazily on first use, not
     * here.
     */
    public ServiceDomain(ConfigService cs)
    {
        configService = cs;
    }

    /**
     * Reads the cluster name from the platform domain configuration. doesClusterExists treats a
     * null result the same as an exception.
     */
    @Override
    public String getClusterName() throws MonitoringException
    {
        return PlatformFactory.get().getDomainConfiguration().getClusterName();
    }

    /**
     * Returns true only when getClusterName returns a non-null name without throwing. The answer
     * decides which alert and URI path lists getResourceStatisticPathInfo chooses.
     */
    private boolean doesClusterExists() {
        String clusterName = null;
        try {
            clusterName = getClusterName();
        }
        catch (MonitoringException ex) {
            clusterName = null;
        }
        if (clusterName == null) return false;
        return true;
    }

    @Override
    public String getDomainName() throws MonitoringException
    {
        return PlatformFactory.get().getDomainConfiguration().getDomainName();
    }

    /**
     * Copies the runtime server name set into an array. The statistics getters use this array to
     * check a requested server name.
     */
    @Override
    public String[] getServerNames() throws MonitoringException
    {
        Set<String> runtimeServerNames = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
        return runtimeServerNames.toArray(new String[runtimeServerNames.size()]);
    }

    /**
     * Queries the config for business services whose "monitor" key is true, copies the result into
     * a list and sorts it by the natural order of Ref. Callers therefore get a stable ordering
     * whatever order the query returns.
     */
    @Override
    public Ref[] getMonitoredBusinessServiceRefs() throws MonitoringException
    {
        ResourceQuery query = new ResourceQuery("BusinessService");
        query.addKeySearch("monitor", Boolean.TRUE);
        List<Ref> monitoredServices = new ArrayList<Ref>(ResourceQueryTask.resourceQuery(configService, null, false, query));
        Collections.sort(monitoredServices);
        return monitoredServices.toArray(new Ref[monitoredServices.size()]);
    }

    /**
     * Same query as for business services, but over the ProxyService type.
     */
    @Override
    public Ref[] getMonitoredProxyServiceRefs() throws MonitoringException
    {
        ResourceQuery query = new ResourceQuery("ProxyService");
        query.addKeySearch("monitor", Boolean.TRUE);
        List<Ref> monitoredServices = new ArrayList<Ref>(ResourceQueryTask.resourceQuery(configService, null, false, query));
        Collections.sort(monitoredServices);
        return monitoredServices.toArray(new Ref[monitoredServices.size()]);
    }

    /**
     * Checks run in a fixed order: refs non-null and non-empty, a valid server name, a valid
     * resource-type bitmap without FLOW_COMPONENT, no proxy refs, then domain monitoring enabled.
     * The first failure throws; services that do not exist or are disabled are reported per
     * service in the map instead.
     */
    @Override
    public HashMap<Ref, ServiceResourceStatistic> getBusinessServiceStatistics(Ref[] serviceRefs, 
            int resourceTypes, String serverName)
            throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException
    {
        if (serviceRefs == null)
        {
            // Service refs should be non-null
            Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serviceRefs", "it is null");
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());
        }
        else if (serviceRefs.length == 0)
        {
            // There should be atleast one service in the list
            Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serviceRefs", "it is empty");
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());            
        }

        // A null or empty server name means statistics aggregated across the cluster. Any other
        // name must match a runtime server name, ignoring case. The loop does not stop at the
        // first match; any match clears the flag.
        if ((serverName != null) && !(serverName.equalsIgnoreCase("")))
        {
            // Check whether it is a valid server name
            String[] validServers = getServerNames();

            boolean invalidName = true;
            for (String validServerName : validServers)
            {
                if (serverName.equalsIgnoreCase(validServerName))
                {
                    invalidName = false;
                }
            }

            if (invalidName == true)
            {
                Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serverName", serverName + " is not a valid server name..");
                debug(loggable.getMessageBody());
                throw new IllegalArgumentException(loggable.getMessageBody());            
            }
        }

        // A bitmap outside 1 to 15 is rejected first. FLOW_COMPONENT is then rejected because flow
        // component paths are built only for proxy services.
        if (! isResourceTypesBitmapValid(resourceTypes))
        {
            // Invalid resource types bit map
            Loggable loggable = ALSBStatisticsLogger.InvalidParamResourceTypeBitmapLoggable("resourceTypes", resourceTypes);
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());
        }
        else if (hasResourceType(resourceTypes, ResourceType.FLOW_COMPONENT))
        {
            // FlowComponent is not a valid resource for Business Services..
            Loggable loggable = ALSBStatisticsLogger.InvalidParamResourceTypeForBizSvcLoggable("resourceTypes", resourceTypes);
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());
        }

        // Make sure that all serviceRefs are business service but not proxy
        for (Ref ref : serviceRefs)
        {
            // Rejects only refs whose type id is ProxyService; any other ref is passed on to
            // processService.
            if (isProxy(ref))
            {
                Loggable loggable = ALSBStatisticsLogger.InvalidParamServiceTypeLoggable("serviceRefs", "proxy");
                debug(loggable.getMessageBody());
                throw new IllegalArgumentException(loggable.getMessageBody());
            }
        }

        // Makes sure the operations config proxy is live before the enabled check, replacing a
        // stale one.
        refreshMonitoringDomainMBean();            

        // A disabled domain is rethrown to the caller. Any other exception is swallowed, including
        // the NullPointerException raised when the proxy lookup returned null, and retrieval then
        // goes ahead without the check.
        try
        {
            if (monitoringDomainMBean.isDomainMonitoringEnabled() == false)
            {
                // Monitoring feature is disabled are domain level..
                Loggable loggable = ALSBStatisticsLogger.MonitoringDisabledForDomainLoggable();
                debug(loggable.getMessageBody());
                throw new DomainMonitoringDisabledException(loggable.getMessageBody());
            }
        }
        catch (DomainMonitoringDisabledException dmde) {
            throw dmde;
        }
        catch (Exception ex){
            // Ignored: the check is skipped if the MBean is unavailable
        }

        // The returned map holds one entry per distinct ref: either a statistic or an exception
        // recorded for that service.
        HashMap<Ref, ServiceResourceStatistic> statsMap = getServiceStatistics(serviceRefs, resourceTypes, serverName);
        return statsMap;
    }

    /**
     * Mirror of getBusinessServiceStatistics for proxies. It rejects the URI resource type instead
     * of FLOW_COMPONENT, rejects refs whose type id is BusinessService, and also writes the
     * domain-disabled message to the server log before throwing.
     */
    @Override
    public HashMap<Ref, ServiceResourceStatistic> getProxyServiceStatistics(Ref[] serviceRefs, 
            int resourceTypes, String serverName)
            throws DomainMonitoringDisabledException, MonitoringException, IllegalArgumentException
    {
        if (serviceRefs == null)
        {
            // Service refs should be non-null
            Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serviceRefs", "it is null");
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());
        }
        else if (serviceRefs.length == 0)
        {
            // There should be atleast one service in the list
            Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serviceRefs", "it is empty");
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());            
        }

        if ((serverName != null) && !(serverName.equalsIgnoreCase("")))
        {
            // Check whether it is a valid server name
            String[] validServers = getServerNames();

            boolean invalidName = true;
            for (String validServerName : validServers)
            {
                if (serverName.equalsIgnoreCase(validServerName))
                {
                    invalidName = false;
                }
            }

            if (invalidName == true)
            {
                Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serverName", serverName + " is not a valid server name..");
                debug(loggable.getMessageBody());
                throw new IllegalArgumentException(loggable.getMessageBody());            
            }
        }

        if (! isResourceTypesBitmapValid(resourceTypes))
        {
            // Invalid resource types bit map
            Loggable loggable = ALSBStatisticsLogger.InvalidParamResourceTypeBitmapLoggable("resourceTypes", resourceTypes);
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());
        }
        else if (hasResourceType(resourceTypes, ResourceType.URI))
        {
            // URI resource is not valid for Proxy Services..
            Loggable loggable = ALSBStatisticsLogger.InvalidParamResourceTypeForProxySvcLoggable("resourceTypes", resourceTypes);
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());
        }

        // Make sure that all serviceRefs are proxy services but not business..
        for (Ref ref : serviceRefs)
        {
            // Only refs typed exactly as BusinessService are refused here; other type ids pass.
            if (ref.getTypeId().equals("BusinessService"))
            {
                Loggable loggable = ALSBStatisticsLogger.InvalidParamServiceTypeLoggable("serviceRefs", "business");
                debug(loggable.getMessageBody());
                throw new IllegalArgumentException(loggable.getMessageBody());
            }
        }

        refreshMonitoringDomainMBean();            

        try
        {
            if (monitoringDomainMBean.isDomainMonitoringEnabled() == false)
            {
                // Monitoring feature is disabled are domain level..
                Loggable loggable = ALSBStatisticsLogger.MonitoringDisabledForDomainLoggable();
                // Unlike the business-service path, this one also writes the domain-disabled
                // message to the server log before throwing.
                loggable.log();
                debug(loggable.getMessageBody());
                throw new DomainMonitoringDisabledException(loggable.getMessageBody());
            }
        }
        catch (DomainMonitoringDisabledException dmde) {
            throw dmde;
        }
        catch (Exception ex){
            // Ignored: the check is skipped if the MBean is unavailable
        }

        HashMap<Ref, ServiceResourceStatistic> statsMap = new HashMap<Ref, ServiceResourceStatistic>();
        // Replaces the empty map created just above with the map built by getServiceStatistics.
        statsMap = getServiceStatistics(serviceRefs, resourceTypes, serverName);
        return statsMap;
    }

    /**
     * Every ref is checked for existence and enabled monitoring before any reset is sent. One bad
     * ref therefore fails the whole call with IllegalArgumentException and resets nothing. The
     * returned value is the local clock time in milliseconds, read after the collector call
     * returns.
     */
    @Override
    public long resetStatistics(Ref[] serviceRefs)
            throws MonitoringException, IllegalArgumentException
    {
        if (serviceRefs == null)
        {
            Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serviceRefs", "it is null");
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());
        }
        else if (serviceRefs.length == 0)
        {
            // There should be atleast one service in the list
            Loggable loggable = ALSBStatisticsLogger.InvalidParameterLoggable("serviceRefs", "it is empty");
            debug(loggable.getMessageBody());
            throw new IllegalArgumentException(loggable.getMessageBody());            
        }

        // Looked up before the checks. If the lookup fails, the field stays null, and the later
        // reset call fails inside its catch-all and surfaces as a MonitoringException.
        refreshStatisticsCollectorMBean();            

        for (Ref serviceRef: serviceRefs)
        {
            if (! configService.getConfigContext(null).exists(serviceRef))
            {
                Loggable loggable = ALSBStatisticsLogger.CouldNotFindServiceLoggable(serviceRef.getGlobalName());
                throw new IllegalArgumentException(loggable.getMessageBody());
            }

            try
            {
                // Proxies are checked against the proxy repository, and every other type against
                // the business repository.
                CommonServiceRepository svcRepository = ServiceDomain.isProxy(serviceRef)?(CommonServiceRepository)ProxyServiceRepository.get():(CommonServiceRepository)BusinessServiceRepository.get();

                if (svcRepository.isMonitoringEnabled(serviceRef) == false)
                {
                    // Monitoring is disabled for this service...
                    Loggable loggable = ALSBStatisticsLogger.MonitoringDisabledForServiceLoggable(serviceRef.getGlobalName());
                    throw new IllegalArgumentException(loggable.getMessageBody());
                }
            }
            catch (NotFoundException e)
            {
                Loggable loggable = ALSBStatisticsLogger.CouldNotFindServiceLoggable(serviceRef.getGlobalName());
                throw new IllegalArgumentException(loggable.getMessageBody());
            }
        }

        // Reset statistics of specified service refs 
        try
        {
            // All checked refs are reset in a single collector call, so each ref is either reset
            // with the others or not at all.
            statisticsCollectorMBean.resetServiceStatistics(serviceRefs, null);
        }
        catch (Exception e) {
            // Any failure of the collector call, including a null proxy, is logged and wrapped so
            // that callers see a single exception type.
            Loggable loggable = ALSBStatisticsLogger.ResetStatisticsOperationFailedLoggable("specified", e);
            loggable.log();
            throw new MonitoringException(loggable.getMessageBody(), e);
        }

        long curTime = System.currentTimeMillis();

        debug("Successfully rest statistics for " + serviceRefs.length + " specified services at " + new Date(curTime));

        return curTime;
    }

    /**
     * Resets statistics for every service through the collector, with no per-service checks. Like
     * resetStatistics, it returns the local time read after the collector call.
     */
    @Override
    public long resetAllStatistics()
            throws MonitoringException
    {
        refreshStatisticsCollectorMBean();

        // Reset statistics of ALL services
        try
        {
            statisticsCollectorMBean.resetAllServiceStatistics(null);
        }
        catch (Exception e) {
            Loggable loggable = ALSBStatisticsLogger.ResetStatisticsOperationFailedLoggable("ALL", e);
            loggable.log();
            throw new MonitoringException(loggable.getMessageBody(), e);
        }

        long curTime = System.currentTimeMillis();

        debug("Successfully rest statistics for " + "ALL" + " services at " + new Date(curTime));

        return curTime;
    }

    @Override
    public long getVersion()
    {
        return versionId;
    }

    /**
     * Marks specified set of URIs of a business service online
     * 
     * @param serviceRefVsURIs
     * A Map of business service Ref vs URIs of that business service
     * If Map itself is NULL, then IllegalArgumentException will be thrown
     * 
     * @return
     * Set<String> of server names
     * Returned set will contain only those server names, on which the operation is failed
     * 
     * NotFoundException
     * Exception is thrown if specified "Business service" is not found
     */
    @Override
    public Set<String> markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs) throws Exception
    {
        if (serviceRefVsURIs == null)
        {
            throw new IllegalArgumentException("Map of business service vs the list of URIs is null");
        }

        // All keys are checked before any server is contacted, so one unknown business service
        // fails the whole call with NotFoundException. An empty map passes this loop and is then
        // sent to every server unchanged.
        Iterator<Ref> iter = serviceRefVsURIs.keySet().iterator();
        while (iter.hasNext())
        {
            Ref ref = iter.next();

            if (configService.getConfigContext().exists(ref) == false)
            {
                throw new NotFoundException(ref);
            }
        }

        // The servers are called in sequence. A failure on one server is recorded and the loop
        // moves on, so servers later in the set are still updated.
        Set<String> runtimeServerNames = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
        Set<String> failedServers = new HashSet<String>();

        for (String serverName : runtimeServerNames)
        {
            try
            {
                // Looks up the service runtime MBean on each server by its fixed object name.
                ObjectName objectName = new ObjectName(ServiceRuntimeMBean.OBJECT_NAME);
                ServiceRuntimeMBean mbean = 
                    PlatformFactory.get().getDomainConfiguration().getServer(serverName).lookupMBean(objectName, ServiceRuntimeMBean.class);

                mbean.markURIsOnline(serviceRefVsURIs);
            }
            catch (Exception e)
            {
                // Check whether the server is down
                if (e instanceof IOException)
                {
                    if (e.getCause() instanceof CommunicationException)
                    {
                        // Don't add server to failedServers
                        continue;
                    }
                }

                failedServers.add(serverName);
            }
        }

        return failedServers;
    }

    /**
     * Probes a cached proxy by calling isDomainLoggingEnabled; any exception means the proxy is
     * stale and it is replaced under the write lock. With no cached proxy, it looks one up. Either
     * way the field ends up null if getDomainProxy fails.
     */
    private void refreshMonitoringDomainMBean()
    {
        if (monitoringDomainMBean != null)
        {
            try
            {
                monitoringDomainMBean.isDomainLoggingEnabled();
            }
            catch (Exception e)
            {
                try
                {
                    lock.lock();
                    // The field is cleared before the new lookup, so it never keeps the stale
                    // proxy once the lookup has begun.
                    monitoringDomainMBean = null;
                    monitoringDomainMBean = getDomainProxy(OperationsConfigMBean.class,
                            "OperationsConfig", OperationsConfigMBean.TYPE);
                }
                finally {
                    lock.unlock();
                }
            }
        }
        else
        {
            try
            {
                lock.lock();                    
                monitoringDomainMBean = getDomainProxy(OperationsConfigMBean.class,
                        "OperationsConfig", OperationsConfigMBean.TYPE);
            }
            finally {
                lock.unlock();
            }
        }
    }

    /**
     * Looks the collector up only while the field is null. Unlike the other two proxies, a cached
     * collector is never probed or replaced.
     */
    private void refreshStatisticsCollectorMBean()
    {
        if (statisticsCollectorMBean == null)
        {
            statisticsCollectorMBean = getDomainProxy(StatisticsCollectorMBean.class,
                    "StatisticsCollectorMBean", StatisticsCollectorMBean.TYPE);
        }
    }


    /*
     * Collects the statistic data into an HashMap to be returned to the Client.
     */
    private HashMap<Ref, ServiceResourceStatistic > getServiceStatistics(
                Ref[] serviceRefs, 
                int resourceTypes, 
                String serverName) 
        throws DomainMonitoringDisabledException, MonitoringException
    {
        // Collects both the per-service error entries written by processService and the statistics
        // written by getStatisticsForServices. A later write for the same ref replaces an earlier
        // one.
        HashMap<Ref, ServiceResourceStatistic> statisticsMap = new HashMap<Ref, ServiceResourceStatistic>();

        ArrayList<Pair<Ref, List<String>>> resourcePathInfoPairList = new ArrayList<Pair<Ref, List<String>>>();

        // The cluster check is made once per request and passed to every processService call, so
        // all services in one request use the same path lists.
        boolean clusterExists = doesClusterExists();
        // if (serverName == null/"") then aggregate statistics cluster wide
        // if (serverName != null/"") then aggregate statistics for that server
        for (Ref ref : serviceRefs)
        {
            // Duplicate refs in the input each add a path pair here. getStatisticsForServices
            // later collapses them by key.
            processService(clusterExists, serverName, ref, resourceTypes, statisticsMap, resourcePathInfoPairList);
        }

        getStatisticsForServices(resourcePathInfoPairList, serverName, statisticsMap);

        return statisticsMap;
    }

    /*
     * This method:
     * 1. Checks if the services exist and are enabled; puts the exceptions in the statisticsMap if anything fails.
     * 2. For the services that are enabled, populates a list of paths for the resources in the service
     * 
     */
   private void processService(boolean clusterExists, String serverName, Ref serviceRef, int resourceTypes, HashMap<Ref, ServiceResourceStatistic> serviceStatisticMap, ArrayList<Pair<Ref, List<String>>> resourcePathInfoPairList) throws MonitoringException
    {
        List<String> statisticPath;
        ServiceResourceStatistic serviceStatistic = null;

        // Existence is checked against the config context first. A ref that is missing there never
        // reaches the repository lookup below.
        if (! configService.getConfigContext(null).exists(serviceRef))
        {
            // Specified service ref does not exist...
            Loggable loggable = ALSBStatisticsLogger.CouldNotFindServiceLoggable(serviceRef.getGlobalName());
            InvalidServiceRefException ex = new InvalidServiceRefException(loggable.getMessageBody());
            try {
                serviceStatistic = new ServiceResourceStatistic(serviceRef, ex);
            }
            catch (IllegalArgumentException iae) {
                // This could happen only if Monitoring code changes..
                // Should never happen..
                throw new MonitoringException("INTERNAL_ERROR - Encountered IllegalArgumentException while creating ServiceResourceStatistic object...", iae);
            }
            serviceStatisticMap.put(serviceRef, serviceStatistic);
            return;
        }

        try
        {
            // The repository is chosen by type id. A ProxyService ref uses the proxy repository,
            // and any other type uses the business repository.
            CommonServiceRepository svcRepository = ServiceDomain.isProxy(serviceRef)?(CommonServiceRepository)ProxyServiceRepository.get():(CommonServiceRepository)BusinessServiceRepository.get();

            if (svcRepository.isMonitoringEnabled(serviceRef) == false)
            {
                // Monitoring is disabled for this service...
                Loggable loggable = ALSBStatisticsLogger.MonitoringDisabledForServiceLoggable(serviceRef.getGlobalName());
                MonitoringNotEnabledException ex = new MonitoringNotEnabledException(loggable.getMessageBody());
                try {
                    serviceStatistic = new ServiceResourceStatistic(serviceRef, ex);
                }
                catch (IllegalArgumentException iae) {
                    // This could happen only if Monitoring code changes..
                    // Should never happen..
                    throw new MonitoringException("INTERNAL_ERROR - Encountered IllegalArgumentException while creating ServiceResourceStatistic object...", iae);
                }
                serviceStatisticMap.put(serviceRef, serviceStatistic);
                return;
            }
        }
        catch (NotFoundException e)
        {
            // Specified service ref does not exist...
            Loggable loggable = ALSBStatisticsLogger.CouldNotFindServiceLoggable(serviceRef.getGlobalName());
            InvalidServiceRefException ex = new InvalidServiceRefException(loggable.getMessageBody());
            try {
                serviceStatistic = new ServiceResourceStatistic(serviceRef, ex);
            }
            catch (IllegalArgumentException iae) {
                // This could happen only if Monitoring code changes..
                // Should never happen..
                throw new MonitoringException("INTERNAL_ERROR - Encountered IllegalArgumentException while creating ServiceResourceStatistic object...", iae);
            }
            serviceStatisticMap.put(serviceRef, serviceStatistic);
            return;
        }

        // Collect the statistic path information for all the resource in the service
        statisticPath = getResourceStatisticPathInfo(clusterExists, serverName, serviceRef, resourceTypes);

        Pair<Ref, List<String>> infoPair = null;
        // The ref and its path list travel together so that getStatisticsForServices can later
        // match values back to paths in the same order.
        infoPair = new Pair<Ref, List<String>>(serviceRef, statisticPath);
        resourcePathInfoPairList.add(infoPair);

        return;
    }

    /*
     * This method:
     * 1. Calls the StatisticsRetrieverMBean to get the statistics.
     * 2. Processes the response map and for each service, populates the serviceStatisticMap.
     */
    private void getStatisticsForServices(ArrayList<Pair<Ref, List<String>>> resourcePathInfoPairList, String serverName, HashMap<Ref, ServiceResourceStatistic> serviceStatisticMap) throws DomainMonitoringDisabledException, MonitoringException
    {
        Map<Ref, RetrievalQueryResult> resultmap = null;
        Loggable loggable;

        // if serverName == "" then set serverName to null
        if (serverName != null && serverName.equals("")) serverName = null;
        Set<String> servers = (serverName == null) ? null : Collections.singleton(serverName);

        try
        {
            // When every service failed its checks, nothing is queried and the map keeps only the
            // error entries.
            if (resourcePathInfoPairList == null || resourcePathInfoPairList.size() <= 0)
                return;
            // Keying by ref collapses duplicate refs; for a repeated ref, the later pair replaces
            // the earlier one.
            Map<Ref,List<String>> statmap = new HashMap();
            for (Pair<Ref,List<String>> pair : resourcePathInfoPairList)
            {
                statmap.put(pair.first,pair.second);
            }
            resultmap = new HashMap();
            for(Map.Entry<Ref,List<String>> e: statmap.entrySet()) {
                Ref ref = e.getKey();
                List<String> stats = e.getValue();
                // Each query names a single service and its full path list, restricted to the one
                // requested server when a server name is given.
                RetrievalQuery query = new RetrievalQuery(Collections.singletonList(ref),
                        stats,
                        servers,
                        Long.MAX_VALUE,
                        null,
                        Collections.<String>emptyList());
                // If no retriever proxy can be found, this call fails on the null proxy. The
                // failure is caught by the generic handler below and reported as a
                // MonitoringException.
                RetrievalQueryResult result = getStatisticsRetrieverMBean().retrieveStats(query);
                // When the requested server is among the servers that did not report, the request
                // fails. The MonitoringException thrown here is itself caught by the generic
                // handler below and rewrapped with the retrieval-failed message.
                if(result.getMissingServers().contains(serverName)) {
                    // Error: did not receive statistics from the specified server.
                    loggable = ALSBStatisticsLogger.DidNotReceiveStatisticsFromLoggable(serverName);
                    throw new MonitoringException(loggable.getMessageBody());
                }
                resultmap.put(ref, result);
            }
        }
        catch (IllegalArgumentException iae) {
            loggable = ALSBStatisticsLogger.StatisticsRetrievalForServicesFailedLoggable(iae);
            loggable.log();
            throw new MonitoringException(loggable.getMessageBody(), iae);
        }
        catch (AggregatedDataNotAvailableException adnae)
        {
            loggable = ALSBStatisticsLogger.MonitoringDisabledForDomainLoggable();
            debug(loggable.getMessage());
            throw new DomainMonitoringDisabledException(loggable.getMessage());
        }
        catch (Exception e) {
            loggable = ALSBStatisticsLogger.StatisticsRetrievalForServicesFailedLoggable(e);
            loggable.log();
            throw new MonitoringException(loggable.getMessageBody(), e);
        }

        if (resultmap == null) {
            loggable = ALSBStatisticsLogger.ReceivedNullStatisticsLoggable("StatisticsRetrieverMBean.getStatisticsForServices()");
            loggable.log();
            throw new MonitoringException(loggable.getMessage());
        }

        // Iterate through resultMap to process the statistics..
        for (Map.Entry<Ref, RetrievalQueryResult> e: resultmap.entrySet())
        {
            Ref serviceRef = e.getKey();
            RetrievalQueryResult result = e.getValue();
            RetrievalQueryResult.Row row = result.getRow(serviceRef);

            ServiceResourceStatistic serviceStatistic = null;

            List<String> statisticPath = null;
            for (Pair<Ref,List<String>> tmpPair : resourcePathInfoPairList)
            {
                if (tmpPair.first.equals(serviceRef))
                {
                    statisticPath = tmpPair.second;
                    break;
                }
            }

            if (statisticPath == null)
            {
                loggable = ALSBStatisticsLogger.InternalErrorLoggable("Failed to get statistical path info back for service " + serviceRef.getGlobalName() + "...  Cannot proceed...");
                loggable.log();
                throw new MonitoringException(loggable.getMessage());
            }

            // A null row means the service has not reported statistics yet. This is recorded as a
            // per-service MonitoringNotEnabledException entry, not treated as a failure of the
            // whole request.
            if (row == null)
            {
                loggable = ALSBStatisticsLogger.StatisticsNotYetReportedLoggable(serviceRef.getGlobalName());
                loggable.log();
                MonitoringNotEnabledException ex = new MonitoringNotEnabledException(loggable.getMessage());
                try {
                    serviceStatistic = new ServiceResourceStatistic(serviceRef, ex);
                }
                catch (IllegalArgumentException iae) {
                    // This could happen only if Monitoring code changes..
                    // Should never happen..
                    loggable = null;
                    loggable = ALSBStatisticsLogger.InternalErrorWithExceptionLoggable("Encountered IllegalArgumentException while creating ServiceResourceStatistic object ", iae);
                    loggable.log();
                    throw new MonitoringException(loggable.getMessageBody(), iae);
                }
                serviceStatisticMap.put(serviceRef, serviceStatistic);
            }
            else
            {
                // row.getValues() is positional: value i belongs to statisticPath entry i.
                Map<ResourceType, ResourceStatistic[]> statsMap = prepareResourceStatistic(serviceRef, statisticPath, row.getValues());

                // prepareResourceStatistic returns null when there are no values or no groups, and
                // the client object then receives an empty map instead.
                if (statsMap == null)
                {
                    statsMap = new HashMap<ResourceType, ResourceStatistic[]>();
                }

                try
                {
                    // The collection tick is multiplied by 1000 and added to the cluster timer's
                    // base value. For example, tick 5 with base B gives B + 5000.
                    long collectionTimeStamp = (result.getStatCollectionTick() * 1000L) + ALSBStatisticsManager.getStatManager().getClusterTimer().getUrzeit();
                    // Servers that did not report are passed through, so the client can see that
                    // the statistics may be partial.
                    serviceStatistic = new ServiceResourceStatistic(serviceRef, statsMap, result.getMissingServers().toArray(new String[0]), collectionTimeStamp);
                }
                catch (IllegalArgumentException iae)
                {
                    // This could happen only if Monitoring code changes..
                    // Should never happen..
                    throw new MonitoringException("INTERNAL_ERROR - Encountered IllegalArgumentException while creating ServiceResourceStatistic object...", iae);
                }

                serviceStatisticMap.put(serviceRef, serviceStatistic);
            }
        }
    }

    /*
     * This prepares ResourceStatistic objects for all the resources in a service. 
     * 
     * 1. Groups the different resource statistics together.
     * 2. Creates the HashMap that is used to crate a ServiceResourceStatistic object.
     */
    private HashMap<ResourceType, ResourceStatistic[]> prepareResourceStatistic(Ref serviceRef, List<String> statisticPaths, List<NonQualifiedValue> statisticValues) throws MonitoringException
    {
        Loggable loggable = null;

        // The lengths must match because values are matched to paths only by index; a shorter
        // value list cannot be mapped.
        if (statisticPaths.size() != statisticValues.size())
        {
            loggable = ALSBStatisticsLogger.InternalErrorLoggable("Statistic retrieval operation failed as did not get statistics for all resources of service " + serviceRef.getGlobalName() + "...  Cannot proceed...");
            loggable.log();
            throw new MonitoringException(loggable.getMessage());
        }

        // An empty value list yields null instead of an empty map, and the caller replaces that
        // with an empty map.
        if ((statisticValues == null) || (statisticValues.size() == 0))
        {
            // Don't create any ResourceStatistic objects
            return null;
        }

        ArrayList<StatisticValue> serviceStats = null;

        HashMap<String, ArrayList<StatisticValue>> operationStatMap = null;

        HashMap<String, ArrayList<StatisticValue>> flowComponentStatMap = null;

        HashMap<String, ArrayList<StatisticValue>> uriStatMap = null;

        ArrayList<String> resourcePathsWithNullStat = new ArrayList<String>();

        for (int i=0; i<statisticPaths.size(); i++)
        {
            String statName = statisticPaths.get(i);
            // Paths are dotted names. For example, "Router.validation-errors" splits into
            // ["Router", "validation-errors"], and the group handlers below pick the resource and
            // statistic names out by index.
            String[] pathElements = statName.split("\\.");

            // Transport, alert, WSS and validation-error paths are all reported under the single
            // service resource, whatever prefix they carry.
            if (StatConstants.TRANSPORT_STATISTICS_LIST.contains(statName) ||
                AlertStatConstants.ALERT_STATISTICS_LIST.contains(statName) ||
                StatConstants.WSS_STATISTICS_LIST.contains(statName) ||
                "Router.validation-errors".equals(statName))
            {
                // Specified resources are counted under service resource.
                // So, aggregate all statistic values in a single list
                if (statisticValues.get(i) != null)
                {
                    if (serviceStats == null)
                    {
                        serviceStats = new ArrayList<StatisticValue>();
                    }

                    try
                    {
                        // WSS paths carry their statistic name in element 2; the other
                        // service-level paths carry it in element 1.
                        if (StatConstants.WSS_STATISTICS_LIST.contains(statName))
                        {
                            addServiceResourceStatistic(pathElements[2], statisticValues.get(i), serviceStats);
                        }
                        else
                        {
                            addServiceResourceStatistic(pathElements[1], statisticValues.get(i),
                                serviceStats);
                        }
                    }
                    catch (MonitoringException me)
                    {
                        if (me.getMessage().equals(UNSUPPORTED_STATISTIC_TYPE))
                        {
                            // Unsupported type of statistic encountered
                            loggable = ALSBStatisticsLogger.InternalErrorLoggable("Encountered unsupported statistic type in resource path " + statName +  " in service " + serviceRef.getGlobalName());
                            loggable.log();
                            throw new MonitoringException(loggable.getMessage());
                        }
                        else
                        {
                            loggable = ALSBStatisticsLogger.InternalErrorWithExceptionLoggable("Failed in operation addServiceResourceStatistic() while processing statistic value of resource path " + statName + " from service " + serviceRef.getGlobalName(), me);
                            loggable.log();
                            throw new MonitoringException(loggable.getMessageBody(), me);
                        }
                    }
                }
                else
                {
                    // For a null value, the path is recorded with slashes in place of dots, so
                    // "Router.validation-errors" becomes "/Router/validation-errors". The other
                    // groups record the raw dotted name instead.
                    StringBuffer path = new StringBuffer();
                    for (String element : pathElements)
                    {
                        path.append("/").append(element);
                    }
                    resourcePathsWithNullStat.add(path.toString());
                }
            }
            else
            {
                // Operation paths carry the operation name in element 1 and the statistic name in
                // element 2.
                if (StatConstants.isOperationStat(statName))
                {
                    // These resources are under a operation resource
                    if (statisticValues.get(i) != null)
                    {
                        if (operationStatMap == null)
                        {
                            operationStatMap = new HashMap<String, ArrayList<StatisticValue>>();
                        }

                        try
                        {
                            getOperationResourceStatistic(pathElements[1], pathElements[2], statisticValues.get(i), operationStatMap);
                        }
                        catch (MonitoringException me)
                        {
                            if (me.getMessage().equals(UNSUPPORTED_STATISTIC_TYPE))
                            {
                                // Unsupported type of statistic encountered
                                loggable = ALSBStatisticsLogger.InternalErrorLoggable("Encountered unsupported statistic type in resource path " + statName +  " in service " + serviceRef.getGlobalName());
                                loggable.log();
                                throw new MonitoringException(loggable.getMessage());
                            }
                            else
                            {
                                loggable = ALSBStatisticsLogger.InternalErrorWithExceptionLoggable("Failed in operation addServiceResourceStatistic() while processing statistic value of resource path " + statName + " from service " + serviceRef.getGlobalName(), me);
                                loggable.log();
                                throw new MonitoringException(loggable.getMessageBody(), me);
                            }
                        }
                    }
                    else
                    {
                        resourcePathsWithNullStat.add(statName.toString());
                    }
                }
                else if (StatConstants.isPipelineStat(statName) ||
                         StatConstants.isRouteNodeStat(statName))
                {
                    // These resources are under a flow component resource
                    if (statisticValues.get(i) != null)
                    {
                        if (flowComponentStatMap == null)
                        {
                            flowComponentStatMap = new HashMap<String, ArrayList<StatisticValue>>();
                        }

                        try
                        {
                            getFlowComponentResourceStatistic(pathElements[2], pathElements[3], statisticValues.get(i), flowComponentStatMap);
                        }
                        catch (MonitoringException me)
                        {
                            if (me.getMessage().equals(UNSUPPORTED_STATISTIC_TYPE))
                            {
                                // Unsupported type of statistic encountered
                                loggable = ALSBStatisticsLogger.InternalErrorLoggable("Encountered unsupported statistic type in resource path " + statName +  " in service " + serviceRef.getGlobalName());
                                loggable.log();
                                throw new MonitoringException(loggable.getMessage());
                            }
                            else
                            {
                                loggable = ALSBStatisticsLogger.InternalErrorWithExceptionLoggable("Failed in operation addServiceResourceStatistic() while processing statistic value of resource path " + statName + " from service " + serviceRef.getGlobalName(), me);
                                loggable.log();
                                throw new MonitoringException(loggable.getMessageBody(), me);
                            }
                        }
                    }
                    else
                    {
                        resourcePathsWithNullStat.add(statName.toString());
                    }
                }
                //various uri stat names
                else if (StatConstants.isURIStat(statName))
                {
                    // These resources are under a URI resource
                    if (statisticValues.get(i) != null)
                    {
                        if (uriStatMap == null)
                        {
                            uriStatMap = new HashMap<String, ArrayList<StatisticValue>>();
                        }

                        try
                        {
                            getURIResourceStatistic(pathElements, statisticValues.get(i), uriStatMap);
                        }
                        catch (MonitoringException me)
                        {
                            if (me.getMessage().equals(UNSUPPORTED_STATISTIC_TYPE))
                            {
                                // Unsupported type of statistic encountered
                                loggable = ALSBStatisticsLogger.InternalErrorLoggable("Encountered unsupported statistic type in resource path " + statName +  " in service " + serviceRef.getGlobalName());
                                loggable.log();
                                throw new MonitoringException(loggable.getMessage());
                            }
                            else
                            {
                                loggable = ALSBStatisticsLogger.InternalErrorWithExceptionLoggable("Failed in operation getURIResourceStatistic() while processing statistic value of resource path " + statName + " from service " + serviceRef.getGlobalName(), me);
                                loggable.log();
                                throw new MonitoringException(loggable.getMessageBody(), me);
                            }
                        }
                    }
                    else
                    {
                        resourcePathsWithNullStat.add(statName.toString());
                    }
                }
                else
                {
                    // Found another resource statistic..
                    // Client code will not be aware of any other resource types..
                    loggable = ALSBStatisticsLogger.InternalErrorLoggable("Encountered unsupported type 0f resource path - " + statName + " in service " + serviceRef.getGlobalName() + " Cannot proceed...");
                    loggable.log();
                    throw new MonitoringException(loggable.getMessage());
                }
            }
        }

        // Create statistic object for Client...
        return getFinalHashMap(serviceStats, operationStatMap, flowComponentStatMap, uriStatMap);
    }

    /**
     * Converts one service-level value and appends it. A null value or null list is ignored, and a
     * value of unknown type raises the sentinel exception.
     */
    private void addServiceResourceStatistic(String statisticName, NonQualifiedValue statisticValue, 
                                                 ArrayList<StatisticValue> serviceStatsList)
       throws MonitoringException
    {
        if ((statisticValue == null) || (serviceStatsList == null)) return;

        StatisticValue newStat = convertStatisticValue(statisticName, statisticValue);

        if (newStat != null)
        {
            serviceStatsList.add(newStat);
        }

        return;
    }

    /**
     * Groups converted values by operation name, creating a list on first use. Within a list,
     * values keep the order of the path list. The key scan is a linear equivalent of a get on the
     * map.
     */
    private void getOperationResourceStatistic(String operationName, String statisticName, NonQualifiedValue statisticValue, 
                                               HashMap<String, ArrayList<StatisticValue>> operationStatMap) 
       throws MonitoringException
    {
        if ((statisticValue == null) || (operationStatMap == null)) return;

        StatisticValue newStat = convertStatisticValue(statisticName, statisticValue);

        if (newStat != null)
        {
            ArrayList<StatisticValue> statList = null;

            Set<String> operations = operationStatMap.keySet();

            for (String operation : operations)
            {
                if (operation.equals(operationName))
                {
                    statList = operationStatMap.get(operation);
                    break;
                }
            }

            if (statList == null)
            {
                statList = new ArrayList<StatisticValue>();
                operationStatMap.put(operationName, statList);
            }

            statList.add(newStat);
        }

        return;
    }

    /**
     * Same grouping as for operations, keyed by pipeline or route-node name taken from the path.
     */
    private void getFlowComponentResourceStatistic(String flowCompName, String statisticName, NonQualifiedValue statisticValue, 
                                                   HashMap<String, ArrayList<StatisticValue>> flowComponentStatMap) 
       throws MonitoringException
    {
        if ((statisticValue == null) ||  (flowComponentStatMap == null)) return;

        StatisticValue newStat = convertStatisticValue(statisticName, statisticValue);

        if (newStat != null)
        {
            ArrayList<StatisticValue> statList = null;

            Set<String> operations = flowComponentStatMap.keySet();

            for (String operation : operations)
            {
                if (operation.equals(flowCompName))
                {
                    statList = flowComponentStatMap.get(operation);
                    break;
                }
            }

            if (statList == null)
            {
                statList = new ArrayList<StatisticValue>();
                flowComponentStatMap.put(flowCompName, statList);
            }

            statList.add(newStat);
        }

        return;
    }

    /**
     * The last path element names the statistic, and the rebuilt middle elements name the URI.
     * Values are grouped under that URI key, and a list is created the first time a key is seen.
     */
    private void getURIResourceStatistic(String[] pathNames, NonQualifiedValue statisticValue,
                                          HashMap<String, ArrayList<StatisticValue>> uriStatMap)
        throws MonitoringException
    {
        if ((statisticValue == null) || (uriStatMap == null)) return;

        StringBuffer uriName = new StringBuffer();

        for (int i=0; i<pathNames.length; i++)
        {
            String pathName = pathNames[i];

            // Elements 0, 1 and the last element are skipped. The middle elements are joined
            // with the dots that split removed, so ["a","b","x","y","c"] gives the URI key
            // "x.y". A path of three or fewer elements gives an empty key.
            if ((i!=0) && (i!=1) && (i!= (pathNames.length-1)))
            {                                 
                // Only the middle path elements form the URI name
                if (i != 2)
                {
                    uriName.append(".");
                }
                uriName.append(pathName);
            }
        }

        String uriNameStr = uriName.toString();

        // Read from the last element, so a path such as ["a", "b", "x", "y", "c"] records
        // statistic "c" under URI "x.y".
        StatisticValue newStat = convertStatisticValue(pathNames[pathNames.length-1], statisticValue);

        if (newStat != null)
        {
           ArrayList<StatisticValue> statList = null;

            Set<String> uris = uriStatMap.keySet();

            for (String uri : uris)
            {
                if (uri.equals(uriNameStr))
                {
                    statList = uriStatMap.get(uri);
                    break;
                }
            }

            if (statList == null)
            {
                statList = new ArrayList<StatisticValue>();
                uriStatMap.put(uriNameStr, statList);
            }

            statList.add(newStat);
        }

        return;
    }

    /**
     * Maps the four retrieval value kinds onto client statistic types. Any other kind throws the
     * sentinel exception, which callers recognise by its message.
     */
    private StatisticValue convertStatisticValue(String statisticName, NonQualifiedValue oldStatValue)
    throws MonitoringException
    {
        if (oldStatValue == null) return null;

        StatisticValue newStatValue = null;

        if (oldStatValue instanceof NonQualifiedValue.IntervalValue)
        {
            NonQualifiedValue.IntervalValue intervalStat = (NonQualifiedValue.IntervalValue) oldStatValue;

            // The cast to long drops any fractional part of the average; count, min, max and sum
            // are passed through unchanged.
            newStatValue = new StatisticValue.IntervalStatistic(statisticName, intervalStat.getCount(),
                intervalStat.getMin(), intervalStat.getMax(), (long)intervalStat.getAvg(), intervalStat.getSum());

            return newStatValue;
        }
        else if (oldStatValue instanceof NonQualifiedValue.CountValue)
        {
            NonQualifiedValue.CountValue countStat = (NonQualifiedValue.CountValue) oldStatValue;

            newStatValue = new StatisticValue.CountStatistic(statisticName, StatisticType.COUNT, 
                countStat.getCount());

            return newStatValue;
        }
        else if (oldStatValue instanceof NonQualifiedValue.RatioValue)
        {
            NonQualifiedValue.RatioValue ratioStat = (NonQualifiedValue.RatioValue) oldStatValue;

            // A ratio is reported as a COUNT statistic holding the integral value that
            // getIntegralRatio returns for argument 100.
            newStatValue = new StatisticValue.CountStatistic(statisticName, StatisticType.COUNT, 
                ratioStat.getIntegralRatio(100L));

            return newStatValue;
        }
        else if (oldStatValue instanceof NonQualifiedValue.StatusValue)
        {
            NonQualifiedValue.StatusValue statusStat = (NonQualifiedValue.StatusValue) oldStatValue;

            // A status statistic carries both the initial and the current status values.
            newStatValue = new StatisticValue.StatusStatistic(statisticName, StatisticType.STATUS,
                statusStat.getInitialStatus(), statusStat.getCurrentStatus());

            return newStatValue;
        }
        else
        {
            // Unrecognized statistic type...
            throw new MonitoringException(UNSUPPORTED_STATISTIC_TYPE);
        }
    }

    private HashMap<ResourceType, ResourceStatistic[]> getFinalHashMap(ArrayList<StatisticValue> serviceStats, 
                                                                       HashMap<String, ArrayList<StatisticValue>> operationStatMap,
                                                                       HashMap<String, ArrayList<StatisticValue>> flowComponentStatMap,                                                                       
                                                                       HashMap<String, ArrayList<StatisticValue>> uriStatMap) 
    {
        // Stays null when all four inputs are null, so the caller can get null even though values
        // were present.
        HashMap<ResourceType, ResourceStatistic[]> resourceStatMap = null;

        if (serviceStats != null) {        
            // Add all service level statistic values to a single dummy ResourceStatistic object
            ResourceStatistic serviceResource = new ResourceStatistic("Transport", 
               ResourceType.SERVICE, serviceStats.toArray(
                    new StatisticValue[serviceStats.size()]));

            if (resourceStatMap == null)
            {
                resourceStatMap = new HashMap<ResourceType, ResourceStatistic[]>();
            }

            resourceStatMap.put(ResourceType.SERVICE, new ResourceStatistic[] {serviceResource});
        }

        if (operationStatMap != null)
        {
            // One ResourceStatistic per operation name. The array order follows HashMap iteration,
            // not the order of the path list.
            ResourceStatistic[] operationResourceArray = new ResourceStatistic[operationStatMap.size()];
            Set<Map.Entry<String, ArrayList<StatisticValue>>> entries = operationStatMap.entrySet();

            int index = 0;
            for (Map.Entry<String, ArrayList<StatisticValue>> entry : entries)
            {
                operationResourceArray[index] = new ResourceStatistic(entry.getKey(), 
                    ResourceType.WEBSERVICE_OPERATION, entry.getValue().toArray(
                    new StatisticValue[entry.getValue().size()]));
                index++;
            }

            if (resourceStatMap == null)
            {
                resourceStatMap = new HashMap<ResourceType, ResourceStatistic[]>();
            }

            resourceStatMap.put(ResourceType.WEBSERVICE_OPERATION, operationResourceArray);
        }

        if (flowComponentStatMap != null)
        {
            // One ResourceStatistic per pipeline or route-node name, also in HashMap iteration
            // order.
            ResourceStatistic[] flowComponentResourceArray = new ResourceStatistic[flowComponentStatMap.size()];
            Set<Map.Entry<String, ArrayList<StatisticValue>>> entries = flowComponentStatMap.entrySet();

            int index = 0;
            for (Map.Entry<String, ArrayList<StatisticValue>> entry : entries)
            {
                flowComponentResourceArray[index] = new ResourceStatistic(entry.getKey(), 
                    ResourceType.FLOW_COMPONENT, entry.getValue().toArray(
                    new StatisticValue[entry.getValue().size()]));
                index++;
            }

            if (resourceStatMap == null)
            {
                resourceStatMap = new HashMap<ResourceType, ResourceStatistic[]>();
            }

            resourceStatMap.put(ResourceType.FLOW_COMPONENT, flowComponentResourceArray);
        }

        if (uriStatMap != null)
        {
            // One ResourceStatistic per URI key rebuilt from the path elements.
            ResourceStatistic[] uriResourceArray = new ResourceStatistic[uriStatMap.size()];
            Set<Map.Entry<String, ArrayList<StatisticValue>>> entries = uriStatMap.entrySet();

            int index = 0;
            for (Map.Entry<String, ArrayList<StatisticValue>> entry : entries)
            {
                uriResourceArray[index] = new ResourceStatistic(entry.getKey(),
                    ResourceType.URI, entry.getValue().toArray(
                    new StatisticValue[entry.getValue().size()]));
                index++;
            }

            if (resourceStatMap == null)
            {
                resourceStatMap = new HashMap<ResourceType, ResourceStatistic[]>();
            }

            resourceStatMap.put(ResourceType.URI, uriResourceArray);
        }

        return resourceStatMap;
    }

    /**
     * True only when every bit of the type's value is set in the flag. For example, a type whose
     * value is 4 matches flag 5 (binary 101) but not flag 2.
     */
    private static boolean hasResourceType(int bitFlag, ResourceType type)
    {
        if ((bitFlag & type.value()) == type.value())
        {
            return true;
        }

        return false;
    }

    /**
     * Builds an ObjectName in the "com.bea" domain with Name and Type keys and looks it up on the
     * local server. Every failure is logged and turned into a null return, so callers must cope
     * with null.
     */
    private static <T> T getDomainProxy(Class<T> _interface,
                                        String mbeanName,
                                        String mbeanType) {
        try {
            Hashtable<String, String> t = new Hashtable<String, String>();
            t.put("Name", mbeanName);
            t.put("Type", mbeanType);
            final ObjectName objectName = new ObjectName("com.bea", t);
            return PlatformFactory.get().getDomainConfiguration().getThisServer().lookupMBean(
                    objectName, _interface);
        } catch (Exception e) {
            Loggable loggable = ALSBStatisticsLogger.InternalErrorWithExceptionLoggable("Failed in invoke() operation on MBean proxy...", e);
            loggable.log();
            return null;
        }
    }

    /**
     * Rejects 0 and any value above 15, so a request must name at least one resource type and use
     * no bits above the four lowest.
     */
    private boolean isResourceTypesBitmapValid(int resourceTypes)
    {
        // Zero value of resourceTypes bitmap is not valid..
        if (resourceTypes == 0) return false;

        if (resourceTypes > 15) return false;

        return true;
    }

    /**
     * Builds nothing when monitoring debug is off apart from the string the caller has already
     * made.
     */
    private static void debug(String msg)
    {
        if (ALSBDebug.getMonitoringDebug().isDebugEnabled())
        {
            ALSBDebug.getMonitoringDebug().debug(msg);
        }
    }

    /**
     * Only the exact type id "ProxyService" counts as a proxy; every other ref is handled on the
     * business-service side.
     */
    private static boolean isProxy(Ref serviceref)
    {
        return serviceref.getTypeId().equals("ProxyService");
    }

    /**
     * Builds the ordered list of statistic paths that retrieval will fill. Its order fixes which
     * value each path receives later. Service-level paths come first, then operations, then flow
     * components for proxies or URIs for business services. Each group is included only when its
     * bit is set in the flag.
     */
    public static List<String> getResourceStatisticPathInfo (boolean clusterExists, String serverName, Ref serviceRef, int resourceTypesFlag) throws MonitoringException
    {
        List<String> pathInfoList = new ArrayList<String>();

        if (ServiceDomain.hasResourceType(resourceTypesFlag, ResourceType.SERVICE))
        {
            if (ServiceDomain.isProxy(serviceRef))
            {
                // With a cluster and a named server, a proxy gets the SLA-plus-pipeline and
                // pipeline alert lists. Cluster-wide requests and requests on a server without a
                // cluster get the general alert list.
                if (clusterExists) {
                    if (serverName != null && serverName.trim().length() > 0) {
                        pathInfoList.addAll(AlertStatConstants.ALERT_SLA_PLUS_PIPELINE_STATISTICS_LIST);
                        pathInfoList.addAll(AlertStatConstants.ALERT_PIPELINE_STATISTICS_LIST);
                    }
                    else {
                        pathInfoList.addAll(AlertStatConstants.ALERT_STATISTICS_LIST);
                    }
                }
                else {
                    pathInfoList.addAll(AlertStatConstants.ALERT_STATISTICS_LIST);
                }
                // These additions do not depend on the cluster or server: proxy transport
                // statistics, router validation errors and WSS statistics.
                pathInfoList.addAll(StatConstants.TRANSPORT_STATISTICS_FOR_PROXY_LIST);
                pathInfoList.add("Router.validation-errors");
                pathInfoList.addAll(StatConstants.WSS_STATISTICS_LIST);
            }
            else
            {
                // For business services, the uri-offline-count status path is added for a named
                // server in a cluster and whenever no cluster exists, but not for a cluster-wide
                // request.
                if (clusterExists) {
                    if (serverName != null && serverName.trim().length() > 0) {
                        pathInfoList.addAll(AlertStatConstants.ALERT_SLA_PLUS_PIPELINE_STATISTICS_LIST);
                        pathInfoList.add("Transport.uri-offline-count.status");
                    }
                    else {
                        pathInfoList.addAll(AlertStatConstants.ALERT_STATISTICS_LIST);
                    }
                }
                else {
                    pathInfoList.addAll(AlertStatConstants.ALERT_STATISTICS_LIST);
                    pathInfoList.add("Transport.uri-offline-count.status");
                }
                pathInfoList.addAll(StatConstants.TRANSPORT_STATISTICS_FOR_BUS_SVC_LIST);
                pathInfoList.addAll(StatConstants.WSS_STATISTICS_LIST);
            }
        }

        if (ServiceDomain.hasResourceType(resourceTypesFlag, ResourceType.WEBSERVICE_OPERATION))
        {
            // Each operation name contributes its full set of operation statistic paths, in the
            // iteration order of the returned set.
            Set<String> opnames = ServiceDomain.getOperationNames(serviceRef);
            for (String opname : opnames)
            {
                pathInfoList.addAll(StatConstants.getOperationStatNames(opname));
            }
        }

        if (ServiceDomain.isProxy(serviceRef) && ServiceDomain.hasResourceType(resourceTypesFlag, ResourceType.FLOW_COMPONENT))
        {
            // The pipeline flow is read twice, once for pipeline names and once for route nodes. A
            // proxy without a router contributes no flow component paths.
            List<String> pipelineNames = ServiceDomain.getPipelineNames(ServiceDomain.getPipelineFlowType(serviceRef));
            for (String pipelineName : pipelineNames)
            {
                pathInfoList.addAll(StatConstants.getPipelineStatNames(pipelineName));
            }

            List<String> routeNodeNames = ServiceDomain.getRouteNodeNames(ServiceDomain.getPipelineFlowType(serviceRef));
            for (String routeNodeName : routeNodeNames)
            {
                pathInfoList.addAll(StatConstants.getRouteNodeStatNames(routeNodeName));
            }
        }

        if (! ServiceDomain.isProxy(serviceRef) && ServiceDomain.hasResourceType(resourceTypesFlag, ResourceType.URI))
        {
            List<String> uris = ServiceDomain.getURIs(serviceRef);
            for (String uri : uris)
            {
                // A cluster-wide request in a cluster uses the cluster URI path set. A named
                // server, or a domain without a cluster, uses the full URI path set.
                if (clusterExists) {
                    if (serverName == null || serverName.length() == 0) {
                        pathInfoList.addAll(StatConstants.getClusterURIStatNames(uri));
                    }
                    else {
                        pathInfoList.addAll(StatConstants.getAllURIStatNames(uri));
                    }
                }
                else {
                    pathInfoList.addAll(StatConstants.getAllURIStatNames(uri));
                }
            }
        }

        return pathInfoList;
    }

    /**
     * Returns the endpoint URI values in configuration order. A missing service is logged and
     * rethrown as a MonitoringException.
     */
    private static List<String> getURIs(Ref serviceRef) throws MonitoringException
    {
        List<String> result = new ArrayList<String>();

        try
        {
            URIType[] uriTypes = BusinessServiceRepository.get().getEntry(serviceRef, false).getEndpointConfig().getURIArray();

            for (URIType uriType : uriTypes)
            {
                result.add(uriType.getValue());
            }

            return result;
        }
        catch (NotFoundException nfe) {
            Loggable loggable = ALSBStatisticsLogger.ConfigQueryOperationFailedLoggable("URIs for service - " + serviceRef.getGlobalName(), "configuration framework", nfe);
            loggable.log();
            throw new MonitoringException(loggable.getMessageBody(), nfe);
        }
    }
    
    /**
     * Reads the operation set from the service info. A missing service is logged and rethrown as a
     * MonitoringException.
     */
    private static Set<String> getOperationNames(Ref svcRef) throws MonitoringException
    {
        try {
            return CommonServiceRepository.getServiceInfo(svcRef).getAllOperations();
        }
        catch (NotFoundException nfe) {
            Loggable loggable = ALSBStatisticsLogger.ConfigQueryOperationFailedLoggable("operation information for service - " + svcRef.getGlobalName(), "configuration framework", nfe);
            loggable.log();
            throw new MonitoringException(loggable.getMessageBody(), nfe);
        }
    }

    /**
     * Returns null when the proxy has no router or the router has no flow; the name helpers then
     * return empty lists.
     */
    private static PipelineFlowType getPipelineFlowType(Ref serviceRef) throws MonitoringException
    {
        PipelineFlowType flow = null;
        RouterType router = null;
        try
        {
            router = ProxyServiceRepository.get().getEntry(serviceRef, false).getRouter();

            if (router != null)
                flow = router.getFlow();

            return flow;
        }
        catch (NotFoundException nfe)
        {
            Loggable loggable = ALSBStatisticsLogger.ConfigQueryOperationFailedLoggable("router configuration for service - " + serviceRef.getGlobalName(), "configuration framework", nfe);
            loggable.log();
            throw new MonitoringException(loggable.getMessageBody(), nfe);
        }
    }

    private static List<String> getPipelineNames(PipelineFlowType flowType)
    {
        List<String> pipelineNodeNames = new ArrayList<String>();

        if (flowType != null)
        {
            // The path query finds every pipeline-node element at any depth of the flow, including
            // those inside branches.
            XmlObject[] pipelineNodes = flowType.selectPath("declare namespace ns='http://www.bea.com/wli/sb/pipeline/config';\n.//ns:pipeline-node");

            if (pipelineNodes != null && pipelineNodes.length > 0)
            {
                for (XmlObject node : pipelineNodes)
                {
                    PipelineNodeType pipelineNode = (PipelineNodeType)node;
                    // Each pipeline node contributes two names, its request and response
                    // pipelines, in that order.
                    pipelineNodeNames.add(pipelineNode.getRequest());
                    pipelineNodeNames.add(pipelineNode.getResponse());
                }
            }
        }

        return pipelineNodeNames;
    }

    private static List<String> getRouteNodeNames(PipelineFlowType flowType)
    {
        ArrayList<String> routeNodeNames = new ArrayList<String>();

        if (flowType != null)
        {
            getRouteNodesList(flowType, routeNodeNames);
        }

        return routeNodeNames;
    }

    /**
     * Collects route-node names depth first: the flow's own route nodes come first, then those
     * inside each branch and each default branch. A null flow adds nothing, which ends the
     * recursion.
     */
    private static void getRouteNodesList(PipelineFlowType flowType, ArrayList<String> routeNodeList)
    {
        if (flowType != null)
        {
            for (RouteNodeType routeNode : flowType.getRouteNodeArray())
            {
                routeNodeList.add(routeNode.getName());
            }

            for (BranchNodeType branchNode : flowType.getBranchNodeArray())
            {
                if (branchNode != null)
                {
                    BranchTableType branchTable = branchNode.getBranchTable();
                    for (BranchType branch : branchTable.getBranchArray())
                    {
                        if (branch != null)
                        {
                            getRouteNodesList(branch.getFlow(), routeNodeList);
                        }
                    }
                    DefaultBranchType defaultBranch = branchTable.getDefaultBranch();
                    if (defaultBranch.getFlow() != null)
                    {
                        getRouteNodesList(defaultBranch.getFlow(), routeNodeList);
                    }
                }
            }
        }
    }

    /**
     * Holds a service ref and its path list while they move from processService to
     * getStatisticsForServices.
     */
    private static class Pair<A, B> implements Serializable {
        public A first;
        public B second;

        public Pair(A a, B b) {
            this.first = a;
            this.second = b;
        }
    }

    /**
     * Probes the cached proxy with test(). Any exception, including the NullPointerException on an
     * empty cache, clears the cache, and a new proxy is then looked up on the aggregation server.
     * The method can return null when the lookup finds nothing. A lookup that throws clears the
     * cache and passes the exception to the caller.
     */
    private static StatisticsRetrieverMBean getStatisticsRetrieverMBean()
        throws Exception
    {
        try
        {
            // If we have a cached value - verify it's still fresh.
            // (x.test() verifies that x is still connected to a server. If the server has crashed the caller
            //  will receive an exception that x isn't active anymore).
            try
            {
                _statisticsRetrieverMBean.test();
            }
            catch (Exception e)
            {
                _log.debug("The cached copy of StatisticsRetrieverMBean is stale. Refreshing.");
                _statisticsRetrieverMBean = null;
            }

            _log.debug("getting a StatisticsRetrieverMBean");

            // If there is no cached value we need to retrieve one.
            if (_statisticsRetrieverMBean == null)
            {
                final ObjectName objectName = new ObjectName(StatisticsRetrieverMBean.OBJECT_NAME);
                _statisticsRetrieverMBean =
                        PlatformFactory.get().getDomainConfiguration().getAggregationServer().lookupMBean(objectName, StatisticsRetrieverMBean.class);
            }

            if (_statisticsRetrieverMBean == null)
            {
                _log.debug("could not find a StatisticsRetrieverMBean, returning null");
            }

            return _statisticsRetrieverMBean;
        }
        catch (Exception e)
        {
            _log.debug("Encountered an error while trying to get the Statistics Retriever mbean.", e);

            // null the cached value to force retrieval.
            _statisticsRetrieverMBean = null;

            throw e;
        }
    }
}
