/*
 * Wraps one open queue manager connection and caches the queues it has opened, keyed by name, in
 * three maps: put, get and dynamic. getQueue picks the put or get map by direction and, on a miss,
 * opens the queue through createQueue, which stores it for reuse. A dynamic queue is reused only
 * while its cached handle is still open; otherwise it is reopened and the map entry is replaced.
 * The XA resource is created once per connection and registered with the transaction manager under
 * a name built from the queue manager name, the ref's full name and instanceID. closeResource
 * unregisters that same name, so instanceID should be set before getXAResource and left unchanged
 * until closeResource.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.mqconnection.MQConnectionResourceLogger;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.MQXAQueueManager;

import java.util.Map;

import javax.transaction.xa.XAException;

import weblogic.transaction.TxHelper;

public class QueueManagerConnection {
  private Ref ref;
  private String hostname;
  private MQQueueManager qManager;
  /**
   * The constructor stores the three maps as given, so this object and whoever built it share the
   * same map instances and entries.
   */
  private Map<String, MQQueue> putQueues;
  private Map<String, MQQueue> getQueues;
  private Map<String, MQQueue> dynamicQueues;
  private long revisionId;
  private boolean xaEnabled;
  private OSBMQXAResource osbMQXAResource = null;
  /**
   * This value is the last part of the XA registration name. It defaults to 0 until setInstanceID
   * is called.
   */
  private int instanceID = 0;

  QueueManagerConnection(String hostname, Ref ref,
    MQQueueManager qMgr, Map<String, MQQueue> puts, Map<String, MQQueue> gets,
    Map<String, MQQueue> dynamicQueues, long revisionId, boolean xaEnabled) {
    this.hostname = hostname;
    this.ref = ref;
    this.qManager = qMgr;
    this.putQueues = puts;
    this.getQueues = gets;
    this.dynamicQueues = dynamicQueues;
    this.revisionId = revisionId;
    this.xaEnabled = xaEnabled;
  }

  public MQQueueManager getQueueManager() {
    return qManager;
  }

  public String getQueueManagerName() {
    return qManager.name;
  }
  
  /**
   * If getCharacterSet throws MQException, the exception is swallowed and 0 is returned, so a
   * caller sees 0 both for that failure and for a queue manager reporting 0.
   */
  public int getQueueManagerCCSID(){
    int ccsid = 0 ;
    try{
       ccsid = qManager.getCharacterSet();
    }catch(MQException e){
    }
    return ccsid;
  }

  /**
   * The same queue name can have two cached handles, one opened for put and one for get, because
   * each direction has its own map and its own open options.
   */
  public MQQueue getQueue(String queueName, boolean forPut) throws MQException {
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
  
  public MQQueue getDynamicQueue(String qname) throws MQException {

    MQQueue queue = null;
    queue = dynamicQueues.get(qname);
    // A cached handle that has been closed is not reused; the else branch opens a new one and
    // overwrites the map entry.
    if ( queue!= null && queue.isOpen()){
      MQConnectionPool.debug("Reusing existing dynamic q");
    } else {
        // create Q
        MQConnectionPool.debug("Creating a new Dynamic q");
        // input as queue default | output | inquire
        int openOptions = 49;
        
      try {
        queue = qManager.accessQueue(qname, openOptions);
      } catch (MQException e) {
        MQConnectionPool.debug("Exception in creating dynamic queue for qname " + qname, e);
        throw e;
      }
      dynamicQueues.put(qname, queue);
    }
    return queue;


  }
   
  /**
   * The cache key is modelQ and pattern joined together, e.g. "M" + "R*" gives "MR*". Because the
   * pattern is not normalized here, patterns "R" and "R*" use different keys ("MR" vs "MR*"), even
   * though both open with "R*".
   */
  public MQQueue getDynamicQueue(String modelQ , String pattern)  throws MQException{
    
    MQQueue queue = null;
    queue = dynamicQueues.get(modelQ + pattern);
    if (queue != null  && queue.isOpen()){
        MQConnectionPool.debug("Reusing existing dynamic q");
    } else {
     // create Q
      MQConnectionPool.debug("Creating a new Dynamic q");
        queue =  createDynamicQueue(modelQ, pattern);
        dynamicQueues.put(modelQ + pattern, queue);
    }
    return queue;
    
  }
  
  /**
   * Each call opens a new queue. Only the getDynamicQueue overload above stores the result in the
   * dynamic map.
   */
  public MQQueue createDynamicQueue(String modelQ , String pattern) throws MQException{
    
    MQQueue dynamicQueue = null;
    // the dynamic queue name pattern must end with *
    if (!pattern.endsWith("*")){
      // For example, a pattern of "REPLY" becomes "REPLY*", and a pattern already ending in "*" is
      // used unchanged.
      pattern = pattern + "*";
    }
       
    // input as queue default | output | inquire
    int openOptions = 49;
    try{
      dynamicQueue = qManager.accessQueue(modelQ,openOptions,null,pattern,null );
    }catch(MQException e){
      MQConnectionPool.debug("Exception in creating dynamic queue for ModelQ " + modelQ, e);
      throw e;
    }
    return dynamicQueue;
    
  }

  Map<String, MQQueue> getPutQueues() {
    return putQueues;
  }

  Map<String, MQQueue> getGetQueues() {
    return getQueues;
  }

  public Ref getRef() {
    return ref;
  }

  long getRevisionId() {
    return revisionId;
  }

  public boolean xaEnabled() {
    return xaEnabled;
  }

  
  public String getHostName(){
    return this.hostname;
  }

  private MQQueue createQueue(String queueName, boolean forPut) throws MQException {
    // The check comes first so the debug string is built only when debug output is enabled.
    if (MQConnectionPool.isDebugEnabled()) {
      MQConnectionPool.debug(hashCode() + "QMC.createQueue: " + qManager.name + " forPut = "
        + forPut);
    }

    // put: output | set all context | fail if quiescing
    // get: input as queue default | inquire | fail if quiescing
    int options = forPut ? 10256 : 8225;

    MQQueue queue = null;
    try {
      queue = qManager.accessQueue(queueName, options);
      if (MQConnectionPool.isDebugEnabled()) {
        MQConnectionPool.debug(hashCode() + "QMC.createQueue: queue " + queueName + " added");
      }
      // A local queue opened for gets is registered with the connection context
      if (!forPut) {
        // Only queues opened for get are checked here, and the context is updated only when one
        // exists for this ref.
        int qType = queue.getQueueType();
        // 1 is the local queue type
        if (qType == 1) {
          if (MQConnectionFacade.getInstance().getMQConnectionContext(ref) != null)
            MQConnectionFacade.getInstance().getMQConnectionContext(ref).setLocalQueue(ref,
              queueName);
        }
      }
    } catch (MQException mqe) {
      MQConnectionResourceLogger.logMQError("Exception occurred when trying to create MQQueue instance for Queue: "
        + qManager.name + "." + queueName + " " + mqe.getMessage());
      throw mqe;
    }
    // The handle is cached only after accessQueue succeeds. On MQException the error is logged and
    // rethrown, and nothing is stored.
    if (queue != null) {
      if (forPut) {
        putQueues.put(queueName, queue);
      } else {
        getQueues.put(queueName, queue);
      }
    }
    return queue;
  }

  /**
   * Sets Instance ID for QM and used for Registering XAResource
   * @param id
   */
  public void setInstanceID(int id) {
    instanceID = id;
  }

  public int getInstanceID() {
    return instanceID;
  }

  /** 
   * Gets XAResource instance for QueueManager
   * @return OSBMQXAResource instance
   */
  public OSBMQXAResource getXAResource() {
    // Created and registered once, then reused. A failure is printed and null is returned, so the
    // next call tries again.
    if (!xaEnabled)
      return null;

    try {
      if (osbMQXAResource == null) {
        // A new MQXAQueueManager is built on the existing qManager only on the first call that
        // succeeds; later calls skip this block.
        OSBMQXAResource xaResource = new OSBMQXAResource(new MQXAQueueManager(qManager).getXAResource(),
          qManager.name, "instance");
        // For example, queue manager "QM1" with instanceID 2 registers as "OSB_QM1_" +
        // ref.getFullName() + "_2". closeResource rebuilds the same string to unregister it.
        TxHelper.getTransactionManager()
          .registerResource(
            "OSB_" + qManager.name + "_" + ref.getFullName() + "_" + instanceID, xaResource);
        osbMQXAResource = xaResource;

        MQConnectionPool.debug(hashCode() + ":QMC.getXAResource: registered " + "OSB_"
          + qManager.name + "_" + ref.getFullName() + "_" + instanceID + " : "
          + osbMQXAResource.toString());
      }
    } catch (XAException e) {
      e.printStackTrace();
    } catch (Exception se) {
      se.printStackTrace();
    }
    return osbMQXAResource;
  }

  /**
   * Closes the XAResource
   */
  public void closeResource() {
    if (osbMQXAResource != null) {
      try {
        try {
          // Unregistering sits in finally, so the registration name is released even when closing
          // the underlying resource throws.
          osbMQXAResource.resource.close();
        } finally {
          TxHelper.getTransactionManager().unregisterResource(
            "OSB_" + qManager.name + "_" + ref.getFullName() + "_" + instanceID);
        }
      } catch (XAException e) {

        e.printStackTrace();
      } catch (Exception ee) {
        ee.printStackTrace();
      }
    }
    // The field is cleared even if closing or unregistering failed, so the next getXAResource call
    // creates and registers a fresh resource.
    osbMQXAResource = null;
  }
}
