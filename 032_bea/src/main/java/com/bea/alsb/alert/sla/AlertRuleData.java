/*
 * Holds one SLA alert rule's settings, fixed at construction. Each time the rule fires, newAlert
 * builds an Alert, increments two per-severity counters and returns an alert with a fresh random
 * id. The statistics manager is shared with the rest of the program, and only its counters are
 * changed here.
 */
package com.bea.alsb.alert.sla;

import com.bea.alsb.alert.Alert;
import com.bea.alsb.alert.AlertSeverity;
import com.bea.alsb.alert.AlertStatConstants;
import com.bea.alsb.alert.AlertType;
import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.StatisticsManager;

import java.util.Date;
import java.util.UUID;

/**
 * What an SLA alert rule of a service raises when it fires: the rule's name, texts, severity and
 * destination, and the statistics manager that counts its alerts.
 */
public class AlertRuleData {

    private final Ref serviceRef;
    private final AlertType alertType;
    private final String name;
    private final String description;
    private final String summary;
    private final AlertSeverity severity;
    private final String condition;
    private final Ref alertDestination;
    private final StatisticsManager statManager;

    /**
     * No argument is checked; a null service ref only fails later, in makeRuleId or newAlert.
     */
    public AlertRuleData(Ref serviceRef, AlertType alertType, String name, String description, String summary,
                         AlertSeverity severity, String condition, Ref alertDestination,
                         StatisticsManager statManager) {
        this.serviceRef = serviceRef;
        this.alertType = alertType;
        this.name = name;
        this.description = description;
        this.summary = summary;
        this.severity = severity;
        this.condition = condition;
        this.alertDestination = alertDestination;
        this.statManager = statManager;
    }

    /** The rule's id: the service's global name and the rule name, so it is unique per service. */
    public String makeRuleId() {
        // For example, a service whose global name is orders/Svc with a rule named slow gives the
        // id orders/Svc/slow; two rules of the same name on one service get the same id.
        return serviceRef.getGlobalName() + "/" + name;
    }

    public Ref getServiceRef() {
        return serviceRef;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public AlertSeverity getSeverity() {
        return severity;
    }

    public String getCondition() {
        return condition;
    }

    public Ref getAlertDestination() {
        return alertDestination;
    }

    public StatisticsManager getStatManager() {
        return statManager;
    }

    /**
     * The alert of a firing of the rule, counted in the service's SLA alert statistics of its
     * severity; its body is the rule's condition text.
     */
    public Alert newAlert(Date when, String serverName, String domainName) {
        // The counter name is the prefix followed by the severity's constant name, for example
        // SLA_ALERT_PREFIX + "major". One counter counts only SLA alerts and the other counts all
        // alerts of that severity.
        statManager.getCounterUpdater(serviceRef, AlertStatConstants.SLA_ALERT_PREFIX + severity).increment();
        statManager.getCounterUpdater(serviceRef, AlertStatConstants.ALL_ALERT_PREFIX + severity).increment();
        // A new UUID per call makes two firings of one rule two distinct alerts; the severity is
        // passed on by its name and the condition text becomes the body.
        return new Alert(UUID.randomUUID().toString(), alertType, serviceRef, makeRuleId(), name, alertDestination,
            severity.toString(), summary, condition, when, serverName, domainName);
    }
}
