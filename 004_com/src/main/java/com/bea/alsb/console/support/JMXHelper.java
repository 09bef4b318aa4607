/*
 * Reads the session of the current call context, giving null instead of failing when there is no
 * context at all.
 */
package com.bea.alsb.console.support;

import com.bea.wli.config.CallContext;

/**
 * Console access to the configuration session of the user who is signed in.
 */
public class JMXHelper {

  /**
   * The session that the current call works in, or null when the call has none.
   */
  public static String getSessionForCurrentUser() {
    CallContext ctx = CallContext.getCurrentCallContext();
    return ctx == null ? null : ctx.getSession();
  }
}
