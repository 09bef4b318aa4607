package com.bea.wli.monitoring;

/**
 * Exception that indicates monitoring not to be enabled for the sbs proxy specified
 */

public class MonitoringNotEnabledException extends Exception {

  /**
   * Fixed stream id. Changing it breaks reading instances that were serialized earlier.
   */
  private static final long serialVersionUID=-1;

  /**
   * Carries only a message, with no cause.
   */
  public MonitoringNotEnabledException(String message) {
    super(message);
  }
}
