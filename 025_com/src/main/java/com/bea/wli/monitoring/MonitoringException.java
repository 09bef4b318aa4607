/*
 * Checked exception for monitoring failures; its constructors keep a message, a wrapped cause, or
 * both, so a lower-level error can be rethrown without being lost.
 */
package com.bea.wli.monitoring;

/**
 * Thrown when monitoring data of the domain cannot be read or reset.
 */
public class MonitoringException extends Exception {

  private static final long serialVersionUID = 1L;

  public MonitoringException(String message) {
    super(message);
  }

  public MonitoringException(Throwable cause) {
    super(cause);
  }

  public MonitoringException(String message, Throwable cause) {
    super(message, cause);
  }
}
