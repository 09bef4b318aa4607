package com.bea.wli.config.transaction;

/**
 * Listener on the life cycle of the transactions of a {@link TransactionManager}.
 */
public interface TransactionListener {

    /** Identifies the listener; listeners are unregistered by this id. */
    String getId();

    /** Whether a failure of this listener rolls the transaction back. */
    boolean rollbackOnFailure();

    /** Called immediately after the transaction starts. */
    void afterBegin(Transaction tx);

    /** Called before the prepare transition; an exception rolls the transaction back. */
    void beforePrepare(Transaction tx) throws Exception;

    /** Called immediately before the transaction ends. */
    void beforeEnd(Transaction tx);

    /** Called after the transaction has completely ended. */
    void afterEnd(Transaction tx);
}
