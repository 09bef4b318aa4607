/*
 * Holds the monitoring updaters for a single service, identified by the Ref given to the
 * constructor. The constructor fetches eight interval, counter and status updaters from the
 * statistics manager under fixed stat names, and the getters hand back those same instances so
 * every caller updates the same statistics. Per-operation and per-URI statistics are created
 * lazily on first request and cached in two maps, which are the only state that changes after
 * construction.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.security.spi.SecurableServiceStats;

import java.util.HashMap;
import java.util.Map;

public class ServiceStats implements SecurableServiceStats {

    /**
     * Kept so that OperationStats and URIStats created later are tied to the same service as the
     * updaters built in the constructor.
     */
    private final Ref serviceRef;

    /**
     * Each updater is assigned once in the constructor; the getters return these objects directly,
     * so updates through them are shared by every caller.
     */
    private final StatUpdater.Interval transportResponseTime;
    private final StatUpdater.Interval transportThrottlingTime;
    private final StatUpdater.Counter transportMessageCounter;
    private final StatUpdater.Counter transportErrorCounter;
    private final StatUpdater.Counter transportFailoverCounter;
    private final StatUpdater.Counter wssErrorCounter;
    private final StatUpdater.Status uriAllStatus;
    private final StatUpdater.Status urisOfflineCount;

    /**
     * Caches keyed by operation name and by URI string; entries are added on first lookup and
     * never removed.
     */
    private final Map<String, OperationStats> opstats;
    private final Map<String, URIStats> uristats;

    public ServiceStats(Ref serviceRef) {
        this.serviceRef = serviceRef;
        // All eight updaters are requested up front, before either cache is touched, each under
        // the service ref and its own stat name.
        transportResponseTime = ALSBStatisticsManager.getStatManager().getIntervalUpdater(serviceRef, "Transport.response-time");
        transportThrottlingTime = ALSBStatisticsManager.getStatManager().getIntervalUpdater(serviceRef, "Transport.throttling-time");
        transportMessageCounter = ALSBStatisticsManager.getStatManager().getCounterUpdater(serviceRef, "Transport.message-count");
        transportErrorCounter = ALSBStatisticsManager.getStatManager().getCounterUpdater(serviceRef, "Transport.error-count");
        transportFailoverCounter = ALSBStatisticsManager.getStatManager().getCounterUpdater(serviceRef, "Transport.failover-count");
        wssErrorCounter = ALSBStatisticsManager.getStatManager().getCounterUpdater(serviceRef, "Security.WebService Security.wss-error");
        uriAllStatus = ALSBStatisticsManager.getStatManager().getStatusUpdater(serviceRef, "Transport.uri-all.status");
        urisOfflineCount = ALSBStatisticsManager.getStatManager().getStatusUpdater(serviceRef, "Transport.uri-offline-count.status");

        opstats = new HashMap<String, OperationStats>();
        uristats = new HashMap<String, URIStats>();
    }

    /**
     * Get-or-create lookup: a null name returns null without touching the cache; the first call
     * for "getQuote" builds and stores an OperationStats, and later calls with "getQuote" return
     * that same object.
     */
    public final OperationStats getOperationStats(String operation) {
        if (operation == null) {
            return null;
        }

        OperationStats stat = opstats.get(operation);
        if (stat == null) {
            stat = new OperationStats(serviceRef, operation);
            opstats.put(operation, stat);
        }

        return stat;
    }

    /**
     * Same get-or-create pattern as getOperationStats, keyed by the URI string; a null URI returns
     * null.
     */
    public final URIStats getURIStats(String uri) {
        if (uri == null) {
            return null;
        }

        URIStats stat = uristats.get(uri);
        if (stat == null) {
            stat = new URIStats(serviceRef, uri);
            uristats.put(uri, stat);
        }

        return stat;
    }

    public final StatUpdater.Interval getTransportResponseTime() {
        return transportResponseTime;
    }

    public final StatUpdater.Interval getTransportThrottlingTime() {
        return transportThrottlingTime;
    }

    public final StatUpdater.Counter getTransportMessageCounter() {
        return transportMessageCounter;
    }

    public final StatUpdater.Counter getTransportErrorCounter() {
        return transportErrorCounter;
    }

    public final StatUpdater.Counter getTransportFailoverCounter() {
        return transportFailoverCounter;
    }

    /**
     * Unlike the transport getters above, these three getters are not final, so a subclass may
     * override them.
     */
    public StatUpdater.Counter getWssErrorCounter() {
        return wssErrorCounter;
    }

    public StatUpdater.Status getURIAllStatus() {
        return uriAllStatus;
    }

    public StatUpdater.Status getUrisOfflineCount() {
        return urisOfflineCount;
    }
}
