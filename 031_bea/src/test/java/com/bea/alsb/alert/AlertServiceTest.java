/*
 * Checks that the alert service singleton writes each alert into the archive given for its type,
 * and that its SLA side exists only when an SLA archive is passed to initialize. Each test
 * initializes and starts the singleton, then writes through the alert store of its log manager and
 * reads the in-memory archives back. The @After hook shuts the singleton down so the next test
 * starts with none; after a shutdown getInstance throws IllegalStateException.
 */
package com.bea.alsb.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bea.alsb.alert.log.AlertEventDataRecord;

import java.util.Date;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Test;

import weblogic.diagnostics.archive.DataArchive;

/** The alert service as FrameworkStarter starts it: alerts logged to the archive of their kind. */
public class AlertServiceTest {
  /**
   * Both archives share the alert record columns; a read record is an array whose index 1 holds
   * the type name, as the SLA check further down relies on.
   */
  private final DataArchive pipelineArchive = new DataArchive("pipeline", AlertEventDataRecord.ALERT_RECORD_COLUMNS);
  private final DataArchive slaArchive = new DataArchive("sla", AlertEventDataRecord.ALERT_RECORD_COLUMNS);

  /**
   * Only the type varies between alerts; the domain "d1" and server "ms1" match what the tests
   * pass to initialize.
   */
  private static Alert alert(AlertType type) {
    return new Alert("a1", type, null, "r1", "rule", null, "major", "summary", "body", new Date(), "ms1", "d1");
  }

  @After
  public void shutdown() {
    // The first test has already shut the service down, so getInstance throws
    // IllegalStateException here; swallowing it keeps the hook from failing that test.
    try {
      AlertService.getInstance().shutdown();
    } catch (IllegalStateException notStarted) {
    }
  }

  @Test
  public void aggregationServerEvaluatesSlaRulesAndLogsBothKinds() throws Exception {
    // A non-null SLA archive in the fourth place is what makes start create the SLA alert manager
    // asserted next.
    AlertService.initialize("d1", null, pipelineArchive, slaArchive, Logger.getLogger("test"), null, null);
    AlertService.getInstance().start();
    assertNotNull(AlertService.getInstance().getSlaAlertManager());

    AlertService.getInstance().getAlertLogManager().getAlertStore().writeAlert(alert(AlertType.SLA));
    AlertService.getInstance().getAlertLogManager().getAlertStore().writeAlert(alert(AlertType.PIPELINE));
    assertEquals(1, slaArchive.getRecords().size());
    assertEquals("SLA", slaArchive.getRecords().get(0)[1]);
    assertEquals(1, pipelineArchive.getRecords().size());

    AlertService.getInstance().shutdown();
    try {
      AlertService.getInstance();
      fail("the service is gone after shutdown");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void otherServersRefuseSlaAlerts() throws Exception {
    // With no SLA archive, no SLA manager is made and an SLA alert is refused with
    // IllegalStateException. The refused alert must not fall back into the pipeline archive, which
    // stays at 0 records.
    AlertService.initialize("d1", null, pipelineArchive, null, Logger.getLogger("test"), null, null);
    AlertService.getInstance().start();
    assertNull(AlertService.getInstance().getSlaAlertManager());
    try {
      AlertService.getInstance().getAlertLogManager().getAlertStore().writeAlert(alert(AlertType.SLA));
      fail("no SLA archive here");
    } catch (IllegalStateException expected) {
    }
    assertEquals(0, pipelineArchive.getRecords().size());
  }
}
