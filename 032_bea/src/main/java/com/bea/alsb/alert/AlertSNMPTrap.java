/*
 * Copies an alert's fields into a map of named string values once, in the constructor, and send
 * passes that same map under the trap name OSBAlert. The map is never copied, so
 * getVariableBindings and send share it.
 */
package com.bea.alsb.alert;

import java.util.Map;
import java.util.TreeMap;

/**
 * The SNMP trap of an alert: its variable bindings (alert id, rule, resource, severity, summary,
 * time, server and domain). send() hands them to the server's SNMP agent.
 */
public class AlertSNMPTrap {

    /**
     * A TreeMap keeps the bindings sorted by name and accepts null values, which the
     * missing-resource and missing-time cases below store.
     */
    private final Map<String, String> bindings = new TreeMap<String, String>();

    public AlertSNMPTrap(Alert alert) {
        bindings.put("alertId", alert.getAlertID());
        bindings.put("alertRuleId", alert.getAlertRuleID());
        bindings.put("alertRuleName", alert.getAlertRuleName());
        // An alert bound to no resource gets a null value here rather than a NullPointerException.
        bindings.put("alertResource", alert.getResourceBoundTo() == null ? null : alert.getResourceBoundTo().getGlobalName());
        bindings.put("alertSeverity", alert.getAlertSeverity());
        bindings.put("alertSummary", alert.getAlertSummary());
        // The time is sent as epoch milliseconds in decimal; for example, a Date of 1500 ms
        // becomes "1500".
        bindings.put("alertTime", alert.getAlertTimeStamp() == null ? null : String.valueOf(alert.getAlertTimeStamp().getTime()));
        bindings.put("alertServer", alert.getServerName());
        bindings.put("alertDomain", alert.getDomainName());
    }

    /**
     * This returns the live map, so changes made through it also change what send passes on.
     */
    public Map<String, String> getVariableBindings() {
        return bindings;
    }

    public void send() throws Exception {
        weblogic.diagnostics.snmp.SNMPAgent.sendTrap("OSBAlert", bindings);
    }
}
