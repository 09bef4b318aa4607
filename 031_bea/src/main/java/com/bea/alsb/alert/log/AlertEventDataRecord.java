/*
 * Names the two diagnostic archives and fixes the column order of an alert record.
 */
package com.bea.alsb.alert.log;

/**
 * The diagnostic archives that alerts are logged to, and the columns of an alert record: one
 * column for each field of com.bea.alsb.alert.Alert.
 */
public final class AlertEventDataRecord {
  public static final String PIPELINE_ALERT_EVENT_ARCHIVE_NAME = "PipelineAlertEventArchive";

  public static final String SLA_ALERT_EVENT_ARCHIVE_NAME = "SLAAlertEventArchive";

  /**
   * AlertStore writes its values in exactly this order, so a column added or moved here must be
   * added or moved there too.
   */
  public static final String[] ALERT_RECORD_COLUMNS = {
      "AlertID", "AlertType", "ResourceBoundTo", "AlertRuleID", "AlertRuleName", "AlertDestination",
      "AlertSeverity", "AlertSummary", "AlertBody", "AlertTimeStamp", "ServerName", "DomainName" };

  private AlertEventDataRecord() {
  }
}
