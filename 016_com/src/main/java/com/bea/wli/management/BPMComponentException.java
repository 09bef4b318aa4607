package com.bea.wli.management;

/**
 * Class <code>BPMComponentException</code> represents a general exception 
 * in BPM administrative component development.
 */
public class BPMComponentException extends Exception {

  /**
   * Create a {@code BPMComponentException} with a {@code null} message.
   */
  public BPMComponentException() { }

  /**
   * Create a {@code BPMComponentException}.
   *
   * @param message related message
   */
  public BPMComponentException(String message) {
    super(message);
  }

  /**
   * Create a {@code BPMComponentException}.
   *
   * @param message related message
   * @param cause related cause
   */
  public BPMComponentException(String message, Throwable cause) {
    // Keeps the cause, so the underlying failure stays reachable through getCause and shows in the
    // stack trace.
    super(message, cause);
  }

  /**
   * Create a {@code BPMComponentException} with a {@code null} message.
   *
   * @param cause related cause
   */
  public BPMComponentException(Throwable cause) {
    // With a non-null cause, Throwable sets the message to cause.toString(). The message is null
    // only when the cause is null.
    super(cause);
  }
}
