/*
 * Holds one open MQ queue manager connection together with caches of opened queues, so that
 * repeated requests reuse queue handles. getQueue looks in the put cache or the get cache and, on
 * a miss, opens the queue and caches it. getDynamicQueue does the same for dynamic queues keyed by
 * model name plus pattern, and reopens a queue when the cached one is closed. With XA enabled,
 * getXAResource lazily builds one XA wrapper over the same queue manager. closeResource closes
 * that wrapper and clears it, so the next call builds a new one.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.mqconnection.MQConnectionResourceLogger;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.MQXAQueueManager;
import com.ibm.mq.constants.MQConstants;

import java.util.Map;

import javax.transaction.xa.XAException;

public class QueueManagerConnection {

    private Ref ref;

    private MQQueueManager qManager;

    /**
     * The three maps are the ones passed to the constructor, not copies, so queues added here are
     * visible to whoever created them.
     */
    private Map<String, MQQueue> putQueues;

    private Map<String, MQQueue> getQueues;

    private Map<String, MQQueue> dynamicQueues;

    private long revisionId;
    
    private boolean xaEnabled;
    
    /**
     * Built on the first getXAResource call and reset to null by closeResource.
     */
    private OSBMQXAResource osbMQXAResource = null;

    QueueManagerConnection(Ref ref, MQQueueManager qMgr,
        Map<String, MQQueue> putQueues, Map<String, MQQueue> getQueues,
        Map<String, MQQueue> dynamicQueues, long revisionId,boolean xaEnabled) {

        this.ref = ref;
        this.qManager = qMgr;
        this.putQueues = putQueues;
        this.getQueues = getQueues;
        this.dynamicQueues = dynamicQueues;
        this.revisionId = revisionId;
        this.xaEnabled =  xaEnabled;
    }

    public MQQueueManager getQueueManager() {

        return this.qManager;
    }

    public String getQueueManagerName() {

        return this.qManager.name;
    }

    public int getQueueManagerCCSID() {
        int ccsid = 0;

        try {
            ccsid = this.qManager.getCharacterSet();
        } catch (MQException mqe) {
            // the CCSID stays 0 when it cannot be read
        }

        return ccsid;
    }

    /**
     * On a cache miss, createQueue opens the queue and also stores it, so a second call with the
     * same name returns the same handle. A cached queue is returned without checking whether it is
     * still open.
     */
    public MQQueue getQueue(String queueName, boolean forPut)
        throws MQException {
        MQQueue queue = null;

        if (forPut) {
            queue = putQueues.get(queueName);
        } else {
            queue = getQueues.get(queueName);
        }

        if (queue == null) {
            queue = createQueue(queueName, forPut);
        }

        return queue;
    }

    public MQQueue getDynamicQueue(String modelQ, String pattern)
        throws MQException {
        MQQueue queue = null;
        // The key is a plain concatenation built before any star is appended. For example, model
        // Q1 with pattern R gives the key Q1R.
        queue = dynamicQueues.get(modelQ + pattern);
        if (queue != null && queue.isOpen()) {
            MQConnectionPool.debug("Reusing existing dynamic q");
        } else {
            MQConnectionPool.debug("Creating a new Dynamic q");
            queue = createDynamicQueue(modelQ, pattern);
            dynamicQueues.put(modelQ + pattern, queue);
        }
        return queue;
    }

    /**
     * Appends a trailing star when one is missing, so R becomes R*. This lets MQ generate the rest
     * of the dynamic queue name. The result is not cached here; getDynamicQueue stores it.
     */
    public MQQueue createDynamicQueue(String modelQ, String pattern)
        throws MQException {
        MQQueue dynamicQueue = null;
        if (!pattern.endsWith("*"))
        {
            pattern = pattern + "*";
        }
        // input as queue default, output, inquire
        int openOptions = 49;
        try {
            dynamicQueue = qManager.accessQueue(modelQ, openOptions, null,
                pattern, null);
        } catch (MQException e) {
            MQConnectionPool.debug(
                "Exception in creating dynamic queue for ModelQ " + modelQ, e);
            // Rethrown after logging so that the caller still sees the failure.
            throw e;
        }
        return dynamicQueue;
    }

    Map<String, MQQueue> getPutQueues() {
        return this.putQueues;
    }

    Map<String, MQQueue> getGetQueues() {
        return this.getQueues;
    }

    Ref getRef() {
        return this.ref;
    }

    long getRevisionId() {
        return this.revisionId;
    }

    public boolean xaEnabled()
    {
        return this.xaEnabled;
    }
    private MQQueue createQueue(String queueName, boolean forPut)
        throws MQException {
        if (MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(hashCode() + "QMC.createQueue: "
                + this.qManager.name + " forPut = " + forPut);
        }

        // put: output, set all context, fail if quiescing;
        // get: input as queue default, inquire, fail if quiescing
        int options = forPut ? MQConnectionPoolFactory.PUT_OPTIONS : MQConnectionPoolFactory.GET_OPTIONS;

        MQQueue queue = null;
        try {
            queue = qManager.accessQueue(queueName, options);
            if (MQConnectionPool.isDebugEnabled()) {
                MQConnectionPool.debug(hashCode() + "QMC.createQueue: queue "
                    + queueName + " added");
            }

            // Only get queues are checked. A local one is recorded in the shared connection
            // context under this connection's ref.
            if (!forPut) {
                int qType = queue.getQueueType();

                // local queue
                if (qType == MQConstants.MQQT_LOCAL) {
                    MQConnectionContext.getInstance().setLocalQueue(ref,
                        queueName);
                }
            }
        } catch (MQException mqe) {
            MQConnectionResourceLogger
                .logMQError("Exception occured when trying to create MQQueue instance for Queue: "
                    + this.qManager.name
                    + "."
                    + queueName
                    + " "
                    + mqe.getMessage());
            // Rethrown after logging, so nothing is cached for a queue that failed to open.
            throw mqe;
        }

        // Reached only after a successful open. The handle goes into the cache that matches its
        // direction.
        if (queue != null) {
            if (forPut) {
                this.putQueues.put(queueName, queue);
            } else {
                this.getQueues.put(queueName, queue);
            }
        }

        return queue;
    }

	public OSBMQXAResource getXAResource() {
		// Returns null whenever XA is disabled, without touching the cached wrapper.
		if(!xaEnabled)
			return null;
		// If building the XA wrapper throws, the field stays null and null is returned, so a later
		// call tries again.
		if (osbMQXAResource == null) {
			try {
				MQXAQueueManager qManagerXAQueueManager = new MQXAQueueManager(
						qManager);
				osbMQXAResource = new OSBMQXAResource(
						qManagerXAQueueManager.getXAResource(), qManager.name,
						"instance");
			} catch (XAException e) {
				e.printStackTrace();
			}

		}
		return osbMQXAResource;
	}

	public void closeResource() {
		if (osbMQXAResource != null) {
			try {
				osbMQXAResource.resource.close();
			} catch (XAException e) {
				e.printStackTrace();
			}

		}
		// Cleared even when close throws, so getXAResource builds a fresh wrapper on its next
		// call.
		osbMQXAResource = null;
	}
}
