package com.bea.wli.config.transaction;

/**
 *
 * This specifies that a new transaction
 * was being started on a thread with the current
 * transaction marked as rollbackonly.
 * <p>
 */
@SuppressWarnings("serial")
public class TransactionAlreadyMarkedAsRollbackException
    extends RuntimeException {

  /** Constructor */
  public TransactionAlreadyMarkedAsRollbackException() {
    // Unchecked, so callers need not declare it; every constructor passes straight through to
    // RuntimeException.
    super();
  }

  /** Constructor
   * @param msg the detailed message
   */
  public TransactionAlreadyMarkedAsRollbackException(String msg) {
   super(msg);
  }

  /** Constructor
  * @param msg the detailed message
  * @param cause the cause of the exception
  */
 public TransactionAlreadyMarkedAsRollbackException(String msg,
     Throwable cause) {
  super(msg, cause);
 }

/** Constructor
  * @param cause the cause of the exception
  */
 public TransactionAlreadyMarkedAsRollbackException(Throwable cause) {
  super(cause);
 }
}
