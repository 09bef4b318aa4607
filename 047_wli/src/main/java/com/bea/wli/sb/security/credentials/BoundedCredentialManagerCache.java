package com.bea.wli.sb.security.credentials;

import com.bea.wli.sb.security.UsernamePassword;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.spi.Resource;

/**
 * A CredentialManagerService that adds caching to an existing
 * CredentialManagerService.
 */
public final class BoundedCredentialManagerCache
  implements CredentialManagerService, CredentialMapperCache
{
  /**
   * Holds only KeyPairCredential results. Username/password lookups always go to the delegate and
   * are never stored here.
   */
  private final Cache _cache;
  private final CredentialManagerService _delegate;

  /**
   * Creates a new CredentialManagerService instance that adds a bounded
   * cache to a delegate CredentialManagerService.
   *
   * @param delegate a non-<code>null</code> CredentialManagerService
   *
   * @param maxSize a positive number, or else <code>0</code> to create an
   * unbounded cache
   */
  private BoundedCredentialManagerCache(
    CredentialManagerService delegate, int maxSize)
  {
    // A null delegate is rejected here, so it fails at creation rather than on the first cache
    // miss.
    if (delegate == null) {
      throw new IllegalArgumentException();
    }
    _delegate = delegate;
    // The map starts at half the bound. For example, maxSize 100 gives initial capacity 50 with
    // load factor 0.75. A maxSize of 0 gives capacity 0 and no eviction. A negative maxSize makes
    // the LinkedHashMap constructor throw IllegalArgumentException.
    _cache = new Cache(maxSize / 2, 0.75f, maxSize);
  }

  /**
   * Returns a CredentialManagerService instance that adds a bounded
   * cache to the given {delegate} CredentialManagerService.
   *
   * @param delegate a non-<code>null</code> CredentialManagerService to
   * which cache misses should be delegated
   *
   * @param maxSize a positive number, or else <code>0</code> to create an
   * unbounded cache
   *
   * @return a non-<code>null</code> CredentialManagerService
   */
  public static CredentialManagerService getInstance(CredentialManagerService delegate, int maxSize)
  {
    return new BoundedCredentialManagerCache(delegate, maxSize);
  }

  /**
   * Clear all entries from the cache.
   */
  public void clearCache()
  {
    _cache.clear();
  }

  /**
   * Removes a {@link KeyPairCredential} entry from the cache.
   * <p>
   * In some scenarios (especially test scenarios), it is necessary to invalidate
   * an entry from the cache. In most cases, however, a client should depend
   * on its own authentication logic as the correct procedure for invalidation.
   * <p>
   * The result of removing an entry that does not exist in the cache has no
   * effect (no exception is thrown) and an unmodified cache.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator an AuthenticatedSubject
   * @param resource a Resource
   *
   * @return a KeyPairCredential, or <code>null</code> if the entry identified
   * by the combination of these parameters is not cached
   */
  public KeyPairCredential removeKeyPairCredentialFromCache(
    AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource)
  {
    // MapKey throws IllegalArgumentException if any argument is null, so a null parameter fails
    // here instead of returning null.
    return _cache.remove(new MapKey(requestor, initiator, resource));
  }

  /**
   * Removes a {@link KeyPairCredential} entry from the cache.
   * <p>
   * In some scenarios (especially test scenarios), it is necessary to invalidate
   * an entry from the cache. In most cases, however, a client should depend
   * on its own authentication logic as the correct procedure for invalidation.
   * <p>
   * The result of removing an entry that does not exist in the cache has no
   * effect (no exception is thrown) and an unmodified cache.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator a String
   * @param resource a Resource
   *
   * @return a KeyPairCredential, or <code>null</code> if the entry identified
   * by the combination of these parameters is not cached
   */
  public KeyPairCredential removeKeyPairCredentialFromCache(
    AuthenticatedSubject requestor, String initiator, Resource resource)
  {
    return _cache.remove(new MapKey(requestor, initiator, resource));
  }

  /**
   * Get username/password credentials. This service does not cache the results of this
   * operation and always delegates to the delegate CredentialManagerService.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator an AuthenticatedSubject
   * @param resource a Resource
   * @param handler a ContextHandler
   *
   * @return a non-<code>null</code> UsernamePassword instance, or <code>null</code> if no such instance
   * exists
   */
  public UsernamePassword getUsernamePassword(
    AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource, ContextHandler handler)
  {
    return _delegate.getUsernamePassword(requestor, initiator, resource, handler);
  }

  /**
   * Removes a {@link UsernamePassword} entry from the cache.
   * <p>
   * This service does not cache the results of this
   * operation, so this operation has no effect and always returns
   * <code>null</code>.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator an AuthenticatedSubject
   * @param resource a Resource
   *
   * @return <code>null</code>
   */
  public UsernamePassword removeUsernamePasswordFromCache(
    AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource)
  {
    // Nothing of this type is ever put in the cache, so there is never an entry to remove.
    return null;
  }

  /**
   * Removes a {@link UsernamePassword} entry from the cache.
   * <p>
   * This service does not cache the results of this
   * operation, so this operation has no effect and always returns
   * <code>null</code>.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator a String
   * @param resource a Resource
   *
   * @return <code>null</code>
   */
  public UsernamePassword removeUsernamePasswordFromCache(
    AuthenticatedSubject requestor, String initiator, Resource resource)
  {
    return null;
  }

  /**
   * Get username/password credentials. This service does not cache the results of this
   * operation and always delegates to the delegate CredentialManagerService.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator a String
   * @param resource a Resource
   * @param handler a ContextHandler
   *
   * @return a non-<code>null</code> UsernamePassword instance, or <code>null</code> if no such instance
   * exists
   */
  public UsernamePassword getUsernamePassword(
    AuthenticatedSubject requestor, String initiator, Resource resource, ContextHandler handler)
  {
    return _delegate.getUsernamePassword(requestor, initiator, resource, handler);
  }

  /**
   * Get key pair credentials. This service caches all results with which it has been
   * previously invoked for identical parameters when the handler carries a
   * {@link CredentialMapperCache.CacheDirective} that allows caching. Otherwise,
   * it delegates to the underlying CredentialManagerService.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator an AuthenticatedSubject
   * @param resource a Resource
   * @param handler a ContextHandler
   *
   * @return a non-<code>null</code> KeyPairCredential instance, or <code>null</code> if no such instance
   * exists
   */
  public KeyPairCredential getKeyPair(
    AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource, ContextHandler handler)
  {
    // Without a directive that allows caching, the cache is neither read nor written. Null
    // arguments then reach the delegate unchecked instead of failing in MapKey.
    if (!useCache(handler)) {
      return _delegate.getKeyPair(requestor, initiator, resource, handler);
    }

    final MapKey k = new MapKey(requestor, initiator, resource);
    KeyPairCredential kp = _cache.get(k);
    // A disposed credential counts as a miss: it is fetched again and its entry overwritten.
    // Overwriting an existing key keeps its insertion position, so it is evicted no later than
    // before.
    if (kp == null || kp.isDisposed()) {
      kp = _delegate.getKeyPair(requestor, initiator, resource, handler);
      // The directive is read again after the delegate returns. A null result is never stored, so
      // a missing credential is looked up on every call. Get and put take the lock separately, so
      // two threads that miss together may both call the delegate, and the later put wins.
      if (kp != null && useCache(handler)) {
        _cache.put(k, kp);
      }
    }
    return kp;
  }

  /**
   * Get key pair credentials. This service caches all results with which it has been
   * previously invoked for identical parameters when the handler carries a
   * {@link CredentialMapperCache.CacheDirective} that allows caching. Otherwise,
   * it delegates to the underlying CredentialManagerService.
   *
   * @param requestor an AuthenticatedSubject
   * @param initiator a String
   * @param resource a Resource
   * @param handler a ContextHandler
   *
   * @return a non-<code>null</code> KeyPairCredential instance, or <code>null</code> if no such instance
   * exists
   */
  public KeyPairCredential getKeyPair(
    AuthenticatedSubject requestor, String initiator, Resource resource, ContextHandler handler)
  {
    if (!useCache(handler)) {
      return _delegate.getKeyPair(requestor, initiator, resource, handler);
    }

    final MapKey k = new MapKey(requestor, initiator, resource);
    KeyPairCredential kp = _cache.get(k);
    // Same steps as the AuthenticatedSubject overload. The key differs only in the initiator type.
    if (kp == null || kp.isDisposed()) {
      kp = _delegate.getKeyPair(requestor, initiator, resource, handler);
      if (kp != null && useCache(handler)) {
        _cache.put(k, kp);
      }
    }
    return kp;
  }

  /**
   * Returns <code>true</code> when the credential mapping store contains a KeyPairCredential instance
   * whose attributes match the specified query.
   *
   * @param requestor the AuthenticatedSubject requesting this KeyPairCredential
   * @param initiator indicates which user is being acted upon
   * @param resource describes the resource access for which this KeyPairCredential
   * is being requested
   * @param handler a handler that can be used to establish a context to evaluate
   * KeyPairCredential mapping rules
   *
   * @return <code>true</code> if and only if a KeyPairCredential instance is found
   */
  public boolean hasKeyPair(
    AuthenticatedSubject requestor,
    AuthenticatedSubject initiator,
    Resource resource,
    ContextHandler handler)
  {
    // This goes through getKeyPair, so a check made with a caching directive also fills the cache.
    return getKeyPair(requestor, initiator, resource, handler) != null;
  }

  /**
   * Returns <code>true</code> when the credential mapping store contains a KeyPairCredential instance
   * whose attributes match the specified query.
   *
   * @param requestor the AuthenticatedSubject requesting this KeyPairCredential
   * @param initiator indicates which user is being acted upon
   * @param resource describes the resource access for which this KeyPairCredential
   * is being requested
   * @param handler a handler that can be used to establish a context to evaluate
   * KeyPairCredential mapping rules
   *
   * @return <code>true</code> if and only if a KeyPairCredential instance is found
   */
  public boolean hasKeyPair(
    AuthenticatedSubject requestor,
    String initiator,
    Resource resource,
    ContextHandler handler)
  {
    return getKeyPair(requestor, initiator, resource, handler) != null;
  }

  /**
   * Caching is opt-in. A null handler, an absent property, or a value that is not a CacheDirective
   * all mean no caching.
   */
  private static boolean useCache(ContextHandler handler)
  {
    if (handler != null) {
      final Object o = handler.getValue(CredentialMapperCache.CacheDirectiveProperty);
      if (o instanceof CacheDirective) {
        final CacheDirective d = (CacheDirective)o;
        return d.useCache();
      }
    }
    return false;
  }

  /**
   * A synchronized map of bounded size.
   */
  private static final class Cache
  {
    private final int _maxSize;
    private final LinkedHashMap<MapKey, KeyPairCredential> _m;
    private final ReadWriteLock _l = new ReentrantReadWriteLock();
    private final Lock _readLock = _l.readLock();
    private final Lock _writeLock = _l.writeLock();

    private Cache(int initialCapacity, float loadFactor, int maxSize)
    {
      _maxSize = maxSize;
      // With accessOrder false the map keeps insertion order, so get does not change its
      // structure. That is what lets get run under the shared read lock; in access order, get
      // would relink entries and need the write lock. Eviction drops the earliest inserted entry,
      // not the least recently read one.
      _m = new LinkedHashMap<MapKey, KeyPairCredential>(initialCapacity, loadFactor, false) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<MapKey, KeyPairCredential> eldest)
        {
          // Runs after each put. With maxSize 2, a third distinct key brings the size to 3 and the
          // eldest is removed, leaving 2. A maxSize of 0 disables eviction.
          return _maxSize > 0 && size() > _maxSize;
        }
      };
    }

    private KeyPairCredential get(MapKey k)
    {
      _readLock.lock();
      try {
        return _m.get(k);
      }
      finally {
        _readLock.unlock();
      }
    }

    private void put(MapKey k, KeyPairCredential kp)
    {
      _writeLock.lock();
      try {
        // Any eviction by removeEldestEntry happens inside this call, still under the write lock.
        _m.put(k, kp);
      }
      finally {
        _writeLock.unlock();
      }
    }

    private KeyPairCredential remove(MapKey k)
    {
      _writeLock.lock();
      try {
        return _m.remove(k);
      }
      finally {
        _writeLock.unlock();
      }
    }

    private void clear()
    {
      _writeLock.lock();
      try {
        _m.clear();
      }
      finally {
        _writeLock.unlock();
      }
    }
  }

  /**
   * Represents a unique key to a KeyPairCredential entry in the cache.
   */
  private static final class MapKey
  {
    private final AuthenticatedSubject _requestor;
    private final Object _initiator;
    private final Resource _resource;

    private MapKey(
      AuthenticatedSubject requestor, Object initiator, weblogic.security.spi.Resource resource)
    {
      if (requestor == null) {
        throw new IllegalArgumentException();
      }
      if (initiator == null) {
        throw new IllegalArgumentException();
      }
      if (resource == null) {
        throw new IllegalArgumentException();
      }
      // Only these two initiator kinds are accepted. Any other type throws
      // IllegalArgumentException, as does a null for any argument.
      if (initiator instanceof AuthenticatedSubject || initiator instanceof String) {
        _requestor = requestor;
        _initiator = initiator;
        _resource = resource;
      }
      else {
        throw new IllegalArgumentException();
      }
    }

    public boolean equals(Object o)
    {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final MapKey mapKey = (MapKey)o;

      // All fields are non-null by construction, so equals and hashCode need no null checks. Key
      // identity follows each component's own equals and hashCode.
      return _initiator.equals(mapKey._initiator) &&
             _requestor.equals(mapKey._requestor) &&
             _resource.equals(mapKey._resource);
    }

    public int hashCode()
    {
      int result;
      result = _requestor.hashCode();
      // The 31-based combination gives result = 961*h(requestor) + 31*h(initiator) + h(resource),
      // wrapping on int overflow. For example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
      result = 31 * result + _initiator.hashCode();
      result = 31 * result + _resource.hashCode();
      return result;
    }
  }
}
