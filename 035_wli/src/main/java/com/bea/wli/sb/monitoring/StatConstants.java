/*
 * Builds and recognizes the dot-separated statistic names used by monitoring, plus the fixed name
 * lists and descriptor sets built from them. A name is formed as category prefix, then an element
 * name (operation, pipeline, route node, action or URI), then a statistic suffix, all joined by
 * periods. The get*StatNames methods expand one element name into one name per suffix in a fixed
 * suffix list, and the is*Stat methods classify a name by testing its leading prefix. The static
 * block turns AlertStatConstants name lists and the router names into read-only descriptor sets
 * once, when the class initializes.
 */
package com.bea.wli.sb.monitoring;

import com.bea.alsb.alert.AlertStatConstants;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class contains constants, mostly statistic names, which are used by monitoring.
 */
public class StatConstants {
    public static final String ROUTER_STAT_PREFIX = "Router";
    /**
     * Pipeline, route node and action prefixes all begin with "Router.", so any name built from
     * them also satisfies isRouterStat.
     */
    public static final String PIPELINE_STAT_PREFIX = ROUTER_STAT_PREFIX + '.' + "Pipeline";
    public static final String ROUTE_NODE_STAT_PREFIX = ROUTER_STAT_PREFIX + '.' + "Route Node";
    public static final String ACTION_STAT_PREFIX = ROUTER_STAT_PREFIX + '.' + "Action";
    public static final String TRANSPORT = "Transport";
    public static final String URI = "uri";
    public static final String OPERATION_STAT_PREFIX = "Operation";
    public static final String SECURITY_STAT_PREFIX = "Security";
    
    public static final String WSS_STAT_PREFIX = SECURITY_STAT_PREFIX +  '.'+ "WebService Security";
    /**
     * Evaluates to "Transport.uri"; every per-URI name starts with it, and so also with TRANSPORT.
     */
    public static final String TRANSPORT_URI = TRANSPORT + '.' + URI;

    public static final String WSS_ERROR_COUNT = "wss-error";

    // Statistics
    public static final String ELAPSED_TIME = "elapsed-time";
    public static final String MESSAGE_COUNT = "message-count";
    public static final String ERROR_COUNT = "error-count";
    public static final String FAILOVER_COUNT = "failover-count";
    public static final String RESPONSE_TIME = "response-time";
    public static final String THROTTLING_TIME = "throttling-time";
    public static final String URI_STATUS = "status";
    public static final String SUCCESS_RATE = "success-rate";
    public static final String FAILURE_RATE = "failure-rate";
    public static final String VALIDATION_ERROR_COUNT = "validation-errors";

    // URI status statistics
    public static final String URI_ALL_STATUS = "uri-all.status";
    /**
     * Unlike the four URI_*_STATUS names below, this one and URI_ALL_STATUS are written out
     * literally rather than assembled from the status words.
     */
    public static final String URIs_OFFLINE_COUNT = "uri-offline-count.status";
    public static final String ANY_OFFLINE = "any-offline";
    public static final String ALL_OFFLINE = "all-offline";
    public static final String ANY_ONLINE = "any-online";
    public static final String ALL_ONLINE = "all-online";
    public static final String STATUS = "status";

    /**
     * Evaluates to "uri.any-offline.status"; the next three follow the same "uri.<word>.status"
     * shape.
     */
    public static final String URI_ANY_OFFLINE_STATUS = "uri." + ANY_OFFLINE + '.' + STATUS;
    public static final String URI_ALL_OFFLINE_STATUS = "uri." + ALL_OFFLINE + '.' + STATUS;
    public static final String URI_ANY_ONLINE_STATUS = "uri." + ANY_ONLINE + '.' + STATUS;
    public static final String URI_ALL_ONLINE_STATUS = "uri." + ALL_ONLINE + '.' + STATUS;

    // Stat provider ID's
    public static final String OFFLINE_URL_COUNT_PROVIDER_ID = "OfflineURLCountProvider";
    public static final String ALL_URL_STATUS_PROVIDER_ID = "AllURLStatusProvider";
    public static final String URL_STATUS_PROVIDER_ID = "URLStatusProvider";

    /**
     * Online is 1 and offline is 0, so summing status values over a set of URIs gives the number
     * online.
     */
    public static final int URI_ONLINE_STATUS_VALUE = 1;
    public static final int URI_OFFLINE_STATUS_VALUE = 0;

    public static final long DEFAULT_AGGREGATION_INTERVAL = 10;
    public static final boolean DEFAULT_MONITORING_STATE = false;

    // Transport Statistics List
    public static final String TRANSPORT_MESSAGE_COUNT_STR = "Transport." + MESSAGE_COUNT;
    public static final String TRANSPORT_ERROR_COUNT_STR = "Transport." + ERROR_COUNT;
    public static final String TRANSPORT_RESPONSE_TIME_STR = "Transport." + "response-time";
    public static final String TRANSPORT_THROTTLING_TIME_STR = "Transport." + "throttling-time";
    public static final String TRANSPORT_SUCCESS_RATE_STR = "Transport." + "success-rate";
    public static final String TRANSPORT_FAILURE_RATE_STR = "Transport." + "failure-rate";
    public static final String TRANSPORT_FAILOVER_COUNT_STR = "Transport." + "failover-count";
    public static final String TRANSPORT_URL_ALL_STR = "Transport." + URI_ALL_STATUS;
    public static final String TRANSPORT_URL_OFFLINE_COUNT_STR = "Transport." + URIs_OFFLINE_COUNT;
    public static final String CACHE_HIT_COUNT = "cache-hit-count";
    public static final String TRANSPORT_CACHE_HIT_COUNT_STR = "Transport." + CACHE_HIT_COUNT;
    
    /**
     * The full set of ten transport names in a fixed order; the two lists that follow it for
     * business services contain exactly these ten, split into eight non-status names and the two
     * URL status names.
     */
    public static final List<String>TRANSPORT_STATISTICS_LIST = mklist(TRANSPORT_MESSAGE_COUNT_STR,
                                                                       TRANSPORT_ERROR_COUNT_STR,
                                                                       TRANSPORT_RESPONSE_TIME_STR,
                                                                       TRANSPORT_THROTTLING_TIME_STR,
                                                                       TRANSPORT_SUCCESS_RATE_STR,
                                                                       TRANSPORT_FAILURE_RATE_STR,
                                                                       TRANSPORT_FAILOVER_COUNT_STR,
                                                                       TRANSPORT_URL_ALL_STR,
                                                                       TRANSPORT_URL_OFFLINE_COUNT_STR,
                                                                       TRANSPORT_CACHE_HIT_COUNT_STR);
    
    /**
     * Five-name subset for proxies that leaves out throttling time, failover count, cache-hit
     * count and both URL status names.
     */
    public static final List<String>TRANSPORT_STATISTICS_FOR_PROXY_LIST = mklist(TRANSPORT_MESSAGE_COUNT_STR,
                                                                       TRANSPORT_ERROR_COUNT_STR,
                                                                       TRANSPORT_RESPONSE_TIME_STR,
                                                                       TRANSPORT_SUCCESS_RATE_STR,
                                                                       TRANSPORT_FAILURE_RATE_STR);
    
    public static final List<String>TRANSPORT_STATISTICS_FOR_BUS_SVC_LIST = mklist(TRANSPORT_MESSAGE_COUNT_STR,
            TRANSPORT_ERROR_COUNT_STR,
            TRANSPORT_RESPONSE_TIME_STR,
            TRANSPORT_THROTTLING_TIME_STR,
            TRANSPORT_SUCCESS_RATE_STR,
            TRANSPORT_FAILURE_RATE_STR,
            TRANSPORT_FAILOVER_COUNT_STR,
            TRANSPORT_CACHE_HIT_COUNT_STR
            );
    
    /**
     * Holds only the two URL status names that the business-service list above leaves out.
     */
    public static final List<String>TRANSPORT_STATISTICS_FOR_BUS_SVC_LIST_STATUS = mklist(TRANSPORT_URL_ALL_STR,
            TRANSPORT_URL_OFFLINE_COUNT_STR
            );
    
    /**
     * Operation, pipeline and route node use the same three suffixes in this order, so each
     * get*StatNames method returns elapsed time, message count and error count in that order.
     */
    private static final List<String> OPERATION_STAT_SUFFIXES = mklist(ELAPSED_TIME,
                                                                       MESSAGE_COUNT,
                                                                       ERROR_COUNT);

    private static final List<String> PIPELINE_STAT_SUFFIXES = mklist(ELAPSED_TIME,
                                                                      MESSAGE_COUNT,
                                                                      ERROR_COUNT);

    private static final List<String> ROUTE_NODE_STAT_SUFFIXES = mklist(ELAPSED_TIME,
                                                                        MESSAGE_COUNT,
                                                                        ERROR_COUNT);

    /**
     * Includes the per-URI status suffix; the cluster variant just below is identical except that
     * it drops status.
     */
    private static final List<String> URI_STAT_SUFFIXES = mklist(MESSAGE_COUNT,
                                                                 ERROR_COUNT,
                                                                 RESPONSE_TIME,
                                                                 URI_STATUS);
    private static final List<String> URI_STAT_SUFFIXES_CLUSTER = mklist(MESSAGE_COUNT,
                                                                 ERROR_COUNT,
                                                                 RESPONSE_TIME);
    /**
     * Evaluates to "Router.elapsed-time"; these four router names are the ones wrapped into
     * STANDARD_ROUTER_STATS below.
     */
    public static final String ROUTER_ELAPSED_TIME_STR = ROUTER_STAT_PREFIX + '.' + ELAPSED_TIME;
    public static final String ROUTER_MESSAGE_COUNT_STR = ROUTER_STAT_PREFIX + '.' +  MESSAGE_COUNT;
    public static final String ROUTER_ERROR_COUNT_STR = ROUTER_STAT_PREFIX + '.' +  ERROR_COUNT;
    public static final String ROUTER_VALIDATION_ERROR_COUNT_STR = ROUTER_STAT_PREFIX + '.' +  VALIDATION_ERROR_COUNT;

    /**
     * These three final sets have no initializer here, so the static block must assign each
     * exactly once.
     */
    public static final Set<NonQualifiedStatDescriptor> STANDARD_ROUTER_STATS;
    public static final Set<NonQualifiedStatDescriptor> BUSINESS_SVC_ALERT_STATS;
    public static final Set<NonQualifiedStatDescriptor> PROXY_SVC_ALERT_STATS;
    public static final String WSS_ERROR_COUNT_STR = WSS_STAT_PREFIX +'.'+ WSS_ERROR_COUNT ;
    /**
     * Also assigned in the static block, after WSS_ERROR_COUNT_STR, which is declared earlier and
     * so is already set when the block runs.
     */
    public static final List<String> WSS_STATISTICS_LIST;

    static {
        // Local mutable sets that are filled here and then published only through unmodifiable
        // wrappers, so their contents cannot change after class initialization.
        final Set<NonQualifiedStatDescriptor> buss = new HashSet<NonQualifiedStatDescriptor>();
        final Set<NonQualifiedStatDescriptor> proxy = new HashSet<NonQualifiedStatDescriptor>();
        final Set<NonQualifiedStatDescriptor> route = new HashSet<NonQualifiedStatDescriptor>();

        // Names in the SLA-plus-pipeline and SLA lists go to both sets as COUNT descriptors, so
        // proxy receives every name buss does.
        for (String statName : AlertStatConstants.ALERT_SLA_PLUS_PIPELINE_STATISTICS_LIST) {
            buss.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, statName));
            proxy.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, statName));
        }
        for (String statName : AlertStatConstants.ALERT_SLA_STATISTICS_LIST) {
            buss.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, statName));
            proxy.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, statName));
        }
        // Pipeline-only alert names are added to the proxy set alone, which is the one way the
        // proxy set differs from the business-service set.
        for (String statName : AlertStatConstants.ALERT_PIPELINE_STATISTICS_LIST) {
            proxy.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, statName));
        }

        // Elapsed time is the only INTERVAL descriptor; the message, error and validation-error
        // counts are COUNT descriptors.
        route.add(new NonQualifiedStatDescriptor(StatisticType.INTERVAL, ROUTER_ELAPSED_TIME_STR));
        route.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, ROUTER_MESSAGE_COUNT_STR));
        route.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, ROUTER_ERROR_COUNT_STR));
        route.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, ROUTER_VALIDATION_ERROR_COUNT_STR));

        BUSINESS_SVC_ALERT_STATS = Collections.unmodifiableSet(buss);
        PROXY_SVC_ALERT_STATS = Collections.unmodifiableSet(proxy);
        STANDARD_ROUTER_STATS = Collections.unmodifiableSet(route);

        // A one-element list holding "Security.WebService Security.wss-error".
        WSS_STATISTICS_LIST = mklist(WSS_ERROR_COUNT_STR);
    }

    // Operation statistic helpers
    public static String makeOperationStatName(String opname, String statSuffix) {
        // Inserts opname verbatim with no escaping. For example, "getQuote" with "error-count"
        // gives "Operation.getQuote.error-count", while a name that itself contains periods adds
        // extra segments. A null opname becomes the text "null" through string concatenation.
        return OPERATION_STAT_PREFIX + '.' + opname + '.' + statSuffix;
    }

    public static String makeOperationStatElapsedTime(String opname) {
        return makeOperationStatName(opname, ELAPSED_TIME);
    }

    public static String makeOperationStatMessageCount(String opname) {
        return makeOperationStatName(opname, MESSAGE_COUNT);
    }

    public static String makeOperationStatErrorCount(String opname) {
        return makeOperationStatName(opname, ERROR_COUNT);
    }

    /**
     * Returns a new mutable ArrayList on each call with three names in suffix order; changing it
     * does not affect OPERATION_STAT_SUFFIXES.
     */
    public static List<String> getOperationStatNames(String opname) {
        List<String> result = new ArrayList<String>();
        for (String operationStatSuffix : OPERATION_STAT_SUFFIXES) {
            result.add(makeOperationStatName(opname, operationStatSuffix));
        }
        return result;
    }

    // Pipeline statistic helpers
    public static String makePipelineStatName(String pipelineName, String statSuffix) {
        // Gives, for example, "Router.Pipeline.p1.message-count" for pipelineName "p1" with
        // MESSAGE_COUNT.
        return PIPELINE_STAT_PREFIX + '.' + pipelineName + '.' + statSuffix;
    }

    public static String makeURIStatName(String uri, String statSuffix) {
        // Places the URI text between "Transport.uri." and the suffix without escaping, so periods
        // or other separators inside the URI stay in the name. For example, "u1" with
        // "response-time" gives "Transport.uri.u1.response-time".
        return TRANSPORT_URI + '.' + uri + '.' + statSuffix;
    }

    public static String makeURIStatusStatName(String uri) {
        // Produces the same result as makeURIStatName(uri, URI_STATUS), that is
        // "Transport.uri.<uri>.status".
        return TRANSPORT_URI + '.' + uri + '.' + URI_STATUS;
    }

    public static String makePipelineStatElapsedTime(String pipelineName) {
        return makePipelineStatName(pipelineName, ELAPSED_TIME);
    }

    public static String makePipelineStatMessageCount(String pipelineName) {
        return makePipelineStatName(pipelineName, MESSAGE_COUNT);
    }

    public static String makePipelineStatErrorCount(String pipelineName) {
        return makePipelineStatName(pipelineName, ERROR_COUNT);
    }

    /**
     * Same pattern as getOperationStatNames: a new list of three names, one for each pipeline
     * suffix.
     */
    public static List<String> getPipelineStatNames(String pipelineName) {
        List<String> result = new ArrayList<String>();
        for (String pipelineStatSuffix : PIPELINE_STAT_SUFFIXES) {
            result.add(makePipelineStatName(pipelineName, pipelineStatSuffix));
        }
        return result;
    }

    /**
     * Returns four names per URI, with status last; getClusterURIStatNames returns the first three
     * of these, without status.
     */
    public static List<String> getAllURIStatNames(String uri) {
        List<String> result = new ArrayList<String>();
        for (String uriStatSuffix : URI_STAT_SUFFIXES) {
            result.add(makeURIStatName(uri, uriStatSuffix));
        }
        return result;
    }
    
    public static List<String> getClusterURIStatNames(String uri) {
        List<String> result = new ArrayList<String>();
        for (String uriStatSuffix : URI_STAT_SUFFIXES_CLUSTER) {
            result.add(makeURIStatName(uri, uriStatSuffix));
        }
        return result;
    }

    public static String makeRouteNodeStatName(String routeNodeName, String statSuffix) {
        // For example, "r1" with ELAPSED_TIME gives "Router.Route Node.r1.elapsed-time"; the space
        // in the prefix is part of the name.
        return ROUTE_NODE_STAT_PREFIX + '.' + routeNodeName + '.' + statSuffix;
    }

    public static String makeRouteNodeStatElapsedTime(String routeNodeName) {
        return makeRouteNodeStatName(routeNodeName, ELAPSED_TIME);
    }

    public static String makeRouteNodeStatMessageCount(String routeNodeName) {
        return makeRouteNodeStatName(routeNodeName, MESSAGE_COUNT);
    }

    public static String makeRouteNodeStatErrorCount(String routeNodeName) {
        return makeRouteNodeStatName(routeNodeName, ERROR_COUNT);
    }

    /**
     * Returns a new list of three route node names in suffix order.
     */
    public static List<String> getRouteNodeStatNames(String routeNodeName) {
        List<String> result = new ArrayList<String>();
        for (String routeNodeStatSuffix : ROUTE_NODE_STAT_SUFFIXES) {
            result.add(makeRouteNodeStatName(routeNodeName, routeNodeStatSuffix));
        }
        return result;
    }

    public static String makeActionStatElapsedTime(String actionId) {
        return makeActionStatName(actionId, ELAPSED_TIME);
    }

    // Action statistic helpers
    public static String makeActionStatName(String actionId, String statSuffix) {
        // For example, actionId "a7" with ELAPSED_TIME gives "Router.Action.a7.elapsed-time".
        return ACTION_STAT_PREFIX + '.' + actionId + '.' + statSuffix;
    }

    public static boolean isTransportStat(String statName) {
        // Tests for "Transport" with no trailing period, so URI names and any name merely starting
        // with that text also match. A null statName throws NullPointerException, and so do all
        // the is*Stat checks below.
        return statName.startsWith(TRANSPORT);
    }

    public static boolean isRouterStat(String statName) {
        // Also true for pipeline, route node and action names, so callers that need the narrower
        // category must test those prefixes separately.
        return statName.startsWith(ROUTER_STAT_PREFIX);
    }

    public static boolean isOperationStat(String statName) {
        // Matches names built by makeOperationStatName, since each starts with "Operation".
        return statName.startsWith(OPERATION_STAT_PREFIX);
    }

    public static boolean isPipelineStat(String statName) {
        // Matches "Router.Pipeline..." names but not route node or action names, which differ
        // after "Router.".
        return statName.startsWith(PIPELINE_STAT_PREFIX);
    }

    public static boolean isURIStat(String statName) {
        // A URI name also satisfies isTransportStat, so a caller checking both must test this one
        // first to tell them apart.
        return statName.startsWith(TRANSPORT_URI);
    }

    public static boolean isRouteNodeStat(String statName) {
        return statName.startsWith(ROUTE_NODE_STAT_PREFIX);
    }

    public static boolean isSecurityStat(String statName) {
        // Covers the WebService Security names such as WSS_ERROR_COUNT_STR, whose prefix begins
        // with "Security".
        return statName.startsWith(SECURITY_STAT_PREFIX);
    }

    public static boolean isActionStat(String statName) {
        return statName.startsWith(ACTION_STAT_PREFIX);
    }

    protected static Set<String> mkset(String ... s) {
      // Copies the arguments into a HashSet, so duplicates collapse and order is not kept, then
      // wraps the set so it cannot be modified.
      return Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(s)));
    }

    protected static List<String> mklist(String ... s) {
      // Keeps argument order and duplicates; Arrays.asList gives a fixed-size list, and the
      // wrapper also blocks element replacement through the returned reference.
      return Collections.unmodifiableList(Arrays.asList(s));
    }

    protected static List<String> union(List<String> ... ls) {
        // Concatenates the lists in argument order without removing duplicates, so a name present
        // in two inputs appears twice.
        List<String> result = new ArrayList<String>();
        for (List<String> l : ls) {
            result.addAll(l);
        }

        // The result is a fresh copy, so later changes to the input lists do not show through it.
        return Collections.unmodifiableList(result);
    }

    public static final String REF_CONSOLE = "console";
}
