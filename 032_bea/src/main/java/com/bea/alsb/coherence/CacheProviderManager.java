/*
 * A process-wide singleton reached through get(). setCacheProvider installs or replaces the
 * provider, and getCacheProvider throws until one is set. Passing null to setCacheProvider returns
 * the manager to that unset state.
 */
package com.bea.alsb.coherence;

/** Holds the cache provider the host program configured; until it does, there is none. */
public class CacheProviderManager {

  private static final CacheProviderManager INSTANCE = new CacheProviderManager();

  private volatile CacheProvider provider;

  public static CacheProviderManager get() {
    return INSTANCE;
  }

  public void setCacheProvider(CacheProvider provider) {
    this.provider = provider;
  }

  public CacheProvider getCacheProvider() throws CacheProviderNotInitializedException {
    // The local copy means that a concurrent set to null between the check and the return cannot
    // make this method return null.
    CacheProvider p = provider;
    if (p == null) {
      throw new CacheProviderNotInitializedException("No cache provider is configured");
    }
    return p;
  }
}
