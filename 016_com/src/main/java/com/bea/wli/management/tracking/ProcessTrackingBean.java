/*
 * Sends process tracking data to JMS queues and writes process definitions to database tables,
 * running as an EJB session bean. ejbCreate opens one JMS connection and session with three
 * senders. flushEvents, sendRDSEvents and instanceInfoUpdate use those senders to send event
 * arrays or instance info as object messages, and cleanUp closes the JMS objects on removal or
 * after a failed setup. onProcessInit looks up the data source once through initDBInfo, reads the
 * stored flow row for a process type and lets getDeploymentID insert or update that row. When the
 * deployment ID is new and no definition rows exist, it walks the node tree with a visitor that
 * batches one insert per node, and database type 1 writes the flow text through an updatable CLOB
 * instead of a stream parameter.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.bpm.model.NoOpVisitor;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.InstanceInfoData;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.sql.DataSource;

/**
 * Session bean that buffers process tracking events and records
 * process definitions.
 */
public class ProcessTrackingBean implements SessionBean {
    // ===============================================
    // FIELDS
    // ===============================================

    // Logging
    private static final Logger _log =
        new InternalLogger((ProcessTrackingBean.processTrackingBeanClass == null ?
                            (ProcessTrackingBean.processTrackingBeanClass =
                                 classForName("com.bea.wli.management.tracking.ProcessTrackingBean")) :
                            ProcessTrackingBean.processTrackingBeanClass).getName());

    /**
     * Default deployment ID in getDeploymentID, replaced by the stored ID whenever a flow row
     * exists for the process type.
     */
    public static final int
        /**
         * The initial deployment ID for process tracking.
         */
        INITIAL_DEPLOYMENT_ID = 1;

    // EJB Field
    private SessionContext _ejbContext;

    // JMS Fields
    private javax.jms.QueueSender qSender;
    /**
     * Sender for the instance info queue, set to persistent delivery in setUpBuffer and used only
     * by instanceInfoUpdate.
     */
    private javax.jms.QueueSender qInstanceInfoSender;
    /**
     * Sender for the process event stream used by sendRDSEvents; its delivery mode is left at the
     * JMS default.
     */
    private javax.jms.QueueSender qRDSSender;
    /**
     * Single non-transacted session shared by all three senders and used to build every outgoing
     * message.
     */
    private javax.jms.QueueSession qSession;
    /**
     * Connection that owns qSession; cleanUp closes it last, after the senders and the session.
     */
    private javax.jms.QueueConnection qConnection;

    // Database fields
    private DataSource _ds; // Reference to JDBC data source
    /**
     * Database-specific table access chosen by PATableAccessLocal.getTableAccess in initDBInfo; it
     * supplies the SQL text and parameter setters for the statements below.
     */
    private PATableAccessLocal _tal;
    private PATableAccessLocal.
        PATableAccessLocalOracle _talo; // Only used with Oracle
    /**
     * Insert statement for definition nodes, non-null only while storeWFNodeTree runs, so
     * storeWFNode, reached through the visitor, can add rows to its batch.
     */
    private PreparedStatement pStmtInsertDefNode;

    /**
     * Database type reported by _tal; the value 1 selects the CLOB-based Oracle branches. Because
     * the field is static, one value is shared by all instances of this class and is rewritten by
     * each instance's initDBInfo.
     */
    private static int _dbType = 0;

    /**
     * Cached Class for the logger name; it has no initializer, so it is still null when _log is
     * built, and the expression in that initializer fills it through classForName.
     */
    static Class processTrackingBeanClass;

    /**
     * Set up the JMS connections
     */
    private void setUpBuffer() throws javax.ejb.CreateException {
        // All lookups use names from EnvProps; a failure in any lookup or JMS call goes to
        // throwCreateException, which closes whatever was opened so far.
        _log.debug("+setUpBuffer()");
        Context ctx = null;
        try {
            ctx = JndiContext.getInitialContext();

            // connection factory
            javax.jms.QueueConnectionFactory qConFact =
                (javax.jms.QueueConnectionFactory) ctx.lookup(EnvProps.getJMSConFact());

            // JMS connection and session
            qConnection = qConFact.createQueueConnection();
            // Non-transacted with automatic acknowledgement, so each send stands on its own and is
            // not held in a JMS session transaction.
            qSession = qConnection.createQueueSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
            // Buffer queue for events.
            javax.jms.Queue queue = (javax.jms.Queue) ctx.lookup(EnvProps.getBufferName());

            // Event buffer sender; with non-persistent delivery, queued batches can be lost if the
            // JMS server stops before they are consumed.
            qSender = qSession.createSender(queue);
            // is persistence necessary/affordable?
            qSender.setDeliveryMode(javax.jms.DeliveryMode.NON_PERSISTENT);

            // The queue variable is reused for each lookup; each sender is bound to its queue when
            // created, so reassigning the variable does not affect earlier senders.
            queue = (javax.jms.Queue) ctx.lookup(EnvProps.getInstanceInfoQueueName());
            qInstanceInfoSender = qSession.createSender(queue);
            // Instance info is sent persistently, unlike the event buffer.
            qInstanceInfoSender.setDeliveryMode(javax.jms.DeliveryMode.PERSISTENT);

            queue = (javax.jms.Queue) ctx.lookup(EnvProps.getProcessEventStreamName());
            qRDSSender = qSession.createSender(queue);
        } catch (javax.naming.NamingException ex) {
            // throwCreateException always throws, so on failure control never reaches the closing
            // debug line.
            throwCreateException(ex,
                                 CoreMgmtTrArLogger.logTrProcessTrackingBeanInitLoggable(ex).getMessage());
        } catch (javax.jms.JMSException ex) {
            throwCreateException(ex,
                                 CoreMgmtTrArLogger.logTrProcessTrackingBeanInitLoggable(ex).getMessage());
        } finally {
            // The JNDI context is closed on success and failure alike; the JMS objects stay open
            // for later calls.
            SQLErrorIdentifier.close(ctx);
        }
        _log.debug("-setUpBuffer()");
    }

    /**
     * Never returns normally: it logs, closes any JMS objects opened so far through cleanUp, and
     * throws a CreateException whose cause is the original exception.
     */
    private void throwCreateException(Exception root, String errMsg) throws CreateException {
        // The stack trace goes to _log only when debug is on; the message through
        // CoreMgmtTrArLogger is logged every time.
        if (_log.isDebugEnabled()) {
            _log.error(errMsg, root);
        }
        CoreMgmtTrArLogger.logTrProcessTrackingBeanInit(root);
        // Releases the partial JMS setup so a failed creation does not leave the connection or
        // session open.
        cleanUp();
        CreateException ce = new CreateException(errMsg);
        ce.initCause(root);
        throw ce;
    }

    /**
     * Sends events to the process event stream.
     */
    public void sendRDSEvents(BufferedEvent[] be) {
        // Each event runs establishReference before the array is serialized, and the whole array
        // then travels as one ObjectMessage.
        for (int i = 0; i < be.length; i++) {
            be[i].establishReference();
        }
        try {
            javax.jms.Message msg = qSession.createObjectMessage(be);
            Utilities.setSP3WaterMark(msg);
            qRDSSender.send(msg);
        } catch (javax.jms.JMSException ex) {
            // Failures are wrapped in the unchecked EJBException, unlike flushEvents, which throws
            // the checked ProcessTrackingException.
            final String msg = "Failed to dispatch RDS events";
            _log.error(msg, ex);
            throw new javax.ejb.EJBException(msg, ex);
        }
    }


    /**
     * Sends process events on normal (commit) path.
     *
     * @param be the events
     */
    public void flushEventsCommited(BufferedEvent[] be) throws ProcessTrackingException {
        // Callers pass at least one event: with debug on, be[0] is read to build the log line.
        if (_log.isDebugEnabled()) {
            _log.debug("+flushEventsCommitted(" + be.length + " events," + "" +
                         be[0].getProcessType() + ", " + be[0].getProcessInstance() + ")");
        }
        // false leaves the events unmarked; flushEventsRolledBack passes true so that each one is
        // marked rolled back.
        flushEvents(be, false);
        if (_log.isDebugEnabled()) {
            _log.debug("-flushEventsCommitted()");
        }
    }

    /**
     * Sends process events on rollback path.
     *
     * @param be the events
     */
    public void flushEventsRolledBack(BufferedEvent[] be) throws ProcessTrackingException {
        if (_log.isDebugEnabled()) {
            _log.debug("+flushEventsRolledBack(" + be.length + " events," + "" +
                       be[0].getProcessType() + ", " + be[0].getProcessInstance() + ")");
        }
        flushEvents(be, true);
        if (_log.isDebugEnabled()) {
            _log.debug("-flushEventsRolledBack()");
        }
    }

    /**
     * Sends process events.
     *
     * @param be the events
     */
    private void flushEvents(BufferedEvent[] be,
                             boolean isRolledBack) throws ProcessTrackingException {
        // Both flush paths meet here: each event is prepared and optionally marked, then the whole
        // array goes to the buffer queue as one message, so a send failure affects the entire
        // batch.
        try {
            for (int i = 0; i < be.length; i++) {
                be[i].establishReference();
                // Marking happens before createObjectMessage serializes the array, so the queued
                // copy carries the rolled-back state.
                if (isRolledBack) {
                    be[i].setRolledBack();
                }
                if (_log.isDebugEnabled()) {
                    _log.debug("flushEvents:" + be[i]);
                }
            }
            qSender.send(qSession.createObjectMessage(be));
        } catch (javax.jms.JMSException ex) {
            if (_log.isDebugEnabled()) {
                StringBuffer sb = new StringBuffer("Failed to enqueue event batch.  ").append(be.length);
                sb.append(" events for (").append(be[0].getProcessType()).append(", ");
                sb.append(be[0].getProcessInstance()).append(") will be lost.");
                _log.error(sb.toString(), ex);
            }
            // The batch is not retried; the failure is logged with the event count and the first
            // event's process type and instance, then rethrown as ProcessTrackingException with
            // the value 3 so the caller learns of the loss.
            CoreMgmtTrArLogger.logTrProcessTrackingBeanBuffer(be.length,
                                                               be[0].getProcessType(),
                                                               be[0].getProcessInstance(),
                                                               ex);
            throw new ProcessTrackingException(CoreMgmtTrArLogger.logTrProcessTrackingBeanBufferLoggable(be.length,
                                                                                                         be[0].getProcessType(),
                                                                                                         be[0].getProcessInstance(),
                                                                                                         ex).getMessage(),
                                               ex, 3);
        }
    }


    /**
     * setUpBuffer runs again on every call, so all JMS fields are reassigned to new objects before
     * the send. The previous JMS objects are closed first.
     */
    public void instanceInfoUpdate(InstanceInfoData info) throws ProcessTrackingException {
        try {
            cleanUp();
            setUpBuffer();
            // The message is built from the session just created, so the message and the sender
            // belong to the same new session.
            qInstanceInfoSender.send(qSession.createObjectMessage(info));
        } catch (javax.jms.JMSException ex) {
            // Any failure, including a CreateException from setUpBuffer, is printed and passed to
            // the caller as a ProcessTrackingException.
            ex.printStackTrace();
            throw new ProcessTrackingException("Failed to send instance info.", ex);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ProcessTrackingException("Failed to send instance info.", e);
        }

    }

    /**
     * Cleans up references.
     */
    public void ejbRemove() {
        _log.debug("+ejbRemove");
        // Closes the JMS objects opened by ejbCreate or by the latest instanceInfoUpdate.
        cleanUp();
        _log.debug("-ejbRemove");
    }

    /**
     * Cleans up references.
     */
    private void cleanUp() {
        // Senders close before the session and the session before the connection; each close
        // swallows JMSException so one failure does not stop the rest. The fields keep their
        // references after closing and are replaced only by the next setUpBuffer.
        if (qSender != null) {
            try {
                qSender.close();
            } catch (javax.jms.JMSException ex) {
                // Ignore
            }
        }
        if (qInstanceInfoSender != null) {
            try {
                qInstanceInfoSender.close();
            } catch (javax.jms.JMSException ex) {
                // Ignore
            }
        }
        if (qSession != null) {
            try {
                qSession.close();
            } catch (javax.jms.JMSException ex) {
                // Ignore
            }
        }
        if (qConnection != null) {
            try {
                qConnection.close();
            } catch (javax.jms.JMSException ex) {
                // Ignore
            }
        }
    }


    /**
     * Required by EJB
     */
    public void ejbCreate() throws javax.ejb.CreateException {
        if (_log.isDebugEnabled()) {
            _log.debug("+ejbCreate() " + Utilities.getJTAXID());
        }
        // Opening the JMS objects here means any JMS or JNDI failure makes bean creation fail with
        // a CreateException.
        setUpBuffer();
        if (_log.isDebugEnabled()) {
            _log.debug("-ejbCreate()");
        }
    }

    /**
     * Required by EJB.
     *
     * @param ctx
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) {
        // Kept so that onProcessInit can mark the container transaction for rollback on database
        // errors.
        _ejbContext = ctx;
    }

    /**
     * Required by EJB.
     */
    public void ejbActivate() {
        _log.debug("ejbActivate()");
    }

    /**
     * Required by EJB.
     */
    public void ejbPassivate() {
        _log.debug("ejbPassivate()");
    }

    /**
     * Once a call succeeds, _ds is set and later calls return at once; a failed call resets _ds to
     * null so the next call tries the whole setup again.
     */
    private final void initDBInfo() throws ProcessTrackingException {
        if (_ds != null) {
            return;
        }
        Context ctx = null;
        Connection con = null;
        try {
            ctx = JndiContext.getInitialContext();
            // Get database resource.
            _ds = (DataSource) ctx.lookup(EnvProps.getDataSourceName());

            // Determine DB Type
            con = _ds.getConnection();
            // A connection is borrowed only so getTableAccess can pick the table access for this
            // database; the finally block closes it.
            _tal = PATableAccessLocal.getTableAccess(con); // Get right table access
            _dbType = _tal.getDBType();
            if (_dbType == 1) {
                // For type 1 the table access is also kept under its Oracle subtype for the CLOB
                // statements.
                _talo = (PATableAccessLocal.PATableAccessLocalOracle) _tal;
            }

        } catch (Exception ex) {
            // Clearing _ds stops the early-return guard from treating a half-finished setup as
            // done.
            _ds = null;
            if (_log.isErrorEnabled())
                _log.error("Failed to get DB access.",
                              ex);
            throw new ProcessTrackingException("Failed to initialize.", ex);
        } finally {
            SQLErrorIdentifier.close(ctx);
            SQLErrorIdentifier.close(con);
        }
    }

    /**
     * Initialize tables for process definition and instance.
     * If not done prior.
     */
    public int onProcessInit(String processType, Node root, long newSerVerUID,
                             String flowString,
                             int deploymentID) throws
                                               ProcessTrackingException {
        // Returns the deploymentID argument unchanged; bringing the stored flow row and definition
        // rows in line with that ID happens as side effects.
        _log.debug("+onProcessInit(" + processType + "," +
                   root.getName() + "," + newSerVerUID + "," +
                   deploymentID + ")" + Utilities.getJTAXID());

        // Must run before any use of _ds, _tal or _dbType below.
        initDBInfo();
        // Use a new connection for the table inserts.
        Connection con = null;
        PreparedStatement pStmtGetDepInfo = null;
        ResultSet rs = null;
        PreparedStatement stmtCheckDef = null;
        ResultSet rsDef = null;
        try {
            // One connection carries the flow select, the flow insert or update in
            // getDeploymentID, the definition count and the node inserts.
            con = _ds.getConnection();

            if (_log.isDebugEnabled())
                _log.debug("onProcessInit() txn iso=" +
                              Utilities.txnISOtoString(con.getTransactionIsolation()));

            // Select the flow row of this process type exclusively.
            if (_log.isDebugEnabled())
                _log.debug("Preparing SQL: " + _tal.getSelectFlowIdStmtExclusive());
            pStmtGetDepInfo =
                    con.prepareStatement(_tal.getSelectFlowIdStmtExclusive());
            _tal.setParamsSelectFlowIdExclusive(processType,
                                                    pStmtGetDepInfo);
            // Only the first row is read; no row means the process type has no stored flow yet,
            // which leaves depInfo null so getDeploymentID inserts one.
            rs = pStmtGetDepInfo.executeQuery();

            ProcessHistory.DeploymentInfo depInfo = null;
            if (rs.next()) {
                depInfo = new ProcessHistory.DeploymentInfo(rs, _dbType);
            }

            // Decides whether the deployment ID counts as new; definition rows are considered only
            // in that case.
            DeploymentInfo di =
                getDeploymentID(con, processType,
                                flowString,
                                newSerVerUID,
                                depInfo,
                                deploymentID);

            // if new ID record the metadata

            if (di.isNewId) {

                // First check if we have definition data.

                stmtCheckDef =
                        con.prepareStatement("SELECT COUNT(*) FROM WLI_PROCESS_DEF WHERE " +
                                             "DEPLOYMENT_ID=? AND " +
                                             "PROCESS_TYPE=?");
                // Definition rows are keyed by the deployment ID argument and the process type,
                // matching what storeWFNodeTree writes.
                stmtCheckDef.setInt(1, deploymentID);
                stmtCheckDef.setString(2, processType);
                rsDef = stmtCheckDef.executeQuery();
                // COUNT(*) always yields exactly one row, so the result of next() needs no check.
                rsDef.next();
                int numRows = rsDef.getInt(1);
                // Node rows are written only when none exist, so a repeated call with the same ID
                // and type does not insert duplicates.
                if (numRows <= 0) {
                    storeWFNodeTree(root, processType, con,
                                    deploymentID);
                } else if (_log.isDebugEnabled()) {
                    _log.debug("Found " + numRows +
                               " in DEF table for " +
                               processType + "," + deploymentID);
                }
            }
        } catch (SQLException ex) {
            // SQL errors mark the transaction rollback-only and are reported with SQL state,
            // vendor code and the value 1. A ProcessTrackingException thrown by the helpers passes
            // through without this marking.
            _ejbContext.setRollbackOnly();
            throw new ProcessTrackingException(CoreMgmtTrArLogger.logTrProcessTrackingBeanProcInitLoggable(processType,
                                                                                                            ex.getSQLState(),
                                                                                                            ex.getErrorCode(),
                                                                                                            ex).getMessage(),
                                               ex, 1);
        } catch (IOException ex) {
            // IOException comes from writing the flow CLOB on the Oracle path and also forces
            // rollback.
            if (_log.isErrorEnabled()) {
                _log.error("Process Tracking failed to intialize for: " +
                    processType, ex);
            }
            _ejbContext.setRollbackOnly();
            throw new ProcessTrackingException(CoreMgmtTrArLogger.logTrProcessTrackingFailedToInitLoggable(processType).getMessage(),
                                               ex);
        } finally {
            // Close up shop
            SQLErrorIdentifier.close(null, stmtCheckDef, rsDef);
            // The check statement and its result set close first with no connection, then the
            // select statement, its result set and the connection itself.
            SQLErrorIdentifier.close(con, pStmtGetDepInfo, rs);
        }
        _log.debug("-onProcessInit(" + processType + "," +
                      root.getName() + "," + deploymentID + ")");
        return deploymentID;
    }


    /**
     * Check if the flow and serialVersionUID are the same. If not, update
     * the flow record.
     * This private method assumes JDBC and JNDI connections have
     * been obtained.
     *
     * @param con The JDBC connection.
     * @param processType The process type.
     * @param serVerUID The value of the serialVersionUID of the process.
     * @param newDeploymentID The updated deployment ID.
     * @return The deployment ID for this process type and whether it is new.
     */
    private DeploymentInfo getDeploymentID(Connection con,
                                           String processType,
                                           String newFlow,
                                           long serVerUID,
                                           ProcessHistory.DeploymentInfo depInfo,
                                           int newDeploymentID) throws SQLException,
                                                                  ProcessTrackingException,
                                                                  IOException {
        // Four outcomes: with no stored row, the flow is inserted and (new ID, true) is returned;
        // a changed flow rewrites the row and returns (new ID, true); the same flow with a
        // different UID or ID updates both and returns true only if the ID changed; otherwise the
        // stored ID is returned with false.
        if (_log.isDebugEnabled())
            _log.debug("+getDeploymentID(" + processType + ")");
        int deploymentID = ProcessTrackingBean.INITIAL_DEPLOYMENT_ID;
        long UID;
        String oldFlow;
        DeploymentInfo di = null;
        PreparedStatement pStmtUpd = null;

        try {
            if (depInfo != null) {
                deploymentID = depInfo.getDeploymentID();
                UID = depInfo.getSVUID();
                oldFlow = depInfo.getFlow();
                // Example: stored flow "A" and new flow "B" with newDeploymentID 5 rewrites flow,
                // UID and ID and returns (5, true), whatever the stored ID was.
                if (!newFlow.equals(oldFlow)) {
                    updateFlow(con, processType,
                               newDeploymentID, serVerUID,
                               newFlow);
                    di = new DeploymentInfo(newDeploymentID, true);
                } else if ((serVerUID != UID) ||
                    (deploymentID != newDeploymentID)) {
                    // The flows match; update the UID and deployment ID.
                    if (_log.isDebugEnabled())
                        _log.debug("Preparing SQL: " +
                                      _tal.getUpdateUIDStmt());

                    // Example: stored ID 3 and UID 10, same flow, called with UID 11 and ID 3: the
                    // row is updated but di stays null, so (3, false) is returned and
                    // onProcessInit writes no definition rows.
                    pStmtUpd =
                            con.prepareStatement(_tal.getUpdateUIDStmt());
                    _tal.setParamsUpdateUID(processType, serVerUID,
                                                newDeploymentID,
                                                pStmtUpd);
                    // The update count is checked only by the assert below, which runs only when
                    // assertions are enabled.
                    int updCnt = pStmtUpd.executeUpdate();

                    // If the deployment ID changed, return the new ID
                    if (deploymentID != newDeploymentID) {
                        di = new DeploymentInfo(newDeploymentID, true);
                    }
                    // At any rate, it should be 1
                    assert updCnt == 1 : "Update missed or updated more than 1 row.";
                }
            } else {
                // New process definition
                insertNewFlow(con, processType, serVerUID, newFlow,
                              newDeploymentID);
                di = new DeploymentInfo(newDeploymentID, true);
            }
        } finally {
            SQLErrorIdentifier.close(null, pStmtUpd);
        }
        if (_log.isDebugEnabled())
            _log.debug("-getDeploymentID(" + processType +
                          ")");

        // di is null only when the flow row exists with the same flow and the same deployment ID.
        if (di == null) {
            return new DeploymentInfo(deploymentID, false);
        } else {
            return di;
        }
    }

    /**
     * Updates flow data.
     */
    private void updateFlow(Connection con, String processType,
                            int deploymentID, long serVerUID, String newFlow) throws  SQLException,
                                                         IOException,
                                                         ProcessTrackingException  {
        if (_log.isDebugEnabled())
            _log.debug("+updateFlow(" + processType + "," +
                          deploymentID + "," + serVerUID + ")");
        // Type 1 updates the scalar columns first and then writes the CLOB through
        // setFlowStringOracle; other databases pass the flow as a character stream with its length
        // in a single update.
        if (_dbType == 1) {
            PreparedStatement pStmtUpd = null;
            try {
                if (_log.isDebugEnabled())
                    _log.debug("Preparing SQL: " +
                                  _talo.getUpdateNoFlowStmt());
                pStmtUpd =
                        con.prepareStatement(_talo.getUpdateNoFlowStmt());
                _talo.setParamsUpdateNoFlowStmt(deploymentID,
                                                    serVerUID,
                                                    processType, pStmtUpd);
                int cnt = pStmtUpd.executeUpdate();
                assert cnt == 1 : "Update did not hit any rows(" +
                    processType + ").";
                setFlowStringOracle(con, processType, newFlow);
            } finally {
                SQLErrorIdentifier.close(null, pStmtUpd);
            }

        } else {
            PreparedStatement pStmt = null;
            try {
                if (_log.isDebugEnabled())
                    _log.debug("Preparing SQL: " +
                                  _tal.getUpdateFlowIdStmt());
                pStmt = con.prepareStatement(_tal.getUpdateFlowIdStmt());
                _tal.setParamsUpdateFlowId(processType, serVerUID,
                                               deploymentID,
                                               new StringReader(newFlow),
                                               newFlow.length(),
                                               pStmt);

                pStmt.executeUpdate();
            } finally {
                SQLErrorIdentifier.close(null, pStmt);
            }
        }
        if (_log.isDebugEnabled())
            _log.debug("-updateFlow(" + processType + "," +
                          deploymentID + "," + serVerUID + ")");
    }

    private void setFlowStringOracle(Connection con, String processType,
                                     String newFlow) throws SQLException,
                                                            IOException,
                                                            ProcessTrackingException {
        if (_log.isDebugEnabled())
            _log.debug("+setFlowStringOracle(" + processType +
                          ")");
        // Called from the type 1 branches of updateFlow and insertNewFlow, right after the
        // statement that updates or inserts the flow row.
        assert _dbType == 1 : "DB type must be Oracle to call setFlowStringOracle()";
        PreparedStatement pStmtSel = null;
        ResultSet rs = null;
        Writer w=null;
        try {
            if (_log.isDebugEnabled())
                _log.debug("Preparing SQL: " +
                              _talo.getSelectFlowClobStmt());
            // The result set must be updatable to write the flow CLOB.
            pStmtSel =
                    con.prepareStatement(_talo.getSelectFlowClobStmt(),
                                         ResultSet.TYPE_FORWARD_ONLY,
                                         ResultSet.CONCUR_UPDATABLE);
            _talo.setParamsSelectFlowClobStmt(processType, pStmtSel);
            rs = pStmtSel.executeQuery();
            // Only the first matching row is changed.
            if (rs.next()) {
                // Column 1 receives the flow length in characters, e.g. 1200 for a 1200-character
                // flow, set before the CLOB is written.
                rs.updateInt(1, newFlow.length());

                Clob flowClob = rs.getClob(2);

                // The OracleClob wrapper supplies its own writer; other Clob objects are written
                // from position 1, the first character in JDBC's 1-based positions.
                if (flowClob instanceof weblogic.jdbc.common.OracleClob) {
                    w = ((weblogic.jdbc.common.OracleClob)flowClob).getCharacterOutputStream();
                } else {
                    w = flowClob.setCharacterStream(1);
                }
                // The writer is flushed and closed before updateRow, so the CLOB content is
                // complete when the row is saved.
                w.write(newFlow);
                w.flush();
                w.close();
                rs.updateRow();
            } else {
                // No row means the preceding insert or update left no flow row for this type;
                // reported with the value 2.
                throw new ProcessTrackingException(CoreMgmtTrArLogger.getTrEmptyFlowClobNotFound(),
                                                   2);
            }
        } finally {
            try {
                // Covers exceptions thrown before the normal close; under the Closeable contract,
                // closing an already closed writer again has no effect.
                if (w!=null) w.close();
            } catch (IOException e) { /* noop */
            }
            SQLErrorIdentifier.close(null, pStmtSel,
                                                       rs);
        }
        if (_log.isDebugEnabled())
            _log.debug("-setFlowStringOracle(" +
                          processType + ")");

    }

    /**
     * Insert a new definition of the given process
     * (identified by processType and serVerUID, deploymentID)
     *
     * @param con JDBC connection to use
     * @param processType process type
     * @param serVerUID serial UID
     * @param newFlow The flow string
     * @param newDeploymentID deployment ID
     */
    private void insertNewFlow(Connection con, String processType,
                               long serVerUID, String newFlow,
                               int newDeploymentID) throws SQLException,
                                                          IOException,
                                                          ProcessTrackingException {
        if (_log.isDebugEnabled())
            _log.debug("+insertNewFlow(" + processType + "," +
                          serVerUID + "," + ")");
        // Type 1 first inserts a row with an empty flow, so setFlowStringOracle then finds that
        // row and fills its CLOB.
        if (_dbType == 1) {
            PreparedStatement pStmtIns = null;
            try {
                if (_log.isDebugEnabled())
                    _log.debug("Preparing SQL: " +
                                  _talo.getInsertEmptyFlowIdStmt());
                pStmtIns =
                        con.prepareStatement(_talo.getInsertEmptyFlowIdStmt());
                _talo.setParamsInsertEmptyFlowId(processType,
                                                     serVerUID,
                                                     newDeploymentID,
                                                     pStmtIns);
                pStmtIns.executeUpdate();
                setFlowStringOracle(con, processType, newFlow);
            } finally {
                SQLErrorIdentifier.close(null, pStmtIns);
            }

        } else {
            if (_log.isDebugEnabled())
                _log.debug("Preparing SQL: " +
                              _tal.getInsertFlowIdStmt());
            PreparedStatement pStmtIns = null;
            try {
                pStmtIns =
                        con.prepareStatement(_tal.getInsertFlowIdStmt());
                // The flow goes in as a StringReader with its character length, e.g. 800 for an
                // 800-character flow.
                _tal.setParamsInsertFlowId(processType, serVerUID,
                                               newDeploymentID,
                                               new StringReader(newFlow),
                                               newFlow.length(),
                                               pStmtIns);
                pStmtIns.executeUpdate();
            } finally {
                SQLErrorIdentifier.close(null, pStmtIns);
            }
        }
        if (_log.isDebugEnabled())
            _log.debug("-insertNewFlow(" + processType + "," +
                          serVerUID + ")");
    }


    /**
     * Stores process node tree.
     *
     * @param node
     * @param processType
     * @param con
     * @param deploymentID
     */
    private void storeWFNodeTree(Node node, String processType,
                                 Connection con,
                                 int deploymentID) throws SQLException {
        if (_log.isDebugEnabled())
            _log.debug("+storeWFNodeTree(" + processType + "," +
                          deploymentID + ")");
        try {
            // Kept in the field rather than a local so storeWFNode, called from the visitor, can
            // add to the same batch.
            pStmtInsertDefNode = con.prepareStatement(_tal.getDefInsertStmt());
            // Visitor argument array: the process type at index 0 and the boxed deployment ID at
            // index 1, which is how beforeVisit unpacks them.
            Object[] args = {processType, new Integer(deploymentID)};
            try {
                node.accept(new StoreWFNodeTreeVisitor(), args);
            } catch (RuntimeException e) {
                // The visitor wraps SQLException in a RuntimeException; it is unwrapped here so it
                // reaches onProcessInit's SQL handling with its state and code.
                if (e.getCause() instanceof SQLException)
                    throw (SQLException)e.getCause();
                throw e;
            }
            // All node inserts run as one batch after the whole tree has been visited; if the
            // visit fails, the batch is never executed.
            pStmtInsertDefNode.executeBatch();
        } finally {
            SQLErrorIdentifier.close(null, pStmtInsertDefNode);
            // Reset so the field is set only while a tree is being stored.
            pStmtInsertDefNode = null;
        }
        if (_log.isDebugEnabled())
            _log.debug("-storeWFNodeTree(" + processType + "," +
                          deploymentID + ")");
    }

    /**
     * Adds one node to the insert batch.
     *
     * @param node the node to insert
     * @param deploymentID
     */
    private void storeWFNode(String processType, Node node,
                             int deploymentID) throws SQLException {
        // The root has no parent, so it records its own ID as its parent ID.
        Node parent = node.getParent();

        if (_log.isDebugEnabled()) {
            StringBuffer sb = null;
            sb = new StringBuffer(processType).append(" ");
            sb.append(node.getId()).append(' ').append(deploymentID);
            sb.append(" ").append(node.getType()).append(" ").append(node.getName()).append(" ");
            sb.append(parent == null ?
                      node.getId() : parent.getId());
            sb.append(" ").append(NodeUtil.baseTagName(node.getType()));
            _log.debug(sb.toString());
        }

        String userNodeName = node.getName();
        if (userNodeName != null) {
            // Names longer than 100 characters are cut to the first 100, e.g. a 130-character name
            // keeps 100; null names pass through unchanged.
            if (userNodeName.length() > 100) {
                userNodeName =
                        userNodeName.substring(0, 100);
            }
        }

        // Binds process type, node ID, deployment ID, node type, name, parent ID and base tag name
        // in the order setParamInsertDefNode expects.
        _tal.setParamInsertDefNode(processType, node.getId(),
                                       deploymentID,
                                       node.getType(), userNodeName,
                                       parent == null ?
                                       node.getId() : parent.getId(),
                                       NodeUtil.baseTagName(node.getType()),
                                       pStmtInsertDefNode);

        // Add the statement to the batch.

        pStmtInsertDefNode.addBatch();
    }

    
    /**
     * A missing class becomes NoClassDefFoundError with the ClassNotFoundException as its cause;
     * that error and any other throwable are rethrown unchanged through rethrow.
     */
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
                }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
 /**
  * Throws the given throwable, checked or not, without declaring it: the cast to T is unchecked,
  * so callers only need to handle T. The RuntimeException return type lets callers write throw
  * rethrow(t); the method never actually returns.
  */
 @SuppressWarnings("unchecked")
  private static <T extends Throwable>
  RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  } 

    /**
     * Visitor that adds every node of the tree to the insert batch.
     */
    private class StoreWFNodeTreeVisitor extends NoOpVisitor {
        /**
         * Runs on each node before its children, so parents enter the batch before their
         * descendants; this override cannot throw SQLException, hence the wrapping.
         */
        @Override
        public Object beforeVisit(Node n, Object arg) {
            Object[] args = (Object[]) arg;
            try {
                storeWFNode((String) args[0], n,
                        ((Integer) args[1]).intValue());
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
            // Descending into the children makes the walk cover the whole tree below the node that
            // accept was called on.
            return visitChildren(n, arg);
        }
    }
    
    /**
     * Result of getDeploymentID: the deployment ID and whether onProcessInit should consider
     * writing definition rows.
     */
    private static final class DeploymentInfo {
        int deploymentId;
    	boolean isNewId=false;
    	DeploymentInfo(int deploymentId,boolean isNewId) {
    		this.deploymentId = deploymentId;
    		this.isNewId = isNewId;
    	}
    }
}
