/*
 * Supplies the default texts for the log catalog through the standard ListResourceBundle lookup.
 * getContents hands back the static contents table, and each row pairs one message key with its
 * text, where the numbered placeholders are filled from the logging call's arguments. Keys found
 * nowhere here are not resolved by this bundle, and any other language would need a bundle of its
 * own.
 */
package com.bea.wli.reporting.jmsprovider;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the JMS reporting provider's log catalog (JmsReportingProviderLogger),
 * keyed "OSB-&lt;id&gt;". {0}, {1}, ... are the arguments of the logger method of that id, in order.
 */
public class JmsReportingProviderLogLocalizer extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to build its key lookup; every instance returns the same shared
   * array.
   */
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * One row per message id, each a two-element {key, text} pair; the text is a pattern whose
   * placeholders are numbered from 0. Package-private, so classes of this package can read the
   * rows directly.
   */
  static final Object[][] contents = {
    {"OSB-473500", "The JMS reporting provider failed to start: {0}"},
    {"OSB-473501", "The JMS reporting provider failed to shut down: {0}"},
    {"OSB-473502", "Report data could not be stored in the {0} reporting database: {1}"},
    {"OSB-473503", "SQL error from the reporting database (SQL state {0}, vendor code {1}): {2}"},
    {"OSB-473504", "The JMS reporting data handler failed to send a report to JMS queue {0}: {1}"},
    {"OSB-473505", "Unsupported reporting database type (driver {0})."},
    {"OSB-473506", "Failed to determine the type of the reporting database: {0}"},
    {"OSB-473507", "Unsupported reporting database type code {0}."},
    {"OSB-473508", "Failed to get a connection to the reporting database: {0}"},
    {"OSB-473509", "The reporting MDB received a message of a wrong type ({0}): {1}"},
    {"OSB-473510", "Failed to process a reporting JMS message: {0}"},
    {"OSB-473511", "Failed to get the JNDI context: {0}"},
    {"OSB-473512", "Failed to query the reporting data."},
    {"OSB-473513", "Unexpected document type in the reported message data."},
    {"OSB-473514", "The reporting MDB failed to process a message: {0}"},
    {"OSB-473516", "Badly formatted report data for {0}: {1}"},
    {"OSB-473517", "The reporting tables do not exist. Create them in the reporting database "
        + "(wlsbjmsrpDataSource) before the JMS reporting provider starts."},
    {"OSB-473518", "Failed to execute the batch of reporting statements: {0}"},
    {"OSB-473519", "The purging MDB failed to process a message: {0}"},
    {"OSB-473520", "Failed to initialize the reporting MDB."},
    {"OSB-473521", "No transaction is active for the reporting batch."},
    {"OSB-473522", "The batch of reporting statements failed."},
    {"OSB-473523", "The reported message has an invalid content encoding."},
    {"OSB-473524", "Failed to initialize the purging MDB."},
    {"OSB-473525", "Failed to initialize the JMS resources of the purging MDB."},
    {"OSB-473526", "No connection to the reporting database is available."},
    {"OSB-473527", "The reported message has no report index."},
  };
}
