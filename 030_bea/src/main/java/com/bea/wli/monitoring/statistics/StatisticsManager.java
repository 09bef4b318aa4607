package com.bea.wli.monitoring.statistics;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.aggregation.Aggregator;
import com.bea.wli.monitoring.statistics.aggregation.AggregatorImpl;
import com.bea.wli.monitoring.statistics.aggregation.JndiAccess;
import com.bea.wli.monitoring.statistics.collection.Collector;
import com.bea.wli.monitoring.statistics.collection.RawSnapshotTable;
import com.bea.wli.monitoring.statistics.collection.ResetRecord;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.monitoring.statistics.collection.StatisticsProvider;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;
import com.bea.wli.monitoring.statistics.operation.ConfigChangeOperation;
import com.bea.wli.monitoring.statistics.operation.DomainMonitoringChangeOperation;
import com.bea.wli.monitoring.statistics.operation.StatLoadOperation;
import com.bea.wli.monitoring.statistics.operation.StatResetOperation;
import com.bea.wli.monitoring.utils.Debug;
import com.bea.wli.timer.ClusterTimeUnit;
import com.bea.wli.timer.ClusterTimer;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Core coordinator for the collection, aggregation and publishing of statistics.
 */
public final class StatisticsManager {
    /**
     * Records if domain monitoring is enabled.
     */
    public final DomainMonitoringFlag domainMonitoringFlag;

    private final String nodeName;

    private final boolean isOffline;

    private final ClusterTimer clusterTimer;

    private final String persistentStoreName;

    private final DebugLogger debugLogger;

    private MetadataTable metadataTable;

    private AggregatorImpl localAggregator;

    private Aggregator remoteAggregator;

    private Collector collector;

    /**
     * Records if domain monitoring is enabled.
     */
    public static final class DomainMonitoringFlag {
        public boolean domainMonitoringEnabled;

    }

    /**
     * Primary constructor.
     *
     * @param nodeName             cluster node name
     * @param isOffline            if true, we are not running as part of a cluster
     * @param isEnabled            if true, domain monitoring is enabled
     * @param persistentStoreName  name of store
     * @param clusterTimer         the timer for scheduling work
     * @param debugLogger          debug logger
     */
    public StatisticsManager(String nodeName,
                             boolean isOffline,
                             boolean isEnabled,
                             String persistentStoreName,
                             ClusterTimer clusterTimer,
                             DebugLogger debugLogger)
    {
        // Only these three are checked here. The collector and aggregators are created later
        // through their own methods, and debugLogger is stored as given.
        if (nodeName == null) {
            throw new IllegalArgumentException("null node name");
        }
        if (clusterTimer == null) {
            throw new IllegalArgumentException("null cluster timer");
        }
        if (persistentStoreName == null) {
            throw new IllegalArgumentException("null persistent store name");
        }
        this.nodeName = nodeName;
        this.isOffline = isOffline;
        this.clusterTimer = clusterTimer;
        // The flag lives in a separate mutable holder so that one shared object can be handed out
        // by getDomainMonitoringFlag. Every holder of that reference then sees changes made by
        // apply.
        this.domainMonitoringFlag = new DomainMonitoringFlag();
        domainMonitoringFlag.domainMonitoringEnabled = isEnabled;
        this.debugLogger = debugLogger;
        this.persistentStoreName = persistentStoreName;
        // Starts with an empty metadata table. Each config change and each provider registration
        // or removal replaces it with a new table built from the previous one.
        metadataTable = new MetadataTable();
    }

    /**
     * Creates a collector.
     *
     * @param persistIntervalInMinutes the interval, in minutes, to persist samples to the file store
     * @throws IllegalStateException if the collector was already created
     */
    public void createCollector(int persistIntervalInMinutes) {
        // The collector can be created at most once for the life of this manager.
        if (collector != null) {
            throw new IllegalStateException("Collector already set");
        }
        collector = new Collector(this, isOffline, persistentStoreName, persistIntervalInMinutes,
                                  debugLogger);
    }

    /**
     * Creates the local aggregator.
     *
     * @param clusterMembers  names of all servers that may contribute statistics
     * @param aggregationLatencyInMinutes  number of minutes to wait before running aggregation
     * @param jndiAccess how to get in and out of JNDI, if not provided, a default is used
     * @param jndiName if non-null, the aggregator is bound to JNDI at this location and unbound on shutdown
     *
     * @throws IllegalStateException if the aggregator was already created or a remote aggregator is set
     */
    public void createLocalAggregator(Set<String> clusterMembers, int aggregationLatencyInMinutes,
                                      JndiAccess jndiAccess,  String jndiName)
    {
        // The local and remote aggregators are mutually exclusive, so at most one of them is ever
        // set. getAggregator returns whichever one exists.
        if (localAggregator != null) {
            throw new IllegalStateException("Aggregator already set");
        }
        if (remoteAggregator != null) {
            throw new IllegalStateException(
                "Cannot set local aggregator. A remote aggregator was already provided");
        }
        // A null jndiAccess falls back to DefaultJndiAccess, which opens a new InitialContext for
        // every bind, rebind or unbind.
        if (jndiAccess == null) {
            jndiAccess = new DefaultJndiAccess();
        }
        localAggregator =
            new AggregatorImpl(this, clusterMembers, aggregationLatencyInMinutes, jndiAccess, jndiName);
    }

    /**
     * Setup up remote aggregator.
     *
     * @throws IllegalStateException if an aggregator was already set or if a local aggregator is provided
     */
    public void setRemoteAggregator(Aggregator remoteAggregator) {
        if (this.remoteAggregator != null) {
            throw new IllegalStateException("Remote aggregator already set");
        }
        if (localAggregator != null) {
            throw new IllegalStateException(
                "Cannot set remote aggregator. A local agggregator was already provided");
        }
        // Passing null leaves no remote aggregator set, so a later call to either setter still
        // succeeds.
        this.remoteAggregator = remoteAggregator;
    }

    // READ-ONLY ACCESSORS

    public String getNodeName() {
        return nodeName;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isDomainMonitoringEnabled() {
        return domainMonitoringFlag.domainMonitoringEnabled;
    }

    public ClusterTimer getClusterTimer() {
        return clusterTimer;
    }

    public long getCurrentTickInMins() {
        return clusterTimer.getCurrentTick(ClusterTimeUnit.MINUTES);
    }

    public DomainMonitoringFlag getDomainMonitoringFlag() {
        return domainMonitoringFlag;
    }

    public DebugLogger getDebugLogger() {
        return debugLogger;
    }

    public AggregatorImpl getLocalAggregator() {
        return localAggregator;
    }

    /**
     * Return the aggregator to use. If there is a remote aggregator on this server, that is used.
     * Otherwise, the local aggregator is used.
     */
    public Aggregator getAggregator() {
        // Returns null when neither aggregator has been created or set.
        return remoteAggregator != null ? remoteAggregator : localAggregator;
    }

    public Collector getCollector() {
        return collector;
    }

    public MetadataTable getMetadataTable() {
        return metadataTable;
    }

    // INITIALIZATION AND SHUTDOWN

    /**
     * Starts the local aggregator and the collector, if present.
     */
    public void start() throws Exception {
        // The aggregator is started before the collector. If the aggregator's start throws, the
        // exception propagates and the collector is not started.
        if (localAggregator != null) {
            localAggregator.start();
        }
        if (collector != null) {
            collector.start();
        }
    }

    /**
     * Shuts down this statistics manager.
     */
    public void shutdown() {
        // The collector is shut down before the aggregator. A failure in one is logged and does
        // not prevent the other from shutting down.
        if (collector != null) {
            try {
                collector.shutdown();
            }
            catch (Exception e) {
                Debug.log().error("Failed to shutdown collector", e);
            }
        }
        if (localAggregator != null) {
            try {
                localAggregator.shutdown();
            }
            catch (Exception e) {
                Debug.log().error("Failed to shutdown aggregator", e);
            }
        }
        // After shutdown, getMetadataTable returns null.
        metadataTable = null;
    }

    // LOCAL UPDATES TO THIS MANAGER

    /**
     * Apply this operation locally
     */
    public void apply(DomainMonitoringChangeOperation operation) {
        // Returns without doing anything when the requested state equals the current one, so
        // components are only notified of real transitions.
        if (domainMonitoringFlag.domainMonitoringEnabled == operation.isDomainMonitoringEnabled()) {
            return;
        }
        if (getDebugLogger().isDebugEnabled()) {
            getDebugLogger().debug("Domain monitoring is being changed from "
                                   + domainMonitoringFlag.domainMonitoringEnabled + " to "
                                   + operation.isDomainMonitoringEnabled());
        }
        // The flag is updated before the components are notified, so isDomainMonitoringEnabled
        // already reports the new value while they handle the operation.
        domainMonitoringFlag.domainMonitoringEnabled = operation.isDomainMonitoringEnabled();
        if (localAggregator != null) {
            localAggregator.apply(operation);
        }
        if (collector != null) {
            collector.apply(operation);
        }
    }

    public void onStatConfigLoad(ConfigChangeOperation cfgChngOper, Map<Ref, ResetRecord> rRecords) {
        // Metadata is applied before the snapshot is loaded, so the collector already holds the
        // new metadata when the load operation arrives.
        apply(cfgChngOper);
        if (collector != null) {
            Snapshot.ServerSnapshot serverSnapshot =null;
            // When offline, or when nothing was persisted, a StatLoadOperation carrying a null
            // snapshot is still applied to the collector.
            if (!isOffline()) {
                // load snapshot from persist store
                RawSnapshotTable rawSnapshotTable = collector.readPersistedRawSnapshot();
                if (rawSnapshotTable != null) {
                    serverSnapshot = rawSnapshotTable.loadSnapshot();
                    // Reset records are applied to the loaded snapshot before it reaches the
                    // collector, so resources reset earlier do not come back with their old
                    // values.
                    if (rRecords != null)
                        serverSnapshot.reset(rRecords);
                }
            }
            StatLoadOperation statLoadOperation = new StatLoadOperation(serverSnapshot);
            collector.apply(statLoadOperation);
        }
    }

    public void apply(StatLoadOperation statLoadlOper) {
        if (collector != null) {
            collector.apply(statLoadlOper);
        }
    }

    /**
     * Apply this operation locally
     */
    public void apply(StatResetOperation operation) throws Exception {
        // The collector is reset first. If it throws, the aggregator is not reset.
        if (collector != null) {
            collector.apply(operation);
        }
        if (localAggregator != null) {
            localAggregator.apply(operation);
        }
    }
    /**
     * Apply this operation locally
     */
    public void apply(ConfigChangeOperation operation) {
        // An empty operation leaves the table unchanged and sends no notification.
        if (!operation.isEmpty()) {
            metadataTable = new MetadataTable(operation, metadataTable);
            if (collector != null) {
                collector.metadataChanged(metadataTable);
            }
            if (localAggregator != null) {
                localAggregator.metadataChanged(metadataTable);
            }
        }
    }

    /**
     * Apply this operation locally
     */
    public void registerStatisticsProviders(Collection<StatisticsProvider> providers) {
        // Nothing is removed here; the new table adds providers on top of the previous one. The
        // collector and the aggregator both receive the same new table instance.
        metadataTable = new MetadataTable(Collections.emptySet(), providers, metadataTable);
        if (collector != null) {
            collector.metadataChanged(metadataTable);
        }
        if (localAggregator != null) {
            localAggregator.metadataChanged(metadataTable);
        }
    }

    /**
     * Apply this operation locally
     */
    public void unRegisterStatisticsProvider(Collection<String> providers) {
        // This is the reverse of registration: the listed providers are removed and nothing is
        // added.
        metadataTable = new MetadataTable(providers, Collections.emptySet(), metadataTable);
        if (collector != null) {
            collector.metadataChanged(metadataTable);
        }
        if (localAggregator != null) {
            localAggregator.metadataChanged(metadataTable);
        }
    }

    // PASS THROUGH METHODS

    public StatUpdater.Counter getCounterUpdater(Ref resource, String statName) {
        // Each call returns a new updater bound to this manager.
        return new StatUpdater.Counter(this, resource, statName);
    }

    public StatUpdater.Interval getIntervalUpdater(Ref resource, String statName) {
        return new StatUpdater.Interval(this, resource, statName);
    }

    public StatUpdater.Status getStatusUpdater(Ref resource, String statName) {
        return new StatUpdater.Status(this, resource, statName);
    }

    private static final class DefaultJndiAccess implements JndiAccess {
        @Override
        public void bindAggregator(String jndiName, Aggregator aggregator) throws NamingException {
            // Each operation uses its own context and closes it in a finally block. A failure to
            // close is swallowed so it never replaces the outcome of the bind.
            Context ctx = new InitialContext();
            try {
                ctx.bind(jndiName, aggregator);
            } finally {
                close(ctx);
            }
        }

        @Override
        public void rebindAggregator(String jndiName, Aggregator aggregator) throws NamingException {
            Context ctx = new InitialContext();
            try {
                ctx.rebind(jndiName, aggregator);
            } finally {
                close(ctx);
            }
        }

        @Override
        public void unbindAggregator(String jndiName) throws NamingException {
            Context ctx = new InitialContext();
            try {
                ctx.unbind(jndiName);
            } finally {
                close(ctx);
            }
        }

        /**
         * The null check is defensive, since callers always pass a context created just before.
         */
        private static void close(Context ctx) {
            if (ctx != null) {
                try {
                    ctx.close();
                }
                catch (NamingException ne) {
                    // ignore failure to close
                }
            }
        }
    }
}
