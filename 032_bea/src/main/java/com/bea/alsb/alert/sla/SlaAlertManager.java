package com.bea.alsb.alert.sla;

import com.bea.alsb.alert.Alert;
import com.bea.alsb.alert.AlertDestinationHandler;
import com.bea.alsb.expression.EvaluationContext;
import com.bea.alsb.rule.Rule;
import com.bea.alsb.rule.RuleEngine;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Evaluates the SLA alert rules of the domain's services with its rule engine and sends an alert
 * for each rule that fires to the alert destination handler (when one is set).
 */
public class SlaAlertManager {

    private final String domainName;
    private final RuleEngine ruleEngine = new RuleEngine();
    private volatile AlertDestinationHandler handler;
    private volatile boolean started;

    public SlaAlertManager(String domainName) {
        this.domainName = domainName;
    }

    /** As AlertService creates it: the domain and the handler its alerts go to. */
    public SlaAlertManager(String domainName, com.bea.wli.config.ConfigService configService,
                           com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable derivedStats,
                           AlertDestinationHandler handler, java.util.logging.Logger debugLogger) {
        this.domainName = domainName;
        this.handler = handler;
    }

    public RuleEngine getRuleEngine() {
        return ruleEngine;
    }

    public void setAlertDestinationHandler(AlertDestinationHandler handler) {
        this.handler = handler;
    }

    public void start() {
        started = true;
    }

    public void shutdown() {
        started = false;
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
        if (!started) {
            return alerts;
        }
        for (Rule rule : ruleEngine.evaluate(context, now)) {
            if (rule.getData() instanceof AlertRuleData) {
                Alert alert = ((AlertRuleData) rule.getData()).newAlert(now, serverName, domainName);
                alerts.add(alert);
                AlertDestinationHandler h = handler;
                if (h != null) {
                    try {
                        h.sendAlertToDestination(alert);
                    } catch (Exception e) {
                        org.apache.log4j.Logger.getLogger(SlaAlertManager.class).error("Alert " + alert.getAlertID()
                            + " could not be sent to its destination", e);
                    }
                }
            }
        }
        return alerts;
    }
}
