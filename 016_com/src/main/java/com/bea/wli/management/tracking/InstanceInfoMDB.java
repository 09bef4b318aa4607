/*
 * Consumes JMS messages that carry process instance tracking data and writes each one to a
 * database table, one row per process instance. The container calls ejbCreate once to look up the
 * data source and choose an SQL error identifier for the database type. Each onMessage then opens
 * a fresh connection in the shared con field and runs instanceInfoUpdate on it. That method either
 * updates SLA columns, or selects the existing row and updates it or inserts a new one. SQL
 * failures that are not duplicate-row errors become a RetryException, which marks the container
 * transaction rollback-only, and the connection is closed after every message.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.bpm.runtime.InstanceInfoData;
import com.bea.wli.bpm.runtime.ProcessStatusHelper;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class InstanceInfoMDB implements MessageDrivenBean, MessageListener {
  private static final Logger _log = new InternalLogger(InstanceInfoMDB.class.getName());
  private MessageDrivenContext ejbContext;

  private Context jndiCtx = null;
  private DataSource _ds;
  private Connection con;
  /**
   * Used only in ejbCreate to learn the database type; it is never consulted after that.
   */
  private PATableAccessLocal _tal;
  /**
   * Chosen once from the database type and later used to classify SQLExceptions as duplicate-row
   * errors or deadlocks.
   */
  private SQLErrorIdentifier _ei;

  public InstanceInfoMDB() {
  }

  public void ejbCreate() {
    // This local variable hides the con field, so the connection opened here serves only setup and
    // is closed in the finally block.
    Connection con = null;

    try {
      jndiCtx = JndiContext.getInitialContext();
      _ds = (DataSource) jndiCtx.lookup(EnvProps.getDataSourceName());
      con = _ds.getConnection();
      _tal = PATableAccessLocal.getTableAccess(con);
      _ei = SQLErrorIdentifier.getInstance(_tal.getDBType());
    } catch (NamingException ex) {
      throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBInit(ex), ex);
    } catch (SQLException ex) {
      throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBInit(ex), ex);
    } finally {
      SQLErrorIdentifier.close(con);
      // Close and release our jndiCtx references
      try {
        jndiCtx.close();
      } catch (NamingException ex) {
        /* ignore */
      }
    }
  }

  /**
   * Fills the con field that prepare and instanceInfoUpdate use, so onMessage must call this
   * before any update, once for each message.
   */
  private void getResources() {
    try {
      jndiCtx = JndiContext.getInitialContext();
      _ds = (DataSource) jndiCtx.lookup(EnvProps.getDataSourceName());
      con = _ds.getConnection();
    } catch (NamingException ex) {
      throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBInit(ex), ex);
    } catch (SQLException ex) {
      throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBGetResources(ex), ex);
    } finally {
      try {
        jndiCtx.close();
      } catch (NamingException ex) {
        /* ignore */
      }
    }
  }

  private void cleanUp() {
    ejbContext = null;
  }

  public void ejbRemove() {
    cleanUp();
  }

  public void onMessage(Message msg) {
    if (msg instanceof ObjectMessage) {
      boolean isErrorMessage = false;
      String msgId = null;
      String wfType = null;
      String wfInstance = null;
      Object t = null;

      try {
        msgId = msg.getJMSMessageID();
        if (_log.isDebugEnabled()) {
        }
        // A new connection is taken for every message and closed in the finally block, so no
        // connection is held between messages.
        getResources();
        t = ((ObjectMessage) msg).getObject();
        if (t instanceof InstanceInfoData) {
          instanceInfoUpdate((InstanceInfoData) t, isErrorMessage);
        } else {
          // A wrong payload is logged and dropped without rollback, so the message is consumed and
          // not processed again.
          if (_log.isDebugEnabled()) {
            _log.warn(
              "InstanceData MDB received ObjectMessage with unexpected payload:"
              + t.getClass().getName() + " It will be discarded.");
          }
          CoreMgmtTrArLogger.logTrWrongPayloadType(t.getClass().getName());
        }
      } catch (JMSException ex) {
        ejbContext.setRollbackOnly();
        _log.error("InstanceData MDB could not process message " + Utilities.getJTAXID(), ex);
      } catch (RetryException ex) {
        ejbContext.setRollbackOnly();
        if (_log.isDebugEnabled()) {
          if (isErrorMessage) {
            _log.debug("InstanceData MDB retries exhausted: " + t);
          } else {
            _log.debug("InstanceData MDB retrying(" + Utilities.getJTAXID() + ") message: " + t);
          }
        }
      } finally {
        SQLErrorIdentifier.close(con);
        // Nulling the field keeps a closed connection from being reused if getResources fails on a
        // later message.
        con = null;
        if (ejbContext.getRollbackOnly()) {
          if (isErrorMessage) {
            if (_log.isDebugEnabled()) {
              _log.warn(
                "Rolling back msgId=" + msgId + " isRedelivered=" + isErrorMessage
                + " data may be lost " + Utilities.getJTAXID());
              _log.warn("WFType=" + wfType + " WFInstance=" + wfInstance);
            }
            CoreMgmtTrArLogger.logTrRollbackMsg(
              msgId, isErrorMessage, wfType, wfInstance);
          } else {
            _log.debug(
              "Rolling back msgId=" + msgId + " isRedelivered=" + isErrorMessage + " "
              + Utilities.getJTAXID());
          }
        } else {
          _log.debug("Processed msgId=" + msgId + " isRedelivered=" + isErrorMessage);
        }
      }
    } else {
      if (_log.isDebugEnabled()) {
        _log.warn("TrackingMDB received unexpected message type.  It will be discarded.");
      }
      CoreMgmtTrArLogger.logTrWrongMessageType();
    }
  }

  /**
   * Checked wrapper that lets instanceInfoUpdate tell onMessage to mark the transaction
   * rollback-only.
   */
  private static class RetryException extends Exception {
    public RetryException(String s) {
      super(s);
    }

    public RetryException(String s, Throwable t) {
      super(s, t);
    }
  }

  private PreparedStatement prepare(String stmt, InstanceInfoData info) throws SQLException {
    if (_log.isDebugEnabled()) {
      _log.debug(
        "Preparing SQL: " + stmt + " for " + info.getUri() + ", " + info.getInstanceId());
    }
    return con.prepareStatement(stmt);
  }

  private void instanceInfoUpdate(InstanceInfoData info, boolean isErrorMessage)
    throws RetryException {
    if (_log.isDebugEnabled()) {
      _log.debug("+instanceInfoUpdate(isEM=" + isErrorMessage + "," + info);
    }
    int rows = 0;

    try {
      InstanceDataAccess ida = InstanceDataAccess.getDataAccess(con);
      // A null status counts as not final, so ProcessStatusHelper is never asked about a missing
      // status.
      final boolean isFinal = info.getStatus() == null
                              ? false
                              : ProcessStatusHelper.isFinal(info.getStatus());

      // An SLA reconfiguration takes only the dedicated SLA update and skips the select, the
      // sequence check and the insert.
      if (info.isSLAReconfigured()) {
        final String updateStmt = ida.getSLAUpdateStmt(info);
        if (_log.isDebugEnabled()) {
          _log.debug("Preparing SQL: " + updateStmt);
        }
        PreparedStatement stmt = con.prepareStatement(updateStmt);
        try {
          ida.setParamSLAUpdate(info, stmt);
          rows = stmt.executeUpdate();
        } finally {
          SQLErrorIdentifier.close(null, stmt);
        }
      } else {
        // The do-while below checks retries++ < RETRY_COUNT after each pass, so the body runs at
        // most twice: 0<1 allows a second pass, then 1<1 ends the loop.
        final int RETRY_COUNT = 1;

        int retries = 0;
        // Prepared once and reused on each pass; its parameters are bound again at the top of the
        // loop.
        PreparedStatement selectStmt = prepare(ida.getInstanceDataSelectStmt(), info);
        try {
          do {
            ida.setParamInstanceDataSelect(info, selectStmt);
            ResultSet rs = selectStmt.executeQuery();
            try {
              if (rs.next()) {
                InstanceInfoData existing = ida.getInstanceDataSelect(rs);
                // Keeps out-of-order messages from overwriting newer data: with stored sequence 5,
                // an incoming 3 is dropped, while an incoming -1 always skips this check and is
                // applied.
                if ((existing.getSequenceId() > info.getSequenceId())
                    && (info.getSequenceId() != -1)) {
                  if (_log.isDebugEnabled()) {
                    _log.debug(
                      "Discarding late update; existing: " + existing.getSequenceId()
                      + " request: " + info.getSequenceId() + " for " + info.getUri()
                      + ", " + info.getInstanceId() + ".");
                  }
                  break;
                }
                if (info.isStatusOnly()) {
                  // The status update binds its values from info, so the stored end time is copied
                  // into info before binding.
                  if (existing.getEndTime() != null) {
                    info.setEndTime(existing.getEndTime());
                  }
                  PreparedStatement stmt = prepare(
                    ida.getInstanceDataStatusUpdateStmt(isFinal), info);
                  try {
                    ida.setParamInstanceDataStatusUpdate(info, stmt, isFinal);
                    rows = stmt.executeUpdate();
                  } finally {
                    SQLErrorIdentifier.close(null, stmt);
                  }
                } else {
                  PreparedStatement stmt = prepare(
                    ida.getInstanceDataUpdateStmt(isFinal), info);
                  try {
                    ida.setParamInstanceDataUpdate(info, stmt, isFinal);
                    rows = stmt.executeUpdate();
                  } finally {
                    SQLErrorIdentifier.close(null, stmt);
                  }
                }
                break;
              } else {
                // No row was found, so an insert is tried; another transaction may insert the same
                // row between the select and this insert.
                try {
                  PreparedStatement stmt = prepare(ida.getInstanceDataInsertStmt(), info);
                  try {
                    ida.setParamInstanceDataInsert(info, stmt);
                    rows = stmt.executeUpdate();
                  } finally {
                    SQLErrorIdentifier.close(null, stmt);
                  }
                  break;
                } catch (SQLException ex) {
                  // A concurrent insert of the same row: select again and update instead
                  if (!_ei.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode())) {
                    // Only duplicate-row errors lead to another pass; any other failure goes to
                    // the outer handler.
                    throw ex;
                  }
                  // On the second pass a duplicate-row error is logged here and the loop then
                  // ends, leaving rows at 0 with no update.
                  if (_log.isDebugEnabled()) {
                    _log.debug(
                      "Detected 1st request race-condition; retrying for " + info.getUri()
                      + ", " + info.getInstanceId() + ".");
                  }
                }
              }
            } finally {
              // The result set is closed after every pass, including the passes that leave through
              // break.
              SQLErrorIdentifier.close(null, null, rs);
            }
          } while (retries++ < RETRY_COUNT);
        } finally {
          SQLErrorIdentifier.close(null, selectStmt);
        }
      }
      if (_log.isDebugEnabled()) {
        _log.debug(
          "Affected " + rows + " rows for " + info.getUri() + ", " + info.getInstanceId()
          + ".");
      }
    } catch (SQLException ex) {
      if (_log.isDebugEnabled()) {
        _log.debug(
          SQLErrorIdentifier.formatSQLExceptionMsg(
            "Could not update process instance info for OAM for " + info.getUri() + ", "
            + info.getInstanceId() + " " + Utilities.getJTAXID(), ex), ex);
      }
      // A duplicate-row error reaching this point is swallowed and the message counts as
      // processed; every other SQL error is logged, with deadlocks reported separately, and
      // rethrown as RetryException.
      if (!_ei.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode())) {
        if (_ei.isDeadlock(ex)) {
          CoreBpmLogger.logUpdateProcessInstanceInfoDeadlock(
            info.getUri(), info.getInstanceId());
        } else {
          CoreBpmLogger.logUpdateProcessInstanceInfo(
            info.getUri(), info.getInstanceId(), ex);
        }
        throw new RetryException(
          CoreBpmLogger.logUpdateProcessInstanceInfoLoggable(
            info.getUri(), info.getInstanceId(), ex).getMessage(), ex);
      }
    }
  }

  /**
   * The container sets this before any message is delivered; onMessage depends on it for
   * setRollbackOnly and getRollbackOnly.
   */
  public void setMessageDrivenContext(MessageDrivenContext ctx) {
    ejbContext = ctx;
  }

}
