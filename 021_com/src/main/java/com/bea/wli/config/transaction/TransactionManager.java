package com.bea.wli.config.transaction;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.messages.ConfigLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.NonCatalogLogger;

public final class TransactionManager {

    /**
     * 120 * 1000 = 120000 ms. This is how long a transaction marked rollback-only and without a
     * thread may wait before rollbackStuckTransactions releases it.
     */
    private static final long STUCK_ROLLEDBACK_TRANSACTION_TIMEOUT = 120 * 1000l; // 120
                                                                                  // second
                                                                                  // timeout

    private static final long DEFAULT_TRANSACTION_LISTENER_ORDER = 10;

    /**
     * The key stored in the transaction context used for storing a reference to a
     * {@link FI} instance
     */
    public static final String FAILURE_INFORMATION_KEY = "__fikey";
    
	/**
	 * A static class used for testing and simulation of failure in a
	 * transaction, such as forced exceptions, exiting the process or a slow
	 * transaction.
	 */
	public static final class FI {
		/**
		 * Failure place checked by __checkFI: 1 begin, 2 before the first prepare, 3 after the
		 * last prepare, 4 before commit, 5 after the last commit, 6 before rollback, 7 after the
		 * last rollback.
		 */
		private final int place;
		/**
		 * Failure type: 1 RuntimeException, 2 Error, 3 process exit, and 4001 to 4999 a sleep of
		 * type minus 4000 seconds.
		 */
		private final int type;
		
		/**
		 * A reference for testing rollback: for types higher than 4000 and lower
		 * than 5000 it is updated when a write transaction begins (unless the
		 * failure is placed there) so that it gets rolled back.
		 */
		private TransactionalReference<String> ref;
		
		public FI(int place, int type) {
			this.place = place;
			this.type = type;
			
			// Only sleeping types get a reference. For other types ref stays null, and __checkFI
			// never touches it.
			if(type > 4000 && type < 5000) {
			    ref = new TransactionalReference("fi test", "initvalue");
			}
		}

	    public static void __checkFI(Transaction tx, int thisPlace) {
	        FI fi = (FI) tx.getContext(FAILURE_INFORMATION_KEY);
	        if (fi == null)
	            return;
	        // Place 1 runs at write begin, so the reference is changed inside the new write
	        // transaction.
	        if (thisPlace == 1 && fi.place != 1 && fi.type > 4000 && fi.type < 5000) {
	            fi.ref.set("newvalue");
	        }
	        if (fi.place == thisPlace) {
	            if (fi.type == 1) {
	                throw new RuntimeException("Forced failure");
	            } else if (fi.type == 2) {
	                throw new Error("Forced failure");
	            } else if (fi.type == 3) {
	                Runtime.getRuntime().exit(1);
	            } else if (fi.type > 4000 && fi.type < 5000) {
	                // sleep for (type - 4000) seconds
	                long sleepFor = fi.type - 4000;
	                // For example, type 4003 sets endTime to now + 3000 ms. Sleeping in one-second
	                // steps may overrun it by up to one second.
	                long endTime = System.currentTimeMillis() + sleepFor * 1000;
	                while (System.currentTimeMillis() < endTime) {
	                    try {
	                        Thread.sleep(1000);
	                    } catch (InterruptedException e) {
	                        // Interruption ends the simulated delay as a RuntimeException.
	                        throw new RuntimeException(e);
	                    }
	                }
	            }
	        }
        }

	}
    
    /**
     * Associate a listener entity with an order
     * 
     */
    private static class OrderedTransactionListenerEntry implements Comparable {
        private final TransactionListener tl;
        private final Long order;

        public OrderedTransactionListenerEntry(TransactionListener tl, long order) {
            this.tl = tl;
            this.order = order;
        }

        /**
         * @return the tl
         */
        public TransactionListener getTl() {
            return tl;
        }

        /**
         * @return the order
         */
        public long getOrder() {
            return order;
        }

        public int compareTo(Object o) {
            OrderedTransactionListenerEntry o2 = (OrderedTransactionListenerEntry) o;
            return order.compareTo(o2.order);
        }

    }

    /**
     * w/ locking on this: transactions, writeTransactions, writeTransactionCount,
     * writeOnlyTransactionListeners, transactionGroups
     * 
     */
    
    private final List<Transaction> transactions = new ArrayList<Transaction>();

    private final List<Transaction> writeTransactions = new ArrayList<Transaction>();

    private int writeTransactionCount = 0;

    /*
     * contains {@link OrderedTransactionListenerEntry} objects, sorted by their
     * order.
     */
    private final ArrayList<OrderedTransactionListenerEntry> writeOnlyTransactionListeners = new ArrayList<OrderedTransactionListenerEntry>();

    /*
     * key is groupId
     */
    private final Map<String, TransactionGroup> transactionGroups = new HashMap<String, TransactionGroup>();

    private final NonCatalogLogger logger;

    private final DebugLogger debugLogger;

    private final TransactionSecurityProvider securityProvider;

    public TransactionManager(TransactionSecurityProvider securityProvider, NonCatalogLogger logger,
            DebugLogger debugLogger) {
        this.securityProvider = securityProvider;
        this.logger = logger;
        this.debugLogger = debugLogger;
    }

    public NonCatalogLogger getLogger() {
        return logger;
    }

    public DebugLogger getDebugLogger() {
        return debugLogger;
    }

    public void registerListener(TransactionListener tl, Transaction tx) {
        // Adds to the given transaction only, without taking this monitor.
        tx.addListener(tl);
    }

    /**
     * Registers the listener as write only. This is equivalent to
     * {@link #registerListener(TransactionListener, long)} where the order value is
     * <tt>10</tt> (as this is the default order value).
     * 
     * @param tl
     *            the listener to register.
     */
    public void registerListener(TransactionListener tl) {
        registerListener(tl, DEFAULT_TRANSACTION_LISTENER_ORDER);
    }

    /**
     * Registers a listener to support custom executed code before prepare and
     * after commit/rollback phase. The listener provided as a parameter will not be
     * notified of operations in any of the following cases:
     * <ul>
     * <li>The listener is unregistered via a call to
     * {@link #unregisterListener(String)}
     * <li>The {@link Transaction} is started as a read only or system
     * transaction.</li>
     * </ul>
     * The transaction listener provided by the user is wrapped with an internal
     * listener and then registered.
     * <p>
     * A listener <b>must</b> be unregistered via a call to
     * {@link #unregisterListener(String)} for resource leak reasons.
     * </p>
     * 
     * @param tl
     *            the transaction listener to register.
     * @param order
     *            the order for notifying transaction listeners does matter. The
     *            callbacks of {@link TransactionListener} are called in the order.
     * @throws IllegalStateException
     *             if called within a transaction
     */
    public synchronized void registerListener(TransactionListener tl, long order) {

        assert tl != null && tl.getId() != null;

        // Only the calling thread's transaction is checked. Transactions on other threads may be
        // running while the shared list changes.
        if (getTransaction() != null) {
            throw new IllegalStateException("Registering listener '" + tl.getId() + "' within a transction.");
        }

        TransactionListenerWrapper tlw = new TransactionListenerWrapper(tl);
        OrderedTransactionListenerEntry je = new OrderedTransactionListenerEntry(tlw, order);
        writeOnlyTransactionListeners.add(je);
        // note: the sorted list is used regularly and registration operation is
        // seldom, so sort upon registration
        Collections.sort(writeOnlyTransactionListeners);
    }

    /**
     * Unregisters a transaction listener identified by listenerId. If there's no
     * listener identified by listenerId then the call does nothing.
     * <p>
     * If the listener is currently being notified at the time of the call then the
     * listener's method will finish execution. Once this call completes the
     * listener will not be notified of any more operations.
     * </p>
     */
    public void unregisterListener(String listenerId) {
        synchronized (this) {
            for (Iterator i = writeOnlyTransactionListeners.iterator(); i.hasNext();) {
                OrderedTransactionListenerEntry je = (OrderedTransactionListenerEntry) i.next();
                // Removes every entry carrying this id, not just the first.
                if (je.getTl().getId().equals(listenerId)) {
                    i.remove();
                }
            }
        }
    }

    public void registerTransactionGroup(TransactionGroup txGroup) throws IllegalArgumentException, IllegalStateException {
        if (txGroup == null) {
            throw new IllegalArgumentException("Transaction Group is null");
        }
        if (txGroup.getId() == null) {
            throw new IllegalArgumentException("Transaction Group id is null");
        }
        // Checked before the monitor is taken, so it concerns only this thread's transaction.
        if (getTransaction() != null) {
            throw new IllegalStateException("Cannot register Transaction Group within a transaction");
        }
        synchronized (this) {
            // Ids must be unique. A second group with the same id is rejected, not replaced.
            if (transactionGroups.containsKey(txGroup.getId())) {
                throw new IllegalArgumentException("Another Transaction Group is registered for the same group id '"
                        + txGroup.getId() + "'");
            }
            transactionGroups.put(txGroup.getId(), txGroup);
        }
    }

    /**
     * Gets a {@link TransactionGroup} registered with the current transaction
     * manager identified by group.
     * 
     * @return null if there's no {@link TransactionGroup} with this group, or the
     *         {@link TransactionGroup}.
     * @see #unregisterTransactionGroup(String)
     */
    public TransactionGroup getTransactionGroup(String group) {
        synchronized (this) {
            return transactionGroups.get(group);
        }
    }

    /**
     * 
     * @throws IllegalStateException
     *             if called within a transaction
     * @see #registerTransactionGroup(TransactionGroup)
     */
    public void unregisterTransactionGroup(String group) throws IllegalStateException {
        if (getTransaction() != null) {
            throw new IllegalStateException("Cannot Unregister Transaction Group within a transaction");
        }
        synchronized (this) {
            transactionGroups.remove(group);
        }
    }

    /**
     * @return the transaction associated with the current thread, or null if
     *         there is none.
     */
    public static Transaction getTransaction() {
        // The thread-local slot is static, so it is shared by every TransactionManager instance.
        return context.get();

    }

    public static void assertTransaction() {
        if (getTransaction() == null) {
            throw new IllegalStateException("This operation can only be performed in a configuration transaction.");
        }
    }

    /**
     * Starts a new transaction. If a transaction that has not ended is already
     * associated with the thread, then {@link TransactionException} is thrown. If a
     * user wants to end the current transaction before starting a new one, then the
     * user must explicitly call {@link #suspendTransaction()} to suspend the
     * transaction or call {@link #endTransaction()} to commit or rollback the
     * transaction.
     * <p>
     * 
     * Note that those that call this method are usually required to call
     * corresponding {@link #endTransaction()} method to end this transaction,
     * whether normal or exceptional termination occur. If
     * {@link #endTransaction()}/
     * {@link #suspendTransaction()} is not called, then the code may leak
     * {@link Transaction} objects.
     * </p>
     * 
     * @param description
     *            An optional textual description of the transaction.
     * @param isSystemTransaction
     *            if true, then it is system transaction that will not notify the
     *            registered write-only {@link TransactionListener}s of any events.
     * @param isReadOnly
     *            if true, then it is a read only transaction. It cannot acquire a
     *            write lock and {@link #endTransaction()} will not do any commit
     *            phases.
     * @return a domain specific object describing the transaction per transaction
     *         manager's request.
     * @throws TransactionException
     *             if a transaction has already associated with the current thread
     *             or if an unknown error occurs during transaction registration.
     * @see #endTransaction()
     * @see #suspendTransaction()
     */
    public Transaction beginTransaction(String description, boolean isSystemTransaction, boolean isReadOnly)
            throws TransactionException {
        return _beginTransaction(null, description, isSystemTransaction, isReadOnly,
                TransactionPriority.Normal, null);
    }

    /**
     * Similar to
     * {@link #beginTransaction(String, boolean, boolean, TransactionPriority, Map)}
     * except that a {@link FI} reference is provided and added to a copy of the
     * given, or a new, Map under the {@link #FAILURE_INFORMATION_KEY} key for
     * testing purposes (simulating failures).
     * 
     * @throws TransactionException
     */
    public Transaction beginTransaction(String description, boolean isSystemTransaction, boolean isReadOnly,
            TransactionPriority priority, Map properties, FI fi) throws TransactionException {
        if (fi != null) {
            // Copies the caller's map before adding the key. The overload below copies it again.
            properties = (properties == null) ? new HashMap() : new HashMap(properties);
            properties.put(TransactionManager.FAILURE_INFORMATION_KEY, fi);
        }
        return beginTransaction(description, isSystemTransaction, isReadOnly, priority, properties);
    }
    
    /**
     * Similar to {@link #beginTransaction(String, boolean, boolean, TransactionPriority, Map)}
     * but that creates a transaction automatically based on the transaction group for the
     * {@link Transaction}.
     * 
     * @param txGroupId
     *            identifier of the transaction group registered with a call to
     *            {@link #registerTransactionGroup(TransactionGroup)}.
     * @param description
     *            An optional textual description of the transaction.
     * @param properties
     *            is a Map with name-value entries to determine various resources
     *            used by the transaction. The tuple property is a pair of name and
     *            value object. These properties are provided in order to allow
     *            configuration components provide data for the configuration change
     *            request and to give a custom external system engine the ability to
     *            get additional data for its operation.
     * @return a domain specific object describing the transaction per transaction
     *         manager's request.
     * @throws TransactionException
     *             if a transaction has already associated with the current thread
     *             or if an unknown error occurs during transaction registration.
     * @see #endTransaction()
     * @see #suspendTransaction()
     */
    public Transaction beginTransaction(String txGroupId, String description, Map properties)
            throws TransactionException {
        TransactionGroup txGroup = getTransactionGroup(txGroupId);
        if (txGroup == null) {
            throw new IllegalArgumentException("Transaction Group with id '" + txGroupId + "' is not registered");
        }
        /*
         * The properties Map is defensively copied so that the caller's map is
         * not affected.
         */
        Map exposedProperties = (properties == null) ? null : new HashMap(properties);
        // The group reads, and may change, the same copy that the transaction receives. The
        // caller's map is untouched.
        return _beginTransaction(txGroupId, description, txGroup.isSystemTransaction(exposedProperties),
                txGroup.isReadOnlyTransaction(exposedProperties), txGroup
                        .getTransactionPriority(exposedProperties), exposedProperties);
    }

    /**
     * Starts a new transaction with the given priority and properties. The
     * properties Map is copied before it is used.
     * 
     * @throws TransactionException
     *             if a transaction has already associated with the current thread
     *             or if an unknown error occurs during transaction registration
     * @see #endTransaction()
     * @see #suspendTransaction()
     */
    public Transaction beginTransaction(String description, boolean isSystemTransaction, boolean isReadOnly,
            TransactionPriority priority, Map properties) throws TransactionException {
        return _beginTransaction(null, description, isSystemTransaction, isReadOnly, priority, (properties == null) ? null : new HashMap(properties));
    }

    /**
     * Worker method for calls that start a transaction (
     * {@link #beginTransaction(String, boolean, boolean, TransactionPriority, Map)}
     * and {@link #beginTransaction(String, String, Map)}
     * 
     * @throws TransactionException
     *             if a transaction has already associated with the current thread
     *             or if an unknown error occurs during transaction registration
     */
    private Transaction _beginTransaction(String txGroupId, String description, boolean isSystemTransaction, boolean isReadOnly,
            TransactionPriority priority, Map properties) throws TransactionException {
        Transaction tx;
        // Beginning is refused while a TransactionalCallable is attached to this thread.
        assertNotTransactionalCallable("beginTransaction");

        if ((tx = getTransaction()) != null) {

            if (!tx.isInEndState()) {
                String msg = "Another transaction is already associated with this thread. The other transaction is: \n"
                        + tx.stringify(false);
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(msg);
                }
                throw new TransactionException(
                        "Another transaction is already associated with this thread. The id of other transaction is '"
                                + tx.getId() + "'");
            }       
            // The previous transaction has ended but is still attached. Drop the stale association
            // so the new one can be bound.
            unsetThreadTransaction();
        }

        // Read-only transactions never consult the security provider. They all share this fixed
        // token.
        String securityToken = (isReadOnly) ? "read-only transaction user" : securityProvider.getUserName();
        tx = new Transaction(this, txGroupId, securityToken, description, isSystemTransaction, isReadOnly, priority,
                properties);

        tx.setStatus(Transaction.Status.Active);
        tx.setAssociatedWithThread(true);
        // The thread is bound before the listeners run, so afterBegin callbacks see this
        // transaction through getTransaction().
        context.set(tx);

        synchronized (this) {
            try {                
                transactions.add(tx);
                if (!tx.isReadOnlyTransaction()) {
                    // This is a running total of write begins. It is also incremented for a begin
                    // that then fails below.
                    writeTransactionCount++;

                    writeTransactions.add(tx);
                    notifyAfterBegin(tx);

                    // Stuck transactions are cleaned up only on a write begin, while this monitor
                    // is already held.
                    rollbackStuckTransactions();
                    FI.__checkFI(tx, 1);
                }                
            } catch (Throwable t) {                
                // NoTransaction makes a later endTransaction() on this object just dissociate it
                // and return.
                tx.setStatus(Transaction.Status.NoTransaction);
                unsetThreadTransaction();
                transactions.remove(tx);
                if (!tx.isReadOnlyTransaction()) {
                    writeTransactions.remove(tx);
                }
                // Errors and TransactionExceptions pass through unchanged. Other throwables are
                // wrapped with the transaction id.
                if (t instanceof Error) {
                    throw (Error) t;
                }
                if (t instanceof TransactionException) {
                    throw (TransactionException) t;
                }
                throw new TransactionException("" + tx.getId(), "Failed to create transaction", t);
            }
        }

        if (debugLogger.isDebugEnabled()) {
            debugLogger.debug("Transaction '" + tx.getId() + "' has started.\t" + tx.stringify(true));
        }

        return tx;
    }

    /**
     * Returns the number of write transactions.
     * 
     * @return the number of write transactions.
     */
    public int getWriteTransactionCount() {
        // Read without the monitor.
        return writeTransactionCount;
    }

    /**
     * Prepares the current transaction for commit. Clients may call this method
     * more than once. A client that uses this method must still call
     * {@link #endTransaction()} to commit and end the transaction.
     * <p>
     * This method does not end the transaction.
     * </p>
     * 
     * @see #endTransaction()
     */
    public void prepareForCommit() {
        assertNotTransactionalCallable("prepareForCommit");
        _prepareForCommit(getTransaction());
    }

    /**
     * Worker method.
     */
    private void _prepareForCommit(Transaction tx) {
        // Only an Active transaction is prepared. Calling again after Prepared or MarkedRollback
        // just returns, which makes this method repeatable.
        if (tx.getStatus() == Transaction.Status.Active) {
            boolean failure = false;

            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug("Transaction '" + tx.getId() + "' is preparing ");
            }
            // Listeners run before any status change. One of them may mark the transaction for
            // rollback, so the status is checked again below.
            notifyBeforePrepare(tx);

            if (tx.isReadOnlyTransaction()) {
                synchronized (this) {
                    // Moves to Prepared only if no listener marked it for rollback in the
                    // meantime.
                    if (tx.getStatus() == Transaction.Status.Active) {
                        tx.setStatus(Transaction.Status.Prepared);
                    }
                }
                return;

            }

            synchronized (this) {
                if (tx.getStatus() == Transaction.Status.Active) {
                    tx.setStatus(Transaction.Status.Preparing);
                } else if (tx.getStatus() == Transaction.Status.MarkedRollback) {
                    if (debugLogger.isDebugEnabled()) {
                        debugLogger
                                .debug("Transaction '"
                                        + tx.getId()
                                        + "' was found to be marked as rollback-only during preparation. Preparation will stop.");
                    }
                    return;
                }
            }
            // The loop below runs without holding the monitor. Another thread's conflict test may
            // mark this transaction as victim at any time, hence the per-resource status check.
            int i = 0;
            int size = tx.getWriteSet().size();
            for (Transactional transactionalResource : tx.getCopyOfCommitOrder()) {

                try {
                    i++;
                    if (i == 1) {
                        // Failure place 2 fires before the first resource is prepared, and place 3
                        // after the last one.
                        FI.__checkFI(tx, 2);
                    }
                    if (tx.getStatus() == Transaction.Status.MarkedRollback) {
                        if (debugLogger.isDebugEnabled()) {
                            debugLogger.debug("Transaction is marked for rollback during prepare. Stopping prepare "
                                    + "and will start rollback");
                        }
                        return;
                    }
                    transactionalResource.prepareForCommit();
                    if (i == size) {
                        FI.__checkFI(tx, 3);
                    }

                } catch (Throwable ex) {
                    failure = true;
                    logger.error("Failed to prepare transactional resource " + transactionalResource.getName()
                            + ". Will rollback", ex);
                    // The first failing resource marks the transaction and stops preparation.
                    // Resources after it are not prepared.
                    tx.setStatus(Transaction.Status.MarkedRollback);
                    tx.setRollbackReason(ex);
                    // Errors other than AssertionError propagate, with the transaction already
                    // marked for rollback.
                    rethrowIfNonMaskable(ex);
                    break;
                }

            }

            if (!failure) {
                synchronized (this) {
                    // Only Preparing becomes Prepared. If another thread marked it meanwhile, it
                    // stays MarkedRollback.
                    if (tx.getStatus() == Transaction.Status.Preparing) {
                        tx.setStatus(Transaction.Status.Prepared);
                    }
                }
            }
        } else {
            if (tx.getStatus() == Transaction.Status.MarkedRollback) {
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug("Transaction '" + tx.getId() + "' will not be prepared because "
                            + "it is already marked as rollback only");
                }
                return;
            } else if (tx.getStatus() == Transaction.Status.Prepared) {
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug("Transaction '" + tx.getId() + "' was previously prepared.");
                }
                return;
            } else {
                // Other states are only logged here. _endTransaction then decides what to do with
                // them.
                logger.error("Unexpected transaction state '" + tx.getStatus() + "' was found for transaction '"
                        + tx.getId() + "'");
            }
        }
    }

    /**
     * Prepares, if needed, and ends the current transaction. A read only
     * transaction without listeners is committed directly. Otherwise the
     * transaction is prepared for commit (see {@link #prepareForCommit()}); it is
     * then committed if the preparation succeeded, or rolled back if the
     * transaction was marked for rollback.
     * 
     * @return the status of the transaction after ending it.
     * @see #prepareForCommit()
     */
    public Transaction.Status endTransaction() {
        assertNotTransactionalCallable("endTransaction");
        Transaction tx = getTransaction();

        synchronized (this) {
            // Fast path: an Active read-only transaction with no listeners of its own is committed
            // without prepare or notifications. Read-only transactions are never in
            // writeTransactions.
            if (tx.isReadOnlyTransaction()) {
                if (tx.getStatus() == Transaction.Status.Active) {
                    if (tx.getListeners() == null) {
                        tx.setStatus(Transaction.Status.Committed);
                        transactions.remove(tx);
                        unsetThreadTransaction(tx);
                        return Transaction.Status.Committed;
                    }
                }
            }
        }
        _prepareForCommit(tx);
        return _endTransaction(tx);
    }

    /**
     * Worker method. Ends a transaction.
     * 
     * @return the status of the transaction at the end of the method.
     */
    private Transaction.Status _endTransaction(Transaction tx) {

        if (tx == null) {
            throw new IllegalStateException("No transaction exists");
        }

        synchronized (this) {

            switch (tx.getStatus()) {
            // After _prepareForCommit only MarkedRollback and Prepared should reach the commit or
            // rollback phase. The other in-progress states mean the transaction was driven from
            // elsewhere.
            case Active:
                throw new IllegalStateException("Unexpected transaction state '" + tx.getStatus()
                        + "' for transaction '" + tx.getId() + "'");
            case MarkedRollback:
            case Prepared:
                break;
            case Rolledback:
            case Committed:
                // a probable case is that a transaction is associated with a
                // thread and many times this method is invoked
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug("Transaction " + tx.getId() + " already ended. Outcome was: " + tx.getStatus());
                }
                // Ending an already ended transaction again only drops the thread association and
                // repeats the outcome.
                unsetThreadTransaction();
                return tx.getStatus();
            case Rollingback:
            case Committing:
            case Preparing:
                throw new IllegalStateException("Unexpected transaction state '" + tx.getStatus()
                        + "' for transaction '" + tx.getId() + "'");
            case NoTransaction:
                // a probable case is that a transaction failed -- during a call
                // to begin transaction or preparation of the transaction
                // commit.
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug("endTransaction: Status of transaction " + tx.getId() + " is " + tx.getStatus()
                            + ". Will destroy the transaction and return.");
                }
                unsetThreadTransaction();
                return tx.getStatus();
            default:
                // Every enum value is handled above, so this branch is reached only if new states
                // are added.
                assert false;
                break;
            }
            if (tx.getStatus() == Transaction.Status.MarkedRollback || tx.getStatus() == Transaction.Status.Rollingback) {
                // rollback() leaves the status at Rolledback, so the commit check below is then
                // false. If rollback throws an Error, commit is never reached.
                rollback(tx);
            }
            if (tx.getStatus() == Transaction.Status.Prepared || tx.getStatus() == Transaction.Status.Committing) {
                commit(tx);
            }
        }
        if (debugLogger.isDebugEnabled()) {
            debugLogger.debug("endTransaction finished for " + tx.getId());
        }
        return tx.getStatus();
    }

    /**
     * Suspends the current transaction. A suspended transaction MUST be resumed
     * by a call to {@link #resumeTransaction(Transaction)}.
     * 
     * @return the transaction that was suspended.
     * @see #resumeTransaction(Transaction)
     */
    public Transaction suspendTransaction() {
        assertNotTransactionalCallable("suspendTransaction");
        Transaction tx = getTransaction();
        // The associated flag is cleared, so the transaction can be resumed on any thread. Returns
        // null when the thread has none.
        unsetThreadTransaction();
        return tx;
    }

    /**
     * Resumes a suspended transaction.
     * 
     * @param tx
     *            the suspended transaction.
     * @throws IllegalArgumentException
     *             if tx is null.
     * @pre tx is not associated with another thread
     */
    public void resumeTransaction(Transaction tx) {
        assert (tx != null);
        assertNotTransactionalCallable("resumeTransaction");
        // Throws IllegalArgumentException if this thread holds an unended transaction or tx is
        // bound to another thread.
        setThreadTransaction(tx);
    }

    /**
     * Marks the current transaction so that it must be rolledback at the end of
     * processing the transaction. Once a transaction is marked rollback-only,
     * resources cannot be enlisted in it anymore. This method stores the given
     * throwable in the tx object as the rollback reason, which enables external
     * objects to retrieve the reason of the transaction being rolledback.
     * 
     * @param t A non null throwable that indicates the cause for this method
     *        call. This parameter is used to produce meaningful messages.
     * @throws IllegalStateException if there is no current transaction. If the
     *         transaction is already ending, the attempt is only logged.
     */
    public void setRollbackOnly(Throwable t) {
        Transaction tx = getTransaction();

        synchronized (this) {
            _setRollbackOnly(tx, t);
        }

    }

    /**
     * Enlist the transactional object in the current transaction as a write. If the
     * transactional object was enlisted previously as a read, and is asked now to
     * be enlisted as a write lock then this method will actually lock the
     * transactional object for write and add it to the write set.
     * 
     * @param tr
     *            the transactional object to enlist for the current transaction.
     * @return true if and only if the object was actually added to the transaction.
     *         If already enlisted by the current transaction then returns false.
     * @throws TransactionConflictException
     *             in the case of a conflicting lock with another transaction.
     * @throws IllegalStateException
     *             if called at an invalid time, such as after the transaction
     *             was prepared.
     * @throws UnsupportedOperationException
     *             if the transaction is read only.
     * @throws TransactionAlreadyMarkedAsRollbackException
     *             if the transaction had been marked for rollback.
     * @see #enlistAsRead(Transactional)
     * @see #prepareForCommit()
     */
    public boolean enlistAsWrite(Transactional tr) throws TransactionConflictException, IllegalStateException,
            TransactionAlreadyMarkedAsRollbackException {

        assertNotTransactionalCallable("enlistAsWrite");
        Transaction tx = getTransaction();

        synchronized (this) {
            if (tx.isReadOnlyTransaction()) {
                throw new UnsupportedOperationException("Read only transaction '" + tx.getId() + "' is trying to write '"
                        + tr.getName() + "'.");
            }
            switch (tx.getStatus()) {
            case Active:
                boolean result;
                // A repeated write enlistment returns false and skips the conflict test.
                if (tx.isInWriteSet(tr)) {
                    return false;
                }
                // The conflict test runs before the add. When this transaction loses, the
                // exception leaves its write set unchanged.
                testConflict(tx, tr, true);
                tx.addToWriteSet(tr);
                result = true;
                return result;
            case MarkedRollback:
                throw new TransactionAlreadyMarkedAsRollbackException("Cannot enlist '" + tr.getName()
                        + "' in transaction '" + tx.getId() + "' because transaction status is " + tx.getStatus(), tx
                        .getRollbackReason());
            case Prepared:
            case Rolledback:
            case Committed:
            case Rollingback:
            case Committing:
            case Preparing:
            case NoTransaction:
                throw new IllegalStateException("Cannot enlist '" + tr.getName() + "' in transaction '" + tx.getId()
                        + "' because transaction status is " + tx.getStatus());
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Enlist the transactional object in the current transaction as a read.
     * 
     * @param tr
     *            the transactional object to enlist.
     * @throws TransactionConflictException
     *             in the case of a conflicting lock with another transaction.
     * @throws IllegalStateException
     *             if called at an invalid time, such as after the transaction
     *             was prepared.
     * @throws TransactionAlreadyMarkedAsRollbackException
     *             if the transaction had been marked for rollback.
     * @see #enlistAsWrite(Transactional)
     * @see #prepareForCommit()
     */

    public void enlistAsRead(Transactional tr) throws TransactionConflictException, IllegalStateException,
            TransactionAlreadyMarkedAsRollbackException {
        enlistAsRead(tr, getTransaction());

    }

    /**
     * Convenience method used by other methods and components. This method allows
     * passing a reference to specificTx instead of calling {@link #getTransaction()}
     * which improves performance of some parts of the codebase. This method assumes
     * that the thread is associated with specificTx.
     * 
     * @throws TransactionConflictException
     * @throws IllegalStateException
     * @throws TransactionAlreadyMarkedAsRollbackException
     */
    public synchronized void enlistAsRead(Transactional tr, Transaction specificTx)
            throws TransactionConflictException, IllegalStateException, TransactionAlreadyMarkedAsRollbackException {
        // no conflict is possible if there are no write transactions at all
        if (writeTransactions.size() == 0 && specificTx.getStatus() == Transaction.Status.Active) {
            specificTx.addToReadSet(tr);
            return;
        }
        switch (specificTx.getStatus()) {
        case Active:
            testConflict(specificTx, tr, false);
            specificTx.addToReadSet(tr);
            return;
        case MarkedRollback:
            throw new TransactionAlreadyMarkedAsRollbackException("Cannot enlist '" + tr.getName()
                    + "' in transaction '" + specificTx.getId() + "' because transaction status is "
                    + specificTx.getStatus(), specificTx.getRollbackReason());
        case Prepared:
        case Rolledback:
        case Committed:
        case Rollingback:
        case Committing:
        case Preparing:
        case NoTransaction:
            throw new IllegalStateException("Cannot enlist '" + tr.getName() + "' in transaction '"
                    + specificTx.getId() + "' because transaction status is " + specificTx.getStatus());
        default:
            throw new IllegalStateException();
        }

    }

    /**
     * Attaches a {@link TransactionalCallable} instance and its owner transaction
     * to the current thread. This means that a subsequent call to
     * {@link #beginTransaction(String, boolean, boolean)} (or any other overloaded
     * version of this method) will produce an error. Also it prohibits the
     * invocation of {@link #endTransaction()},
     * {@link #enlistAsWrite(Transactional)}, {@link #prepareForCommit()},
     * {@link #suspendTransaction()} and
     * {@link #resumeTransaction(Transaction)}. A
     * {@link UnsupportedOperationException} instance will be thrown as an indicator
     * that one of these methods cannot be invoked.
     * 
     * @param callable
     *            the {@link TransactionalCallable} to associate with the current
     *            thread.
     * @throws IllegalStateException
     *             if the current thread is already associated with another
     *             {@link TransactionalCallable} or with a transaction
     * @see #detach()
     */
    public void attach(TransactionalCallable callable) {
        Transaction tx = callable.getOwner();
        if (TransactionManager.callableContext.get() != null) {
            throw new IllegalStateException(
                    "TransactionalCallable has already been associated with the current thread");
        }
        if (TransactionManager.context.get() != null) {
            throw new IllegalStateException("A transaction has already been associated with this thread");
        }
        // The owner transaction is bound without setting its associated flag. It therefore stays
        // free for setThreadTransaction elsewhere, and detach() needs no flag reset.
        TransactionManager.callableContext.set(callable);
        TransactionManager.context.set(tx);
    }

    /**
     * Disassociates the attached {@link TransactionalCallable} and any transaction
     * from the current thread.
     * <p>
     * Note that the transaction status is not changed by this method.
     * </p>
     * 
     * @see #attach(TransactionalCallable)
     */
    public void detach() {
        // Clears both thread slots unconditionally. The transaction's status and flag are left as
        // they are.
        callableContext.set(null);
        context.set(null);
    }

    public static boolean isEnlistedAsWrite(Transactional tr) {
        return getTransaction().getWriteSet().contains(tr);
    }

    public static boolean isEnlistedAsRead(Transactional tr) {
        return getTransaction().getReadSet().contains(tr);
    }

    /**
     * Notifies a transaction's listeners that it has just started. This method
     * allows the current thread to invoke callback methods that users may have
     * associated with the transaction.
     * 
     * @pre the thread is associated with the transaction
     */
    private void notifyAfterBegin(Transaction tx) {

        assert (tx.getStatus() == Transaction.Status.Active);

        List<TransactionListener> listeners = getListenersInOrder(tx);

        if (listeners == null) {
            return;
        }

        for (TransactionListener l : listeners) {
            l.afterBegin(tx);
        }
    }

    /**
     * Notifies a transaction's listeners that it is about to be prepared. I.e is
     * about to be committed. This method allows the current thread to invoke
     * callback methods that users may have associated with the transaction.
     * 
     * @pre the thread is associated with the transaction
     * @pre tx is not ended
     */
    private void notifyBeforePrepare(Transaction tx) {

        List<TransactionListener> listeners = getListenersInOrder(tx);

        if (listeners == null) {
            return;
        }

        for (TransactionListener l : listeners) {
            try {
                // Notification stops at the first status other than Active. An unexpected state
                // raises an Error, which the catch below turns into rollback-only and rethrows.
                Transaction.Status status = tx.getStatus();
                if (status == Transaction.Status.Active) {
                    l.beforePrepare(tx);
                } else if (status == Transaction.Status.MarkedRollback) {
                    logger.info("notifyBeforePrepare(): Transaction status was set as rollback-only. "
                            + "Stopping notifications");
                    break;
                } else {
                    throw new Error("Unexpected transaction state '" + status + "' for transaction '" + tx.getId() + "'");
                }
            } catch (Throwable t) {
                logger.error("notifyBeforePrepare() failed for listener " + l.getId(), t);
                if (isNonMaskableError(t)) {
                    // Errors other than AssertionError mark the transaction and propagate. Other
                    // failures only abort the chain when the listener asks for rollback.
                    setRollbackOnly(t);
                    throw (Error) t;
                }
                if (l.rollbackOnFailure()) {
                    setRollbackOnly(t);
                    break;
                }
            }
        }
    }

    /**
     * Notifies a transaction's listeners that it is about to end. This method
     * allows the current thread to invoke callback methods that users may have
     * associated with the transaction.
     * 
     * @pre the thread is associated with the transaction
     * @pre tx is {@link Transaction.Status#Rollingback} or
     *      {@link Transaction.Status#Committing}
     */
    private void notifyBeforeEnd(Transaction tx) {

        assert (tx.getStatus() == Transaction.Status.Rollingback || tx.getStatus() == Transaction.Status.Committing);

        List<TransactionListener> listeners = getListenersInOrder(tx);

        if (listeners == null) {
            return;
        }

        for (TransactionListener l : listeners) {
            try {
                l.beforeEnd(tx);
            } catch (Throwable t) {
                logger.error("notifyBeforeEnd() failed for listener " + l.getId(), t);
                if (isNonMaskableError(t)) {
                    // The status here is Rollingback or Committing, so this only logs that it is
                    // too late. The Error is still rethrown, and the caller keeps it until the
                    // end.
                    setRollbackOnly(t);
                    throw (Error) t;
                }
            }
        }
    }

    /**
     * Notifies a transaction's listeners that it has just ended. This method allows
     * the current thread to invoke callback methods that users may have associated
     * with the transaction. Failures of listeners are logged only.
     */
    private void notifyAfterEnd(Transaction tx) {

        List<TransactionListener> listeners = getListenersInOrder(tx);

        if (listeners == null) {
            return;
        }
        for (TransactionListener l : listeners) {
            try {
                // Failures here are only logged, so every listener is called.
                l.afterEnd(tx);
            } catch (Throwable t) {
                logger.error("notifyAfterEnd() failed for listener " + l.getId(), t);
            }
        }
    }

    private List<TransactionListener> getListenersInOrder(Transaction tx) {
        List<TransactionListener> listeners;
        if (!tx.isReadOnlyTransaction() && !tx.isSystemTransaction()) {

            // For write, non-system transactions the global listeners come first, in ascending
            // order, followed by the transaction's own listeners. A new list is built on each
            // call.
            listeners = new ArrayList<TransactionListener>();
            // the registered write-only listeners first, in their order
            synchronized (this) {
                for (OrderedTransactionListenerEntry jl : writeOnlyTransactionListeners) {
                    listeners.add(jl.getTl());
                }
            }
            if (tx.getListeners() != null) {
                listeners.addAll(tx.getListeners());
            }
        } else {
            // Read-only and system transactions get only their own listeners. The result may be
            // null.
            listeners = tx.getListeners();
        }
        return listeners;
    }

    /**
     * Worker method for setting a transaction as rollback only. This method should
     * be invoked within a synchronization block on the current transaction manager.
     * 
     * @pre t != null
     */
    private void _setRollbackOnly(Transaction tx, Throwable t) {
        if (tx == null) {
            throw new IllegalStateException("No transaction found");
        }

        switch (tx.getStatus()) {
        // Prepared and Preparing can still be marked, which lets conflict resolution abort a
        // prepared transaction.
        case Active:
        case Prepared:
        case Preparing:
            logger.warning("Setting transaction '" + tx.getId() + "' as rollback only. Rollback reason: ", t);
            tx.setStatus(Transaction.Status.MarkedRollback);
            tx.setRollbackReason(t);
            break;
        case MarkedRollback:
            // nothing to do
            break;
        case Rolledback:
        case Committed:
        case Committing:
        case NoTransaction:
        case Rollingback:
        // From Committing or Rollingback onward the request is only logged. The outcome no longer
        // changes.
        default:
            String message = "Ignoring an attempt to mark transaction as rollback only as it is too late. The"
                    + " current transaction status is " + tx.getStatus();
            logger.warning(message);

            break;
        }

    }

    private void testConflict(Transaction tx, Transactional tr, boolean testReadSet)
            throws TransactionConflictException {

        // No transaction, no conflict test.
        if (tx == null) {
            return;
        }
        if (writeTransactions.size() == 0) {
            return;
        }

        // The started transaction is always in this list, so a size of one means no other
        // transaction exists to conflict with.
        if (transactions.size() == 1) {
            return;
        }

        // skip conflict test if the transaction is rolling back or marked for
        // rollback (we can have operations enlisting resources during rollback
        // and we want this to work)
        Transaction.Status status = tx.getStatus();
        // Enlisting during rollback must not fail, so transactions on their way out skip conflict
        // tests.
        if (status == Transaction.Status.MarkedRollback || status == Transaction.Status.Rollingback
                || status == Transaction.Status.Rolledback) {
            return;
        }
        Iterator iter = transactions.iterator();
        while (iter.hasNext()) {
            Transaction txx = (Transaction) iter.next();
            // a read lock is only tested when one of the transactions has writes
            if (testReadSet || tx.hasWrite() || txx.hasWrite()) {
                if ((txx.isInWriteSet(tr)) || (testReadSet && txx.isInReadSet(tr))) {
                    // skip the transaction being tested itself
                    if (txx == tx) {
                        continue;
                    }

                    Transaction.Status status2 = txx.getStatus();
                    if (status2 == Transaction.Status.Rollingback || status2 == Transaction.Status.Committing) {
                        // Committing and Rollingback are set and left inside one hold of this
                        // monitor, and this method runs under the same monitor. Another thread's
                        // transaction should therefore never be seen in those states.
                        throw new Error("Another transaction is in " + status2
                                + " state. The state should not have been visible");
                    }

                    if (status2 == Transaction.Status.Rolledback || status2 == Transaction.Status.Committed) {
                        // An ended transaction is about to leave the list. Its locks no longer
                        // matter.
                        continue; // conflict resolved automatically: it will be
                                  // detected by other transactions
                    }

                    // In this situation we want to attach the read only
                    // transaction to the conflicted transaction so that it
                    // would be aborted if the conflicted transaction commits.
                    if (tx.isReadOnlyTransaction()) {
                        // A read-only transaction does not fail now. It is recorded in the
                        // writer's map, and commit() marks it for rollback only if that writer
                        // commits.
                        if (!txx.getTransactionsToRollbackOnCommit().containsKey(tx)) {

                            txx.getTransactionsToRollbackOnCommit().put(tx, tr);
                        }
                        continue;
                    }

                    if (txx.isReadOnlyTransaction()) {
                        if (!tx.getTransactionsToRollbackOnCommit().containsKey(txx)) {
                            tx.getTransactionsToRollbackOnCommit().put(txx, tr);
                        }
                        continue;
                    }

                    // Victim rules, in order: a transaction already marked for rollback loses. A
                    // prepared one beats an unprepared one. The higher priority ordinal wins. With
                    // equal priority and the same group, the group may choose. Otherwise the one
                    // that modified files wins, and failing that the younger one loses.
                    Transaction victim = null;

                    if (status2 == Transaction.Status.MarkedRollback) {
                        victim = txx;
                    } else if (tx.getStatus() == Transaction.Status.Prepared && status2 != Transaction.Status.Prepared) {
                        victim = txx;
                    } else if (tx.getStatus() != Transaction.Status.Prepared && status2 == Transaction.Status.Prepared) {
                        victim = tx;
                    } else if (tx.getPriority().ordinal() > txx.getPriority().ordinal()) {
                        victim = txx;
                    } else if (tx.getPriority().ordinal() < txx.getPriority().ordinal()) {
                        victim = tx;
                    } else if ((tx.getTransactionGroupId() == null && txx.getTransactionGroupId() == null)
                     || (tx.getTransactionGroupId() != null && tx.getTransactionGroupId().equals(txx.getTransactionGroupId()))) {
                        // a try to resolve the conflict via
                        // a custom code
                        TransactionGroup txGroup = getTransactionGroup(tx.getTransactionGroupId());
                        if (txGroup != null) {
                            try {
                                victim = txGroup.getVictim(tx, txx);
                            } catch (Exception e) {
                                // A failing custom resolver is only logged. The victim stays null
                                // and the default rules apply.
                                logger.error("Failed when invoking custom conflict resolution", e);
                            }
                        }
                    }

                    if (victim == null) { // i.e, custom resolution not available

                        // default win rules: which transaction modified
                        // files? otherwise the younger one loses

                        if (tx.modifiedFiles() && !txx.modifiedFiles()) {
                            victim = txx;
                        } else if (txx.modifiedFiles() && !tx.modifiedFiles()) {
                            victim = tx;
                        } else {
                            victim = findYounger(tx, txx);
                        }
                    }

                    Transaction survivor = (victim == tx) ? txx : tx;

                    // _setRollbackOnly would do nothing for such a transaction. Skipping also
                    // avoids building the message and logging.
                    if (victim == txx && txx.getStatus() == Transaction.Status.MarkedRollback) {
                        // the conflicting transaction is already marked for
                        // rollback so no need to mark it again
                        continue;
                    }

                    String msg = getConflictMessage(victim, survivor, tr);
                    TransactionConflictException e = new TransactionConflictException(msg);

                    // This may mark a Prepared or Preparing transaction, because _setRollbackOnly
                    // still accepts those states.
                    _setRollbackOnly(victim, e);
                    logger.debug(e.getMessage() + "\nVictim: " + victim.stringify(true) + "\nSurvivor: "
                            + survivor.stringify(true));
                    if (victim == tx) {
                        // When the other transaction is the victim it is only marked. Its own
                        // thread meets MarkedRollback on its next enlist, prepare or end.
                        throw e; // otherwise will detect it in commit phase
                    }
                }
            }
        }
    }

    private static Transaction findYounger(Transaction t1, Transaction t2) {
        // Ids grow with age, so the larger id is the younger transaction. Equal ids return t2.
        if (t1.getId() > t2.getId()) {
            return t1;
        }
        return t2;
    }

    /**
     * Rolls back the given transaction. This method invokes the transaction
     * manager's rollback phase.
     */
    private void rollback(Transaction tx) {
        if (tx.getStatus() == Transaction.Status.Rolledback) {
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug("Transaction has already been rolledback. Ignoring rollback command.");
            }
            return;
        }
        // Once Rollingback, further setRollbackOnly calls are ignored, and conflict tests skip
        // this transaction.
        tx.setStatus(Transaction.Status.Rollingback);
        if (debugLogger.isDebugEnabled()) {
            debugLogger.debug("Rolling back state for " + tx.getNumEnlisted() + " transactional resources");
        }

        Error error = null;
        try {
            // Failure place 6 fires before the before-end listeners. Place 7 fires after the last
            // resource is rolled back.
            FI.__checkFI(tx, 6);
            notifyBeforeEnd(tx);
        } catch (Throwable e) {
            // Only Errors other than AssertionError are kept. They are rethrown after the rollback
            // has fully finished.
            if (isNonMaskableError(e)) { // need to throw only programmer errors
                error = (Error) e;
            }
        }

        if (!tx.isReadOnlyTransaction()) {
            // iterate in reverse order to rollback.

            List writeSet = tx.getCopyOfCommitOrder();
            // Resources are undone in reverse commit order. For example, commit order A, B, C is
            // rolled back as C, B, A.
            Collections.reverse(writeSet);
            int i = 0;
            int size = writeSet.size();
            for (Iterator iter = writeSet.iterator(); iter.hasNext();) {
                Transactional res = (Transactional) iter.next();
                try {
                    // Resets the status if a resource callback changed it, so every resource sees
                    // Rollingback.
                    sanityCheckStatus(tx, Transaction.Status.Rollingback);
                    res.rollback();
                    i++;
                    if (i == size) {
                        FI.__checkFI(tx, 7);
                    }
                } catch (Throwable t) {
                    logger.error("Failed to rollback transactional resource " + res.getName()
                            + ". Will continue with rollback but the "
                            + "state of the resource may be corrupt.", t);
                    // Only the first such Error is kept, and the loop continues so all resources
                    // are rolled back.
                    if (error == null && isNonMaskableError(t)) { // programmer
                                                                  // errors to
                                                                  // retain
                        error = (Error) t;
                    }
                }
            }
        }
        tx.setStatus(Transaction.Status.Rolledback);
        transactions.remove(tx);
        if (!tx.isReadOnlyTransaction()) {
            writeTransactions.remove(tx);
        }

        // The thread is dissociated before afterEnd, so those listeners see no current
        // transaction.
        unsetThreadTransaction();
        notifyAfterEnd(tx);
        if (error != null) {
            throw error;
        }
    }

    /**
     * Commits the given transaction. This method calls commit on all the enlisted
     * transactional resources and then updates the status of the transaction.
     * Read only transactions that conflicted with it are marked for rollback.
     */
    private void commit(Transaction tx) {
        tx.setStatus(Transaction.Status.Committing);
        if (debugLogger.isDebugEnabled()) {
            debugLogger.debug("Committing state for " + tx.getNumEnlisted() + " transactional resources");
        }

        Error error = null;
        try {
            if (!tx.isReadOnlyTransaction()) {
                // Failure place 4 fires before the before-end listeners. Place 5 fires after the
                // last resource commits.
                FI.__checkFI(tx, 4);
            }
            notifyBeforeEnd(tx);
        } catch (Throwable t) {
            if (isNonMaskableError(t)) {
                error = (Error) t;
            }
        }
        if (!tx.isReadOnlyTransaction()) {
            int i = 0;
            int size = tx.getNumEnlisted();
            for (Iterator iter = tx.getCopyOfCommitOrder().iterator(); iter.hasNext();) {
                Transactional res = (Transactional) iter.next();
                try {
                    sanityCheckStatus(tx, Transaction.Status.Committing);
                    res.commit();
                    i++;
                    if (i == size) {
                        FI.__checkFI(tx, 5);
                    }
                } catch (Throwable t) {
                    logger.error("Failed to commit transactional resource " + res.getName()
                            + ". Will continue with the commit, but the " + "status of the resource may be corrupt.", t);
                    // A failing resource does not stop the others. The first Error other than
                    // AssertionError is rethrown after cleanup and notifications.
                    if (error == null && isNonMaskableError(t)) {
                        error = (Error) t;
                    }
                }
            }
        }
        tx.setStatus(Transaction.Status.Committed);
        transactions.remove(tx);
        if (!tx.isReadOnlyTransaction()) {
            writeTransactions.remove(tx);
        }

        unsetThreadTransaction(tx);
        notifyAfterEnd(tx);
        if (!tx.isReadOnlyTransaction()) {
            Transactional txl;

            // Readers recorded by testConflict are aborted now that this writer has committed.
            // Readers that are already ending or already marked are skipped.
            for (Iterator iter = tx.getTransactionsToRollbackOnCommit().entrySet().iterator(); iter.hasNext();) {
                Map.Entry txEntry = (Map.Entry) iter.next();

                Transaction txx = (Transaction) txEntry.getKey();
                txl = (Transactional) txEntry.getValue();

                TransactionConflictException e;
                switch (txx.getStatus()) {
                case Committed:
                case Committing:
                case MarkedRollback:
                case NoTransaction:
                case Rolledback:
                case Rollingback:
                    continue;
                // Active, Prepared and Preparing readers fall through and are marked.
                default:
                    ;
                }
                String msg = getConflictMessage(txx, tx, txl);
                e = new TransactionConflictException(msg);
                _setRollbackOnly(txx, e);
                logger.warning(e.getMessage() + "\nVictim: " + txx.stringify(true) + "\nSurvivor: "
                        + tx.stringify(true));
            }

        }
        if (error != null) {
            throw error;
        }
    }

    private void sanityCheckStatus(Transaction tx, Transaction.Status status) {
        if (tx.getStatus() != status) {
            logger
                    .warning("Transaction status change detected during a call out to user "
                            + "code. The status is '" + tx.getStatus() + "'. The status will be set back to '"
                            + status + "'");
            // Forces the status back, so that callbacks cannot redirect a commit or rollback
            // already under way.
            tx.setStatus(status);
        }

    }

    /**
     * Iterate the list of in-flight transactions and roll back those that have
     * been marked for rollback, are not associated with a thread and have been
     * stuck for too long.
     */
    private void rollbackStuckTransactions() {
        long currentTime = System.currentTimeMillis();

        // Iterates over a copy because rollback() removes the transaction from the live list.
        for (Transaction tx : new ArrayList<Transaction>(transactions)) {
            if (tx.getStatus() == Transaction.Status.MarkedRollback) {
                // Only orphaned transactions are released here. A transaction still associated
                // with a thread is left for that thread to end.
                if (!tx.isAssociatedWithThread()) {
                    // heuristics: 120 seconds and it's marked for rollback
                    if ((((currentTime - tx.getMarkRollbackOnlyTime().getTime()) > STUCK_ROLLEDBACK_TRANSACTION_TIMEOUT))) {

                        // Elapsed time in ms, divided by 1000 in the message. For example, 125000
                        // ms is logged as 125 seconds.
                        long timeMarked = (tx.getMarkRollbackOnlyTime() == null) ? 0 : (System.currentTimeMillis() - tx
                                .getMarkRollbackOnlyTime().getTime());
                        logger.warning("Stuck transaction was found. It was marked as rollback only "
                                + timeMarked / 1000 + " seconds ago. It will be rolledback. The transaction is: \n"
                                + tx.stringify(false));

                        releaseTransaction(tx);
                    }
                }
            }
        }

    }

    private void releaseTransaction(Transaction tx) {
        // rollback() works on, and finally dissociates, the thread's current transaction. So the
        // stuck transaction is swapped in, and the caller's transaction is put back afterwards.
        Transaction restore = getTransaction();
        try {
            unsetThreadTransaction(); // abandon the current transaction -
                                        // in most cases this should not occur
            setThreadTransaction(tx);
            rollback(tx);
        } finally {
            unsetThreadTransaction();
            // restore was dissociated above, so its associated flag is false and
            // setThreadTransaction accepts it again.
            if (restore != null)
                setThreadTransaction(restore);
        }
    }

    /**
     * Sets the transaction as the current transaction for the Thread..
     * 
     * @param tx
     *            a (non-null) transaction to associate with this Thread.
     * @throws IllegalArgumentException
     *             if tx is null, if the current thread is associated with a
     *             transaction that is not in end state or if tx is associated
     *             with another thread
     */
    private static void setThreadTransaction(Transaction tx) {
        if (tx == null)
            throw new IllegalArgumentException("null transaction");
        Transaction current = context.get();
        if ((current != null) && (!current.isInEndState()))
            throw new IllegalArgumentException("Another transaction is already associated with this thread");
        // Rebinding the thread's own transaction is a no-op. This check comes before the
        // associated-flag test, which would otherwise reject it.
        if (current == tx)
            return;
        if (tx.isAssociatedWithThread())
            throw new IllegalArgumentException("transaction is already associated with a thread");
        tx.setAssociatedWithThread(true);
        context.set(tx);
    }

    /**
     * Removes the association of the current transaction with the thread.
     * 
     * @return the previously associated transaction, or null if there wasn't a
     *         transaction associated with this Thread.
     */
    private static Transaction unsetThreadTransaction() {
        Transaction tx = context.get();
        if (tx != null) {
            context.set(null);
            tx.setAssociatedWithThread(false);
        }
        return tx;
    }

    /**
     * Same as {@link #unsetThreadTransaction()} except that the caller provides the
     * transaction to dissociate.
     * <p>
     * A use case of this method is when removing the association of a transaction
     * with the thread after a successful commit operation - there is no need to
     * check the transaction.
     * </p>
     * 
     * @param tx
     *            the transaction to dissociate from the current thread.
     * @return the transaction that was removed (given as tx).
     * @pre tx is associated with the current thread.
     */
    private static Transaction unsetThreadTransaction(Transaction tx) {
        // Clears the thread slot without reading it. The caller vouches that tx is the bound
        // transaction.
        context.set(null);
        if (tx != null)
            tx.setAssociatedWithThread(false);
        return tx;
    }

    private static void assertNotTransactionalCallable(String methodName) {
        if (callableContext.get() != null) {
            throw new UnsupportedOperationException("Cannot perform operation '" + methodName
                    + "' in a TransactionalCallable context");
        }
    }

    /**
     * Runs the given callable with the exclusive right of this transaction manager.
     * 
     * @param callable
     *            the callable to execute.
     * @return the return value from callable
     * @throws Exception
     *             an exception thrown by the callable code.
     */
    public <T> T executeSynchronized(Callable<T> callable) throws Exception {
        synchronized (this) {
            // Holding this monitor blocks begin, enlist, prepare-state changes and end on all
            // other threads until the callable returns.
            return callable.call();
        }
    }

    /** @return <tt>true</tt> if t is an error that is not an <tt>AssertionError</tt>. */
    private static boolean isNonMaskableError(Throwable t) {
        // AssertionError is treated as maskable: call sites log it and carry on, while any other
        // Error propagates.
        return (t instanceof Error) && !(t instanceof AssertionError);
    }

    /**
     * Rethrow an error if it derives from {@link Error} and not from an
     * {@link AssertionError}.
     * 
     * @param t
     *            error or exception.
     */
    private static void rethrowIfNonMaskable(Throwable t) {
        if (isNonMaskableError(t)) {
            throw (Error) t;
        }
    }

    private static String getConflictMessage(Transaction victim, Transaction survivor, Transactional txl) {
        StringBuilder collidingMsg = new StringBuilder();
        // A null description becomes an empty string. The message is localized to the console
        // locale of the current call context.
        if (victim.getUserDescription() != null) {
            collidingMsg.append(victim.getUserDescription());
        }
        StringBuilder collisionCauseMsg = new StringBuilder();
        if (survivor.getUserDescription() != null) {
            collisionCauseMsg.append(survivor.getUserDescription());
        }
        Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        return ConfigLogger.transactionConflictLoggable(collidingMsg.toString(), collisionCauseMsg.toString(),
                txl.getName()).getMessageText(consoleLocale);
    }

    /**
     * Increases a custom statistic counter of the current transaction by one if
     * debugging is enabled. If there is no current transaction, then this method
     * does nothing.
     */
    public static void incrStatCounterStatic(String name) {
        Transaction t = getTransaction();
        if (t == null) {
            return;
        }
        // Statistics are collected only while the transaction's own manager has debug logging
        // enabled.
        if (t.getTransactionManager().getDebugLogger().isDebugEnabled() && getTransaction() != null) {
            getTransaction().incrStatCounter(name, 1);
        }
    }
    
    /**
     * See {@link Transaction#aggrStatValue(String, double)} for a description of
     * aggregation methods. 
     */

    public static void aggrStatValueStatic(String name, double value) {
        Transaction t = getTransaction();
        if (t == null) {
            return;
        }
        if (t.getTransactionManager().getDebugLogger().isDebugEnabled() && getTransaction() != null) {
            getTransaction().aggrStatValue(name, value);
        }
        
        
    }
    /**
     * The transaction associated with the current thread.
     */
    private static final ThreadLocal<Transaction> context = new ThreadLocal<Transaction>() {
        // A thread starts with no transaction.
        protected Transaction initialValue() {
            return null;
        }
    };

    private static final ThreadLocal<TransactionalCallable> callableContext = new ThreadLocal<TransactionalCallable>() {
        protected TransactionalCallable initialValue() {
            return null;
        }
    };

}
