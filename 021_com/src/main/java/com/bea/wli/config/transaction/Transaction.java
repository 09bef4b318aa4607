package com.bea.wli.config.transaction;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * This class represents the transaction. It contains the
 * transaction's Id, read set and write set.
 *
 */
public final class Transaction {
  /**
   * Every field below is guarded by this object's lock when touched from synchronized methods; the
   * constructor decides which collections exist, depending on isReadOnlyTransaction.
   */
  private final TransactionManager transactionMgr;
  private final long                longId;
  private final String              transactionGroupId;
  private final String              userDescription;
  private Date                      startTime;
  private Date                      endTime;
  private Date                      markRollbackOnlyTime;
  private final String              user;
  private Status                    status;
  private Throwable                 rollbackReason;
  private final Map<String,Object>  stats;
  private List<TransactionListener> listeners;
  private Map                       context;

  /** writeSet contains all the resources that can be updated.
  The value in the map is null, and we just use it as a set. */
  private final IdentityHashMap<Transactional, Object> writeSet;
  /** readSet contains all the resources that were looked at. However, it will
  NOT contain resources that may be updated, i.e., it will not contain anything
  in the writeSet. It is possible that readSet does not contain
  a resource in the write set, in which case a MVCC conflict is detected  when
  enlisting the resource instead of when reading the resource. */
  private final IdentityHashMap<Transactional, Object> readSet;
  /** The commit order is the order in which resources were enlisted (note:
      not the order in which operations were performed). */
  private final ArrayList<Transactional> commitOrder;
  /** A set of associated transactions that must be autmatically marked
      as rollback only when this transaction completes. */
  private final Map<Transaction,Transactional> transactionsToRollbackOnCommit;

  private boolean                   isAssociatedWithThread;
  private StackTraceElement[]       callStack;
  private StackTraceElement[]       callStackAtMarkRollback;
  private StackTraceElement[]       callStackAtEnd;
  private boolean                   modifiedFiles;
  private final boolean             isSystemTransaction;
  private final boolean             isReadOnlyTransaction;

  public enum Status {
    Active, Committed, Committing, MarkedRollback, NoTransaction, Prepared,
    Preparing, Rolledback, Rollingback};

  /**
   * Shared by all transactions; incrementAndGet runs before the first use, so the first id handed
   * out is 2 and ids are never reused while the class is loaded.
   */
  private static AtomicLong         count = new AtomicLong(1);
  private final TransactionPriority priority;


  /**
   * Constructor.
   *
   * @param mgr the transaction manager
   * @param transactionGroupId the transaction group id
   * @param user the user who started the transaction, can be null
   * @param description the user-provided description
   * @param isSystemTransaction is this a system transaction
   * @param isReadOnlyTransaction is this a read-only transaction
   * @param priority the transaction priority
   */
  Transaction(TransactionManager mgr, String transactionGroupId,
    String user, String description, boolean isSystemTransaction,
    boolean isReadOnlyTransaction, TransactionPriority priority, Map context)
  {
    this.transactionMgr    = mgr;
    this.transactionGroupId = transactionGroupId;
    this.user = user;
    // A null description becomes the empty string, so getUserDescription never returns null.
    this.userDescription   = description==null ? "" : description;
    this.isSystemTransaction = isSystemTransaction;
    this.isReadOnlyTransaction = isReadOnlyTransaction;
    this.modifiedFiles = false;
    this.priority = priority;
    // Readonly transactions keep no call stack, write set, commit order or stats
    if (! this.isReadOnlyTransaction) {
      //Get the call stack of where we were when the transaction was created.
      try {
        // Captured for stringify; if capturing fails, an empty array is kept so the creation-stack
        // section prints a header and no frames.
        this.callStack       = Thread.currentThread().getStackTrace();
      } catch (Exception ex) {
        this.callStack = new StackTraceElement[0];
      }
      this.writeSet          = new IdentityHashMap<Transactional, Object>();
      this.stats             = new HashMap<String,Object>();
      this.commitOrder = new ArrayList<Transactional>();
      this.transactionsToRollbackOnCommit = new IdentityHashMap<Transaction,Transactional>();
    } else {
      this.callStack       = null;
      this.writeSet          = null;
      this.stats             = null;
      this.commitOrder = null;
      // Read-only transactions get an empty immutable map here so
      // getTransactionsToRollbackOnCommit is never null, but writeSet, stats and commitOrder stay
      // null; getWriteSet and getCopyOfCommitOrder must therefore not be used on them.
      this.transactionsToRollbackOnCommit = Collections.emptyMap();
    }
    this.longId            = count.incrementAndGet();
    // Every transaction starts in NoTransaction; setStatus records startTime only on the move from
    // this state to Active.
    this.status            = Status.NoTransaction;
    this.context           = context;
    // The read set is built even for read-only transactions, which track reads but never writes.
    this.readSet           = new IdentityHashMap<Transactional, Object>();
    this.listeners = null;
  }


  /**
   * Get the username associated with this transaction.
   * @return the user
   */
  public String getUser() {
    return this.user;
  }

  /**
   * This adds a transactional resource to the write set. Resources
   * being updated must be added to the write set, so that they
   * can be committed in the correct order.
   * @param  t the Transactional resource to be added to the write set
   * @throws IllegalStateException if the transaction is neither active
   *    nor marked for rollback
   */
  public synchronized void addToWriteSet(Transactional t) {
    assert(t!=null);
    // Only Active and MarkedRollback accept enlistment; any other state throws before the sets
    // change.
    if (this.status != Status.Active
        && this.status != Status.MarkedRollback)
    {
      throw new IllegalStateException("Cannot enlist transactional "
        + "resource " + t.getName() + " when transaction is in "
        + this.status.toString() + " state");
    }

    // Enlisting twice does nothing, so commitOrder has no duplicates and keeps each resource at
    // its first enlistment position.
    if (!this.writeSet.containsKey(t)) {
      // Moving the resource out of the read set keeps the two sets disjoint, which getNumEnlisted
      // relies on.
      this.readSet.remove(t);
      this.writeSet.put(t, null);
      if (t instanceof TransactionalFileManager) {
        this.modifiedFiles = true;
      }
      this.commitOrder.add(t);
    }
  }

  /**
   * This adds a transactional resource to the read set.
   * @param  t the Transactional resource to be added to the read set
   */
  public synchronized void addToReadSet(Transactional t) {
    assert(t!=null);
    // Note: we add it on the read set even for read-only transactions
    if ( (this.writeSet == null) || !(this.writeSet.containsKey(t)) ) {
      this.readSet.put(t, null);
    }
  }


  public synchronized boolean isInReadSet(Transactional t) {
    assert(t!=null);
    return this.readSet.containsKey(t);
  }

  public synchronized boolean isInWriteSet(Transactional t) {
    assert(t!=null);
    return this.writeSet != null && this.writeSet.containsKey(t);
  }

  public synchronized boolean hasWrite () {
    return this.writeSet != null && this.writeSet.size()>0;
  }

  public synchronized int getNumEnlisted() {
    // A plain sum, correct only because a resource is never in both sets.
    return this.writeSet == null ? this.readSet.size()
        : this.writeSet.size() + this.readSet.size();
  }


  /**
   * Get a copy of the commit order list for the current transaction.
   * <p> The returned list can be safely passed on to other threads
   * @return  the copy of the list
   */
  synchronized List<Transactional> getCopyOfCommitOrder() {
    // The copy is taken under the lock, so later enlistments do not change the returned list.
    return new ArrayList<Transactional>(this.commitOrder);
  }

  /**
   * Get the read set as a Set.
   * @return   the read Set
   */
  synchronized Set<Transactional> getReadSet () {    //lint !e1905
    // Returns a live key-set view, not a copy; later enlistments show through it after the lock is
    // released.
    return this.readSet.keySet();
  }

  /**
   * Get the write set as a Set.
   * @return   the write Set
   */
  synchronized Set<Transactional> getWriteSet () {    //lint !e1905
    // Also a live view; on a read-only transaction writeSet is null and this throws
    // NullPointerException.
    return this.writeSet.keySet();
  }

  /**
   * Get the set of associated transactions that must be marked
   * as rollback when this transaction completes.
   * The map may be empty, but is never null.
   * It is not safe to modify this list.
   */
  Map<Transaction,Transactional> getTransactionsToRollbackOnCommit() {
    return this.transactionsToRollbackOnCommit;
  }

  /**
   * Get transaction manager associated with this transaction.
   *
   * @return the transaction manager
   */
  public TransactionManager getTransactionManager() {
    return this.transactionMgr;
  }

  /**
   * Every Transactionis associated with a transaction groups.
   * Get transaction group name.
   *
   * @return the transaction group name
   */
  public String getTransactionGroupId () {
    return this.transactionGroupId;
  }

  /**
   * Get the transaction id
   * @return the id
   */
  public long getId () {
    return  this.longId;
  }

  /**
   * Get the short transaction id (used for display purpsoes).
   * @return the short id
   */
  public String getShortId () {
    // Two letters from the two lowest base-26 digits of the id, e.g. id 29: 29%26=3 gives 'd',
    // 29/26%26=1 gives 'b', so "bd". Ids 676 apart share a short id.
    StringBuilder sb = new StringBuilder();
    long ll = this.longId;
    ll = ll%26;
    sb.append((char)('a'+ll));
    sb.insert(0, (char) ('a' + longId / 26 % 26));
    return sb.toString();
 }

  /**
   * Get the state of the transaction.
   * @return  the state
   */
  public Status getStatus() {
    return this.status;
  }

  /**
   * Return true if the status is rolledback, committed or notransaction
   *
   */
  public boolean isInEndState()  {
    // NoTransaction counts as an end state, so a transaction that has not begun also reports true.
    return (this.status == Status.Rolledback
        || this.status == Status.Committed
        || this.status == Status.NoTransaction);
  }

  /**
   * Get the transaction's start time.
   * This will be null till the transaction actually begins (i.e., it will be
   * be non-null once transaction status is in active/marked rollback...)
   *
   * @return date   the transaction's start time
   */  public Date getStartTime () {
    return  this.startTime;
  }

  /**
   * Check if this is a system transaction running in the system context.
   */
  public boolean isSystemTransaction() {
    return this.isSystemTransaction;
  }

  /**
   * Get the transaction priority.
   */
  public TransactionPriority getPriority() {
    return this.priority;
  }

  /**
   * Check if the transaction is read-only.
   */
  public boolean isReadOnlyTransaction() {
    return this.isReadOnlyTransaction;
  }

  /**
   * Get the transaction's end time.
   * This will be null till the transaction actually ends (i.e., it will be
   * be non-null once transaction status is in a completed state; rolled back
   * or committed)
   *
   * @return date   the transaction's end time
   */
  public Date getEndTime () {
    return  this.endTime;
  }

  /**
   * Get the timestamp when the transaction was marked rollbackonly.
   * Useful for debug purposes. Will return null if transaction was not
   * marked rollback only
   */
  public Date getMarkRollbackOnlyTime() {
    return this.markRollbackOnlyTime;
  }

  /**
   * Overwrite the timestamp when the transaction was marked rollbackonly,
   * if it has been set.
   */
  public void __tsmrbot(long time) {
    // Only replaces an existing timestamp; a transaction never marked keeps null.
    if (this.markRollbackOnlyTime != null ) {
      this.markRollbackOnlyTime = new Date(time);
    }
  }

  public boolean modifiedFiles() {
    return this.modifiedFiles;
  }


  /**
   * Get an object from the transaction context.
   * @param name the name whose corresponding object is to be returned
   * @return     the corresponding object, or null if none
   */
  public synchronized Object getContext(Object name) {
    if (this.context == null) {
        return null;
    }
    return this.context.get(name);
  }

  /**
   * Check if the transactional context contains a particular key.
   */
  public synchronized boolean hasContextEntry(Object key) {
    return this.context!= null && this.context.containsKey(key);
  }

  /**
   * Add a new sobject to the transaction context.
   * @param name the name by which the object can be referenced
   * @param context the object to be stored
   */
  public synchronized void addToContext(Object name, Object context) {
    // The context map may be null from the constructor and is created on first add.
    if (this.context == null) {
      this.context = new HashMap();
    }
    this.context.put(name, context);
  }

  /**
   * Remove an object from the transaction context.
   * @param name the name corresponding to the object in the transaction context
   */
  public synchronized void removeFromContext(Object name) {
    if (this.context != null) {
      this.context.remove(name);
    }
  }

  /**
   * Get the reason why the transaction was marked rollbackonly.
   * Intended for debugging purposes.
   */
  public synchronized Throwable getRollbackReason() {
    return this.rollbackReason;
  }

  /**
   * Get the user-provided description of this transaction.
   * If no descriptions were provided, the description will be an empty string.
   */
  public String getUserDescription() {
    return this.userDescription;
  }

  /**
   * Running count, total, minimum and maximum of the values passed to aggregate.
   */
  private static class Aggr {
    int count = 0;
    double total = 0;
    /**
     * min and max start at the opposite extremes so the first value sets both, e.g. values 2 and 6
     * give count=2 total=8 avg=4 min=2 max=6.
     */
    double min = Double.MAX_VALUE;
    double max = -Double.MAX_VALUE;

    Aggr() {
    }

    void aggregate(double v) {
      count++;
      total += v;
      if (min > v) {
        min = v;
      }
      if (max < v) {
        max = v;
      }
    }

    public String toString() {
      // With no values the average would be 0/0, so a fixed text is printed instead.
      if (count == 0) {
        return "<no stats>";
      }
      return "count= " + count + "  total= " + total
        + " avg= " + total/count + " min= " + min + " max= " + max;
    }
  }

  /**
   * Aggregate values.
   */
  public synchronized void aggrStatValue(String name, double incr) {
    Aggr val;
    // A value under this name that is not an Aggr, such as a Long from incrStatCounter, is
    // replaced by a new Aggr. On read-only transactions nothing is ever stored, so each call
    // starts and discards a fresh Aggr.
    Object o = getStatObject(name);
    if (o instanceof Aggr) {
      val = (Aggr) o;
    } else {
      val = new Aggr();
      setStatObject(name, val);
    }
    val.aggregate(incr);
  }

  /**
   * Increment a statistics counter.
   */
  public synchronized void incrStatCounter (String name, long incr) {
    // Read only transactions don't collect statistics to save memory
    if (this.isReadOnlyTransaction ) {
      return;
    }
    Long delta;
    // A missing or non-Long value restarts the counter at incr.
    Object o = this.stats.get(name);
    if (o instanceof Long) {
      delta = new Long(((Long) o).longValue() + incr);
    } else {
      delta = new Long(incr);
    }
    this.stats.put(name, delta);
  }

  /**
   * Set a statistics object.
   */
  public synchronized void setStatObject(String name, Object stat) {
    // Read only transactions don't collect statistics to save memory
    if (this.isReadOnlyTransaction ) {
      return;
    }
    this.stats.put(name, stat);
  }

  /**
   * Get a statistics object.
   */
  public synchronized Object getStatObject(String name) {
    // Read only transactions don't collect statistics to save memory
    if (this.isReadOnlyTransaction ) {
      return null;
    }
    return this.stats.get(name);
  }

  /**
   * Add a listener for the transaction events.
   */
  public synchronized void addListener (TransactionListener listener) {
    // The listener list is created on first add, so getListeners returns null until then.
    if (listeners == null)  {
      listeners = new ArrayList<TransactionListener>();
    }
    listeners.add(listener);
  }

  /**
   * Get all listeners for the transcation
   */
  public List<TransactionListener> getListeners () {
    // Not synchronized and returns the live list, not a copy.
    return listeners;
  }


  /**
   * Set the status and record the time in case it completes.
   * Read-only transactions record no times or call stacks.
   *
   */
  void setStatus(Status status)  {
    // Read-only transactions only change state, leaving all times and stacks null.
    if (this.isReadOnlyTransaction ) {
      this.status = status;
      return;
    }
    // startTime is set once, on NoTransaction to Active; endTime and markRollbackOnlyTime are
    // overwritten on every entry into their states.
    if (status == Status.Active && this.status == Status.NoTransaction) {
      // see if this is the start time
      this.startTime = new Date();
    } else {
      if (status == Status.Committed || status == Status.Rolledback) {
        this.endTime = new Date();
      } else if (status == Status.MarkedRollback) {
        this.markRollbackOnlyTime = new Date();
      }
    }
    // Stacks are captured on every MarkedRollback, Committing or Rollingback transition, replacing
    // earlier ones; capture failure keeps an empty array.
    if (status==Status.MarkedRollback) {
      try {
        this.callStackAtMarkRollback = Thread.currentThread().getStackTrace();
      } catch (Exception ex)  {
        this.callStackAtMarkRollback = new StackTraceElement[0];
      }
    }
    if ((status==Status.Committing) || (status==Status.Rollingback)) {
      try {
        this.callStackAtEnd = Thread.currentThread().getStackTrace();
      } catch (Exception ex) {
        this.callStackAtEnd = new StackTraceElement[0];
      }
    }
    this.status = status;
  }

  /**
   * Register the rollback reason. Intended to be used for debugging
   * purposes. Only the first rollback reason is recorded.
   */
  synchronized void setRollbackReason (Throwable rollbackTr) {
    // The first non-null reason wins; a null argument leaves the field unset, so a later reason
    // can still be recorded.
    if (this.rollbackReason != null) {
      return;
    }
    this.rollbackReason = rollbackTr;
  }


  /** @return true if the transaction has been
      associated with the current thread.  */
  public synchronized boolean isAssociatedWithThread() {
    return  this.isAssociatedWithThread;
  }

  /**
   * Attach / detach to a thread.
   * @param b true to attach, false to detach
   */
  synchronized void setAssociatedWithThread(boolean b) {
    this.isAssociatedWithThread = b;
  }

  @Override
  public String toString() {
    return "[Transaction:" +  this.getId() + "]";
  }

  /**
   * Return a detailed output of transaction.
   * A brief output does not include any stack traces.
   */
  public synchronized String stringify(boolean brief) {
    StringBuilder sb = new StringBuilder("Transaction");
    sb.append("\n\tid                : ").append(getId());
    sb.append("\n\ttransaction group : ").append(this.getTransactionGroupId());
    sb.append("\n\tisSystemTr        : ").append(this.isSystemTransaction());
    sb.append("\n\tisReadOnly        : ").append(this.isReadOnlyTransaction());
    sb.append("\n\tpriority          : ").append(getPriority());
    sb.append("\n\tdescription       : ").append(getUserDescription());
    sb.append("\n\tstatus            : ").append(getStatus());
    if (getStartTime() != null) {
      // Whole seconds since start, truncated toward zero.
      long ago = (System.currentTimeMillis()-getStartTime().getTime())/1000;
      sb.append("\n\tstarted at         : ").append(getStartTime()).append
        ("  (").append(ago).append(" seconds ago)");
    }
    sb.append("\n\tuser          : ").append(getUser());
    sb.append("\n\tnum enlisted  : ").append(this.getNumEnlisted())
      .append(" total - ");
    sb.append(this.readSet.size()).append(" Read , ");
    // writeSet is null for read-only transactions.
    if (! this.isReadOnlyTransaction()) {
      sb.append(this.writeSet.size()).append(" Write");
    }

    sb.append("\n\tassociated with thread: ").append(isAssociatedWithThread());
    // record the rollback reason
    if (this.getRollbackReason() != null) {
      sb.append("\n\trollback reason       : ")
        .append(this.getRollbackReason().getMessage());
      // Conflict exceptions get only their message, other reasons also get their full stack trace.
      if (! (this.getRollbackReason() instanceof TransactionConflictException)){
        // Conflict exceptions leave no differentiating stacks  and they tend to be quite big
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        this.getRollbackReason().printStackTrace(pw);
        sb.append(sw.toString());
      }
    }
    // Stats
    if (this.stats != null) {
      synchronized (this.stats) {
        if (this.stats.size() > 0) {
          sb.append("\n\tStatistics objects");
          for (Map.Entry<String, Object> entry : this.stats.entrySet()) {
            sb.append("\n\t\t");
            sb.append(entry.getKey()).append(" --> ").append(entry.getValue());
          }
        }
      }
    }
    //Stack traces
    if (! brief) {
      // Read-only transactions have no creation stack
      if (this.callStack != null) {
        sb.append("\n\tcall stack at creation : ");
        for (StackTraceElement ste : this.callStack) {
          sb.append("\n\t\t").append(ste.toString());
        }
      }
      if (this.callStackAtMarkRollback != null) {
        sb.append("\n\tcall stack when marked as rollback only : ");
        for (StackTraceElement ste : this.callStackAtMarkRollback) {
          sb.append("\n\t\t").append(ste.toString());
        }
      }
      if (this.callStackAtEnd != null) {
        sb.append("\n\tcall stack when transaction has ended : ");
        for (StackTraceElement ste : this.callStackAtEnd) {
          sb.append("\n\t\t").append(ste.toString());
        }
      }
    }
    return sb.toString();
  }
}
