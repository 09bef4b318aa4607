/*
 * Reports whether debug output is on and writes debug messages, optionally with a throwable.
 */
package com.bea.alsb.common.logging;

/**
 * A debug logger of one component, handed out by DebugLoggerService under a short id.
 */
public interface IDebugLogger
{
  boolean isDebugEnabled();

  /** Same as isDebugEnabled. */
  boolean enabled();

  void debug(String msg);

  void debug(String msg, Throwable t);
}
