/*
 * Checked exception for cache failures, with an optional cause that keeps the underlying error for
 * the stack trace.
 */
package com.bea.wli.cache;

/**
 * Failure of a cache operation: a missing key or a failed cache interceptor.
 */
public class CacheException extends Exception {

  public CacheException(String message) {
    super(message);
  }

  public CacheException(String message, Throwable cause) {
    super(message, cause);
  }
}
