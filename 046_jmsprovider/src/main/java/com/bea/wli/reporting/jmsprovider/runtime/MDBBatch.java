/*
 * Base for a per-transaction batch of reporting inserts that registers as a JTA Synchronization
 * and flushes its work just before the transaction completes. Subclasses handle messages in
 * processMessage and supply the connection, a map of prepared statements under string keys and,
 * for Oracle, a list of message contents. beforeCompletion executes the batched statements when
 * JDBC batching is on and writes Oracle contents one at a time through insertMsgContentForOracle.
 * It then closes the statements and connection and removes this transaction's entry from
 * ReportingMDB.syncMap, which maps transaction Xids to batches.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.platform.TransactionService;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Map;

import javax.jms.Message;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.Xid;

public abstract class MDBBatch implements Synchronization {
  private Xid xid;

  private int dbtype;

  private boolean jdbcBatchingFlag;

  private boolean instrumentationFlag;

  private Connection _conn;

  private Map _prepstatmentsmap = null;

  /**
   * Filled by subclasses with message contents; read in beforeCompletion only when the database is
   * Oracle.
   */
  private ArrayList<ReportMsgData> arrmsgdata = null;

  private IDebugLogger debuglogger = ReportingUtil.getLogger();

  public MDBBatch(Xid xid, int dbtype, boolean jdbcBatchingFlag, boolean instrumentationFlag) {
    this.xid = xid;
    this.dbtype = dbtype;
    this.jdbcBatchingFlag = jdbcBatchingFlag;
    this.instrumentationFlag = instrumentationFlag;
  }

  protected void setConnection(Connection conn) {
    this._conn = conn;
  }

  protected Connection getConnection() {
    return this._conn;
  }

  protected void setPreparedStatement(Map prepstatmentsmap) {
    this._prepstatmentsmap = prepstatmentsmap;
  }

  protected Map getPreparedStatement() {
    return this._prepstatmentsmap;
  }

  protected ArrayList<ReportMsgData> getArrmsgdata() {
    return arrmsgdata;
  }

  protected void setArrmsgdata(ArrayList<ReportMsgData> arrmsgdata) {
    this.arrmsgdata = arrmsgdata;
  }

  protected boolean getJdbcBatchingFlag() {
    return jdbcBatchingFlag;
  }

  protected int getDbtype() {
    return dbtype;
  }

  protected IDebugLogger getDebugLogger() {
    return this.debuglogger;
  }

  protected boolean getInstrumentationFlag() {
    return instrumentationFlag;
  }

  public void registerSynchronization() throws Exception {
    if (debuglogger.enabled()) debuglogger.debug("Registered in current transaction ");
    // Must be called while a transaction is active so that beforeCompletion fires on that
    // transaction's commit.
    getCurrentTransaction().registerSynchronization(this);
  }

  // Method to process the message.
  protected abstract void processMessage(Message msg) throws Exception;

  // Used by beforeCompletion to insert the message content on Oracle when batching;
  // does nothing by default.
  protected void insertMsgContentForOracle(int dataType, byte[] msgdata, String contentencoding, String messageID)
    throws Exception {
  }

  public void beforeCompletion() {
    if (debuglogger.enabled()) debuglogger.debug("beforeCompletion");
    Transaction tx = getCurrentTransaction();
    if (tx == null) {
      // Thrown before the try block, so the cleanup in finally does not run in this case.
      throw new RuntimeException(JmsReportingProviderLogger.NullTransactionLoggable().getMessage());
    }

    try {
      if (jdbcBatchingFlag) {
        // Report attribute
        PreparedStatement reportattributeStatement = (PreparedStatement) _prepstatmentsmap
            .get("REPORT_ATTRIBUTE_PREPSTMT_KEY");
        // Attribute rows are flushed first for every database type; the data rows follow through a
        // batch on all but Oracle.
        reportattributeStatement.executeBatch();

        if (dbtype != ReportingConstants.DB_TYPE_ORACLE) {
          PreparedStatement reportdataBatchStatement = (PreparedStatement) _prepstatmentsmap
              .get("REPORT_DATA_PREPSTMT_KEY");
          reportdataBatchStatement.executeBatch();
        }

        if (dbtype == ReportingConstants.DB_TYPE_ORACLE) {
          // On Oracle the contents go through the subclass hook one message at a time, in list
          // order, instead of a JDBC batch.
          for (ReportMsgData rptmsgdata : arrmsgdata) {
            insertMsgContentForOracle(rptmsgdata.getDatatype(), rptmsgdata.getMsgData(), rptmsgdata
                .getContentEncoding(), rptmsgdata.getMessageId());
          }
        }

        if (instrumentationFlag) {
          long endtime = System.currentTimeMillis();
          // The end time is recorded only after all batches and Oracle inserts succeeded.
          ReportingMDB.updateEndTime(endtime);
        }
      }

    } catch (Exception e) {
      JmsReportingProviderLogger.FailedExecutingBatch(e);
      // Rethrown unchecked because beforeCompletion cannot throw checked exceptions; under JTA an
      // exception here makes the transaction roll back.
      throw new RuntimeException(
          JmsReportingProviderLogger.BatchFailureLoggable().getMessage(), e);
    } finally {
      // Statements are closed even when batching is off or a batch failed; Oracle closes its two
      // BLOB statements instead of the data statement.
      ReportingUtil.close(null, (PreparedStatement) _prepstatmentsmap
          .get("REPORT_ATTRIBUTE_PREPSTMT_KEY"));
      if (dbtype != ReportingConstants.DB_TYPE_ORACLE) {
        ReportingUtil.close(null, (PreparedStatement) _prepstatmentsmap
            .get("REPORT_DATA_PREPSTMT_KEY"));
      } else {
        ReportingUtil.close(null, (PreparedStatement) _prepstatmentsmap
            .get("EMPTY_BLOB_ORACLE_PREPSTMT_KEY"));
        ReportingUtil.close(null, (PreparedStatement) _prepstatmentsmap
            .get("READ_BLOB_ORACLE_PREPSTMT_KEY"));
      }

      releaseResources();
      // The Xid is read again from the current transaction rather than from the xid field.
      releaseBatchMDBSync(TransactionService.get().getXid(getCurrentTransaction()));
    }
  }

  public void afterCompletion(int status) {
    if (debuglogger.enabled()) debuglogger.debug("afterCompletion");
  }

  public void releaseBatchMDBSync(Xid xid) {
    // Removal happens only when an entry exists; an unknown Xid is ignored.
    MDBBatch bmdbsync = (MDBBatch) ReportingMDB.syncMap.get(xid);
    if (bmdbsync != null) {
      ReportingMDB.syncMap.remove(xid);
    }
  }

  private Transaction getCurrentTransaction() {
    try {
      // Returns null after a debug log when the transaction manager raises SystemException, so
      // callers must handle null.
      return TransactionService.get().getTransactionManager().getTransaction();
    } catch (SystemException e) {
      debuglogger.debug("Failed to get transaction", e);
      return null;
    }
  }

  /**
   * This method closes all resources for the connection
   */
  private void releaseResources() {
    ReportingUtil.close(this._conn);
  }
}
