/*
 * Declared by CacheProvider.getCache for a provider that is not running; it takes a message and an
 * optional cause.
 */
package com.bea.alsb.coherence;

/** The cache provider is not started. */
public class CacheProviderNotStartedException extends Exception {

  public CacheProviderNotStartedException(String message) {
    super(message);
  }

  public CacheProviderNotStartedException(String message, Throwable cause) {
    super(message, cause);
  }
}
