package com.bea.wli.management;

/**
 * Unchecked counterpart of BPMComponentException. Because it extends Error, callers need not
 * declare it, and catch (Exception) blocks do not catch it.
 */
public class BPMComponentError extends Error {

  /**
   * Create a {@code BPMComponentError} with a {@code null} message.
   */
  public BPMComponentError() { }

  /**
   * Create a {@code BPMComponentError}.
   *
   * @param message related message
   */
  public BPMComponentError(String message) {
    super(message);
  }

  /**
   * Create a {@code BPMComponentError}.
   *
   * @param message related message
   * @param cause related cause
   */
  public BPMComponentError(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Create a {@code BPMComponentError} with a {@code null} message.
   *
   * @param cause related cause
   */
  public BPMComponentError(Throwable cause) {
    super(cause);
  }
}
