package com.bea.wli.management;

/**
 * Class <code>BPMComponentInitializationException</code> represents an 
 * exception in the initialization of a BPM administrative component.
 */
public class BPMComponentInitializationException extends BPMComponentException {
  
  /**
   * Create a <code>BPMComponentInitializationException</code> with a 
   * <code>null</code> message.
   */
  public BPMComponentInitializationException() { }
  
  /**
   * Create a <code>BPMComponentInitializationException</code>.
   *
   * @param message A related message.
   */
  public BPMComponentInitializationException(String message) {
    // This is a checked BPMComponentException, so a handler for BPMComponentException also catches
    // initialization failures.
    super(message);
  }
  
  /**
   * Create a <code>BPMComponentInitializationException</code>.
   *
   * @param message A related message.
   * @param cause A related cause.
   */
  public BPMComponentInitializationException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Create a <code>BPMComponentInitializationException</code> with a 
   * <code>null</code> message.
   *
   * @param cause A related cause.
   */
  public BPMComponentInitializationException(Throwable cause) {
    // With a non-null cause, Throwable derives the message from cause.toString(), so the message
    // is null only when the cause is null.
    super(cause);
  }
  
}
