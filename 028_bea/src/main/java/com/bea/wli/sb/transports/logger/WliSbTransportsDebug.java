/*
 * Gives subclasses protected debug output through the shared transport debug logger from
 * ALSBDebug. The debug methods pass straight to the logger, while the debugIfEnabled methods first
 * ask isDebugEnabled and drop the message when it is off.
 */
package com.bea.wli.sb.transports.logger;

import com.bea.wli.sb.debug.ALSBDebug;

import weblogic.diagnostics.debug.DebugLogger;

public class WliSbTransportsDebug {

  private static DebugLogger DEBUG_LOGGER = ALSBDebug.getTransportDebugLogger();

  protected void debug(String msg) {
    DEBUG_LOGGER.debug(msg);
  }

  protected void debug(String msg, Throwable th) {
    DEBUG_LOGGER.debug(msg, th);
  }

  protected void debugIfEnabled(String msg) {
    if (isDebugEnabled()) {
      DEBUG_LOGGER.debug(msg);
    }
  }

  protected void debugIfEnabled(String msg, Throwable th) {
    if (isDebugEnabled()) {
      DEBUG_LOGGER.debug(msg, th);
    }
  }

  protected boolean isDebugEnabled() {
    return DEBUG_LOGGER.isDebugEnabled();
  }

}
