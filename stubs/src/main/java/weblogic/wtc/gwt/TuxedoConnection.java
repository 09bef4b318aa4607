// Stand-in for the transaction-monitor gateway's connection (weblogic.wtc.gwt.TuxedoConnection): the ATMI calls
// go to the services and queues of the factory's stand-in transaction-monitor domains. A call runs the service
// on a thread of its own, as the gateway answers from its own threads.
package weblogic.wtc.gwt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.BiConsumer;

import weblogic.wtc.jatmi.ApplicationToMonitorInterface;
import weblogic.wtc.jatmi.CallDescriptor;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPRequestAsyncReply;
import weblogic.wtc.jatmi.TPServiceInformation;
import weblogic.wtc.jatmi.TpacallAsyncReply;
import weblogic.wtc.jatmi.TuxedoReply;
import weblogic.wtc.jatmi.TypedBuffer;

public class TuxedoConnection implements ApplicationToMonitorInterface {
  private static final int TPNOREPLY = 0x4;
  private static final int TPENOENT = 6;
  private static final int TPEBLOCK = 3;
  private final TuxedoConnectionFactory domains;

  TuxedoConnection(TuxedoConnectionFactory domains) {
    this.domains = domains;
  }

  private static class Call implements CallDescriptor {
    final CompletableFuture<Reply> reply = new CompletableFuture<Reply>();
    volatile boolean cancelled;
  }

  /** Starts the service with the data; the call's future completes with its reply or failure. */
  private Call start(String service, TypedBuffer data, int flags) throws TPException {
    final BiConsumer<TPServiceInformation, TPRequestAsyncReply> impl = domains.service(service);
    if (impl == null)
      throw new TPException(TPENOENT, "No remote service " + service + " is advertised");
    final Call call = new Call();
    final TPServiceInformation request = new TPServiceInformation(service, data, flags);
    final TPRequestAsyncReply answer = new TPRequestAsyncReply() {
      public void success(Reply reply) {
        call.reply.complete(reply == null ? new TuxedoReply() : new TuxedoReply(reply.getReplyBuffer(), reply.gettpurcode()));
      }

      public void failure(TPException failure) {
        call.reply.completeExceptionally(failure);
      }
    };
    Thread t = new Thread(() -> impl.accept(request, answer), "tuxedo-" + service);
    t.setDaemon(true);
    t.start();
    return call;
  }

  public Reply tpcall(String service, TypedBuffer data, int flags) throws TPException {
    try {
      // Waits with no limit: unlike a Tuxedo tpcall, which fails with TPETIME once its blocking
      // timeout passes, a service here that never answers holds the caller until the thread is
      // interrupted.
      return start(service, data, flags).reply.get();
    } catch (ExecutionException e) {
      throw (TPException) e.getCause();
    } catch (InterruptedException e) {
      throw new TPException(TPEBLOCK, "Interrupted while waiting for " + service);
    }
  }

  public CallDescriptor tpacall(String service, TypedBuffer data, int flags, final TpacallAsyncReply callback)
      throws TPException {
    final Call call = start(service, data, flags);
    if ((flags & TPNOREPLY) == 0 && callback != null)
      call.reply.whenComplete((reply, failure) -> {
        if (call.cancelled)
          return;
        if (failure == null)
          callback.success(this, call, reply);
        else
          callback.failure(this, call, (TPException) failure);
      });
    return call;
  }

  /** Ends the session; the stand-in holds nothing for a connection, so nothing is left to release. */
  public void tpterm() {
  }

  /**
   * Only marks the call, so the service thread still runs to its end and its late reply is
   * dropped. A descriptor not made here fails with ClassCastException, not with the TPEBADDESC
   * error that ATMI's tpcancel gives for an invalid descriptor.
   */
  public void tpcancel(CallDescriptor cd, int flags) throws TPException {
    ((Call) cd).cancelled = true;
  }

  public void tpenqueue(String qspace, String qname, EnqueueRequest ctl, TypedBuffer data, int flags)
      throws TPException {
    synchronized (domains) {
      domains.queue(qspace, qname).add(new Object[] {ctl, data});
      domains.notifyAll();
    }
  }

  public Reply tpdequeue(String qspace, String qname, byte[] msgid, byte[] corrid, boolean wait,
      boolean peek, int flags) throws TPException {
    synchronized (domains) {
      while (true) {
        List<Object[]> q = domains.queue(qspace, qname);
        for (Iterator<Object[]> it = q.iterator(); it.hasNext();) {
          Object[] m = it.next();
          EnqueueRequest ctl = (EnqueueRequest) m[0];
          if ((msgid == null || Arrays.equals(msgid, ctl.getMsgid()))
              && (corrid == null || Arrays.equals(corrid, ctl.getCorrid()))) {
            if (!peek)
              it.remove();
            return new TuxedoReply((TypedBuffer) m[1], ctl.geturcode());
          }
        }
        if (!wait)
          throw new TPException(TPEBLOCK, "No message on " + qspace + "/" + qname);
        try {
          domains.wait();
        } catch (InterruptedException e) {
          throw new TPException(TPEBLOCK, "Interrupted while waiting on " + qspace + "/" + qname);
        }
      }
    }
  }
}
