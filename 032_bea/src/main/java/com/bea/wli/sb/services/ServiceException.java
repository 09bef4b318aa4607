/*
 * A checked exception; the cause-only constructor sets the message to cause.toString(), or to null
 * when the cause is null.
 */
package com.bea.wli.sb.services;

/** Raised when a service's configuration, WSDL or deployment cannot be read or used. */
public class ServiceException extends Exception {

  public ServiceException(String message) {
    super(message);
  }

  public ServiceException(Throwable cause) {
    super(cause);
  }

  public ServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
