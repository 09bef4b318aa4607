/*
 * Builds one alert store over the two archives at construction and hands out that same store on
 * every call. Either archive may be null.
 */
package com.bea.alsb.alert.log;

import weblogic.diagnostics.archive.DataArchive;

/**
 * The alert log of this server: the store that alerts are written to, over the pipeline alert
 * archive (servers running pipelines) and the SLA alert archive (the server evaluating SLA
 * alert rules). Either archive may be absent.
 */
public class AlertLogManager {
  private final AlertStore alertStore;

  public AlertLogManager(DataArchive pipelineAlertArchive, DataArchive slaAlertArchive) {
    this.alertStore = new AlertStore(pipelineAlertArchive, slaAlertArchive);
  }

  public AlertStore getAlertStore() {
    return alertStore;
  }
}
