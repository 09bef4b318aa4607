package com.bea.wli.management.tracking;

import com.bea.wli.bpm.compiler.CompileInfo;
import com.bea.wli.bpm.compiler.Parser;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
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

/**
 * This MDB persists buffered tracking events and process tracking metadata.
 *
 */
public class TrackingMDB implements MessageDrivenBean, MessageListener {

    //
    // inner class - used to signal that the calling code can not do anything,
    // except retry the operation.
    //
    private static class RetryException extends Exception {

        public RetryException(String msg) {
            super(msg);
        }

        public RetryException(String msg, Throwable t) {
            super(msg, t);
        }
    }
    //
    // class members
    //
    private final static Logger _log = new InternalLogger(TrackingMDB.class.getName());
    private MessageDrivenContext ejbContext;
    private Connection con;
    private PreparedStatement pStmtInsertEvent; // regular bpm_event insert
    private PreparedStatement pStmtSelectEventData; // select blob for update
    private PreparedStatement pStmtInsertEventWithEmptyBlob; // oracle only
    private PATableAccessLocal _tal;
    private PATableAccessLocal.PATableAccessLocalOracle _talOcl;
    private SQLErrorIdentifier _ei;
    private DataSource _ds;
    private boolean _useBatchUpdate;
    private Context jndiCtx;

    //
    // create a new instance
    //
    public TrackingMDB() {
        // The constructor only sets defaults; the connection, table access and error identifier
        // are created in ejbCreate, and statements are prepared per message in getResources.
        _useBatchUpdate = false;
        jndiCtx = null;
    }

    //
    // EJB methods
    //
    public void ejbCreate() {
        Context jndiCtx = null;
        try {
            jndiCtx = JndiContext.getInitialContext();
            _ds = (DataSource) jndiCtx.lookup(EnvProps.getDataSourceName());
            con = _ds.getConnection();
            _tal = PATableAccessLocal.getTableAccess(con);
            // The connection here is used only to learn the database type and build _tal and _ei.
            // The finally block closes it, so no connection is held between messages.
            _ei = SQLErrorIdentifier.getInstance(_tal.getDBType());
            // DB type 1 is Oracle
            if (_tal.getDBType() == 1) {
                // The Oracle view of _tal is kept separately because the blob insert path in
                // logEvent needs its extra statement and parameter setters.
                _talOcl = (PATableAccessLocal.PATableAccessLocalOracle) _tal;
            }
        } catch (NamingException ex) {
            throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBInit(ex), ex);
        } catch (SQLException ex) {
            throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBInit(ex), ex);
        } finally {
            // Runs on success and failure alike, so a connection opened before a failed lookup is
            // still released.
            letResources();
            try {
                if (jndiCtx != null) {
                    jndiCtx.close();
                }
            } catch (NamingException ex) {
                // ignored
            }
        }
    }

    //
    // Get data source from JNDI, open a connection and prepare the insert
    // statement.
    //
    private void getResources() {
        try {
            jndiCtx = JndiContext.getInitialContext();
            _ds = (DataSource) jndiCtx.lookup(EnvProps.getDataSourceName());
            con = _ds.getConnection();
            if (_log.isDebugEnabled()) {
                _log.debug("Preparing SQL: "
                        + _tal.getInsertEventStmt());
            }
            // Called once per event message. Only the plain insert is prepared here; the Oracle
            // blob statements are prepared on first use in logEvent. letResources closes them all
            // in onMessage's finally.
            pStmtInsertEvent = con.prepareStatement(_tal.getInsertEventStmt());
            // Reset on every message. onMessage turns it on for arrays; a single BufferedEvent
            // therefore always uses executeUpdate.
            this._useBatchUpdate = false;
        } catch (NamingException ex) {
            throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBInit(ex), ex);
        } catch (SQLException ex) {
            throw new EJBException(CoreMgmtTrArLogger.getTrTrackingMDBGetResources(ex), ex);
        }
    }

    //
    // close our prepared statements, connection and remember that we did so
    //
    private void letResources() {
        // All three statement fields are closed and nulled, so logEvent's null checks re-prepare
        // them for the next message.
        SQLErrorIdentifier.close(null, pStmtSelectEventData);
        SQLErrorIdentifier.close(null, pStmtInsertEventWithEmptyBlob);
        SQLErrorIdentifier.close(con, pStmtInsertEvent);
        pStmtSelectEventData = null;
        pStmtInsertEventWithEmptyBlob = null;
        pStmtInsertEvent = null;
        con = null;
    }

    //
    // closes stmts and clears object references so they can be GCd.
    //
    private void cleanUp() {
        letResources();
        ejbContext = null;
    }

    public void ejbRemove() {
        cleanUp();
    }

    //
    // Receive ObjectMessage, decide what to do with it
    //
    public void onMessage(Message msg) {
        onMessage(msg, false);
    }

    protected void onErrorMessage(Message msg) {
        onMessage(msg, true);
    }

    //
    // Receive ObjectMessage, decide what to do with it.  The caller tells us
    // if this message is an atypical delivery.
    //
    private void onMessage(
            Message msg, boolean isErrorMessage
    ) {
        // These stay null until read, so the rollback logging in finally may print null for them.
        String msgId = null;
        String wfType = null;
        String wfInstance = null;
        BufferedEvent[] list = null;

        if (msg instanceof ObjectMessage) {

            // Message is the right type
            Object t = null;
            try {
                msgId = msg.getJMSMessageID();

                if (_log.isDebugEnabled()) {
                }

                // what payload are in this message?
                t = ((ObjectMessage) msg).getObject();
                if (t instanceof BufferedEvent[]) {
                    // Payload is an array of buffered events - the common case
                    getResources();
                    list = (BufferedEvent[]) t;

                    // The first event identifies the process
                    wfType = list[0].getProcessType();
                    wfInstance = list[0].getProcessInstance();

                    // Batch update can only be used if no blob is required,
                    // which is always the case except on Oracle with eventData.
                    // In that case we use a single blob update instead.
                    if (_tal.getDBType() == 1) {
                        // On Oracle, a single event with data turns off batching for the whole
                        // message, because the blob path issues its own executeUpdate calls. The
                        // other events then also go through executeUpdate one at a time.
                        _useBatchUpdate = true;
                        for (int i = 0; i < list.length; i++) {
                            if (list[i].getEventData() != null) {
                                _useBatchUpdate = false;
                                break;
                            }
                        }
                    } else {
                        // all other db types support batch always
                        _useBatchUpdate = true;
                    }

                    for (int i = 0; i < list.length; i++) {
                        // logEvent marks rollback on the first failure, so the remaining events
                        // are skipped. The whole message is redelivered and every event is written
                        // again.
                        if (!ejbContext.getRollbackOnly()) {
                            logEvent(list[i], isErrorMessage, msgId);
                        } else {
                            break;
                        }
                    }
                    if (_useBatchUpdate) {
                        // Batched rows reach the database only here. A failure surfaces as
                        // SQLException and rolls back the entire message.
                        pStmtInsertEvent.executeBatch();
                    }
                } else if (t instanceof BufferedEvent) {
                    // Payload is a single buffered event - unexpected but
                    // easy to handle
                    getResources();
                    logEvent((BufferedEvent) t, isErrorMessage, msgId);
                } else if (t instanceof ProcessTrackingMetaData) {
                    // Payload is ProcessTrackingMetaData - easy
                    handleTrackingMetaData(
                            (ProcessTrackingMetaData) t, isErrorMessage);
                } else {
                    if (_log.isDebugEnabled()) {
                        _log.warn("TrackingMDB received ObjectMessage with unexpected payload:"
                                + t.getClass().getName()
                                + " It will be discarded.");
                    }
                    CoreMgmtTrArLogger.logTrWrongPayloadType(t.getClass().getName());
                    // Don't call setRollbackOnly() - this message will be discarded
                }
            } catch (SQLException ex) {
                // Roll back so the message stays in the JMS queue.
                ejbContext.setRollbackOnly();
                // On first delivery an SQL failure is only reported at debug level in finally; the
                // full report is made only on redelivery.
                if (isErrorMessage) {
                    CoreMgmtTrArLogger.logTrTrackingMDBFailed(msgId,
                            isErrorMessage, wfType, wfInstance,
                            SQLErrorIdentifier.formatSQLExceptionMsg("", ex),
                            ex);
                    if (_log.isErrorEnabled()) {
                        _log.error(SQLErrorIdentifier.formatSQLExceptionMsg("", ex), ex);
                    }
                }
            } catch (JMSException ex) {
                // The JMS provider failed to deliver the message contents.
                ejbContext.setRollbackOnly();
                _log.error("Tracking MDB could not process message", ex);
            } finally {
                // release resources and report the outcome

                letResources();
                // The rollback flag may have been set by logEvent, handleTrackingMetaData or the
                // catch blocks above.
                if (ejbContext.getRollbackOnly()) {
                    if (isErrorMessage) {
                        if (_log.isDebugEnabled()) {
                            _log.warn("Rolling back msgId="
                                    + msgId + " isRedelivered="
                                    + isErrorMessage + " data may be lost");
                            _log.warn("WFType=" + wfType + " WFInstance="
                                    + wfInstance);
                        }
                        CoreMgmtTrArLogger.logTrRollbackMsg(msgId,
                                isErrorMessage, wfType, wfInstance);
                    } else {
                        _log.debug("Rolling back msgId="
                                + msgId + " isRedelivered="
                                + isErrorMessage);
                    }
                } else {
                    _log.debug("Processed msgId="
                            + msgId + " isRedelivered="
                            + isErrorMessage);
                }
            }
        } else {
            // not an ObjectMessage
            if (_log.isDebugEnabled()) {
                _log.warn("TrackingMDB received unexpected message type.  It will be discarded.");
            }
            CoreMgmtTrArLogger.logTrWrongMessageType();
            // Don't call setRollbackOnly() - this message will be discarded
        }
    }

    //
    // Handle ProcessTrackingMetaData - parse the flow and write to DB.
    // If persistence fails, take action based on isErrorMessage
    //
    private void handleTrackingMetaData(
            ProcessTrackingMetaData md, boolean isErrorMessage
    ) {
        if (_log.isDebugEnabled()) {
            _log.debug("+handleTrackingMetaData(" + isErrorMessage + ")");
            _log.debug(md.toString());
        }
        try {
            // The metadata path never calls getResources. Persistence goes through ProcessHistory,
            // not this bean's connection.
            CompileInfo ci =
                    Parser.parse(new StringReader(md.getFlow()));

            ProcessHistory.onProcessInit(
                    md.getProcessURI(),
                    ci.getRootNode(),
                    md.getSVUID(),
                    md.getFlow(),
                    md.getDeploymentID(),
                    false
                    );
        } catch (ProcessTrackingException ex) {
            final String msg = "Failed to save process metadata for tracking.";
            // A failure on first delivery rolls back so the message is retried. On redelivery it
            // is only logged and the message is consumed, so the metadata is not saved.
            if (isErrorMessage) {
                // already a redelivery - log the failure and do not retry
                if (_log.isErrorEnabled()) {
                    _log.error(msg, ex);
                }
            } else {
                ejbContext.setRollbackOnly();
                if (_log.isDebugEnabled()) {
                    _log.debug(msg + " Will retry.", ex);
                }
            }
        }
    }

    //
    // write event to DB
    //
    private void logEvent(BufferedEvent be, boolean isErrorMessage,
            String jmsMsgId) {
        if (_log.isDebugEnabled()) {
            _log.debug("+logEvent(" + be + ")");
        }
        try {
            byte[] oData = null;
            EventData eventData = be.getEventData();

            // Serialize the event data, if any
            if (eventData != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(eventData);
                oData = baos.toByteArray();
                oos.reset();
                oos.close();
                baos.close();
            }

            // Events without data take the plain insert on every database, with oData null.
            if (_tal.getDBType() == 1 && oData != null) {
                // On Oracle the row is first inserted with an empty blob, then
                // selected and the data written into the blob.  This takes
                // two DB calls per event with binary data.

                if (pStmtInsertEventWithEmptyBlob == null) {
                    // prepared lazily, only once per message
                    if (_log.isDebugEnabled()) {
                        _log.debug("Preparing SQL: " +
                                _talOcl.getInsertEventWithEmptyBlobStmt());
                    }
                    // Prepared once and reused for the rest of the message, then closed in
                    // onMessage's finally.
                    pStmtInsertEventWithEmptyBlob = con.prepareStatement(
                            _talOcl.getInsertEventWithEmptyBlobStmt());
                }
                if (pStmtSelectEventData == null) {
                    // prepared lazily, only once per message
                    if (_log.isDebugEnabled()) {
                        _log.debug("Preparing SQL: " + _tal.getSelectEventDataStmt());
                    }
                    pStmtSelectEventData = con.prepareStatement(_tal.getSelectEventDataStmt());
                }

                _talOcl.setParamInsertEventWithEmptyBlob(be.getProcessType(),
                        be.getEventId(),
                        be.getProcessInstance(),
                        be.getDeploymentID(),
                        be.getEventTimestamp(),
                        be.getActivityId(),
                        be.getEventType(),
                        be.getProcessLabel(),
                        be.isRolledBack(),
                        be.getEventElapsedTime(),
                        be.getStartEventId(),
                        pStmtInsertEventWithEmptyBlob);
                // The row must exist before the select can return its blob locator for writing.
                pStmtInsertEventWithEmptyBlob.executeUpdate();

                _tal.setParamsSelectEventData(be.getProcessType(),
                        be.getEventId(),
                        be.getProcessInstance(),
                        be.getDeploymentID(),
                        pStmtSelectEventData);

                ResultSet rs = pStmtSelectEventData.executeQuery();

                // The select must find the row just inserted; the blob is written into the first
                // column of that row.
                Utilities.writeToOracleBlob(new ByteArrayInputStream(oData), rs);
                SQLErrorIdentifier.close(null, null, rs);
            } else {

                _tal.setParamInsertEvent(be.getProcessType(),
                        be.getEventId(),
                        be.getProcessInstance(),
                        be.getDeploymentID(),
                        be.getEventTimestamp(),
                        be.getActivityId(),
                        be.getEventType(),
                        oData,
                        be.getProcessLabel(),
                        be.isRolledBack(),
                        be.getEventElapsedTime(),
                        be.getStartEventId(),
                        pStmtInsertEvent
                        );

                // When batching, the row is only queued; onMessage calls executeBatch after the
                // loop.
                if (_useBatchUpdate) {
                    pStmtInsertEvent.addBatch();
                } else {
                    pStmtInsertEvent.executeUpdate();
                }
            }

        } catch (SQLException ex) {
            // Reached only if rollback was marked before this event. The return skips the
            // redelivery report below.
            if (ejbContext.getRollbackOnly()) {
                // The transaction is already marked for rollback, so only
                // log at debug level to reduce clutter.
                _log.debug(SQLErrorIdentifier.formatSQLExceptionMsg(
                        "Error in logEvent().  Txn is already marked for rollback.", ex), ex);
                return;
            } else if (_ei.isLockTimeout(ex.getSQLState(), ex.getErrorCode())) {
                // case of lock timeout
                if (_log.isErrorEnabled()) {
                    _log.error(SQLErrorIdentifier.formatSQLExceptionMsg("logEvent failed", ex)
                            + "\nEvent: " + be, ex);
                }
                ejbContext.setRollbackOnly();
            } else {
                ejbContext.setRollbackOnly();
                if (_log.isErrorEnabled()) {
                    _log.error(SQLErrorIdentifier.formatSQLExceptionMsg("logEvent failed", ex)
                            + "\nEvent: " + be, ex);
                }
            }

            // Only failures on redelivery reach the catalog logger, where a further retry is
            // unlikely to help.
            if (isErrorMessage) {
                // redelivered message failed again - report it
                CoreMgmtTrArLogger.logTrTrackingMDBFailed(jmsMsgId,
                        isErrorMessage,
                        be.getProcessType(),
                        be.getProcessInstance(),
                        SQLErrorIdentifier.formatSQLExceptionMsg("", ex),
                        ex);
                if (_log.isErrorEnabled()) {
                    _log.error(SQLErrorIdentifier.formatSQLExceptionMsg("", ex), ex);
                }
            }
        } catch (IOException ex) {
            // the event data could not be serialized - roll back
            ejbContext.setRollbackOnly();
            // Also reached when copying the data into the Oracle blob fails.
            if (_log.isErrorEnabled()) {
                _log.error("Rolling back due to IO error", ex);
            }
            if (isErrorMessage) {
                CoreMgmtTrArLogger.logTrTrackingMDBFailed(jmsMsgId,
                        isErrorMessage,
                        be.getProcessType(),
                        be.getProcessInstance(),
                        "none",
                        ex);
            }
        }
        if (_log.isDebugEnabled()) {
            _log.debug("-logEvent()");
        }
    }

    //
    // save MessageContext
    //
    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        ejbContext = ctx;
    }
}
