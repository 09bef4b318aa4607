/*
 * Checked exception for setting up or using a codec, with a message and an optional underlying
 * cause.
 */
package com.bea.alsb.ws.codec;

/** Raised when a service's codec cannot be built or used. */
public class CodecException extends Exception {

  public CodecException(String message) {
    super(message);
  }

  public CodecException(String message, Throwable cause) {
    super(message, cause);
  }
}
