/*
 * Routes errors the console recovers from to one shared log4j logger, at debug level.
 */
package com.bea.alsb.console.common.support;

import org.apache.log4j.Logger;

/**
 * Console helpers: debug logging of problems the console recovers from.
 */
public class Utils {

  private static final Logger LOG = Logger.getLogger("com.bea.alsb.console");

  public static void debug(String msg, Throwable t) {
    // Written at debug level only, so the message and stack trace appear only when debug is
    // enabled for that category.
    LOG.debug(msg, t);
  }
}
