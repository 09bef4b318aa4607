package com.bea.wli.config.transaction;

/**
 * A resource that takes part in the transactions of a {@link TransactionManager}.
 * The manager calls prepareForCommit() on each resource in commit order, then
 * commit() on all of them, or rollback() when the transaction fails.
 */
public interface Transactional {

    /** Name of the resource, used in conflict and debug messages. */
    String getName();

    /** Checks that the pending state can be committed; an exception rolls the transaction back. */
    void prepareForCommit() throws Exception;

    /** Makes the pending state of the current transaction the committed state. */
    void commit();

    /** Discards the pending state of the current transaction. */
    void rollback();
}
