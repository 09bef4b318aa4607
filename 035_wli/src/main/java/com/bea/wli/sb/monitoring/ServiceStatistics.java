/*
 * Computes the statistic descriptors a service exposes. getIntrinsicStats combines transport
 * statistics (the inbound set, or the outbound set plus per-URI statistics), router pipeline and
 * action statistics when a router is set, alert statistics, WSS statistics for SOAP bindings and
 * result-caching statistics. getStatisticDescriptors instead reads an intrinsic set stored under a
 * summary attribute of the service's metadata and adds three statistics per operation. The shared
 * constant sets are immutable; getWssStatistics, getAlertStatistics and getResultCachingStatistics
 * hand them out directly, while the aggregating methods copy into fresh HashSets.
 */
package com.bea.wli.sb.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.PipelineMonitoringLevelEnum;
import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.util.ClassHack;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public final class ServiceStatistics {

    /**
     * Copies the varargs into a mutable HashSet, so duplicate arguments collapse to one element.
     */
    private static <T> Set<T> mkset(T... t) {
        return new HashSet<T>(Arrays.asList(t));
    }

    private static final NonQualifiedStatDescriptor MESSAGE_COUNT_STAT =
        new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.message-count");

    private static final NonQualifiedStatDescriptor ERROR_COUNT_STAT =
        new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.error-count");

    private static final NonQualifiedStatDescriptor FAILOVER_COUNT_STAT =
        new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.failover-count");

    private static final NonQualifiedStatDescriptor RESPONSE_TIME_STAT =
        new NonQualifiedStatDescriptor(StatisticType.INTERVAL, "Transport.response-time");

    private static final NonQualifiedStatDescriptor THROTTLING_TIME_STAT =
        new NonQualifiedStatDescriptor(StatisticType.INTERVAL, "Transport.throttling-time");

    /**
     * The two status descriptors name a provider and pass a null parameter, unlike the per-URI
     * status descriptor built in getTransportStats, which passes the URI value.
     */
    private static final NonQualifiedStatDescriptor URI_ALL_STAT =
        new NonQualifiedStatDescriptor(StatisticType.STATUS, "Transport.uri-all.status", "AllURLStatusProvider", null);

    private static final NonQualifiedStatDescriptor URI_OFFLINE_COUNT_STAT =
        new NonQualifiedStatDescriptor(StatisticType.STATUS, "Transport.uri-offline-count.status", "OfflineURLCountProvider", null);

    /**
     * Message count, error count and response time are shared with OUTBOUND_STATS; the outbound
     * set adds failover, throttling and the two status statistics, giving seven descriptors
     * against three.
     */
    private static final Set<NonQualifiedStatDescriptor> INBOUND_STATS =
        Collections.unmodifiableSet(mkset(
            MESSAGE_COUNT_STAT,
            ERROR_COUNT_STAT,
            RESPONSE_TIME_STAT
        ));

    private static final Set<NonQualifiedStatDescriptor> OUTBOUND_STATS =
        Collections.unmodifiableSet(mkset(
            MESSAGE_COUNT_STAT,
            ERROR_COUNT_STAT,
            FAILOVER_COUNT_STAT,
            RESPONSE_TIME_STAT,
            THROTTLING_TIME_STAT,
            URI_ALL_STAT,
            URI_OFFLINE_COUNT_STAT
        ));

    private static final NonQualifiedStatDescriptor WSS_ERR_COUNT_STAT =
        new NonQualifiedStatDescriptor(StatisticType.COUNT, "Security.WebService Security.wss-error");

    /**
     * An immutable singleton, returned as is by getWssStatistics.
     */
    private static final Set<NonQualifiedStatDescriptor> WSS_STATS =
        Collections.singleton(WSS_ERR_COUNT_STAT);

    private static final NonQualifiedStatDescriptor CACHE_HIT_COUNT_STAT =
        new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.cache-hit-count");

    private static final Set<NonQualifiedStatDescriptor> RESULT_CACHE_STATS =
        Collections.singleton(CACHE_HIT_COUNT_STAT);

    /**
     * Returns all intrinsic statistics for a service.
     */
    public static Set<NonQualifiedStatDescriptor> getIntrinsicStats(ServiceDefinition serviceDef) {
        // A fresh set is filled so the shared constant sets returned by the helpers are never
        // modified.
        Set<NonQualifiedStatDescriptor> result = new HashSet<NonQualifiedStatDescriptor>();

        // Add transport level stats
        Set<NonQualifiedStatDescriptor> transportStats = getTransportStats(serviceDef);
        result.addAll(transportStats);

        // Add router processing stats
        if (serviceDef.isSetRouter()) {
            Set<NonQualifiedStatDescriptor> routerStats = getRouterStatistics(serviceDef);
            result.addAll(routerStats);
        }

        // add alert statistics/rule
        Set<NonQualifiedStatDescriptor> alertStats = getAlertStatistics(serviceDef.getRouter() != null);
            result.addAll(alertStats);

        // add WSS stats
        Set<NonQualifiedStatDescriptor> wssGroup = getWssStatistics(serviceDef);
        result.addAll(wssGroup);

        // add result caching stats
        if (serviceDef.getCoreEntry().isSetResultCaching()) {
            result.addAll(getResultCachingStatistics(serviceDef.getCoreEntry().getResultCaching()));
        }
        return result;
    }

    /**
     * Returns the intrinsic and operation statistics of a service.
     * @param serviceRef reference of the service for which statistics are requested
     * @return set of service statistics
     */
    public static Set<NonQualifiedStatDescriptor> getStatisticDescriptors(Ref serviceRef) throws NotFoundException {
        Set<NonQualifiedStatDescriptor> result = new HashSet<NonQualifiedStatDescriptor>();
        // A missing resource makes the lookup throw NotFoundException, which the method declares
        // and passes on.
        Metadata md = ALSBConfigService.get().getConfigService().getConfigContext().getMetadata(serviceRef);
        // The value under this key is cast to a set of descriptors without a runtime check of its
        // element type.
        @SuppressWarnings("unchecked")
        Set<NonQualifiedStatDescriptor> intrinsicStats =
                (Set<NonQualifiedStatDescriptor>)md.getSummary().getAttribute("_nonindexable__intrinsic_stats");

        Set<NonQualifiedStatDescriptor> nonIntrinsicStats = new HashSet<NonQualifiedStatDescriptor>();

        //add exposed Operations stats
        try {
            Collection<String> operations =
                CommonServiceRepository.getAllOperations(serviceRef);
            for (String opName : operations) {
                nonIntrinsicStats.add(new NonQualifiedStatDescriptor(
                    StatisticType.INTERVAL, StatConstants.makeOperationStatElapsedTime(opName)));
                nonIntrinsicStats.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, StatConstants.makeOperationStatMessageCount(opName)));
                nonIntrinsicStats.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, StatConstants.makeOperationStatErrorCount(opName)));
            }
        } catch (Exception ignore) {
            ALSBDebug.getServiceRepositoryDebug().
                    debug("Could not find operation names for service " + serviceRef, ignore);
        }
        result.addAll(intrinsicStats);
        result.addAll(nonIntrinsicStats);
        return result;
    }

    /**
     * A null definition raises IllegalArgumentException; a SOAP or abstract-SOAP binding yields
     * the WSS set, while no binding or any other binding type yields an immutable empty set.
     */
    public static Set<NonQualifiedStatDescriptor> getWssStatistics(ServiceDefinition serviceDef) {
        if (serviceDef == null) {
            throw new IllegalArgumentException("null service definition");
        }
        ServiceEntry entry = serviceDef.getCoreEntry();
        assert entry != null;

        // Only SOAP services have WSS statistics
        boolean isSoap = false;
        BindingType bindingType = entry.getBinding();
        if (bindingType != null) {
            ServiceTypeChoice.Enum enumBindingType = bindingType.getType();
            if (ServiceTypeChoice.SOAP.equals(enumBindingType) ||
                ServiceTypeChoice.ABSTRACT_SOAP.equals(enumBindingType)) {
                isSoap = true;
            }
        }

        if (!isSoap) {
            return Collections.emptySet();
        }

        return WSS_STATS;
    }

    /**
     * An inbound endpoint gets the three inbound descriptors and nothing per URI; an outbound one
     * gets the seven outbound descriptors plus four per URI, so two distinct URIs give 7 + 8 = 15,
     * while repeated URI values collapse in the set.
     */
    public static Set<NonQualifiedStatDescriptor> getTransportStats(ServiceDefinition serviceDef) {
        Set<NonQualifiedStatDescriptor> transportStats = new HashSet<NonQualifiedStatDescriptor>();
        transportStats.addAll(serviceDef.getEndpointConfig().getInbound() ? INBOUND_STATS : OUTBOUND_STATS);

        // add URI based statistics
        if (!serviceDef.getEndpointConfig().getInbound()) {
            URIType[] uris = serviceDef.getEndpointConfig().getURIArray();
            for (URIType uriType: uris) {
                transportStats.add(new NonQualifiedStatDescriptor(StatisticType.COUNT,
                    StatConstants.makeURIStatName(uriType.getValue(), "message-count")));

                transportStats.add(new NonQualifiedStatDescriptor(StatisticType.COUNT,
                    StatConstants.makeURIStatName(uriType.getValue(), "error-count")));

                transportStats.add(new NonQualifiedStatDescriptor(StatisticType.INTERVAL,
                    StatConstants.makeURIStatName(uriType.getValue(), "response-time")));

                // The status descriptor also carries the URI value as the parameter handed to the
                // named status provider.
                transportStats.add(new NonQualifiedStatDescriptor(StatisticType.STATUS,
                    StatConstants.makeURIStatName(uriType.getValue(), "status"),
                    "URLStatusProvider", uriType.getValue()));
            }
        }
        return transportStats;
    }

        
    /**
     * Returns an empty set for a null definition or one without a router; otherwise the pipeline
     * monitoring level decides which detailed statistics are added, and the standard router
     * statistics are always appended.
     */
    public static Set<NonQualifiedStatDescriptor> getRouterStatistics(ServiceDefinition serviceDef) {
        Set<NonQualifiedStatDescriptor> result = new HashSet<NonQualifiedStatDescriptor>();
        if (serviceDef != null && serviceDef.isSetRouter()) {
            RouterType router = serviceDef.getRouter();
            MonitoringType mon = serviceDef.getCoreEntry().getMonitoring();
            // if not set, use the default value
            PipelineMonitoringLevelEnum.Enum mlevel =
                mon != null ? (mon.getPipelineMonitoringLevel() != null ?
                               mon.getPipelineMonitoringLevel() : PipelineMonitoringLevelEnum.PIPELINE) :
            PipelineMonitoringLevelEnum.PIPELINE;

            // Action level adds action statistics and then falls into the pipeline case; any other
            // level adds neither kind but still reaches the standard router statistics below.
            switch (mlevel.intValue()) {
            case PipelineMonitoringLevelEnum.INT_ACTION: // action level: action statistics are collected
                addActionStatistics(result, router);
                // falls through so that pipeline statistics are added as well
                
            case PipelineMonitoringLevelEnum.INT_PIPELINE: // pipeline level: only pipeline statistics are required
                addPipelineStatistics(result, router.getFlow());
                break;

            default:
                break;
            }
                
            result.addAll(StatConstants.STANDARD_ROUTER_STATS);
        }
        return result;
    }

    private static Set<NonQualifiedStatDescriptor> getResultCachingStatistics(ResultCachingType resultCachingType) {
        if (resultCachingType == null || !resultCachingType.getIsSupported()) {
            return Collections.emptySet();
        }
        return RESULT_CACHE_STATS;
    }

    /**
     * Returns a shared constant set chosen only by the flag, so callers must copy it before
     * modifying.
     */
    public static Set<NonQualifiedStatDescriptor> getAlertStatistics(boolean isProxyService) {
        return isProxyService ? StatConstants.PROXY_SVC_ALERT_STATS : StatConstants.BUSINESS_SVC_ALERT_STATS;
    }

    /**
     * Searches all descendant pipeline-node and route-node elements in any namespace. Each
     * pipeline node contributes three descriptors for its request pipeline name and three for its
     * response name when set, and each route node three for its name; one node with request "req"
     * and response "resp" plus one route node "r" gives nine.
     */
    private static void addPipelineStatistics(Set<NonQualifiedStatDescriptor> result, PipelineFlowType flow) {
        if (flow != null) {
            XmlObject[] obj = flow.selectPath(".//*:pipeline-node");
            if (obj.length > 0) {
                // The array cast is attempted only when the path matched at least one element.
                PipelineNodeType[] pipelineNodes = (PipelineNodeType[])obj;
                for (PipelineNodeType pipelineNode : pipelineNodes) {
                    if (pipelineNode.getRequest() != null) {
                        String pipelineName = pipelineNode.getRequest();
                        result.add(new NonQualifiedStatDescriptor(
                            StatisticType.INTERVAL, StatConstants.makePipelineStatElapsedTime(pipelineName)));
                        result.add(new NonQualifiedStatDescriptor(
                            StatisticType.COUNT, StatConstants.makePipelineStatMessageCount(pipelineName)));
                        result.add(new NonQualifiedStatDescriptor(
                            StatisticType.COUNT, StatConstants.makePipelineStatErrorCount(pipelineName)));
                    }

                    if (pipelineNode.getResponse() != null) {
                        String pipelineName = pipelineNode.getResponse();
                        result.add(new NonQualifiedStatDescriptor(
                            StatisticType.INTERVAL, StatConstants.makePipelineStatElapsedTime(pipelineName)));
                        result.add(new NonQualifiedStatDescriptor(
                            StatisticType.COUNT, StatConstants.makePipelineStatMessageCount(pipelineName)));
                        result.add(new NonQualifiedStatDescriptor(
                            StatisticType.COUNT, StatConstants.makePipelineStatErrorCount(pipelineName)));
                    }
                }
            }
            obj = flow.selectPath(".//*:route-node");
            if (obj.length > 0) {
                RouteNodeType[] routeNodes = (RouteNodeType[])obj;
                for (RouteNodeType routeNode : routeNodes) {
                    String routeNodeName = routeNode.getName();
                    result.add(new NonQualifiedStatDescriptor(
                        StatisticType.INTERVAL, StatConstants.makeRouteNodeStatElapsedTime(routeNodeName)));
                    result.add(new NonQualifiedStatDescriptor(
                        StatisticType.COUNT, StatConstants.makeRouteNodeStatMessageCount(routeNodeName)));
                    result.add(new NonQualifiedStatDescriptor(
                        StatisticType.COUNT, StatConstants.makeRouteNodeStatErrorCount(routeNodeName)));
                }
            }
        }
    }

    /**
     * Walks every token of the typed router document in order; each start element whose object is
     * a BaseActionType adds one elapsed-time interval descriptor keyed by the action's id, so
     * actions with equal ids collapse to one entry.
     */
    private static void addActionStatistics(Set<NonQualifiedStatDescriptor> result, RouterType routerConfig) {
        routerConfig = ClassHack.getHack().getTypedRouter(routerConfig);
        XmlCursor c = routerConfig.newCursor();
        try {
            // toNextToken reports NONE at the end of the document, which ends the loop.
            while (!c.toNextToken().isNone()) {
                if (c.currentTokenType().intValue() == XmlCursor.TokenType.INT_START) {
                    XmlObject element  = c.getObject();
                    if (element instanceof BaseActionType) {
                        BaseActionType action = (BaseActionType)element;
                        String statName = StatConstants.makeActionStatElapsedTime(action.getId());
                        NonQualifiedStatDescriptor stat = new NonQualifiedStatDescriptor(StatisticType.INTERVAL, statName);
                        result.add(stat);
                    }
                }
            }
        } finally {
            // Disposing in finally releases the cursor even when building a descriptor throws.
            c.dispose();
        }
    }
}
