/*
 * Holds a rule engine and turns the rules that fire into alerts. start registers this manager with
 * the local aggregator as a result publisher, and shutdown unregisters it. After each aggregation,
 * doPublish wraps the cluster snapshot in a statistics context and runs evaluate. evaluate asks
 * the engine for the rules that fire at the given time, builds an alert from each rule whose data
 * is AlertRuleData, and passes it to the current handler. The started flag and the handler are
 * volatile, because they are set by lifecycle and configuration calls and read on the aggregation
 * thread.
 */
package com.bea.alsb.alert.sla;

import com.bea.alsb.alert.Alert;
import com.bea.alsb.alert.AlertDestinationHandler;
import com.bea.alsb.expression.EvaluationContext;
import com.bea.alsb.rule.Rule;
import com.bea.alsb.rule.RuleEngine;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.aggregation.AggregatorImpl;
import com.bea.wli.monitoring.statistics.aggregation.ExpirationContext;
import com.bea.wli.monitoring.statistics.aggregation.Publish;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Evaluates the SLA alert rules of the domain's services with its rule engine and sends an alert
 * for each rule that fires to the alert destination handler (when one is set). Started, it
 * evaluates them after each aggregation of this server's aggregator that closes a rule's interval,
 * against the aggregated statistics of the cluster.
 */
public class SlaAlertManager implements Publish {

    private final String domainName;
    /**
     * Rules are added by callers through getRuleEngine; this class only asks the engine which
     * rules fire.
     */
    private final RuleEngine ruleEngine = new RuleEngine();
    private volatile AlertDestinationHandler handler;
    private volatile boolean started;
    private final DerivedStatMetadataTable derivedStats;

    public SlaAlertManager(String domainName) {
        this.domainName = domainName;
        // With this constructor the derived statistics table is null, so the statistics context of
        // a publish round returns null for it.
        this.derivedStats = null;
    }

    /** As AlertService creates it: the domain and the handler its alerts go to. */
    public SlaAlertManager(String domainName, com.bea.wli.config.ConfigService configService,
                           com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable derivedStats,
                           AlertDestinationHandler handler, java.util.logging.Logger debugLogger) {
        this.domainName = domainName;
        this.handler = handler;
        this.derivedStats = derivedStats;
    }

    public RuleEngine getRuleEngine() {
        return ruleEngine;
    }

    public void setAlertDestinationHandler(AlertDestinationHandler handler) {
        this.handler = handler;
    }

    public void start() {
        // The flag is set before registration, so a publish that comes right after registering is
        // evaluated rather than skipped.
        started = true;
        if (localAggregator() != null) {
            localAggregator().registerAggregationResultPublisher(this);
        }
    }

    public void shutdown() {
        // The flag is cleared first, so any round that checks it after this point returns no
        // alerts, even before unregistering finishes.
        started = false;
        if (localAggregator() != null) {
            localAggregator().unregisterAggregationResultPublisher(this);
        }
    }

    /** This server's aggregator; null where the statistics are not started or aggregated elsewhere. */
    private static AggregatorImpl localAggregator() {
        // There is no aggregator when the statistics manager has no instance; start and shutdown
        // then only change the flag.
        return ALSBStatisticsManager.getInstance() == null ? null : ALSBStatisticsManager.getStatManager().getLocalAggregator();
    }

    /** One evaluation round over the cluster's statistics of the aggregation, by this server. */
    public void doPublish(long tickInSecs, final ExpirationContext expContext) {
        // The cluster snapshot comes from the expiration context of this aggregation; the
        // evaluation time is the current clock, not the tick.
        evaluate(new ConditionManager.StatisticsContext() {
            public Snapshot.ClusterSnapshot getClusterSnapshot() {
                return expContext.getSnapshot();
            }

            public DerivedStatMetadataTable getDerivedStatMetadataTable() {
                return derivedStats;
            }

            public String getServerName() {
                // The context reports no server name; the node name passed to evaluate is what
                // goes into the alerts.
                return null;
            }
        }, new Date(), ALSBStatisticsManager.getStatManager().getNodeName());
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * One evaluation round (nothing while not started): the alerts of the rules that fired, each
     * also sent to the handler. A handler failure does not stop the other alerts.
     */
    public List<Alert> evaluate(EvaluationContext context, Date now, String serverName) {
        List<Alert> alerts = new ArrayList<Alert>();
        // While not started this returns an empty list and does not consult the rule engine.
        if (!started) {
            return alerts;
        }
        for (Rule rule : ruleEngine.evaluate(context, now)) {
            // Fired rules whose data is not AlertRuleData produce no alert and are left out of the
            // returned list.
            if (rule.getData() instanceof AlertRuleData) {
                Alert alert = ((AlertRuleData) rule.getData()).newAlert(now, serverName, domainName);
                alerts.add(alert);
                // Reading the volatile field once means a concurrent setAlertDestinationHandler
                // cannot swap the handler between the null check and the call.
                AlertDestinationHandler h = handler;
                if (h != null) {
                    try {
                        h.sendAlertToDestination(alert);
                    } catch (Exception e) {
                        // The failure is logged and the loop goes on; the alert stays in the
                        // returned list whether or not it was delivered.
                        org.apache.log4j.Logger.getLogger(SlaAlertManager.class).error("Alert " + alert.getAlertID()
                            + " could not be sent to its destination", e);
                    }
                }
            }
        }
        return alerts;
    }
}
