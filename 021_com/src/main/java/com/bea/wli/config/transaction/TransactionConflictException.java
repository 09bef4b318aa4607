package com.bea.wli.config.transaction;

/**
 * Sub-class of transaction exception that specifies that
 * we had a conflict between 2 transactions that were under MVCC control.
 * The results of the 2 transactions could not be combined. Only one
 * of the two can be committed.
 */
public class TransactionConflictException extends TransactionException {

  /** Constructor */
  public TransactionConflictException(String message) {
    // Built with a message only, so getTransactionId returns null.
    super(message);
  }
}
