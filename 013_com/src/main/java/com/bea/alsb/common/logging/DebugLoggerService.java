/*
 * Keeps one process-wide IDebugLoggerService in a static field; a subclass constructor installs
 * it, and every later getDebugLogger call delegates to it.
 */
package com.bea.alsb.common.logging;

/**
 * Holds the one service that maps component ids (e.g. "wsdl", "xslt") to debug loggers. The
 * service is installed by making a DebugLoggerService around it; it can be installed only once.
 */
public abstract class DebugLoggerService
{
  public interface IDebugLoggerService
  {
    /** The logger registered under id, or null if there is none. */
    IDebugLogger getDebugLogger(String id);
  }

  private static IDebugLoggerService _service;

  protected DebugLoggerService(IDebugLoggerService service)
  {
    // Uses the same lock as the static synchronized get, so no reader sees a half-installed
    // service; a second construction throws and keeps the first service.
    synchronized (DebugLoggerService.class)
    {
      if (_service != null)
        throw new IllegalStateException("DebugLoggerService has already been initialized.");
      _service = service;
    }
  }

  /**
   * @throws IllegalStateException if no service has been installed yet
   */
  public static synchronized IDebugLoggerService get()
  {
    if (_service == null)
      throw new IllegalStateException("DebugLoggerService has not been initialized.");
    return _service;
  }

  public static IDebugLogger getDebugLogger(String id)
  {
    // Throws IllegalStateException before installation instead of returning null.
    return get().getDebugLogger(id);
  }
}
