/*
 * Message builders for the alert outlets. Each method composes its text from the resource, the
 * rule, the alert or destination identifiers and the exception's string form, then hands the text
 * to log.
 */
package com.bea.alsb.ruleengine.messages;

import org.apache.log4j.Logger;

/**
 * Logs the failures of the alert outlets. Each method logs at error level with the exception and
 * returns the text it logged.
 */
public class RuleEngineLogger {

   private static final Logger LOGGER = Logger.getLogger(RuleEngineLogger.class);

   /**
    * The exception appears twice: as text at the end of the message and as the logged throwable,
    * whose stack trace log4j prints.
    */
   private static String log(String msg, Exception e) {
      LOGGER.error(msg, e);
      return msg;
   }

   public static String failedToInvokeAlertDestinationAction(String resource, String rule, String destination,
         String actionType, Exception e) {
      // A null exception ends the message with the text "null".
      return log("Alert rule " + rule + " of " + resource + " could not invoke the " + actionType
            + " action of alert destination " + destination + ": " + e, e);
   }

   public static String failedToStoreAlert(String resource, String rule, String alertId, Exception e) {
      return log("Alert " + alertId + " of alert rule " + rule + " of " + resource + " could not be stored: " + e, e);
   }

   public static String failedToReport(String resource, String rule, String alertId, Exception e) {
      return log("Alert " + alertId + " of alert rule " + rule + " of " + resource
            + " could not be sent to the reporting data set: " + e, e);
   }

   public static String failedToGenerateSNMPTrap(String resource, String rule, String alertId, Exception e) {
      return log("Alert " + alertId + " of alert rule " + rule + " of " + resource
            + " could not be sent as an SNMP trap: " + e, e);
   }
}
