/*
 * Raised by CacheProvider.getCache when no cache has the requested name; a cause may be attached.
 */
package com.bea.alsb.coherence;

/** No cache of the name exists. */
public class CacheNotFoundException extends Exception {

  public CacheNotFoundException(String message) {
    super(message);
  }

  public CacheNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
