package com.bea.wli.config.transaction;

/**
 * Provides transactional access (with copy-on-write) to some type of
 * data.
 *
 * In services we recommend using "family" accessors such as those in
 * CopyOnWriteAccessors, but these are not required.
 *
 * An accessor encapsulates a reference to some modifiable data and a
 * transactional owner that represents the logical value of the data.
 * access() is implemented to provide access to the data with
 * copy-on-write behavior; i.e., if the data has not yet been modified
 * in the transaction and the caller is requesting write access, the
 * data will be copied to create a new transactional copy before
 * write access is allowed.
 */
public abstract class CopyOnWriteAccessor<T> {
    /**
     * Subclasses implement access() to provide access to the data
     * with copy-on-write semantics. access() is only called if the
     * data has been cleared to the degree required by the access mode
     * (read vs. write) for this request.
     */
    protected abstract T access();

    /**
     * If true, the transactional copy was created by this accessor;
     * this means that this accessor has already accessed the
     * underlying data in the current transaction. Other accessors do
     * not make this assumption: though access is transactional, it is
     * perfectly fine to access the same piece of data numerous times
     * during a typical transaction.
     */
    protected boolean thisAccessorCreatedTransactionalCopy;

    /**
     * All accessors built on the same owner see the same transactional copy.
     */
    protected final CopyOnWriteTransactionalOwner transactionalOwner;

    /**
     * Create a new accessor. transactionalOwner holds the transactional
     * state of the piece of data which this accessor will be accessing.
     */
    public CopyOnWriteAccessor(CopyOnWriteTransactionalOwner transactionalOwner) {
        this.transactionalOwner = transactionalOwner;
        // The flag starts false. Only a write access that finds the owner unmodified sets it.
        thisAccessorCreatedTransactionalCopy = false;
    }

    /**
     * Clear the accessor and get the data.
     * Client should say whether write accesses will be performed.
     * If willPotentiallyWrite is false, reads will come from the
     * core copy. Otherwise a copy may be created on access. Failing
     * to specify whether writes will will occur may prevent you from
     * writing, and can cause performance issues due to unnecessary
     * copying.
     */
    public final T access(boolean willPotentiallyWrite) {
        T accessed = null;

        // The copy is forced before access() runs, so access() sees the transactional copy. If
        // another accessor already made the copy, the flag stays false, so a copy made elsewhere
        // is never treated as this accessor's.
        if ((willPotentiallyWrite) && (transactionalOwner.isModified() == false)) {
            transactionalOwner.getState(true);
            thisAccessorCreatedTransactionalCopy = true;
        }
        accessed = access();

        return accessed;
    }
}
