package com.bea.wli.sb.transports;

import java.text.DateFormat;
import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * The throttling queue implementation. Each entry has a time to live,
 * is ordered according to its priority and can have an attached context.
 * <p/>
 * The insert-process-expire-discard states are described below:
 * <blockquote><blockquote><pre>
 * [INIT] --> [INSERTED] --> [PROCESSED] --> END
 *                |
 *                ---> [EXPIRED] ---> END
 *                |
 *                ---> [DISCARDED] ---> END
 * </pre></blockquote></blockquote>
 * <p/>
 * From the INSERTED state only one state change is possible into one of the following.
 * If the queue capacity is reached the entries with lowest priority are
 * discarded. The expiration time is measured from the moment the entry is inserted.
 * Each entry should be specified with both an element and a priority.
 */
public class ThrottlingQueue<E extends ThrottlingQueue.Entry> extends AbstractQueue<E> {

  // queue used for entries expiration
  private DelayQueue<E> delayQueue;
  // returns highest priority message first (to be processed). Messages
  // with equal priority return message that were inserted first (fifo policy)
  private final PriorityQueue<E> highPriorityQueue;
  // return the lowest priority message first. For messages with the same priority
  // the message inserted latest is returned
  private final PriorityQueue<E> lowPriorityQueue;
  // queue internal time to live
  private long timeToLive;
  // maximum queue length
  private int maxLength;

  /**
   * Zero is the only value meaning "no time to live". With it, no delay queue exists and entries
   * never expire.
   */
  public static final long THROTTLING_QUEUE_NO_TIME_TO_LIVE = 0;

  static {
    assert THROTTLING_QUEUE_NO_TIME_TO_LIVE >= 0;
  }

  public static final int THROTTLING_QUEUE_DEFAULT_PRIORITY = 4;

  static {
    assert THROTTLING_QUEUE_DEFAULT_PRIORITY > 0;
  }

  public static final int THROTTLING_INITIAL_CAPACITY = 11;

  static {
    assert THROTTLING_INITIAL_CAPACITY > 0;
  }

  private DebugLogger debugLogger = null;

  /**
   * Creates a new throttling queue that writes its debug output
   * to the given debug logger.
   *
   * @param maxLength  an int indicating the max queue length. Must not be negative.
   * @param timeToLive time to live specified in milliseconds. Must not be negative.
   *                   {@link #THROTTLING_QUEUE_NO_TIME_TO_LIVE} indicates that no time to live is set.
   * @param logger     the debuglogger instance with which to debug
   * @throws IllegalArgumentException if queue length or time to live negative.
   */
  public ThrottlingQueue(int maxLength, long timeToLive, DebugLogger logger) throws IllegalArgumentException {
    // The logger is set first so the argument checks below are already traced. A null logger
    // silences all debug output.
    this.debugLogger = logger;
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue - , maxlength=" + maxLength + ", timeToLive=" + timeToLive);
    }
    if (0 > maxLength) {
      throw new IllegalArgumentException("Maximum throttling queue length cannot be negative:" + maxLength);
    }

    this.maxLength = maxLength;
    if (0 > timeToLive) {
      throw new IllegalArgumentException("Throttling queue time to live cannot be negative:" + timeToLive);
    }
    this.timeToLive = timeToLive;
    // The delay queue exists only while a time to live is set. A null delayQueue is what every
    // other method checks to skip expiration.
    if (THROTTLING_QUEUE_NO_TIME_TO_LIVE != this.timeToLive) {
      delayQueue = new DelayQueue<E>();
    } else {
      delayQueue = null;
    }
    // The head is the greatest entry under compare(): highest priority and, for equal priority,
    // the one inserted first. Polling is therefore FIFO within a priority.
    highPriorityQueue = new PriorityQueue<E>(THROTTLING_INITIAL_CAPACITY, new Comparator<E>() {
      public int compare(E o1, E o2) {
        return -ThrottlingQueue.compare(o1, o2);
      }
    });
    // The head is the smallest entry under compare(): lowest priority and, for equal priority, the
    // one inserted last. This is the entry dropped when the queue is full or shrinks.
    lowPriorityQueue = new PriorityQueue<E>(THROTTLING_INITIAL_CAPACITY, new Comparator<E>() {
      public int compare(E o1, E o2) {
        return ThrottlingQueue.compare(o1, o2);
      }
    });
    if (isDebugEnabled()) {
      debug("-ThrottlingQueue");
    }
  }

  /**
   * Creates a new throttling queue without a debug logger.
   * See {@link #ThrottlingQueue(int, long, weblogic.diagnostics.debug.DebugLogger)}.
   *
   * @param maxLength  an int indicating the max queue length. Must not be negative.
   * @param timeToLive time to live specified in milliseconds. Must not be negative.
   *                   {@link #THROTTLING_QUEUE_NO_TIME_TO_LIVE} indicates that no time to live is set.
   * @throws IllegalArgumentException if queue length or time to live negative.
   */
  public ThrottlingQueue(int maxLength, long timeToLive) throws IllegalArgumentException {
    this(maxLength, timeToLive, null);
  }

  /**
   * Empty context class.
   */
  public static class Context {
  }

  /**
   * Abstract base class for Entries to be used in a throttling queue.
   * To be extended by concrete entries.
   */
  public static abstract class Entry implements Delayed {
    // context corresponding to the element in the throttling queue
    private final Comparable value;
    // time when the entry was inserted in the queue (in [ms] relative to January 1, 1970)
    private long insertionTime;
    // priority
    private final int priority;
    // parent throttling queue. Might be null
    private ThrottlingQueue queue;

    /**
     * The insertion time stays Long.MAX_VALUE until offer() stamps it. Priority zero is accepted
     * and negatives are rejected. The null check on value runs only with assertions enabled.
     */
    public Entry(Comparable value, int priority) {
      assert null != value;
      this.value = value;
      this.insertionTime = Long.MAX_VALUE;
      if (priority < 0) {
        throw new IllegalArgumentException("Invalid priority:" + priority);
      }
      this.priority = priority;
      queue = null;
    }

    public abstract void onDiscard(Context context);

    public abstract void onExpire(Context context);

    public abstract void onProcess(Context context);

    public abstract void onInsert(Context context);

    public ThrottlingQueue getQueue() {
      return queue;
    }

    public long getInsertionTime() {
      return insertionTime;
    }

    /**
     * Expiry is insertion time plus the owning queue's current time to live. It is read on every
     * call, so a later resetTimeToLive applies to entries already queued. Example: inserted at
     * 1000 ms with a 500 ms time to live, the entry expires at 1500 ms. An entry not in a queue,
     * or one in a queue without a time to live, gets Long.MAX_VALUE.
     */
    private long getExpirationTime() {
      if ((null != queue) && (queue.getTimeToLive() != THROTTLING_QUEUE_NO_TIME_TO_LIVE)) {
        return insertionTime + queue.getTimeToLive();
      } else {
        return Long.MAX_VALUE;
      }
    }

    public Comparable getValue() {
      return value;
    }

    public int getPriority() {
      return priority;
    }

    /**
     * DelayQueue.poll() hands out an entry only once this is zero or negative. In the example
     * above, at 1200 ms it returns 300 ms.
     */
    public long getDelay(TimeUnit unit) {
      long now = System.currentTimeMillis();
      return unit.convert(getExpirationTime() - now, TimeUnit.MILLISECONDS);
    }

    /**
     * This also orders the delay queue. Every entry in one queue shares the same time to live, so
     * ordering by insertion time equals ordering by expiry. Ties fall back to the values, so the
     * values of entries in one queue must be mutually comparable.
     */
    public int compareTo(Delayed o) {
      Entry e = (Entry) o;
      long diff = insertionTime - ((Entry) o).insertionTime;
      if (diff > 0) {
        return 1;
      } else if (diff < 0) {
        return -1;
      } else {
        // equal insertion time: compare the entries' values in reverse order.
        // Note: this ordering may be inconsistent with equals.
        return e.getValue().compareTo(this.getValue());
      }
    }

    /**
     * EXP reads "yes" once the expiration time has passed. With no time to live it always reads
     * "no".
     */
    public String toString() {
      long insertT = getInsertionTime();
      long expT = getExpirationTime();
      long remainingT = expT - System.currentTimeMillis();
      StringBuffer buf = new StringBuffer();
      buf.append("Entry[ CTX=").append(value).append(", INSERT=")
              .append(DateFormat.getTimeInstance(DateFormat.LONG).format(new Date(insertT)))
              .append(", EXP=").append(remainingT > 0 ? "no" : "yes")
              .append(", PRIO=").append(priority)
              .append("] ");
      return buf.toString();
    }
  }

  private void debug(String s) {
    if (debugLogger != null) {
      debugLogger.debug(s);
    }
  }

  private boolean isDebugEnabled() {
    return (debugLogger != null) && debugLogger.isDebugEnabled();
  }

  public long getTimeToLive() {
    return timeToLive;
  }

  public int getMaxLength() {
    return maxLength;
  }

  /**
   * Returns an iterator over the elements in this queue.  The
   * iterator does not return the elements in any particular order.
   *
   * @return an iterator over the elements of this queue
   */
  public Iterator<E> iterator() {
    return highPriorityQueue.iterator();
  }

  /**
   * Returns the number of entries in the underlying queue.
   */
  public int size() {
    // highPriorityQueue and lowPriorityQueue hold the same entries, so either gives the size.
    return highPriorityQueue.size();
  }

  /**
   * Returns true if the underlying queue is full
   */
  public boolean isFull() {
    // Uses equality; offer and resize are what keep the size at or below maxLength.
    return maxLength == this.size();
  }

  /**
   * Inserts the specified element into this queue, if possible.  When
   * using queues that may impose insertion restrictions (for
   * example capacity bounds), method <tt>offer</tt> is generally
   * preferable to method {@link java.util.Collection#add}, which can fail to
   * insert an element only by throwing an exception.
   * <p/>
   * Also, if the queue is full, the element with the lowest priority/
   * representing the latest message put in the queue will be dropped. If
   * the specified element has lower priority and represents a latest
   * message then it will not be put inside the queue.
   *
   * @param o the element to add
   * @return <tt>true</tt> if it was possible to add the element
   *         to this queue, else <tt>false</tt>
   * @throws NullPointerException if the specified element is null
   */
  public boolean offer(E o) {
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue.offer() - " + o);
    }
    ((Entry) o).queue = this;
    ((Entry) o).insertionTime = System.currentTimeMillis();
    // flush expired queue elements
    flushExpiredEntries(null);
    // Expired entries were flushed just above, so only live entries count toward capacity.
    if (isFull()) {
      if (isDebugEnabled()) {
        debug("ThrottlingQueue.offer - queue full");
      }
      // queue full, basically discard the latest message having
      // lowest priority in the queue. if the message is the last then do not
      // insert the supplied element in the queue
      E end = lowPriorityQueue.peek();
      if (isDebugEnabled()) {
        debug("ThrottlingQueue.offer - low prio message is " + end);
      }
      // compare() returns exactly 1 only when o has strictly higher priority than end. Since o is
      // newer, equal priority gives -1 and the new entry is refused. Example: in a full queue
      // whose lowest entry has priority 4, a priority 5 entry displaces it, while another priority
      // 4 entry is rejected.
      if (null == end || 1 != compare(o, end)) {
        if (isDebugEnabled()) {
          debug("-ThrottlingQueue.offer - can't add " + o);
        }
        return false;
      } else {
        if (isDebugEnabled()) {
          debug("ThrottlingQueue.offer - discard message " + end);
        }
        discard(end, null);
      }
    }
    // we must be under capacity
    //
    if (isFull()) {
      // After a discard the size is one below maxLength. Still being full here means the discard
      // removed nothing.
      throw new IllegalStateException("Queue cannot be full");
    }
    if (isDebugEnabled()) {
      debug("ThrottlingQueue.offer - insert message " + o);
    }
    // The entry must go into both priority queues, plus the delay queue when set. remove() reports
    // success only when the entry is found in both priority queues.
    boolean offerHigh = highPriorityQueue.offer(o);
    boolean offerLow = lowPriorityQueue.offer(o);
    if (offerHigh && offerLow) {
      if (null != delayQueue) {
        boolean offerDelay = delayQueue.offer(o);
        if (!offerDelay) {
          throw new IllegalStateException("entry must be offered");
        }
      }
      if (isDebugEnabled()) {
        debug("-ThrottlingQueue.offer - Queue after offer " + this);
      }
      // onInsert runs only after the entry is in every queue, so the callback sees it as queued.
      o.onInsert(null);
      return true;
    } else {
      throw new IllegalStateException("entry must be offered");
    }
  }

  /**
   * process, discard and expire fire their callback only when the entry was actually removed. Each
   * entry thus gets at most one of onProcess, onDiscard or onExpire, matching the single
   * transition out of INSERTED.
   */
  public boolean process(E e, Context context) {
    boolean result = remove(e);
    if (result) {
      e.onProcess(context);
    }
    return result;
  }

  public boolean discard(E e, Context context) {
    boolean result = remove(e);
    if (result) {
      e.onDiscard(context);
    }
    return result;
  }

  public boolean expire(E e, Context context) {
    boolean result = remove(e);
    if (result) {
      e.onExpire(context);
    }
    return result;
  }

  /**
   * @param e removes Throttling queue element from queue
   * @return true iff the element was removed from both priority queues.
   *         If element to remove not found then return false.
   */
  public boolean remove(Object e) {
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue.remove - " + e);
    }
    // Removal relies on the elements' equals. The delay queue's result is ignored: that queue is
    // absent without a time to live, and flushExpiredEntries has already polled the entry out of
    // it.
    final boolean hasHigh = highPriorityQueue.remove(e);
    final boolean hasLow = lowPriorityQueue.remove(e);
    if (null != delayQueue) {
      delayQueue.remove(e);
    }
    return hasHigh && hasLow;
  }

  /**
   * Removes the expired elements from the queue represented by the delay queue.
   *
   * @param context the context passed to the onExpire callback of each expired entry.
   */
  private void flushExpiredEntries(Context context) {
    if (null == delayQueue) {
      // no time to live set
      return;
    }
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue.flushExpiredEntries");
    }
    // poll() has already taken the entry out of the delay queue, and expire() then removes it from
    // both priority queues. If that fails, the queues no longer hold the same entries.
    for (E e; null != (e = delayQueue.poll());) {
      if (isDebugEnabled()) {
        debug("-ThrottlingQueue.flushExpiredEntries - expire " + e);
      }
      if (!expire(e, context)) {
        throw new IllegalStateException("Expired element must be removed");
      }
    }
    if (isDebugEnabled()) {
      debug("-ThrottlingQueue.flushExpiredEntries");
    }
  }

  /**
   * Retrieves and removes the head of this queue. <b>This operation is not supported</b>
   * Use {@link #poll(Context)} instead.
   *
   * @return the element with the highest priority in the queue
   * @throws UnsupportedOperationException always thrown
   */
  public E poll() {
    // AbstractQueue.remove() and clear() are built on poll(), so they throw here too. Use
    // poll(Context) and flush() instead.
    throw new UnsupportedOperationException("Use poll(Context) instead");
  }

  /**
   * Retrieves and removes the head of this queue. In addition the specified context
   * is provided to the processed element.
   *
   * @param context the context passed to the onProcess callback of the returned element
   *                and to the onExpire callback of expired elements.
   * @return the element with the highest priority in the queue
   */
  public E poll(Context context) {
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue.poll");
    }
    // flush expired queue elements
    flushExpiredEntries(context);
    E e = highPriorityQueue.peek();
    if (null != e) {
      boolean removed = process(e, context);
      if (!removed) {
        throw new IllegalStateException("Throttling queue element must be removed.");
      }
    }
    if (isDebugEnabled()) {
      debug("-ThrottlingQueue.poll - return " + ((null == e) ? "null" : "" + e));
      debug("-ThrottlingQueue.poll - Queue after poll " + this);
    }
    return e;
  }

  /**
   * Retrieves, but does not remove, the head of this queue,
   * returning <tt>null</tt> if this queue contains no elements.
   *
   * @return the head of this queue, or <tt>null</tt> if this
   *         queue is empty.
   */
  public E peek() {
    return highPriorityQueue.peek();
  }

  /**
   * Retrieves, but does not remove, the last element of this queue,
   * returning <tt>null</tt> if this queue contains no elements.
   *
   * @return the tail of this queue, or <tt>null</tt> if this
   *         queue is empty.
   */
  public E last() {
    return lowPriorityQueue.peek();
  }

  /**
   * Changes the length of the throttling queue.
   * If the new length is smaller than the length of the current queue the elements
   * will have their onDiscard callback called with a null context.
   *
   * @param newLength new queue length. Must be non-negative number.
   * @return old queue length
   */
  public int resize(int newLength) {
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue.resize - " + newLength);
    }
    int oldLen = maxLength;
    maxLength = newLength;
    // Example: shrinking 10 entries to 7 discards the 3 lowest-priority, latest-inserted ones.
    // Growing the length discards nothing.
    int nDiscard = size() - newLength;
    if (nDiscard > 0) {
      for (int left = nDiscard;
           (left > 0);
           --left) {
        E e = lowPriorityQueue.peek();
        // Stops early if the queue empties before enough entries are discarded.
        if (null != e) {
          discard(e, null);
        } else {
          break;
        }
      }
    }
    if (isDebugEnabled()) {
      debug("-ThrottlingQueue.resize - old=" + oldLen + ", new=" + newLength);
    }
    return oldLen;
  }

  /**
   * Returns old time to live. Sets new time to live and then flushes the queue.
   * If the new time to live is {@link #THROTTLING_QUEUE_NO_TIME_TO_LIVE} then
   * no time to live is used.
   *
   * @param ttl     time to live in [msec]
   * @param context the context passed to the onExpire callback of each expired entry.
   * @return old time to live. {@link #THROTTLING_QUEUE_NO_TIME_TO_LIVE} means no time to live set
   */
  public long resetTimeToLive(long ttl, Context context) {
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue.setTimeToLive - " + ttl);
    }
    assert (ttl >= 0);
    // set new delay queue
    if (ttl == THROTTLING_QUEUE_NO_TIME_TO_LIVE) {
      // Dropping the delay queue disables expiration. Entries keep their insertion times.
      delayQueue = null;
    } else {
      if (null == delayQueue) {
        // Existing entries join with their original insertion times, so any older than the new
        // time to live expire in the flush below. Example: an entry queued 8 s ago expires at once
        // when a 5000 ms time to live is set.
        delayQueue = new DelayQueue<E>();
        // enqueue all previous queue elements to the delay queue
        for (Iterator<E> it = this.iterator();
             (it.hasNext());) {
          E e = it.next();
          delayQueue.offer(e);
        }
      }
    }
    long oldTtl = timeToLive;
    // The new value must be stored before the flush, since getDelay() reads it when deciding what
    // has expired.
    timeToLive = ttl;
    // flush queue
    if (isDebugEnabled()) {
      debug("-ThrottlingQueue.resetTimeToLive - old=" + oldTtl + ", new=" + ttl);
    }
    flushExpiredEntries(context);
    return oldTtl;
  }

  /**
   * Returns old time to live. Sets new time to live and then flushes the queue.
   * If the new time to live is {@link #THROTTLING_QUEUE_NO_TIME_TO_LIVE} then
   * no time to live is used
   *
   * @param ttl time to live in [msec]
   * @return old time to live. {@link #THROTTLING_QUEUE_NO_TIME_TO_LIVE} means no time to live set
   */
  public long resetTimeToLive(long ttl) {
    return resetTimeToLive(ttl, null);
  }

  /**
   * Compares its two arguments for order. Returns a negative integer,
   * zero, or a positive integer as the first argument is less than,
   * equal to, or greater than the second.
   * <p/>
   * Entries are ordered by priority; for equal priority the entry inserted
   * earlier is the greater one. Note: this ordering may be inconsistent with equals.
   *
   * @param o1 the first object to be compared.
   * @param o2 the second object to be compared.
   * @return a negative integer, zero, or a positive integer as the
   *         first argument is less than, equal to, or greater than the
   *         second.
   */
  public static int compare(Entry o1, Entry o2) {
    int res;
    if (o1.getPriority() < o2.getPriority()) {
      res = -1;
    } else if (o1.getPriority() > o2.getPriority()) {
      res = 1;
    } else {
      // equal priority the elements are ordered according to the insertion time,
      // for equal insertion time according to the elements value - operation not recommended.
      // for message in a queue the elements of the highest priority are those inserted first
      res = -o1.compareTo(o2);
    }
    return res;
  }

  /**
   * Flushes the queue. All elements are discarded and their onDiscard callback is called
   * with a null context.
   */
  public void flush() {
    flush(null);
  }

  /**
   * Flushes the queue. All elements are discarded and their onDiscard callback is called
   * with the specified context.
   *
   * @param context a context instance to be passed to the entries onDiscard callback.
   */
  public void flush(Context context) {
    if (isDebugEnabled()) {
      debug("+ThrottlingQueue.flush");
    }
    // gets the list of elements in the queue
    List<E> entries = new LinkedList<E>(this);
    // discard all entries
    for (E entry: entries) {
      discard(entry, context);
    }
    if (isDebugEnabled()) {
      debug("-ThrottlingQueue.flush");
    }
  }

  /**
   * Return the message queue in a string format.
   *
   * @return BEGIN Throttling Queue:
   *         ---> HIGH prio:
   *         Entry[ CTX=CTX, INSERT=INS_TIME, EXP=CTXEXP, PRIO=PRIORITY]
   *         ---> LOW prio:
   *         Entry[ CTX=CTX, INSERT=INS_TIME, EXP=CTXEXP, PRIO=PRIORITY]
   *         ---> DELAY:
   *         Entry[ CTX=CTX, INSERT=INS_TIME, EXP=CTXEXP, PRIO=PRIORITY]
   *         END Throttling Queue
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("BEGIN Throttling Queue:\n");
    buf.append("---> HIGH prio:\n");
    // Arrays.sort uses Entry.compareTo, so each section lists entries by insertion time, not by
    // priority.
    Object[] array = this.toArray();
    Arrays.sort(array);
    for (Object o: array) {
      buf.append(o);
      buf.append('\n');
    }
    buf.append("---> LOW prio:\n");
    array = lowPriorityQueue.toArray();
    Arrays.sort(array);
    for (Object o: array) {
      buf.append(o);
      buf.append('\n');
    }
    if (delayQueue != null) {
      buf.append("---> DELAY:\n");
      array = delayQueue.toArray();
      Arrays.sort(array);
      for (Object o: array) {
        buf.append(o);
        buf.append('\n');
      }
    }
    buf.append("END Throttling Queue");
    return buf.toString();
  }
}
