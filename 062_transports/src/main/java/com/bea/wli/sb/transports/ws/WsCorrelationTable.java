package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.WsTransportLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WsCorrelationTable {

  private Map<String,WsCorrelationTable.Entry> table;
  private ReaperTask reaperTask;

  /**
   * First reap runs 5 s after start; later runs follow every REAPER_INTERVAL milliseconds.
   */
  private static final int REAPER_DELAY = 5000;
  private static final int REAPER_INTERVAL = 1000 * 60;   // 1 minute

  public WsCorrelationTable() {
    table = new HashMap<String,Entry>();
    reaperTask = new ReaperTask();
  }

  public void start() {
    // Each call creates a new Timer, but reaperTask can be scheduled only once. A second start, or
    // a start after shutdown, throws IllegalStateException.
    Timer t = new Timer();
    t.schedule(reaperTask, REAPER_DELAY, REAPER_INTERVAL);
  }

  /**
   * Cancels the reaper. Returns false if the reaper was already cancelled
   * or never scheduled.
   */
  public boolean shutdown() {
    return reaperTask.cancel();
  }

  /**
   * A duplicate messageId replaces the earlier entry, which is returned and is no longer reaped.
   */
  public synchronized Entry put(String messageId, Entry entry) {
    return table.put(messageId, entry);
  }

  public synchronized Entry removeLiveEntry(String messageId) {
    final Entry e = table.get(messageId);
    // An expired entry stays in the table so the reaper can remove it and report its timeout.
    if (e == null || e.isExpired()) {
      return null;
    }
    return table.remove(messageId);
  }

  /**
   * Get an entry, or null if expired.
   */
  public synchronized Entry get(String messageId) {
    final Entry e = table.get(messageId);
    // An expired entry stays in the table so the reaper can remove it and report its timeout.
    if (e != null && e.isExpired())
    {
      return null;
    }
    return e;
  }


  /**
   * An entry in the callback table. The entry context and listener can be
   * retrieved. Also, the entry knows whether it has expired or not.
   */
  public static class Entry {

    private WsOutboundMessageContext ctx;
    private TransportSendListener listener;
    private long expires;

    public Entry(WsOutboundMessageContext ctx, TransportSendListener listener,
                 long responseTimeout) {
      this.ctx = ctx;
      this.listener = listener;
      // responseTimeout is in seconds; zero or negative makes the entry immortal. Example: 30
      // gives an expiry 30 000 ms after creation.
      expires = responseTimeout <= 0 ? Long.MIN_VALUE
                                     : System.currentTimeMillis() + responseTimeout * 1000L;
    }

    public WsOutboundMessageContext getOutboundMessageContext() {
      return ctx;
    }

    public TransportSendListener getListener() {
      return listener;
    }

    /**
     * An entry is expired if there is a defined expiration time and that time
     * has expired except if the "immortal" flag is set.
     *
     * @return true means that the entry should be reaped.
     */
    public boolean isExpired() {
      // At exactly the expiry millisecond the entry already counts as expired.
      return !immortal(this) && System.currentTimeMillis() >= expires;
    }

    private static boolean immortal(Entry e) {
      return e.expires == Long.MIN_VALUE;
    }

  }


  /**
   * Reaper task that cleans up the table every minute.
   */
  class ReaperTask extends TimerTask {

    @Override
    public void run() {
      // Entries are collected under the table lock and reported after it is released, so listener
      // work never holds up put, get or remove.
      List<Entry> expiredEntries = new LinkedList<Entry>();

      // Walk callback table and clean out any expired entries.
      synchronized (WsCorrelationTable.this) {
        for (final Iterator<Entry> iter = table.values().iterator();
             iter.hasNext();) {
          final Entry entry = iter.next();
          if (entry.isExpired()) {
            iter.remove();
            expiredEntries.add(entry);
          }
        }
      }

      // Report the timeout of each expired entry on a worker thread.
      for (final Entry entry : expiredEntries) {
        Runnable expireReqRunnable = new Runnable() {
            public void run() {
              if (WsUtil.isDebugEnabled()) {
                WsUtil.debug("Invoking onError for expired entry:" +
                             entry.ctx.getMessageId());
              }
              WsOutboundMessageContext ctx = entry.ctx;
              try {
                DefaultResponseMetaData<WsResponseMetaDataXML> responseMetaData =
                  WsUtil.createResponseMetaData();
                responseMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
                ctx.setResponseMetaData(responseMetaData);
                entry.listener.onError(ctx,
                                       "BEA-" + WsTransportLogger.responseTimedoutLoggable(entry.ctx.getMessageId()).getId(),
                                       WsTransportLogger.responseTimedoutLoggable(entry.ctx.getMessageId()).getMessageText());
              } catch (Exception e) {
                // A failing listener is only logged; other expired entries are still reported.
                WsTransportLogger.exception("WsTransportAsyncTable$ReaperTask.run", e);
              }
            }
          };
        try {
          TransportManagerHelper.schedule(expireReqRunnable, null);
        } catch (TransportException e) {
          // The entry is already out of the table, so if scheduling fails its timeout is logged
          // but never reported.
          WsTransportLogger.exception("WsTransportAsyncTable$ReaperTask.run", e);
        }
      }
    }

  }

}
