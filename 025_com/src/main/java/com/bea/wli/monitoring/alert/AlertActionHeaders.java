/*
 * Collects the string names used as header keys when an alert action passes along alert details.
 * Readers and writers must use the same text, so changing a value breaks any lookup made by that
 * key.
 */
package com.bea.wli.monitoring.alert;

public interface AlertActionHeaders {
  public static final String SERVICE_NAME = "ServiceName";
  public static final String ALERT_RULE_NAME = "AlertRuleName";
  public static final String ALERT_RULE_ID = "AlertRuleId";
  public static final String ALERT_SEVERITY = "Severity";
  public static final String ALERT_TIMESTAMP = "AlertTimestamp";
  public static final String ALERT_SUMMARY = "AlertSummary";
  public static final String SERVER_NAME = "ServerName";
  public static final String DOMAIN_NAME = "DomainName";
  public static final String ALERT_DESTINATION = "AlertDestination";
}
