/*
 * Deletes reporting records in batches, driven by JMS purge messages. Each message carries a start
 * and end time. purge opens a database connection, selects up to MAX_PURGE_ROWS message IDs in
 * that window and deletes them. It then sends a CONTINUE message with the same window to the purge
 * queue, so a later message handles the next batch; the chain ends when a select finds no rows.
 * initQueueAndSession must run before a batch is found, because the continue send uses the session
 * and sender it creates, and releaseQueueAndSession closes them.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;
import com.bea.wli.reporting.jmsprovider.utils.StatementFactory;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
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

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class ReportingArchiver {

    /**
     * Kernel identity used both to get the security module that sends the continue message and to
     * run the queue setup as a privileged action.
     */
    private static final AuthenticatedSubject KERNEL_ID =  (AuthenticatedSubject)AccessController.doPrivileged(weblogic.security.service.PrivilegedActions.getKernelIdentityAction());
    private static final int MAX_PURGE_ROWS_DEFAULT = 1000;
    private static final int MAX_PURGE_ROWS_DEFAULT_SYBASE = 300;
    /**
     * Static and shared by every instance; zero means unset. The first constructor that receives a
     * StatementFactory sets it once, so that factory's database type picks the default for all
     * later instances.
     */
    private static int MAX_PURGE_ROWS = 0;
    // System property that overrides the maximum number of rows purged per batch
    private static final String MAX_ROWS_OVERRIDE = "wli.reporting.jmsprovider.maxrowsoverride";
    /**
     * A non-null factory marks the queue resources as set up, and __initQueueAndSession skips its
     * JNDI lookups while it stays set.
     */
    private QueueConnectionFactory qFact = null;
    private QueueConnection _qConn = null;
    private QueueSession _qSession = null;
    private QueueSender _qSenderContinue = null;
    private StatementFactory _runtimeSF;
    /**
     * Per-call connection, opened by getResources and closed by releaseResources around each
     * purge.
     */
    private Connection conn = null;
    private static IDebugLogger debuglogger = ReportingUtil.getLogger();

    /**
     * Leaves _runtimeSF unset and does not touch MAX_PURGE_ROWS.
     */
    ReportingArchiver() {

    }

    ReportingArchiver(StatementFactory sf) {
        _runtimeSF = sf;
        if (MAX_PURGE_ROWS == 0) {
            int max_purgerows;
            // DB type 4 is Sybase
            if (_runtimeSF.getDBType() == ReportingConstants.DB_TYPE_SYBASE) {
                max_purgerows = MAX_PURGE_ROWS_DEFAULT_SYBASE;
            }
            else {
                max_purgerows = MAX_PURGE_ROWS_DEFAULT;
            }
            // Integer.getInteger returns the default when the property is absent or not an
            // integer; for example, Sybase with no override gives 300.
            MAX_PURGE_ROWS = Integer.getInteger(MAX_ROWS_OVERRIDE, max_purgerows);
        }
    }

    /**
     * The connection is closed in the finally block whether the batch succeeds or throws, and
     * exceptions reach the caller unchanged.
     */
    public void purge(Message msg) throws Exception{
        try {
            getResources();
            if (debuglogger.enabled()) {
                // Read only for logging; any value other than START is reported as CONTINUE.
                int purgingMsgType = msg.getIntProperty("PURGEMESSAGETYPE");
                debuglogger.debug("Purging Message Type : " + (purgingMsgType == ReportingConstants.PURGEMESSAGETYPE_START ? "START" : "CONTINUE"));
            }
            purgeReportingMessages(msg);
        } catch (Exception ex) {
            throw ex;
        } finally {
            releaseResources();
        }
    }

    private void purgeReportingMessages(Message msg) throws Exception {
        // Message can be of any type: START,CONTINUE
        String startTime = msg.getStringProperty("PURGEINGSTARTTIME");
        String endTime = msg.getStringProperty("PURGEINGENDTIME");
        // The select is capped at MAX_PURGE_ROWS, so one message removes at most one batch, for
        // example 1000 rows on non-Sybase databases without an override.
        ArrayList<String> msgIds = getMessageIDS(startTime, endTime, MAX_PURGE_ROWS);
        if (msgIds.size() > 0) {
            if (debuglogger.enabled()) {
                debuglogger.debug("Records found for purging. So Purging will be started");
            }
            processPurgeMessage(msgIds, startTime, endTime);
        }
    }

    /**
     * The delete runs before the continue message is sent, so if the delete throws, no follow-up
     * message is queued and the chain stops. The start time is captured only when debug logging is
     * on.
     */
    private void processPurgeMessage(ArrayList<String> msgIds, String startTime, String endTime) throws Exception {
        long starttime = 0;
        if (debuglogger.enabled()) {
            starttime = System.currentTimeMillis();
        }
        // Delete all the msgids from database
        executePurgeQuery(msgIds);
        // Send continue purge message
        enqueueContinueMessage(startTime, endTime);
        if (debuglogger.enabled()) {
            debuglogger.debug("Time taken for purging " + msgIds.size() + " records: " + (System.currentTimeMillis() - starttime) + "ms");
        }
    }

    private void enqueueContinueMessage(String startTime, String endTime) throws Exception {
        if (debuglogger.enabled()) {
            debuglogger.debug("Inside enqueueContinueMessage()");
        }
        // Needs the session created by initQueueAndSession; the window is copied unchanged so the
        // next batch searches the same range.
        Message msg = _qSession.createMessage();
        msg.setIntProperty("PURGEMESSAGETYPE", ReportingConstants.PURGEMESSAGETYPE_CONTINUE);
        msg.setStringProperty("PURGEINGSTARTTIME", startTime);
        msg.setStringProperty("PURGEINGENDTIME", endTime);

        // The send goes through the security module under the kernel identity rather than calling
        // the sender directly.
        SecurityModule sm= SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
                
        sm.sendJmsMessage(_qSenderContinue, msg);
                
                
    }

    /**
     * A connection failure is logged and then rethrown wrapped in an EJBException, which bypasses
     * purge's checked-exception path but still reaches its finally block.
     */
    private void getResources() {
        try {
            conn = ReportingUtil.getConnection();
        } catch (Exception ex) {
            JmsReportingProviderLogger.FailedGettingDBConnection(ex);
            throw new EJBException(ex);
        }
    }

    private void releaseResources() {
        ReportingUtil.close(conn);
    }


    /**
     * Runs the setup inside a privileged action. Caught NamingException and JMSException are
     * rethrown as is, and any other exception is wrapped in a RuntimeException.
     */
    public void initQueueAndSession() throws NamingException, JMSException{

                                        SecurityModule sm= SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
                                      try {
                sm.runAlsbPrivilegedAction(new PrivilegedExceptionAction<Object>() {
                    public Object run() throws JMSException, NamingException {
                        __initQueueAndSession();
                        return null;
                    }
                });
            } 
            catch (NamingException e) {
				   throw e;
			} catch (JMSException e) {
                                   throw e;
			} catch (Exception e) {
                        throw new RuntimeException(e);
            }
    }

    private void __initQueueAndSession() throws NamingException, JMSException{
        Context jndiCtx = null;
        Queue queue = null;
        try {
            if (debuglogger.enabled()) {
                debuglogger.debug("Inside initQueueAndSession()");
            }
            // The lookup and the connection, session and sender are created only once per instance
            // while qFact is null.
            if (qFact == null) {
                jndiCtx = ReportingUtil.getInitialContext();
                qFact = (QueueConnectionFactory) jndiCtx.lookup("wli.reporting.jmsprovider.ConnectionFactory");
                queue = (Queue) jndiCtx.lookup("wli.reporting.purge.queue");
                _qConn = qFact.createQueueConnection();
                // The session is non-transacted with auto acknowledge, so each continue message is
                // sent on its own rather than as part of a JMS transaction.
                _qSession = _qConn.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
                _qSenderContinue = _qSession.createSender(queue);
            }
        }
        catch (NamingException e) {
			   throw e;
		}
                catch (JMSException e) {
                        throw e;
                }
                finally{
                    // The JNDI context is closed on both success and failure, and an error while
                    // closing it is ignored.
                    if(jndiCtx != null){
                        try{
                            jndiCtx.close();
                        }
                        catch(NamingException ex){
                            //ignore
                        }
                    }
                }
    }

    /**
     * Closes the sender, then the session, then the connection, each on its own. A field is
     * cleared only if its close succeeds, and close errors are swallowed.
     */
    public void releaseQueueAndSession() {
        if(_qSenderContinue != null) {
            try {
                _qSenderContinue.close();
                _qSenderContinue = null;
            } catch (JMSException ex) {
            }
        }
        if(_qSession != null) {
            try {
                _qSession.close();
                _qSession = null;
            } catch (JMSException ex) {
            }
        }
        if(_qConn != null) {
            try {
                _qConn.close();
                _qConn = null;
            } catch (JMSException ex) {
            }
        }

    }

    /**
     * The statement factory builds the query and fills params with the values to bind. The first
     * column of each row is taken as a message ID. Only the statement and result set are closed;
     * the connection stays open for the delete.
     */
    private ArrayList<String> getMessageIDS(String startTime, String endTime, int rowCount) throws Exception {
        ArrayList<String> msgArr = new ArrayList<String>();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        List<String> params = new ArrayList<String>();

        try {
            String qStr = _runtimeSF.constructQueryForPurging(startTime, endTime, params);
            stmt = conn.prepareStatement(qStr);
            stmt.setMaxRows(rowCount);
            StatementFactory.setParameters(stmt, params);
            rs = stmt.executeQuery();

            while (rs.next()) {
                String msgId = rs.getString(1);
                msgArr.add(msgId);
            }
        } catch (Exception ex) {
            throw ex;
        } finally {
            ReportingUtil.close(null, stmt, rs);
        }
        return msgArr;
    }

    /**
     * The delete query is built from the number of IDs in the batch, and the IDs are then bound as
     * its parameters. The statement is closed afterwards, but the connection is left open.
     */
    private void executePurgeQuery(ArrayList<String> params) throws Exception {
        PreparedStatement _stmtPurgeAllMsgs = null;

        try {
            String qStr = _runtimeSF.getPurgingQuery(params.size());
            _stmtPurgeAllMsgs = conn.prepareStatement(qStr);
            StatementFactory.setParameters(_stmtPurgeAllMsgs,params);
            _stmtPurgeAllMsgs.executeUpdate();
        } catch (Exception ex) {
            throw ex;
        } finally {
            ReportingUtil.close(null, _stmtPurgeAllMsgs);
        }
    }
}
