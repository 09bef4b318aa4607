/*
 * Raised by CacheProviderManager.getCacheProvider while no provider is set; it takes a message,
 * optionally with a cause.
 */
package com.bea.alsb.coherence;

/** No cache provider was configured. */
public class CacheProviderNotInitializedException extends Exception {

  public CacheProviderNotInitializedException(String message) {
    super(message);
  }

  public CacheProviderNotInitializedException(String message, Throwable cause) {
    super(message, cause);
  }
}
