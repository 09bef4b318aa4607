package com.bea.wli.monitoring;

/**
 * Exception that indicates monitoring to be disabled at a domain level
 */

public class DomainMonitoringDisabledException extends Exception {

  /**
   * Fixed stream id. Changing it breaks reading instances that were serialized earlier.
   */
  private static final long serialVersionUID=-1;

  /**
   * Carries only a message, with no cause.
   */
  public DomainMonitoringDisabledException(String message) {
    super(message);
  }
}
