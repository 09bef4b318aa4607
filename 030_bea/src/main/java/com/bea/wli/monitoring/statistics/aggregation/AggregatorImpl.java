package com.bea.wli.monitoring.statistics.aggregation;

import com.bea.alsb.statistics.messages.StatisticsLogger;
import com.bea.wli.monitoring.statistics.StatisticsManager;
import com.bea.wli.monitoring.statistics.collection.RawSnapshotTable;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;
import com.bea.wli.monitoring.statistics.operation.DomainMonitoringChangeOperation;
import com.bea.wli.monitoring.statistics.operation.StatResetOperation;
import com.bea.wli.monitoring.utils.Schedulable;
import com.bea.wli.timer.ClusterTimer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.naming.NamingException;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.timers.Timer;

/**
 * Aggregates statistics.
 */
public final class AggregatorImpl implements Aggregator {

    /**
     * This object also serves as the lock that serializes aggregation runs and resets.
     */
    private AggregatorTables aggregatorTables;

    /**
     * Remains null when offline, which doAggregation treats as not in progress.
     */
    private ProgressStatus aggregationProgressStatus;

    private final Schedulable aggregatorThread;

    private final List<Publish> aggregationResultPublishers;

    private final int aggregationLatency;

    private final DebugLogger debugLogger;

    private final StatisticsManager statManager;

    private final String jndiName;

    private JndiAccess jndiAccess;

    /**
     * Current status of aggregation operations.
     */
    private static enum ProgressStatus {
        InProgress,
        Completed
    }

    /**
     * The thread that performs aggregation. Scheduling of this thread is done by the cluster
     * timer, which runs the aggregation for each tick after the configured latency.
     */
    private static class AggregatorThread extends Schedulable {
        private final AggregatorImpl aggregator;

        public AggregatorThread(ClusterTimer clusterTimer, AggregatorImpl aggregator,
                                DebugLogger debugLogger)
        {
            // The aggregation latency is passed as the scheduling delay.
            super(clusterTimer, "Aggregator", aggregator.aggregationLatency, debugLogger);
            this.aggregator = aggregator;
        }

        @Override
        protected void doWork(Timer timer, long tickDurationMillis) throws Exception {
            // the timer tick is converted from minutes to seconds
            aggregator.doAggregation(tickDurationMillis * 60L);
        }
    }

    public AggregatorImpl(StatisticsManager statManager, Set<String> clusterServers,
                          int aggregationLatencyInMinutes, JndiAccess jndiAccess, String jndiName)
    {
        this.statManager = statManager;
        this.debugLogger = statManager.getDebugLogger();
        aggregationResultPublishers = new ArrayList<Publish>();
        aggregationLatency = aggregationLatencyInMinutes;
        aggregatorTables = new AggregatorTables(clusterServers, 0L, this.debugLogger);
        this.jndiAccess = jndiAccess;
        this.jndiName = jndiName;

        // Offline managers get no aggregation thread, so doAggregation is never scheduled and
        // start only handles JNDI binding.
        if (this.statManager.isOffline()) {
            this.aggregatorThread = null;
        }
        else {
            this.aggregatorThread = new AggregatorThread(this.statManager.getClusterTimer(),
                                                         this, debugLogger);
            aggregationProgressStatus = ProgressStatus.Completed;
        }
    }

    /**
     * Starts the aggregator. The aggregator thread will be scheduled at regular intervals by the
     * cluster timer implementation depending on the configured aggregation latency. If a JNDI
     * name is set, the aggregator is bound there.
     */
    public void start() throws Exception {
        if (aggregatorThread != null) {
            aggregatorThread.schedule();
        }
        // Binding uses rebind, so an existing entry at jndiName is replaced rather than causing a
        // failure.
        if (jndiName != null) {
            bindAggregatorImpl();
        }
    }

    /**
     * Shuts down the aggregator by unbinding it from JNDI, if it was bound.
     */
    public void shutdown() {
        // Unbinding failures are caught in unbindAggregatorImpl, so shutdown never throws.
        if (jndiName != null) {
            unbindAggregatorImpl();
        }
    }

    /**
     * Adds the passed in RawSnapshotTable to the aggregator tables of this aggregator
     * instance.
     */
    @Override
    public void send(RawSnapshotTable tables) throws RemoteException {
        // Any failure while adding the snapshot is logged and rethrown as a RemoteException with
        // the cause attached, so remote senders see it.
        try {
            getAggregatorTables().addSnapshot(tables);
        }
        catch (Exception e) {
            final String msg = StatisticsLogger.FailedToReceiveStatsLoggable(e.toString(),
                tables.getServerName(), tables.getTickInSecs()).log();
            throw new RemoteException(msg, e);
        }
    }

    /**
     * Returns the tables holding the snapshots to be aggregated.
     */
    public AggregatorTables getAggregatorTables() {
        return aggregatorTables;
    }

    /**
     * Registers a Publisher with the Aggregator. After an aggregation that found expired
     * rules, all registered Publishers are notified in registration order, each receiving
     * the same aggregated snapshot.
     */
    public void registerAggregationResultPublisher(Publish publisher) {
        // Registering the same publisher twice means it is notified twice per aggregation.
        // Unregistering removes only one occurrence.
        aggregationResultPublishers.add(publisher);
    }

    /**
     * Unregisters an aggregation result Publisher.
     */
    public void unregisterAggregationResultPublisher(Publish publisher) {
        aggregationResultPublishers.remove(publisher);
    }

    /**
     * Triggers aggregation of collected statistics and notifies the Publishers of the
     * newly aggregated statistics when expired rules are found. If another aggregation
     * is still in progress, the new aggregation request is ignored. Afterwards the
     * aggregation progress status is set to completed.
     */
    private void doAggregation(long tickDurationMillis) throws Exception
    {
        // Skip the aggregation while domain monitoring is disabled.
        if (statManager.isDomainMonitoringEnabled() == false)
        {
            if (debugLogger.isDebugEnabled())
            {
                debugLogger.debug(
                  "StatisticsAggregator : Aggregation for tick " + tickDurationMillis +
                  " will be skipped. Domain Monitoring is disabled");
            }
            return;
        }

        /**
         * Not very fool proof. The status is checked outside of the lock.
         */
        if (aggregationProgressStatus == ProgressStatus.InProgress)
        {
            //Not at all ready for doing aggregation
            StatisticsLogger.aggregatorNotReadyForAggregationLoggable(tickDurationMillis).log();
            if (debugLogger.isDebugEnabled())
            {
                debugLogger.debug(
                    "StatisticsAggregator : Aggregation for tick " + tickDurationMillis +
                    " will be skipped. Another aggregation is in progress");
            }
            return;
        }

        /**
         * Even if this is the only thread doing aggregation, we could still be
         * reading stuff concurrently. So, we still need the locks.
         */
        synchronized (aggregatorTables)
        {
            try
            {
                // The status is set inside the lock. The finally block resets it to Completed even
                // when aggregation or publishing throws, so one failed run does not block later
                // ticks.
                aggregationProgressStatus = ProgressStatus.InProgress;

                long startTime;
                long endTime;
                startTime = System.currentTimeMillis();
                if (debugLogger.isDebugEnabled())
                {
                    debugLogger.debug("StatisticsAggregator : Aggregation for tick " +
                                      tickDurationMillis + " started at " + System.currentTimeMillis());
                }

                // Start Aggregation Now
                aggregatorTables.aggregate(tickDurationMillis);
                endTime = System.currentTimeMillis();

                long timeTaken = endTime - startTime;
                if (debugLogger.isDebugEnabled())
                {
                    debugLogger.debug("StatisticsAggregator : Aggregation for tick " +
                                      tickDurationMillis + " took " + timeTaken + " msecs");
                }

                // Check first whether any rules have expired before notifying the publishers.
                Snapshot.ClusterSnapshot clusterSnapshot = aggregatorTables.getAggregatedSnapshots();
                // Publishers are notified only when snapshots exist and at least one rule has
                // expired under the current metadata table.
                if (clusterSnapshot.getSnapshots() != null
                        && clusterSnapshot.getExpiredRules(statManager.getMetadataTable()).size() > 0)
                {
                    long startTimeForRuleExpiration = 0;
                    long endTimeForRuleExpiration = 0;
                    if (debugLogger.isDebugEnabled())
                    {
                        debugLogger.debug("StatisticsAggregator : Alert Rule processing for tick " +
                            tickDurationMillis + " is starting");
                        startTimeForRuleExpiration = System.currentTimeMillis();
                    }

                    // Looks like we have some expired rules. Notify publishers
                    // The ExpirationContext has all the data they will need
                    ExpirationContext expirationContext =
                            new ExpirationContext(clusterSnapshot);

                    // Publishers run while the table lock is held, so resets wait until all of
                    // them return. If one publisher throws, the rest are skipped for this tick and
                    // the exception is logged by the catch below.
                    for (Publish publisher : aggregationResultPublishers)
                    {
                        publisher.doPublish(clusterSnapshot.getTick(), expirationContext);
                    }

                    if (debugLogger.isDebugEnabled())
                    {
                        endTimeForRuleExpiration = System.currentTimeMillis();
                        long timeTakenForExpiration
                          = endTimeForRuleExpiration - startTimeForRuleExpiration;
                        debugLogger.debug("StatisticsAggregator : Alert Rule processing " +
                            "for tick " + tickDurationMillis + " took " +
                            timeTakenForExpiration + " msecs");
                    }
                }
                else
                {
                    if (debugLogger.isDebugEnabled())
                    {
                        debugLogger.debug("StatisticsAggregator : Alert Rule processing " +
                            "for tick " + tickDurationMillis +
                            " will be skipped. No qualifying rules were found");
                    }
                }
            }
            catch (Exception ex)
            {
                // Make the exception visible and continue with aggregation
                // for the rest of the ticks.
                StatisticsLogger.ExceptionInAggregationLoggable(
                    ex.toString(), tickDurationMillis, tickDurationMillis).log();
            }
            finally
            {
                aggregationProgressStatus = ProgressStatus.Completed;
            }
        } // End of synchronized
    }

    /**
     * Resets the collection tables if domain monitoring was disabled.
     */

    public void apply(DomainMonitoringChangeOperation operation)
    {
        if(!operation.isDomainMonitoringEnabled())
        {
           // Disabling disposes the collected tables. Enabling needs no action here.
           synchronized (aggregatorTables) {
               aggregatorTables.dispose();
           }
           if (this.debugLogger.isDebugEnabled())
           {
               debugLogger.debug("Disposed aggregation collection tables.");
           }
        }
    }

    /**
     * Passes the changed metadata to the aggregator tables.
     */
    public void metadataChanged(MetadataTable metadataTable) {
        aggregatorTables.metadataChanged(metadataTable);
    }

    /**
     * Resets the given resources, or all of them if none are given, while holding the
     * lock on the aggregator tables.
     */
    public void apply(StatResetOperation operation) throws Exception {
         // The same lock as aggregation, so a reset never interleaves with an aggregation run.
         synchronized (aggregatorTables) {
             // Null resources means reset everything.
             if (operation.getResources() == null) {
                 aggregatorTables.resetAll();
             }
             else {
                 aggregatorTables.reset(operation.getResources());
             }
         }
    }

    private void bindAggregatorImpl() throws NamingException
    {
        jndiAccess.rebindAggregator(jndiName, this);
        if (debugLogger.isDebugEnabled()) {
            debugLogger.debug("Bound aggregator to " + jndiName);
        }
    }

    private void unbindAggregatorImpl() {
       try {
           jndiAccess.unbindAggregator(jndiName);
           if (debugLogger.isDebugEnabled()) {
               debugLogger.debug("Unbound aggregator " + jndiName);
           }
       }
       catch (Exception e) {
           // The failure is only passed to the debug logger and is not rethrown.
           debugLogger.debug("Failed to unbind aggregator.", e);
       }
   }
}
