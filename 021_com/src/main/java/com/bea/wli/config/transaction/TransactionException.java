package com.bea.wli.config.transaction;

/**
 * This is the transaction exception class. It just contains the exception
 * message and associated transaction id.
 */
public class TransactionException
    extends Exception {

  /**
   * the transaction Id of the Transaction that this exception is related to.
   * for exceptions not tied to a transaction as String.
   */
  private String          transactionId;

  /**
   * create a new transaction exception with a message and cause
   * @param id transaction object, may be null
   * @param message the message
   * @param cause the cause of the transaction exception, may be null
   */
  public TransactionException(String id, String message, Throwable cause) {
    // The id is stored as given, may be null, and is never derived from the message.
    super(message, cause);
    this.transactionId = id;
  }


  /**
   * create a new transaction exception with a message
   * @param message the message
   */
  public TransactionException(String message) {
    // This form leaves the transaction id null and sets no cause.
    super(message);
  }


  /**
   * get the transaction id as a String.
   */
  public String getTransactionId() {
    return  this.transactionId;
  }
}
