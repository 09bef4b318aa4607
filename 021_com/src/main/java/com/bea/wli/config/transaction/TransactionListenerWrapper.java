package com.bea.wli.config.transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to protect against abusive behavior. This checks against
 * cycles in listeners.
 */

class TransactionListenerWrapper implements TransactionListener {
  private final TransactionListener delegate;
  /**
   * Per-thread stack of wrappers currently running their delegate. A wrapper already on this
   * thread's stack is skipped, so a listener that re-triggers its own event is not re-entered,
   * while other listeners still run.
   */
  private final static ThreadLocal<List<TransactionListenerWrapper>>
  listenerChain = new ThreadLocal<List<TransactionListenerWrapper>>() {
    protected List<TransactionListenerWrapper> initialValue() {
      return new ArrayList<TransactionListenerWrapper>();
    }
  };
  TransactionListenerWrapper (TransactionListener delegate) {
    this.delegate = delegate;
  }

  public String getId() {
    return this.delegate.getId();
  }
  public boolean rollbackOnFailure() {
    return this.delegate.rollbackOnFailure();
  }
  /**
   * Called immediately after the transaction starts.
   * Note: Due to the way the nesting works, we may
   * not get 2 calls for the same resource. The default
   * implementation of the transaction aggregates and discards
   * nested transactions.
   *
   * @param tr the transaction
   */
  public void afterBegin(Transaction tr) {
    // A re-entrant call is dropped silently; in beforePrepare this means it returns normally and
    // causes no rollback.
    if (isCyclicChainl()) {
      return;
    }
    enter();
    try {
      this.delegate.afterBegin(tr);
    } finally {
      // Popped in finally so a throwing delegate does not stay on the chain; a left-over entry
      // would make every later event for this wrapper on this thread be skipped.
      leave();
    }
  }
  /** Called before starting the prepare transition.
   * Throwing an exception will rollback the transaction.
   * <p>
   * Note: Due to the way the nesting works, we may
   * not get 2 calls for the same resource. The default
   * implementation of the transaction aggregates and discards
   * nested transactions.
   * @param tr the transaction
   */
  public void beforePrepare(Transaction tr) throws Exception {
    if (isCyclicChainl()) {
      return;
    }
    enter();
    try {
      this.delegate.beforePrepare(tr);
    } finally {
      leave();
    }
  }
  /**
   * Called immediately before the transaction ends.
   * If the transaction manager is a sub-class, this can add all its
   * meta-data to the transaction once its done.
   * @param tr the transaction
   */
  public void beforeEnd(Transaction tr) {
    if (isCyclicChainl()) {
      return;
    }
    enter();
    try {
      this.delegate.beforeEnd(tr);
    } finally {
      leave();
    }
  }
  /**
   * Called immediately after the transaction completely ends. Note: due to
   * the way nesting works within the transaction, this may be called with a
   * transaction that has already ended.  The default implementation takes
   * case of that.
   * @param tr the transaction
   */
  public void afterEnd(Transaction tr) {
    if (isCyclicChainl()) {
      return;
    }
    enter();
    try {
      this.delegate.afterEnd(tr);
    } finally {
      leave();
    }
  }


  private  boolean  isCyclicChainl () {
    List<TransactionListenerWrapper> chain = listenerChain.get();
    // Object.equals is identity here, so two wrappers around the same delegate are different
    // entries.
    return chain.contains(this);
  }

  private void enter () {
    List<TransactionListenerWrapper> chain = listenerChain.get();
    chain.add(this);
  }

  private void leave () {
    List<TransactionListenerWrapper> chain = listenerChain.get();
    // Removes the last entry, which is correct only while enter and leave stay strictly nested on
    // each thread.
    chain.remove(chain.size()-1);
  }
}
