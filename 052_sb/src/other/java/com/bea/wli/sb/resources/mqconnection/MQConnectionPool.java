package com.bea.wli.sb.resources.mqconnection;

import com.ibm.mq.MQException;

import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * This class creates a pool of QueueManagerConnection objects.
 * Connections returned with an outdated revision are destroyed instead of
 * being put back into the pool.
 *
 */
public class MQConnectionPool extends GenericObjectPool {
    /**
     * Debug output goes to this logger at FINE. isDebugEnabled() guards the string building, so
     * nothing is built while FINE is off.
     */
    private static Logger _debugLogger = Logger.getLogger("oracle.osb.debug.mqconnection");

    private MQConnectionPoolFactory factory;

    /**
     * Constructor.
     */
    public MQConnectionPool(MQConnectionPoolFactory factory) {
        super(factory, factory.getPoolConfig());
        this.factory = factory;
    }

    /**
     * Override default implementation to return a
     * QueueManagerConnection instance from the pool.
     */
    @Override
    public QueueManagerConnection borrowObject() throws Exception {
        if (isDebugEnabled()) {
            debug(hashCode() + ":MQCP.borrowObject");
        }

        // Setting this on every borrow makes the pool run validateObject (a queue manager
        // isConnected check) before it hands out a connection.
        super.setTestOnBorrow(true);
        QueueManagerConnection obj = null;
        // Every failure from the base pool is reported as this one MQException, including a wait
        // timeout on an exhausted pool or a failed makeObject. The original exception is not
        // attached.
        try {
            obj = (QueueManagerConnection) super.borrowObject();
        } catch (Exception ex) { // report a bad connection as an MQException
            throw new MQException("QueueManagerConnection is bad. Please check the MQ instance.", "101",
                    2009, 101);
        }
        return obj;
    }

    /**
     * @see org.apache.commons.pool.impl.GenericObjectPool#returnObject(java.lang.Object)
     */
    public void returnObject(QueueManagerConnection obj) throws Exception {
        if (isDebugEnabled()) {
            debug(hashCode() + ":MQCP.returnObject " + obj.hashCode());
        }

        // This is an overload, not an override of returnObject(Object). Callers holding only an
        // Object reference skip this revision check. A connection made before the last
        // setQueueNames carries an older revision, so it is destroyed rather than pooled.
        if (obj.getRevisionId() == factory.getRevisionId()) {
            super.returnObject(obj);
        }
        else {
            super.invalidateObject(obj);
        }
    }

    /**
     * Invalidates a connection of this pool.
     */
    public void invalidateObject(QueueManagerConnection obj) throws Exception {
        if (isDebugEnabled()) {
            debug(hashCode() + ":MQCP.invalidateObject " + obj.hashCode());
        }

        // Like returnObject, this is an overload. The base pool then destroys the object through
        // the factory.
        super.invalidateObject(obj);
    }

    /**
     * Override default implementation to unregister the transaction resource
     * corresponding to this pool.
     */
    @Override
    public void close() throws Exception {
    	// The transaction resource is unregistered before the pool closes. This is a no-op unless
    	// the factory is XA enabled.
    	factory.unregisterResource();
        super.close();
    }

    /**
     * Obtain cached queue names for this pool.
     *
     * @return queue names
     */
    public Set<MQQueueMetadata> getQueueNames() {
        return factory.getQueueNames();
    }

    /**
     * Clears the pool and modifies queue names.
     *
     * @param newQueues
     */
    public void adjustQueueNames(Set<MQQueueMetadata> newQueues) {
        // Idle connections are dropped by clear(). Connections on loan keep the old revision and
        // are destroyed when returned after setQueueNames starts a new one.
        if (isDebugEnabled()) {
            debug(hashCode() + ":MQCP.adjustQueueNames");
        }
        clear();
        factory.setQueueNames(newQueues);
    }

    boolean isLocalQueue(String queueName) {
        return factory.isLocalQueue(queueName);
    }

    void setLocalQueue(String queueName) {
        factory.setLocalQueue(queueName);
    }

    String getQueueManagerName() {
        return factory.getQueueManagerName();
    }

    String getQueueManagerCCSID() {
        return factory.getQueueManagerCCSID();
    }

    Hashtable getConnectionProperties() {
        return factory.getConnectionProperties();
    }

    // Various static utilities

    static void debug(String msg) {
        _debugLogger.log(Level.FINE, msg);
    }

    static void debug(String msg, Throwable t) {
        _debugLogger.log(Level.FINE, msg, t);
    }

    static boolean isDebugEnabled() {
        return _debugLogger.isLoggable(Level.FINE);
    }

    @Override
    public int getNumActive() {
    	return super.getNumActive();
    }

}
