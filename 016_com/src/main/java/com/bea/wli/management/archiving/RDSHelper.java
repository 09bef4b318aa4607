package com.bea.wli.management.archiving;

import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wli.management.tracking.BufferedEvent;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.ProcessTrackingMetaData;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.management.tracking.Utilities;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.Serializable;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import weblogic.management.ManagementException;
import weblogic.transaction.TransactionHelper;
import weblogic.transaction.internal.TransactionImpl;

/**
 * Helper class for sending reporting data to RDS.
 */
public class RDSHelper
{
    /**
     * Logger for send failures and the debug trace; failures at startup are logged here too.
     */
    private static final Logger _log =
        new InternalLogger(RDSHelper.class.getName());

    /**
     * Shared JMS objects set once by the static initializer and used by every send; this class
     * never closes the connection.
     */
    private static QueueConnectionFactory _qConFact;
    private static Queue                  _queue;
    private static QueueConnection        _qConnection;

    /**
     * Stays true unless the lookups and the connection creation all succeed; each send checks it
     * first.
     */
    private static boolean _initFailed = true;

    // Note: all data to send to RDS is sent using a Queue.
    static {
        // A local flag is copied to the field only after the try, so the field gets its one final
        // value at the end of the block.
        boolean initFailed = true;
        // initialize our JMS objects
        Context _ctx = null;
        try {
            _ctx = JndiContext.getInitialContext();
            _qConFact =
                (QueueConnectionFactory)_ctx.lookup(EnvProps.getJMSConFact());

            _queue = (Queue)_ctx.lookup(EnvProps.getProcessEventStreamName());
            // The connection is never started; starting only matters for receiving, and this class
            // only sends.
            _qConnection = _qConFact.createQueueConnection();
            initFailed = false;
        } catch (NamingException ex) {
            if (_log.isErrorEnabled()) {
                _log.error("RDSHelper failed to initialize: " +
                           ex.getMessage(), ex);
            }
        } catch (JMSException ex) {
            if (_log.isErrorEnabled()) {
                _log.error("RDSHelper failed to initialize: " + 
                           ex.getMessage(), ex);
            }
        } finally {
            // defensive finally block;
            SQLErrorIdentifier.close(_ctx);
        }
        _initFailed = initFailed;
    }

    /**
     * Call this method to send ProcessTrackingMetaData to RDS.
     *
     * @param md The meta data that the RDS must reflect.
     *
     * @throws RDSException If the reporting data cannot be transmitted to RDS.
     */
    public static void sendProcessMetaData(ProcessTrackingMetaData md)
        throws RDSException
    {
        sendReportingData(md);
    }

    /**
     * Sends the termination of a process to RDS.
     * @param t A TerminateEvent for the process that ended.
     *
     * @throws RDSException If the event cannot be transmitted to RDS.
     */
    public static void sendTerminateEvent(TerminateEvent t)
        throws RDSException
    {
        sendReportingData(t);
    }

    /**
     * Send an array of BufferedEvents to RDS.
     *
     * @param events An array of events to send to RDS.
     *
     * @throws RDSException If the events cannot be transmitted to RDS.
     */
    public static void sendEvents(BufferedEvent[] events)
        throws RDSException
    {
        sendReportingData(events);
    }

    /**
     * Used only for debug logging; any value other than the two JMS delivery modes prints UNKNOWN.
     */
    private static final String deliveryModeToString(int mode)
    {
        switch (mode) {
            case DeliveryMode.NON_PERSISTENT :
                return "NON_PERSISTENT";
            case DeliveryMode.PERSISTENT :
                return "PERSISTENT";
            default :
                return "UNKNOWN";
        }
    }

    /**
     * Each call sends one ObjectMessage in its own transacted session and commits it here. If
     * initialization failed, it throws RDSException without touching JMS.
     */
    private static void sendReportingData(Serializable data)
        throws RDSException
    {
        QueueSession qSession = null;
        QueueSender qSender = null;
        if (_initFailed) {
            throw new RDSException("RDSHelper failed to initialize.  " +
                                         "Cannot dispatch reporting events");
        }
        try {
            // create a transacted session
            qSession = _qConnection.
            createQueueSession(true, -1);
            qSender = qSession.createSender(_queue);
            // Reporting messages are sent non-persistent.
            qSender.setDeliveryMode(DeliveryMode.NON_PERSISTENT);

            // The payload must be Serializable; sendEvents passes the whole array as a single
            // message.
            Message msg = qSession.createObjectMessage(data);
            if (_log.isDebugEnabled()) {
                _log.debug("sendReportingData(sessTransacted=" +
                           qSession.getTransacted() + " senderDelMode=" +
                           deliveryModeToString(qSender.getDeliveryMode()) +
                           ")");
                try {
                    // Debug only: logs the current JTA transaction, if any, and casts it to the
                    // WebLogic transaction type to read its XID.
                    Transaction t = TransactionHelper.getTransactionHelper().
                        getTransactionManager().getTransaction();
                    if (t != null) {
                        _log.debug("sendReportingData(XID=" +
                                   ((TransactionImpl)t).getXID().toString() +
                                   " status=" + Utilities.
                                   txnStatusToString(t.getStatus()));
                    }
                } catch (SystemException e) {
                    _log.error("Could not get transaction: " + e.getMessage(),
                              e);
                }
            }
            Utilities.setSP3WaterMark(msg);
            qSender.send(msg);
            // Nothing reaches the queue before this commit; if a JMSException comes first, closing
            // the session rolls back the uncommitted send.
            qSession.commit();
        } catch (JMSException ex) {
            throw new RDSException("Failed to dispatch events to RDS.", ex);
        } finally {
            // Close errors are ignored so they cannot replace the RDSException or undo a
            // successful commit.
            if (qSender != null) {
                try {
                    qSender.close();
                } catch (JMSException ex) {}
            }
            if (qSession != null) {
                try {
                    qSession.close();
                } catch (JMSException ex) {}
            }
        }
    }

    /**
     * checks whether tracking data should be sent to RDS or not.
     * @param processType for which RDS check needs to be done.
     * @return boolean indicating whether RDS is enabled for the processType.
     */
    public static boolean isRDSEnabled(String processType) {

        // check whether this process is enable for RDS or not
        BPMConfigurationHelper bpmconfig =
            BPMConfigurationHelper.getInstance();
        // A disabled archiver overrides any per-process policy.
        if (bpmconfig.getArchiverEnabled() == false) {
            return false;
        }

        ProcessConfigurationHelper pch =
            ProcessConfigurationHelper.getInstance();
        ArchivingPolicy defaultArchivingPolicy =
            BPMConfigurationHelper.getInstance().getDefaultArchivingPolicy();
        ArchivingPolicy archivingPolicy = null;
        // If no policy is found for the process type, it falls back to DEFAULT, which then follows
        // the system default.
        try {
            archivingPolicy = pch.getArchivingPolicy(processType);
        } catch (ManagementException e) {
            archivingPolicy = ArchivingPolicy.DEFAULT;
            if (_log.isInfoEnabled()) {
                _log.info("Archiving policy for " + processType +
                          " was not found. " +
                          "Assuming system default.");
            }
        }
        // Data is sent unless the policy is ARCHIVE_OFF, or the policy is DEFAULT and the system
        // default is ARCHIVE_OFF. Any other value, including null, returns true.
        if (archivingPolicy == ArchivingPolicy.ARCHIVE_OFF ||
            (
             (archivingPolicy == ArchivingPolicy.DEFAULT) &&
             (defaultArchivingPolicy == ArchivingPolicy.ARCHIVE_OFF)
            )) {
            return false;
        }
        return true;
    }
}
