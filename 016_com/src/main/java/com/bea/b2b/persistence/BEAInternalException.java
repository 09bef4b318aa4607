/*
 * Unchecked exception that keeps only the wrapped exception's message, logs an internal-error
 * entry when built, and prints the stack trace in debug mode.
 */
package com.bea.b2b.persistence;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;

public class BEAInternalException extends RuntimeException {

  public BEAInternalException(Exception e) {
    super(e.getMessage());
    SystemLog.logStream.log(PersistenceLogger.BEAInternalErrorLoggable());
    if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
    }
  }
}
