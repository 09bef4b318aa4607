package com.bea.wli.management.archiving;

import com.bea.wli.bpm.runtime.ProcessStatusHelper;
import com.bea.wli.component.ComponentException;
import com.bea.wli.component.ComponentManager;
import com.bea.wli.component.ComponentManagerFactory;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.PATableAccessLocal;
import com.bea.wli.management.tracking.ProcessArchiver;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.management.tracking.Utilities;
import com.bea.wli.util.WliConfig;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.MessageDrivenContext;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.transaction.Transaction;
import weblogic.transaction.TransactionHelper;

/**
 * Processes the JMS messages for the WLI archiver function. A run archives and purges
 * tracking data in short units of work, each in its own transaction; after each unit
 * a continue message is enqueued to pick up the next one.
 * Message "type" values:
 *   1, 4 = start a run
 *   2    = continue the current run
 *   3    = end the current run
 **/
public final class WLIArchiver {
  /**
   * The time targets are in milliseconds and are read once, when the class loads.
   */
  public static final String TXN_TIME_PURGE_PROP_NAME =
        "weblogic.wli.TrackingPurgeTxnTimeMillis";
  public static final String TXN_TIME_ARCHIVE_PROP_NAME =
        "weblogic.wli.TrackingArchiveTxnTimeMillis";
  private static final long DEFAULT_TXN_TIME_ARCHIVE = 250L; // in millis
  private static final long DEFAULT_TXN_TIME_PURGE = 250L; // in millis
  // Target transaction completion time in milliseconds for archiving activity.
  public static final long TXN_TIME_ARCHIVE =
        WliConfig.getLongProperty(TXN_TIME_ARCHIVE_PROP_NAME, DEFAULT_TXN_TIME_ARCHIVE);
  // Target transaction completion time in milliseconds for the purge process.
  public static final long TXN_TIME_PURGE =
        WliConfig.getLongProperty(TXN_TIME_PURGE_PROP_NAME, DEFAULT_TXN_TIME_PURGE);
  // The global default for the max purge job size value.
  private static final String PURGE_ROW_NUM_MAX_PROP_NAME =
        "weblogic.wli.PurgeRowNumMax";
  private static final int DEFAULT_PURGE_ROW_NUM = 20; // rows
  /**
   * Used both as the JDBC fetch size and as the base row limit of each batch.
   */
  public static final int PURGE_ROW_NUM_MAX =
        WliConfig.getIntProperty(PURGE_ROW_NUM_MAX_PROP_NAME, DEFAULT_PURGE_ROW_NUM);
  private static final Logger _log =
      new InternalLogger(WLIArchiver.class.getName());

  /**
   *  Data source handle from which pooled connections are obtained
   **/
  private DataSource _ds = null;
  // The datasource name used for archiving.
  private String _archDSName = null;
  private static WLIArchiver _this = null;
  private PATableAccessLocal _tal = null;
  private long _startTime = 0;
  private int _purgeDelay = 0;
  private int _debugStartCount = 0;
  private int _debugEndCount = 0;
  private boolean _isRunning = false;
  /**
   *  JMS resources used to enqueue continue messages
   **/
  private Context _jndiCtx = null;
  private QueueConnection _qConn = null;
  private QueueSession _qSession = null;
  private QueueSender _qSenderContinue = null;
  /**
   *  Flag for whether the SP2 migration table has been fully archived so that
   *  it need not be checked again.
   **/
  private static boolean _migrationFishished = false;
  /**
   *  Progress flags for the phases of the current run.
   **/
  private boolean _isArchiveBatchesDone = false;
  private boolean _isArchiveOtherDone = false;
  private boolean _isPurgeBatchesDone = false;
  private boolean _runArchive = false;
  private boolean _isArchiverEnabled = false;
  /**
   *  Instances that could not be archived or purged in the current run.
   *  Will not try to archive/purge these instances again.
   **/
  private HashMap _failedArchInstances = null;
  private HashMap _failedPurgeInstances = null;
  /**
   **  SQL string for selecting instance info from the SP2 migration table
   **/
  private String _sqlSelectInstToArchive = null;
  private String _sqlSelectInstToPurgeNoArch = null;
  private WLIArchiverComponent[] _comps = null;
  private SQLErrorIdentifier _sqlErLocal = null;

  /**
   *  This method returns a singleton instance of this class.
   *
   *  @return   the WLIArchiver object.
   **/
  public static synchronized WLIArchiver getInstance() throws WLIArchiverException {
    // getInstance is synchronized, but the run state lives in instance fields that runWLIArchiver
    // changes without locking.
    if (_this == null) {
      _this = new WLIArchiver();
    }
    return _this;
  }

  boolean isRunning() {
    return _isRunning;
  }

  private void onProcessStart (Message msg) throws WLIArchiverException, JMSException {
    // Set before any setup that can throw, so a failed start still leaves the run marked running,
    // and a later type 3 message will call onProcessEnd.
    _isRunning = true;
    if (_log.isDebugEnabled()) {
      _log.debug("+onProcessStart() " + Utilities.getJTAXID() +
            "   _debugStart=" + (++_debugStartCount));
    }
    _isArchiveBatchesDone = false;
    _isArchiveOtherDone = false;
    _isPurgeBatchesDone = false;
    _failedArchInstances = null;
    _failedPurgeInstances = null;

    BPMConfigurationHelper bpmconfig = BPMConfigurationHelper.getInstance();

    _runArchive = false;
    _isArchiverEnabled = bpmconfig.getArchiverEnabled();

    // Fixed for the whole run. The purge cutoff and the components all use this value, not the
    // time of each message.
    _startTime = System.currentTimeMillis();
    ArchUtil.setLastProcessStartTime(_startTime);
    _purgeDelay = bpmconfig.getPurgeDelay();

    // Components are told about the new run before the migration check, and whether or not
    // archiving is enabled.
    for (int i = 0; i < _comps.length; i++) {
      _comps[i].onProcessStart(_archDSName, _startTime, _purgeDelay);
    }

    // While _runArchive stays false, runWLIArchiver skips both archive phases and starts with
    // purging.
    if (!_migrationFishished) {
      if (_isArchiverEnabled) {
        if (_archDSName == null) {
          CoreMgmtTrArLogger.logArNoArchDataSource();
        } else {
          // See if there is any data in the migrate table
          Connection con = null;
          Statement stmt = null;

          try {
            con = _ds.getConnection();
            stmt = con.createStatement();
            stmt.setMaxRows(1);
            ResultSet rs = stmt.executeQuery("SELECT COUNT(*) FROM "
                  + "WLI_MGRTE_TRACKING_SP2SP3");

            // COUNT(*) always returns exactly one row.
            rs.next();

            if (rs.getInt(1) <= 0) {
              // no data in migrate table - the migration is complete
              _log.info("All process instances started in SP2 have been archived.");
              CoreMgmtTrArLogger.getSP2TrackingMigrated();
              // The flag is static and never reset in this class, so later runs skip archiving and
              // go straight to purging.
              _migrationFishished = true;
            } else {
              // new migrate data to be archived - run archive
              _runArchive = true;
            }
          } catch (SQLException ex) {
            if (_log.isDebugEnabled()) {
              _log.debug( "migrate archiving table not found.  Any instances started in SP2 "
                    + "will not be archived." + SQLErrorIdentifier.formatSQLExceptionMsg("", ex));
            }

            // Any SQLException here is taken to mean the migration table is absent. The flag then
            // stops the check, and all archive phases, for as long as the class stays loaded.
            _migrationFishished = true;
          } finally {
            // clean up SQL resources
            SQLErrorIdentifier.close(con, stmt);
          }
        }
      } else {
        CoreMgmtTrArLogger.logArIsDisabled();
        if (_log.isInfoEnabled()) {
          _log.info(CoreMgmtTrArLogger.logArIsDisabledLoggable().getMessage());
        }
      }
    }

    // A redelivered start message arrives while the previous run's JMS artifacts are still open;
    // release them before they are replaced.
    SQLErrorIdentifier.close(_jndiCtx);

    if (_qSession != null) {
      try {
        _qSession.close();
      } catch (JMSException e) {
      }
    }

    if (_qConn != null) {
      try {
        _qConn.close();
      } catch (JMSException e) {
      }
    }

    // Set up JMS artifacts to use when continue messages are enqueued.
    try {
      _jndiCtx = JndiContext.getInitialContext();

      QueueConnectionFactory qFact =
            (QueueConnectionFactory) _jndiCtx.lookup(EnvProps.getJMSConFact());
      _qConn = qFact.createQueueConnection();
      _qSession = _qConn.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      Queue queue = (Queue) _jndiCtx.lookup(EnvProps.getSchedulerQueueName());

      _qSenderContinue = _qSession.createSender(queue);
      // JMS does not require non-persistent messages to survive a provider failure, and each step
      // of the run depends on the previous continue message.
      _qSenderContinue.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
    } catch (Exception ex) {
      if (_log.isErrorEnabled()) {
        _log.error("Failed to set up JMS for continue messages", ex);
      }

      // Releases whatever was opened before the failure. The exception then reaches
      // runWLIArchiver, which marks the transaction rollback-only.
      SQLErrorIdentifier.close(_jndiCtx);

      if (_qSession != null) {
        try {
          _qSession.close();
        } catch (JMSException e) {
        }
      }

      if (_qConn != null) {
        try {
          _qConn.close();
        } catch (JMSException e) {
        }
      }

      throw new WLIArchiverException("System error", ex);
    }

    if (_log.isDebugEnabled()) {
      _log.debug("-onProcessStart()");
    }
  }

  /**
   * The phase flags and failed-instance maps are not cleared here; onProcessStart resets them at
   * the next start.
   */
  private void onProcessEnd() {
    _isRunning = false;
    if (_log.isDebugEnabled()) {
      _log.debug("+onProcessEnd() " + Utilities.getJTAXID() + "   _debugEnd=" + (++ _debugEndCount));
    }
    _startTime = 0L;
    _purgeDelay = 0;

    for (int i = 0; i < _comps.length; i++) {
      _comps[i].onProcessEnd();
    }

    ArchUtil.setLastProcessEndTime(System.currentTimeMillis());

    SQLErrorIdentifier.close(_jndiCtx);

    if (_qSession != null) {
      try {
        _qSession.close();
      } catch (JMSException ex) {
      }
    }

    if (_qConn != null) {
      try {
        _qConn.close();
      } catch (JMSException ex) {
      }
    }

    if (_log.isDebugEnabled()) {
      _log.debug("-onProcessEnd()");
    }
  }

  boolean runWLIArchiver(Message msg, MessageDrivenContext mdbCtx, boolean isErrorMessage) {
    boolean finished = false;

    if (_log.isDebugEnabled()) {
      _log.debug("runWLIArchiver(Message, MessageDrivenContext) " + Utilities.getJTAXID());
    }

    try {
      // Check the type of message to determine how to proceed.
      switch(msg.getIntProperty("type")) {
        // Types 1 and 4 both start a run, as described in the class comment.
        case 1:
        case 4:
          // Falls through into case 2, so a start message also performs the first unit of work in
          // the same transaction.
          onProcessStart(msg);
        case 2:
          // Simply fall out of the switch to do work
          break;
        case 3:
          if (isRunning()) {
            onProcessEnd();
            finished = true;
          }

          // Return before any work is to be done.
          return finished;
        default:
          // Return before any work is to be done.
          return finished;
      }

      onTransactionBegin();

      // An atomic unit of work is to be performed. Do the work and enqueue a continue
      // message to pick up the next unit of work in a subsequent transaction (if there is more).

      if (_runArchive) {
        if (!_isArchiveBatchesDone) {
          _isArchiveBatchesDone = archiveNextBatch(mdbCtx, isErrorMessage);
          // The continue message is requested after every batch, including the last one. The next
          // message then finds the flag set and moves on to the next phase.
          enqueueContinueMessage(msg, mdbCtx);

          if (_log.isDebugEnabled()) {
           _log.debug("ArchTxnTime(archBatch)="
                        + ((Transaction)TransactionHelper.getTransactionHelper().getTransaction()).
                        getMillisSinceBegin());
          }

          return false;
        } else if (!_isArchiveOtherDone) {
          archiveOtherData(mdbCtx, isErrorMessage);
          enqueueContinueMessage(msg, mdbCtx);
          if (!mdbCtx.getRollbackOnly()) {
            _isArchiveOtherDone = true;
          } else {
            // Marked done even when the transaction is to be rolled back.
            _isArchiveOtherDone = true;
          }

          if (_log.isDebugEnabled()) {
           _log.debug("ArchTxnTime(archOther)="
                        + ((Transaction)TransactionHelper.getTransactionHelper().getTransaction()).
                        getMillisSinceBegin());
          }

          return false;
        }
      }

      // Purge the batches first then purge the other data.
      if (!_isPurgeBatchesDone) {
        _isPurgeBatchesDone = purgeNextBatch(mdbCtx, _startTime, _purgeDelay, isErrorMessage);
        enqueueContinueMessage(msg, mdbCtx);

        if (_log.isDebugEnabled()) {
          _log.debug("ArchTxnTime(purgeBatch)="
                        + ((Transaction)TransactionHelper.getTransactionHelper().getTransaction()).
                        getMillisSinceBegin());
        }

        return false;
      } else {
        // Runs only after every purge batch is done, in the same transaction as the call that
        // reaches this step.
        purgeOtherData(mdbCtx, isErrorMessage);

        if (_log.isDebugEnabled()) {
          _log.debug("ArchTxnTime(purgeOther)="
                        + ((Transaction)TransactionHelper.getTransactionHelper().getTransaction()).
                        getMillisSinceBegin());
        }

        // Once all the processing is finished for a run, no continue message is
        // enqueued and the job-ending processing is run.
        if (mdbCtx.getRollbackOnly()) {
          return false;
        } else {
          onProcessEnd();

          finished = true;
        }
      }
    } catch (Exception ex) {
      if (_log.isErrorEnabled()) {
        _log.error("runWLIArchiver(msg)", ex);
      }

      // Roll back the current transaction.
      mdbCtx.setRollbackOnly();
    } finally {
      // Runs on every path, including the early returns for type 3 and unknown types, where
      // onTransactionBegin was never called.
      onTransactionEnd();
    }

    return finished;
  }

  private void onTransactionBegin() {
    for (int i = 0; i < _comps.length; i++) {
      _comps[i].onTransactionBegin();
    }
  }

  private void onTransactionEnd() {
    for (int i = 0; i < _comps.length; i++) {
      _comps[i].onTransactionEnd();
    }
  }

  /**
   * Archives one time-bounded batch of SP2 migration instances whose process has a final status.
   * Returns true only when the phase is finished.
   */
  private boolean archiveNextBatch(MessageDrivenContext mdbCtx, boolean isErrorMessage) {
    if (_log.isDebugEnabled()) {
      _log.debug("+archiveNextBatch() " + Utilities.getJTAXID());
    }

    InstanceData[] processInstances = null;
    ArrayList batch = new ArrayList(10);
    Connection con = null;
    PreparedStatement stmt = null;
    Statement stmtDelete = null;
    ResultSet rs = null;
    Transaction t = (Transaction)TransactionHelper.getTransactionHelper().getTransaction();
    InstanceData instance = null;
    // Allow 75% of the target transaction completion time
    // for retrieving the instances to be archived.
    final long INSTANCE_DATA_TIME = (long) (TXN_TIME_ARCHIVE * .75);

    try {
      con = _ds.getConnection();

      // First retrieve a batch of instances that have final process statuses.
      if (_log.isDebugEnabled()) {
        _log.debug("Preparing SQL: " + _sqlSelectInstToArchive);
      }

      stmt = con.prepareStatement(_sqlSelectInstToArchive);
      stmt.setFetchSize(PURGE_ROW_NUM_MAX);

      if (_failedArchInstances == null) {
        stmt.setMaxRows(PURGE_ROW_NUM_MAX);
      } else {
        // Leave room for the previously failed instances, which are skipped
        stmt.setMaxRows(PURGE_ROW_NUM_MAX + _failedArchInstances.size());
      }

      int count = 0;
      rs = stmt.executeQuery();
      boolean rsNotFinished = true;

      // elapsedTime starts at 0, so at least one row is read however old the transaction is. Later
      // checks use the time since the transaction began, not since this method started. The time
      // test comes first, so once time is up rs.next() is not called and rsNotFinished keeps its
      // last true value.
      for (long elapsedTime = 0;
              (elapsedTime < INSTANCE_DATA_TIME) &&
              (rsNotFinished = rs.next());
              elapsedTime = t.getMillisSinceBegin()) {
        // count includes rows skipped as previously failed.
        count++;

        // Ignore the instance that was failed on archiving previously.
        if ((_failedArchInstances == null) ||
              _failedArchInstances.get(rs.getString(2)) == null) {
          instance = new InstanceData(rs.getString(1), rs.getString(2), 0, rs.getInt(3));
          batch.add(instance);
        }

        // The components are called for every row read.
        for (int i = 0; i < _comps.length; i++) {
          _comps[i].archiveInstanceData(new WLIArchiverComponent.ArchiverInstanceInfo[] {instance});
        }
      }

      // clean up SQL resources
      SQLErrorIdentifier.close(null, stmt, rs);

      // Only a call that collects no new instances ends the phase. A non-empty batch always
      // returns false below, because count is then non-zero. A result made up only of previously
      // failed rows also counts as empty and ends the phase.
      if (batch.size() <= 0) {
        // No instances to archive. Proceed to next phase.
        return true;
      }

      processInstances = (InstanceData[])
              batch.toArray(new InstanceData[batch.size()]);

      // Create the DELETE string
      StringBuffer sb = new StringBuffer("DELETE FROM ");
      // Removing the archived rows from the migration table is what advances this phase: the
      // select reads that table, so without the delete the same instances would come back on every
      // call. For ids a and b this builds DELETE FROM WLI_MGRTE_TRACKING_SP2SP3 WHERE
      // PROCESS_INSTANCE IN('a','b').
      sb.append("WLI_MGRTE_TRACKING_SP2SP3").append(" WHERE PROCESS_INSTANCE IN('");
      sb.append(processInstances[0].getProcessInstance()).append('\'');

      for (int i = 1; i < processInstances.length; i++) {
        sb.append(",'").append(processInstances[i].getProcessInstance()).append('\'');
      }

      sb.append(')');

      if (_log.isDebugEnabled()) {
        _log.debug("Preparing SQL: " + sb.toString());
      }

      // Delete the migration data corresponding to the archiving rows.
      stmtDelete = con.createStatement();
      stmtDelete.executeUpdate(sb.toString());

      if (_log.isInfoEnabled()) {
        _log.info("archived # instances," + processInstances.length + ","
                      + Utilities.getJTAXID() + "," + t.getMillisSinceBegin());
      }

      // Only finished if all rows retrieved AND there was nothing returned.
      if (rsNotFinished || (count != 0)) {
        // Not finished until all the data is retrieved.
        return false;
      }

      return true;
    } catch (Exception ex) {
      if (isErrorMessage) {
        if (_log.isErrorEnabled()) {
          _log.error("archiveNextBatch failed on error message. "
                       + ex.getMessage(), ex);
        }

        CoreMgmtTrArLogger.logArArchiveData(ex);

        // Record the instances of this batch as failed and do not proceed with them.
        if (_failedArchInstances == null) {
          _failedArchInstances = new HashMap();
        }

        if (processInstances == null) {
          processInstances = (InstanceData[])
                  batch.toArray(new InstanceData[batch.size()]);
        }

        for (int i = 0; i < processInstances.length; i++) {
          _failedArchInstances.put(processInstances[i].getProcessInstance(),
                processInstances[i].getProcessInstance());
        }

        // On an error message the batch is recorded and the transaction is not rolled back.
        // Returning false keeps the phase going with later rows. If the failure came before
        // toArray, the ids come from the possibly partial batch list.
        return false;
      }

      // A failure on a normal message undoes the whole unit of work. Because the transaction is
      // rollback-only, enqueueContinueMessage sends nothing.
      mdbCtx.setRollbackOnly();

      if (_log.isWarnEnabled()) {
        _log.warn("archiveNextBatch failed. Will retry. " + ex.getMessage());
      }
    } finally {
      // clean up SQL resources
      SQLErrorIdentifier.close(con, stmt, rs);

      if (_log.isDebugEnabled()) {
        _log.debug("-archiveNextBatch() numInstances=" + batch.size());
      }
    }

    return false;
  }

  private void archiveOtherData(MessageDrivenContext mdbCtx, boolean isErrorMessage) {
    // On an error message a failure is logged and the run moves on. Otherwise the unit is rolled
    // back, and the caller marks the phase done either way.
    if (_log.isDebugEnabled()) {
      _log.debug("+archiveOtherData() " + Utilities.getJTAXID());
    }

    try {
      for (int i = 0; i < _comps.length; i++) {
        _comps[i].archiveOtherData();
      }

    } catch (Exception ex) {
      if (isErrorMessage) {
        if (_log.isErrorEnabled()) {
          _log.error(CoreMgmtTrArLogger.logArArchiveDataLoggable(ex).getMessage(), ex);
        }

        CoreMgmtTrArLogger.logArArchiveData(ex);
      } else {
        mdbCtx.setRollbackOnly();

        if (_log.isWarnEnabled()) {
          _log.warn("archiveOtherData failed. Will retry. " + ex.getMessage());
        }
      }
    }

    if (_log.isDebugEnabled()) {
      _log.debug("-archiveOtherData()");
    }
  }

  /**
   * Purges one time-bounded batch of final-status instances that ended before the cutoff. Returns
   * true only when a call finds nothing new to purge.
   */
  private boolean purgeNextBatch(MessageDrivenContext mdbCtx, long startTime, int purgeDelay,
        boolean isErrorMessage) {
    if (_log.isDebugEnabled()) {
      _log.debug("+purgeNextBatch(" + startTime + "," + purgeDelay + ") "
            + Utilities.getJTAXID());
    }

    Connection con = null;
    PreparedStatement stmt = null;
    Statement stmtDel = null;
    ResultSet rs = null;
    Transaction t = (Transaction)TransactionHelper.getTransactionHelper().getTransaction();
    ArrayList batch = new ArrayList(10);
    InstanceData[] processInstances = null;
    // Allow 75% of the target transaction completion time
    // for retrieving the instances to be purged.
    final long INSTANCE_DATA_TIME = (long) (TXN_TIME_PURGE * .75);

    try {
      con = _ds.getConnection();

      if (_log.isDebugEnabled()) {
        _log.debug("preparing sql: " + _sqlSelectInstToPurgeNoArch);
      }

      stmtDel = con.createStatement();

      stmt = con.prepareStatement(_sqlSelectInstToPurgeNoArch);
      stmt.setFetchSize(PURGE_ROW_NUM_MAX);
      if (_failedPurgeInstances == null) {
        stmt.setMaxRows(PURGE_ROW_NUM_MAX);
      } else {
        // Leave room for the previously failed instances, which are skipped
        stmt.setMaxRows(PURGE_ROW_NUM_MAX + _failedPurgeInstances.size());
      }

      int count = 0;
      // Cutoff is the run's start time minus purgeDelay seconds. For example, start 1,000,000 ms
      // and delay 60 gives 940,000. The 1000L makes the product long, so a large delay cannot
      // overflow int.
      stmt.setLong(1, startTime - (purgeDelay * 1000L));
      rs = stmt.executeQuery();
      boolean rsNotFinished = true;

      InstanceData instance;
      // Same time-bounded read as in archiveNextBatch: at least one row, then stop once the
      // transaction age reaches INSTANCE_DATA_TIME.
      for (long time = 0; (time < INSTANCE_DATA_TIME) &&
            (rsNotFinished = rs.next()); time = t.getMillisSinceBegin()) {
        count++;
        instance = null;

        // Ignore the failed instance on purging.
        if ((_failedPurgeInstances == null) ||
              _failedPurgeInstances.get(rs.getString(1)) == null) {
          // Purge rows carry only the instance id. The type is the literal "N/A" and the
          // deployment id is 0.
          instance = new InstanceData("N/A", rs.getString(1), 0, 0);
          batch.add(instance);
        }

        // The components are called for every row read; a skipped instance is passed as null.
        for (int i = 0; i < _comps.length; i++) {
          _comps[i].purgeInstanceData(new WLIArchiverComponent.ArchiverInstanceInfo[] {instance});
        }
      }

      if (batch.size() <= 0) {
        return true;
      }

      processInstances = (InstanceData[])
              batch.toArray(new InstanceData[batch.size()]);

      // Purge the process data first. Purge the other data once all the batches are purged.
      if (_log.isDebugEnabled()) {
        _log.debug("Executing SQL: " + _tal.getInstanceDataDeleteStmt(processInstances));
      }

      // Deleting these instances is what lets the next select, filtered by status and end time,
      // return new rows.
      int delInstancesCount = stmtDel.executeUpdate(
            _tal.getInstanceDataDeleteStmt(processInstances));

      if (_log.isInfoEnabled()) {
        _log.info("deleted # instances, " + delInstancesCount + "," +
              Utilities.getJTAXID() + "," + t.getMillisSinceBegin());
      }

      if (rsNotFinished || (count != 0)) {
        // Not finished until all the data is retrieved and
        //   nothing was returned.
        return false;
      }

      return true;
    } catch (Exception ex) {
      if (isErrorMessage) {
        if (_log.isErrorEnabled()) {
          _log.error("purgeNextBatch failed: " + ex.getMessage(), ex);
        }

        CoreMgmtTrArLogger.logArPurgeData(ex);

        if (_failedPurgeInstances == null) {
          _failedPurgeInstances = new HashMap();
        }

        if (processInstances == null) {
          processInstances = (InstanceData[])
                  batch.toArray(new InstanceData[batch.size()]);
        }

        for (int i = 0; i < processInstances.length; i++) {
          _failedPurgeInstances.put(processInstances[i].getProcessInstance(),
                processInstances[i].getProcessInstance());
        }

        // Returns false without rollback, so the next batch skips the recorded instances through
        // the enlarged max-rows and the lookup above.
        return false;
      }

      mdbCtx.setRollbackOnly();

      if (_log.isWarnEnabled()) {
        _log.warn("purgeNextBatch failed. Will retry. " + ex.getMessage());
      }
    } finally {
      // clean up SQL resources
      SQLErrorIdentifier.close(con, stmt, rs);
      // stmtDel is closed separately because the call above takes only one statement.
      SQLErrorIdentifier.close(null, stmtDel);

      if (_log.isDebugEnabled()) {
        _log.debug("-purgeNextBatch() numInstances=" + batch.size());
      }
    }

    return false;
  }

  private void purgeOtherData(MessageDrivenContext mdbCtx, boolean isErrorMessage) {
    // Same failure rule as archiveOtherData: log and continue on an error message, otherwise roll
    // back.
    if (_log.isDebugEnabled()) {
      _log.debug("+purgeOtherData(mdbCtx) " + Utilities.getJTAXID());
    }

    try {
      for (int i = 0; i < _comps.length; i++) {
        _comps[i].purgeOtherData();
      }

    } catch (Exception ex) {
      if (isErrorMessage) {
        if (_log.isErrorEnabled()) {
          _log.error(CoreMgmtTrArLogger.logArPurgeOtherDataLoggable(ex).getMessage(), ex);
        }

        CoreMgmtTrArLogger.logArPurgeOtherData(ex);
      } else {
        mdbCtx.setRollbackOnly();

        if (_log.isWarnEnabled()) {
          _log.warn("purgeOtherData failed. Will retry. " + ex.getMessage());
        }
      }
    }

    if (_log.isDebugEnabled()) {
      _log.debug("-purgeOtherData(mdbCtx)");
    }
  }

  private void enqueueContinueMessage(Message msg, MessageDrivenContext mdbCtx)
        throws JMSException, NamingException {
    if (_log.isDebugEnabled()) {
      _log.debug("+enqueueContinueMessage() " + Utilities.getJTAXID());
    }

    // Only enqueue the message if the current transaction is not marked for rollback.
    if (!mdbCtx.getRollbackOnly()) {
      // Enqueue a continue message for the next unit of work
      Message newMsg = _qSession.createMessage();
      newMsg.setIntProperty("function",
            113);
      // Type 2 means continue the current run.
      newMsg.setIntProperty("type",
            2);
      // Every continue message carries the start_time of the message that triggered it, so the
      // value set on the first message is passed along the whole chain.
      newMsg.setLongProperty("start_time",
            msg.getLongProperty("start_time"));
      _qSenderContinue.send(newMsg);
    } else {
      if (_log.isDebugEnabled()) {
        _log.debug("enqueueContinueMessage() "
                     + "did not enqueue as txn is marked"
                     + "for RB");
      }
    }

    if (_log.isDebugEnabled()) {
      _log.debug("-enqueueContinueMessage()");
    }
  }

  /**
   *  Constructor for the WLIArchiver object
   *
   **/
  private WLIArchiver() throws WLIArchiverException {
    Context jndiCtx = null;
    Connection con = null;
    final int NUM_COMPS = 3;

    try {
      // Look up the resource via JNDI
      jndiCtx = JndiContext.getInitialContext();

      _ds = (DataSource)
            jndiCtx.lookup(EnvProps.getDataSourceName());
      // This connection is only used to find table access and the database type, and it is closed
      // in finally.
      con = _ds.getConnection();

      _tal = PATableAccessLocal.getTableAccess(con);
      _sqlErLocal = SQLErrorIdentifier.getInstance(_tal.getDBType());
      _archDSName = BPMConfigurationHelper.getInstance().getArchiverDataSourceName();

      // An empty name is stored as null, so later code needs to test only for null.
      if (_archDSName == null || _archDSName.length() <= 0) {
        if (_log.isDebugEnabled()) {
          _log.info(CoreMgmtTrArLogger.logArNoArchiverDataSourceLoggable().getMessage());
        }

        CoreMgmtTrArLogger.logArNoArchiverDataSource();

        // No archive datasource configured.
        _archDSName = null;
      }

      String sqlActiveInstTable = "WLI_PROCESS_INSTANCE_INFO";

      // Set up the migration SQL statements
      _sqlSelectInstToArchive = "SELECT "
            + "A.PROCESS_TYPE, A.PROCESS_INSTANCE, A.DEPLOYMENT_ID FROM "
            + "WLI_MGRTE_TRACKING_SP2SP3"
            + " A," + sqlActiveInstTable + " B WHERE "
            + "A.PROCESS_INSTANCE = B.PROCESS_INSTANCE AND "
            + "B.PROCESS_STATUS IN(" + ProcessStatusHelper.FINAL_IDS + ")";

      _sqlSelectInstToPurgeNoArch = "SELECT PROCESS_INSTANCE FROM "
            + sqlActiveInstTable + "  WHERE PROCESS_STATUS IN("
            + ProcessStatusHelper.FINAL_IDS + ") AND PROCESS_END_TIME < ?";

      // Set up the components
      int i = 0;

      _comps = new WLIArchiverComponent[NUM_COMPS];
      // Always present and always first.
      _comps[i++] = ProcessArchiver.getInstance();

      // Add the B2B component, by reflection, if B2B is available.
      WLIArchiverComponent c = getB2BClass();

      if (c != null) {
        _comps[i++] = getB2BClass();
      }

      // Add the worklist component, by reflection, if worklist is available.
      try {
        ComponentManager compManager = ComponentManagerFactory.create();

        // Check whether the component is available (i.e. licensed)
        try {
          if (compManager.checkLicense("WLI-Worklist")) {
            c = (WLIArchiverComponent)
                  Class.forName("com.bea.wli.worklist.archiving.WorklistArchivingHelper").
                  newInstance();

            _comps[i++] = c;
          } else {
            // worklist is not licensed - do not use the module functionality
            //   but log so the operator knows.
            CoreMgmtTrArLogger.logNoWorklistLicense();

            if (_log.isInfoEnabled()) {
              _log.info("No license for Worklist; will not invoke archiving or purging functionality.");
            }
          }
        } catch (ComponentException ex) {
          if (_log.isInfoEnabled()) {
            _log.info("Could not check license for Worklist module. " + ex.getMessage(), ex);
          }
        }
      } catch (Exception ex) {
        if (_log.isDebugEnabled()) {
          _log.warn(CoreMgmtTrArLogger.logArCreateWorklistArchiverCompLoggable(ex).getMessage(), ex);
        }

        CoreMgmtTrArLogger.logArCreateWorklistArchiverComp(ex);
      }

      // Trim array down if there are not as many components as the array size
      if (i < NUM_COMPS) {
        WLIArchiverComponent[] tmp = _comps;
        _comps = new WLIArchiverComponent[i];
        System.arraycopy(tmp, 0, _comps, 0, i);
      }

    } catch (NamingException ex) {
      if (_log.isErrorEnabled()) {
        _log.error(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(ex).getMessage(), ex);
      }

      CoreMgmtTrArLogger.logArFailedToInitialize(ex);

      throw new WLIArchiverException(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(ex).getMessage(), ex);
    } catch (SQLException ex) {
      if (_log.isErrorEnabled()) {
        _log.error(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(ex).getMessage(), ex);
      }

      CoreMgmtTrArLogger.logArFailedToInitialize(ex);

      throw new WLIArchiverException(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(ex).getMessage(), ex);
    } catch (ProcessTrackingException ex) {
      if (_log.isDebugEnabled()) {
        _log.error(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(ex).getMessage(), ex);
      }

      throw new WLIArchiverException(CoreMgmtTrArLogger.logArFailedToInitialize(ex), ex);
    } finally {
      SQLErrorIdentifier.close(con);
      SQLErrorIdentifier.close(jndiCtx);
    }
  }

  /**
   * Returns null when B2B is unlicensed, when the license check fails, or when the class cannot be
   * loaded. Callers treat null as absent.
   */
  private WLIArchiverComponent getB2BClass() {
    ComponentManager compManager = ComponentManagerFactory.create();

    // Check whether the component is available (i.e. licensed)
    try {
      if (!compManager.checkLicense("WLI-B2B")) {
        // Component is not supported
        CoreMgmtTrArLogger.logNoB2BLicense();

        return null;
      }
    } catch (ComponentException ex) {
      if (_log.isInfoEnabled()) {
        _log.info("Could not check license for B2B module. " + ex.getMessage(), ex);
      }

      return null;
    }

    try {
      Class b2bClass = Class.forName("com.bea.wli.management.msgtracking.MsgTrackingArchiver");
      Method m = b2bClass.getDeclaredMethod("getInstance");

      // getInstance is called as a static method, hence the null target.
      return (WLIArchiverComponent) m.invoke(null);
    } catch (Exception ex) {
      if (_log.isDebugEnabled()) {
        _log.warn(CoreMgmtTrArLogger.logArCreateB2BMsgTrackingCompLoggable(ex).getMessage(), ex);
      }

      CoreMgmtTrArLogger.logArCreateB2BMsgTrackingComp(ex);
      return null;
    }
  }

  /**
   * Per-instance data handed to the components. The completion time is always 0 as built in this
   * class.
   */
  static final class InstanceData implements WLIArchiverComponent.ArchiverInstanceInfo,
        Serializable {
    private String _processType = null;
    private String _processInstance = null;
    private long _completionTimestamp = 0;
    private int _deploymentID = 0;

    InstanceData(String processType, String processInst,
          long completionTime, int deploymentID) {
      _processType = processType;
      _processInstance = processInst;
      _completionTimestamp = completionTime;
      _deploymentID = deploymentID;
    }

    public String getProcessType() { return _processType; }
    public String getProcessInstance() { return _processInstance; }
    public long getProcessCompletionTime() {
      return _completionTimestamp;
    }
    public int getDeploymentID() { return _deploymentID; }
  }

}
