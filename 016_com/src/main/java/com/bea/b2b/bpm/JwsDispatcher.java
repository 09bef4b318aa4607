package com.bea.b2b.bpm;

import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.eci.logging.Debug;
import com.bea.wli.bpm.runtime.WliExecRequest;
import com.bea.wli.security.SecurityManager;
import com.bea.wlw.runtime.core.bean.InvokeScheduler;

/**
 * Dispatch a JWS.
 */
public class JwsDispatcher {
  /**
   * Returns once the request is scheduled; the JPD is invoked later by the scheduler, not on this
   * call.
   */
  public static void dispatch(WliExecRequest req, MessageEnvelope msgEnv)
    throws Exception {
    // we need to get the identity for the request now - since this is 
    // the identity of the thread dispatching it.
    SecurityManager secMgr = SecurityManager.getInstance();


    // The current subject is fetched only for this debug trace.
    if (Debug.debug) {
      Debug.debug(91, "JwsDispatcher.dispatch() "
        + "req=" + req
        + "under credentials of " + secMgr.getCurrentSubject());
    }

    InvokeScheduler.scheduleRequest(req.getDispFile(), req, 0L, 0);

    if (Debug.debug) {
      Debug.debug(91, "JwsDispatcher.dispatch() "
        + "scheduled req=" + req);
    }
  }
}
