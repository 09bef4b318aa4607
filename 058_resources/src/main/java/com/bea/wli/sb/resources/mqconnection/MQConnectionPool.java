/*
 * Pools QueueManagerConnection objects for one MQ connection resource on top of the commons-pool
 * GenericObjectPool. MQConnectionPoolFactory supplies both the pool settings and the connections.
 * Borrow, return and invalidate add debug tracing, and return destroys connections whose revision
 * id no longer matches the factory's. The factory also answers queue manager name, CCSID,
 * connection properties and local-queue flags, so the pool and factory share that state. close
 * unregisters the factory's resource before closing the pool.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;

import java.util.Hashtable;
import java.util.Set;

import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Manage a pool of shared QueueManagerConnections to a given
 * queue manager with given connection properties.
 */
public class MQConnectionPool
    extends GenericObjectPool
{
    // =========================================================================
    //                               Attributes
    // =========================================================================

    private MQConnectionPoolFactory factory;

    // =========================================================================
    //                               Constructor
    // =========================================================================

    public MQConnectionPool(
        MQConnectionPoolFactory factory
    )
    {
        // The same factory object both creates the pooled connections and supplies the pool
        // configuration.
        super(factory,factory.getPoolConfig());
        this.factory = factory;
    }

    // =========================================================================
    //                             Public Methods
    // =========================================================================

    @Override
    public QueueManagerConnection borrowObject()
        throws Exception
    {
        if(isDebugEnabled()) {
            debug("" + hashCode() + ":MQCP.borrowObject");
        }
        // The base pool hands out objects made by the factory given to the constructor, hence the
        // cast.
        return (QueueManagerConnection)super.borrowObject();
    }

    public void returnObject(
        QueueManagerConnection obj
    )
        throws Exception
    {
        if(isDebugEnabled()) {
            debug("" + hashCode() +
                ":MQCP.returnObject " + obj.hashCode());
        }
        // Only return connections whose revision id matches the revision id
        // of the queue manager connection factory. Any other revision ids
        // indicate connections that were made obsolete by changes to 
        // configuration related to the queue manager connection factory.
        if(obj.getRevisionId() == factory.getRevisionId()) {
            super.returnObject(obj);
        } else { 
            // Destroy connections associated with out-of-date revision ids
            super.invalidateObject(obj);
        }
    }

    public void invalidateObject(
        QueueManagerConnection obj
    )
        throws Exception
    {
        if(isDebugEnabled()) {
            debug("" + hashCode() +
                ":MQCP.invalidateObject " + obj.hashCode());
        }
        super.invalidateObject(obj);
    }

    @Override
    public void close()
        throws Exception
    {
        // The factory's resource is unregistered first, and then the base pool is closed.
        factory.unregisterResource();
        super.close();
    }

    public Set<MQQueueMetadata> getQueueNames()
    {
        return factory.getQueueNames();
    }

    public void adjustQueueNames(
        Set<MQQueueMetadata> newQueues
    )
    {
        if(isDebugEnabled()) {
            debug("" + hashCode() +
                ":MQCP.adjustQueueNames");
        }
        // clear() destroys the idle connections, which were built for the old queue set, before
        // the factory takes the new queue names. Connections borrowed at that moment are not
        // touched by clear.
        clear();
        factory.setQueueNames(newQueues);
    }

    boolean isLocalQueue(String queueName)
    {
        return factory.isLocalQueue(queueName);
    }

    void setLocalQueue(String queueName)
    {
        factory.setLocalQueue(queueName);
    }

    String getQueueManagerName()
    {
        return factory.getQueueManagerName();
    }

    String getQueueManagerCCSID()
    {
        return factory.getQueueManagerCCSID();
    }

    Hashtable getConnectionProperties()
    {
        return factory.getConnectionProperties();
    }

    // =========================================================================
    //                             Debug Helpers
    // =========================================================================

    static void debug(String msg)
    {
        _debugLogger.debug(msg);
    }

    static void debug(String msg, 
                      Throwable t)
    {
        _debugLogger.debug(msg,t);
    }

    static boolean isDebugEnabled()
    {
        // Callers check this before building debug messages, so message strings are only
        // concatenated when the "mqconnection" debug logger is on.
        return _debugLogger.enabled();
    }

    /**
     * Looked up once when the class loads and shared by every pool and by MQConnectionContext's
     * debug output.
     */
    private static IDebugLogger _debugLogger = 
        DebugLoggerService.getDebugLogger("mqconnection");
}
