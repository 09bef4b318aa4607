/*
 * Routes the JCA framework's logging into server logs. Numeric levels 1 to 4 go to a non-catalog
 * logger as info, warning, error and critical. Levels 0 and 6 to 8 go to the debug logger, and
 * only when that logger is enabled. Level 5 and any other value are dropped. The named logFatal,
 * logError, logWarning and logInfo methods write straight to the same logger, and logDebug writes
 * to the debug logger.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.debug.ALSBDebug;

import oracle.tip.adapter.api.log.LogManager;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.NonCatalogLogger;

public class JCATransportLogManager
  implements LogManager
{
  private static NonCatalogLogger _logger = new NonCatalogLogger("JCA_FRAMEWORK_AND_ADAPTER");

  private static DebugLogger _debugLogger = ALSBDebug.getALSBJcaFrameworkAdapterDebugLogger();

  /**
   * The answers match what log does: true for levels 1 to 4, the debug logger's enabled state for
   * 0 and 6 to 8, and false for everything else, including 5.
   */
  public boolean canLog(int level)
  {
    switch (level)
    {
      case 0:
      case 6:
      case 7:
      case 8:
        return _debugLogger.isDebugEnabled();
      case 1:
      case 2:
      case 3:
      case 4:
        return true;
      case 5:
    }
    return false;
  }

  public void log(int level, String message)
  {
    switch (level)
    {
      case 0:
      case 6:
      case 7:
      case 8:
        if (_debugLogger.isDebugEnabled())
        {
          _debugLogger.debug(message);
        }
        break;
      case 1:
        _logger.info(message);
        break;
      case 2:
        _logger.warning(message);
        break;
      case 3:
        _logger.error(message);
        break;
      case 4:
        _logger.critical(message);
        break;
      case 5:
    }
  }

  /**
   * The object is turned into text with toString first and then routed by level like a message; a
   * null object throws NullPointerException.
   */
  public void log(int level, Object obj)
  {
    log(level, obj.toString());
  }

  /**
   * The throwable's own message is used as the log text, and the throwable is attached for its
   * stack trace.
   */
  public void log(int level, Throwable t)
  {
    switch (level)
    {
      case 0:
      case 6:
      case 7:
      case 8:
        if (_debugLogger.isDebugEnabled())
        {
          _debugLogger.debug(t.getMessage(), t);
        }
        break;
      case 1:
        _logger.info(t.getMessage(), t);
        break;
      case 2:
        _logger.warning(t.getMessage(), t);
        break;
      case 3:
        _logger.error(t.getMessage(), t);
        break;
      case 4:
        _logger.critical(t.getMessage(), t);
        break;
      case 5:
    }
  }

  public void logFatal(String message)
  {
    _logger.critical(message);
  }

  public void logFatal(String message, Throwable t)
  {
    _logger.critical(message, t);
  }

  public void logError(String message)
  {
    _logger.error(message);
  }

  public void logError(String message, Throwable t)
  {
    _logger.error(message, t);
  }

  public void logWarning(String message)
  {
    _logger.warning(message);
  }

  public void logWarning(String message, Throwable t)
  {
    _logger.warning(message, t);
  }

  public void logInfo(String message)
  {
    _logger.info(message);
  }

  public void logInfo(String message, Throwable t)
  {
    _logger.info(message, t);
  }

  public void logDebug(String message)
  {
    if (_debugLogger.isDebugEnabled())
    {
      _debugLogger.debug(message);
    }
  }

  public void logDebug(String message, Throwable t)
  {
    if (_debugLogger.isDebugEnabled())
    {
      _debugLogger.debug(message, t);
    }
  }

  /**
   * Alerts are accepted and ignored.
   */
  public void onAlert(int alertCode, Object[] args)
  {
  }

  public boolean isPlatform(int platform)
  {
    // Only platform code 2 is reported as the current platform.
    return 2 == platform;
  }
}
