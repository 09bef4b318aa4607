package com.bea.alsb.alert;

import com.bea.wli.monitoring.alert.AlertDestination;

/**
 * Delivers an alert to its alert destination (console, reporting, SNMP, the destination's
 * actions) and logs it to the alert store.
 */
public interface AlertDestinationHandler {
  /** Delivers the alert to the alert destination the alert names. */
  void sendAlertToDestination(Alert alert) throws Exception;

  /** Delivers the alert to the given alert destination. */
  void sendAlertToDestination(Alert alert, AlertDestination alertDestination) throws Exception;
}
