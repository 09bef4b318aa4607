// Stand-in for IBM MQ's com.ibm.mq.MQXAResource (the XAResource of one queue manager connection),
// which the served IBM MQ client (com.ibm.mq.allclient) no longer holds. The branch's work is the
// connection's unit of work under syncpoint: commit hands on to MQQueueManager.commit(), rollback to
// MQQueueManager.backout(). The queue manager keeps no prepared branches for this connection, so
// prepare answers XA_OK and recover finds none.
package com.ibm.mq;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class MQXAResource implements XAResource {

  private final MQQueueManager queueManager;
  private Xid current;
  private int timeout;
  private boolean debugXA;

  MQXAResource(MQQueueManager queueManager) {
    this.queueManager = queueManager;
  }

  public void setDebugXA(boolean debugXA) {
    this.debugXA = debugXA;
  }

  /**
   * flags is not read: start with the xid already open succeeds for join, resume or no flags
   * alike, where the XAResource contract answers TMNOFLAGS on a known xid with XAER_DUPID.
   */
  public synchronized void start(Xid xid, int flags) throws XAException {
    trace("start", xid);
    if (current != null && !current.equals(xid)) {
      throw new XAException(XAException.XAER_OUTSIDE);
    }
    current = xid;
  }

  /**
   * flags is not read, so TMFAIL marks nothing rollback-only, and the branch stays current until
   * commit, rollback or forget.
   */
  public synchronized void end(Xid xid, int flags) throws XAException {
    trace("end", xid);
    check(xid);
  }

  public synchronized int prepare(Xid xid) throws XAException {
    trace("prepare", xid);
    check(xid);
    return XA_OK;
  }

  public synchronized void commit(Xid xid, boolean onePhase) throws XAException {
    trace("commit", xid);
    check(xid);
    try {
      queueManager.commit();
    } catch (MQException e) {
      throw failed(e);
    } finally {
      current = null;
    }
  }

  public synchronized void rollback(Xid xid) throws XAException {
    trace("rollback", xid);
    check(xid);
    try {
      queueManager.backout();
    } catch (MQException e) {
      throw failed(e);
    } finally {
      current = null;
    }
  }

  public synchronized void forget(Xid xid) throws XAException {
    trace("forget", xid);
    if (xid.equals(current)) {
      current = null;
    }
  }

  public Xid[] recover(int flags) throws XAException {
    return new Xid[0];
  }

  public boolean isSameRM(XAResource other) throws XAException {
    return other instanceof MQXAResource && ((MQXAResource) other).queueManager == queueManager;
  }

  public int getTransactionTimeout() throws XAException {
    return timeout;
  }

  public boolean setTransactionTimeout(int seconds) throws XAException {
    timeout = seconds;
    return true;
  }

  /**
   * Ends this resource: an open branch is backed out.
   */
  public synchronized void close() throws XAException {
    if (current != null) {
      rollback(current);
    }
  }

  private void check(Xid xid) throws XAException {
    if (current == null || !current.equals(xid)) {
      throw new XAException(XAException.XAER_NOTA);
    }
  }

  private static XAException failed(MQException e) {
    XAException xa = new XAException(XAException.XAER_RMERR);
    xa.initCause(e);
    return xa;
  }

  private void trace(String verb, Xid xid) {
    if (debugXA) {
      System.err.println("MQXAResource." + verb + " " + xid);
    }
  }
}
