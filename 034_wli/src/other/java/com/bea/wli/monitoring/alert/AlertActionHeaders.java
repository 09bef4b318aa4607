package com.bea.wli.monitoring.alert;

/**
 * Interface fields are implicitly public static final. Each header key is therefore a compile-time
 * constant copied into callers, and changing a value means recompiling them.
 */
public interface AlertActionHeaders {

    /**
     * Alerts that are fired on business service will have this header with
     * business service uri as value.
     */
    String SERVICE_NAME = "ServiceName";

    /**
     * Indicates the name of the alert rule that fired this alert.
     */
    String ALERT_RULE_NAME = "AlertRuleName";

    /**
     * Indicates the id of the alert rule that fired this alert.
     */
    String ALERT_RULE_ID = "AlertRuleId";

    /**
     * Indicates the severity of the alert rule that fired this alert.
     */
    String ALERT_RULE_SEVERITY = "AlertRuleSeverity";

    /**
     * Indicates the severity of the actual alert fired .
     */
    String ALERT_SEVERITY = "Severity";

    /**
     * Time stamp of fired alert in human-readable form.
     */
    String ALERT_TIMESTAMP = "AlertTimestamp";

    /**
     * Alert Summary
     */
    String ALERT_SUMMARY = "AlertSummary";

    /**
     * Name of sbs server
     */
    String SERVER_NAME = "ServerName";

    /**
     * Name of the sbs domain
     */
    String DOMAIN_NAME = "DomainName";

    /**
     * Destination of the alert, e.g. mailto:someone@mail.example
     */
    String ALERT_DESTINATION = "AlertDestination";

}
