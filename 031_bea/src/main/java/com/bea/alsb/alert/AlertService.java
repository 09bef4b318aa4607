/*
 * Holds one process-wide alert service, which initialize replaces and getInstance returns;
 * getInstance fails until initialize has run. start builds the alert log over both archives and
 * creates and starts the SLA alert manager only when an SLA archive was given. shutdown undoes
 * both and drops the singleton. The alert log and SLA manager live in volatile fields, so getters
 * read them without a lock while the synchronized methods swap them.
 */
package com.bea.alsb.alert;

import com.bea.alsb.alert.log.AlertLogManager;
import com.bea.alsb.alert.sla.SlaAlertManager;
import com.bea.wli.config.ConfigService;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;

import java.util.logging.Level;
import java.util.logging.Logger;

import weblogic.diagnostics.archive.DataArchive;

/**
 * The alert service of this server: the alert log that pipeline and SLA alerts are written to,
 * and, on the server that evaluates SLA alert rules, the SLA alert manager. FrameworkStarter
 * initializes and starts it; where SLA alerting moves between servers, the singleton service
 * replaces the alert log and starts or stops the SLA alert manager.
 */
public final class AlertService {
  private static AlertService instance;

  private final String domainName;
  private final ConfigService configService;
  private final DataArchive pipelineAlertArchive;
  private final DataArchive slaAlertArchive;
  private final Logger debugLogger;
  private final DerivedStatMetadataTable derivedStats;
  private final AlertDestinationHandler alertDestinationHandler;

  /**
   * Null before start and after shutdown. setAlertLogManager may swap it at any time.
   */
  private volatile AlertLogManager alertLogManager;
  private volatile SlaAlertManager slaAlertManager;

  private AlertService(String domainName, ConfigService configService, DataArchive pipelineAlertArchive,
      DataArchive slaAlertArchive, Logger debugLogger, DerivedStatMetadataTable derivedStats,
      AlertDestinationHandler alertDestinationHandler) {
    this.domainName = domainName;
    this.configService = configService;
    this.pipelineAlertArchive = pipelineAlertArchive;
    this.slaAlertArchive = slaAlertArchive;
    this.debugLogger = debugLogger;
    this.derivedStats = derivedStats;
    this.alertDestinationHandler = alertDestinationHandler;
  }

  /**
   * A null archive means that this server keeps no alerts of that kind; a non-null SLA archive
   * makes this server evaluate SLA alert rules when the service starts.
   */
  public static synchronized void initialize(String domainName, ConfigService configService,
      DataArchive pipelineAlertArchive, DataArchive slaAlertArchive, Logger debugLogger,
      DerivedStatMetadataTable derivedStats, AlertDestinationHandler alertDestinationHandler) {
    // Any earlier instance is replaced as it stands; nothing here stops it.
    instance = new AlertService(domainName, configService, pipelineAlertArchive, slaAlertArchive, debugLogger,
        derivedStats, alertDestinationHandler);
  }

  public static synchronized AlertService getInstance() {
    if (instance == null) {
      throw new IllegalStateException("AlertService has not been initialized.");
    }
    return instance;
  }

  public void start() throws Exception {
    // The log receives the SLA archive even when it is null. On a server without one, writing an
    // SLA alert then fails in AlertStore.
    createAlertLogManager(slaAlertArchive);
    if (slaAlertArchive != null) {
      createAndStartSlaAlertManager(domainName);
    }
  }

  public void shutdown() {
    slaAlertManagerShutDown();
    alertLogManager = null;
    synchronized (AlertService.class) {
      // Clears the singleton only if it is still this object. Shutting down an instance that
      // initialize has already replaced thus leaves the newer one in place.
      if (instance == this) {
        instance = null;
      }
    }
  }

  public AlertLogManager getAlertLogManager() {
    return alertLogManager;
  }

  public void setAlertLogManager(AlertLogManager alertLogManager) {
    this.alertLogManager = alertLogManager;
  }

  /** A new alert log over this server's pipeline alert archive and the given SLA alert archive. */
  public void createAlertLogManager(DataArchive slaAlertArchive) throws Exception {
    // The pipeline archive always comes from initialize; only the SLA archive is chosen per call.
    this.alertLogManager = new AlertLogManager(pipelineAlertArchive, slaAlertArchive);
  }

  /** Null on servers that do not evaluate SLA alert rules. */
  public SlaAlertManager getSlaAlertManager() {
    return slaAlertManager;
  }

  public synchronized void createAndStartSlaAlertManager(String domainName) {
    if (debugLogger.isLoggable(Level.FINE)) {
      debugLogger.fine("Starting the SLA alert manager of domain " + domainName);
    }
    SlaAlertManager manager = new SlaAlertManager(domainName, configService, derivedStats, alertDestinationHandler,
        debugLogger);
    manager.start();
    // Published only after start returns, so getSlaAlertManager never hands out an unstarted
    // manager. If start throws, the field keeps its earlier value.
    this.slaAlertManager = manager;
  }

  public synchronized void slaAlertManagerShutDown() {
    SlaAlertManager manager = slaAlertManager;
    // Cleared before shutdown so that readers stop seeing the manager at once. A second call finds
    // null and does nothing.
    slaAlertManager = null;
    if (manager != null) {
      if (debugLogger.isLoggable(Level.FINE)) {
        debugLogger.fine("Stopping the SLA alert manager");
      }
      manager.shutdown();
    }
  }
}
