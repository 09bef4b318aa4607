/*
 * Decorates a credential manager with a size-bounded cache. Every username/password and key-pair
 * lookup goes to the cache, which wraps the delegate; lookups go straight to the delegate only if
 * the cache could not be created. The cache size is read from a system property once per class
 * load. The key-pair existence checks reuse getKeyPair, so they also go through the cache.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.credentials.BoundedCredentialManagerCache;
import com.bea.wli.sb.security.credentials.CredentialManagerService;

import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.spi.Resource;

final class CachedCredentialManagerService
  implements CredentialManagerService
{
  private static final String MAX_SIZE_PROPERTY = "com.bea.alsb.security.internal.credentialmanager.cache.maxsize";
  private static final int DEFAULT_MAX_SIZE = 128;
  private static final int MAXIMUM_MAX_SIZE = 512;
  private static final int MAX_SIZE;
  private final CredentialManagerService _delegate;
  private final CredentialManagerService _cache;

  /**
   * Integer.getInteger returns the default of 128 when the property is missing or not an integer.
   * Larger values are capped, for example 1000 becomes 512, while smaller ones, including zero or
   * negatives, pass to the cache unchanged.
   */
  static
  {
    int temp = Integer.getInteger(MAX_SIZE_PROPERTY, DEFAULT_MAX_SIZE).intValue();
    MAX_SIZE = temp > MAXIMUM_MAX_SIZE ? MAXIMUM_MAX_SIZE : temp;
  }

  CachedCredentialManagerService(CredentialManagerService delegate) {
    if (delegate == null) {
      throw new IllegalArgumentException();
    }
    this._delegate = delegate;
    CredentialManagerService cache = null;
    // A failure while building the cache is logged and leaves _cache null, which makes every
    // lookup fall back to the delegate without caching.
    try {
      cache = BoundedCredentialManagerCache.getInstance(this._delegate, MAX_SIZE);
    }
    catch (Exception e)
    {
      debug("unexpected error", e);
    }
    this._cache = cache;
  }

  public UsernamePassword getUsernamePassword(AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource, ContextHandler handler)
  {
    if (this._cache != null) {
      return this._cache.getUsernamePassword(requestor, initiator, resource, handler);
    }

    return this._delegate.getUsernamePassword(requestor, initiator, resource, handler);
  }

  public UsernamePassword getUsernamePassword(AuthenticatedSubject requestor, String initiator, Resource resource, ContextHandler handler)
  {
    if (this._cache != null) {
      return this._cache.getUsernamePassword(requestor, initiator, resource, handler);
    }

    return this._delegate.getUsernamePassword(requestor, initiator, resource, handler);
  }

  public KeyPairCredential getKeyPair(AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource, ContextHandler handler)
  {
    if (this._cache != null) {
      return this._cache.getKeyPair(requestor, initiator, resource, handler);
    }

    return this._delegate.getKeyPair(requestor, initiator, resource, handler);
  }

  public KeyPairCredential getKeyPair(AuthenticatedSubject requestor, String initiator, Resource resource, ContextHandler handler)
  {
    if (this._cache != null) {
      return this._cache.getKeyPair(requestor, initiator, resource, handler);
    }

    return this._delegate.getKeyPair(requestor, initiator, resource, handler);
  }

  /**
   * True when a key pair is found; this fetches the whole credential, so it costs the same as
   * getKeyPair.
   */
  public boolean hasKeyPair(AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource, ContextHandler handler)
  {
    return getKeyPair(requestor, initiator, resource, handler) != null;
  }

  public boolean hasKeyPair(AuthenticatedSubject requestor, String initiator, Resource resource, ContextHandler handler)
  {
    return getKeyPair(requestor, initiator, resource, handler) != null;
  }

  /**
   * Routes to the shared security module debug log.
   */
  static void debug(String msg, Throwable t) {
    SecurityModuleDebug.debug(msg, t);
  }
}
