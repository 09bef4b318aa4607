/*
 * A checked exception with no-argument, message and message-with-cause constructors; the
 * no-argument one leaves getMessage null.
 */
package com.bea.wli.sb.security;

/** Raised when the access control policy of a service refuses the caller. */
public class AccessNotAllowedException extends Exception {

  public AccessNotAllowedException() {
    super();
  }

  public AccessNotAllowedException(String message) {
    super(message);
  }

  public AccessNotAllowedException(String message, Throwable cause) {
    super(message, cause);
  }
}
