/*
 * getCache fails with a separate exception when the provider is not started and when the name is
 * unknown.
 */
package com.bea.alsb.coherence;

/** The cache system the program runs with, and the named caches it holds. */
public interface CacheProvider {

  boolean isStarted();

  <K, V> Cache<K, V> getCache(String name) throws CacheProviderNotStartedException, CacheNotFoundException;
}
