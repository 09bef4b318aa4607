/*
 * Supplies the default texts reported while configurations are upgraded, as key and text pairs
 * looked up through ResourceBundle. None of the texts holds a placeholder or an apostrophe, so
 * each is shown exactly as written. ALERT_DESTINATION_RESOURCE_NAME holds a single word without
 * spaces rather than a sentence, and a bundle for another locale can replace it like any other
 * text.
 */
package com.bea.wli.sb.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the upgrade of configurations from earlier versions
 * (com.bea.wli.sb.management.internal.UpgradeText), by key.
 */
public class UpgradeTextLocalizer extends ListResourceBundle {

    /**
     * Rows are read into the bundle's lookup table on first use; a repeated key would keep only
     * its last text, so each key appears once.
     */
    static final Object[][] contents = {
        {"TRANSPORT_UPGRADED", "The transport configuration was upgraded to the current version."},
        {"SERVICE_DEFINITION_UPGRADED", "The service definition was upgraded to the current version."},
        {"PIPELINE_DEFINITION_UPGRADED_ADD_ACTIONID", "The pipeline was upgraded: each action was given an id."},
        {"OPERATIONAL_SETTINGS_UPGRADED", "The operational settings were upgraded to the current version."},
        {"STAT_COUNTER_NAMES_UPGRADED", "The names of the statistics counters were upgraded."},
        {"ALERT_RULE_LITERALS_UPGRADED", "The values in the alert rule conditions were upgraded."},
        {"ALERT_DESTINATION_CREATED", "An alert destination was created for the alert rule."},
        {"ALERT_RULE_UPGRADED_WITH_DESTINATION", "The alert rule was upgraded to send its alerts to an alert destination."},
        {"ALERT_RULE_UPGRADED", "The alert rule was upgraded to the current version."},
        {"SNMP_DATA_UPGRADED", "The SNMP settings were upgraded."},
        {"ALERT_RULE_BINDING_UPGRADED", "The alert rule binding was upgraded."},
        {"STATISTICS_REFS_UPGRADED", "The statistics references were upgraded."},
        {"ALERT_RULE_SUMMARY_TEXT", "Alert rule upgraded from an earlier version."},
        {"ALERT_DESTINATION_RESOURCE_NAME", "UpgradedAlertDestination"},
        {"ALERT_DESTINATION_UPGRADED", "The alert destination was upgraded to the current version."},
        {"JMS_BUSINESS_SERVICE_WITH_RESPONSE_SSL", "The JMS business service expects a response over SSL; check its response settings after the upgrade."},
        {"WS_POLICY_UPGRADED", "The WS-Policy settings were upgraded."},
        {"ALERT_RULE_DELETED", "The alert rule was deleted: its settings are now held in the service."},
        {"ALERT_RULE_BINDING_DELETED", "The alert rule binding was deleted: it is no longer used."},
        {"SERVICE_UPGRADED_WITH_ALERT", "The service was upgraded to hold its alert rules."},
        {"ALERT_LOGGING_FLAG_ADDED", "The alert destination was upgraded to send alerts to the console."},
        {"ALERT_DESTINATION_ADDED_FOR_LOGGIN_DESC", "Alert destination created by the upgrade, to keep the logging of alerts."},
        {"ALERT_WITH_NO_DEST_UPGRADED", "An alert rule without a destination was upgraded."},
    };

    /**
     * Returns the array itself; ListResourceBundle reads it when it builds its table, not on every
     * lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
