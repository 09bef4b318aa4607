/*
 * Checked exception for values that cannot be produced or encoded, with an optional cause.
 */
package com.bea.alsb.debug.value;

/** Raised when a value cannot be computed, written or read. */
public class InvalidValueException extends Exception {

  public InvalidValueException(String message) {
    super(message);
  }

  public InvalidValueException(String message, Throwable cause) {
    super(message, cause);
  }
}
