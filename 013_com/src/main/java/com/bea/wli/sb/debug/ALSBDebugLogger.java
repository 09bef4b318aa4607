/*
 * Adapts a WebLogic DebugLogger to IDebugLogger by forwarding every call unchanged; isDebugEnabled
 * and enabled both read the wrapped logger's flag, so the two always agree.
 */
package com.bea.wli.sb.debug;

import com.bea.alsb.common.logging.IDebugLogger;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Exposes one of the ALSBDebug loggers through the IDebugLogger interface of DebugLoggerService.
 */
final class ALSBDebugLogger implements IDebugLogger
{
  private final DebugLogger _logger;

  ALSBDebugLogger(DebugLogger logger)
  {
    _logger = logger;
  }

  public boolean isDebugEnabled()
  {
    return _logger.isDebugEnabled();
  }

  public boolean enabled()
  {
    return _logger.isDebugEnabled();
  }

  public void debug(String msg)
  {
    _logger.debug(msg);
  }

  public void debug(String msg, Throwable t)
  {
    _logger.debug(msg, t);
  }
}
