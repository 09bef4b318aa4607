/*
 * Holds the default texts of the alert destination resource as a list resource bundle. Each row
 * pairs a lookup key with its text, and most field labels have a matching key ending in _DESC for
 * their description. getContents hands the whole table to ListResourceBundle, which turns it into
 * a key map the first time a text is looked up.
 */
package com.bea.wli.sb.resources.alertdestination.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the alert destination resource and its e-mail and JMS actions
 * (com.bea.wli.sb.resources.alertdestination.AlertDestinationText), by key. The texts are
 * MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written twice.
 */
public class AlertDestinationResourceTextLocalizer extends ListResourceBundle {

    /**
     * Keys must stay unique and non-null: ListResourceBundle puts each row into its lookup map in
     * order, so a repeated key makes the later text replace the earlier one, and a null key or
     * text raises NullPointerException when the bundle is first used.
     */
    static final Object[][] contents = {
        {"ALERT_EMAIL_DESTINATION_URI_DESC", "The recipients of an e-mail action of the alert destination."},
        {"ALERT_EMAIL_DESTINATION_URI", "Email Destination URI"},
        {"ALERT_JMS_DESTINATION_URI_DESC", "The destination of a JMS action of the alert destination."},
        {"ALERT_JMS_DESTINATION_URI", "JMS Alert Destination URI"},
        {"ALERT_DEST_EMAIL_LIST_DESC", "The e-mail actions of the alert destination, with their recipients and mail settings."},
        {"ALERT_DEST_EMAIL_LIST", "Email Alert Destination List"},
        {"ALERT_DEST_JMS_LIST_DESC", "The JMS actions of the alert destination, with their destinations and message settings."},
        {"ALERT_DEST_JMS_LIST", "JMS Alert Destination List"},
        {"ALERT_SNMP_TRAP_DESC", "Whether alerts sent to this destination raise an SNMP trap."},
        {"ALERT_SNMP_TRAP", "Alert SNMP Trap"},
        {"ALERT_TO_REPORTING_DATA_DESC", "Whether alerts sent to this destination go to the reporting data set."},
        {"ALERT_TO_REPORTING_DATA", "Alert To Reporting Data"},
        {"ALERT_TO_LOG_DESC", "Whether alerts sent to this destination are written to the alert log."},
        {"ALERT_TO_LOG", "Alert To Log"},
        {"JMS_ACTION_PROVIDER_NAME", "JMS"},
        {"DESTINATION", "Destination"},
        {"DESTINATION_INFO", "The JMS destination URI, for example jms://host:port/factoryJndiName/destJndiName"},
        {"EMAIL_ACTION_PROVIDER_NAME", "E-mail"},
        {"EMAIL_RECIPIENTS", "Mail Recipients"},
        {"EMAIL_RECIPIENTS_INFO", "The recipients, as mailto: URIs separated by commas"},
        {"ALERT_TEXT", "Alert"},
        {"EMAIL_BODY", "E-mail Body"},
        {"EMAIL_BODY_TEXT", "The text of the e-mail sent for an alert"},
        {"SERVICE_NAME", "Service Name"},
        {"ALERT_RULE_NAME", "Alert Rule Name"},
        {"ALERT_RULE_ID", "Alert Rule Id"},
        {"ALERT_SEVERITY", "Alert Severity"},
        {"ALERT_TIME_STAMP", "Alert Time Stamp"},
        {"SERVER_NAME", "Server Name"},
        {"DOMAIN_NAME", "Domain Name"},
        {"ALERT_SUMMARY", "Alert Summary"},
        {"ALERT_DESTINATION", "Alert Destination"},
        {"ALERT_PAYLOAD", "Alert Payload"},
        {"OAM_NODATA", "No data"},
    };

    /**
     * Returns the shared array itself; the bundle reads it once, on its first lookup, and keeps
     * the resulting map, so later changes to contents are not seen by that bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
