/*
 * Chooses the archive by alert type, then writes one row whose values follow ALERT_RECORD_COLUMNS.
 */
package com.bea.alsb.alert.log;

import com.bea.alsb.alert.Alert;
import com.bea.alsb.alert.AlertType;

import weblogic.diagnostics.archive.DataArchive;

/**
 * Writes alerts to the diagnostic archive of their kind (pipeline or SLA), one record each, in the
 * columns of AlertEventDataRecord.
 */
public class AlertStore {
  private final DataArchive pipelineAlertArchive;
  private final DataArchive slaAlertArchive;

  public AlertStore(DataArchive pipelineAlertArchive, DataArchive slaAlertArchive) {
    this.pipelineAlertArchive = pipelineAlertArchive;
    this.slaAlertArchive = slaAlertArchive;
  }

  /**
   * Throws IllegalStateException when this server keeps no archive for the alert's kind (e.g. an
   * SLA alert on a server that does not aggregate statistics).
   */
  public void writeAlert(Alert alert) {
    // Only AlertType.SLA goes to the SLA archive. Every other type, null included, goes to the
    // pipeline archive.
    DataArchive archive = alert.getAlertType() == AlertType.SLA ? slaAlertArchive : pipelineAlertArchive;
    if (archive == null) {
      throw new IllegalStateException("No " + alert.getAlertType() + " alert archive on this server");
    }
    // Type, bound resource and destination are written with String.valueOf, so a null among them
    // becomes the text "null". The timestamp is written as epoch milliseconds, or as null when
    // absent.
    archive.writeRecord(new Object[] {
        alert.getAlertID(), String.valueOf(alert.getAlertType()), String.valueOf(alert.getResourceBoundTo()),
        alert.getAlertRuleID(), alert.getAlertRuleName(), String.valueOf(alert.getAlertDestination()),
        alert.getAlertSeverity(), alert.getAlertSummary(), alert.getAlertBody(),
        alert.getAlertTimeStamp() == null ? null : Long.valueOf(alert.getAlertTimeStamp().getTime()),
        alert.getServerName(), alert.getDomainName() });
  }
}
