/*
 * Runnable that takes one message from the endpoint's MQ queue under syncpoint, either hands it to
 * the transport manager or copies it to a dead-letter queue, then commits every queue manager
 * involved and schedules a fresh copy of itself to read the next message. For XA-enabled
 * connections a JTA transaction is started and the XA resource enlisted before the get, so commit
 * and rollback go through the thread's current transaction instead of the queue manager. A map
 * from connection ref to QueueManagerConnection is shared by the dead-letter path, the downstream
 * options and the commit and compensation helpers, so secondary queue managers succeed or fail
 * together with the primary. Failure paths go through compensateForFailure, which decrements the
 * inbound worker counter; a successful read keeps the chain alive through reschedule instead. Once
 * obtained, the primary connection is returned to the pool or destroyed in the finally block.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.OSBMQXAResource;
import com.bea.wli.sb.resources.mqconnection.QueueManagerConnection;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.constants.MQConstants;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

public class InboundRequestWorkerThread implements Runnable
{
    /**
     * Identifies the service; it is used to look up the endpoint, to key the inbound worker
     * counter, and is passed to the successor worker created by reschedule.
     */
    private Ref _serviceRef;

    public InboundRequestWorkerThread(Ref serviceRef)
    {
        _serviceRef = serviceRef;
    }

    @Override
    public void run()
    {
        String qName = null;
        URI uri = null;
        Ref ref = null;
        Map<Ref, QueueManagerConnection> mqmMap = null;
        QueueManagerConnection qMgrConn = null;
        boolean destroyConnection = false;
        URI deadLetterURI = null;
        boolean inboundMsgRedirected = false;
        MQEndPoint endpoint = null;
        try
        {
            endpoint = MQTransportProvider.getInstance().getEndPoint(_serviceRef);
            if (endpoint == null)
            {
                // Endpoint not found, return silently
                compensateForFailure(null);
                return;
            }

            // Only the endpoint's first URI is used: it yields both the MQ connection ref and,
            // through its authority, the queue name.
            uri = endpoint.getURI()[0];

            // Get ref to MQ Qspace connection
            ref = MQTransportUtil.getMQConnectionRef(uri);
            qName = uri.getAuthority();

            if (MQTransportProvider.isDebugEnabled())
            {
                MQTransportProvider.debug("IRWT.run for queue " + qName);
            }

            MQConnectionContext ctx = MQConnectionContext.getInstance();
            qMgrConn = ctx.getQueueManagerConnection(ref);
            if (qMgrConn == null)
            {
                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("IRWT.run: qMgrConn is null");
                }
                compensateForFailure(null);
                return;
            }

            if (MQTransportProvider.isDebugEnabled())
            {
                MQTransportProvider.debug("IRWT.run: got qmc");
            }
            // The transaction is begun with the inbound transaction timeout and the connection's
            // XA resource enlisted before any get, so the syncpoint get joins it. A failed
            // enlistment marks the connection for destruction instead of returning it to the pool.
            if (qMgrConn.xaEnabled())
            {
                OSBMQXAResource resource = qMgrConn.getXAResource();
                Transaction tx = MQUtil.startTxn(endpoint.getMQConfig().getInboundProperties().getTransactionTimeout());
                if (tx == null)
                {
                    // we failed to start a transaction, that is fatal! compensate
                    // everything.
                    compensateForFailure(qMgrConn);
                    return;
                }
                if (!enlistResource(tx, resource))
                {
                    destroyConnection = true;
                    compensateForFailure(qMgrConn);
                    return;
                }
            }

            // create the map that would hold QueueManagerConnection instances for
            // the queue managers which need to be committed at the end of processing of
            // the message.K:Ref(MQConnection), V:QueueManagerConnection
            mqmMap = new HashMap<Ref, QueueManagerConnection>();
            // The primary is seeded into the map so that a dead-letter connection for the same ref
            // is reused; the commit and compensation loops skip it and handle it separately after
            // the loop.
            mqmMap.put(ref, qMgrConn);

            // Get the message off the queue
            boolean repeated = false;
            MQQueue queue = qMgrConn.getQueue(qName, repeated);
            // MQGMO_SYNCPOINT is always added to the configured options, so the message stays
            // under the unit of work until commit; a backout puts it back on the queue and raises
            // its backout count.
            int getOptions = endpoint.getEndpointURIGetMessageOptions() | MQConstants.MQGMO_SYNCPOINT;
            deadLetterURI = endpoint.getDeadLetterURI();
            MQMessage msg = new MQMessage();
            // msg is created before the get so that, if the get throws, the partly received
            // message is still available for the dead-letter copy below.
            try
            {
                msg = MQUtil.getMessage(queue, getOptions, msg);
            }
            catch (MQException mqx)
            {
                // A warning completion with a message and a configured dead-letter URI means the
                // message was read but not cleanly; it is copied to the DLQ and everything
                // committed, so the original leaves the queue. The flag stops the outer
                // MQException handler from backing that out, and the exception is rethrown in
                // every case.
                if ((mqx.completionCode == MQConstants.MQCC_WARNING) && (msg != null) && (deadLetterURI != null))
                {
                    // Message received with a warning...Copy message to Dead
                    // Letter Queue
                    redirectToDeadLetterQueue(msg, deadLetterURI, mqmMap);
                    // Commit the queue managers, this way the original message
                    // is removed
                    // and placed in the DLQ
                    commitQueueManagers(qMgrConn, mqmMap);
                    inboundMsgRedirected = true;
                }
                throw mqx; // Rethrow the exception down to outer MQException
                           // handler
            }
            if (msg != null)
            {
                int backoutCount = msg.backoutCount;
                int backoutThreshold = endpoint.getBackoutThreshold();
                // Poison-message check: with threshold 3, a message with backoutCount 4 is moved
                // to the DLQ while one with 3 is processed; a threshold of 0 or less turns the
                // check off. Without a DLQ the whole unit is rolled back and no successor is
                // scheduled.
                if (backoutThreshold > 0 && backoutCount > backoutThreshold)
                {
                    if (deadLetterURI == null)
                    {
                        // this will rollback everything
                        compensateForFailure(mqmMap, qMgrConn);
                        return;
                    }
                    // Copy message to Dead Letter Queue
                    redirectToDeadLetterQueue(msg, deadLetterURI, mqmMap);
                }
                else
                {
                    // Throw-on-error with exactly-once makes a downstream failure surface here as
                    // a TransportException, which backs out every queue manager in the map.
                    TransportOptions options = new TransportOptions();

                    // If any error happens, we need to fail the whole message
                    options.setThrowOnError();

                    options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
                    Map<String, Object> opaqueData = new HashMap<String, Object>();
                    opaqueData.put("Inbound_MQQueueManager_Initial", Boolean.TRUE);
                    // The same map instance is placed in the opaque data, so any connection added
                    // to it during receiveMessage is committed below together with the primary.
                    opaqueData.put("MQQueueManager_Instances", mqmMap);
                    options.setOpaqueData(opaqueData);
                    MQInboundMessageContext msgContext = new MQInboundMessageContext(endpoint, msg, qMgrConn);
                    TransportManager transportMgr = TransportManagerHelper.getTransportManager();
                    transportMgr.receiveMessage(msgContext, options);
                }

                // COMMIT
                commitQueueManagers(qMgrConn, mqmMap);
                // Clearing the map after the commit means that if reschedule then throws,
                // compensation touches only the primary and does not back out or return the
                // already committed secondaries a second time.
                mqmMap = null;

                // The counter is not decremented on this path because the new worker takes this
                // one's place.
                reschedule(endpoint);
            }
            else
            {
                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("IRWT.resched - no msg");
                }

                // if no message was read, then need to commit the queue manager
                // state.
                commitQueueManagers(qMgrConn, mqmMap);
                // With no message the unit of work is committed, the counter decremented and no
                // successor scheduled, so polling for this service stops here.
                InboundWorkerThreadCounter.getInstance().decrement(_serviceRef);
            }
        }
        catch (TransportException te)
        {
            // If exception occurred then undo (backout) every action taken on
            // queue so far
            compensateForFailure(mqmMap, qMgrConn);
            MQTransportLogger.exception("MQ Inbound Request: TransportException EndPoint: " + _serviceRef.getFullName(),
                    te);
            Throwable t = te.getCause();
            // When the cause is an MQException, its reason decides whether the connection is
            // destroyed rather than pooled in the finally block.
            if (t != null && t instanceof MQException)
            {
                destroyConnection = MQUtil.releasePoolBasedOnMQException(((MQException)t));
            }
        }
        catch (MQException mqe)
        {
            if (MQTransportProvider.isDebugEnabled())
            {
                MQTransportProvider.debug("IRWT.run: MQException occurred", mqe);
            }
            // When the dead-letter copy has already been committed, backing out would be
            // pointless, so only the counter is decremented, matching what compensateForFailure
            // would have done.
            if (!inboundMsgRedirected)
            {
                // If exception occurred then undo (backout) every action taken on
                // queue so far
                compensateForFailure(mqmMap, qMgrConn);
            }
            else
            {
                InboundWorkerThreadCounter.getInstance().decrement(_serviceRef);
            }
            MQUtil.handleException(mqe, qMgrConn.getQueueManagerName(), qName);
            destroyConnection = MQUtil.releasePoolBasedOnMQException(mqe);
        }
        catch (NoSuchElementException nse)
        {
            compensateForFailure(mqmMap, qMgrConn);
        }
        catch (RuntimeException re)
        {
            // Although messages get dispatched to threads from workmanager, we
            // preserve
            // the stats of ThreadCounter by calling the following.
            compensateForFailure(mqmMap, qMgrConn);
            MQTransportLogger.exception("MQ Inbound Request: RuntimeException, EndPoint: " + _serviceRef.getFullName(),
                    re);
            // The RuntimeException is rethrown after compensation and logging; the finally block
            // still releases the primary connection.
            throw re;
        }
        finally
        {
            if (qMgrConn != null)
            {
                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("IRWT.run: returning QueueManagerConnection");
                }
                // destroyConnection is set only by a failed enlistment or by MQUtil's decision on
                // an MQException; otherwise the connection goes back to the pool.
                if (destroyConnection)
                {
                    MQConnectionContext.getInstance().destroyQueueManagerConnection(qMgrConn);
                }
                else
                {
                    MQConnectionContext.getInstance().returnQueueManagerConnection(qMgrConn);
                }
            }
        }
    }

    /**
     * Resolves the dead-letter queue's connection, reusing one from the map when the DLQ shares a
     * connection ref already in this unit of work, otherwise obtaining one, adding it to the map
     * and, if XA-enabled, enlisting it in the transaction run started. Any exception reaches the
     * caller as a TransportException, wrapped with the service name when it is of another type.
     */
    private void redirectToDeadLetterQueue(MQMessage msg, URI deadLetterURI, Map<Ref, QueueManagerConnection> mqmMap)
            throws TransportException
    {
        if (MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("IRWT.redirectToDL");
        }
        try
        {
            Ref ref = MQTransportUtil.getMQConnectionRef(deadLetterURI);
            String queueName = deadLetterURI.getAuthority();
            QueueManagerConnection reuseQMgrConn = null;
            reuseQMgrConn = mqmMap.get(ref);
            if (reuseQMgrConn != null)
            {
                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("IRWT.redirectToDL: reusing qmc");
                }
            }
            else
            {
                MQConnectionContext ctx = MQConnectionContext.getInstance();
                reuseQMgrConn = ctx.getQueueManagerConnection(ref);
                if (reuseQMgrConn == null)
                {
                    // Log error
                    MQTransportLogger.queueNotAvailable(queueName);
                    // Throw Exception
                    String errorMsg = MQTransportLogger.queueNotAvailableLoggable(queueName).getMessage(
                            CallContext.getLocale());
                    throw new TransportException(errorMsg);
                }
                // Added before enlisting so that, even if enlistment fails, compensateForFailure
                // finds this connection and returns it to the pool.
                mqmMap.put(ref, reuseQMgrConn);
                if (reuseQMgrConn.xaEnabled())
                {

                    OSBMQXAResource resource = null;
                    Transaction tx = null;
                    try
                    {
                        resource = reuseQMgrConn.getXAResource();
                        TransactionManager tm = MQUtil.getTxManager();
                        // The current transaction of the thread is used rather than a new one, so
                        // the DLQ write commits or rolls back with the original get; no current
                        // transaction is treated as an error.
                        tx = tm.getTransaction();
                    }
                    catch (SystemException e)
                    {
                        throw new TransportException("Problem in getting resource", e);
                    }
                    if (tx == null)
                    {
                        throw new TransportException("Problem in getting transaction, tx is null");
                    }

                    if (!enlistResource(tx, resource))
                    {
                        throw new TransportException("Problem in enlisting resource " + resource);
                    }
                }

                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("IRWT.redirectToDL: got 2nd qmc");
                }
            }
            // The dead-letter queue is opened with repeated set to true, unlike the primary queue
            // in run.
            boolean repeated = true;
            MQQueue queue = reuseQMgrConn.getQueue(queueName, repeated);
            if (queue == null)
            {
                // Dead Letter Queue is not properly configured...
                // Log error
                MQTransportLogger.sendError(ref.getFullName(), queueName);
                // throw Exception
                String errorMsg = MQTransportLogger.sendErrorLoggable(ref.getFullName(), queueName).getMessage(
                        CallContext.getLocale());
                throw new TransportException(errorMsg);
            }
            // Copy original message onto failure queue
            MQUtil.sendMessage(ref, msg, queue, MQConstants.MQPMO_SYNCPOINT | MQConstants.MQPMO_SET_ALL_CONTEXT);
        }
        catch (Exception e)
        {
            TransportException te;
            if (e instanceof TransportException)
            {
                te = (TransportException)e;
            }
            else
            {
                te = new TransportException("Error redirecting message to dead letter URI for EndPoint: "
                        + _serviceRef.getFullName(), e);
            }
            throw te;
        }
    }

    /**
     * Each message gets a new worker instance for the same service, dispatched under the
     * endpoint's worker-thread dispatch policy.
     */
    private void reschedule(MQEndPoint endpoint) throws TransportException
    {
        String dispatchPolicy = endpoint.getWorkerThreadDispatchPolicy();
        TransportManagerHelper.schedule(new InboundRequestWorkerThread(_serviceRef), dispatchPolicy);
    }

    /**
     * Decrements the counter on every call, including a null connection. For an XA primary the
     * current JTA transaction is rolled back, otherwise the queue manager is backed out;
     * MQException is logged at debug and swallowed. The connection itself is not released here;
     * run's finally block does that.
     */
    private void compensateForFailure(QueueManagerConnection qManagerConn)
    {
        if (MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("IRWT.compensateForFailure1");
        }
        InboundWorkerThreadCounter.getInstance().decrement(_serviceRef);
        if (qManagerConn != null)
        {
            try
            {
                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("IRWT.compensateForFailure1 - backout for " + qManagerConn);
                }
                if (qManagerConn.xaEnabled())
                {
                    // the transaction created by the message needs to be rolled
                    // back
                    rollbackCurrentTransaction();
                }
                else
                {
                    qManagerConn.getQueueManager().backout();
                }
            }
            catch (MQException e)
            {
                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("IRWT.compensateForFailure1: MQException occurred", e);
                }
            }
        }
    }

    /**
     * Backs out each non-XA secondary directly, notes whether any XA secondary needs a transaction
     * rollback, then delegates the primary, and the counter decrement, to the single-argument
     * overload. A null map skips straight to the primary.
     */
    private void compensateForFailure(Map<Ref, QueueManagerConnection> mqmMap, QueueManagerConnection qManagerConn)
    {

        if (MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("IRWT.compensateForFailure1");
        }

        boolean txRollbackRequired = false;
        ArrayList<QueueManagerConnection> completed = new ArrayList<QueueManagerConnection>();
        if (mqmMap != null)
        {
            // iterate through the mappings and get the queue managers
            for (Map.Entry<Ref, QueueManagerConnection> mqmEntry : mqmMap.entrySet())
            {
                QueueManagerConnection mqm = mqmEntry.getValue();
                // The primary is recognised by equals against each map value.
                if (mqm == null || qManagerConn.equals(mqm))
                {
                    // The primary connection is handled separately below
                    continue;
                }
                try
                {
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("IRWT.compensateForFailure2 - backout for secondary " + mqm);
                    }
                    if (mqm.xaEnabled())
                    {
                        // a transaction for the message would have been
                        // created and this needs to be rolled back
                        // however, it gets rolled back by the code following the
                        // finally block
                        txRollbackRequired = true;
                    }
                    else
                    {
                        mqm.getQueueManager().backout();
                    }
                }
                catch (MQException e)
                {
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("IRWT.compensateForFailure2: MQException occurred", e);
                    }
                }
                finally
                {
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("IRWT.compensateForFailure2: returning secondary QueueManagerConnection");
                    }
                    // Added in finally so each secondary is returned to the pool even when its
                    // backout throws.
                    completed.add(mqm);
                }
            }
        }
        compensateForFailure(qManagerConn);
        // An XA primary has already rolled back the one current transaction, which also covers XA
        // secondaries, so a second rollback is skipped.
        if (qManagerConn != null && qManagerConn.xaEnabled())
        {
            // the primary's transaction has already been rolled back above
            txRollbackRequired = false;
        }
        if (txRollbackRequired)
        {
            rollbackCurrentTransaction();
        }
        // Secondaries are returned only after the rollback so none is back in the pool while its
        // work is still pending.
        for (QueueManagerConnection e : completed)
        {
            MQConnectionContext.getInstance().returnQueueManagerConnection(e);
        }
    }

    /**
     * Non-XA connections commit one by one; XA connections, including the primary, only set a flag
     * so that one commit of the current transaction covers them all. A failed secondary commit is
     * logged and skipped, but a failed non-XA primary commit propagates to run. With a null map
     * nothing is committed, not even the primary.
     */
    private void commitQueueManagers(QueueManagerConnection qMgrConn, Map<Ref, QueueManagerConnection> mqmMap)
            throws MQException
    {
        // at the end of an inbound message processing, we need to do a
        // QueueManager.commit on the
        // QueueManager's which were involved with that and not just the
        // primary QueueManager from which the inbound messsage
        // came. for example, pipeline can mark messages to go into qspaceB in
        // qmgr2 and then later the route node
        // can mark the message to be forwarded to qspaceC in qmgr3. so at the
        // end we need to commit on qmgr2 and qmgr3 as well.
        boolean txCommitRequired = false;
        ArrayList<QueueManagerConnection> completed = new ArrayList<QueueManagerConnection>();
        if (MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("IRWT.commitQueueManagers");
        }
        if (mqmMap != null)
        {
            // iterate through the mappings and get the queue managers
            for (Map.Entry<Ref, QueueManagerConnection> mqmEntry : mqmMap.entrySet())
            {
                QueueManagerConnection mqm = mqmEntry.getValue();
                if (qMgrConn.equals(mqm))
                {
                    // the primary is committed after the loop
                    continue;
                }
                try
                {
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("IRWT.commitQueueManagers commit for " + mqm);
                    }
                    if (mqm.xaEnabled())
                    {
                        // it gets committed by the code after the loop
                        txCommitRequired = true;
                    }
                    else
                    {
                        mqm.getQueueManager().commit();
                    }
                }
                catch (MQException e)
                {
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("IRWT.commitQueueManagers commit: MQException occurred", e);
                    }
                }
                finally
                {
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("IRWT.commitQueueManagers: returning secondary QueueManagerConnection");
                    }
                    // In finally so every secondary is returned even when its commit fails; the
                    // primary is left for run to release.
                    completed.add(mqm);
                }
            }

            if (MQTransportProvider.isDebugEnabled())
            {
                MQTransportProvider.debug("IRWT.commitQueueManagers commit for main connection"
                        + qMgrConn.getQueueManagerName());
            }
            if (qMgrConn.xaEnabled())
            {
                // it gets committed by the code below
                txCommitRequired = true;
            }
            else
            {
                qMgrConn.getQueueManager().commit();
            }
            if (txCommitRequired)
            {
                commitCurrentTransaction();
            }
            for (QueueManagerConnection e : completed)
            {
                MQConnectionContext.getInstance().returnQueueManagerConnection(e);
            }
        }
    }

    /**
     * Commits the thread's current JTA transaction if there is one. A RollbackException from
     * commit leads to an explicit rollback; every other exception is only logged at debug, so
     * callers cannot tell that the commit failed.
     */
    private void commitCurrentTransaction()
    {
        Transaction tx = null;
        try
        {
            TransactionManager tm = MQUtil.getTxManager();
            tx = tm.getTransaction();
            if (tx != null)
            {
                tx.commit();
            }
        }
        catch (RollbackException e)
        {
            if (tx != null)
            {
                try
                {
                    tx.rollback();
                }
                catch (SystemException e1)
                {
                    MQTransportProvider.debug("Exception while rollback transaction " + e1.getMessage());
                }
            }
        }
        catch (Exception e)
        {
            MQTransportProvider.debug("Exception while committing transaction " + e.getMessage());
        }
    }

    /**
     * Rolls back the thread's current transaction if any; only SystemException is caught and
     * logged, other exceptions propagate.
     */
    private void rollbackCurrentTransaction()
    {
        try
        {
            TransactionManager tm = MQUtil.getTxManager();
            Transaction tx = tm.getTransaction();
            if (tx != null)
            {
                tx.rollback();
            }
        }
        catch (SystemException e)
        {
            MQTransportProvider.debug("SystemException while rollback transaction " + e.getMessage());
        }
    }

    /**
     * Returns the transaction's enlistment result; RollbackException and SystemException are
     * logged at debug and reported as false.
     */
    private boolean enlistResource(Transaction txn, OSBMQXAResource resource)
    {
        try
        {
            return txn.enlistResource(resource);
        }
        catch (RollbackException e)
        {
            MQTransportProvider.debug("RollbackException while enlisting transaction " + e.getMessage());
        }
        catch (SystemException e)
        {
            MQTransportProvider.debug("SystemException while enlisting transaction " + e.getMessage());
        }
        return false;
    }
}
