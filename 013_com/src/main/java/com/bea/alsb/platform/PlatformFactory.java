/*
 * Keeps the installed Platform in a volatile static field, so a platform set on one thread is seen
 * by readers on other threads.
 */
package com.bea.alsb.platform;

/**
 * Holds the Platform of the host the service bus runs in. The starter installs it once at boot;
 * everything else reads it through get.
 */
public final class PlatformFactory
{
  private static volatile Platform _platform;

  private PlatformFactory()
  {
  }

  /** Installs (or, on a restart, replaces) the platform. */
  public static void init(Platform platform)
  {
    _platform = platform;
  }

  /**
   * @throws IllegalStateException if init has not been called yet
   */
  public static Platform get()
  {
    // Reads the field once, so the null check and the return use the same value.
    Platform platform = _platform;
    if (platform == null)
      throw new IllegalStateException("Platform has not been initialized.");
    return platform;
  }
}
