/*
 * Runs a unit of work inside a transaction from a TransactionManager and retries conflicts after
 * growing pauses. doExecute either runs once as a possibly nested transaction, or loops in
 * _doExecuteWithRetry until the work succeeds, fails with a non-conflict error, or the time limit
 * passes. _doExecute begins the transaction with a context map, calls the subclass's execute,
 * marks rollback on failure and ends every transaction it began. It then turns the outcome into a
 * result or one rethrown exception.
 */
package com.bea.wli.config.transaction;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Debug;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.task.TaskExecutionInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Transactional Task with standard functionality like retry etc.
 */
public abstract class TransactionalTask<T> {

	/**
	 * Pause before each retry, indexed from 0; retries past the end reuse the last entry, 2000 ms.
	 */
	static final int[] RETRY_MSECS = { 100, 500, 1000, 1000, 2000 };
	static final int MAX_WAIT_MSECS = 30000;

	private final boolean isReadOnlyTransaction;

	private final TaskDescription description;

	private final TransactionManager transactionManager;

	private final TransactionPriority priority;

	/**
	 * Rejects a null description or priority; transactionManager is stored without a check.
	 */
	protected TransactionalTask(TransactionManager transactionManager,
	    boolean readOnly, TransactionPriority priority,
	    TaskDescription description) {
		if (description == null) {
			throw new IllegalArgumentException("Task description is null");
		}
		if (priority == null) {
			throw new IllegalArgumentException("Priority is null");
		}
		this.transactionManager = transactionManager;
		this.isReadOnlyTransaction = readOnly;
		this.description = description;
		this.priority = priority;
	}

	protected TransactionalTask(TransactionManager transactionManager,
	    boolean readOnly, TaskDescription description) {
		// Priority defaults to Normal, and the two-argument form below also defaults to a writable
		// transaction.
		this(transactionManager, readOnly, TransactionPriority.Normal,
		    description);
	}

	protected TransactionalTask(TransactionManager transactionManager,
	    TaskDescription description) {
		this(transactionManager, false, description);
	}

	/**
	 * Get description of the task
	 * 
	 * @return the description of task.
	 */
	public final TaskDescription getDescription() {
		return description;
	}

	/**
	 * Check if transaction is read-only
	 * 
	 * @return <code>true</code> if transaction is read-only, otherwise, returns
	 *         <code>false</code>
	 */
	public final boolean isReadOnlyTransaction() {
		return isReadOnlyTransaction;
	}

	/**
	 * Performs the work of the task inside the transaction
	 * 
	 * @param input
	 *            the input parameter of the task
	 * @return the result
	 * @throws Exception
	 *             if the task fails
	 */
	protected abstract T execute(Object input) throws Exception;

	public final T doExecute() throws Exception {
		// A timeout of -1 falls outside 1..MAX_WAIT_MSECS, so the retry window becomes 30000 ms.
		return doExecute(null, false, -1);
	}

	public final T doExecute(Object input) throws Exception {
		return doExecute(input, false, -1);
	}

	/**
	 * Execute transaction task
	 * 
	 * @param input
	 *            the input parameter of the task
	 * @param mayJoinNested
	 *            if <code>true</code>, the task is executed once without
	 *            retrying on conflicts
	 * @param timeout
	 *            how long conflicts are retried, in msecs; values outside
	 *            1..MAX_WAIT_MSECS use MAX_WAIT_MSECS
	 * @return the result of the task
	 * @throws Exception
	 *             if the task fails
	 */
	public final T doExecute(Object input, boolean mayJoinNested, int timeout)
	    throws Exception {
		if (mayJoinNested) {
			// Joining a nested transaction skips the retry loop; with isRetry false, a conflict is
			// thrown like any other exception.
			return _doExecute(input, mayJoinNested, false);
		} else {
			return _doExecuteWithRetry(input, mayJoinNested, timeout);
		}
	}

	private T _doExecuteWithRetry(Object input, boolean mayJoinNested,
	    int timeout) throws Exception {

		boolean retry = true;
		int retryCount = -1;
		long start = System.currentTimeMillis();
		T result = null;
		if (timeout <= 0 || timeout > MAX_WAIT_MSECS) {
			timeout = MAX_WAIT_MSECS;
		}

		while (retry) {
			TransactionConflictException r = null;
			retry = false;
			try {
				result = _doExecute(input, mayJoinNested, true);
			} catch (TransactionConflictException e) {
				r = e;
			} catch (Exception e) {
				// Any other failure ends the loop at once, with no retry.
				throw e;
			}
			if (r != null) {
				long timeMS = System.currentTimeMillis() - start;
				// Elapsed time counts earlier runs and pauses, and the check comes before
				// sleeping, so the last attempt can start up to one backoff past the limit.
				// Example: six conflicts sleep 100+500+1000+1000+2000+2000 = 6600 ms before the
				// seventh try.
				if (timeMS <= timeout) {
					retry = true;
					retryCount++;
					long backoffMS = (retryCount < RETRY_MSECS.length) ? RETRY_MSECS[retryCount]
					    : RETRY_MSECS[RETRY_MSECS.length - 1];
					if (Debug.transaction().isDebugEnabled()) {
						Debug.transaction()
						    .debug(
						        "Transaction conflicted with another transaction. Will retry for the "
						            + (retryCount + 1) + "th time after waiting for "
						            + backoffMS + " msecs");
					}
					Thread.sleep(backoffMS);
				} else {
					if (Debug.transaction().isDebugEnabled()) {
						Debug.transaction().debug(
						    "Will not retry task due to timeout");
					}
					throw r;
				}
			}
		}
		return result;
	}

	private T _doExecute(Object input, boolean mayJoinNested, boolean isRetry)
	    throws Exception {

		T result = null;
		Transaction transaction = null;
		Throwable te = null;
		try {
			TaskExecutionInfo i = new TaskExecutionInfo(getDescription(), null);
			Map<Object, Object> ctx = new HashMap<Object, Object>();
			ctx
			    .put(TaskExecutionInfo.TRANSACTION_CONTEXT_KEY, i);
			ctx.put("__fikey", getFI());
			// If beginTransaction throws, transaction stays null, so neither setRollbackOnly nor
			// endTransaction is called.
			transaction = transactionManager.beginTransaction(
			    getDescription().toString(), mayJoinNested,
			    isReadOnlyTransaction, priority, ctx);
			result = execute(input);
		} catch (Throwable t) {
			if (transaction != null) {
				// Marks the transaction for rollback with the failure as its cause; the finally
				// block still ends it.
				transactionManager.setRollbackOnly(t);
			}
			te = t;
		} finally {
			if (transaction != null) {
				transactionManager.endTransaction();
			}
		}
		// Unwraps one level of RuntimeException, so a wrapped checked exception or a wrapped
		// TransactionConflictException surfaces as itself and can still trigger a retry.
		if (te instanceof RuntimeException) {
			Throwable c = ((RuntimeException) te).getCause();
			if (c != null) {
				te = c;
			}
		} else if (te == null && transaction != null
		    && transaction.getStatus() == Transaction.Status.Rolledback) {
			// A run that threw nothing but whose transaction ended rolled back reports the
			// rollback reason instead; if that reason is null, the result is returned as a
			// success.
			te = transaction.getRollbackReason();
			if (te instanceof RuntimeException) {
				Throwable c = ((RuntimeException) te).getCause();
				if (c != null) {
					te = c;
				}
			}
		}
		if (isRetry && te instanceof TransactionConflictException) {
			if (Debug.transaction().isDebugEnabled()) {
				Debug.transaction().debug(
				    "Task '" + getDescription().toString()
				        + "' failed but is subject to retry.");
			}
			throw (TransactionConflictException) te;
		} else if (te != null) {
			if (Debug.transaction().isDebugEnabled()) {
				Debug.transaction().debug(
				    "An exception occured when executing task "
				        + getDescription().toString(), te);
			}
			if (te instanceof Exception) {
				throw (Exception) te;
			} else if (te instanceof Error) {
				throw (Error) te;
			} else {
				// Throwables that are neither Exception nor Error are wrapped, so the throws
				// clause holds.
				throw new Exception(te);
			}
		} else {
			return result;
		}
	}

	private static com.bea.wli.config.transaction.TransactionManager.FI getFI() {
		String val = CallContext.getCurrentThreadSession();
		// Only session strings that start with "__fail_" and are longer than 10 characters are
		// parsed. Characters 7 and 8 form the separator, which split treats as a regex. Example:
		// "__fail_::3::x::5" splits into four parts, giving a = 3 and c = 5, and the third part is
		// not parsed.
		if (val != null && val.startsWith("__fail_") && val.length() > 10) {
			String sep = val.substring(7, 9);
			String[] s = val.split(sep);
			// Any part count other than four yields null, as does a non-numeric part after its
			// stack trace is printed.
			if (s.length != 4) {
				return null;
			}
			String sa = s[1];
			String sb = s[2];
			String sc = s[3];
			try {
				int a = Integer.parseInt(sa);
				int c = Integer.parseInt(sc);
				return new com.bea.wli.config.transaction.TransactionManager.FI(a, c);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
