package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.ibm.mq.MQException;

import java.util.Hashtable;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory class for MQ Connection resource instances,
 * and cache resource instances
 */
public class MQConnectionContext
{
  /**
   * Holds one pool per resource ref and is read and written from several threads.
   */
  private Map<Ref, MQConnectionPool> _pools = new ConcurrentHashMap<Ref, MQConnectionPool>();
  
  /**
   * Get a MQ Connection resource instance corresponding to
   * the specified ref.
   *
   * @param ref - resource ref
   * @return MQConnectionPool or null
   */
  public MQConnectionPool getMQConnection(Ref ref)
  {
    return _pools.get(ref);
  }
  
  /**
   * get the current number of mq connection pools.
   * 
   * @return size of the map
   */
  public int getMQConnectionMapSize()
  {
	return _pools.size();  
  }
  
  /**
   * Add a new MQ Connection resource to the pool
   *
   * @param hostname - the host name of the queue manager
   * @param port - the port of the queue manager
   * @param ref - resource ref
   * @param config - resource configuration
   * @param queues - metadata of the queues used with this connection
   * @return {@code true} if added and {@code false} if the resource was already present
   */
  public synchronized boolean addMQConnection(String hostname, int port, Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues)
    throws NotFoundException, ResourceException {
	  
    // An existing pool for the ref is kept as is, and the new hostname, port and config are not
    // applied.
    if (_pools.containsKey(ref))
    	return false;
    else {
      MQConnectionPoolFactory factory = new MQConnectionPoolFactory(hostname, port, ref, config, queues);
      MQConnectionPool pool = new MQConnectionPool(factory);
      
      _pools.put(ref, pool);
      
	} 
    return true;
  }

  /**
   * Remove a MQ Connection resource from the cache
   *
   * @param ref - resource ref
   * @return the removed MQConnectionPool or null
   */
  public MQConnectionPool removeMQConnection(Ref ref)
  {
    //we only support removing resources when there is no one using the resource
	MQConnectionPool pool = null;
    Boolean isMultiInstance = MQConnectionFacade.getInstance().isMultiInstance(ref);
    
    // For multi-instance refs, a pool with borrowed connections stays in place, and null is
    // returned just as when no pool exists.
    if (isMultiInstance && _pools.get(ref) != null && _pools.get(ref).getNumActive() != 0)
    	return null;
    
    // The pool leaves the map before it is closed, so later lookups no longer return it.
    pool = _pools.remove(ref);
    
    if (pool == null)
      //already removed
      return null;
    
    try
    {
      // Close failures are ignored, and the pool is returned anyway.
      pool.close();
    }
    catch (Exception ex)
    {
    }
    
    return pool;
  }
  
  public Hashtable getConnectionProperties(Ref ref)
  {
    MQConnectionPool pool = _pools.get(ref);
    Hashtable props = null;

    if (pool != null)
      props = pool.getConnectionProperties();

    return props;
  }
  
  public String getQueueManagerName(Ref ref)
  {
    MQConnectionPool pool = _pools.get(ref);
    String name = null;

    if (pool != null)
      name = pool.getQueueManagerName();

    return name;
  }

  public boolean isLocalQueue(Ref ref, String queueName)
  {
    MQConnectionPool pool = (MQConnectionPool)_pools.get(ref);
    // A ref with no pool counts as local.
    boolean local = true;

    if (pool != null)
      local = pool.isLocalQueue(queueName);

    return local;
  }
  
  void setLocalQueue(Ref ref, String queueName)
  {
    MQConnectionPool pool = (MQConnectionPool)_pools.get(ref);
    
    if (pool != null)
      pool.setLocalQueue(queueName);
  }
  
  public String getQueueManagerCCSID(Ref ref)
  {
    MQConnectionPool pool = (MQConnectionPool)_pools.get(ref);
    String ccsid = null;

    if (pool != null)
      ccsid = pool.getQueueManagerCCSID();
    
    return ccsid;
  }
 
  /**
   * Borrow a MQConnection from the pool if the Pool has one available.
   * NoSuchElementException and MQException from the pool are rethrown,
   * other errors yield null.
   * @param ref - resource ref
   * @return the borrowed connection or null
   * @throws Exception
   */
  public QueueManagerConnection getQueueManagerConnection(Ref ref) throws Exception
  {
    MQConnectionPool pool = (MQConnectionPool)_pools.get(ref);
    QueueManagerConnection qmc = null;
    
    if (pool != null)
    {
      try
      {
    	  qmc = pool.borrowObject();
      }
      catch (Exception ex)
      {
        // Only exhaustion and MQ errors reach the caller; any other borrow failure is logged and
        // yields null.
        if (ex instanceof NoSuchElementException)
        	throw (NoSuchElementException)ex;
        else if (ex instanceof com.ibm.mq.MQException)
        	throw (com.ibm.mq.MQException)ex;
        else if (MQConnectionPool.isDebugEnabled())
          MQConnectionPool.debug("MQCC.getQueueManagerConnection: error", ex);
      }
    }
    else if (MQConnectionPool.isDebugEnabled())
      MQConnectionPool.debug("MQCC.getQueueManagerConnection: attempt to get from unknown pool");
    
    return qmc;
  }
  
  public void returnQueueManagerConnection(QueueManagerConnection qmc)
  {
    // qmc must not be null, since its ref selects the pool.
    MQConnectionPool pool = (MQConnectionPool)_pools.get(qmc.getRef());
    
    if (pool != null)
    {
      try
      {
        pool.returnObject(qmc);
      }
      catch (Exception ex)
      {
        if (MQConnectionPool.isDebugEnabled())
          MQConnectionPool.debug("MQCC.returnQueueManagerConnection: error", ex);
      }
    }
    else if (MQConnectionPool.isDebugEnabled())
      MQConnectionPool.debug("MQCC.returnQueueManagerConnection: attempt to return unknown connection");
  }
  
  public void destroyQueueManagerConnection(QueueManagerConnection qmconn)
  {
	Ref ref = qmconn.getRef();
    MQConnectionPool pool = _pools.get(ref);
    if (pool != null)
    {
      try
      {
    	// The connection is invalidated before any removal. For multi-instance refs the whole pool
    	// is then dropped, unless other connections are still borrowed.
    	pool.invalidateObject(qmconn);
    		
    	Boolean isMultiInstance = MQConnectionFacade.getInstance().isMultiInstance(ref);
    	if (isMultiInstance)
    	{
    		removeMQConnection(ref);
    	}
      }
      catch (Exception ex)
      {
        if (MQConnectionPool.isDebugEnabled())
          MQConnectionPool.debug("MQCC.destroyQueueManagerConnection: error", ex);
      }
    }
    else if (MQConnectionPool.isDebugEnabled())
      MQConnectionPool.debug("MQCC.destroyQueueManagerConnection: attempt to destroy unknown connection");
  }
  
  @SuppressWarnings("unchecked")
  public Set<Map.Entry<Ref, MQConnectionPool>> getMQConnectionPools()
  {
	// This returns the map's live entry view, so callers see later additions and removals.
	return  _pools.entrySet();
  }
}
