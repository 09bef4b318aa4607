/*
 * Wraps an inbound message envelope so that a JPD invocation can clean up after it, making the
 * envelope the message's own B2BContext and reading conversation, party and message IDs back
 * through that context. As a container hook, preInvoke passes the request through untouched, while
 * postInvoke opens a global transaction, runs the overridable no-argument postInvoke hook, then
 * removes the document references held by the message's payload parts. Any failure marks the
 * transaction for abort and is logged, commitGlobal is reached in every case, and the container's
 * result is returned unchanged.
 */
package com.bea.b2b.bpm;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.bpm.runtime.WliExecRequest;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.InvokeResult;
import com.bea.wlw.runtime.core.request.Request;

/**
 *  Used to process a JPD callback.
 */
public class Callback implements WliExecRequest.ContainerHook {
  static final long serialVersionUID = -320897636232365802L;

  /**
   * One static log stream is shared by every Callback instance.
   */
  protected static LogOutputStream log 
    = SystemLog.log.getOutputStream("B2B-BPM-Callback");

  private MessageEnvelope envelope;

  public Callback(MessageEnvelope env) {
    this.envelope = env;
    Message msg = env.getMessage();

    // The envelope itself serves as the message's B2BContext.
    msg.setB2BContext(env);
  }

  public String getMessageID() {
    return (envelope.getMessage().getB2BContext().getMessageID());
  }

  public String getToPartyBusID() {
    return (envelope.getMessage().getB2BContext().getToBusinessID());
  }

  public MessageEnvelope getEnvelope() {
    return (envelope);
  }

  public String getConversationName() {
    return (envelope.getMessage().getB2BContext().getConversationName());
  }

  /**
   * Get the B2BContext of the enveloped message.
   */
  public B2BContext getB2bContext() {
    return (envelope.getMessage().getB2BContext());
  }

  /**
   * Default hook returns the same request, so the container processes it as given.
   */
  public Request preInvoke(JpdContainer con, WlwThreadContext ctx, Request req)
    throws Exception {
    return req;
  }

  /** Hook run inside the transaction before the attachments are deleted. */
  public void postInvoke() throws Exception {
  }

  /**
   * Fault-injection points fire only when Debug.debug is set, one before the transaction begins
   * and one after it ends.
   */
  public InvokeResult postInvoke(JpdContainer cont, Request req, InvokeResult res) {
    if (Debug.debug) {
      Debug.debug(21, "Callback.postInvoke() ");
      Debug.debug(21, "Injecting faultPoint: InternalCallbackBeforeTxBegin");
      FaultInjection.get().trigger("InternalCallbackBeforeTxBegin");
    }

    InternalTransactionManager itm = InternalTransactionManager.get();
    try {
      // Beginning the transaction first puts the overridable hook and the reference deletion in
      // the same unit of work.
      itm.beginGlobal();
      postInvoke();
      // If we reach here we are clear to delete the attachments.
      if (Debug.debug) {
        Debug.debug(21, "Callback.postInvoke(), calling deleteReference");
      }

      // Reached only when the hook did not throw, so a failing hook leaves the attachments in
      // place.
      deleteReference();
    }
    catch (PersistenceException pe) {
      itm.setAbort();
      log.log(BPMLogger.DeleteMessageFromStoreLoggable(
        envelope.getMessage().getB2BContext().getConversationName(),
        envelope.getMessage().getB2BContext().getToBusinessID(),
        envelope.getMessage().getB2BContext().getMessageID(),
        pe));
      PrintUtils.stackTrace(pe, log.out);
    }
    catch (Exception e) {
      itm.setAbort();
      log.log(BPMLogger.CallbackExceptionLoggable(
        envelope.getMessage().getB2BContext().getMessageID(),
        e));
      PrintUtils.stackTrace(e, log.out);
    }
    finally {
      try {
        // Runs after either catch has called setAbort as well as on success; a commit failure is
        // only logged and never propagates out.
        itm.commitGlobal();
        if (Debug.debug) {
          Debug.debug(21, "Injecting faultPoint: InternalCallbackAfterTxEnd");
          FaultInjection.get().trigger("InternalCallbackAfterTxEnd");
        }
      }
      catch (Exception e) {
        log.log(BPMLogger.CallbackUnexpectedExceptionLoggable(e.toString()));
      }
    }
    // The container's result is passed back as received, even when the cleanup failed.
    return res;
  }

  private void deleteReference() throws Exception {
    // This will delete the attachments.
    Message msg = envelope.getMessage();
    MessagePart[] mParts = msg.getPayloadParts();
    for (int i = 0; i < mParts.length; i++) {
      // Skip empty parts.
      if (mParts[i] != null) {
        // Each non-null part releases its reference through the message's document referencer; an
        // exception stops the loop, leaving the remaining parts referenced.
        mParts[i].removeReference(msg.getDocumentReferencer());
      }
    }
  }
}
