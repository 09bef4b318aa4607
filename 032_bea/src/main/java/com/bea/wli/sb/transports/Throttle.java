/*
 * Admits one outbound message to the URIs of a throttled service while keeping each URI's
 * in-flight count within its capacity. When nothing is queued, throttle routes the message to the
 * first listed URI that has room; otherwise it hands the message to the service's shared queue.
 * onCompletion releases the slot, passes it to a queued message for the same URI, and spreads the
 * remaining queued messages over URIs with room through distribute. The queue and per-URI loads
 * belong to the ThrottledService, and this class changes them while synchronized on it. init must
 * run before throttle, because throttle uses the message that init creates.
 */
package com.bea.wli.sb.transports;

import java.net.URI;
import java.util.Collection;
import java.util.Random;
import java.util.Set;

import weblogic.work.ExecuteThread;
import weblogic.work.WorkManager;

public class Throttle implements Comparable<Throttle> {
  private final ThrottledService service;
  private ThrottledMessage message;
  private final TransportStatsCollector statsCollector;
  private final TransportOptions options;
  private final long id;
  public static Random rd = new Random();
  private boolean enabled;
  private enum Pattern { ALWAYS_BLOCKING, ALWAYS_NON_BLOCKING, DEFAULT }
  /**
   * Read once at class load from the environment; a missing or unrecognized value selects DEFAULT.
   */
  private static Pattern pattern;

  static {
    String patternName = System.getenv("com.bea.alsb.transports.throttling.pattern");
    if (null == patternName) {
      pattern = Pattern.DEFAULT;
    } else if (patternName.equals("ALWAYS_BLOCKING")) {
        pattern = Pattern.ALWAYS_BLOCKING;
    } else if (patternName.equals("ALWAYS_NON_BLOCKING")) {
        pattern = Pattern.ALWAYS_NON_BLOCKING;
    } else {
        pattern = Pattern.DEFAULT;
    }
  }

  public Throttle(ThrottledService service,
      TransportStatsCollector statsCollector, TransportOptions options)
      throws IllegalArgumentException {
    if (null == service) {
      throw new IllegalArgumentException("Throttled Service is null");
    }

    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("+Throttle " + service.getRef());
    }

    this.options = options;

    // The result is true when the options ask for blocking throttling or when the pattern is
    // ALWAYS_BLOCKING.
    this.blocking = options.isBlockingThrottling() ? true : false ||
      (pattern == Pattern.ALWAYS_BLOCKING);
    this.service = service;
    this.statsCollector = statsCollector;
    this.id = rd.nextLong();
    this.enabled = true;

    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("-Throttle - " + this);
    }
  }

  public void init(LoadBalanceFailoverListener listener) throws TransportException {
    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("Throttle.init - message is throttled");
    }

    final ThrottledMessage message;

    // A blocking message is built with the options' priority. A non-blocking one gets the failover
    // listener, plus the current thread's WorkManager when running on an ExecuteThread, or null
    // otherwise.
    if (isBlocking()) {
      message = new BlockingThrottledMessage(this, this.options
                                             .getMessagePriority(), statsCollector);
    } else {
      final Thread t = Thread.currentThread();
      final WorkManager wm = t instanceof ExecuteThread ?
          ((ExecuteThread) t).getWorkManager() : null;
      message = new NonBlockingThrottledMessage(this, listener, wm,
                                                statsCollector,
                                                this.options);
    }
    this.message = message;
  }

  public void onCompletion(URI uri, Set<URI> uris) {
    assert null != uris;

    ThrottledMessage next = null;
    synchronized (service) {
      final ThrottlingQueue<ThrottlingQueue.Entry> q = service
        .getQueue();

      try {
        // A queued message is taken for the finished URI only while that URI is still in the set.
        // The URI is removed from the set before distribute runs, so distribute never targets it.
        if (uris.remove(uri)) {
          next =
            (ThrottledMessage) q
            .poll(new ThrottledMessage.Context(uri));
        }

        distribute(uris);
      } finally {
        // The slot is released before any hand-off, so the later increment on the same URI cannot
        // push the load over capacity and trigger its IllegalStateException.
        decrement(uri);

        if (null == next) {
          // With no successor and no URIs left in the set, every queued message is flushed with an
          // AllURIsOfflineException context, which onDiscard turns into OFFLINE status.
          if (uris.isEmpty()) {
            if (ThrottlingManager.isDebugEnabled()) {
              ThrottlingManager
                .debug("Throttle.onCompletion - "
                       + this
                       + ": all uri are offline: "
                       + "flushing messages from queue: "
                       + q.size());
            }
            q.flush(new ThrottledMessage.Context(new AllURIsOfflineException()));
          }
        } else {
          final Throttle t = ((Throttle) next.getValue());

          if (ThrottlingManager.isDebugEnabled()) {
            ThrottlingManager
              .debug("Throttle.onCompletion - "
                     + this
                     + ": process next queued message with uri "
                     + uri + " and throttle " + t);
          }

          // this call to increment must be mutually exclusive with
          // a call to distribute
          t.increment(uri);
        }
      }
    } // synchronized block
  }

  public URI throttle(Collection<URI> uris) throws ThrottlingException {
    assert (!uris.isEmpty());

    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("+Throttle.throttle - " + this + " :");
      ThrottlingManager.debug("\nmessage: " + message);

      final StringBuffer urisDebug = new StringBuffer();
      urisDebug.append('[');

      for (URI uD : uris) {
        urisDebug.append(uD).append(',');
      }

      urisDebug.append(']');
      ThrottlingManager.debug("\nuris: " + urisDebug.toString());
    }

    final boolean success;

    // synchronizing to avoid concurrent load/offer
    // calls to distribute
    synchronized (service) {
      final ThrottlingQueue<ThrottlingQueue.Entry> queue = service
        .getQueue();
      final int maxLen = queue.getMaxLength();

      // Direct admission is tried only when the queue is empty, the queue has length 0, or
      // throttling is disabled; the first URI that load accepts wins. While enabled, load still
      // refuses when the queue holds messages.
      if (queue.isEmpty() || maxLen==0 || !isEnabled()) {
        for (URI uri : uris) {
          if (load(uri)) {
            return uri;
          }
        }
      }

      // No URI accepted the message and the queue allows no entries, so the caller gets a NOQUEUE
      // ThrottlingException instead of being queued.
      if (0==maxLen) {
        throw new ThrottlingException().setStatus(ThrottlingException.Status.NOQUEUE);
      }


      // beforeEnqueue and offer run under the service lock. afterEnqueue is called after the lock
      // is released, and its returned URI or thrown exception becomes the outcome of throttle.
      message.beforeEnqueue();
      // message was NOT loaded: store message in queue
      success = queue.offer(message);
    }
    // synchronized block

    return message.afterEnqueue(success);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String toString() {
    final StringBuilder buf = new StringBuilder();

    synchronized (service) {
      buf.append(service.getRef().getLocalName()).append('@')
        .append(id);
    }

    return buf.toString();
  }

  /**
   * Hands queued messages to URIs with spare capacity in repeated passes over the set. Each pass
   * polls at most one message per URI that is not overloaded and increments that URI on the
   * message's own Throttle. It stops when a poll returns null or a whole pass finds every URI
   * overloaded. Example: URI a has room for 2 and b is full; pass one moves a message to a, pass
   * two moves another, and pass three counts both as overloaded and ends.
   */
  private void distribute(Set<URI> uris) {
    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("+Throttle.distribute - " + this);
    }

    if (null == uris || uris.isEmpty()) {
      return;
    }

    final ThrottlingQueue q = service.getQueue();

    if (q.isEmpty()) {
      return;
    }

    int nOverloaded = 0;
    final int len = uris.size();
    while (nOverloaded < len) {
      nOverloaded = 0;
      for (URI u : uris) {
        if (!isOverloaded(u)) {
          ThrottledMessage next = (ThrottledMessage) q
            .poll(new ThrottledMessage.Context(u));

          if (null == next) {
            if (ThrottlingManager.isDebugEnabled()) {
              ThrottlingManager.debug("-Throttle.distribute - " + this
                                      + ": queue is now empty");
            }
            return;
          }

          if (ThrottlingManager.isDebugEnabled()) {
            ThrottlingManager.debug("Throttle.distribute - " + this
                                    + ": sent message to " + u);
          }

          ((Throttle) next.getValue()).increment(u);
        } else {
          ++nOverloaded;
        }
      }
    }

    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("-Throttle.distribute - " + this + ": "
                + " all online uris overloaded");
    }
  }

  private long getURICapacity(URI uri) {
    final long c = service.getCapacity(uri);

    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("Throttle.getURICapacity - " + uri + "=" + c);
    }

    return c;
  }


  /**
   * Returns whether the message was admitted to uri, recording it as unthrottled and counting it
   * against the URI. With throttling disabled it always admits, even past capacity, because
   * increment enforces the limit only while enabled.
   */
  private boolean load(URI uri) {
    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("+Throttle.load - " + this + ": " + uri);
    }

    if(!isEnabled()) {
      statsCollector.recordNoThrottling();
      increment(uri);
      return true;
    }

    // we do not allow bypassing the queue while it holds messages
    if(!service.getQueue().isEmpty()) {
      if (ThrottlingManager.isDebugEnabled()) {
        ThrottlingManager.debug("+Throttle.load - " + this
                                + " : reject: do not bypass"
                                + " queue, when there are backlog messages");
      }
      return false;
    }

    if (!isOverloaded(uri)) {
      statsCollector.recordNoThrottling();
      increment(uri);
      if (ThrottlingManager.isDebugEnabled()) {
        ThrottlingManager.debug("-Throttle.load - " + this + " : accept " + uri);
      }

      return true;
    }
    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("-Throttle.load - reject " + this + ": " + uri);
    }
    return false;
  }

  private void decrement(URI uri) {
    final URILoad load = service.getLoad(uri);

    if(null != load) {
      if (ThrottlingManager.isDebugEnabled()) {
        ThrottlingManager.debug("Throttle.onCompletion -  decrement load for "
                                + uri + " throttle = " + this);
      }

      // The load is released only for a URI the service still tracks; for a URI dropped by an
      // update, both this hook and the decrement are skipped.
      service.removeProcessingMessage(this);
      load.decrement();
    }
  }

  /**
   * While throttling is enabled, this throws IllegalStateException if the load goes above
   * capacity, so callers check isOverloaded first.
   */
  private void increment(URI uri) {
    if (ThrottlingManager.isDebugEnabled()) {
      ThrottlingManager.debug("Throttle.increment - Throttle = " + this +
        "uri = " + uri);
    }
    // getLoad returns null for a URI the service does not track, so callers must pass one of the
    // service's configured URIs.
    final URILoad load = service.getLoad(uri);

    service.addProcessingMessage(this);
    load.increment();

    if (isEnabled() && load.getLoad() > getURICapacity(uri)) {
      throw new IllegalStateException(
        "Max concurrency cannot be exceeded");
    }
  }

  private boolean isOverloaded(URI uri) {
    final URILoad load = service.getLoad(uri);

    // Overloaded means the load has reached capacity, not exceeded it. With capacity 2, a load of
    // 2 is overloaded, so an increment after a passing check never goes above capacity.
    return (load.getLoad() >= getURICapacity(uri));
  }

  private boolean blocking;

  /**
   * Blocking applies when set in the constructor or for exactly-once QoS. Otherwise the pattern
   * decides, and DEFAULT and ALWAYS_NON_BLOCKING both give non-blocking.
   */
  private boolean isBlocking() throws TransportException {
    if (blocking) {
      return true;
    }
    if (TransportOptions.QoSEnum.EXACTLY_ONCE == options.getQoS()) {
      return true;
    }

    switch (pattern) {
    case DEFAULT:
      return false;
    case ALWAYS_BLOCKING:
      return true;
    case ALWAYS_NON_BLOCKING:
      return false;
    default:
        throw new java.lang.IllegalStateException("Unknown throttling pattern " + pattern);
    }
  }

  @Override
  public int compareTo(Throttle o) {
    if (id > o.id) {
      return 1;
    } else if (id < o.id) {
      return -1;
    } else {
      return 0;
    }
  }
}
