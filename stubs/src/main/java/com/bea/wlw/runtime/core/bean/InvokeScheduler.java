// Stand-in for the maker's web-service runtime's InvokeScheduler (com.bea.wlw.runtime.core.bean.InvokeScheduler):
// runs a request through the dispatcher at a later time (a daemon timer in place of the server's timer service).
package com.bea.wlw.runtime.core.bean;

import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.Dispatcher;
import com.bea.wlw.runtime.core.request.Request;
import java.util.Timer;
import java.util.TimerTask;

public class InvokeScheduler {

  private static final Timer TIMER = new Timer("InvokeScheduler", true);

  /** Dispatches the request at time (milliseconds since 1970; 0 or past: now). */
  public static void scheduleRequest(final DispFile dispFile, final Request request, long time, int retryCount) {
    long delay = Math.max(0L, time - System.currentTimeMillis());
    TIMER.schedule(new TimerTask() {
      public void run() {
        try {
          Dispatcher.remoteDispatch(dispFile, request);
        } catch (Exception e) {
          new com.bea.wlw.runtime.core.util.InternalLogger(InvokeScheduler.class.getName())
              .error("Scheduled request " + request + " failed", e);
        }
      }
    }, delay);
  }
}
