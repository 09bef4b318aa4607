/*
 * Keeps a process-wide registry that maps each MQ connection resource's Ref to its
 * MQConnectionPool, and routes borrow, return and destroy requests for queue manager connections
 * to the matching pool. init must run before getInstance returns anything but null. The map is
 * copy-on-write: writers are synchronized, copy the current map, change the copy and publish it
 * through the volatile field. Readers take the field without locking and see one whole snapshot.
 * Lookups for an unknown Ref return null, or true for isLocalQueue, rather than throwing.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.mqconnection.MQConnectionResourceLogger;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.MqConnectionEntry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 * Container for MQConnections.
 */
public class MQConnectionContext
{
    /**
     * Set only by init; calling init again replaces the registry with an empty one.
     */
    private static MQConnectionContext _self;

    /**
     * A published map is never changed in place; each add or remove installs a new map, which is
     * why readers need no lock.
     */
    private volatile Map<Ref,MQConnectionPool> _pools =
        Collections.unmodifiableMap(new HashMap<Ref,MQConnectionPool>());

    MQConnectionContext()
    {}

    public static void init()
    {
        _self = new MQConnectionContext();
    }

    public static MQConnectionContext getInstance()
    {
        return _self;
    }

    public MQConnectionPool getMQConnection(Ref ref)
    {
        return _pools.get(ref);
    }

    public synchronized boolean addMQConnection(Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues)
        throws NotFoundException,
               ResourceException
    {
        boolean added = false;
        // If a pool already exists for the Ref, it is kept and false is returned; the new config
        // and queues are not applied to it.
        if(!_pools.containsKey(ref)) {
            MQConnectionPoolFactory factory =
                new MQConnectionPoolFactory(ref,config,queues);
            MQConnectionPool pool = new MQConnectionPool(factory);
            @SuppressWarnings("unchecked")
            Map<Ref,MQConnectionPool> modifiedPools = new HashMap<Ref,MQConnectionPool>(_pools);
            modifiedPools.put(ref, pool);
            // Publishing the fully built copy in one volatile write means readers see either the
            // old map or the new one, never a half-done insert.
            _pools = modifiedPools;
            added = true;
        }
        return added;
    }

    /**
     * As addMQConnection(Ref, MqConnectionEntry, Set), for a queue manager at the given host and
     * port (one of a multi-instance connection's host-port-names).
     */
    public synchronized boolean addMQConnection(String hostname, int port, Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues)
        throws NotFoundException,
               ResourceException
    {
        boolean added = false;
        // Same duplicate rule as the other overload: the host and port are used only when no pool
        // exists yet for the Ref.
        if(!_pools.containsKey(ref)) {
            MQConnectionPoolFactory factory =
                new MQConnectionPoolFactory(hostname,port,ref,config,queues);
            MQConnectionPool pool = new MQConnectionPool(factory);
            Map<Ref,MQConnectionPool> modifiedPools = new HashMap<Ref,MQConnectionPool>(_pools);
            modifiedPools.put(ref, pool);
            _pools = modifiedPools;
            added = true;
        }
        return added;
    }

    /**
     * The current number of connection pools.
     */
    public int getMQConnectionMapSize()
    {
        return _pools.size();
    }

    public synchronized MQConnectionPool removeMQConnection(Ref ref)
    {
        @SuppressWarnings("unchecked")
        Map<Ref,MQConnectionPool> modifiedPools = new HashMap<Ref,MQConnectionPool>(_pools);
        // Removing from the copy leaves the published map unchanged until the pool has been
        // closed.
        MQConnectionPool pool = modifiedPools.remove(ref);
        if (pool == null)
        {
            return null;
        }
        try
        {
            // Close failures are swallowed, so the pool is still dropped from the registry.
            pool.close();
        }
        catch (Exception ex)
        {
            // ignore
        }
        _pools = modifiedPools;
        return pool;
    }

    public Hashtable getConnectionProperties(Ref ref)
    {
        MQConnectionPool pool = _pools.get(ref);
        Hashtable props = null;
        if(pool != null)   {
            props = pool.getConnectionProperties();
        }
        return props;
    }

    public String getQueueManagerName(Ref ref)
    {
        MQConnectionPool pool = _pools.get(ref);
        String name = null;
        if(pool != null)   {
            name = pool.getQueueManagerName();
        }
        return name;
    }

    public boolean isLocalQueue(
         Ref ref
        ,String queueName
    )
    {
        MQConnectionPool pool = _pools.get(ref);
        // With no pool registered for the Ref, every queue counts as local.
        boolean local = true;
        if(pool != null) {
            local = pool.isLocalQueue(queueName);
        }
        return local;
    }

    void setLocalQueue(
         Ref ref
        ,String queueName
    )
    {
        MQConnectionPool pool = _pools.get(ref);
        if(pool != null) {
            pool.setLocalQueue(queueName);
        }
    }

    public String getQueueManagerCCSID(Ref ref)
    {
        MQConnectionPool pool = _pools.get(ref);
        String ccsid = null;
        if(pool != null)   {
            ccsid = pool.getQueueManagerCCSID();
        }
        return ccsid;
    }

    public QueueManagerConnection getQueueManagerConnection(
         Ref ref
    )
    {
        MQConnectionPool pool = _pools.get(ref);
        QueueManagerConnection qmc = null;
        if(pool != null)   {
            try {
                // On any error other than pool exhaustion, the method returns null, so callers
                // must check for null. MQ errors are always logged, other errors only when debug
                // is on.
                qmc = pool.borrowObject();
            } catch(Exception e) {
                // Exhaustion shows up as NoSuchElementException; it is logged as a pool size error
                // and rethrown rather than turned into null.
                if (e instanceof java.util.NoSuchElementException)
                {
                    MQConnectionResourceLogger.logMQPoolSizeError(ref.getFullName());
                    throw (java.util.NoSuchElementException)e;
                }
                if (e instanceof com.ibm.mq.MQException)
                {
                    MQConnectionResourceLogger.logMQConnectionPoolError(ref.getFullName(), e.getMessage());
                }
                if(MQConnectionPool.isDebugEnabled()) {
                    MQConnectionPool.debug(
                        "MQCC.getQueueManagerConnection: error", e);
                }
            }
        } else if(MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(
                "MQCC.getQueueManagerConnection: attempt to get from unknown pool");
        }
        return qmc;
    }

    public void returnQueueManagerConnection(
        QueueManagerConnection qmc
    )
    {
        // The pool is looked up by the connection's own Ref. A connection whose pool has since
        // been removed is simply not returned, and only a debug line is written.
        MQConnectionPool pool = _pools.get(qmc.getRef());
        if(pool != null)   {
            try {
                pool.returnObject(qmc);
            } catch(Exception e) {
                if(MQConnectionPool.isDebugEnabled()) {
                    MQConnectionPool.debug(
                        "MQCC.returnQueueManagerConnection: error", e);
                }
            }
        } else if(MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(
                "MQCC.returnQueueManagerConnection: attempt to return unknown connection");
        }
    }

    public void destroyQueueManagerConnection(
        QueueManagerConnection qmc
    )
    {
        MQConnectionPool pool = _pools.get(qmc.getRef());
        if(pool != null)   {
            try {
                // Invalidating destroys the connection instead of putting it back into the pool.
                pool.invalidateObject(qmc);
            } catch(Exception e) {
                if(MQConnectionPool.isDebugEnabled()) {
                    MQConnectionPool.debug(
                        "MQCC.destroyQueueManagerConnection: error", e);
                }
            }
        } else if(MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(
                "MQCC.destroyQueueManagerConnection: attempt to destroy unknown connection");
        }
    }

    public Set<Map.Entry<Ref,MQConnectionPool>> getMQConnectionPools()
    {
        // Returns the entry set of the snapshot current at the call. Later adds or removes publish
        // a new map and do not appear in this set.
        return _pools.entrySet();
    }
}
