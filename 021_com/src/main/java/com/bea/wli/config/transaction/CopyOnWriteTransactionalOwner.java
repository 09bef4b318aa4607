package com.bea.wli.config.transaction;

/**
 * Provides the lowest level transactionality (i.e., with copy-on-write) to the
 * data encapsulated by it. This can be used as a base class for other
 * classes or as a member of other classes.
 *
 * Any other components referring to this data should reference the
 * the data using the transactional owner: when they wish to fetch the data
 * they call getState(), and from then on interact with the data via the
 * object returned by getState.
 */

public abstract class CopyOnWriteTransactionalOwner<T> implements Transactional {

    protected String debugName;
    //This is the the state of the object that most of the Transactions
    //refer to. It is the default state of the Complex object.
    protected T coreState;
    /**
     * A private identity object used as this owner's entry in the transaction context. Each owner
     * has its own key, so owners never share a pending copy.
     */
    private Object key;

    /**
     * Constructor
     * @param debugName the name of the object to be worked on
     * @param coreState the object to be cloned on writing
     */
    public CopyOnWriteTransactionalOwner(String debugName,  T coreState) {
        this.debugName = debugName;
        this.coreState = coreState;
        key = new Object();
    }

    /**
     * @return returns the name of this object to be referred as
     */
    public String getName() {
        return debugName;
    }


    /**
     * Returns a copy of the object. This function has to be implemented in any subclass,
     * as only that class will know how the clone is to be created.
     * @param clearState this is the object to be cloned
     * @return the cloned object
     */
    protected abstract T getCopyOf(T clearState);

    /**
     Returns the transactional state of this entry.  If
     one is not available and write access is requested, a new one is created.

     This is not synchronized; the callee is required to synchronize on the
     data structure as required.

     If the data is not modified, return coreState,
     else return the state in the transaction.

     * @param requiredAccessTypes true for write access, false for read access.
     * @return the current state of the object
     */

    public final T getState( boolean requiredAccessTypes){
        
        // Outside a transaction only reads are allowed, and they see the core state.
        Transaction tx = TransactionManager.getTransaction();
        if (tx == null) {
            //if access when not in a transaction, then it must be a read operation
            if (requiredAccessTypes == true) {
                throw new IllegalStateException("No transaction");
            }

            return coreState;
        }
        try {
            TransactionManager txm = tx.getTransactionManager();
            if (requiredAccessTypes) {
                // The owner is enlisted before any state is returned. An enlistment conflict
                // surfaces as an IllegalStateException.
                txm.enlistAsWrite(this);
            } else {
                txm.enlistAsRead(this, tx);
            }
        } catch (TransactionConflictException e) {
            throw new IllegalStateException(e);
        }

        // Read-only transactions always see the core state, even after enlisting for write.
        if (tx.isReadOnlyTransaction()) {
            //Read only transactions should read stale data. This is especially true for
            //the management transaction.
            return coreState;
        }

        // Once this transaction holds a copy, both reads and writes get that copy.
        if (isModified() == true) {
            //return the copy of the object as it appears on the scratch context
            return (T) tx.getContext(key);
        }

        if (requiredAccessTypes == false) {
            //Only reading the clear state. It is implied that the clear state is consistent.
            return coreState;
        }

        //now if the code reaches this point, then we know that this is a write transaction,
        //and that it is not yet modified
        T pendingState = getCopyOf(coreState);
        // The copy is made once per transaction, on the first write. Later calls take the modified
        // branch above.
        tx.addToContext(key, pendingState);

        //This is the pending state being returned
        return pendingState;
    }

    /**
     * True only while the current transaction holds a pending copy for this owner.
     */
    public final boolean isModified() {
        return TransactionManager.getTransaction().hasContextEntry(key);
    }

    //
    //  Transactional
    //
    /**
     This is called by TransactionManager when the transaction
     is being committed.

     The copy-on-write doesnt need to be done here. Instead, the coreState should
     be set to the same state as the pending modified value.
     */
    public final void commit() {
        // A pending copy becomes the new core state. An unmodified owner keeps its core state.
        if (isModified()) {
            coreState = (T) TransactionManager.getTransaction().getContext(key);
        }
    }

    /**
     * Reset the pending state. Will occur when the TransactionManager rolls back
     * the transaction.
     */
    public final void rollback() {
        // Discards the pending copy. The core state is never touched by a rollback.
        TransactionManager.getTransaction().removeFromContext(key);
    }
}
