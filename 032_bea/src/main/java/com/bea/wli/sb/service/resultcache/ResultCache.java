/*
 * Process-wide result cache that stores serialized Result objects under ResultCacheKey entries.
 * Each entry is owned by its key's service ref, so all of one service's entries can be removed
 * together. A single instance is swapped in by enable, disable or initialize, and getInstance
 * fails until one of them has run. With no cache name, or when the cache provider cannot supply
 * the named cache, the instance falls back to a no-op cache whose reads always miss, so callers
 * behave the same with caching off. Every failure from the backing cache or from serialization is
 * wrapped in ResultCacheException.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.alsb.coherence.Cache;
import com.bea.alsb.coherence.CacheNotFoundException;
import com.bea.alsb.coherence.CacheProvider;
import com.bea.alsb.coherence.CacheProviderManager;
import com.bea.alsb.coherence.CacheProviderNotInitializedException;
import com.bea.alsb.coherence.CacheProviderNotStartedException;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.util.IOUtils;

import java.io.IOException;

import weblogic.diagnostics.debug.DebugLogger;

public class ResultCache {

  private static final DebugLogger LOGGER = ALSBDebug.getResultCachingDebugLogger();
  public static final String CACHE_NAME = "/osb/service/ResultCache";
  /**
   * Shared no-op cache; isAvailable compares against this exact instance.
   */
  private static final Cache<ResultCacheKey, byte[]> NULL_CACHE =
    new NullCache();

  private static ResultCache SINGLETON;

  private Cache<ResultCacheKey, byte[]> cache;

  public static synchronized void enable() {
    // Builds a fresh instance with a new cache lookup; entries already in the named cache are not
    // cleared.
    initialize(CACHE_NAME);
  }

  public static synchronized void disable() {
    if (SINGLETON != null) {
      try {
        // Entries are cleared before the swap; if clearing fails it is only logged, and the swap
        // to the no-op cache still happens.
        SINGLETON.clear();
      }
      catch (ResultCacheException e) {
        ServiceLogger.errorClearingResultCache(e);
      }
    }

    initialize(null);
  }

  public static synchronized void initialize(String cacheName) {
    SINGLETON = new ResultCache(cacheName);
  }

  public static ResultCache getInstance() {  
    if (SINGLETON == null) {
      throw new IllegalStateException("Result cache not initialized yet (ie. not enabled or disabled)");
    }
    return SINGLETON;
  }

  private ResultCache(String cacheName) {
    Cache<ResultCacheKey, byte[]> cache = null;

    // Without a cache name, fall back to the no-op cache
    if (cacheName != null) {
      // getCache returns null on any lookup failure, which leads to the no-op branch below.
      cache = getCache(cacheName);
    }

    if (cache == null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Using no-op cache");
      }
      cache = NULL_CACHE;
      ServiceLogger.resultCacheDisabled();
    }
    else {
      ServiceLogger.resultCacheEnabled();
    }

    this.cache = cache;
  }

  /**
   * Each failure path logs its own message and yields null: provider not initialized, provider not
   * started, cache not found, or a runtime error while fetching.
   */
  private static Cache<ResultCacheKey, byte[]> getCache(String cacheName) {
    Cache<ResultCacheKey, byte[]> cache = null;
    try {
      CacheProvider provider = CacheProviderManager.get().getCacheProvider();
      if (provider.isStarted()) {
        try {
          cache = provider.getCache(cacheName);
        } catch (CacheProviderNotStartedException e) {
          ServiceLogger.cacheProviderNotStarted();
        } catch (CacheNotFoundException e) {
          ServiceLogger.resultCacheNotFound(cacheName, e);
        } catch (RuntimeException e) {
          ServiceLogger.resultCacheError(e);
        }
      } else {
        ServiceLogger.cacheProviderNotStarted();
      }
    } catch (CacheProviderNotInitializedException e) {
      ServiceLogger.cacheProviderNotInitialized();
    }
    return cache;
  }

  public boolean isAvailable() {
    return (cache != NULL_CACHE);
  }

  public boolean put(
    final ResultCacheKey key, 
    final Result value,
    final Long ttl) throws ResultCacheException
  {
    try {
      byte[] bytes = serializeResult(value);
      // When serialization yields null, nothing is stored and false is returned.
      if (bytes == null) return false;

      if (ttl == null) {
        // The key's service ref is passed as owner so that removeAll(serviceRef) can drop all of
        // that service's entries; the no-op cache's log treats a given ttl as milliseconds.
        cache.put(key, bytes, key.getServiceRef());
      }
      else {
        cache.put(key, bytes, key.getServiceRef(), ttl);
      }

      return true;
    }
    catch (Exception ex) {
      throw new ResultCacheException(ex);
    }
  }

  public Result get(
    final ResultCacheKey key)
    throws ResultCacheException
  {
    try {
      // A missing or empty byte array comes back as null, so a miss and the no-op cache both read
      // as no result.
      return deserializeResult(cache.get(key));
    }
    catch (Exception ex) {
      throw new ResultCacheException(ex);
    }
  }

  public Result remove(
    final ResultCacheKey key) 
    throws ResultCacheException
  {
    try {
      return deserializeResult(cache.remove(key));
    }
    catch (Exception ex) {
      throw new ResultCacheException(ex);
    }
  }

  public void removeAll(
    final Ref serviceRef) 
    throws ResultCacheException
  {
    try {
      cache.removeAll(serviceRef);
    }
    catch (Exception ex) {
      throw new ResultCacheException(ex);
    }
  }

  public void clear() throws ResultCacheException {
    try {
      cache.clear();
    } catch (Exception ex) {
      throw new ResultCacheException(ex);
    }
  }

  // ---------------
  // Private Methods
  // ---------------

  private static byte[] serializeResult(final Result result) throws IOException
  {
    return IOUtils.serialize(result);
  }

  private static Result deserializeResult(final byte[] bytes)
    throws IOException, ClassNotFoundException
  {
    if (bytes == null || bytes.length == 0)
    {
      return null;
    }
    // Deserialized with the current thread's context class loader, so result classes visible to
    // the caller can be resolved.
    return (Result) IOUtils.deserialize(bytes,
      Thread.currentThread().getContextClassLoader());
  }

  // --------------
  // Inner Classes
  // --------------
  private static class NullCache implements Cache<ResultCacheKey, byte[]> {
    public void put(ResultCacheKey key, byte[] value, Object owner) {
      LOGGER.debug("No-op: Adding entry to NullCache for " + key + " with no ttl");
    }

    public void put(ResultCacheKey key, byte[] value, Object owner, long ttl) {
      LOGGER.debug("No-op: Adding entry to NullCache for " + key + " with " + ttl + "ms ttl");
    }

    public byte[] get(ResultCacheKey key) {
      LOGGER.debug("No-op: Getting entry from NullCache for " + key);
      return null;
    }

    public byte[] remove(ResultCacheKey key) {
      LOGGER.debug("No-op: Removing entry from NullCache for " + key);
      return null;
    }

    public void clear() {
      LOGGER.debug("No-op: Clearing NullCache");
    }

    public void removeAll(Object owner) {
      LOGGER.debug("No-op: Removing all entries from NullCache for owner " + owner);
    }
  }
}
