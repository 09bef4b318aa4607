/*
 * Adapts the IBM MQ XA resource to the standard XAResource interface, so a transaction manager can
 * enlist an MQ queue manager. It either opens its own XA queue manager from a name and connection
 * properties, or wraps an XA resource obtained elsewhere. Each XA call is then passed unchanged to
 * the wrapped resource.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.ibm.mq.MQException;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.MQXAQueueManager;
import com.ibm.mq.MQXAResource;

import java.util.Hashtable;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class OSBMQXAResource implements XAResource {
    /**
     * Public so that callers can reach the wrapped resource directly, as isSameRM and
     * QueueManagerConnection.closeResource do.
     */
    public MQXAResource resource = null;
    private String name = null;
    private String resourceId = null;

    private Hashtable props = null;
    /**
     * Set only by connect(). The wrapping constructor leaves it null.
     */
    private MQXAQueueManager qManager = null;

    public OSBMQXAResource(
        String qmName, Hashtable props, String resourceId)
        throws XAException, MQException {
        // The name and properties must be stored before connect() runs, because connect reads
        // them.
        this.props = props;
        this.resourceId = resourceId;
        this.name = qmName;
        connect();
    }

    /**
     * Opens a new queue manager from the stored name and properties, wraps it for XA, and turns on
     * XA debug output on the resulting resource.
     */
    private void connect() throws MQException, XAException {
        qManager = new MQXAQueueManager(new MQQueueManager(name, props));
        resource = qManager.getXAResource();
        resource.setDebugXA(true);
    }

    /**
     * Opens no connection of its own. The caller supplies a ready XA resource.
     */
    public OSBMQXAResource(
        MQXAResource resource,
        String qmName,
        String resourceId) {
        this.resource = resource;
        this.name = qmName;
        this.resourceId = resourceId;
    }

    public void commit(Xid xid, boolean onePhase) throws XAException {
        resource.commit(xid, onePhase);
    }

    public void end(Xid xid, int flags) throws XAException {
        resource.end(xid, flags);

    }

    public void forget(Xid xid) throws XAException {
        resource.forget(xid);
    }

    public int getTransactionTimeout() throws XAException {
        return resource.getTransactionTimeout();
    }

    public boolean isSameRM(XAResource xaResource) throws XAException {
        // A resource of another class is never the same RM; otherwise the comparison uses its
        // wrapped resource.
        if (!(xaResource instanceof OSBMQXAResource)) {
            return false;
        }
        return resource.isSameRM(((OSBMQXAResource) xaResource).resource);
    }

    public int prepare(Xid xid) throws XAException {
        return resource.prepare(xid);
    }

    public Xid[] recover(int flags) throws XAException {
        return resource.recover(flags);
    }

    public void rollback(Xid xid) throws XAException {
        resource.rollback(xid);
    }

    public boolean setTransactionTimeout(int seconds) throws XAException {
        return resource.setTransactionTimeout(seconds);
    }

    public void start(Xid xid, int flags) throws XAException {
        resource.start(xid, flags);
    }

    public MQQueueManager getQueueManager() {
        return qManager.getMQQueueManager();
    }

}
