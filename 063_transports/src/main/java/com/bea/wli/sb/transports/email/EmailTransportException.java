/*
 * Checked exception for email transport errors, carrying a message and optionally the underlying
 * cause.
 */
package com.bea.wli.sb.transports.email;

public class EmailTransportException extends Exception {

  public EmailTransportException(String message) {
    super(message);
  }

  public EmailTransportException(String message, Throwable cause) {
    super(message, cause);
  }
}
