/*
 * Thrown by the debugger factory for an invalid port in create, and by start when binding the port
 * fails, with the IOException as its cause.
 */
package com.bea.alsb.debug;

/** Raised when the debugger cannot be created or started. */
public class ALSBDebuggerException extends Exception {

  public ALSBDebuggerException(String message) {
    super(message);
  }

  public ALSBDebuggerException(String message, Throwable cause) {
    super(message, cause);
  }
}
