/*
 * Wraps the security module's debug logger in static helpers that log only when a logger was
 * obtained and it reports debug enabled; the class cannot be instantiated.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.debug.ALSBDebug;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Helper class for using the debug logger.
 */
public final class SecurityModuleDebug {

  /**
   * Stays null if fetching the logger threw, which isDebugEnabled treats as debug turned off.
   */
  private static final DebugLogger _debug;

  static {
    DebugLogger logger = null;
    try {
      logger = ALSBDebug.getSecurityModuleDebug();
    } catch (Exception ex) {
      // ignore this; debug just won't work
    }
    _debug = logger;
  }

  private SecurityModuleDebug() {
    super();
    throw new IllegalStateException();
  }

  public static boolean isDebugEnabled() {
    return _debug != null && _debug.isDebugEnabled();
  }

  public static void debug(String msg) {
    if (isDebugEnabled()) {
      _debug.debug(msg);
    }
  }

  public static void debug(String msg, Throwable t) {
    if (isDebugEnabled()) {
      _debug.debug(msg, t);
    }
  }

}
