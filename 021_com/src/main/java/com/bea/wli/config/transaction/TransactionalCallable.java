package com.bea.wli.config.transaction;

import com.bea.wli.config.CallContext;

import java.util.concurrent.Callable;

/**
 * Callable implementation that executes within a transaction context.
 * These objects can be executed repeatedly.
 * It must be created on a thread that is in a transaction; that
 * transaction and the creator's call context are attached while it runs.
 *
 */
public class TransactionalCallable<T>
  implements Callable<T>
{

  private final Callable<T> command;
  private final Transaction owner;
  private final CallContext ownersCallContext;

  /** Constructor that creates a transactional callabel using this
      method object as the callable. The subclass is responsible
      for overriding _call() to do some work.
      The transaction associated with the caller will be bound
      to the current callable.
      @throws IllegalStateException if the caller is not in a transaction
  */
  protected TransactionalCallable() {
    // Passes a null command, so a subclass using this constructor must override _call.
    this(null);
  }

  /**
      @param callable the callable
      The transaction associated with the caller will be bound
      to the current callable.
  */
  public TransactionalCallable(Callable<T> callable) {
    // The transaction is taken from the creating thread, not the thread that later runs call.
    this.owner = TransactionManager.getTransaction();
    if (this.owner == null ) {
      throw new IllegalStateException("No transaction was found");
    }
    // A new CallContext built from the creator's current one is stored, or null if there is none.
    this.ownersCallContext = CallContext.getCurrentCallContext() == null ? null :
      new CallContext(CallContext.getCurrentCallContext());
    this.command = callable;
  }

  /**
   * Return the transaction onto which this command was bound. Never null.
   */
  public Transaction getOwner() {
    return this.owner;
  }


  /**
   * Run the call with the owner's call context and transaction attached
   * to the current thread, restoring the previous call context afterwards.
   */
  public final T call() throws Exception {
    CallContext originalCallContext = CallContext.getCurrentCallContext();
    try {
      // The call context is set before attach; detach runs in the inner finally and the previous
      // context is restored in the outer one, so both are undone even if _call throws.
      CallContext.setCallContext(this.ownersCallContext);
      this.owner.getTransactionManager().attach(this);
      try {
        return _call();
      } finally {
        this.owner.getTransactionManager().detach();
      }
    } finally {
      CallContext.setCallContext(originalCallContext);
    }
  }


  /** Subclass method. This executes within the transaction */
  protected T _call() throws Exception {
    return this.command.call();
  }
}
