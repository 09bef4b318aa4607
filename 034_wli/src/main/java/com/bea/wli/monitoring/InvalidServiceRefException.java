package com.bea.wli.monitoring;

/**
 * Exception that indicates a service reference is not associated with a service 
 */

public class InvalidServiceRefException extends Exception {

  /**
   * Fixed stream id. Changing it breaks reading instances that were serialized earlier.
   */
  private static final long serialVersionUID=-1;

  /**
   * Carries only a message, with no cause.
   */
  public InvalidServiceRefException(String message) {
    super(message);
  }
}
