/*
 * Unchecked wrapper that keeps the given throwable as its cause, under a fixed message.
 */
package com.bea.wli.bpm.runtime;

public class UnhandledProcessException extends RuntimeException {

  public UnhandledProcessException(Throwable t)
  { super("Unhandled process exception", t); }
}
