// Stand-in for IBM MQ's com.ibm.mq.MQXAQueueManager (the queue manager as a transaction branch of
// an outside transaction manager), which the served IBM MQ client (com.ibm.mq.allclient) no longer
// holds: it wraps a served MQQueueManager and hands out an MQXAResource for it.
package com.ibm.mq;

import javax.transaction.xa.XAException;

public class MQXAQueueManager {

  private final MQQueueManager queueManager;
  private final MQXAResource resource;

  public MQXAQueueManager(MQQueueManager queueManager) throws XAException {
    if (queueManager == null || !queueManager.isConnected()) {
      throw new XAException(XAException.XAER_RMFAIL);
    }
    this.queueManager = queueManager;
    this.resource = new MQXAResource(queueManager);
  }

  public MQXAResource getXAResource() {
    return resource;
  }

  public MQQueueManager getMQQueueManager() {
    return queueManager;
  }
}
